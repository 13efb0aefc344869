package com.lorrono.modules.jhtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
* This exception is thrown when a requested JHtmlElement is not found in the state keeper.
*/
public class JHtmlAmlStateKeeperElementNotFoundException extends LorronoException
   {
   ////////////////////////////////////////////////////////////////////////////
   // Public Constructors
   //
   
   /*
   * Blank Constructor
   */
   public JHtmlAmlStateKeeperElementNotFoundException()
      {
      super();
      }

   
   /*
   * Message Passing Constructor
   *
   * @param pMessage - Message to pass with the exception
   */
   public JHtmlAmlStateKeeperElementNotFoundException (String pMessage)
      {
      // Declared by every single-element remove method and by getJHtmlAttributes; the removeAll
      // methods never throw it.
      super (pMessage);
      }


   } // End of Public Class JHtmlAmlStateKeeperElementNotFoundException Declaration.

package com.lorrono.modules.jhtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
* This exception is thrown when a JHtml element's attribute is not found in the state keeper.
*/
public class JHtmlAmlStateKeeperAttributeNotFoundException extends LorronoException
   {
   ////////////////////////////////////////////////////////////////////////////
   // Public Constructors
   //
   
   /*
   * Blank Constructor
   */
   public JHtmlAmlStateKeeperAttributeNotFoundException()
      {
      // Carries no detail text, so only the exception type tells the caller which lookup failed.
      super();
      }

   
   /*
   * Message Passing Constructor
   *
   * @param pMessage - Message to pass with the exception
   */
   public JHtmlAmlStateKeeperAttributeNotFoundException (String pMessage)
      {
      // Declared by the state keeper's removeJHtmlAttribute alongside the element-not-found
      // exception, so callers can tell the two failures apart.
      super (pMessage);
      }


   } // End of Public Class JHtmlAmlStateKeeperAttributeNotFoundException Declaration.

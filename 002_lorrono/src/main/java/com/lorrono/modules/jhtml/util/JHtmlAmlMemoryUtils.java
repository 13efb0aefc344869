package com.lorrono.modules.jhtml.util;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsFormChoicePresentHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* Static helpers that post JHtmlAml memory events to a handler manager.
*/
public class JHtmlAmlMemoryUtils
{
//////////////////
// Public Methods
//

   ////////////////////////////////////////////////////////////////////////////
   // Public Cacheable methods
   //

      public static boolean isCacheable(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
         {
         // Create and send our IsCacheable event
         JHtmlAmlIsCacheableHandlerEvent event = new JHtmlAmlIsCacheableHandlerEvent(pAmlPath);

         // A HandlerError from any handler reaches the caller; no default answer is supplied.
         pManager.postEventNow(event);

         // The answer is read back from the event after posting, as in every helper in this class.
         return(event.isCacheable());
         }

      ////////////////////////////////////////////////////////////////////////////
      // Public Form Choice Methods
      //

         public static boolean isFormChoicePresent(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError

            {
            // Create and send our IsFormChoicePresent event
            JHtmlAmlIsFormChoicePresentHandlerEvent event = new JHtmlAmlIsFormChoicePresentHandlerEvent(pAmlPath);

            pManager.postEventNow(event);

            return (event.isPresent());
            }

      ////////////////////////////////////////////////////////////////////////////
      // Public Last Working Path Methods
      //

         public static AmlPathInterface getLastWorkingPath(HandlerManagerInterface pManager) throws HandlerError

            {
            // Create and send our GetLastWorkingPath event
            JHtmlAmlGetLastWorkingPathHandlerEvent event = new JHtmlAmlGetLastWorkingPathHandlerEvent();

            pManager.postEventNow(event);

            // The path is returned as the handler left it on the event; nothing here checks it for
            // null.
            return (event.getAmlPath());
            }

      ////////////////////////////////////////////////////////////////////////////
      // Public Persistent Ancestor method
      //

         public static boolean isAncestorPersistent(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
            {
            // Create and send our IsAncestorPersistent event
            JHtmlAmlIsAncestorPersistentHandlerEvent event = new JHtmlAmlIsAncestorPersistentHandlerEvent(pAmlPath);

            pManager.postEventNow(event);

            // The ancestor event reports through isPersistent, the same accessor name as the
            // element-level persistence check.
            return (event.isPersistent());
            }

} // End of Public Class JHtmlAmlMemoryUtils Declaration.

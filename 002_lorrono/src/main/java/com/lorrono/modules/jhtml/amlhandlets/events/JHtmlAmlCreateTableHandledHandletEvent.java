package com.lorrono.modules.jhtml.amlhandlets.events;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Informs the JHTML translation that the AML Table Element at the Path has
 * been handled
 */
public class JHtmlAmlCreateTableHandledHandletEvent extends JHtmlAmlPathHandletEvent
{
   public static final String EVENT_NAME = "JHtmlAmlCreateTableHandledHandletEvent";

   public JHtmlAmlCreateTableHandledHandletEvent( AmlPathInterface oAmlPathInterface )
   {
      // The event name is always EVENT_NAME; the path is stored as given and is not checked for
      // null.
      setEventName(EVENT_NAME);
      setAmlPath(oAmlPathInterface);
   }
}

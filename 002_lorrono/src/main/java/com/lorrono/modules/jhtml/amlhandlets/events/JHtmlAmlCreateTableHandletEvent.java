package com.lorrono.modules.jhtml.amlhandlets.events;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Informs the JHTML translation that an AML table should be created at the Path
 */
public class JHtmlAmlCreateTableHandletEvent extends JHtmlAmlPathHandletEvent
{
   public static final String EVENT_NAME = "JHtmlAmlCreateTableHandletEvent";

   public JHtmlAmlCreateTableHandletEvent( AmlPathInterface oAmlPathInterface )
   {
      // The event name is always EVENT_NAME; the path is stored as given and is not checked for
      // null.
      setEventName(EVENT_NAME);
      setAmlPath(oAmlPathInterface);
   }
}

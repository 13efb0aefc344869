/*
 * Bundles an AML path with a style XML element under its own event name. The two-value constructor
 * calls the no-argument one to set the name, then stores the path and the element through
 * inherited setters.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlCreateElementHandledHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateElementHandledHandletEvent";
  
  public JHtmlAmlCreateElementHandledHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateElementHandledHandletEvent()
  
  public JHtmlAmlCreateElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    // Chaining here keeps EVENT_NAME set even when the caller uses the two-value form.
    this();
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateElementHandledHandletEvent()
  
}  // End public class JHtmlAmlCreateElementHandledHandletEvent

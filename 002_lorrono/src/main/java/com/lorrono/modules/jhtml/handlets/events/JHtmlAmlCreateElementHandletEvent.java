/*
 * Carries an AML path and a style XML element under its own event name. The two-value constructor
 * first calls the no-argument one to set that name, then fills both values through setters
 * inherited from the style-path event.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlCreateElementHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateElementHandletEvent";
  
  public JHtmlAmlCreateElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateElementHandletEvent()
  
  public JHtmlAmlCreateElementHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateElementHandletEvent()
  
}  // End public class JHtmlAmlCreateElementHandletEvent

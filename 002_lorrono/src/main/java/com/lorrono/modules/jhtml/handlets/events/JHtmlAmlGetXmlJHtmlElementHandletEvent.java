/*
 * Bundles an AML path and a style XML element under its own event name. The two-value constructor
 * calls the no-argument one to set that name, then stores both values through setters inherited
 * from the style-path event.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlGetXmlJHtmlElementHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlGetXmlJHtmlElementHandletEvent";
  
  public JHtmlAmlGetXmlJHtmlElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlGetXmlJHtmlElementHandletEvent()
  
  public JHtmlAmlGetXmlJHtmlElementHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlGetXmlJHtmlElementHandletEvent()
  
}  // End public class JHtmlAmlGetXmlJHtmlElementHandletEvent

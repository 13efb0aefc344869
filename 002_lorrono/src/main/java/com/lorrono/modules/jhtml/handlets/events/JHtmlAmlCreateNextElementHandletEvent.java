package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries an AML path and a style XML element under its own event name. The two-value constructor
 * first runs the no-argument one to set the name, then stores both values through setters
 * inherited from the style-path event.
 */
public class JHtmlAmlCreateNextElementHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateNextElementHandletEvent";
  
  public JHtmlAmlCreateNextElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateNextElementHandletEvent()
  
  public JHtmlAmlCreateNextElementHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateNextElementHandletEvent()
  
}  // End public class JHtmlAmlCreateNextElementHandletEvent

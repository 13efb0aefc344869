/*
 * Carries an AML path and a style XML element under its own event name. The two-value constructor
 * calls the no-argument one to set that name, then stores the path and the element through setters
 * inherited from the style-path event.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlCreateNextChildHandledHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateNextChildHandledHandletEvent";
  
  public JHtmlAmlCreateNextChildHandledHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateNextChildHandledHandletEvent()
  
  public JHtmlAmlCreateNextChildHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateNextChildHandledHandletEvent()
  
}  // End public class JHtmlAmlCreateNextChildHandledHandletEvent

/*
 * Bundles an AML path and a style XML element under its own event name. The two-value constructor
 * chains to the no-argument one so the name is set, then stores both values through inherited
 * setters.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlCreateFirstChildHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateFirstChildHandletEvent";
  
  public JHtmlAmlCreateFirstChildHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateFirstChildHandletEvent()
  
  public JHtmlAmlCreateFirstChildHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateFirstChildHandletEvent()
  
}  // End public class JHtmlAmlCreateFirstChildHandletEvent

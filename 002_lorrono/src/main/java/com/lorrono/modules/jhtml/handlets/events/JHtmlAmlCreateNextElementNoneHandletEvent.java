package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Bundles an AML path and a style XML element under its own event name. The two-value constructor
 * chains to the no-argument one so that name is set, then stores the path and the element through
 * inherited setters.
 */
public class JHtmlAmlCreateNextElementNoneHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateNextElementNoneHandletEvent";
  
  public JHtmlAmlCreateNextElementNoneHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateNextElementNoneHandletEvent()
  
  public JHtmlAmlCreateNextElementNoneHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateNextElementNoneHandletEvent()
  
}  // End public class JHtmlAmlCreateNextElementNoneHandletEvent

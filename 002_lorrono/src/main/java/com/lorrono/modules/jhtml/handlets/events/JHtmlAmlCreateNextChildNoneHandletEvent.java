package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Bundles an AML path and a style XML element under its own event name. The two-value constructor
 * calls the no-argument one so that name is set, then stores the path and the element through
 * setters inherited from the style-path event.
 */
public class JHtmlAmlCreateNextChildNoneHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateNextChildNoneHandletEvent";
  
  public JHtmlAmlCreateNextChildNoneHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateNextChildNoneHandletEvent()
  
  public JHtmlAmlCreateNextChildNoneHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    
  }  // End public JHtmlAmlCreateNextChildNoneHandletEvent()
  
}  // End public class JHtmlAmlCreateNextChildNoneHandletEvent

/*
 * Packages the data for adding a child JHtml element under a parent: the AML path, the parent
 * element, the child element and an optional index where the child goes. The constructor with all
 * four values first runs the no-argument one to set the event name, then stores each value through
 * its setter. The three-value constructor passes -1 as the index.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlAddXmlJHtmlElementHandletEvent extends JHtmlAmlElementPathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlAddXmlJHtmlElementHandletEvent";
  
  JHtmlElement oChildJHtmlElement;
  /**
   * Stays -1 when no index is given, whether the object is built empty or through the three-value
   * constructor. Nothing in this class checks or bounds the value.
   */
  int iChildIndex=-1;
  
  public JHtmlAmlAddXmlJHtmlElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlAddXmlJHtmlElementHandletEvent()
  
  public JHtmlAmlAddXmlJHtmlElementHandletEvent(AmlPathInterface currentAmlPath, JHtmlElement currentJHtmlElement, JHtmlElement childJHtmlElement, int iChildIndex) {
    
    // Runs first so that the event name is in place before the path and elements are stored.
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(currentJHtmlElement);
    this.setChildJHtmlElement(childJHtmlElement);
    this.setChildIndex(iChildIndex);
    
  }  // End public JHtmlAmlAddXmlJHtmlElementHandletEvent()
  
  public JHtmlAmlAddXmlJHtmlElementHandletEvent(AmlPathInterface currentAmlPath, JHtmlElement currentJHtmlElement, JHtmlElement childJHtmlElement) {
    
    this(currentAmlPath, currentJHtmlElement, childJHtmlElement, -1);
    
  }  // End public JHtmlAmlAddXmlJHtmlElementHandletEvent()
  
  public void setChildJHtmlElement(JHtmlElement childJHtmlElement) {
    
    oChildJHtmlElement = childJHtmlElement;
    
  }  // End public void setChildJHtmlElement()
  
  public JHtmlElement getChildJHtmlElement() {
    
    return oChildJHtmlElement;
    
  }  // End public JHtmlElement getChildJHtmlElement()
  
  public void setChildIndex(int iChildIndex) {
    
    this.iChildIndex = iChildIndex;
    
  }  // End public void setChildIndex()
  
  public int getChildIndex() {
    
    return this.iChildIndex;
    
  }  // End public int getChildIndex()
  
}  // End public class  JHtmlAmlAddXmlJHtmlElementHandletEvent

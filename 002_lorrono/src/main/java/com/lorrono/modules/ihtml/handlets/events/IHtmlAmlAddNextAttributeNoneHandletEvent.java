/*
 * Signals, as a named event, that there is no next attribute for a style element at an AML path.
 * It carries only the inherited path and element, and the event name is set before either is
 * filled.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddNextAttributeNoneHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddNextAttributeNone
  //

  public static final String EVENT_NAME = "IHtmlAmlAddNextAttributeNoneHandletEvent";

  XmlAttributeInterface oXmlAttribute;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddNextAttributeNoneHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddNextAttributeNoneHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    // The path and element both go through inherited setters, so their storage follows
    // IHtmlAmlStylePathHandletEvent.
    this.setXmlElement(styleXmlElement);
  }
}

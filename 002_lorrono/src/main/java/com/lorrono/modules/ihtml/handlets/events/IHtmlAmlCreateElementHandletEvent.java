package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Holds the AML path and style element. The argument constructor sets them after this() has
 * stamped EVENT_NAME.
 */
public class IHtmlAmlCreateElementHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // Create Element Handlet
  //

  public static final String EVENT_NAME = "IHtmlAmlCreateElementHandletEvent";

  /**
   * Default constructor.
   */
  public IHtmlAmlCreateElementHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlCreateElementHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(amlPath);
    this.setXmlElement(styleXmlElement);
  }
}

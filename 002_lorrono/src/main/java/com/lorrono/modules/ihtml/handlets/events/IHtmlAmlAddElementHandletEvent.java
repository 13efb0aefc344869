package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Holds just the AML path and style element. The setters run after this(), so the event name is
 * already in place.
 */
public class IHtmlAmlAddElementHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // Add Element Handlet
  //

  public static final String EVENT_NAME = "IHtmlAmlAddElementHandletEvent";

  /**
   * Default constructor.
   */
  public IHtmlAmlAddElementHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddElementHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(amlPath);
    this.setXmlElement(styleXmlElement);
  }
}

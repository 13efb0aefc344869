package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries an AML path and a style element only. Every constructor runs the no-argument one first,
 * so EVENT_NAME is set before the fields.
 */
public class IHtmlAmlCreateElementHandledHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // Create Element Handled Handlet
  //

  public static final String EVENT_NAME = "IHtmlAmlCreateElementHandledHandletEvent";

  /**
   * Default constructor.
   */
  public IHtmlAmlCreateElementHandledHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlCreateElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
  }
}

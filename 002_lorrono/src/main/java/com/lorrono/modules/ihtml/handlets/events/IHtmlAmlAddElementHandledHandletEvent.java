package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries only an AML path and a style element, with no attribute field. The name is stamped by
 * the no-argument constructor, which every constructor runs first.
 */
public class IHtmlAmlAddElementHandledHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // Add Element Handled Handlet
  //

  public static final String EVENT_NAME = "IHtmlAmlAddElementHandledHandletEvent";

  /**
   * Default constructor.
   */
  public IHtmlAmlAddElementHandledHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddElementHandledHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(amlPath);
    this.setXmlElement(styleXmlElement);
  }
}

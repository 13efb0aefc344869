package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries only the path and style element; the attribute-bearing counterpart is
 * IHtmlAmlAddFirstAttributeHandledHandletEvent. Every constructor runs the no-argument one first,
 * so EVENT_NAME is always set.
 */
public class IHtmlAmlAddFirstAttributeHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddFirstAttribute
  //

  public static final String EVENT_NAME = "IHtmlAmlAddFirstAttributeHandletEvent";

  /**
   * Default constructor.
   */
  public IHtmlAmlAddFirstAttributeHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddFirstAttributeHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(amlPath);
    this.setXmlElement(styleXmlElement);
  }
}

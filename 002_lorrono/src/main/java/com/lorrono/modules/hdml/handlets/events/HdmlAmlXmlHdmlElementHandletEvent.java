package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

  /**
   * An event indicating the need for the handler to either
   * set the hdml text in the xml element or get the text for later
   * use for the hdml element.
   */
public class HdmlAmlXmlHdmlElementHandletEvent extends HdmlAmlStylePathHandletEvent {
  public final static String EVENT_NAME = "HdmlAmlXmlHdmlElementHandletEvent";

  /**
   * Set hdml text on the xml element.
   */
  public final static String SET = "Set";

  /**
   * Get hdml text and hdml element from the xml element.
   */
  public final static String GET = "Get";

  /**
   * Unset the hdml text on the xml element.
   */
  public final static String UNSET = "UnSet";

  /**
   * Expected to hold SET, GET or UNSET, but the value is not checked. UNSET is "UnSet", so compare
   * against the constants rather than literals.
   */
  String sType;

  /**
   * No constructor sets this. It stays null until setHdmlElement is called, and it carries the
   * element a GET obtains.
   */
  HdmlElement oHdmlElement;

  /**
   * Simple constructor
   */
  public HdmlAmlXmlHdmlElementHandletEvent() {
    super();
    // Replaces the HdmlAmlStylePathHandletEvent name set by super().
    setEventName(EVENT_NAME);
  }

  /**
   * Constructor providing type, aml path and style.
   */
  public HdmlAmlXmlHdmlElementHandletEvent(String type, AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
    this();
    this.setType(type);
    this.setAmlPath(amlPath);
    this.setXmlElement(styleXmlElement);
  }

  /**
   * set event type
   */
  public void setType(String type) {
    sType = type;
  }

  /**
   * return the event type
   */
  public String getType() {
    return sType;
  }

  /**
   * set event hdml element
   */
  public void setHdmlElement(HdmlElement hdmlElement) {
    oHdmlElement = hdmlElement;
  }

  /**
   * return the event hdml element
   */
  public HdmlElement getHdmlElement() {
    return oHdmlElement;
  }
}

/*
 * Bundles what is needed to add an attribute linking an AML element to an IHtml name and value, on
 * top of the inherited AML path and style element. The six-argument constructor first runs the
 * default one to fix the event name. It then fills the two inherited fields and its four own
 * fields, each setter storing its argument as given. Unlike the sibling events, the own fields are
 * private, so other code reaches them only through the accessors.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 *
 * AmlElement
 * AmlName
 * IHtmlName
 * IHtmlValue
 *
 */
public class IHtmlAmlAddXmlAmlAddAttributeHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddXmlAmlAddAttribute
  //

  public static final String EVENT_NAME = "IHtmlAmlAddXmlAmlAddAttributeHandletEvent";

  /**
   * Null until set; the default constructor leaves all four of these fields unset.
   */
  private AxmlElement oAmlElement;
  private String sAmlName;
  private String sIHtmlName;
  private String sIHtmlValue;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddXmlAmlAddAttributeHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddXmlAmlAddAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, AxmlElement amlElement, String amlName, String ihtmlName, String ihtmlValue) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    // Every argument goes through a setter rather than a direct field write, so a subclass
    // overriding one of these setters also changes what this constructor stores.
    this.setXmlElement(styleXmlElement);
    this.setAmlElement(amlElement);
    this.setAmlName(amlName);
    this.setIHtmlName(ihtmlName);
    this.setIHtmlValue(ihtmlValue);
  }

   // amlElement
  public void setAmlElement(AxmlElement amlElement) {
    this.oAmlElement = amlElement;
  }
  public AxmlElement getAmlElement() {
    return this.oAmlElement;
  }

  // amlName
  public void setAmlName(String amlName) {
    this.sAmlName = amlName;
  }
  public String getAmlName() {
    return this.sAmlName;
  }

  // ihtmlName
  public void setIHtmlName(String ihtmlName) {
    this.sIHtmlName = ihtmlName;
  }
  public String getIHtmlName() {
    return this.sIHtmlName;
  }

  // ihtmlValue
  public void setIHtmlValue(String ihtmlValue) {
    this.sIHtmlValue = ihtmlValue;
  }
  public String getIHtmlValue() {
    return this.sIHtmlValue;
  }
}

/*
 * Carries a name and value to be added as an attribute of an IHtml element, together with the AML
 * path where this happens. It extends the element-path base, so the path and element come from
 * inherited setters while the two strings are held here.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddXmlIHtmlAttributeHandletEvent extends IHtmlAmlElementPathHandletEvent {
  
  //
  // AddXmlIHtmlAttribute
  //

  public static final String EVENT_NAME = "IHtmlAmlAddXmlIHtmlAttributeHandletEvent";

  /**
   * Despite the o prefix these are plain strings; both stay null when the event is built with the
   * default constructor.
   */
  String oIHtmlName;
  String oIHtmlValue;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddXmlIHtmlAttributeHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddXmlIHtmlAttributeHandletEvent(AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement, String ihtmlName, String ihtmlValue) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    // The element is set after the path and before the strings, all after the event name fixed by
    // this().
    this.setIHtmlElement(ihtmlElement);
    this.setIHtmlName(ihtmlName);
    this.setIHtmlValue(ihtmlValue);
  }

  // ihtmlName
  public void setIHtmlName(String ihtmlName) {
    this.oIHtmlName = ihtmlName;
  }
  public String getIHtmlName() {
    return this.oIHtmlName;
  }

  // ihtmlValue
  public void setIHtmlValue(String ihtmlValue) {
    this.oIHtmlValue = ihtmlValue;
  }
  public String getIHtmlValue() {
    return this.oIHtmlValue;
  }
}

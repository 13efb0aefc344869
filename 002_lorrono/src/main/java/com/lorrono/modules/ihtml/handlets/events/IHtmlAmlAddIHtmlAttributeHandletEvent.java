/*
 * Carries a name and value pair to be added as an attribute of an IHtml element. Unlike the
 * style-path events, it holds no AML path. The target element goes through the inherited
 * setIHtmlElement, while the name and value are plain strings stored as passed.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlAddIHtmlAttributeHandletEvent extends IHtmlAmlElementHandletEvent {
  
  //
  // AddIHtmlAttribute
  //

  public static final String EVENT_NAME = "IHtmlAmlAddIHtmlAttributeHandletEvent";

  /**
   * Name and value are kept apart, so one may be set while the other stays null.
   */
  String oIHtmlName;
  String oIHtmlValue;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddIHtmlAttributeHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddIHtmlAttributeHandletEvent(IHtmlElement ihtmlElement, String ihtmlName, String ihtmlValue) {
    // initialise with self
    this();

    // set local variables
    this.setIHtmlElement(ihtmlElement);
    // Neither string is checked, so empty or null names pass straight through to whatever reads
    // the event.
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

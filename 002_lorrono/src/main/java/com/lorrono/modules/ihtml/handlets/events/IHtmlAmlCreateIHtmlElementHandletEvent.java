/*
 * Event object that carries an iHTML name into a handler and, once built, the resulting iHTML
 * element back out. The name comes from the constructor or setIHtmlName; the element comes only
 * from setIHtmlElement.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlCreateIHtmlElementHandletEvent extends IHtmlAmlHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlCreateIHtmlElementHandletEvent";

  String oIHtmlName;

  /**
   * Stays null until a handler calls setIHtmlElement.
   */
  IHtmlElement oIHtmlElement;


  public IHtmlAmlCreateIHtmlElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateIHtmlElementHandletEvent( String ihtmlName)
  {
    // call main constructor
    this();

    setIHtmlName(ihtmlName);
  }

  public void setIHtmlName( String ihtmlName)
  {
    oIHtmlName = ihtmlName;
  }

  public String getIHtmlName()
  {
    return oIHtmlName;
  }

  public void setIHtmlElement( IHtmlElement ihtmlElement)
  {
    oIHtmlElement = ihtmlElement;
  }

  public IHtmlElement getIHtmlElement()
  {
    return oIHtmlElement;
  }

}

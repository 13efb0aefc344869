/*
 * Event object that carries an AML path and an iHTML name into a handler, and the iHTML element it
 * creates back out. The path and name come from the constructor; the element comes only from
 * setIHtmlElement.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateXmlIHtmlElementHandletEvent extends IHtmlAmlPathHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlCreateXmlIHtmlElementHandletEvent";

  String oIHtmlName;

  IHtmlElement oIHtmlElement;


  public IHtmlAmlCreateXmlIHtmlElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateXmlIHtmlElementHandletEvent( AmlPathInterface currentAmlPath,
                                                    String ihtmlName)
  {
    // call main constructor
    this();

    // setAmlPath is inherited; the name is stored afterwards in this class's own field.
    setAmlPath(currentAmlPath);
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

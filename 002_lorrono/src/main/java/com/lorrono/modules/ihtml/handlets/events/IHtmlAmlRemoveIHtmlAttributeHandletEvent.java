/*
 * Event object naming an iHTML attribute to remove from an iHTML element. The element is stored by
 * the inherited setter, and the attribute name is kept in this class's own field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlRemoveIHtmlAttributeHandletEvent extends IHtmlAmlElementHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlRemoveIHtmlAttributeHandletEvent";

  String oIHtmlName;

  public IHtmlAmlRemoveIHtmlAttributeHandletEvent()
  {
    super();
    // This runs after the parent constructors' own setEventName calls, so this class's name is the
    // last one set.
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlRemoveIHtmlAttributeHandletEvent( IHtmlElement ihtmlElement,
                                                   String ihtmlName)
  {
    // call main constructor
    this();

    setIHtmlElement(ihtmlElement);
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
}

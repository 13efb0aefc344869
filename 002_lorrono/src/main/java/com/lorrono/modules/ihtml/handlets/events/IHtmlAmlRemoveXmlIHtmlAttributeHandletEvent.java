/*
 * Event object for removing an attribute where an AML path is involved. It carries the path, the
 * iHTML element and the attribute name; the first two go through inherited setters and the name
 * sits in its own field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent extends IHtmlAmlElementPathHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent";

  /**
   * Null after the no-argument constructor until setIHtmlName is called.
   */
  String oIHtmlName;

  public IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlRemoveXmlIHtmlAttributeHandletEvent( AmlPathInterface currentAmlPath,
                                                      IHtmlElement ihtmlElement,
                                                      String ihtmlName)
  {
    // call main constructor
    this();

    setAmlPath(currentAmlPath);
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

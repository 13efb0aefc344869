/*
 * Event object carrying an AML path, an IHtml element and an attribute name string. The
 * three-argument constructor calls the no-argument one first so EVENT_NAME is set, then stores
 * each value through its own setter. The element and name are kept separately, so a reader needs
 * both getters.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddIHtmlAttributeStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddIHtmlAttributeStateHandlerEvent";

// member variables
  IHtmlElement oIHtmlElement;
  /**
   * Stored as given; nothing here checks that the element has an attribute of this name, or that
   * the name is non-null.
   */
  String sIHtmlAttrName;

// constructors
  public IHtmlAmlAddIHtmlAttributeStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddIHtmlAttributeStateHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                                    IHtmlElement oIHtmlElement,
                                                    String sIHtmlAttrName)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);

    this.setIHtmlElement(oIHtmlElement);

    this.setIHtmlAttrName(sIHtmlAttrName);
  }

// getters/setters
  public void setIHtmlElement(IHtmlElement oIHtmlElement)
	{
		this.oIHtmlElement = oIHtmlElement;
  }
  public IHtmlElement getIHtmlElement()
  {
    return(this.oIHtmlElement);
  }

  public void setIHtmlAttrName(String sIHtmlAttrName)
	{
		this.sIHtmlAttrName = sIHtmlAttrName;
  }
  public String getIHtmlAttrName()
  {
    return(this.sIHtmlAttrName);
  }

}

/*
 * Builds an event that carries a type string, an AML path, a style XML element and an XHTML
 * element. SET, GET and UNSET supply three type strings, but setType stores whatever string it is
 * given. The constructor leaves the XHTML element null until setXHtmlElement is called.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/** XHtmlAmlXmlXHtmlElementHandletEvent
  *
  */

public class XHtmlAmlXmlXHtmlElementHandletEvent extends XHtmlAmlStylePathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlXmlXHtmlElementHandletEvent";

//////////////////////////

public static final String SET = "Set";
public static final String GET = "Get";
/**
 * The spelling is mixed case, "UnSet", so an equals comparison against this constant must use this
 * exact form.
 */
public static final String UNSET = "UnSet";

//////////////////////////

  public XHtmlAmlXmlXHtmlElementHandletEvent() {

    super();

    setEventName(XHtmlAmlXmlXHtmlElementHandletEvent.EVENT_NAME);

  }

///////////////////

  public XHtmlAmlXmlXHtmlElementHandletEvent(

    String type,
    AmlPathInterface amlPath,
    XmlElementInterface styleXmlElement) {

    this();

    // The type is stored as given; nothing checks it against the constants above.
    setType(type);
    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }

///////////////////////

  String sType;

  public void setType(String type) {

    this.sType = type;

  }

  public String getType() {

    return this.sType;

  }

/////////////////////////////

  XHtmlElement oXHtmlElement;

  /**
   * This is the only way to fill the XHTML element, since no constructor takes one.
   */
  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    this.oXHtmlElement = xhtmlElement;

  }

  public XHtmlElement getXHtmlElement() {

    return this.oXHtmlElement;

  }

/////////////////////////////

}

/*
 * Builds an event that carries an AML path and a style XML element, and names it with this class's
 * event name.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/** XHtmlAmlSetTextHandledHandletEvent
  *
  */

public class XHtmlAmlSetTextHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlSetTextHandledHandletEvent";

//////////////////////////

  public XHtmlAmlSetTextHandledHandletEvent() {

    super();

    // This replaces the name that the XHtmlAmlStylePathHandletEvent constructor set when it ran
    // first through super().
    setEventName(XHtmlAmlSetTextHandledHandletEvent.EVENT_NAME);

  }

///////////////////

  public XHtmlAmlSetTextHandledHandletEvent(

    AmlPathInterface currentAmlPath,
    XmlElementInterface styleXmlElement
    ) {

    this();

    // The path and element are only stored; nothing here checks either one for null.
    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
  }

}

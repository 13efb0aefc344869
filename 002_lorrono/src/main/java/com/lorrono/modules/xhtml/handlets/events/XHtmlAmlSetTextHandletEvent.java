/*
 * Builds an event that carries an AML path and a style XML element; it has the same shape as the
 * text-handled event and differs only in the event name it sets.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/** XHtmlAmlSetTextHandletEvent
  *
  */

public class XHtmlAmlSetTextHandletEvent extends XHtmlAmlStylePathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlSetTextHandletEvent";

//////////////////////////

  public XHtmlAmlSetTextHandletEvent() {

    super();

    // This overrides the parent's name, which super() set first.
    setEventName(XHtmlAmlSetTextHandletEvent.EVENT_NAME);

  }

///////////////////

  public XHtmlAmlSetTextHandletEvent(

    AmlPathInterface currentAmlPath,
    XmlElementInterface styleXmlElement
    ) {

    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
  }

}

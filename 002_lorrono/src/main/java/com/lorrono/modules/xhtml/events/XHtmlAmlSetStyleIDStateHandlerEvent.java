/*
 * State event carrying a style ID to apply at an AML path. The two-argument constructor sets the
 * event name through this(), then records the path and the style ID.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

public class XHtmlAmlSetStyleIDStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetStyleIDStateHandlerEvent";

  public XHtmlAmlSetStyleIDStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath, StyleIDInterface styleID) {

    this();

    setAmlPath(currentAmlPath);

    setStyleID(styleID);

  }

  /**
   * Package-private and null until set; the setter stores the reference it is given, so later
   * changes to that object show through this event.
   */
  StyleIDInterface oStyleID;

  public void setStyleID(StyleIDInterface styleID) {

    oStyleID = styleID;

  }
  public StyleIDInterface getStyleID() {

    return (oStyleID);

  }

}

/*
 * Carries a StyleID object to be stored in the state of one path. The two-argument constructor
 * sets the name, the path and the StyleID in order.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

/***
 * This event sets the StyleID Object
 */
public class JHtmlAmlSetStyleIDStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetStyleIDStateHandlerEvent";
  // local members

  StyleIDInterface oStyleID;

  public JHtmlAmlSetStyleIDStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath, StyleIDInterface styleID)
  {
    // this() runs first, so the name set here replaces the parent's name before the fields are
    // filled.
    this();
    this.setAmlPath(currentAmlPath);
    this.setStyleID(styleID);
  }

  public void setStyleID(StyleIDInterface styleID)
  {
    this.oStyleID = styleID;
  }

  public StyleIDInterface getStyleID()
  {
    return this.oStyleID;
  }

}

package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * A <code>Handlet</code> event for setting <code>TextXmlElementInterface</code> 
 * as handled.
 *
 * @see JHtmlAmlStylePathHandletEvent
 */
public class JHtmlAmlSetTextHandledHandletEvent
    extends JHtmlAmlStylePathHandletEvent
{
  /**
   * The no-argument constructor puts this name in place of the one set by
   * JHtmlAmlStylePathHandletEvent.
   */
  public static final String EVENT_NAME = "JHtmlAmlSetTextHandledHandletEvent";

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlSetTextHandledHandletEvent
   */
  public JHtmlAmlSetTextHandledHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlSetTextHandledHandletEvent
   *
   * @param currentAmlPath
   * @param styleXmlElement
    */
  public JHtmlAmlSetTextHandledHandletEvent(
      AmlPathInterface currentAmlPath, 
      XmlElementInterface styleXmlElement) 
  {
    // Sets the event name first, then stores the path and style element unchecked.
    this();
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
  }

}

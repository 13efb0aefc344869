package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * A <code>Handlet</code> event to set the <code>TextInterface</code>.
 *
 * @see JHtmlAmlStylePathHandletEvent
 */
public class JHtmlAmlSetTextHandletEvent
    extends JHtmlAmlStylePathHandletEvent
{
  /**
   * The no-argument constructor puts this name in place of the one set by
   * JHtmlAmlStylePathHandletEvent.
   */
  public static final String EVENT_NAME = "JHtmlAmlSetTextHandletEvent";

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlSetTextHandletEvent
   */
  public JHtmlAmlSetTextHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlSetTextHandletEvent
   *
   * @param currentAmlPath
   * @param styleXmlElement
    */
  public JHtmlAmlSetTextHandletEvent(AmlPathInterface currentAmlPath, 
                                     XmlElementInterface styleXmlElement) 
  {
    // Sets the event name first, then stores the path and style element unchecked.
    this();
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
  }

}

package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * A <code>Handlet</code> event to set, get or unset the <code>JHtmlElement</code>
 * for the current <code>AmlPathInterface</code>, depending on its type.
 *
 * @see JHtmlAmlStylePathHandletEvent
 */
public class JHtmlAmlXmlJHtmlElementHandletEvent
    extends JHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "JHtmlAmlXmlJHtmlElementHandletEvent";

  /**
   * Expected values for the type. setType accepts any string without checking it against these.
   */
  public static final String SET   = "Set";
  public static final String GET   = "Get";
  public static final String UNSET = "UnSet";

  /**
   * Null when the event is built with the no-argument constructor.
   */
  String sType;
  /**
   * Neither constructor sets this, so it stays null until setJHtmlElement is called.
   */
  JHtmlElement oJHtmlElement;

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlXmlJHtmlElementHandletEvent
   */
  public JHtmlAmlXmlJHtmlElementHandletEvent()
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlXmlJHtmlElementHandletEvent
   *
   * @param type
   * @param amlPath
   * @param styleXmlElement
    */
  public JHtmlAmlXmlJHtmlElementHandletEvent(String type, 
                                   AmlPathInterface amlPath,
                                   XmlElementInterface styleXmlElement)
  {
    // Sets the event name before the type, path and style element. None of them is validated.
    this();
    this.setType(type);
    this.setAmlPath(amlPath);
    this.setXmlElement(styleXmlElement);
  }

//#### SETTER/GETTERS

  /**
   * Method setType
   *
   * @param type
   */
  public void setType(String type) {
    this.sType = type;
  }

  /**
   * Method getType
   *
   * @return String
   */
  public String getType() {
    return this.sType;
  }

  /**
   * Method setJHtmlElement
   *
   * @param jhtmlElement
   */
  public void setJHtmlElement(JHtmlElement jhtmlElement) {
    this.oJHtmlElement = jhtmlElement;
  }

  /**
   * Method getJHtmlElement
   *
   * @return JHtmlElement
   */
  public JHtmlElement getJHtmlElement() {
    return this.oJHtmlElement;
  }
}

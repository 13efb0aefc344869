/*
 * Event that carries an AML element, a style element and a name string, with no path. It extends
 * XHtmlAmlHandletEvent rather than XHtmlAmlStylePathHandletEvent and keeps the style element in a
 * field declared here. Both constructors pass through the no-argument one, which sets EVENT_NAME
 * before the three values are stored.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Create Element Handlet Done.
**/

public class XHtmlAmlCreateElementHandletDoneEvent extends XHtmlAmlHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlCreateElementHandletDoneEvent";
	
	/**
	 * Package-private and null until setAmlElement is called.
	 */
	AxmlElement oAmlElement;
	
	/**
	 * Declared in this class, and both setXmlElement and getXmlElement below read and write this
	 * field directly.
	 */
	XmlElementInterface oStyleXmlElement;
	
  String sXmlName;
	
	// Constructors
	public XHtmlAmlCreateElementHandletDoneEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlCreateElementHandletDoneEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlCreateElementHandletDoneEvent(AxmlElement xAmlElementInt, XmlElementInterface xStyleXmlElementInt, String sXmlNameStr)
  {
    this();
    
    // Set.
    this.setAmlElement(xAmlElementInt);
    this.setXmlElement(xStyleXmlElementInt);
    this.setXmlName(sXmlNameStr);
  }
  
  
  // Set and Get.
  public void setAmlElement(AxmlElement xAmlElementInt){this.oAmlElement = xAmlElementInt;}
  public AxmlElement getAmlElement(){return(this.oAmlElement);}
  
  /**
   * Stores the style element in oStyleXmlElement. getXmlElement returns the same reference.
   */
  public void setXmlElement(XmlElementInterface xStyleXmlElementInt){this.oStyleXmlElement = xStyleXmlElementInt;}
  public XmlElementInterface getXmlElement(){return(this.oStyleXmlElement);}
  
  public void setXmlName(String sXmlNameStr){this.sXmlName = sXmlNameStr;}
  public String getXmlName(){return(this.sXmlName);}
  
} // XHtmlAmlCreateElementHandletDoneEvent.

/*
 * Event that carries a path and a style element through inherited XHtmlAmlStylePathHandletEvent
 * setters, plus a second element of the same interface type held locally. Both constructors run
 * the no-argument one first, so EVENT_NAME is set before any element is stored.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Create FirstChild Done.
**/

public class XHtmlAmlCreateFirstChildHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlCreateFirstChildHandledHandletEvent";
  
  
	/**
	 * Read and written only through setXmlChildElement and getXmlChildElement. It is separate from
	 * the element passed to setXmlElement, even though both have the type XmlElementInterface.
	 */
	XmlElementInterface oXmlElement;
  
  
  // Constructors
	public XHtmlAmlCreateFirstChildHandledHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlCreateFirstChildHandledHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlCreateFirstChildHandledHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt, XmlElementInterface xXmlElementInt)
  {
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
    // The second element goes to the child setter. Swapping the two element arguments would store
    // each one in the other's place without any error.
    this.setXmlChildElement(xXmlElementInt);
  }
  
  
  // Set and Get.
  public void setXmlChildElement(XmlElementInterface xXmlElementInt){this.oXmlElement = xXmlElementInt;}
  public XmlElementInterface getXmlChildElement(){return(this.oXmlElement);}
  
  
  
} // XHtmlAmlCreateFirstChildHandledHandletEvent.

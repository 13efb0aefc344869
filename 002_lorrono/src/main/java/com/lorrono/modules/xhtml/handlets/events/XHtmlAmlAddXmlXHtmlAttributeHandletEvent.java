/*
 * Event that carries a path, an XHtml element and an attribute name and value as strings. The path
 * and element go through setters inherited from XHtmlAmlElementPathHandletEvent, and the strings
 * go into local fields. Both constructors name the event EVENT_NAME before storing anything.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Aml Add Xml Xhtml Attribute.
**/

public class XHtmlAmlAddXmlXHtmlAttributeHandletEvent extends XHtmlAmlElementPathHandletEvent
{
	public static final String EVENT_NAME = "XHtmlAmlAddXmlXHtmlAttributeHandletEvent";
	
	
	/**
	 * Package-private and null until set. The setters store the given text unchanged.
	 */
	String oXHtmlName;
	String oXHtmlValue;
	
	
	// Constructors
	public XHtmlAmlAddXmlXHtmlAttributeHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddXmlXHtmlAttributeHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddXmlXHtmlAttributeHandletEvent(AmlPathInterface xAmlPathInt, XHtmlElement xXHtmlElementInt, String xXHtmlName, String xXHtmlValue)
  {
    // this() runs first to set the event name, then path, element, name and value are stored in
    // that order.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXHtmlElement(xXHtmlElementInt);
    this.setXHtmlName(xXHtmlName);
    this.setXHtmlValue(xXHtmlValue);
  }
  
  
  // Set and Get.
  public void setXHtmlName(String xXHtmlName){this.oXHtmlName = xXHtmlName;}
  public String getXHtmlName(){return(this.oXHtmlName);}
  
  public void setXHtmlValue(String xXHtmlValue){this.oXHtmlValue = xXHtmlValue;}
  public String getXHtmlValue(){return(this.oXHtmlValue);}
	
	
	
} // XHtmlAmlAddXmlXHtmlAttributeHandletEvent.

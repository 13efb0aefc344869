/*
 * Event that carries an XHtml element together with an attribute name and value held as plain
 * strings. The element goes through a setter inherited from XHtmlAmlElementHandletEvent. Both
 * constructors name the event EVENT_NAME first.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Aml Add Xhtml Attribute.
**/

public class XHtmlAmlAddXHtmlAttributeHandletEvent extends XHtmlAmlElementHandletEvent
{
	public static final String EVENT_NAME = "XHtmlAmlAddXHtmlAttributeHandletEvent";
	
	
	/**
	 * Both strings are package-private and null until set. Neither setter checks or changes the
	 * text it is given.
	 */
	String oXHtmlName;
	String oXHtmlValue;
	
	
	// Constructors
	public XHtmlAmlAddXHtmlAttributeHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddXHtmlAttributeHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddXHtmlAttributeHandletEvent(XHtmlElement xXHtmlElementInt, String xXHtmlName, String xXHtmlValue)
  {
    // After this() names the event, the element, name and value are stored in argument order.
    this();
    
    // Set.
    this.setXHtmlElement(xXHtmlElementInt);
    this.setXHtmlName(xXHtmlName);
    this.setXHtmlValue(xXHtmlValue);
  }
  
  
  // Set and Get.
  public void setXHtmlName(String xXHtmlName){this.oXHtmlName = xXHtmlName;}
  public String getXHtmlName(){return(this.oXHtmlName);}
  
  public void setXHtmlValue(String xXHtmlValue){this.oXHtmlValue = xXHtmlValue;}
  public String getXHtmlValue(){return(this.oXHtmlValue);}
	
	
	
} // XHtmlAmlAddXHtmlAttributeHandletEvent.

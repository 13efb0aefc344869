/*
 * Event that carries both sides of an attribute: the AML element and AML name, plus the XHtml name
 * and value as strings. It also holds the path and style element inherited from
 * XHtmlAmlStylePathHandletEvent. Both constructors run the no-argument one first, so EVENT_NAME is
 * set before the six values are stored.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries both the Aml and the XHtml parts of an attribute.
**/

public class XHtmlAmlAddXmlAmlAddAttributeHandletEvent extends XHtmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "XHtmlAmlAddXmlAmlAddAttributeHandletEvent";
	
	
	
	/**
	 * Unlike the other events in this package, these fields are private, so code can reach them
	 * only through the accessors below.
	 */
	private String sXHtmlValue;
	private String sXHtmlName;

	/**
	 * These stay null when the no-argument constructor is used, until their setters are called.
	 */
	private String sAmlName;
	private AxmlElement oAmlElement;

	


  
	// Constructors
	public XHtmlAmlAddXmlAmlAddAttributeHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddXmlAmlAddAttributeHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddXmlAmlAddAttributeHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElement, AxmlElement xAmlElement, String xAmlName, String xXHtmlName, String xXHtmlValue)
  {
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElement);
    
    // The constructor's argument order is AML element, AML name, XHtml name, XHtml value, which
    // differs from the order in which the fields are declared. Callers must match the parameter
    // order.
    this.setAmlElement(xAmlElement);
    this.setAmlName(xAmlName);
    this.setXHtmlName(xXHtmlName);
    this.setXHtmlValue(xXHtmlValue);
      
  }
	
	
	// Set and Get.
	public void setAmlElement(AxmlElement xAmlElement){this.oAmlElement = xAmlElement;}
	public AxmlElement getAmlElement(){return(this.oAmlElement);}
	
	/**
	 * Here and in the two setters below, the parameter has the same name as the field, so this. is
	 * what makes the assignment reach the field.
	 */
	public void setAmlName(String sAmlName){this.sAmlName = sAmlName;}
	public String getAmlName(){return(this.sAmlName);}
	
	public void setXHtmlName(String sXHtmlName){this.sXHtmlName = sXHtmlName;}
  public String getXHtmlName(){return(this.sXHtmlName);}
	
	
  public void setXHtmlValue(String sXHtmlValue){this.sXHtmlValue = sXHtmlValue;}
  public String getXHtmlValue(){return(this.sXHtmlValue);}
  
	
	
  
} // XHtmlAmlAddXmlAmlAddAttributeHandletEvent.

/*
 * Event that carries a path, a parent XHtml element, a child element and a child index. The path
 * and parent use setters inherited from XHtmlAmlElementPathHandletEvent, and the child and index
 * sit in local fields. The three-argument constructor forwards to the four-argument one with -1,
 * and that one runs the no-argument constructor, so every path sets EVENT_NAME.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Aml Add Xml Xhtml Element.
**/

public class XHtmlAmlAddXmlXHtmlElementHandletEvent extends XHtmlAmlElementPathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddXmlXHtmlElementHandletEvent";
  
  
  XHtmlElement oChildXHtmlElement;
  /**
   * Defaults to -1, matching the value the three-argument constructor passes. The index reads -1
   * unless a caller supplies one.
   */
  int iChildIndex = -1;
	
	
	// Constructors
	public XHtmlAmlAddXmlXHtmlElementHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddXmlXHtmlElementHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddXmlXHtmlElementHandletEvent(AmlPathInterface xAmlPathInt, XHtmlElement xXHtmlElementInt, XHtmlElement xChildXHtmlElementInt, int iChildIndex)
  {
    // The no-argument constructor must run first. The payload setters then follow in argument
    // order.
    this();
    
    // Set
    this.setAmlPath(xAmlPathInt);
    this.setXHtmlElement(xXHtmlElementInt);
    this.setChildXHtmlElement(xChildXHtmlElementInt);
    this.setChildIndex(iChildIndex);
  }
  
  
  // Defaults the child index to -1.
  public XHtmlAmlAddXmlXHtmlElementHandletEvent(AmlPathInterface xAmlPathInt, XHtmlElement xXHtmlElementInt, XHtmlElement xChildXHtmlElementInt)
  {
    // For example, a call with path a, parent p and child c stores a, p, c and -1.
    this(xAmlPathInt, xXHtmlElementInt, xChildXHtmlElementInt, -1);
  }
	
  
	// Set and Get.
  public void setChildXHtmlElement(XHtmlElement xChildXHtmlElementInt){this.oChildXHtmlElement = xChildXHtmlElementInt;}
  public XHtmlElement getChildXHtmlElement(){return(this.oChildXHtmlElement);}
  
  /**
   * The parameter hides the field, so the this. prefix is required for the value to be kept.
   */
  public void setChildIndex(int iChildIndex){this.iChildIndex = iChildIndex;}
  public int getChildIndex(){return(this.iChildIndex);}
    
  
} // XHtmlAmlAddXmlXHtmlElementHandletEvent.

/*
 * Event that carries a parent XHtml element, a child element and an int child index. The parent
 * goes through a setter inherited from XHtmlAmlElementHandletEvent, and the child and index sit in
 * local fields. The two-argument constructor forwards to the three-argument one with -1, which
 * then runs the no-argument constructor, so every path sets EVENT_NAME.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Aml Add Xhtml Element.
**/

public class XHtmlAmlAddXHtmlElementHandletEvent extends XHtmlAmlElementHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddXHtmlElementHandletEvent";
  
  
  XHtmlElement oChildXHtmlElement;
  /**
   * Starts at -1, the same value the shorter constructor passes. An event built without an index
   * therefore reports -1 whichever constructor made it.
   */
  int iChildIndex = -1;
	
	
	// Constructors
	public XHtmlAmlAddXHtmlElementHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddXHtmlElementHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddXHtmlElementHandletEvent(XHtmlElement xXHtmlElementInt, XHtmlElement xChildXHtmlElementInt, int iChildIndex)
  {
    this();
    
    // Set
    this.setXHtmlElement(xXHtmlElementInt);
    this.setChildXHtmlElement(xChildXHtmlElementInt);
    this.setChildIndex(iChildIndex);
  }
  
  
  // Defaults the child index to -1.
  public XHtmlAmlAddXHtmlElementHandletEvent(XHtmlElement xXHtmlElementInt, XHtmlElement xChildXHtmlElementInt)
  {
    // For example, new XHtmlAmlAddXHtmlElementHandletEvent(p, c) stores p, c and -1, exactly as
    // the three-argument call with -1 would.
    this(xXHtmlElementInt, xChildXHtmlElementInt, -1);
  }
	
  
	// Set and Get.
  public void setChildXHtmlElement(XHtmlElement xChildXHtmlElementInt){this.oChildXHtmlElement = xChildXHtmlElementInt;}
  public XHtmlElement getChildXHtmlElement(){return(this.oChildXHtmlElement);}
  
  /**
   * this. is needed because the parameter shares the field's name; without it the assignment would
   * only change the parameter.
   */
  public void setChildIndex(int iChildIndex){this.iChildIndex = iChildIndex;}
  public int getChildIndex(){return(this.iChildIndex);}
    
  
} // XHtmlAmlAddXHtmlElementHandletEvent.

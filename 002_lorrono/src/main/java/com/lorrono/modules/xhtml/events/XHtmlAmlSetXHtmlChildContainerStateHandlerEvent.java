package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Carries an AmlPath, the XHtmlElement to set as the child container, and an optional child
 * position.
 */
public class XHtmlAmlSetXHtmlChildContainerStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public final static String EVENT_NAME = "XHtmlAmlSetXHtmlChildContainerStateHandlerEvent";

	XHtmlElement oXHtmlElement;
	/**
	 * -1 means no child position was given. The field starts at -1, so an event built with the
	 * no-argument constructor also reports no position.
	 */
	int iChildPosition = -1;

	/**
	** Create a new XHtmlAmlSetXHtmlChildContainerStateHandlerEvent
	**
	*/
	public XHtmlAmlSetXHtmlChildContainerStateHandlerEvent()
	{
		setEventName( EVENT_NAME );
	}


	/**
	** Create a new XHtmlAmlSetXHtmlChildContainerStateHandlerEvent
	**
	** @param p_oAmlPath the amlPath for the xhtmlElementState.
	** @param p_oXHtmlElement the xhtmlElement to set onto the xhtmlElement state.
	** @param p_iChildPosition an optional child position.
	*/
	public XHtmlAmlSetXHtmlChildContainerStateHandlerEvent( AmlPathInterface p_oAmlPath, XHtmlElement p_oXHtmlElement, int p_iChildPosition )
	{
		this();

		setAmlPath( p_oAmlPath );
		setXHtmlElement( p_oXHtmlElement );
		// Any int is stored as given. There is no range check, and other negative values pass
		// through unchanged.
		setChildPosition( p_iChildPosition );
	}


	/**
	** Create a new XHtmlAmlSetXHtmlChildContainerStateHandlerEvent
	**
	** @param p_oAmlPath the amlPath for the xhtmlElementState.
	** @param p_oXHtmlElement the xhtmlElement to set onto the xhtmlElement state.
	*/
	public XHtmlAmlSetXHtmlChildContainerStateHandlerEvent( AmlPathInterface p_oAmlPath, XHtmlElement p_oXHtmlElement )
	{
		// Passes -1, the same value the field starts with, so this constructor leaves the position
		// unset.
		this( p_oAmlPath, p_oXHtmlElement, -1 );
	}


	/**
	** Save oXHtmlElement value.
	**
	** @param p_oXHtmlElement oXHtmlElement object to save.
	*/
	public void setXHtmlElement( XHtmlElement p_oXHtmlElement )
	{
		oXHtmlElement = p_oXHtmlElement;
	}


	/**
	** Get oXHtmlElement value.
	**
	** @return oXHtmlElement object.
	*/
	public XHtmlElement getXHtmlElement()
	{
		return oXHtmlElement;
	}


	/**
	** Save iChildPosition value.
	**
	** @param p_iChildPosition iChildPosition value.
	*/
	public void setChildPosition( int p_iChildPosition )
	{
		// Overwrites any earlier position, including the -1 default.
		iChildPosition = p_iChildPosition;
	}


	/**
	** Get iChildPosition value.
	**
	** @return iChildPosition value.
	*/
	public int getChildPosition()
	{
		return iChildPosition;
	}
}

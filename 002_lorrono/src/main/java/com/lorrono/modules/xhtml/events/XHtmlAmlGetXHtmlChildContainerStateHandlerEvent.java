/*
 * Event that carries an AML path in and, as results, a container XHtmlElement plus an int child
 * position. The no-argument constructor sets both the name and the position default.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlGetXHtmlChildContainerStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetXHtmlChildContainerStateHandlerEvent";

	XHtmlElement oXHtmlElement;
	/**
	 * Set to -1 in the constructor, so an unset position can be told apart from position 0.
	 */
	int iChildPosition;

	public XHtmlAmlGetXHtmlChildContainerStateHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

		//
		// No child position yet
		//

		iChildPosition = -1;

	}

	public XHtmlAmlGetXHtmlChildContainerStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();

		//
		// Set this
		//

		this.setAmlPath( currentAmlPath );

	}

	public void setXHtmlElement( XHtmlElement xhtmlElement )
	{
		//
		// Set it
		//

		oXHtmlElement = xhtmlElement;

	}

	public XHtmlElement getXHtmlElement()
	{
		return oXHtmlElement;
	}

	//
	// Child Position
	//

	public void setChildPosition( int childPosition )
	{
		//
		// Set it
		//

		iChildPosition = childPosition;

	}

	/**
	 * Returns -1 unless setChildPosition has been called.
	 */
	public int getChildPosition()
	{
		return iChildPosition;
	}

}

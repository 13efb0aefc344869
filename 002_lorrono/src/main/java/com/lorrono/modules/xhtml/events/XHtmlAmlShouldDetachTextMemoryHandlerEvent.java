package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Holds a yes/no answer about detaching the current text node for one AmlPath.
 */
public class XHtmlAmlShouldDetachTextMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	public final static String EVENT_NAME = "XHtmlAmlShouldDetachTextMemoryHandlerEvent";

	/**
	 * Starts false, so isDetach reports false unless setDetach(true) is called.
	 */
	private boolean bDetach;

	/**
	** Create a new XHtmlAmlShouldDetachTextMemoryHandlerEvent
	**
	*/
	public XHtmlAmlShouldDetachTextMemoryHandlerEvent()
	{
		setEventName( EVENT_NAME );
	}


	/**
	** Create a new XHtmlAmlShouldDetachTextMemoryHandlerEvent
	**
	** @param p_oAmlPath the amlPathInterface for this event.
	*/
	public XHtmlAmlShouldDetachTextMemoryHandlerEvent( AmlPathInterface p_oAmlPath )
	{
		// Runs the no-argument constructor first, so the event name is set before the path.
		this();

		setAmlPath( p_oAmlPath );
	}


	/**
	** Mark whether the current text node should be detached.
	**
	** @param p_bDetach true if the text node should be detached.
	*/
	public void setDetach( boolean p_bDetach )
	{
		bDetach = p_bDetach;
	}


	/**
	** Whether the current text node should be detached.
	**
	** @return true if the text node should be detached.
	*/
	public boolean isDetach()
	{
		return bDetach;
	}

}

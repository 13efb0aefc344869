/*
 * Event that pairs an AML path and a style XML element with an operation tag, meant to be one of
 * the SET, GET or UNSET constants, and a WmlElement slot. The type string is stored as given;
 * nothing here checks it against the constants.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlXmlWmlElementHandletEvent extends WmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "WmlAmlXmlWmlElementHandletEvent";

	/**
	 * Tag values for sType; setType accepts any string, including null.
	 */
	public static final String SET = "Set"; 
	public static final String GET = "Get"; 
	public static final String UNSET = "UnSet"; 

	String sType;
	/**
	 * Left null by both constructors; filled only through setWmlElement.
	 */
	WmlElement oWmlElement;

	public WmlAmlXmlWmlElementHandletEvent()
	{
		this.setEventName( WmlAmlXmlWmlElementHandletEvent.EVENT_NAME );
	}

	public WmlAmlXmlWmlElementHandletEvent(
		String _sType,
		AmlPathInterface amlPath,
		XmlElementInterface styleXmlElement
		)
	{
		// Runs the no-argument constructor first so the event name is this class's, then fills
		// type, path and element in that order.
		this();

		this.setType( _sType );

		this.setAmlPath( amlPath );
		this.setXmlElement( styleXmlElement );
	}

	//##################################################################
	//# Type
	//##################################################################
	public void setType( String _sType )
	{
		this.sType = _sType;
		return;
	}
	
	public String getType()
	{
		return this.sType;
	}
	
	//##################################################################
	//# WmlElement
	//##################################################################
	public void setWmlElement( WmlElement _oWmlElement )
	{
		this.oWmlElement = _oWmlElement;
		return;
	}
	
	public WmlElement getWmlElement()
	{
		return this.oWmlElement;
	}
}

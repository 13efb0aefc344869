/*
 * State event naming one attribute on one element: it carries an AML path, a WmlElement and an
 * attribute name, all three set by the full constructor or by their setters.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveWmlAttributeStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveWmlAttributeStateHandlerEvent";

	private WmlElement oWmlElement;
	private String sWmlAttrName;

	public WmlAmlRemoveWmlAttributeStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveWmlAttributeStateHandlerEvent( AmlPathInterface currentAmlPath, WmlElement wmlElement, String wmlAttrName )
	{
		this();
		setAmlPath( currentAmlPath );
		setWmlElement( wmlElement );
		setWmlAttrName( wmlAttrName );
	}

	public void setWmlElement( WmlElement wmlElement )
	{
		this.oWmlElement = wmlElement;
	}

	public WmlElement getWmlElement()
	{
		return ( oWmlElement );
	}

	public void setWmlAttrName( String wmlAttrName )
	{
		this.sWmlAttrName = wmlAttrName;
	}

	public String getWmlAttrName()
	{
		return ( sWmlAttrName );
	}
}

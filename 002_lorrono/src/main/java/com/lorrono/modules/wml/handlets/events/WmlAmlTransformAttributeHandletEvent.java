/*
 * Carries one attribute through a transform step: the three-argument constructor records the
 * current AML path plus the original name and value. The new name and value stay null until
 * setNewName or setNewValue is called, so both the input pair and the result pair can be read from
 * the same event. The no-argument constructor leaves all four strings null.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlTransformAttributeHandletEvent extends WmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "WmlAmlTransformAttributeHandletEvent";

	private String sName;
	private String sValue;
	
	/**
	 * Result slots, kept apart from sName and sValue so setting them never overwrites the original
	 * attribute.
	 */
	private String sNewName;
	private String sNewValue;

	public WmlAmlTransformAttributeHandletEvent()
	{
		this.setEventName( WmlAmlTransformAttributeHandletEvent.EVENT_NAME );
	}

	public WmlAmlTransformAttributeHandletEvent(
		AmlPathInterface currentAmlPath,
		String _sName,
		String _sValue
		)
	{
		// The implicit parent constructor first sets the parent's EVENT_NAME; this() then
		// overwrites it with this class's name before the path and attribute are stored.
		this();
		
		this.setAmlPath( currentAmlPath );
		
		this.setName( _sName );
		this.setValue( _sValue );
	}

	//##################################################################
	//# Name
	//##################################################################
	public void setName( String _sName )
	{
		this.sName = _sName;
		return;
	}

	public String getName()
	{
		return this.sName;
	}
	
	//##################################################################
	//# Value
	//##################################################################
	public void setValue( String _sValue )
	{
		this.sValue = _sValue;
		return;
	}
	
	public String getValue()
	{
		return this.sValue;
	}

	//##################################################################
	//# NewName
	//##################################################################
	public void setNewName( String _sName )
	{
		this.sNewName = _sName;
		return;
	}

	public String getNewName()
	{
		return this.sNewName;
	}
	
	//##################################################################
	//# NewValue
	//##################################################################
	public void setNewValue( String _sValue )
	{
		this.sNewValue = _sValue;
		return;
	}
	
	public String getNewValue()
	{
		return this.sNewValue;
	}
}

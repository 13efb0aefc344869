/*
 * Carries an HDML element together with the child AML path it belongs to, as a style-path handlet
 * event named by EVENT_NAME.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlAddSpecialHdmlElementEvent extends
		HdmlAmlStylePathHandletEvent
{
	private HdmlElement hdmlElement_;
	private AmlPathInterface childPath_;

	public static final String EVENT_NAME = "HdmlAmlAddSpecialHdmlElementEvent";

	
	public HdmlAmlAddSpecialHdmlElementEvent()
	{
		setEventName( EVENT_NAME );
	}
		
	/**
	 * Stores childPath both in childPath_ and as the inherited AML path, so the two start out
	 * equal.
	 */
	public HdmlAmlAddSpecialHdmlElementEvent( AmlPathInterface childPath, HdmlElement hdmlElement )
	{
		setEventName( EVENT_NAME );
		childPath_ = childPath;
		setAmlPath( childPath_ );
		hdmlElement_ = hdmlElement;
	}
	
	public HdmlElement getHdmlElement()
	{
		return this.hdmlElement_;
	}
	public void setHdmlElement( HdmlElement hdmlElement )
	{
		this.hdmlElement_ = hdmlElement;
	}
	public AmlPathInterface getChildPath()
	{
		return this.childPath_;
	}
	/**
	 * Changes only childPath_, so after this call getChildPath and the inherited AML path can
	 * differ.
	 */
	public void setChildPath( AmlPathInterface childPath )
	{
		this.childPath_ = childPath;
	}
}

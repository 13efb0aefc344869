/*
 * Event that carries an AML path, a child index and a separate offset child index. The constructor
 * fills the path and the child index, while the offset index stays -1 until setOffsetChildIndex is
 * called.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

/**
* The WmlAmlControlMenuOffsetHandlerEvent class.
*/

public class WmlAmlControlMenuOffsetHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlControlMenuOffsetHandlerEvent";

	public WmlAmlControlMenuOffsetHandlerEvent(AmlPathInterface oAmlPath, int iChildIndex)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setChildIndex(iChildIndex);
	}

	public WmlAmlControlMenuOffsetHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	WmlElement oWmlElement;

	/**
	 * Starts at -1, so getOffsetChildIndex returns -1 for any event whose setter was never called.
	 */
	int iOffsetChildIndex = -1;
	public void setOffsetChildIndex(int iOffsetChildIndex)
	{
		this.iOffsetChildIndex = iOffsetChildIndex;
	}
	public int getOffsetChildIndex()
	{
		return iOffsetChildIndex;
	}

	/**
	 * Also starts at -1, which the no-argument constructor leaves unchanged.
	 */
	int iChildIndex = -1;
	public void setChildIndex(int iChildIndex)
	{
		this.iChildIndex = iChildIndex;
	}
	public int getChildIndex()
	{
		return iChildIndex;
	}

}

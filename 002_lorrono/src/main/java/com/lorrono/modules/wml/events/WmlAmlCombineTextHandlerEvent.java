/*
 * Event that pairs an AML path with a child index for combining text. The index field is public
 * and, unlike the other indexed events here, defaults to 0 rather than -1 when no constructor
 * argument sets it.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCombineTextHandlerEvent class.
*/

public class WmlAmlCombineTextHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCombineTextHandlerEvent";

	public WmlAmlCombineTextHandlerEvent(AmlPathInterface oAmlPath, int oChildIndex)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setChildIndex(oChildIndex);
	}

	public WmlAmlCombineTextHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public int oChildIndex;
	public int getChildIndex()
	{

		return oChildIndex;
	}
	public void setChildIndex(int oChildIndex)
	{

		this.oChildIndex = oChildIndex;
	}

}

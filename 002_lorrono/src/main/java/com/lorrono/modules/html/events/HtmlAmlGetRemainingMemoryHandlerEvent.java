package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the remaining bytes available for an AML path.
 * 
 */

public class HtmlAmlGetRemainingMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent
{

    final public static String EVENT_NAME = "HtmlAmlGetRemainingMemoryHandlerEvent"; 
	
	private long lBytes;


    public HtmlAmlGetRemainingMemoryHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }

	public HtmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}


	/**
	 * Remaining byte count for the path; it reads 0 until set, so 0 is also what an unanswered
	 * event reports.
	 */
	public void setNumberBytes(long bytes)
	{

		lBytes   = bytes;

	}

	public long getNumberBytes()
	{

		return lBytes;

	}


}

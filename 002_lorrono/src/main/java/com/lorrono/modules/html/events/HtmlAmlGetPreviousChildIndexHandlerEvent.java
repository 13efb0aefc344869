package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Used by modules to get the index of the child preceding the current one.
 * 
 */

public class HtmlAmlGetPreviousChildIndexHandlerEvent extends HtmlAmlPathHandlerEvent
{

	final public static String EVENT_NAME   = "HtmlAmlGetPreviousChildIndexHandlerEvent"; 


	// Current index to get the prior index from
	private int iCurrentIndex;
	
	// Index prior to the current one of the parent's children
	private int iPreviousIndex;

	
    public HtmlAmlGetPreviousChildIndexHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }

	/**
	 * Convenience method for creating an Event from an AmlPath with a known child index
	 * 
	 */
	public HtmlAmlGetPreviousChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

		// get/set the input AmlPath child position
		setCurrentIndex(currentIndex);

	}	

	/**
	 * Both indexes are plain ints defaulting to 0, not -1, so the no-argument constructor asks
	 * about index 0.
	 */
	public void setCurrentIndex(int currentIndex)
	{

		iCurrentIndex   = currentIndex;

	}

	public int getCurrentIndex()
	{

		return iCurrentIndex;

	}

	/**
	 * Output; stays 0 if no handler answers, which cannot be told apart from a real index 0.
	 */
	public void setPreviousIndex(int previousIndex)
	{

		iPreviousIndex   = previousIndex;

	}

	public int getPreviousIndex()
	{

		return iPreviousIndex;

	}


}

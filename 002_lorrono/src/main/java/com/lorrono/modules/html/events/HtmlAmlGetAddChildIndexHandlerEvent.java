package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the current child position and the position where a child will be added to the parent.
 * 
 */

public class HtmlAmlGetAddChildIndexHandlerEvent extends HtmlAmlPathHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetAddChildIndexHandlerEvent"; 

	
	// the current AMLPath child index
	int iChildIndex               = -1;
	
	// return the position where the module should insert the HTML.
	int iAddChildIndex            = iChildIndex;


    public HtmlAmlGetAddChildIndexHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }

	/**
	 * Convenience method for creating an Event from an AmlPath with an invalid child index
	 * 
	 */
	public HtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this(currentAmlPath, -1);

	}	

	/**
	 * Convenience method for creating an Event from an AmlPath with a known child index
	 * 
	 */
	public HtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int childIndex)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

		// get/set the input AmlPath child position
		setChildIndex(childIndex);

	}	
	
	
	/**
	 * -1 marks an unknown child position, and the one-argument constructor passes it explicitly.
	 */
	public void setChildIndex(int childIndex)
	{

		iChildIndex   = childIndex;

	}

	public int getChildIndex()
	{

		return iChildIndex;

	}
	
	/**
	 * Field initializers run in order, so iAddChildIndex starts at -1 and does not follow later
	 * setChildIndex calls; a handler must set it.
	 */
	public void setAddChildIndex(int addChildIndex)
	{

		iAddChildIndex   = addChildIndex;

	}

	public int getAddChildIndex()
	{

		return iAddChildIndex;

	}	

}

package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * An event thrown to remove an amount of memory from the current memory.
 **/

public class IHtmlAmlRemoveCurrentMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlRemoveCurrentMemoryHandlerEvent";

	// private data
    /** current memory */
	private long lMemory;

	/** Constructor */
	public IHtmlAmlRemoveCurrentMemoryHandlerEvent() {

		super();

		// note the name of this event
		setEventName(EVENT_NAME);

	}

	/** Constructor */
	public IHtmlAmlRemoveCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath, long memory) {

		// this() sets the name; the path and the amount are stored afterwards.
		this();

		// set the current path
		setAmlPath(currentAmlPath);

		// set the memory
        setMemory(memory);

	}
	/**
	 * sets the memory.
	 */
	public void setMemory(long memory) {
        // No check on the amount: zero or negative values are kept as given.
        lMemory = memory;
    }

	/**
	 * retrieves the memory
	 */
    public long getMemory() {
        // 0 if the no-arg constructor was used and setMemory was never called.
        return lMemory;
    }

}

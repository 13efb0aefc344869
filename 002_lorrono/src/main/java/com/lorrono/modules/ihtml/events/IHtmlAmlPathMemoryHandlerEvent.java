package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Base class path specific IHTML events of a memory type.<BR>
 **/
public class IHtmlAmlPathMemoryHandlerEvent extends IHtmlAmlMemoryHandlerEvent{

	// public data
	/** name */
	public static final String EVENT_NAME = "IHtmlAmlPathMemoryHandlerEvent";

	// private data
	/** the current aml path */
	private AmlPathInterface oCurrentAmlPath;


	/**
	 * The path stays null with this constructor.
	 */
	public IHtmlAmlPathMemoryHandlerEvent() {
		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}
	public IHtmlAmlPathMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

    /**
     * Has its own path field: this class extends the memory event, not IHtmlAmlPathHandlerEvent,
     * so it cannot reuse that class's path.
     */
    public void setAmlPath(AmlPathInterface currentAmlPath) {
        oCurrentAmlPath = currentAmlPath;
    }


	public AmlPathInterface getAmlPath() {
        return oCurrentAmlPath;

	}

}

package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**

	This class accepts events to set the url in a form object.

 */
public class CHtmlAmlSetFormUrlHandletEvent extends CHtmlAmlPathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlSetFormUrlHandletEvent";

	private String sUrl;
	private boolean bConsiderMemory;

	public CHtmlAmlSetFormUrlHandletEvent() {
		super();
		setEventName(EVENT_NAME);
		// Memory use is allowed by default. Only the three-argument constructor can turn it off.
		setConsiderMemory(true);
	}

	public CHtmlAmlSetFormUrlHandletEvent(AmlPathInterface phCurrentAmlPath, String phUrl) {
		this();
		setAmlPath(phCurrentAmlPath);
		setUrl(phUrl);
	}

	public CHtmlAmlSetFormUrlHandletEvent(AmlPathInterface phCurrentAmlPath, String phUrl, boolean phConsiderMemory) {
		this(phCurrentAmlPath, phUrl);
		// Runs after the two-argument constructor has set the default of true, so the passed flag
		// is the one that stays.
		setConsiderMemory(phConsiderMemory);
	}

	/**
		the url of the form
	 */
	public void setUrl(String phUrl) {
		this.sUrl = phUrl;
	}

	public String getUrl() {
		return sUrl;
	}

	/**
		indicates if use of the memory is allowed
	 */
	public void setConsiderMemory(boolean phConsiderMemory) {
		this.bConsiderMemory = phConsiderMemory;
	}

	public boolean isConsiderMemory() {
		return bConsiderMemory;
	}
}

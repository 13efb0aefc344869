/*
 * Memory-handler event that carries an AML path plus a separate restart path, named by EVENT_NAME.
 * The path constructor sets the name first and then the current path. The restart path is handled
 * separately.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlDetachFromTreeMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlDetachFromTreeMemoryHandlerEvent";

	/**
	 * Public, and neither constructor sets it, so it stays null until setRestartAmlPath runs or
	 * another class writes the field directly.
	 */
	public AmlPathInterface oRestartAmlPath;
		
	public WmlAmlDetachFromTreeMemoryHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlDetachFromTreeMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}


	
	/** 
	* RestartAmlPath modification methods.
	*/
	public void setRestartAmlPath(AmlPathInterface restartAmlPath) {
		this.oRestartAmlPath = restartAmlPath;
	}

	public AmlPathInterface getRestartAmlPath() {
		return this.oRestartAmlPath;
	}

}

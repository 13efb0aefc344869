/*
 * Path event with a slot for a raw Vector of indices, named by EVENT_NAME; the constructor sets
 * only the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class WmlAmlGetCreatedIndicesHandlerEvent extends WmlAmlPathHandlerEvent {

	static public final String EVENT_NAME = "WmlAmlGetCreatedIndicesHandlerEvent";

	/**
	 * Null until setIndices runs; the setter keeps the caller's Vector reference, so later changes
	 * to that Vector show through getIndices.
	 */
	Vector oIndices;

	public WmlAmlGetCreatedIndicesHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	public WmlAmlGetCreatedIndicesHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}

	/** 
	* Indices get/set methods
	*/
	public void setIndices(Vector indices) {
	
		this.oIndices = indices;			
	}

	public Vector getIndices() {

		return this.oIndices;
	}
}

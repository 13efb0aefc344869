package com.lorrono.modules;

import com.lorrono.modules.interfaces.EventDescriptorInterface;

/**
 * EventDescriptor is a basic implementation of the 
 * EventDescriptorInterface.
 * @see com.lorrono.modules.interfaces.EventDescriptorInterface
 * Note that more then one object can have the same
 * descriptor string.
 */
public class EventDescriptor implements EventDescriptorInterface {

	/**
	 * Null when built with the no-argument constructor; ContextHandlers uses this string as its
	 * map key.
	 */
	private String sStr;

	public EventDescriptor() {
	}

	public EventDescriptor(String value) {
		
		setString(value);

	}

	public void setString (String value) {

		sStr = value;

	}

	public String toString () {

		return sStr;

	}

}

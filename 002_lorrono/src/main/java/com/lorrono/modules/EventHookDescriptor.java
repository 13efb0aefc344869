/*
 * Event descriptor that adds a hook position to the inherited descriptor string; ContextHandlers
 * files handlers given such descriptors under the string and the position's integer, apart from
 * plain event handlers.
 */
package com.lorrono.modules;

import com.lorrono.modules.interfaces.EventHookDescriptorInterface;
import com.lorrono.modules.interfaces.EventHookPosition;

/**
 * EventHookDescriptor is a basic implementation of the 
 * EventHookDescriptorInterface.
 * @see com.lorrono.modules.interfaces.EventHookDescriptorInterface
 */
public class EventHookDescriptor extends EventDescriptor implements EventHookDescriptorInterface {

	private EventHookPosition oPosition;

	/**
	 * Leaves the position null until setPosition runs.
	 */
	public EventHookDescriptor() {
		super();
	}
	
	public EventHookDescriptor(String value, EventHookPosition position) {

		super(value);
		
		setPosition(position);

	}

	public void setPosition (EventHookPosition position) {

		oPosition = position;

	}

	public EventHookPosition getPosition () {

		return oPosition;

	}

}

package com.lorrono.modules;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.interfaces.ContextHandlerInterface;
import com.lorrono.modules.interfaces.ContextHandlersInterface;
import com.lorrono.modules.interfaces.EventDescriptorInterface;
import com.lorrono.modules.interfaces.EventHookDescriptorInterface;
import com.lorrono.modules.interfaces.EventHookPosition;
import com.lorrono.modules.interfaces.HandlerInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * ContextHandlers is a basic implementation of the 
 * ContextHandlersInterface.
 * @see com.lorrono.modules.interfaces.ContextHandlersInterface
 */
public class ContextHandlers implements ContextHandlersInterface {

	// Key is event string value
	// Value is handler array
	private HashMap oEventHandlers = new HashMap();

	// Key is handler
	// Value is event array
	private HashMap oHandlerEvents = new HashMap();

	/**
	 * Created lazily on the first handler without events, so it may be null.
	 */
	private ArrayList oUnknownHandlers;

	// Key is event string value
	// Value is hashMap
	// 	Key is Integer hook position
	// 	Value is handler array
	private HashMap oEventHooks = new HashMap();

	/**
	 * Hook descriptors go only into oEventHooks and are not recorded in oHandlerEvents, so
	 * removeHandler does not undo them.
	 */
	private void addEventHandler (EventDescriptorInterface event, HandlerInterface handler) {

		if (event instanceof EventHookDescriptorInterface) {
			EventHookDescriptorInterface eventHook = (EventHookDescriptorInterface) event;
					
			// Hooks are keyed by descriptor string; getHandlers looks them up by event name, so
			// the two strings must match.
			String eventName = eventHook.toString();

			HashMap hooks = (HashMap) oEventHooks.get(eventName);

			if (hooks == null) {
				hooks = new HashMap();
				oEventHooks.put(eventName, hooks);
			}

			EventHookPosition position = eventHook.getPosition();
			ArrayList handlers = getHandlersByPosition(hooks, position);

			if (handlers == null) {
				handlers = new ArrayList();
			}  

			// Registering the same handler twice for one event lists it twice.
			handlers.add(handler);

			setHandlersByPosition(hooks, position, handlers);

		}
		else {
			// Descriptors with equal strings share one handler list.
			ArrayList handlers = (ArrayList) oEventHandlers.get(event.toString());
					
			if (handlers == null) {
				handlers = new ArrayList();
			}

			// Add handler to the handler array
			handlers.add(handler);

			// Set (over write) the new handler array
			oEventHandlers.put(event.toString(), handlers);

			// Add event key to value array
			ArrayList events = (ArrayList) oHandlerEvents.get(handler);

			if (events == null) {
				events = new ArrayList();
			}

			// A handler registered twice for one event has that event listed twice here, so
			// removeHandler takes away both entries.
			events.add(event);

			// Set (or over-write) the event array
			oHandlerEvents.put(handler, events);

		}

	}

	private void addUnknownHandler (HandlerInterface handler) {
		
		if (oUnknownHandlers == null) {
			oUnknownHandlers = new ArrayList();
		}

		oUnknownHandlers.add(handler);

	}

	public void addHandler (HandlerInterface handler) {
	
		boolean eventInfoGiven = false;

		if (handler instanceof ContextHandlerInterface) {
					
			ContextHandlerInterface contextHandler = (ContextHandlerInterface) handler;

			Vector events = contextHandler.getEvents();

			if (events != null) {

				int numberEvents = events.size();

				for (int i=0; i<numberEvents; i++) {

					// Null entries fail the instanceof test below and are skipped.
					Object objEvent = (EventDescriptorInterface)(events.elementAt(i));
					
					if (objEvent instanceof EventDescriptorInterface) {

						EventDescriptorInterface event = (EventDescriptorInterface) objEvent;
						
						addEventHandler(event, handler);

						if (!eventInfoGiven) {
							eventInfoGiven = true;
						}

					}

				}

			}

		}

		// Handlers without event descriptors receive every event
		if (!eventInfoGiven) {
			addUnknownHandler(handler);
		}

	}

	/**
	 * Only the per-event registrations recorded in oHandlerEvents are undone.
	 */
	public void removeHandler (HandlerInterface handler) {

		ArrayList events = (ArrayList) oHandlerEvents.get(handler);
				
		if (events != null) {
				
			// Remove all events and event handling lists which are empty.
			int numberEvents = events.size();

			for (int i=0; i<numberEvents; i++) {

				EventDescriptorInterface event = (EventDescriptorInterface)events.get(i);

				ArrayList handlers = (ArrayList) oEventHandlers.get(event.toString());

				if (handlers != null) {

					// Remove handler from handler array
					handlers.remove(handler);

					if (handlers.size() == 0) {
					
						// No handlers left in list so remove key
						oEventHandlers.remove(event.toString());

					}

				}

			}

			// Handler is gone so remove from list.
			oHandlerEvents.remove(handler);

		}

	}

	public void removeAllHandlers () {

		oEventHandlers.clear();
		oHandlerEvents.clear();
		oEventHooks.clear();
		if (oUnknownHandlers != null) {
			oUnknownHandlers.clear();
		}

	}

	/**
	 * Returns null when the event has no hooks or none at this position, otherwise the stored list
	 * itself.
	 */
	public ArrayList getHandlers (LorronoEventInterface event, EventHookPosition position) {

		ArrayList handlers = null;

		String eventName = event.getEventName();

		HashMap hooks = (HashMap) oEventHooks.get(eventName);

		if (hooks != null) {
			handlers = getHandlersByPosition(hooks, position);
		}

		return handlers;

	}

	/**
	 * Never returns null: event-specific handlers come first, then handlers without events. With
	 * no event-specific handlers, the internal unknown list itself is returned, so callers must
	 * not modify it.
	 */
	public ArrayList getHandlers (LorronoEventInterface event) {

		ArrayList handlers = null;

		if (event != null) {
			handlers = (ArrayList) oEventHandlers.get(event.getEventName());

			if (oUnknownHandlers != null) {
				if (handlers == null) {
					handlers = oUnknownHandlers;
				}
				else {
					ArrayList allHandlers = new ArrayList();
					allHandlers.addAll(handlers);
					allHandlers.addAll(oUnknownHandlers);

					handlers = allHandlers;
				}
			}
		}

		if (handlers == null) {
			handlers = new ArrayList();
		}

		return handlers;

	}

	private ArrayList getHandlersByPosition (HashMap hooks, EventHookPosition position) {

		// Positions are keyed by their int value wrapped as Integer, so equal positions share a
		// list.
		return (ArrayList) hooks.get(new Integer(position.getPosition()));
	
	}

	private void setHandlersByPosition (HashMap hooks, EventHookPosition position, ArrayList handlers) {
		
		hooks.put(new Integer(position.getPosition()), handlers);

	}

	
}

/*
 * Ordered queue of events kept in a Vector: addEvent appends, getFirstEvent removes and returns
 * the oldest, peekLastEvent reads the newest without removing, and peekEventAt reads by zero-based
 * index. hasMoreEvents and numberEvents report the size, and peekEvents enumerates the backing
 * Vector.
 */
package com.lorrono.modules;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.exceptions.EventIndexOutOfBoundsException;
import com.lorrono.modules.interfaces.EventRepositoryInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * EventRepository is a basic implementation of the 
 * EventRepositoryInterface.
 * @see com.lorrono.modules.interfaces.EventRepositoryInterface
 */

public class EventRepository implements EventRepositoryInterface {

	Vector oEventContainer;

	public EventRepository () {

		oEventContainer = new Vector();

	}

	public void addEvent (LorronoEventInterface event) {

		oEventContainer.addElement(event);

	}

	public void removeEvent (LorronoEventInterface event) {

		oEventContainer.removeElement(event);

	}

	public LorronoEventInterface peekLastEvent () {

		LorronoEventInterface currentEvent = null;
		
		int numberEvents = oEventContainer.size();
		
		// Becomes -1 for an empty repository, but is used only after the size check, so an empty
		// repository yields null.
		int currentIndex = numberEvents - 1;

		if (numberEvents > 0) {
	
			currentEvent = (LorronoEventInterface)(oEventContainer.elementAt(currentIndex));
			
		}

		return currentEvent;

	}
	
	/**
	 * The Enumeration walks the backing Vector itself rather than a snapshot, so adds or removals
	 * during enumeration change what it yields.
	 */
	public Enumeration peekEvents () {
		
		return oEventContainer.elements();

	}

	public LorronoEventInterface peekEventAt(int index) throws EventIndexOutOfBoundsException {

		LorronoEventInterface event;

		try {
			event = (LorronoEventInterface)(oEventContainer.elementAt(index));
		}
		catch (ArrayIndexOutOfBoundsException ae) {
			// A bad index, such as 5 on a 3-event repository, is rethrown with the library
			// exception's text as the message.
			throw new EventIndexOutOfBoundsException(ae.toString());
		}

		return event;
	}	
    
	public boolean hasMoreEvents () {

		boolean moreEvents = false;
		
		int numberEvents = oEventContainer.size();

		if (numberEvents > 0) {
	
			moreEvents = true;
				
		}

		return moreEvents;


	}

	public LorronoEventInterface getFirstEvent () {

		LorronoEventInterface firstEvent = null;

		if (hasMoreEvents()) {

			firstEvent = (LorronoEventInterface)(oEventContainer.elementAt(0));
			
			// remove(Object) deletes the first equal element, which is the one just read from
			// index 0, so with duplicates only the front copy goes.
			oEventContainer.remove(firstEvent);

		}

		return firstEvent;

	}

	public void clearEvents ()
	{
		oEventContainer.removeAllElements();
	}	

	public int numberEvents ()
	{
		return oEventContainer.size();
	}	

}

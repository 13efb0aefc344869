package com.lorrono.modules.ihtml;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

//--------------------------------------------------------------------
/**
 *
 * IHtmlAmlAddChildContainerHandler
 *
 * Add container elements to an iHTML parsed html dom tree.
 *
 */
public class IHtmlAmlAddChildContainerHandler
	extends IHtmlAmlPathHandler {
	
	//--Access Methods-----------------------------------------------
	
	public Vector getEvents() {
		
		// Both events are listed because this handler posts the index event and also answers it.
		Vector events = new java.util.Vector();
		
		IHtmlEventDescriptor eventDescriptor;
		
		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddChildContainerHandlerEvent");
		
		events.addElement(eventDescriptor);
		
		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetAddChildIndexHandlerEvent");
		
		events.addElement(eventDescriptor);
		
		return events;
		
	}// getEvents()
	
	//--Command Methods----------------------------------------------
	
	public long ihtmlAmlPathRelevance() {
		
		long currentIHtmlAmlPathRelevance = 0;
		
		// Both events get the same relevance of 20, and any other event gets 0.
		if (oCurrentEvent instanceof IHtmlAmlAddChildContainerHandlerEvent) {
			
			currentIHtmlAmlPathRelevance = 20;
			
		} else if (oCurrentEvent instanceof IHtmlAmlGetAddChildIndexHandlerEvent) {
			
			currentIHtmlAmlPathRelevance = 20;
			
		}
		
		
		return currentIHtmlAmlPathRelevance;
		
	}// ihtmlAmlPathRelevance()
	
	//--Command Methods----------------------------------------------
	
	/**
	 *
	 * handlePathEventNow()
	 *
	 * Adds the event's child element to the child container of the parent
	 * path, or answers a request for the index to add a child at.
	 *
	 */
	public void handlePathEventNow()
		throws HandlerError {
		
		if (oCurrentEvent instanceof IHtmlAmlAddChildContainerHandlerEvent) {
			
			IHtmlAmlAddChildContainerHandlerEvent ihtmlAmlAddChildContainerHandlerEvent = (IHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent;
			
			/* Get child to add
			 *
			 */
			IHtmlElement childIHtmlElement = ihtmlAmlAddChildContainerHandlerEvent.getIHtmlElement();
			
			// This may be null, and the container path falls back to the current path below.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,oCurrentAmlPath);
			
			/*	Get the Child Container for the parent.
			 *
			 */
			IHtmlElement ihtmlElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement(oHandlerManager,parentAmlPath);
			
			// This is only the requested index; the index event below decides the final position.
			int childIndex = ihtmlAmlAddChildContainerHandlerEvent.getChildIndex();
			
			/*	Get the real index to add at.
			 *
			 */
			IHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = new IHtmlAmlGetAddChildIndexHandlerEvent(
																				oCurrentAmlPath,
																				childIndex
			);
			
			// postEventNow handles the event before returning, so the index can be read straight
			// after. This handler's own index branch answers it with the requested index.
			oHandlerManager.postEventNow(getAddChildIndexEvent);
			
			/*	Get the index, from the add event, which may have changed it.
			 *
			 */
			childIndex = getAddChildIndexEvent.getAddChildIndex();
			
			/*	Without a parent path, the current path holds the container.
			 *
			 */
			AmlPathInterface elementContainerPath = null;
			if (parentAmlPath == null) {
				
				elementContainerPath = oCurrentAmlPath;
				
			} else {
				
				elementContainerPath = parentAmlPath;
				
			}
			
			IHtmlAmlElementUtils.addIHtmlElement(
				oHandlerManager,
				elementContainerPath,
				ihtmlElement,
				childIHtmlElement,
				childIndex);

		} else if (oCurrentEvent instanceof IHtmlAmlGetAddChildIndexHandlerEvent) {
			
			/*	Default: the add index is the requested child index.
			 *
			 */
			
			IHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (IHtmlAmlGetAddChildIndexHandlerEvent)oCurrentEvent;
			
			int childIndex = getAddChildIndexEvent.getChildIndex();
			
			// Echoing the requested index means the add branch gets a usable index when nothing
			// else changes it.
			getAddChildIndexEvent.setAddChildIndex(childIndex);
			
		}
		
	}// handlePathEventNow()
	
}

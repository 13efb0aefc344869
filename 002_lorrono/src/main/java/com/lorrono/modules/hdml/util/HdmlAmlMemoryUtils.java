/*
 * Static queries about caching, form choices, persistence and the last working path; each one
 * posts a handler event through postEventNow and returns the answer read from that event. The
 * class holds no state, and a HandlerError is passed on to the caller instead of being caught.
 */
package com.lorrono.modules.hdml.util;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsFormChoicePresentHandlerEvent;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlMemoryUtils
{

	/**
	 * Reports whether the handler judges the content at the current path cacheable.
	 */
	public static boolean isCacheable(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{
		boolean pbIsCacheable = false;

		HdmlAmlIsCacheableHandlerEvent oIsCacheableHandlerEvent = new HdmlAmlIsCacheableHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oIsCacheableHandlerEvent);

	    pbIsCacheable = oIsCacheableHandlerEvent.isCacheable();

	    return pbIsCacheable;
	}

	/**
	 * Reports whether the handler finds a form choice present for the current path.
	 */
	public static boolean isFormChoicePresent(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{

		boolean pbIsPresent = false;

		HdmlAmlIsFormChoicePresentHandlerEvent oIsFormChoicePresentHandlerEvent = new HdmlAmlIsFormChoicePresentHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oIsFormChoicePresentHandlerEvent);

	   pbIsPresent = oIsFormChoicePresentHandlerEvent.isPresent();

	   return pbIsPresent;
	}

	/**
	 * Takes no path and returns whichever path the handler reports as the last working one.
	 */
	public static AmlPathInterface getLastWorkingPath(HandlerManagerInterface poHandlerManager)
		throws HandlerError
	{
	    AmlPathInterface poLastWorkingPath = null; 

	   HdmlAmlGetLastWorkingPathHandlerEvent oGetLastWorkingPathHandlerEvent = new HdmlAmlGetLastWorkingPathHandlerEvent();

	   poHandlerManager.postEventNow(oGetLastWorkingPathHandlerEvent);

	   poLastWorkingPath = oGetLastWorkingPathHandlerEvent.getAmlPath();

	   return poLastWorkingPath;
	}

	/**
	 * Reports whether the handler finds a persistent ancestor for the current path.
	 */
	public static boolean isAncestorPersistent(HandlerManagerInterface poHandlerManager, AmlPathInterface poCurrentAmlPath)
		throws HandlerError
	{
	    boolean pbIsPersistent = false;

		HdmlAmlIsAncestorPersistentHandlerEvent oIsAncestorPersistentHandlerEvent = new HdmlAmlIsAncestorPersistentHandlerEvent(poCurrentAmlPath);

		poHandlerManager.postEventNow(oIsAncestorPersistentHandlerEvent);

	    pbIsPersistent = oIsAncestorPersistentHandlerEvent.isPersistent();

	    return pbIsPersistent;
	}

}

package com.lorrono.modules.xhtml.util;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsFormChoicePresentHandlerEvent;

/**
 * A collection of utility methods for the XHtml Aml handlers to perform memory functions
 *
 */
public class XHtmlAmlMemoryUtils 
{

	/**
	 * A convenience method to determine whether the data at a path is cacheable.
	 * @param handlerManager - the handler manager
	 * @param path - the path of the data
	 * @return true if cacheable, false otherwise
	 * @throws HandlerError - if a handler error occurs
	 */
	public static boolean isCacheable(HandlerManagerInterface handlerManager, AmlPathInterface path) throws HandlerError
	{
		// Each helper here posts one event and reads the answer off it after the post. A
		// HandlerError goes straight to the caller.
		XHtmlAmlIsCacheableHandlerEvent l_isCacheableEvent = new XHtmlAmlIsCacheableHandlerEvent(path);

		handlerManager.postEventNow(l_isCacheableEvent);

		return l_isCacheableEvent.isCacheable();
	}

	/**
	 * A convenience method to determine whether form choice elements are present.
	 * @param handlerManager - the handler manager
	 * @param path - the path of the data
	 * @return true if present, false otherwise
	 * @throws HandlerError if a handler error occurs
	 */
	public static boolean isFormChoicePresent(HandlerManagerInterface handlerManager, AmlPathInterface path) throws HandlerError
	{
		// The answer concerns only the path passed in.
		XHtmlAmlIsFormChoicePresentHandlerEvent l_isFormChoicePresentEvent = new XHtmlAmlIsFormChoicePresentHandlerEvent(path);

		handlerManager.postEventNow(l_isFormChoicePresentEvent);

		return l_isFormChoicePresentEvent.isPresent();
	}
	
	/**
	 * A convenience method to get the last working path from memory
	 * @param handlerManager - the handler manager
	 * @return the last working path
	 * @throws HandlerError if a handler error occurs
	 */
	public static AmlPathInterface getLastWorkingPath(HandlerManagerInterface handlerManager) throws HandlerError
	{
	    // This event takes no path. The last working path is whatever the answering handler placed
	    // on it.
	    XHtmlAmlGetLastWorkingPathHandlerEvent l_getLastWorkingPathEvent = new XHtmlAmlGetLastWorkingPathHandlerEvent();
	
	    handlerManager.postEventNow(l_getLastWorkingPathEvent);
	
	    return l_getLastWorkingPathEvent.getAmlPath();
	}	
	
	
	/**
	 * A convenience method to determine whether or not the ancestor of the current path is persistable
	 * 
	 * @param handlerManager - the handler manager
	 * @param path - the path of the data
	 * @return true if persistent, false otherwise
	 * @throws HandlerError if a handler error occurs
	 */
	public static boolean isAncestorPersistent(HandlerManagerInterface handlerManager, AmlPathInterface path) throws HandlerError
	{
	    // Asks about the path's ancestor, not the path itself. XHtmlAmlElementUtils.isPersistent
	    // gives the path's own answer.
	    XHtmlAmlIsAncestorPersistentHandlerEvent l_isAncestorPersistentEvent = new XHtmlAmlIsAncestorPersistentHandlerEvent(path);
	
	    handlerManager.postEventNow(l_isAncestorPersistentEvent);
	
	    return l_isAncestorPersistentEvent.isPersistent();
	}
	
}

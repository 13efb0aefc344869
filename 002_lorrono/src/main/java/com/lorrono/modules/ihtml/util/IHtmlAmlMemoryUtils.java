/*
 * Four static queries that each build an event, post it with postEventNow, and return the answer
 * read back from that same event. Three of them send an AML path with the event.
 * getLastWorkingPath sends nothing and returns a path instead. None of these helpers catch
 * anything, so a HandlerError from posting reaches the caller, and the class holds no state
 * between calls.
 */
package com.lorrono.modules.ihtml.util;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsFormChoicePresentHandlerEvent;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlMemoryUtils
{
    public static boolean isCacheable(HandlerManagerInterface handlerManager, AmlPathInterface amlPath)
	    throws HandlerError
    {
        IHtmlAmlIsCacheableHandlerEvent isCacheableEvent = new IHtmlAmlIsCacheableHandlerEvent(amlPath);
        handlerManager.postEventNow(isCacheableEvent);
        return(isCacheableEvent.isCacheable());
    }

    public static boolean isFormChoicePresent(HandlerManagerInterface handlerManager, AmlPathInterface amlPath)
	    throws HandlerError
    {
        IHtmlAmlIsFormChoicePresentHandlerEvent isFormChoicePresentEvent = new IHtmlAmlIsFormChoicePresentHandlerEvent(amlPath);
        handlerManager.postEventNow(isFormChoicePresentEvent);
        return(isFormChoicePresentEvent.isPresent());
    }

    /**
     * Unlike the other three, this one returns a path rather than a boolean; the path is whatever
     * the event holds after the post.
     */
    public static AmlPathInterface getLastWorkingPath(HandlerManagerInterface handlerManager)
		throws HandlerError
    {
        IHtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = new IHtmlAmlGetLastWorkingPathHandlerEvent();
        handlerManager.postEventNow(getLastWorkingPathEvent);
        return(getLastWorkingPathEvent.getAmlPath());
    }

    public static boolean isAncestorPersistent(HandlerManagerInterface handlerManager, AmlPathInterface amlPath)
		throws HandlerError
    {
        IHtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = new IHtmlAmlIsAncestorPersistentHandlerEvent(amlPath);
        handlerManager.postEventNow(isAncestorPersistentEvent);
        return(isAncestorPersistentEvent.isPersistent());
    }
}

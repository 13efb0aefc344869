/*
 * Query wrappers for path-related questions: each method builds an event, posts it through
 * postEventNow on the given handler manager, and returns the answer read back from that event.
 * Three of the four take an AmlPathInterface that goes unchanged into the event.
 * getLastWorkingPath takes none and returns a path instead. The class holds no state, and any
 * HandlerError from the post reaches the caller.
 */
package com.lorrono.modules.html.util;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsFormChoicePresentHandlerEvent;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HtmlAmlMemoryUtils
 *
 *
 */
public class HtmlAmlMemoryUtils {

    // Public Methods

    public static boolean isCacheable( HandlerManagerInterface handlerManager, AmlPathInterface amlPath )
        throws HandlerError {
    
        HtmlAmlIsCacheableHandlerEvent isCacheableEvent = new HtmlAmlIsCacheableHandlerEvent( amlPath );

        handlerManager.postEventNow( isCacheableEvent );

        return isCacheableEvent.isCacheable();
    }


    public static boolean isFormChoicePresent( HandlerManagerInterface handlerManager, AmlPathInterface amlPath )
        throws HandlerError {

        HtmlAmlIsFormChoicePresentHandlerEvent isFormChoicePresentEvent = new HtmlAmlIsFormChoicePresentHandlerEvent( amlPath );

        handlerManager.postEventNow( isFormChoicePresentEvent );

        return isFormChoicePresentEvent.isPresent();
    }


    public static AmlPathInterface getLastWorkingPath( HandlerManagerInterface handlerManager )
        throws HandlerError {

        // Built with no arguments, so the event carries only the answer that is read back after
        // the post.
        HtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = new HtmlAmlGetLastWorkingPathHandlerEvent();

        handlerManager.postEventNow( getLastWorkingPathEvent );

        return getLastWorkingPathEvent.getAmlPath();
    }


    public static boolean isAncestorPersistent( HandlerManagerInterface handlerManager, AmlPathInterface amlPath ) throws HandlerError {

        HtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = new HtmlAmlIsAncestorPersistentHandlerEvent( amlPath );

        handlerManager.postEventNow( isAncestorPersistentEvent );

        return isAncestorPersistentEvent.isPersistent();
    }

}

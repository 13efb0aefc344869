/*
 * Static wrappers that turn html/aml operations into event objects, post each one through the
 * given HandlerManagerInterface with postEventNow, and read any answer back from that same event.
 * The class holds no state, and every method that takes an AmlPathInterface hands it unchanged to
 * the event it builds. HandlerError propagates from most wrappers, but getPageAllocator swallows
 * it and returns null, and the root-element getter and setter rewrap it in their own exceptions.
 * getFirstMatchingChild posts nothing and only searches an XmlElementInterface tree. The
 * presentation-element helpers fetch a Hashtable by event and then query or edit that table
 * directly.
 */
package com.lorrono.modules.html.util;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlResetXmlHtmlTextHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetXmlHtmlTextHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.exceptions.HtmlAmlGetRootElementFailedException;
import com.lorrono.modules.html.util.exceptions.HtmlAmlSetRootElementFailedException;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Hashtable;

/**
 * HtmlAmlElementUtils
 *
 * Static helpers that post html/aml events to the handler manager.
 */
public class HtmlAmlElementUtils {

    // Public Methods

    public static PageAllocatorInterface getPageAllocator( HandlerManagerInterface handlerManager ) {
    
        // Stays null when postEventNow throws HandlerError, because the catch below swallows the
        // error, so callers get a null allocator instead of an exception.
        PageAllocatorInterface pageAllocator = null;
        
        try {
        
            HtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = new HtmlAmlGetPageAllocatorMemoryHandlerEvent();
        
            // The answer comes back through the event object itself: once postEventNow returns,
            // the event's getter supplies the result, and the query wrappers below follow the same
            // post-then-read pattern.
            handlerManager.postEventNow( getPageAllocatorEvent );

            // return the page allocator
            pageAllocator = getPageAllocatorEvent.getPageAllocator();
            
        } catch( HandlerError he ) {
            
            // errors are ignored, null is returned
            
        } // end try, catch
        
        return pageAllocator;
    }

    public static AxmlElement getRootAmlElement( HandlerManagerInterface handlerManager )
        throws HtmlAmlGetRootElementFailedException {

        try {
            
            HtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = new HtmlAmlGetRootElementHandlerEvent();
        
            handlerManager.postEventNow( getRootElementHandlerEvent );
        
            return getRootElementHandlerEvent.getAmlElement();

        } catch( HandlerError handlerError ){

            // Only the HandlerError's toString text is given to the new exception, so the original
            // error object is not carried along.
            throw new HtmlAmlGetRootElementFailedException( handlerError.toString() );
            
        }
    }

    /**
     * Returns nothing, so the only sign of failure is HtmlAmlSetRootElementFailedException
     * wrapping the HandlerError's text.
     */
    public static void setRootAmlElement( HandlerManagerInterface handlerManager, AxmlElement rootAmlElement )
        throws HtmlAmlSetRootElementFailedException {

        try {
            
            HtmlAmlSetRootElementHandlerEvent setRootElementHandlerEvent = new HtmlAmlSetRootElementHandlerEvent( rootAmlElement );
        
            handlerManager.postEventNow( setRootElementHandlerEvent );
        
        } catch( HandlerError handlerError ){

            throw new HtmlAmlSetRootElementFailedException( handlerError.toString() );
            
        }
    }

    /**
     * Unlike the root-element methods, this and the later event wrappers let HandlerError reach
     * the caller unchanged.
     */
    public static boolean isSufficientMemory( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath )
        throws HandlerError {

        // ask whether there is enough memory for the current path
        HtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = new HtmlAmlIsSufficientMemoryHandlerEvent( currentAmlPath );

        handlerManager.postEventNow( isSufficientMemoryEvent );
            
        // return the result
        return isSufficientMemoryEvent.isSufficient();
    }



    public static HtmlElement getTopHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath )
        throws HandlerError {

        // get the html element that currentAmlElement will go into
        HtmlAmlGetTopHtmlElementStateHandlerEvent getTopHtmlElementStateEvent = new HtmlAmlGetTopHtmlElementStateHandlerEvent( currentAmlPath );

        handlerManager.postEventNow( getTopHtmlElementStateEvent );
            
        // return the current html element
        return getTopHtmlElementStateEvent.getHtmlElement();
    }

    /**
     * Posts and returns nothing, so any effect of the detach comes from whatever handles the
     * event.
     */
    public static void detachFromTree( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath )
        throws HandlerError {

        // detach the current path from the tree
        HtmlAmlDetachFromTreeMemoryHandlerEvent detachFromTreeEvent = new HtmlAmlDetachFromTreeMemoryHandlerEvent( currentAmlPath );

        handlerManager.postEventNow( detachFromTreeEvent );
        
    }


    /**
     * Takes no path, so the question is posted with no element or path attached, and the boolean
     * is read back from the event.
     */
    public static boolean isDeckSane( HandlerManagerInterface handlerManager )
        throws HandlerError {

        HtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = new HtmlAmlIsDeckSaneMemoryHandlerEvent();
        
        handlerManager.postEventNow( isDeckSaneEvent );
        
        return isDeckSaneEvent.isSane();
    }

    /**
     * Same shape as getTopHtmlElement, but it posts the child-container state event instead of the
     * top-element one.
     */
    public static HtmlElement getChildContainerHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath )
        throws HandlerError {

        // get the html element that currentAmlElement will go into
        HtmlAmlGetHtmlChildContainerStateHandlerEvent getHtmlChildContainerStateEvent = new HtmlAmlGetHtmlChildContainerStateHandlerEvent( currentAmlPath );

        handlerManager.postEventNow( getHtmlChildContainerStateEvent );
            
        // return the current html element
        return getHtmlChildContainerStateEvent.getHtmlElement();
    }
   
    public static XmlElementInterface getTopStyleElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath )
        throws HandlerError {
        
        // get the xml styling element that corresponds to the xml element
        HtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = new HtmlAmlGetTopStyleElementStateHandlerEvent( currentAmlPath );
        
        handlerManager.postEventNow( getTopStyleElementStateEvent );
        
        return getTopStyleElementStateEvent.getXmlElement();
    }

    /**
     * Depth-first pre-order search: topElement itself is tested first, then each child subtree in
     * index order, and the first hit ends the search. Example: a root named a with children b
     * (which holds c) and c, searched for c, returns the c under b, because b's whole subtree is
     * searched before the second child. Returns null when nothing matches. A null name or a null
     * topElement throws NullPointerException.
     */
    public static XmlElementInterface getFirstMatchingChild(
        HandlerManagerInterface handlerManager,
        XmlElementInterface topElement,
        String name ) {

        XmlElementInterface matchedElement = null;
            
        String itName = topElement.getXmlElementName();
            
        // name is the receiver of equals, so an element whose name is null just fails to match.
        if ( name.equals( itName ) ) {
            
            matchedElement = topElement;
        
        } else {
          
            int numberElements = topElement.getNumberXmlElements();
            
            // Set once a child subtree reports a match, which stops the loop so later siblings are
            // never visited.
            boolean done = false;
            
            for( int i = 0; ( i < numberElements ) && ( !done ); i++ ) {
                
                // An index that throws XmlElementIndexOutOfBoundsException is skipped by the empty
                // catch, and the loop goes on to the next index.
                try {
                
                    XmlElementInterface xmlElement = topElement.getXmlElement( i );
                    
                    // Recurses with the same name, so stack depth grows by one frame per level of
                    // the tree.
                    XmlElementInterface childMatchElement = getFirstMatchingChild( handlerManager, xmlElement, name );
                
                    if ( childMatchElement != null ) {
                    
                        matchedElement = childMatchElement;
                        done = true;
                        
                    }
                
                } catch ( XmlElementIndexOutOfBoundsException xe ) {
                
                    // index is always within bounds
                
                } // end try
                
            } // end for
            
        }
        
        return matchedElement;
    }
    
    
    /**
     * The shared xml-html element event is told which operation to perform by the "Get" string,
     * passed alongside the path and the xml element.
     */
    public static HtmlElement getHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, XmlElementInterface xmlElement )
        throws HandlerError {

        // get the html element for xmlElement
        HtmlAmlXmlHtmlElementHandletEvent xmlHtmlElementEvent =
            new HtmlAmlXmlHtmlElementHandletEvent( "Get", currentAmlPath, xmlElement );

        handlerManager.postEventNow( xmlHtmlElementEvent );

        return xmlHtmlElementEvent.getHtmlElement();
    }


    /**
     * The created element is read back from the event once the post completes.
     */
    public static HtmlElement createHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, String name )
        throws HandlerError {

        // create a new html element with the given name
        HtmlAmlCreateXmlHtmlElementHandletEvent createXmlHtmlEvent =
            new HtmlAmlCreateXmlHtmlElementHandletEvent( currentAmlPath, name  );

        handlerManager.postEventNow( createXmlHtmlEvent );

        // return the created html element
        return createXmlHtmlEvent.getHtmlElement();
    }

    public static void addHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement, HtmlElement childHtmlElement )
        throws HandlerError {

        // Delegates with childIndex -1. What that index means is decided by whatever handles the
        // add event, not here.
        addHtmlElement( handlerManager, currentAmlPath, htmlElement, childHtmlElement, -1 );
    }
    
    public static void addHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement, HtmlElement childHtmlElement, int childIndex )
    throws HandlerError {

        // childIndex is passed through without any range check.
        HtmlAmlAddXmlHtmlElementHandletEvent addXmlHtmlElementEvent =
            new HtmlAmlAddXmlHtmlElementHandletEvent( currentAmlPath, htmlElement, childHtmlElement, childIndex );

        handlerManager.postEventNow( addXmlHtmlElementEvent );
    
    }


    /**
     * The name and value go into the event as given. Nothing is returned, so a failure shows only
     * as HandlerError.
     */
    public static void addHtmlAttribute( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement, String name, String value )
    throws HandlerError {

        HtmlAmlAddXmlHtmlAttributeHandletEvent addXmlHtmlAttributeEvent =
            new HtmlAmlAddXmlHtmlAttributeHandletEvent( currentAmlPath, htmlElement, name, value );

        handlerManager.postEventNow( addXmlHtmlAttributeEvent );
    
    }

    public static void setHtmlText( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement, String text )
    throws HandlerError {

        HtmlAmlSetXmlHtmlTextHandletEvent setXmlHtmlTextEvent =
            new HtmlAmlSetXmlHtmlTextHandletEvent( currentAmlPath, htmlElement, text );

        handlerManager.postEventNow( setXmlHtmlTextEvent );
    
    }

    public static void removeHtmlElement( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement, HtmlElement childHtmlElement )
        throws HandlerError {

        HtmlAmlRemoveXmlHtmlElementHandletEvent removeXmlHtmlElementEvent =
            new HtmlAmlRemoveXmlHtmlElementHandletEvent( currentAmlPath, htmlElement, childHtmlElement );

        handlerManager.postEventNow( removeXmlHtmlElementEvent );
    
    }

    public static void removeHtmlAttribute( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement, String name )
    throws HandlerError {

        HtmlAmlRemoveXmlHtmlAttributeHandletEvent removeXmlHtmlAttributeEvent =
            new HtmlAmlRemoveXmlHtmlAttributeHandletEvent( currentAmlPath, htmlElement, name );

        handlerManager.postEventNow( removeXmlHtmlAttributeEvent );
    
    }


    

    /**
     * Unlike setHtmlText, this takes no text, so the event carries only the path and the element.
     */
    public static void resetHtmlText( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath, HtmlElement htmlElement )
    throws HandlerError {

        HtmlAmlResetXmlHtmlTextHandletEvent resetXmlHtmlTextEvent =
            new HtmlAmlResetXmlHtmlTextHandletEvent( currentAmlPath, htmlElement );

        handlerManager.postEventNow( resetXmlHtmlTextEvent );
    
    }

    /**
     * Returns a raw Hashtable from the event. The helpers below treat it as a set of HtmlElement
     * keys, each mapped to itself.
     */
    public static Hashtable getPresentationElements( HandlerManagerInterface handlerManager )
        throws HandlerError {
    
            HtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent = new HtmlAmlGetPresentationElementsHandlerEvent();
        
            handlerManager.postEventNow( getPresentationElementsEvent );
        
            return getPresentationElementsEvent.getHtmlElements();
    }    


    public static boolean isPresentationElement( HandlerManagerInterface handlerManager, HtmlElement htmlElement )
    throws HandlerError {
    
        boolean present = false;
        
        Hashtable htmlElements = getPresentationElements( handlerManager );
        
        // The lookup uses the element's equals and hashCode, and Hashtable throws
        // NullPointerException for a null key. An element counts as present when its mapped value
        // is non-null, which holds for any element added through addPresentationElement.
        if ( htmlElements.get( htmlElement ) != null ) {
            
            present = true;
            
        }
        
        return present;
        
    }
    
    


    public static void addPresentationElement( HandlerManagerInterface handlerManager, HtmlElement htmlElement )
        throws HandlerError {
    
        // Fetches the table by event and then edits it directly. No further event is posted for
        // the change.
        Hashtable htmlElements = getPresentationElements( handlerManager );
        
        addPresentationElement( htmlElements, htmlElement );
        
    }    

    public static void removePresentationElement ( HandlerManagerInterface handlerManager, HtmlElement htmlElement )
        throws HandlerError {
    
        Hashtable htmlElements = getPresentationElements( handlerManager );
        
        removePresentationElement( htmlElements, htmlElement );
        
    }    

    // Public Methods (util)

    public static void addPresentationElement( Hashtable htmlElements, HtmlElement htmlElement ) {
    
        // Stores the element as both key and value, which lets isPresentationElement test
        // membership with get. A null element makes Hashtable throw NullPointerException.
        htmlElements.put( htmlElement, htmlElement );
        
    }

    public static void removePresentationElement( Hashtable htmlElements, HtmlElement htmlElement ) {
    
        // Removing an element that is not in the table leaves it unchanged.
        htmlElements.remove( htmlElement );
            
    }
   
    // Util

    public static boolean isPersistent( HandlerManagerInterface handlerManager, AmlPathInterface currentAmlPath )
        throws HandlerError {

        // ask whether the current path is persistent
        HtmlAmlIsPersistentHandlerEvent isPersistentEvent = new HtmlAmlIsPersistentHandlerEvent( currentAmlPath );

        // HandlerError from the post propagates, and the boolean is read back from the event.
        handlerManager.postEventNow( isPersistentEvent );
        
        return isPersistentEvent.isPersistent();
    }
    
} // end class

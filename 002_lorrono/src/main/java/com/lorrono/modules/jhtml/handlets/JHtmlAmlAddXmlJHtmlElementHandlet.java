package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

/**
* Handles <b>JHtmlAmlAddXmlJHtmlElementHandletEvent</b> on the current element path.
* <p>
* If the current JHtmlElement is <b>null</b>, the child element becomes the top JHtmlElement
* and is added as a child container. Otherwise the child element is added to the current
* JHtmlElement; for presentation elements the memory used by the tail (for the first child)
* and the child's contents is added, and the child and its descendants are registered as
* presentation elements. A {@link JHtmlAmlInsufficientMemoryException} is thrown, wrapped in a
* {@link HandlerError}, when the memory is no longer sufficient.
*/
public class JHtmlAmlAddXmlJHtmlElementHandlet extends JHtmlAmlElementPathHandlet
{
    /**
    * This JHtmlElement is presently being added to the oJHtmlElement.
    **/
    protected JHtmlElement oChildJHtmlElement;

    /**
    * This is index wherein oChildJHtmlElement is being added to the oJHtmlElement.
    **/
    protected int iChildIndex;

    /**
     * Only JHtmlAmlAddXmlJHtmlElementHandletEvent is registered, so the instanceof checks below
     * are the sole guard against other events.
     */
    public Vector getEvents()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor event = new JHtmlEventDescriptor ( "JHtmlAmlAddXmlJHtmlElementHandletEvent" );
        oEvents.addElement ( event );
        return oEvents;
    }

    /**
     * Besides scoring, this copies the child element and index into fields, so
     * handleElementPathEventNow depends on this having run for the same event first; other events
     * score 0.
     */
    public long jhtmlAmlElementPathRelevance()
    {
        long currentJHtmlAmlRelevance = 0;
        if ( oCurrentEvent instanceof JHtmlAmlAddXmlJHtmlElementHandletEvent )
        {
            JHtmlAmlAddXmlJHtmlElementHandletEvent addChildEvent = (JHtmlAmlAddXmlJHtmlElementHandletEvent) oCurrentEvent;
            oChildJHtmlElement = addChildEvent.getChildJHtmlElement ( );
            iChildIndex = addChildEvent.getChildIndex ( );
            currentJHtmlAmlRelevance = 20;
        }

        return ( ( currentJHtmlAmlRelevance ) );
    }

    public void handleElementPathEventNow ()
    throws HandlerError
    {
        if ( oCurrentEvent instanceof JHtmlAmlAddXmlJHtmlElementHandletEvent )
        {
            // With no current element the child becomes the top element; no memory is counted and
            // no sufficiency check is made on this branch.
            if ( oJHtmlElement == null )
            {
                // the jhtml element is null so set it.

                JHtmlAmlSetTopJHtmlElementStateHandlerEvent setTopJHtmlElementEvent = new JHtmlAmlSetTopJHtmlElementStateHandlerEvent ( oCurrentAmlPath,
                             oChildJHtmlElement );
                oHandlerManager.postEventNow ( setTopJHtmlElementEvent );

                JHtmlAmlAddChildContainerHandlerEvent addChildContainerEvent = new JHtmlAmlAddChildContainerHandlerEvent ( oCurrentAmlPath,
                             oChildJHtmlElement );
                oHandlerManager.postEventNow ( addChildContainerEvent );
            }
            else
            {
                boolean addTailMemory = false;
                // Check if this is the first element.
                int numberElements = oJHtmlElement.getNumberElements ( );
                if ( numberElements == 0 )
                {
                    // The first element, include the tail.
                    addTailMemory = true;
                }

                JHtmlAmlAddJHtmlElementHandletEvent addJHtmlElementEvent =
                    new JHtmlAmlAddJHtmlElementHandletEvent ( oJHtmlElement, oChildJHtmlElement, iChildIndex );
                oHandlerManager.postEventNow ( addJHtmlElementEvent );

                JHtmlAmlAddJHtmlElementStateHandlerEvent addJHtmlElementStateHandlerEvent = new JHtmlAmlAddJHtmlElementStateHandlerEvent ( oCurrentAmlPath,
                             oChildJHtmlElement );
                oHandlerManager.postEventNow ( addJHtmlElementStateHandlerEvent );


                // Memory is counted only under a presentation element. Sizes are bytes in the
                // platform default charset, e.g. first child with tail "</p>" (4) and contents
                // "Hello" (5) adds 9.
                if ( JHtmlAmlElementUtils.isPresentationElement ( oHandlerManager, oJHtmlElement ) == true )
                {
                    long addMemory = 0;

                    // Check if the first then include the tail once.

                    if ( addTailMemory == true )
                    {
                        // A null tail or null contents would throw NullPointerException here.
                        String tail = oJHtmlElement.getTail ( );
                        addMemory += tail.getBytes ( ).length;
                    }

                    String contents = oChildJHtmlElement.getContents ( );
                    addMemory += contents.getBytes ( ).length;

                    // A total of zero posts no memory event.
                    if ( addMemory != 0 )
                    {
                        JHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new JHtmlAmlAddCurrentMemoryHandlerEvent ( oCurrentAmlPath,
                                     addMemory );
                        oHandlerManager.postEventNow ( addCurrentMemoryEvent );
                    }
                    // A leaf is registered directly; a child with elements has its whole subtree
                    // walked instead.
                    if ( oChildJHtmlElement.getNumberElements ( ) == 0 )
                    {
                        JHtmlAmlElementUtils.addPresentationElement ( oHandlerManager, oChildJHtmlElement );
                    }
                    else
                    {
                        Hashtable jhtmlElements = JHtmlAmlElementUtils.getPresentationElements ( oHandlerManager );
                        this.addPresentationElements ( jhtmlElements, oChildJHtmlElement );
                    }
                }

                // Checked after the child is added and registered, so on failure the child stays
                // in place. Runs for non-presentation parents too.
                if ( JHtmlAmlElementUtils.isSufficientMemory ( oHandlerManager, oCurrentAmlPath ) == false )
                {
                    throw new HandlerError ( new JHtmlAmlInsufficientMemoryException ( ) );
                }
            }
        }
    }


    // Registers the element and all its descendants as presentation elements.
    void addPresentationElements ( final Hashtable jhtmlElements, final JHtmlElement jhtmlElement )
    {
        // A null element is skipped; recursion depth equals the subtree depth.
        if ( jhtmlElement != null )
        {
            JHtmlAmlElementUtils.addPresentationElement ( jhtmlElements, jhtmlElement );

            int numberElements = jhtmlElement.getNumberElements ( );
            for ( int i = 0; i < numberElements; i++ )
            {
                try
                {
                    JHtmlElement childJHtmlElement = jhtmlElement.jhtmlElementAt ( i );
                    this.addPresentationElements ( jhtmlElements, childJHtmlElement );
                }
                catch ( JHtmlElementIndexOutOfBoundsException je )
                {
                    // the index is below getNumberElements, so this is ignored.
                }
            }
        }
    }

}

/*
 * Answers two questions about the element at the current path: whether it may be cached, and
 * whether it sits inside a choice whose direct parent is a form. getEvents announces both event
 * types, amlPathRelevance bids 20 for them, and handlePathEventNow reads oCurrentAmlPath, which
 * the base class sets just before the call. It then works out the answer by walking up the path's
 * ancestors through AmlPathUtils and writes the result back into the event object.
 */
package com.lorrono.modules.aml.handlers;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class AmlCacheHandler extends AmlPathHandler
{
    /**
     * Only this exact, case-sensitive text turns caching off; values such as "False" or "no" leave
     * an element cacheable.
     */
    private static final String FALSE = "false";

    /**
     * Compared with getClass().getName() of each element, so only this exact class matches and a
     * subclass of it does not.
     */
    private final static String CHOICE = "com.lorrono.axml.AxmlChoice";

    /**
     * Constructor
     */
    public AmlCacheHandler()
    {
        // Empty
    }

    /**
     * Builds a new Vector on every call, with one descriptor for each of the two event types that
     * handlePathEventNow answers.
     */
    public Vector getEvents()
    {
        final Vector events = new Vector();

        final EventDescriptor eventDescriptor =
                new EventDescriptor( "AmlIsCacheableEvent" );
        events.addElement( eventDescriptor );

        events.addElement(
                new EventDescriptor ( "AmlIsFormChoicePresentEvent" ) );

        return events;
    }

    /**
     * Scores 20 for AmlIsCacheableEvent and AmlIsFormChoicePresentEvent. Every other path event
     * scores 0 here.
     */
    public long amlPathRelevance()
    {
        long currentWmlAmlPathRelevance = 0;

        //
        // We handle an AmlIsCacheableEvent or an AmlIsFormChoicePresentEvent
        //
        if ( oEvent instanceof AmlIsCacheableEvent
                || oEvent instanceof AmlIsFormChoicePresentEvent )
        {
            // AmlPathHandler.amlRelevance consults this method only for an AmlPathEvent, so these
            // events score 20 only when they arrive as path events.
            currentWmlAmlPathRelevance = 20;
        }

        return currentWmlAmlPathRelevance;
    }

    /**
     * The answer goes back by mutating the event, not through a return value; the path used is
     * whatever AmlPathHandler.handleEventNow stored in oCurrentAmlPath for this event.
     */
    public void handlePathEventNow()
    {
        //
        // We handle an AmlIsCacheableEvent
        //
        if ( oEvent instanceof AmlIsCacheableEvent )
        {
            final AmlIsCacheableEvent isCacheableEvent =
                    ( AmlIsCacheableEvent ) oEvent;

            final boolean cacheable = isCacheable( oCurrentAmlPath );

            isCacheableEvent.setCacheable( cacheable );
        }
        else if ( oEvent instanceof AmlIsFormChoicePresentEvent )
        {
            //
            // We handle an AmlIsFormChoicePresentEvent
            //
            final AmlIsFormChoicePresentEvent isFormChoicePresentEvent =
                    ( AmlIsFormChoicePresentEvent ) oEvent;

            final boolean present = isFormChoicePresent( oCurrentAmlPath );

            isFormChoicePresentEvent.setPresent( present );
        }
    }

    /**
     * Finds the nearest element of class CHOICE at or above the path, where the path's own element
     * counts, and returns true only when that choice's direct parent is an AxmlForm. If no choice
     * is found, or the choice has no parent path, the result is false.
     */
    private boolean isFormChoicePresent( final AmlPathInterface amlPath )
    {
        boolean present = false;

        final AmlPathInterface choicePath =
            AmlPathUtils.getAncestorPath( this.oHandlerManager, amlPath, CHOICE );

        if ( choicePath != null )
        {
            final AmlPathInterface choiceParentPath =
                AmlPathUtils.getParentPath( this.oHandlerManager, choicePath );

            if ( choiceParentPath != null )
            {
                final AxmlElement amlElement =
                    AmlPathUtils.getAmlElement( this.oHandlerManager, choiceParentPath );

                if ( amlElement instanceof AxmlForm )
                {
                    present = true;
                }
            }
        }

        return present;
    }

    /**
     * Climbs from the path's element up to the root and turns false as soon as any element on the
     * way has cache="false"; a nearer "true" cannot override a "false" higher up. Example: a root
     * with cache="false" and a child without the attribute gives false for the child. The walk
     * stops above the root because getParentPath returns null for a path with no components.
     */
    private boolean isCacheable( final AmlPathInterface amlPath )
    {
        //
        // We assume first that an AxmlElement is cacheable
        //
        boolean cacheable = true;

        AmlPathInterface currentAmlPath = amlPath;

        while ( currentAmlPath != null )
        {
            //
            // Still cacheable?
            //
            if ( cacheable )
            {
                final AxmlElement amlElement =
                    AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

                //
                // Test cache attribute
                //
                final String cacheValue = amlElement.getAxmlAttributeValue( "cache" );

                if ( cacheValue != null )
                {
                    if ( cacheValue.equals( FALSE ) )
                    {
                        cacheable = false;
                    }
                }

                if ( this.oHandlerLogger.debugEnabled() )
                {
                    this.oHandlerLogger.logDebug( "amlPath " + currentAmlPath + " cacaheble " + cacheable );
                }
            }
            else
            {
                //
                // Quit as we are not cacheable
                //
                break;
            }

            // Parent paths are cached per child path in the handler manager state, so checking the
            // same path again reuses the parent objects built before.
            currentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, currentAmlPath );
        }

        return cacheable;
    }
}

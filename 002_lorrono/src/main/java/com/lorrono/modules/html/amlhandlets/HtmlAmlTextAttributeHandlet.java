/*
 * Splits the value of a "text" attribute on an AxmlText element into chunks, then outputs as many
 * chunks as fit in the remaining tree memory. On later calls it resumes from where it stopped.
 * State is kept per canonical AML path in three tables: the prepared chunk list, the index of the
 * next chunk to output, and a detach flag. handleStylePathEventNow fills and advances that state,
 * and throws an insufficient-memory HandlerError when chunks remain. The detach-query and
 * detach-from-tree events read the flag, and either the reset event or full output clears all
 * three entries.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlPCData;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.html.TextUtils;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlTextAttributeHandlet extends HtmlAmlStylePathHandlet
{
    /**
     * Name of the AxmlText attribute that turns HTML encoding off; only the exact, case-sensitive
     * value ENCODE_FALSE disables it, and any other or missing value leaves encoding on.
     */
    public static final String ENCODE = "encode";
    public static final String ENCODE_FALSE = "false";

    /**
     * Keyed by canonical AML path: the Integer index of the next chunk to output; the mere
     * presence of a key is what doesTextPathExist tests.
     */
    private Hashtable oTextIndices;
    /**
     * Keyed by canonical AML path: a Vector of String chunks, built once by
     * TextUtils.prepareOutput and reused on every later call for that path.
     */
    private Hashtable oOutputContainers;
    /**
     * Keyed by canonical AML path: a Boolean written after each output attempt, true only when not
     * even the first pending chunk fitted.
     */
    private Hashtable oDetachFlags;

    public HtmlAmlTextAttributeHandlet()
    {
        super();

        oTextIndices = new Hashtable();
        oOutputContainers = new Hashtable();
        oDetachFlags = new Hashtable();
    }

    /**
     * Declares the four event names this handlet subscribes to; each one is matched by an
     * instanceof branch in the relevance and handling methods below.
     */
    public Vector getEvents()
    {
        Vector events = new Vector();
        HtmlEventDescriptor eventDescriptor;

        eventDescriptor = new HtmlEventDescriptor( "HtmlAmlAddXmlAmlAddAttributeHandletEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new HtmlEventDescriptor( "HtmlAmlDetachFromTreeMemoryHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new HtmlEventDescriptor( "HtmlAmlShouldDetachTextMemoryHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new HtmlEventDescriptor( "HtmlAmlResetTextStateHandlerEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    /**
     * Question it the current style path (and therefore the current aml
     * path) is relevant to any of the parameters passed in the event.
     * Return a relevance score (0 - 100) to indicate how relevant this
     * handler is to the current style path event.
     * @return the style path event relevance score
     */
    public long htmlAmlStylePathRelevance()
    {
        long currentHtmlAmlStylePathRelevance = 0;

        // Scores 20 only for an add-attribute event whose AML element is AxmlText, whose HTML
        // element is HtmlPCData and whose attribute name is "text"; every other event, and any
        // exception during these lookups, scores 0.
        if ( oCurrentEvent instanceof HtmlAmlAddXmlAmlAddAttributeHandletEvent )
        {
            HtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent =
            (HtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;

            try
            {
                AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();
                AxmlElement currentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

                XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();
                HtmlElement htmlElement = HtmlAmlElementUtils.getHtmlElement( oHandlerManager, currentAmlPath, styleXmlElement );

                String htmlName = addAttributeEvent.getHtmlName();

                if ( (currentAmlElement != null) &&
                         (currentAmlElement instanceof AxmlText) &&
                         (htmlElement instanceof HtmlPCData) && // todo - check a sublcass implementation of HtmlPCData
                         (htmlName.equals("text")) )
                {
                    currentHtmlAmlStylePathRelevance = 20;
                }
            }
            catch (Exception ex)
            {
                // Logged rather than rethrown, so a lookup failure just leaves the score at 0.
                oHandlerLogger.logError( ex );
            }
        }

        return currentHtmlAmlStylePathRelevance;
    }


    public long htmlAmlRelevance()
    {
        long currentHtmlAmlRelevance = 0;

        // Scores 30 only while this path still has stored output state and its last attempt fitted
        // at least one chunk (flag false); with no state, or with a true flag, the score stays 0.
        if ( oCurrentEvent instanceof HtmlAmlDetachFromTreeMemoryHandlerEvent )
        {
            // only be relevant if it is not last

            if ( (doesTextPathExist(oCurrentAmlPath)) &&
                     (shouldDetach(oCurrentAmlPath) == false) )
            {
                currentHtmlAmlRelevance = 30;
            }
        }
        else if ( oCurrentEvent instanceof HtmlAmlShouldDetachTextMemoryHandlerEvent )
        {
            // Claimed unconditionally, whatever the path in the event.
            currentHtmlAmlRelevance = 30;
        }
        else if ( oCurrentEvent instanceof HtmlAmlResetTextStateHandlerEvent )
        {
            currentHtmlAmlRelevance = 20;
        }
        else
        {
            // Any other event falls back to the base class scoring.
            currentHtmlAmlRelevance = super.htmlAmlRelevance();
        }

        return currentHtmlAmlRelevance;
    }


    private boolean doesTextPathExist(AmlPathInterface amlPath)
    {
        boolean textPathExist = false;

        // Only the presence of the key matters; the stored index value is not examined here.
        Integer iLastIndex = (Integer)oTextIndices.get( amlPath.getCanonicalPath() );

        if ( iLastIndex != null )
        {
            textPathExist = true;
        }

        return textPathExist;
    }

    private boolean shouldDetach(AmlPathInterface amlPath)
    {
        // Defaults to true when no flag is stored, so a path that was never output, or has been
        // cleared, counts as detachable.
        boolean detach = true;

        Boolean bDetach = (Boolean)oDetachFlags.get( amlPath.getCanonicalPath() );

        if ( bDetach != null )
        {
            detach = bDetach.booleanValue();
        }

        return detach;
    }


    public void handleStylePathEventNow()
    throws HandlerError
    {
        if ( oCurrentEvent instanceof HtmlAmlAddXmlAmlAddAttributeHandletEvent )
        {
            HtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent =
                (HtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;

            // Set when chunks remain after this pass; it is checked only after the partial text
            // has been posted, so the error is raised after that output, not instead of it.
            boolean memoryError = false;

            try
            {
                // go ask the parent what the current Html element is. This is the element to use when associating the attribute...

                HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent( "Get", oCurrentAmlPath, oStyleXmlElement );

                oHandlerManager.postEventNow( getHtmlElementEvent );

                HtmlElement htmlElement = getHtmlElementEvent.getHtmlElement();

                String htmlName = addAttributeEvent.getHtmlName();
                String htmlValue = addAttributeEvent.getHtmlValue();

                // A null value skips all output and all state changes, and no error is raised.
                if ( htmlValue != null )
                {
                    String value = "";

                    // get the aml element to see if it has prepared

                    AxmlElement currentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

                    // Same four conditions as htmlAmlStylePathRelevance, but using oCurrentAmlPath
                    // and the HTML element returned by the Get event; if any of them fails,
                    // nothing is posted.
                    if ( (currentAmlElement != null) &&
                             (currentAmlElement instanceof AxmlText) &&
                             (htmlElement instanceof HtmlPCData) && // todo - check a sublcass implementation of HtmlPCData
                             (htmlName.equals("text")) )
                    {
                        // check if we need to prepare the text

                        String pathString = oCurrentAmlPath.getCanonicalPath();

                        // The chunk list is built only on the first call for a path; later calls
                        // reuse it and ignore the htmlValue they receive until clearState removes
                        // it.
                        Vector strContainer = (Vector)oOutputContainers.get( pathString );

                        if ( strContainer == null )
                        {
                            strContainer = new Vector();

                             // encode defaults to true, but is false if the axml text has the attribute "encode=false"

                             String encodeValue = currentAmlElement.getAxmlAttributeValue( ENCODE );

                             boolean encode = true;

                             if ( ( encodeValue != null ) &&
                                  ( encodeValue.equals( ENCODE_FALSE ) ) )
                             {
                                 encode = false;
                             }

                             // Fills strContainer with the String chunks that are output below,
                             // given the value, the profile's screen width in characters and the
                             // encode flag.
                             TextUtils.prepareOutput( htmlValue, oUAProfile.getScreenWidthChar(), strContainer, encode );

                            oOutputContainers.put( pathString, strContainer );
                        }

                        // check if we need to set a last_index

                        Integer iLastIndex = (Integer)oTextIndices.get( pathString );

                        // set the index that we last output if we have no previous index stored

                        int lastIndex;

                        // The first pass for this path starts at chunk 0; storing that index right
                        // away makes doesTextPathExist true from here on.
                        if ( iLastIndex == null )
                        {
                            lastIndex = 0;
                            iLastIndex = new Integer(lastIndex);

                            oTextIndices.put( pathString, iLastIndex );
                        }
                        else
                        {
                            lastIndex = iLastIndex.intValue();
                        }

                        // get the remaining memory left in the tree

                        HtmlAmlGetRemainingMemoryHandlerEvent getRemainingMemoryEvent = new HtmlAmlGetRemainingMemoryHandlerEvent(oCurrentAmlPath);
                        // The remaining byte budget for the tree is read back from the event after
                        // it is posted.
                        oHandlerManager.postEventNow( getRemainingMemoryEvent );

                        long remainingMemory = getRemainingMemoryEvent.getNumberBytes();

                        // output the text

                        int numberElements = strContainer.size();

                        long memory = 0;
                        boolean done = false;
                        boolean detach = false;

                        // Adds chunk byte sizes cumulatively from lastIndex and stops at the first
                        // chunk that would exceed the budget. Example: with chunks "abc", "defg",
                        // "hi", starting at index 0 with 8 bytes remaining, totals 3 and 7 fit and
                        // give "abcdefg"; the total of 9 at i=2 exceeds the budget, so done is
                        // set, lastIndex becomes 2 and detach stays false.
                        for ( int i = lastIndex ; (i < numberElements) && !done ; i++ )
                        {
                            String element  = (String)strContainer.elementAt(i);

                            // Measured with String.getBytes() in the platform default charset, so
                            // a multi-byte character counts as more than one byte.
                            long elementMemory = element.getBytes().length;

                            memory += elementMemory;

                            if ( memory > remainingMemory )
                            {
                                // out of memory. Flag and store state

                                done = true;

                                // Nothing fitted on this pass at all, e.g. the first pending chunk
                                // alone is 2 bytes with only 1 byte remaining; the value posted is
                                // then empty.
                                if ( i == lastIndex )
                                {
                                    detach = true;
                                }

                                // Points at the chunk that did not fit, so the next pass resumes
                                // with it.
                                lastIndex = i;
                            }
                            else
                            {
                                value += element;
                            }
                        }

                        // set flag as to whether the element should be detached or not

                        oDetachFlags.put(  pathString, new Boolean(detach) );

                        // The detach flag written just above is what htmlAmlRelevance and
                        // shouldDetach read; on full output clearState removes it again, so
                        // shouldDetach then returns its default of true.
                        if ( done )
                        {
                            // out of memory. Flag and store state

                            oTextIndices.put( pathString, new Integer(lastIndex) );

                            memoryError = true;
                        }
                        else
                        {
                            // everything has been output. Clear state

                            clearState( oCurrentAmlPath );
                        }

                        // store the value of the text at the last point output (lastIndex-1)

                        // post the aml handletlet
                        HtmlAmlAddXmlHtmlAttributeHandletEvent addXmlHtmlAttributeEvent = new HtmlAmlAddXmlHtmlAttributeHandletEvent(
                            oCurrentAmlPath,
                            htmlElement,
                            htmlName,
                            value );

                        // Posts whatever text fitted, possibly empty, to the HTML element even
                        // when a memory error follows; on full output the state has already been
                        // cleared by this point.
                        oHandlerManager.postEventNow( addXmlHtmlAttributeEvent );
                    }
                }

                if ( memoryError )
                {
                    // Thrown inside the try, so it reaches handleException, which rethrows this
                    // insufficient-memory cause to the caller.
                    throw new HandlerError( new HtmlAmlInsufficientMemoryException() );
                }
            }
            catch ( Exception ex )
            {
                handleException( ex );
            }
        }
    }

    /**
     * Rethrows a HandlerError only when it wraps HtmlAmlInsufficientMemoryException; a
     * HandlerError with any other cause returns without being rethrown or logged, and any other
     * exception is logged and not rethrown.
     */
    private void handleException(Exception ex)
    throws HandlerError
    {
        if ( ex instanceof HandlerError )
        {
            HandlerError he = (HandlerError)ex;

            Exception eex = he.getException();

            if ( eex instanceof HtmlAmlInsufficientMemoryException )
            {
                throw he;
            }
        }
        else
        {
            oHandlerLogger.logError(ex);
        }
    }

    /**
     * Removes all three entries for the path, which ends any resumable output; calling it for a
     * path that has no state changes nothing.
     */
    public void clearState(AmlPathInterface amlPath)
    {
        String pathString = amlPath.getCanonicalPath();

        oTextIndices.remove( pathString );
        oOutputContainers.remove( pathString );
        oDetachFlags.remove( pathString );
    }

    public void handleEventNow()
    throws HandlerError
    {
        if ( oCurrentEvent instanceof HtmlAmlDetachFromTreeMemoryHandlerEvent )
        {
            // nothing to do: being relevant to this event is enough to keep the element attached
        }
        else if ( oCurrentEvent instanceof HtmlAmlShouldDetachTextMemoryHandlerEvent )
        {
            HtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = (HtmlAmlShouldDetachTextMemoryHandlerEvent)oCurrentEvent;

            AmlPathInterface currentAmlPath = shouldDetachTextMemoryEvent.getAmlPath();

            boolean detach = true;

            // A null path in the query yields detach true, the same result as a path with no
            // stored flag.
            if ( currentAmlPath != null )
            {
                detach = shouldDetach( currentAmlPath );
            }

            shouldDetachTextMemoryEvent.setDetach( detach );
        }
        else if ( oCurrentEvent instanceof HtmlAmlResetTextStateHandlerEvent )
        {
            try
            {
                // if we are posting a reset and our event handler is still _in scope_ ie active
                // we should remove any arrays that are stored

                AmlPathInterface currentAmlPath = ((HtmlAmlResetTextStateHandlerEvent)oCurrentEvent).getAmlPath();

                // Discards the chunk list, index and flag, so the next add-attribute event for
                // this path rebuilds the chunks from its new value.
                clearState( currentAmlPath );
            }
            catch ( Exception ex )
            {
                // Any failure while reading the path or clearing the state is wrapped in
                // HtmlAmlHandlerError.
                throw new HtmlAmlHandlerError(ex);
            }
        }
        else
        {
            // Any other event is passed to the base class handling.
            super.handleEventNow();
        }
    }
}

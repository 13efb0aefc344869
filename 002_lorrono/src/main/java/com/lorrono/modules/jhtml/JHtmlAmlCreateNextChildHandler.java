/*
 * Advances the walk from one child to its next sibling, or reports that the parent has none left.
 * For the current child path it finds the parent path, the parent element and the child's index,
 * then asks a get-next-child-index event which index comes next. If that index is within the
 * parent's children, it posts a handled event for the sibling path, or an insufficient-memory
 * event when one is pending. Otherwise it posts a none event for the parent. The
 * bPendingMemoryEvent field carries that pending state from one event to a later one.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 *  JHtmlAmlCreateNextChildHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateNextChildHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateNextChildHandledHandlerEvent
 *  JHtmlAmlInsufficientMemoryHandlerEvent
 *  JHtmlAmlCreateNextChildNoneHandlerEvent
 *
 **/

public class JHtmlAmlCreateNextChildHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PRIVATE ELEMENTS
//
////////////////////////////////////////////////////////////////////////////////

    private boolean bPendingMemoryEvent = false;

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextChildHandlerEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

////////////////////////////////////////////////////////////////////////////////
//
//  HANDLER SUPPORT METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public long jhtmlAmlPathRelevance() {
        long oCurrentJHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildHandlerEvent ) {
            // bNone marks both "no further sibling" and "lookup failed", so both cases fall
            // through to the same none handling below.
            boolean bNone = false;

            AmlPathInterface oCurrentParentAmlPath = null;

            try {
                oCurrentParentAmlPath =
                    AmlPathUtils.getParentPath( oHandlerManager, this.oCurrentAmlPath );

                AxmlElement oCurrentParentElement =
                    AmlPathUtils.getAmlElement( oHandlerManager, oCurrentParentAmlPath );

                int iCurrentChildIndex =
                    AmlPathUtils.getChildIndex( this.oHandlerManager, this.oCurrentAmlPath );

                JHtmlAmlGetNextChildIndexHandlerEvent oIndexEvent =
                    new JHtmlAmlGetNextChildIndexHandlerEvent( this.oCurrentAmlPath, iCurrentChildIndex );
                // postEventNow is needed because getNextIndex is read right after the call; the
                // next index comes from the event, not from adding one here.
                this.oHandlerManager.postEventNow( oIndexEvent );
                int iNextIndex = oIndexEvent.getNextIndex();

                int iNumberChildren = oCurrentParentElement.getNumberElements();

                // Example: with the current child at index 2, a returned next index of 3 and a
                // parent holding 5 elements, 3 < 5, so the path to child 3 is built. Had the
                // parent held 3 elements, bNone would be set instead.
                if ( iNextIndex < iNumberChildren ) {
                    AmlPathInterface oChildAmlPath =
                        AmlPathUtils.getChildPath( oHandlerManager, oCurrentParentAmlPath, iNextIndex );

                    // A pending memory flag is consumed here. It is reset first, and the sibling
                    // gets an insufficient-memory event instead of a handled event, so this
                    // handler does not send that sibling on to create-element. The flag lives on
                    // the handler instance, so it survives between events and applies to the next
                    // sibling step whatever its path.
                    if ( this.bPendingMemoryEvent == true ) {
                        this.bPendingMemoryEvent = false;

                        JHtmlAmlInsufficientMemoryHandlerEvent oEvent =
                            new JHtmlAmlInsufficientMemoryHandlerEvent( oChildAmlPath );
                        this.oHandlerManager.postEvent( oEvent );
                    }
                    else {
                        JHtmlAmlCreateNextChildHandledHandlerEvent oEvent =
                            new JHtmlAmlCreateNextChildHandledHandlerEvent( oChildAmlPath );
                        this.oHandlerManager.postEvent( oEvent );
                    }
                }
                else {
                    bNone = true;
                }
            }
            catch ( Exception e ) {
                // Any failure in the lookups is logged and treated as no next child, so the walk
                // still moves upward.
                this.oHandlerLogger.logError( e );
                bNone = true;
            }

            //
            // If trying to display a result from the cache then this is a memory
            //  issue.  Set the flag so the event can be raised when moving down.
            //
            if ( bNone == true ) {
                boolean bMemoryEvent = false;
                AmlPathInterface oMemoryNoneAmlPath = null;

                try {
                    AxmlElement oCurrentElement =
                        AmlPathUtils.getAmlElement( this.oHandlerManager, oCurrentParentAmlPath );

                    // Only a choice element whose cached check reports true sets the flag. The
                    // flag is then acted on at the next successful sibling step, after the walk
                    // has moved up.
                    if ( oCurrentElement instanceof AxmlChoice ) {
                        JHtmlAmlIsCachedChoiceFormHandlerEvent oEvent =
                            new JHtmlAmlIsCachedChoiceFormHandlerEvent( oCurrentParentAmlPath );
                        this.oHandlerManager.postEventNow( oEvent );
                        if ( oEvent.isCached() == true ) {
                            this.bPendingMemoryEvent = true;
                        }
                    }
                    else {
                        // Reaching the end of a document clears any pending flag, so it is not
                        // applied to a later sibling step.
                        if ( oCurrentElement instanceof AxmlDocument ) {
                            this.bPendingMemoryEvent = false;
                        }
                    }
                }
                catch ( Exception e ) {
                    // ignored; the none event is posted regardless
                }

                // The none event names the parent, so the following handlers continue from the
                // parent level rather than from the exhausted child.
                JHtmlAmlCreateNextChildNoneHandlerEvent oEvent =
                    new JHtmlAmlCreateNextChildNoneHandlerEvent( oCurrentParentAmlPath );
                this.oHandlerManager.postEvent( oEvent );
            }
        }

    }

}

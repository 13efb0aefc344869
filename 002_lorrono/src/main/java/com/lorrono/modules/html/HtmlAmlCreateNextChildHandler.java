package com.lorrono.modules.html;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * Advances from a child path to its next sibling under the same parent. When siblings run out, or
 * resolution fails, it passes the parent path to the none step so the walk climbs one level. It
 * also defers an insufficient-memory event after a cached choice form.
 */
public class
HtmlAmlCreateNextChildHandler
extends
        HtmlAmlPathHandler
{

        /**
         * Kept across events, so this instance carries state between calls. It is set when a
         * cached choice form runs out of children. It is consumed by the next sibling found after
         * that, or cleared when a document element runs out of children.
         */
        private boolean
        bPendingMemoryEvent;



        public
        HtmlAmlCreateNextChildHandler ()
        {
                super();

                bPendingMemoryEvent = false;
        }       // end constructor




        public Vector
        getEvents ()
        {
                Vector oEvents = new Vector();
                HtmlEventDescriptor oEventDescriptor;


                oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextChildHandlerEvent" );
                oEvents.addElement( oEventDescriptor );


                return oEvents;
        }   // end getEvents




        public long
        htmlAmlPathRelevance ()
        {
                long lCurrentHtmlAmlPathRelevance = 0;

                if ( oCurrentEvent instanceof HtmlAmlCreateNextChildHandlerEvent )
                {
                        lCurrentHtmlAmlPathRelevance = 20;
                }   // end if HtmlAmlCreateNextChildHandlerEvent


                return lCurrentHtmlAmlPathRelevance;
        }




        public void
        handlePathEvent ()
        {
                if ( oCurrentEvent instanceof HtmlAmlCreateNextChildHandlerEvent )
                {
                        // Set when there is no next sibling or when any step in the try block
                        // throws. Either way the none event is posted.
                        boolean bPostNone = false;

                        //
                        // Perform all processing up to posting events
                        //


                        //
                        // Declare access to parent AML path and AML element
                        //

                        AmlPathInterface oParentAmlPath = null;

                        try {
                                //
                                // Obtain parent AML path
                                //
                                oParentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );


                                //
                                // Obtain parent AML element
                                //

                                AxmlElement oParentAmlElement;
                                oParentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentAmlPath );


                                //
                                // Determine index of current AML path component
                                //

                                int lChildIndex = AmlPathUtils.getChildIndex( oHandlerManager, oCurrentAmlPath );


                                //
                                // Get next child index
                                //

                                HtmlAmlGetNextChildIndexHandlerEvent oGetNextChildIndexEvent = new HtmlAmlGetNextChildIndexHandlerEvent( oCurrentAmlPath, lChildIndex );
                                // Sent with postEventNow so another handler fills in the next
                                // index before the following line reads it. How far the index
                                // moves is decided there, not here.
                                oHandlerManager.postEventNow( oGetNextChildIndexEvent );
                                lChildIndex = oGetNextChildIndexEvent.getNextIndex();


                                //
                                // See if there are any more child elements
                                //

                                int lNumberElements = oParentAmlElement.getNumberElements();

                                // Valid indexes are below the child count. For example, with 3
                                // children a next index of 3 means the parent is exhausted.
                                if ( lChildIndex < lNumberElements )
                                {
                                        //
                                        // Determine next AML path
                                        //

                                        AmlPathInterface oNextAmlPath;
                                        oNextAmlPath = AmlPathUtils.getChildPath( oHandlerManager, oParentAmlPath, lChildIndex );


                                        //
                                        // If pending insufficient memory trap event
                                        //

                                        if ( bPendingMemoryEvent == true )
                                        {
                                                //
                                                // Clear pending flag
                                                //

                                                bPendingMemoryEvent = false;


                                                //
                                                // Post insufficient memory event
                                                //

                                                HtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent( oNextAmlPath );
                                                oHandlerManager.postEvent( oInsufficientMemoryEvent );

                                        }       // end if bPendingMemoryEvent true

                                        else
                                        {
                                                //
                                                // Post create next child handled event
                                                //

                                                HtmlAmlCreateNextChildHandledHandlerEvent oCreateNextChildHandledEvent = new HtmlAmlCreateNextChildHandledHandlerEvent( oNextAmlPath );
                                                oHandlerManager.postEvent( oCreateNextChildHandledEvent );
                                        }       // end else bPendingMemoryEvent not true


                                }   // end if lChildIndex < lNumberElements


                                //
                                // Else there are no more child elements
                                //

                                else
                                {
                                        bPostNone = true;
                                }

                        }   // end try block
                        catch( Exception oException )
                        {
                                oHandlerLogger.logError(
                                        oException
                                );
                                bPostNone = true;
                        }   // end catch block




                        //
                        // No more child elements, or an exception occurred
                        //

                        if ( bPostNone == true )
                        {
                                boolean bForceRendering = false;

                                //
                                // Declare AML path of element to check
                                //

                                AmlPathInterface oNewAmlPath = null;


                                //
                                // Protect with exception handler
                                //
                                // Note:  any exception skips the cached choice form check
                                //        and the none event is posted directly

                                try {
                                        //
                                        // Get current AML element
                                        //

                                        AxmlElement oCurrentAmlElement;
                                        // This is the element at the parent path, whose children
                                        // are exhausted, not the current child.
                                        oCurrentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentAmlPath );


                                        //
                                        // Check for choice form
                                        //

                                        if ( oCurrentAmlElement instanceof AxmlChoice )
                                        {
                                                // Same path as the fallback below, so the none event
                                                // carries the parent path in both branches.
                                                oNewAmlPath = oParentAmlPath;

                                                //
                                                // Check for cached choice form
                                                //

                                                HtmlAmlIsCachedChoiceFormHandlerEvent oIsCachedChoiceFormEvent = new HtmlAmlIsCachedChoiceFormHandlerEvent( oNewAmlPath );
                                                // Answered synchronously, because isCached is read
                                                // on the next line.
                                                oHandlerManager.postEventNow( oIsCachedChoiceFormEvent );

                                                if ( oIsCachedChoiceFormEvent.isCached() == true )
                                                {
                                                        bForceRendering = true;


                                                        //
                                                        // Indicate pending insufficient memory event
                                                        //       (posted when the next child element is created)
                                                        //

                                                        bPendingMemoryEvent = true;
                                                }   // end if cached choice form
                                        }   // end if AxmlChoice


                                        //
                                        // Check for document
                                        //

                                        else if ( oCurrentAmlElement instanceof AxmlDocument )
                                        {
                                                //
                                                // Reset pending insufficient memory trap event
                                                //

                                                bPendingMemoryEvent = false;
                                        }   // end else if AxmlDocument
                                }   // end try block getting current AML element
                                catch( Exception oException )
                                {
                                }   // end catch block


                                //
                                // Post create next child none event
                                //

                                if ( oNewAmlPath != null )
                                {
                                        // The none event carries the parent path, so the following
                                        // steps look for the parent's own sibling.
                                        HtmlAmlCreateNextChildNoneHandlerEvent oCreateNextChildNoneEvent = new HtmlAmlCreateNextChildNoneHandlerEvent( oNewAmlPath );
                                        oHandlerManager.postEvent( oCreateNextChildNoneEvent );
                                }   // end if oNewAmlPath != null
                                else
                                {
                                        HtmlAmlCreateNextChildNoneHandlerEvent oCreateNextChildNoneEvent = new HtmlAmlCreateNextChildNoneHandlerEvent( oParentAmlPath );
                                        oHandlerManager.postEvent( oCreateNextChildNoneEvent );
                                }   // end if oNewAmlPath == null

                        }   // end if bPostNone == true


                }   // end if HtmlAmlCreateNextChildHandlerEvent
        }


}   // end class HtmlAmlCreateNextChildHandler

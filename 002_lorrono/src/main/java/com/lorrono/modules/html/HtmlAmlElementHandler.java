package com.lorrono.modules.html;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlElementHandlerEvent;

/**
 * Intermediate version of HtmlAmlHandler which intercepts the
 * HtmlAmlElementHandlerEvent and extracts the AXML element.  Subclasses
 * can then handle whatever events they are interested in but get a chance
 * to work with the AXML element on the way.
 */
public abstract class
HtmlAmlElementHandler
extends
        HtmlAmlHandler
{

        /**
         * Element taken from the most recent element event. It keeps its old value when another
         * kind of event arrives.
         */
        protected AxmlElement
        oCurrentAmlElement;




        /**
         * The HTML AML relevance method tests for the incoming
         * HtmlAmlElementHandlerEvent and takes the relevance
         * given by the subclass.
         *
         * @see HtmlAmlHandler
         */
        public long
        htmlAmlRelevance ()
        {
                long lCurrentHtmlAmlRelevance = 0;

                // Other event types always get 0, so subclasses are only asked about element
                // events.
                if ( oCurrentEvent instanceof HtmlAmlElementHandlerEvent )
                {
                        lCurrentHtmlAmlRelevance = htmlAmlElementRelevance();
                }   // end if HtmlAmlElementHandlerEvent


                return lCurrentHtmlAmlRelevance;
        }




        /**
         * Determine the relevance of this module in terms of the incoming AXML
         * element (HtmlAmlElementHandlerEvent).
         *
         * @return long          A long value is returned indicating the relevance of
         *                       this module for processing this event.
         */
        public abstract
        long htmlAmlElementRelevance ();




        /**
         * Handle the element event; does nothing unless overridden.
         */
        public void
        handleElementEvent ()
        {
        }       // end handleElementEvent




        /**
         * Handle the element event right away; does nothing unless overridden.
         */
        public void
        handleElementEventNow ()
                throws HandlerError
        {
        }       // end handleElementEventNow




        /**
         * Handle the event.
         */
        public void
        handleEvent ()
        {
                // Copies the incoming event into oCurrentEvent first, so the type test and the
                // subclass hook see the event being handled.
                oCurrentEvent = oEvent;


                //
                // Check for the expected event
                //

                if ( oCurrentEvent instanceof HtmlAmlElementHandlerEvent )
                {
                        HtmlAmlElementHandlerEvent oElementHandlerEvent = (HtmlAmlElementHandlerEvent) oCurrentEvent;


                        //
                        // Extract the AXML element and handle
                        //

                        oCurrentAmlElement = oElementHandlerEvent.getAmlElement();
                        // Events of any other type are ignored here. Subclasses therefore override
                        // handleElementEvent rather than handleEvent.
                        this.handleElementEvent();
                }   // end if HtmlAmlElementHandlerEvent
        }   // end handleEvent




        /**
         * Handle the event right away and report back exceptions.
         */
        public void
        handleEventNow ()
                throws HandlerError
        {
                // Same order as handleEvent: the current event, then the element, then the hook.
                oCurrentEvent = oEvent;


                //
                // Check for the expected event
                //

                if ( oCurrentEvent instanceof HtmlAmlElementHandlerEvent )
                {
                        HtmlAmlElementHandlerEvent oElementHandlerEvent = (HtmlAmlElementHandlerEvent) oCurrentEvent;


                        //
                        // Extract the AXML element and handle
                        //

                        oCurrentAmlElement = oElementHandlerEvent.getAmlElement();
                        // A HandlerError thrown by the subclass hook passes straight to the
                        // caller.
                        this.handleElementEventNow();
                }   // end if HtmlAmlElementHandlerEvent
        }   // end handleEventNow


}       // end class HtmlAmlElementHandler

package com.lorrono.modules.jhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

//--------------------------------------------------------------------------
/**
 * This class is the AXML path abstract JHTML handler for an AML DTD.
 */
//--------------------------------------------------------------------------
public abstract class JHtmlAmlPathHandler
extends JHtmlAmlHandler
{

    /**
     * Path of the event being handled, taken from the event in handleEvent or handleEventNow just
     * before handlePathEvent or handlePathEventNow runs. Any other event leaves the previous
     * value, or null, in place, so read it only inside those two hooks.
     */
    protected AmlPathInterface oCurrentAmlPath = null;


    /**
     * This is the one to override.
     */
    public abstract long jhtmlAmlPathRelevance();


    /**
     * This is the default implementation really an entry point for
     * dynamic methods.
     */
    @Override
    public long jhtmlAmlRelevance()
    {
        // Zero means not relevant. An event that is not a JHtmlAmlPathHandlerEvent scores 0
        // without calling jhtmlAmlPathRelevance, so overrides only ever see path events in
        // oCurrentEvent.
        long currentJHtmlAmlRelevance = 0;

        // only path events are relevant here
        if ( oCurrentEvent instanceof JHtmlAmlPathHandlerEvent )
        {
            // get the dynamic relevance
            currentJHtmlAmlRelevance = jhtmlAmlPathRelevance();
        }

        return ( currentJHtmlAmlRelevance );
    }



    /**
     * This is the default implementation really an entry point for
     * dynamic methods.
     */
    @Override
    public void handleEvent()
    {

        // ok it was a JHTML AML match so now make the match a member
        oCurrentEvent = oEvent;

        // our events are JHtmlAmlPathHandlerEvents
        if ( oCurrentEvent instanceof JHtmlAmlPathHandlerEvent )
        {
            // cast it
            JHtmlAmlPathHandlerEvent pathHandlerEvent = (JHtmlAmlPathHandlerEvent) oCurrentEvent;

            // remember the path of the event
            oCurrentAmlPath = pathHandlerEvent.getAmlPath();

            // entry for default processing code for actual path
            handlePathEvent();

        }

        // done
    }




    /**
     * Override and implement.
     * Default will do nothing
     */
    public void handlePathEvent()
    {
        // empty
    }


    /**
     * This method will throw an exception if return OK is not possible.
     * Override and implement.
     * Default will do nothing
     */
    @Override
    public void handleEventNow()
    throws HandlerError
    {

        // ok it was a JHTML AML match so now make the match a member
        oCurrentEvent = oEvent;

        // our events are JHtmlAmlPathHandlerEvents
        if ( oCurrentEvent instanceof JHtmlAmlPathHandlerEvent )
        {
            // cast it
            JHtmlAmlPathHandlerEvent pathHandlerEvent = (JHtmlAmlPathHandlerEvent) oCurrentEvent;

            // remember the path of the event
            oCurrentAmlPath = pathHandlerEvent.getAmlPath();

            // entry for default processing code for actual path
            handlePathEventNow();

        }

        // done
    }



    /**
     * This method will throw an exception if return OK is not possible.
     * Override and implement.
     * Default will do nothing
     */
     public void handlePathEventNow()
     throws HandlerError
     {
         // empty
     }

}

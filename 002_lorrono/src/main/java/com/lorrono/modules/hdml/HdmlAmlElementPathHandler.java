/*
 * Starts a path walk from an AXML element. On an element-path event it records the element as the
 * root through AmlPathUtils, then posts an element-path-handled event with a newly built AmlPath.
 * The HdmlAmlElementPathHandledHandler picks that event up. It inherits element extraction from
 * HdmlAmlElementHandler.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.events.HdmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlElementPathHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlElementPathHandler
    extends HdmlAmlElementHandler
{

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;


        // ******************************* HdmlAmlElementPathHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlElementPathHandlerEvent" );
        vEvents.addElement( oEvent );


        return vEvents;

    }

    /**
     * Scoring runs only after the base class has found an element event, and it returns 20 for
     * this subtype.
     */
    public long hdmlAmlElementRelevance()
    {
        long lHdmlAmlRelevance = 0;

        // ******************************* HdmlAmlElementPathHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlElementPathHandlerEvent )
        {
            lHdmlAmlRelevance = 20;
        }

        return lHdmlAmlRelevance;
    }

    public void handleElementEvent()
    {

        // ******************************* HdmlAmlElementPathHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlElementPathHandlerEvent )
        {
            // If setRootAmlElement or the post throws, the exception is caught here, so no handled
            // event follows.
            try
            {
                // The root must be recorded before the handled event is posted, since later
                // handlers walk from it.
                AmlPathUtils.setRootAmlElement
                    (
                        oHandlerManager,
                        oCurrentAmlElement
                    );


                // create the respective event
                AmlPathInterface oAmlPath = new AmlPath();
                HdmlAmlElementPathHandledHandlerEvent
                    oHdmlAmlElementPathHandledHandlerEvent =
                        new HdmlAmlElementPathHandledHandlerEvent( oAmlPath );


                // post it.
                oHandlerManager.postEvent( oHdmlAmlElementPathHandledHandlerEvent );


            }
            catch( Exception oException )
            {
                // pass
            }

        }

    }

}

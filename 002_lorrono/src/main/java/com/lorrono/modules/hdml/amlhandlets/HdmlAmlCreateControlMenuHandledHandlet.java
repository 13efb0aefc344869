/*
 * Continues building after a control menu is finished: on each create-control-menu-handled event
 * it posts a create-next-element event for the same AML path.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateControlMenuHandledHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlCreateControlMenuHandledHandlet extends HdmlAmlPathHandlet {

    private AmlPathInterface saCurrentAmlPath;

    public java.util.Vector getEvents() {

        Vector events = new Vector();

        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateControlMenuHandledHandletEvent");

        events.addElement(eventDescriptor);

        return(events);
    }

    /**
     * Scores 30 for its own event type and 0 otherwise.
     */
    public long hdmlAmlPathRelevance() {
        long currentHdmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof HdmlAmlCreateControlMenuHandledHandletEvent) {

            currentHdmlAmlPathRelevance = 30;

        }
        return(currentHdmlAmlPathRelevance);
    }

    public void handlePathEvent() {

        if (oCurrentEvent instanceof HdmlAmlCreateControlMenuHandledHandletEvent) {



            saCurrentAmlPath = ((HdmlAmlCreateControlMenuHandledHandletEvent) oCurrentEvent).getAmlPath();

            // A null path is only logged at debug level; the next-element event below is still
            // posted with it.
            if (saCurrentAmlPath == null) {

                oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
            }

            HdmlAmlCreateNextElementHandlerEvent event = new HdmlAmlCreateNextElementHandlerEvent(saCurrentAmlPath);
            oHandlerManager.postEvent(event);
        }
    }

}

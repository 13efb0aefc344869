/*
 * Handles the end of a climb that found no parent. A create-next-element-none event is claimed at
 * relevance 20 and answered with a create-first-child handler event for the current AML path. The
 * class extends JHtmlAmlPathHandlet rather than the style-path base, so it overrides
 * jhtmlAmlPathRelevance and handlePathEvent.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlCreateNextElementNoneHandlet extends JHtmlAmlPathHandlet {

    public JHtmlAmlCreateNextElementNoneHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = 
                        new JHtmlEventDescriptor("JHtmlAmlCreateNextElementNoneHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlPathRelevance () {

        long currentJHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandletEvent) {

            currentJHtmlAmlPathRelevance = 20;
        }

        return currentJHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandletEvent) {

            // A null path is only logged at debug level; the first-child event below is still
            // built and posted with that null path.
            if (oCurrentAmlPath == null) {
                oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
            }

            // Only the path is passed on; the style element does not travel into the next stage.
            JHtmlAmlCreateFirstChildHandlerEvent createFirstChildEvent = 
                            new JHtmlAmlCreateFirstChildHandlerEvent(oCurrentAmlPath);

            oHandlerManager.postEvent(createFirstChildEvent);
        }
    }
}

/*
 * Picks out AML control-menu elements among add-element events and passes each one on by posting a
 * create-control-menu event for its path. The relevance method looks up the AML element for the
 * event's path and caches it. The handling method acts only on that cached element, so relevance
 * must have been computed for the same event first.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateControlMenuHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlControlMenuHandlet extends HdmlAmlStylePathHandlet {

    protected AmlPathInterface saCurrentAmlPath;

    /**
     * Element found by the last relevance call; handleStylePathEvent reads it to decide whether to
     * act.
     */
    protected AxmlElement oCurrentAxmlElement;

    protected int iChildIndex = 0;

    public static final String MENU= "Menu";

    public static final String HASH_MENU= "#Menu";

    public static final String URL = "url";

    public static final String BACK = "Back";

    /**
     * Filled from the "url" attribute during each relevance lookup.
     */
    String url = null;

    HdmlChoice hdmlChoice = null;

    HdmlElement labelElement = null;

    public java.util.Vector getEvents() {



        Vector events = new Vector();

        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddElementHandletEvent");

        events.addElement(eventDescriptor);

        return(events);
    }

    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent) {

            HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent) oCurrentEvent;

            AmlPathInterface currentAmlPath = hdmlAmlAddElementHandletEvent.getAmlPath();

            try {

                // Errors from the lookup are swallowed, leaving the score to the instanceof test
                // below.
                oCurrentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

                url = oCurrentAxmlElement.getAxmlAttributeValue(URL);

            } catch (Exception f) {
            }

            if (oCurrentAxmlElement instanceof AxmlControlMenu) {
                // Control menus score 30, above the 20 used by the choice and label handlets; all
                // other elements score 0.
                currentHdmlAmlStylePathRelevance = 30;
            }

        }
        return(currentHdmlAmlStylePathRelevance);
    }

    public void handleStylePathEvent() {
        boolean memoryError = false;

        if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent) {

            if (oCurrentAxmlElement instanceof AxmlControlMenu) {


                saCurrentAmlPath = ((HdmlAmlAddElementHandletEvent) oCurrentEvent).getAmlPath();
                try {

                    // The menu itself is built by whichever handlet takes this event; this one
                    // only forwards the path.
                    HdmlAmlCreateControlMenuHandletEvent createControlMenuEvent = new HdmlAmlCreateControlMenuHandletEvent(saCurrentAmlPath);

                    oHandlerManager.postEvent(createControlMenuEvent);

                } catch (Exception ex) {
                    oHandlerLogger.logError(ex);
                }

            }
        }
    }
}

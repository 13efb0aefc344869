/*
 * Base for handlers tied to the CHtml user agent profile. relevance() first caches the handler
 * manager, profile and current event into fields that subclasses read. It then scores the handler
 * only when the profile's XML id equals CHTML_ID, delegating that score to chtmlRelevance. For any
 * other profile it returns NO_RELEVANCE.
 */
package com.lorrono.modules.chtml;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.chtml.interfaces.CHtmlContextHandlerInterface;
import com.lorrono.modules.chtml.interfaces.CHtmlHandlerInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.presentation.PresentationHandler;
import com.lorrono.profile.interfaces.UAProfile;

import java.util.Vector;

public abstract class CHtmlHandler extends PresentationHandler implements CHtmlHandlerInterface, CHtmlContextHandlerInterface {


    /**
     * The xml identifier of the user agent profile that this handler applies to.
     */
    public static final String CHTML_ID = "CHtml";

    public static final long NO_RELEVANCE = 0;
    public static final long DEFAULT_RELEVANCE = 10;
    public static final long HIGH_RELEVANCE_FACTOR = 2;
    /**
     * Works out to 10 * 2 = 20.
     */
    public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;
    public static final long RELEVANCE_INCREMENT = 10;

    protected HandlerManagerInterface oHandlerManager;
    protected UAProfile oUAProfile;
    protected LorronoEventInterface oCurrentEvent;



    public abstract long chtmlRelevance();

    public long relevance() {

        long currentRelevance = CHtmlHandler.NO_RELEVANCE;
        // These assignments come before chtmlRelevance because the subclass relevance and handle
        // methods read oHandlerManager and oCurrentEvent.
        oHandlerManager = getHandlerManager();

        oUAProfile = getUAProfile();
        oCurrentEvent = oEvent;

        String xmlID = oUAProfile.getXmlID();

        if (xmlID.equals(CHtmlHandler.CHTML_ID)) {

            currentRelevance = chtmlRelevance();

        }

        return currentRelevance;

    }

    public Vector getEvents() {

        // No events by default, so subclasses return their own Vector of descriptors.
        return null;

    }

}

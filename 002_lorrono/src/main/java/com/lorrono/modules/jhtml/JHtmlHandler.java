package com.lorrono.modules.jhtml;

/***
 *
 *  Super Class for JHTML Handlers.
 *
 *  A JhtmlHandler is relevant for the UAProfile XML_ID = "JHtml"
 *
 */
public abstract class JHtmlHandler
extends com.lorrono.modules.presentation.PresentationHandler
implements com.lorrono.modules.jhtml.interfaces.JHtmlHandlerInterface, com.lorrono.modules.jhtml.interfaces.JHtmlContextHandlerInterface
{

    public final static String JHTML_ID = "JHtml";

    // We provide two relevance values that all handlers derive from.
    // Plus one for a factor to give weight for higher relevance.
    public final static long NO_RELEVANCE = 0;
    public final static long DEFAULT_RELEVANCE = 10;

    public final static long HIGH_RELEVANCE_FACTOR = 2;
    /**
     * 10 * 2 = 20.
     */
    public final static long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;

    /**
     * Same value as DEFAULT_RELEVANCE, 10.
     */
    public final static long RELEVANCE_INCREMENT = DEFAULT_RELEVANCE;

    // Reference to the system HandlerManager.
    protected com.lorrono.modules.interfaces.HandlerManagerInterface oHandlerManager;

    protected com.lorrono.profile.interfaces.UAProfile oUAProfile;

    protected com.lorrono.interfaces.LorronoEventInterface oCurrentEvent;

    // The relevance of the PresentationHandler.
    // 0 means not relevant; higher is more relevant.
    public long relevance()
    {
        // cache the HandlerManager.
        long currentRelevance = com.lorrono.modules.jhtml.JHtmlHandler.NO_RELEVANCE;

        // These fields are cached here for the subclass relevance and handling methods. They must
        // be set before jhtmlRelevance runs.
        oHandlerManager = getHandlerManager();

        // Keep a local reference to the UAProfile.
        oUAProfile = getUAProfile();

        oCurrentEvent = oEvent;

        // Only relevant when the UAProfile XML ID is JHTML_ID.

        String xmlID = oUAProfile.getXmlID();

        // The match is exact and case-sensitive. Any other profile gets NO_RELEVANCE without
        // consulting jhtmlRelevance.
        if( xmlID.equals(com.lorrono.modules.jhtml.JHtmlHandler.JHTML_ID) ) {
            // Delegate to the implementing class to set the relevance.
            currentRelevance = jhtmlRelevance();
        }

        return(currentRelevance);
    }

    public abstract long jhtmlRelevance();

    public java.util.Vector getEvents()
    {
        // The base class registers no events; subclasses return their own list.
        return(null);
    }
}

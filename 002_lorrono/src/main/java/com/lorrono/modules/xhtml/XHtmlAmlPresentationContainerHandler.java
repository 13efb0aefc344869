/*
 * Tracks a per-realm byte budget for XHTML decks and allocates page URLs and element anchor IDs,
 * answering a fixed set of handler events. init sets the budget from the user agent profile's PDU
 * size, and handleEventNow dispatches on the type of oCurrentEvent to answer memory, sanity,
 * page-ID and caching requests. Page URLs are sCacheURL followed by the absolute index iBaseIndex
 * + iActiveIndex, and element IDs are ELEMENT_PREFIX followed by a running counter. Elements
 * allocated on the same page are chained in oElementLinks. setCacheURL must run before any
 * allocation or URL building, and setPageCache before a cache-contents event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.PageCache;
import com.lorrono.util.URLUtils;
import com.lorrono.xhtml.XHtmlElementCollection;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Serves as both an event handler (getEvents, xhtmlAmlRelevance, handleEventNow) and the page
 * allocator that it hands out through the page-allocator event, so callers share this one object's
 * page and element state.
 */
public class XHtmlAmlPresentationContainerHandler extends XHtmlAmlHandler implements PageAllocatorInterface
{
    /**
    * Priority value to use to denote
    * this event is high relevance
    */
    public static final long HIGH_RELEVANCE = 10;

    /**
    * Number of bytes to reserve in Memory
    */
    public static final long RESERVE_MEM = 50;

    /**
     * Element IDs are this prefix plus iCurrentElementNumber, so the first three allocated are
     * "agp0", "agp1" and "agp2".
     */
    private static final String ELEMENT_PREFIX = "agp";
    private static final String ELEMENT_REFERENCE = "#";

    /**
     * Budget used when the PDU size minus RESERVE_MEM is zero or less, e.g. a PDU size of 30 gives
     * -20 and falls back to 1000.
     */
    private static final long DEFAULT_HIGHMEM = 1000;

    private static final String EXISTS = "true";


    /******************************** MEMBERS ********************************/

    /**
    * Object containing the data
    */

    protected XHtmlElementCollection oXHtmlDecks;
    protected boolean bIsTransactionEvent;

    /* Maps page index to page url */
    private Map oPageURLMap;
    /* Maps page ID to page index */
    private Map oPageIDMap;
    /* Maps an element ID to an element URL */
    private Map oElementURLs;

    /* Map (from id string to linked to id string) */
    private Map oElementLinks;

    /* Number used for the next allocated element ID */
    private int iCurrentElementNumber;

    /* Current element id string */
    private String sCurrentElementID;
    /* Previous element id string */
    private String sPreviousElementID;

    /**
     * Receives the contents of every allocated deck on a cache-contents event; it is never
     * null-checked, so it must be set first.
     */
    private PageCache oPageCache;
    /**
     * Base of every page and element URL; with "c" as the cache URL, page index 3 becomes "c3".
     */
    private String sCacheURL;

    /**
     * Reported by navigatePrevious; nothing in this class assigns it, so it stays false.
     */
    private boolean bNavigatePrevious = false;
    private String sPreviousLabel = "Back";
    private String sNextLabel = "More";

    /**
     * Byte budget per realm, set by init and compared against the usage held in oCurrentMemories.
     */
    private long lMemory;

    /**
    * Index of the active page relative to the base index
    */
    private int iActiveIndex;

    /**
     * Offset added to iActiveIndex to form absolute page indices; nothing in this class changes it
     * from 0.
     */
    private int iBaseIndex;

    /**
     * Filled in init with the deck collection and handed out by reference on a
     * presentation-elements event.
     */
    private Hashtable oPresentationElements;

    /**
     * Maps an Integer realm to a Long byte count; a realm with no entry reads as
     * getDefaultMemory().
     */
    private Hashtable oCurrentMemories;

    private int iCurrentRealm;

    /************************************************************************************/

    public XHtmlAmlPresentationContainerHandler()
    {
        super();

        oXHtmlDecks = new XHtmlElementCollection();

        // Each wrapper synchronizes single calls such as get, put and remove on the four maps
        // shared by the allocation methods.
        oPageURLMap = Collections.synchronizedMap(new HashMap());
        oPageIDMap = Collections.synchronizedMap(new HashMap());
        oElementURLs = Collections.synchronizedMap(new HashMap());
        oElementLinks = Collections.synchronizedMap(new HashMap());

        // Starting both at zero makes the first page index 0, so the first page URL is sCacheURL
        // followed by "0".
        iActiveIndex = 0;
        iBaseIndex = 0;

        oPresentationElements = new Hashtable();

        oCurrentMemories = new Hashtable();

    }

    public void init()
    {

        UAProfile uaProfile;
        uaProfile = getUAProfile();

        // The budget is the device's PDU size less the reserve; init must run before memory
        // events, or lMemory stays 0 and every non-zero usage reads as insufficient.
        lMemory = uaProfile.getPDUSize() - RESERVE_MEM;

        if (lMemory <= 0)
        {
            defaultMemory();
        };

        if (oHandlerLogger.debugEnabled())
        {
            oHandlerLogger.logDebug(new StringBuffer("lMemory = ").append(lMemory).toString());
        };

        // Registers the deck collection as a presentation element so that it can be returned
        // through the presentation-elements event.
        XHtmlAmlElementUtils.addPresentationElement(oPresentationElements, oXHtmlDecks);
    }

    private void defaultMemory()
    {
        lMemory = DEFAULT_HIGHMEM;
    }

    /**
    * @return xhtml element dealt with.
    */
    public XHtmlElement getXHtmlDecks()
    {
        // Stays null when the collection is empty, because the index exception below is swallowed.
        XHtmlElement xhtmlElement = null;

        try
        {
            xhtmlElement = oXHtmlDecks.xhtmlElementAt(0);
        }
        catch (XHtmlElementIndexOutOfBoundsException ae){}

        if (oHandlerLogger.debugEnabled())
        {
            // Logs the contents of the whole collection, not only the first deck.
            oHandlerLogger.logDebug(new StringBuffer("xhtmlElement= ").append(oXHtmlDecks.getContents()).toString());
        };

        return xhtmlElement;
    }

    /**
    * Records the URL of the active page and advances to the next page
    */
    public void allocatePage()
    {
        int iIndex;
        StringBuffer sbPageURL;
        String sPageURL;

        // Example: base 0, active 2 and cache URL "c" store "c2" under key 2, and active becomes
        // 3, so getCurrentPageURL then points at the following page.
        iIndex = iBaseIndex + iActiveIndex;

        sbPageURL = new StringBuffer(sCacheURL);
        sbPageURL.append(iIndex);

        sPageURL = sbPageURL.toString();
        oPageURLMap.put(new Integer(iIndex), sPageURL);

        iActiveIndex++;
    }

    /**
     * Same absolute index that allocatePage and assignPageID use, read here without advancing.
     */
    private int getMIndex()
    {
        int iIndex;
        iIndex = iBaseIndex + iActiveIndex;
        return iIndex;
    }

    /**
    * Renames an allocated element, moving its link and URL records
    * from the old ID to the new one.
    */
    public void changeElement(String oldId, String newId)
    {
        String linkedId;
        String url;
        String linkId;

        // The outgoing link is moved first: its value is the linked ID rather than oldId, so the
        // incoming-link scan below cannot mistake it for a link into oldId.
        linkedId = getElementLink(oldId);

        if (linkedId != null)
        {
            oElementLinks.put(newId, linkedId);
            oElementLinks.remove(oldId);
        };

        // The old full URL and the new ID go to composeAnchorURL, and the result is stored only
        // under the new ID.
        url = (String)oElementURLs.get(oldId);

        if (url != null)
        {
            url = URLUtils.composeAnchorURL(url, newId).toString();

            oElementURLs.put(newId, url);
            oElementURLs.remove(oldId);

        };

        // The predecessor found by scanning link values is repointed so the chain now runs through
        // newId.
        linkId = getElementIDLinkingTo(oldId);

        if (linkId != null)
        {
            oElementLinks.put(linkId, newId);
        };

        // Keeps the current and previous pointers in step with the rename, so getCurrentElementURL
        // and getPreviousElementURL keep resolving.
        if ((sCurrentElementID != null) && (sCurrentElementID.equals(oldId)))
        {
            sCurrentElementID = newId;
        };

        if ((sPreviousElementID != null) && (sPreviousElementID.equals(oldId)))
        {
            sPreviousElementID = newId;
        };

    }

    /**
    * Allocates an ID and URL for the next element
    * Updates existing link records for previous element
    */
    public void allocateElement()
    {
        // The old current ID becomes the previous one before a new ID is made, so the previous ID
        // is null only on the first call.
        sPreviousElementID = sCurrentElementID;

        StringBuffer sbElement;
        String sElement;

        sbElement = new StringBuffer(ELEMENT_PREFIX);
        sbElement.append(iCurrentElementNumber);

        sElement = sbElement.toString();
        sCurrentElementID = sElement;

        // The element URL is the current page URL (cache URL plus absolute page index) with an
        // anchor for the new ID.
        sbElement = new StringBuffer(sCacheURL);
        sbElement.append(getMIndex());

        sbElement = URLUtils.composeAnchorURL(sbElement.toString(), ELEMENT_PREFIX+iCurrentElementNumber);

        String currElementURL = sbElement.toString();
        oElementURLs.put(sCurrentElementID, currElementURL);

        if (sPreviousElementID != null)
        {
            // Prefix is the URL text before the first occurrence of the element ID; equal prefixes
            // mean both elements sit on the same page.
            String currElementURLPrefix = currElementURL.substring(0,currElementURL.indexOf(sCurrentElementID));

            String prevElementURL = getElementURL(sPreviousElementID);
            if (prevElementURL != null)
            {
                String prevElementURLPrefix = prevElementURL.substring(0,prevElementURL.indexOf(sPreviousElementID));
                if (prevElementURLPrefix.equals(currElementURLPrefix))
                {
                    // Example: agp0 and agp1 built on page 0 share a prefix and are linked; if
                    // allocatePage ran between them, agp1's prefix holds index 1 and no link is
                    // recorded.
                    oElementLinks.put(sPreviousElementID, sCurrentElementID);
                };
            };
        }

        // The counter only grows, so IDs are not reused even after deallocateElement.
        iCurrentElementNumber++;
    }

    /**
     * Returns the element that elementID links forward to, or null when it is the last in its
     * chain or unknown.
     */
    public String getElementLink(String elementID)
    {
        String link;
        link = (String)oElementLinks.get(elementID);
        return link;
    }

    /**
     * Linear scan over link values; if several keys link to the same ID, whichever the HashMap
     * iterates last is returned.
     */
    private String getElementIDLinkingTo(String elementID)
    {
        Iterator keysIterator;
        String key;
        String tmpElementID;

        String result = null;

        keysIterator = oElementLinks.keySet().iterator();
        while (keysIterator.hasNext())
        {
            key = (String)keysIterator.next();
            tmpElementID = (String)oElementLinks.get(key);
            if ((tmpElementID != null) && (tmpElementID.equals(elementID)))
            {
                result = key;
            };
        };
        return result;
    }

    /*
    * Removes an element from the link chain, linking its neighbours to each other
    */
    public void deallocateElement(String elementID)
    {
        String elementLinkFrom;
        String elementLinkTo;

        elementLinkFrom = getElementIDLinkingTo(elementID);
        elementLinkTo = (String)oElementLinks.get(elementID);

        // Middle of a chain, e.g. a→b→c with b removed gives a→c; if previous was b and current c,
        // previous becomes a.
        if ((elementLinkFrom != null) && (elementLinkTo != null))
        {
            oElementLinks.put(elementLinkFrom, elementLinkTo);

            if ((sPreviousElementID != null) &&
                (sPreviousElementID.equals(elementID)) &&
                (sCurrentElementID.equals(elementLinkTo)))
            {
                sPreviousElementID = elementLinkFrom;
            };
        }
        else if ((elementLinkFrom != null) && (elementLinkTo == null))
        {
            oElementLinks.remove(elementLinkFrom);
            if ((sPreviousElementID != null) &&
                (sPreviousElementID.equals(elementLinkFrom)) &&
                (sCurrentElementID.equals(elementID)))
                {
                    sPreviousElementID = getElementIDLinkingTo(elementLinkFrom);
                    sCurrentElementID = elementLinkFrom;
                };
        }
        else if ((elementLinkFrom == null) && (elementLinkTo != null))
        {
            if ((sPreviousElementID != null) &&
                (sPreviousElementID.equals(elementID)) &&
                (sCurrentElementID.equals(elementLinkTo)))
            {
                sPreviousElementID = null;
                sCurrentElementID = elementLinkTo;
            };
        };

        // Also reached for an element with no links at all, which is simply forgotten.
        oElementLinks.remove(elementID);
        oElementURLs.remove(elementID);
    }


    /**
     * Builds a page URL from the cache URL and an absolute index without recording it in
     * oPageURLMap.
     */
    private String createPageURL(int idx)
    {
        StringBuffer sbPageURL = new StringBuffer(sCacheURL);

        sbPageURL.append(idx);

        return sbPageURL.toString();
   }

    public boolean navigatePrevious()
    {
        return bNavigatePrevious;
    }

    public String getPreviousLabel()
    {
        return sPreviousLabel;
    }

    public void setPreviousLabel(String label)
    {
        sPreviousLabel = label;
    }

    public String getNextLabel()
    {
        return sNextLabel;
    }

    public void setNextLabel(String label)
    {
        sNextLabel = label;
    }

    /**
     * Binds the ID to the current absolute index; getPageURL resolves it only after allocatePage
     * records that index, so this call must come before allocatePage for the same page.
     */
    public void assignPageID(String pageID)
    {
        int iMIndex = iBaseIndex + iActiveIndex;
        oPageIDMap.put(pageID, (new Integer(iMIndex)));
    }

    public String getPageURL(String pageID)
    {
        // An unknown ID yields a null index, which finds no entry, so the result is null.
        Integer index = (Integer)oPageIDMap.get(pageID);
        return (String)oPageURLMap.get(index);
    }

    public String getCurrentPageURL()
    {
        // Built on demand rather than looked up, so a URL exists before allocatePage has recorded
        // the page.
        int iMIdx = iBaseIndex + iActiveIndex;
        return createPageURL(iMIdx);
    }

    public String getPreviousPageURL()
    {
        String prevURL = null;

        // Null on the first page, where there is no earlier page.
        if (iActiveIndex > 0)
        {
            int iMIdx = iBaseIndex + iActiveIndex - 1;
            prevURL = createPageURL(iMIdx);
        };
        return prevURL;
    }

    public String getNextPageURL()
    {
        String prevURL = null;

        // iActiveIndex starts at 0 and is only incremented, so this test always passes and a URL
        // for index + 1 is always returned.
        if (iActiveIndex >= 0)
        {
            int iMIdx = iBaseIndex + iActiveIndex + 1;
            prevURL = createPageURL(iMIdx);
        };
        return prevURL;
    }

    public String getPreviousElementURL()
    {
        return getElementURL(sPreviousElementID);
    }

    public String getElementURL(String elementID)
    {
        String result = null;
        // A null or empty ID returns null without a map lookup.
        if ((elementID != null) && (!elementID.equals("")))
        {
            result = (String)oElementURLs.get(elementID);
        };
        return result;
    }

    public String getCurrentElementURL()
    {
        return getElementURL(sCurrentElementID);
    }

    /**
     * True only when the element found linking to linkToElementID is linkFromElementID;
     * linkFromElementID must be non-null because equals is called on it.
     */
    public boolean isElementLinkValid(String linkFromElementID, String linkToElementID)
    {
        String tmpElementID;
        tmpElementID = getElementIDLinkingTo(linkToElementID);
        return linkFromElementID.equals(tmpElementID);
    }

    public String getCurrentElementID()
    {
        return sCurrentElementID;
    }

    public String getPreviousElementID()
    {
        return sPreviousElementID;
    }

    public String getCacheURL()
    {
        return sCacheURL;
    }

    public void setCacheURL(String cacheURL)
    {
        sCacheURL = cacheURL;
    }

    public PageCache getPageCache()
    {
        return oPageCache;
    }

    public void setPageCache(PageCache pageCache)
    {
        oPageCache = pageCache;
    }

    private int getCurrentPageID()
    {
        return (iActiveIndex + iBaseIndex);
    }

    /**
     * -1 on the first page; otherwise it is one less than the current absolute index.
     */
    private int getPreviousPageID()
    {
        int prevId;

        prevId = -1;
        if (iActiveIndex > 0)
        {
            prevId = (iActiveIndex + iBaseIndex) - 1;
        };

        return prevId;
    }

    /**
    * Overridden method to map Element to Event.
    * @param none.
    * @return Vector of event name strings.
    */
    public Vector getEvents()
    {

        // ---
        // Contruct a descriptor for the events this element handles
        // ---

        Vector events = new Vector();
        // These twelve names match the twelve event types tested in xhtmlAmlRelevance and
        // handleEventNow, so a new event must be added in all three places.
        XHtmlEventDescriptor eventDescriptor;

        // supported events listed here
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetXHtmlChildContainerStateHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsSufficientMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsDeckSaneMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetRemainingMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCacheContentsHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetCurrentPageIDHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetPreviousPageIDHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetPageAllocatorMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlResetCurrentMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddCurrentMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlRemoveCurrentMemoryHandlerEvent");
        events.addElement(eventDescriptor);

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetPresentationElementsHandlerEvent");
        events.addElement(eventDescriptor);

        // ---
        // Return the completed vector back to caller...
        // ---
        return(events);
    }

    /**
    * Overridden method to determine current Agent relevance.
    * @param none.
    * @return HIGH_RELEVANCE for handled events, otherwise 0.
    */
    public long xhtmlAmlRelevance()
    {

        long currentXHtmlAmlRelevance = 0;

        // The child-container-state event is claimed only when it carries no AML path; with a path
        // this handler scores 0 for it.
        if (oCurrentEvent instanceof XHtmlAmlGetXHtmlChildContainerStateHandlerEvent)
        {
            XHtmlAmlGetXHtmlChildContainerStateHandlerEvent getXHtmlChildContainerStateHandlerEvent;
            getXHtmlChildContainerStateHandlerEvent = (XHtmlAmlGetXHtmlChildContainerStateHandlerEvent)oCurrentEvent;

            AmlPathInterface amlPath;
            amlPath = getXHtmlChildContainerStateHandlerEvent.getAmlPath();

            if (amlPath == null)
            {
                currentXHtmlAmlRelevance = HIGH_RELEVANCE;
            };
        }

        else if (oCurrentEvent instanceof XHtmlAmlIsSufficientMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlIsDeckSaneMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetRemainingMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlCacheContentsHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetCurrentPageIDHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetPreviousPageIDHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetPageAllocatorMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlResetCurrentMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlAddCurrentMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }

        else if (oCurrentEvent instanceof XHtmlAmlRemoveCurrentMemoryHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if (oCurrentEvent instanceof XHtmlAmlGetPresentationElementsHandlerEvent)
        {
            currentXHtmlAmlRelevance = HIGH_RELEVANCE;
        };

        return(currentXHtmlAmlRelevance);

    }

    /**
    * Overridden method to handle event now
    * @param none.
    * @return none.
    */
    public void handleEventNow() throws HandlerError
    {

        // handleEventNow does not re-check the path, so it relies on the relevance test above
        // having filtered this event.
        if (oCurrentEvent instanceof XHtmlAmlGetXHtmlChildContainerStateHandlerEvent)
        {
            XHtmlAmlGetXHtmlChildContainerStateHandlerEvent xhtmlAmlXHtmlChildContainerStateHandlerEvent;
            xhtmlAmlXHtmlChildContainerStateHandlerEvent = (XHtmlAmlGetXHtmlChildContainerStateHandlerEvent)oCurrentEvent;

            // Hands over the collection itself, so changes made through the event reach this
            // handler's decks.
            xhtmlAmlXHtmlChildContainerStateHandlerEvent.setXHtmlElement(oXHtmlDecks);
        }

        else if (oCurrentEvent instanceof XHtmlAmlIsSufficientMemoryHandlerEvent)
        {
            XHtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent;
            isSufficientMemoryEvent = (XHtmlAmlIsSufficientMemoryHandlerEvent)oCurrentEvent;

            AmlPathInterface currentAmlPath;
            currentAmlPath = isSufficientMemoryEvent.getAmlPath();

            boolean memorySufficient = isMemorySufficient(currentAmlPath);

            isSufficientMemoryEvent.setSufficient(memorySufficient);
        }

        else if (oCurrentEvent instanceof XHtmlAmlIsDeckSaneMemoryHandlerEvent)
        {
            XHtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent;
            isDeckSaneEvent = (XHtmlAmlIsDeckSaneMemoryHandlerEvent)oCurrentEvent;

            boolean deckSane = isDeckSane();

            isDeckSaneEvent.setSane(deckSane);
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetRemainingMemoryHandlerEvent)
        {
            XHtmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent;
            remainingMemoryEvent = (XHtmlAmlGetRemainingMemoryHandlerEvent)oCurrentEvent;

            AmlPathInterface currentAmlPath;
            currentAmlPath = remainingMemoryEvent.getAmlPath();

            // Remaining memory is never negative: a budget of 1350 with 400 used gives 950, while
            // 1400 used gives 0.
            long remainingMemory = 0;
            try
            {
                long bytes = getCurrentNumberBytes(currentAmlPath);
                if (lMemory > bytes)
                {
                    remainingMemory = lMemory - bytes;
                };
            }
            catch (XHtmlElementIndexOutOfBoundsException ie){};

            remainingMemoryEvent.setNumberBytes(remainingMemory);
        }

        else if (oCurrentEvent instanceof XHtmlAmlCacheContentsHandlerEvent)
        {
            // allocatePage runs first so that the current page's URL is recorded and iActiveIndex
            // counts it before the caching loop.
            allocatePage();

            // Example: base 0 and active 1 become active 2 after allocation, so decks 0 and 1 are
            // cached under keys "0" and "1"; a missing deck position is skipped.
            for (int i = 0; i < iActiveIndex; i++)
            {
                int index = iBaseIndex + i;

                try
                {
                    oPageCache.putIndexedPage(Integer.toString(index), oXHtmlDecks.xhtmlElementAt(i).getContents());
                }
                catch (XHtmlElementIndexOutOfBoundsException ie){};

            };
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetCurrentPageIDHandlerEvent)
        {
            XHtmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent;
            currentPageIDEvent = (XHtmlAmlGetCurrentPageIDHandlerEvent)oCurrentEvent;

            // The ID is the decimal form of the absolute page index.
            currentPageIDEvent.setID(new Integer(getCurrentPageID()).toString());
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetPreviousPageIDHandlerEvent)
        {
            XHtmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent;
            previousPageIDEvent = (XHtmlAmlGetPreviousPageIDHandlerEvent)oCurrentEvent;

            // Reports "-1" while on the first page.
            previousPageIDEvent.setID(new Integer(getPreviousPageID()).toString());
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetPageAllocatorMemoryHandlerEvent)
        {
            XHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent;
            getPageAllocatorEvent = (XHtmlAmlGetPageAllocatorMemoryHandlerEvent)oCurrentEvent;

            // Gives out this handler itself, so allocations made through the event change the
            // state read here.
            getPageAllocatorEvent.setPageAllocator(this);
        }

        else if (oCurrentEvent instanceof XHtmlAmlResetCurrentMemoryHandlerEvent)
        {
            AmlPathInterface currentAmlPath;
            currentAmlPath = ((XHtmlAmlResetCurrentMemoryHandlerEvent)oCurrentEvent).getAmlPath();

            // Sets the realm's usage back to getDefaultMemory(), which is 0.
            resetCurrentMemory(currentAmlPath);
        }

        else if (oCurrentEvent instanceof XHtmlAmlAddCurrentMemoryHandlerEvent)
        {
            XHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent;
            addCurrentMemoryEvent = (XHtmlAmlAddCurrentMemoryHandlerEvent)oCurrentEvent;

            AmlPathInterface currentAmlPath;
            currentAmlPath = addCurrentMemoryEvent.getAmlPath();

            long addMemory = addCurrentMemoryEvent.getMemory();

            long currentMemory;
            currentMemory = getCurrentMemory(currentAmlPath);

            currentMemory = currentMemory + addMemory;

            // Usage is accumulated per realm, e.g. 200 already used plus 150 added stores 350.
            setCurrentMemory(currentAmlPath, currentMemory);
        }

        else if (oCurrentEvent instanceof XHtmlAmlRemoveCurrentMemoryHandlerEvent)
        {
            XHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent;
            removeCurrentMemoryEvent = (XHtmlAmlRemoveCurrentMemoryHandlerEvent)oCurrentEvent;

            AmlPathInterface currentAmlPath;
            currentAmlPath = removeCurrentMemoryEvent.getAmlPath();

            long removeMemory = removeCurrentMemoryEvent.getMemory();

            long currentMemory;
            currentMemory = getCurrentMemory(currentAmlPath);

            // The count is not clamped, so removing more than was added stores a negative value.
            currentMemory = currentMemory - removeMemory;

            setCurrentMemory(currentAmlPath, currentMemory);
        }

        else if (oCurrentEvent instanceof XHtmlAmlGetPresentationElementsHandlerEvent)
        {
            XHtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent;
            getPresentationElementsEvent = (XHtmlAmlGetPresentationElementsHandlerEvent)oCurrentEvent;

            // Passes the Hashtable by reference, not a copy.
            getPresentationElementsEvent.setXHtmlElements(oPresentationElements);
        };

    }


    /**
    * Checks that the memory used in the path's realm fits in the available memory
    */
    private boolean isMemorySufficient(AmlPathInterface currentAmlPath)
    {
        // Usage equal to the budget is sufficient: with a budget of 1350, 1350 bytes passes and
        // 1351 fails.
        boolean memorySufficient = true;
        try
        {
            long bytes = getCurrentNumberBytes(currentAmlPath);
            if (bytes > lMemory)
            {
                memorySufficient = false;
            };
        }
        catch (XHtmlElementIndexOutOfBoundsException ie)
        {
            memorySufficient = false;
        };
        return memorySufficient;
    }

    private long getCurrentNumberBytes(AmlPathInterface currentAmlPath)
        throws XHtmlElementIndexOutOfBoundsException
    {
        long bytes;

        // Usage is read straight from the realm's running total in oCurrentMemories.
        bytes = getCurrentMemory(currentAmlPath);
        return bytes;
    }

    /**
     * Checks recursively, depth first: null is not sane, and each element must pass its own child
     * and attribute checks before its children are visited.
     */
    private boolean isElementSane(XHtmlElement xhtmlElement)
    {
        int i;
        int numberChildren;
        XHtmlElement childXHtmlElement;
        boolean elementSane;

        elementSane = true;

        if (xhtmlElement == null)
        {
            elementSane = false;
        }
        else
        {
            elementSane = xhtmlElement.areXHtmlChildrenSane();
            if (elementSane)
            {
                elementSane = xhtmlElement.areXHtmlAttributesSane();
                if (elementSane)
                {
                    numberChildren = xhtmlElement.getNumberElements();
                    i = 0;
                    // The loop stops at the first child that fails; a child whose index lookup
                    // throws is skipped and leaves the result unchanged.
                    while ((i < numberChildren) && (elementSane))
                    {
                        try
                        {
                            childXHtmlElement = xhtmlElement.xhtmlElementAt(i);
                            elementSane = isElementSane(childXHtmlElement);
                        }
                        catch (XHtmlElementIndexOutOfBoundsException ie){};
                        i++;
                    };
                };
            };
        };

        return elementSane;
    }

    private boolean isDeckSane()
    {
        XHtmlElement xhtmlElement;
        boolean deckSane;

        deckSane = true;

        try
        {
            // Uses iActiveIndex as a position in the collection, not the absolute index; a missing
            // deck at that position makes the deck insane.
            xhtmlElement = oXHtmlDecks.xhtmlElementAt(iActiveIndex);
            deckSane = isElementSane(xhtmlElement);
        }
        catch (XHtmlElementIndexOutOfBoundsException ie)
        {
            deckSane = false;
        };

        return deckSane;
    }

    private long getDefaultMemory()
    {
        // Starting usage for a realm with no entry and the value a reset stores.
        return 0;
    }

    private void resetCurrentMemory(AmlPathInterface currentAmlPath)
    {
        setCurrentMemory(currentAmlPath, getDefaultMemory());
    }

    private long getCurrentMemory(AmlPathInterface currentAmlPath)
    {
        long memory;

        // The path must be non-null because its realm is read directly; usage is tracked per
        // realm, not per path.
        int realm = currentAmlPath.getRealm();

        Long objMemory;
        objMemory = (Long)oCurrentMemories.get(new Integer(realm));

        memory = getDefaultMemory();

        if (objMemory != null)
        {
            memory = objMemory.longValue();
        };

        return memory;
    }

    private void setCurrentMemory(AmlPathInterface currentAmlPath, long memory)
    {
        int realm = currentAmlPath.getRealm();

        // Replaces any earlier total for the realm, so add and remove work by read, change and
        // write.
        oCurrentMemories.put(new Integer(realm), new Long(memory));
    }

}

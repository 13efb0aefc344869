/*
 * Splits generated markup into pages sized for the device and tracks where each page and element
 * lives. In init, a byte budget is taken from the user-agent profile; byte counters kept per realm
 * grow and shrink through the add, remove and reset events and are checked against that budget.
 * Pages are numbered iBaseIndex plus iActiveIndex: allocatePage records the URL for the current
 * number and then advances it, and the cache-contents event calls it before storing every deck up
 * to the new count in the page cache. Elements get sequential IDs with anchor URLs on the current
 * page, and consecutive elements on the same page are chained in oElementLinks, so renaming and
 * removal can splice the chain and keep the current and previous IDs in step. Other modules reach
 * the handler through the twelve events listed in getEvents, which htmlAmlRelevance claims and
 * handleEventNow dispatches on oCurrentEvent; setCacheURL and setPageCache must be called before
 * pages or elements are allocated or cached.
 */
package com.lorrono.modules.html;

import com.lorrono.html.HtmlElementCollection;
import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.PageCache;
import com.lorrono.util.URLUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * As a PageAllocatorInterface, the handler hands itself out through the page-allocator event, so
 * callers can then use its page and element URL methods directly.
 */
public class HtmlAmlPresentationContainerHandler extends HtmlAmlHandler
	implements PageAllocatorInterface
{

	/**
	 * Relevance returned for every event this handler claims; a relevance of zero means the event
	 * is not taken.
	 */
	public static final long HIGH_RELEVANCE = 10L;
	/**
	 * Bytes held back from the PDU size when init computes the budget.
	 */
	public static final long RESERVE_MEM = 50L;

	/**
	 * Element IDs are this prefix followed by iCurrentElementNumber, giving agp0, agp1 and so on.
	 */
	private static final String ELEMENT_PREFIX = "agp";
	private static final String ELEMENT_REFERENCE = "#";
	/**
	 * Budget used when the PDU size minus RESERVE_MEM is zero or negative.
	 */
	private static final long DEFAULT_HIGHMEM = 1000L;	// take default high mem
	private static final String EXISTS = "true";

	/**
	 * One deck per page, in page order; position i holds the page numbered iBaseIndex plus i.
	 */
	protected HtmlElementCollection oHtmlDecks;

	protected boolean bIsTransactionEvent;

        /**
         * Page number (Integer) to page URL, filled by allocatePage.
         */
        private Map oPageURLMap;
        /**
         * Caller-supplied page ID to page number (Integer), filled by assignPageID.
         */
        private Map oPageIDMap;
	/**
	 * Element ID to its anchored URL, filled by allocateElement and kept in step by changeElement
	 * and deallocateElement.
	 */
	private Map oElementURLs;
	/**
	 * Element ID to the next element ID on the same page, forming a forward chain per page.
	 */
	private Map oElementLinks;
	/**
	 * Only ever incremented, so numbers freed by deallocateElement are not handed out again.
	 */
	private int iCurrentElementNumber;
	private String sCurrentElementID;
	private String sPreviousElementID;

	private PageCache oPageCache;
	private String sCacheURL;
	private boolean bNavigatePrevious = false;
	private String sPreviousLabel = "Back";
	private String sNextLabel = "More";

    	/**
    	 * Byte budget per page; it stays 0 until init runs.
    	 */
    	private long lMemory;

	/**
	 * Number of pages allocated so far, which is also the offset of the page currently being
	 * filled; it only grows.
	 */
	private int iActiveIndex;
	/**
	 * Never reassigned in this class, so page numbers equal iActiveIndex.
	 */
	private int iBaseIndex;
	private Hashtable oPresentationElements;	
	/**
	 * Realm number (Integer) to bytes used (Long).
	 */
	private Hashtable oCurrentMemories;
	private int iCurrentRealm;


	/**
	 * The HashMaps are wrapped as synchronized maps, while Hashtable is synchronized by its type.
	 */
	public HtmlAmlPresentationContainerHandler()
	{
		oHtmlDecks = new HtmlElementCollection();
		oPageURLMap = Collections.synchronizedMap(new HashMap());
		oPageIDMap = Collections.synchronizedMap(new HashMap());

		oElementURLs = Collections.synchronizedMap(new HashMap());
		oElementLinks = Collections.synchronizedMap(new HashMap());

		iActiveIndex = 0;
		iBaseIndex = 0;
		oPresentationElements = new Hashtable();
		oCurrentMemories = new Hashtable();
	}

	/**
	 * Must run once the UA profile is available, because the budget comes from its PDU size: a PDU
	 * of 1400 gives 1350, while a PDU of 40 gives -10 and falls back to 1000.
	 */
	public void init()
	{
		// Get the specified UAProfile so we can get to the PDU memory size
		UAProfile uaProfile = getUAProfile();

		// Get the PDU memory size
		lMemory = uaProfile.getPDUSize() - RESERVE_MEM;

		// Check for memory errors
		if (lMemory <= 0) defaultMemory();

		if (oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("lMemory = " + lMemory);

		// create the presentation elements
		HtmlAmlElementUtils.addPresentationElement(oPresentationElements, oHtmlDecks);
	}

	private void defaultMemory()
	{
		lMemory = DEFAULT_HIGHMEM;
	}

	/**
	 * Returns only the first deck, or null when no deck has been added; the debug log prints the
	 * whole collection.
	 */
	public HtmlElement getHtmlDecks()
	{
	    HtmlElement htmlElement = null;
	    try
	    {
		htmlElement = oHtmlDecks.htmlElementAt(0);
	    }
	    catch (HtmlElementIndexOutOfBoundsException ae) {}

		if (oHandlerLogger.debugEnabled())
		{
		    oHandlerLogger.logDebug("htmlElement = " + oHtmlDecks.getContents());
		}

	    return htmlElement;
	}

	// PageAllocatorInterface
	public void allocatePage()
	{
		// Records the URL for the page being filled and then advances. With base 0 and active 2,
		// it stores key 2 mapped to the cache URL followed by "2" and leaves active at 3.
		int mIndex = iBaseIndex + iActiveIndex;

		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(mIndex);
		oPageURLMap.put(new Integer(mIndex), pageURL.toString());
		iActiveIndex ++;
	}

	/**
	 * Same number as getCurrentPageID: the page on which allocateElement places its anchors.
	 */
	private int getMIndex()
	{
		return iBaseIndex + iActiveIndex;
	}

	/**
	 * Renames an element everywhere: its outgoing link moves to newId, its URL is rebuilt through
	 * composeAnchorURL with newId, and the current and previous IDs follow if they held oldId.
	 */
	public void changeElement(String oldId, String newId)
	{
		String linkedId = getElementLink(oldId);

		if(linkedId != null)
		{
			oElementLinks.put(newId, linkedId);
			oElementLinks.remove(oldId);
		}

		String url = (String)oElementURLs.get(oldId);

		if(url != null)
		{
			url = URLUtils.composeAnchorURL(url, newId).toString();
			oElementURLs.put(newId, url);
			oElementURLs.remove(oldId);
		}

		// The element that pointed at oldId is repointed at newId, so the chain still runs through
		// the renamed element.
		String linkId = getElementIDLinkingTo(oldId);

		if(linkId != null)
		{
			oElementLinks.put(linkId, newId);
		}

		if(sCurrentElementID != null && sCurrentElementID.equals(oldId))
		{
			sCurrentElementID = newId;
		}

		if(sPreviousElementID != null && sPreviousElementID.equals(oldId))
		{
			sPreviousElementID = newId;
		}
	}

	/**
	 * Shifts current to previous, mints the next ID, and anchors it on the current page number,
	 * which allocatePage has not yet advanced.
	 */
	public void allocateElement()
	{
		sPreviousElementID = sCurrentElementID;

		StringBuffer elementID = new StringBuffer(ELEMENT_PREFIX);
		elementID.append(iCurrentElementNumber);
		sCurrentElementID = elementID.toString();

		// allocate the fragment
		StringBuffer url = new StringBuffer(sCacheURL);
		url.append(getMIndex());

		url = URLUtils.composeAnchorURL(
			url.toString(),
			(new StringBuffer(ELEMENT_PREFIX).append(iCurrentElementNumber)).toString()
		);

		String currElementURL = url.toString();
		oElementURLs.put(sCurrentElementID, currElementURL);

		// Links previous to current only when the text before each ID in their URLs matches, that
		// is, when both sit on the same page number; after allocatePage the numbers differ, so
		// chains break at page boundaries.
		if(sPreviousElementID != null)
		{
			String currElementURLPrefix =
				currElementURL.substring(0, currElementURL.indexOf(sCurrentElementID));
			String prevElementURL = getElementURL(sPreviousElementID);
			if(prevElementURL != null)
			{
				String prevElementURLPrefix =
				prevElementURL.substring(0, prevElementURL.indexOf(sPreviousElementID));
				if(prevElementURLPrefix.equals(currElementURLPrefix))
				{
					oElementLinks.put(sPreviousElementID, sCurrentElementID);
				}
			}
		}

		// The counter advances only after the ID and its URL have both used the old value.
		iCurrentElementNumber ++;
        }

        /**
         * Next element on the same page, or null at the end of a chain or for an unknown ID.
         */
        public String getElementLink(String elementID)
        {
            return (String)oElementLinks.get(elementID);
        }

	/**
	 * Reverse lookup by a linear scan of all links; when several keys match, the last one in
	 * iteration order wins, and null means nothing points to the ID.
	 */
	private String getElementIDLinkingTo(String elementID)
	{
		String result = null;

		Iterator keys = oElementLinks.keySet().iterator();

		while(keys.hasNext())
		{
			String key = (String)keys.next();

			String tmpElementID = (String)oElementLinks.get(key);

			if(tmpElementID != null && tmpElementID.equals(elementID))
			{
				result = key;
			}
		}

		return result;
	}

	/**
	 * Unlinks an element from its chain and drops its URL. The three branches cover the middle,
	 * tail and head positions, and each moves current and previous only when they straddled the
	 * removed element.
	 */
	public void deallocateElement(String elementID)
	{
		String elementLinkFrom = getElementIDLinkingTo(elementID);
		String elementLinkTo = (String)oElementLinks.get(elementID);

		// Middle of a chain: the predecessor now points to the successor, so a→b→c with b removed
		// becomes a→c, and previous becomes a if it was b while current is c.
		if(elementLinkFrom != null && elementLinkTo != null)
		{
			oElementLinks.put(elementLinkFrom, elementLinkTo);

			if(sPreviousElementID != null &&
				sPreviousElementID.equals(elementID) &&
				sCurrentElementID.equals(elementLinkTo))
			{
				sPreviousElementID = elementLinkFrom;
			}
		}
		else if(elementLinkFrom != null && elementLinkTo == null)
		{
			// Tail: the predecessor loses its link. If previous and current were the predecessor
			// and the removed element, both step back one, so removing a current c from a→b→c
			// leaves current b and previous a.
			oElementLinks.remove(elementLinkFrom);
			if(sPreviousElementID != null &&
				sPreviousElementID.equals(elementLinkFrom) &&
				sCurrentElementID.equals(elementID))
			{
				sPreviousElementID = getElementIDLinkingTo(elementLinkFrom);
				sCurrentElementID = elementLinkFrom;
			}
		}
		else if(elementLinkFrom == null && elementLinkTo != null)
		{
			// Head: nothing points at it, so previous is only cleared, and current set to the
			// successor, when previous was the removed element and current is already that
			// successor.
			if(sPreviousElementID != null &&
				sPreviousElementID.equals(elementID) &&
				sCurrentElementID.equals(elementLinkTo))
			{
				sPreviousElementID = null;
				sCurrentElementID = elementLinkTo;
			}
		}

		// Runs in every case, including an element with no links at all.
		oElementLinks.remove(elementID);
		oElementURLs.remove(elementID);
	}

	private String createPageURL(int index)
	{
			// Cache URL followed by the decimal index, the same form that allocatePage stores.
			StringBuffer pageURL = new StringBuffer(sCacheURL);
			pageURL.append(index);
			return pageURL.toString();
	}

	// PageAllocatorInterface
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
	 * Binds a page ID to the page being filled; it must be called before allocatePage advances the
	 * number so the ID matches that page's stored URL.
	 */
	public void assignPageID(String pageID)
	{
			int mIndex = iBaseIndex + iActiveIndex;

			oPageIDMap.put(pageID, new Integer(mIndex));
	}


	// PageAllocatorInterface
	public String getPageURL(String pageID)
	{
		// Null when the ID was never assigned or its page not yet allocated; assignPageID at page
		// 2 followed by allocatePage makes this return the cache URL followed by "2".
		return (String)oPageURLMap.get((Integer)oPageIDMap.get(pageID));
	}

	public String getCurrentPageURL()
	{
		// Built on demand rather than read from oPageURLMap, so it is available before
		// allocatePage records the page.
		int mIndex = iBaseIndex + iActiveIndex;

		return createPageURL(mIndex);
	}

	// PageAllocatorInterface
	public String getPreviousPageURL()
	{
		String prevURL = null;

		// Null on the first page, where iActiveIndex is 0.
		if (iActiveIndex > 0)
		{
			int mIndex = iBaseIndex + iActiveIndex -1;

			prevURL = createPageURL(mIndex);
		}

		return prevURL;
	}

	// PageAllocatorInterface
	public String getNextPageURL()
	{
		String prevURL = null;

		// The index after the current one.
		if (iActiveIndex >= 0)
		{
			// The guard passes for any non-negative iActiveIndex, so a URL for the following
			// number is returned even before that page exists.
			int mIndex = iBaseIndex + iActiveIndex +1;

			prevURL = createPageURL(mIndex);
		}

		return prevURL;
	}

	public String getPreviousElementURL()
	{
		return getElementURL(sPreviousElementID);
	}

	public String getElementURL(String elementID)
	{
		String result = null;

		// Null and empty IDs return null without a map lookup.
		if(elementID != null && !elementID.equals(""))
		{
			result = (String)oElementURLs.get(elementID);
		}

		return result;
	}

	public String getCurrentElementURL()
	{
		return getElementURL(sCurrentElementID);
	}

	public boolean isElementLinkValid(String linkFromElementID, String linkToElementID)
	{
		// True only when linkFromElementID is the element found pointing at linkToElementID;
		// linkFromElementID must not be null, since equals is called on it.
		String tmpElementID = getElementIDLinkingTo(linkToElementID);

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

	// PageAllocatorInterface
	public String getCacheURL()
	{
		return sCacheURL;
	}

	// PageAllocatorInterface
	public void setCacheURL(String cacheURL)
	{
		sCacheURL = cacheURL;
	}

	// PageAllocatorInterface
	public PageCache getPageCache()
	{
		return oPageCache;
	}

	// PageAllocatorInterface
	public void setPageCache(PageCache pageCache)
	{
		oPageCache = pageCache;
	}

	private int getCurrentPageID()
	{
		return iActiveIndex + iBaseIndex;
	}

	private int getPreviousPageID()
	{
		// -1 signals that there is no previous page while the first page is being filled.
		int prevId = -1;
		if(iActiveIndex > 0)
		{
			prevId = iActiveIndex + iBaseIndex - 1;
		}
		return prevId;
	}

    /**
    * Return a vector of events.
    */
	public Vector getEvents()
	{
		// Names the twelve event types handled below, matching the instanceof branches in
		// htmlAmlRelevance and handleEventNow; adding an event means updating all three.
		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor =
			new HtmlEventDescriptor("HtmlAmlGetHtmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsSufficientMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsDeckSaneMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetRemainingMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlCacheContentsHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetCurrentPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetPreviousPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetPageAllocatorMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlResetCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetPresentationElementsHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

    /**
    * Return the event relevance.
    */
    public long htmlAmlRelevance()
    {
        // Stays zero for any event not listed, which leaves that event to other handlers'
        // relevance.
        long currentHtmlAmlRelevance = 0L;
        if( oCurrentEvent instanceof HtmlAmlGetHtmlChildContainerStateHandlerEvent )
	{
                HtmlAmlGetHtmlChildContainerStateHandlerEvent getHtmlChildContainerStateHandlerEvent = (
                                HtmlAmlGetHtmlChildContainerStateHandlerEvent) oCurrentEvent;

                AmlPathInterface amlPath =
                        getHtmlChildContainerStateHandlerEvent.getAmlPath();

		// The child-container-state event is claimed only when it carries no AML path; with a
		// path, the relevance stays zero.
		if (amlPath == null)
            	{
                    currentHtmlAmlRelevance = HIGH_RELEVANCE;
                }
        }
        else if( oCurrentEvent instanceof HtmlAmlIsSufficientMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlIsDeckSaneMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlGetRemainingMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlCacheContentsHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlGetCurrentPageIDHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlGetPreviousPageIDHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlGetPageAllocatorMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlResetCurrentMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlAddCurrentMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlRemoveCurrentMemoryHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        else if( oCurrentEvent instanceof HtmlAmlGetPresentationElementsHandlerEvent )
        {
                  currentHtmlAmlRelevance = HIGH_RELEVANCE;
        }
        return currentHtmlAmlRelevance;
    }

    /**
    * This method is called when the event is ready to be "handled".
    */
	public void handleEventNow() throws HandlerError
	{

                // Hands out the whole deck collection rather than a single deck.
                if( oCurrentEvent instanceof HtmlAmlGetHtmlChildContainerStateHandlerEvent  )
                {
                        // get the event
                        HtmlAmlGetHtmlChildContainerStateHandlerEvent htmlAmlHtmlChildContainerStateHandlerEvent = (
                                        HtmlAmlGetHtmlChildContainerStateHandlerEvent) oCurrentEvent;
                        // set the htmlELement
                        htmlAmlHtmlChildContainerStateHandlerEvent.setHtmlElement(oHtmlDecks);
                }
                else if( oCurrentEvent instanceof HtmlAmlIsSufficientMemoryHandlerEvent )
                {
			// get the event
			HtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent =
				(HtmlAmlIsSufficientMemoryHandlerEvent) oCurrentEvent;

                        AmlPathInterface currentAmlPath = isSufficientMemoryEvent.getAmlPath();

			// set the sufficient flag
			boolean memorySufficient = isMemorySufficient(currentAmlPath);
			// Compares the realm's counted bytes with the budget; see isMemorySufficient for the
			// boundary.
			isSufficientMemoryEvent.setSufficient(memorySufficient);
                }
                else if( oCurrentEvent instanceof HtmlAmlIsDeckSaneMemoryHandlerEvent )
                {
			// get the event
			HtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent =
				(HtmlAmlIsDeckSaneMemoryHandlerEvent)oCurrentEvent;

			// set the sane flag
			boolean deckSane = isDeckSane();
			isDeckSaneEvent.setSane(deckSane);
                }
                else if( oCurrentEvent instanceof HtmlAmlGetRemainingMemoryHandlerEvent )
                {
			// get the event
			HtmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent =
				(HtmlAmlGetRemainingMemoryHandlerEvent) oCurrentEvent;

                        AmlPathInterface currentAmlPath = remainingMemoryEvent.getAmlPath();

			// set the number of bytes remaining
                        long remainingMemory = 0;
                        try
                        {
                                long bytes = getCurrentNumberBytes(currentAmlPath);
                                // Remaining bytes are the budget minus the realm's usage, floored
                                // at zero: with a budget of 1350, 400 used gives 950 and 1400 used
                                // gives 0.
                                if (lMemory > bytes)
                                    remainingMemory = lMemory - bytes;
                        }
                        catch (HtmlElementIndexOutOfBoundsException ie){}
        		remainingMemoryEvent.setNumberBytes(remainingMemory);
                }
                else if( oCurrentEvent instanceof HtmlAmlCacheContentsHandlerEvent )
                {

			// Allocating first advances iActiveIndex, so the loop includes the page being filled;
			// from active 1 it records page 1 and then caches decks 0 and 1 under keys "0" and
			// "1".
			allocatePage();

			// cache the decks
			for (int i = 0; i < iActiveIndex; i++)
			{
				int index = iBaseIndex + i ;
		                try
                		{
                				// Each deck is cached under its page number rather than its URL;
                				// oPageCache must already be set, and a deck missing at position i
                				// is skipped while the loop continues.
                				oPageCache.putIndexedPage(Integer.toString(index), oHtmlDecks.htmlElementAt(i).getContents());
		                }
	                	catch (HtmlElementIndexOutOfBoundsException ie){}
			}

			return;
                }
                else if( oCurrentEvent instanceof HtmlAmlGetCurrentPageIDHandlerEvent )
                {
			// get the event
			HtmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent =
				(HtmlAmlGetCurrentPageIDHandlerEvent) oCurrentEvent;

			// set the current page id
			currentPageIDEvent.setID((new Integer(getCurrentPageID())).toString());
                }
                else if( oCurrentEvent instanceof HtmlAmlGetPreviousPageIDHandlerEvent )
                {
			// get the event
			HtmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent =
				(HtmlAmlGetPreviousPageIDHandlerEvent) oCurrentEvent;

			// set the previous page id
			previousPageIDEvent.setID((new Integer(getPreviousPageID())).toString());
                }
                else if( oCurrentEvent instanceof HtmlAmlGetPageAllocatorMemoryHandlerEvent )
                {
			// get the event
			HtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent =
				(HtmlAmlGetPageAllocatorMemoryHandlerEvent) oCurrentEvent;

			// set the page allocator reference
			getPageAllocatorEvent.setPageAllocator(this);
                }
                else if( oCurrentEvent instanceof HtmlAmlResetCurrentMemoryHandlerEvent )
                {
			// get the event
			AmlPathInterface currentAmlPath =
				(
					(HtmlAmlResetCurrentMemoryHandlerEvent)
					oCurrentEvent
				).getAmlPath();

			// Sets the realm's counter back to getDefaultMemory, which is 0.
			resetCurrentMemory(currentAmlPath);
                }
                else if( oCurrentEvent instanceof HtmlAmlAddCurrentMemoryHandlerEvent )
                {
			// get the event
			HtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
				(HtmlAmlAddCurrentMemoryHandlerEvent) oCurrentEvent;

			// get the event parameters
			AmlPathInterface currentAmlPath = addCurrentMemoryEvent.getAmlPath();
			// Reads, adds to and writes back the realm counter; no upper bound is applied here,
			// and the budget is only consulted by the sufficiency and remaining-memory events.
			long addMemory = addCurrentMemoryEvent.getMemory();

			// get the current memory
			long currentMemory = getCurrentMemory(currentAmlPath);

			// add the current memory to the add memory
			currentMemory = currentMemory + addMemory;

			// reset the current memory
			setCurrentMemory(currentAmlPath, currentMemory);
                }
                else if( oCurrentEvent instanceof HtmlAmlRemoveCurrentMemoryHandlerEvent )
                {
			// get the event
			HtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent =
				(HtmlAmlRemoveCurrentMemoryHandlerEvent) oCurrentEvent;

			// get the event parameters
			AmlPathInterface currentAmlPath = removeCurrentMemoryEvent.getAmlPath();
			// No lower bound is applied, so removing more than was added leaves a negative count
			// for the realm.
			long removeMemory = removeCurrentMemoryEvent.getMemory();

			// get the current memory
			long currentMemory = getCurrentMemory(currentAmlPath);

			// subtract the remove memory from the current memory
			currentMemory = currentMemory - removeMemory;

			// reset the current memory
			setCurrentMemory(currentAmlPath, currentMemory);
                }
                else if( oCurrentEvent instanceof HtmlAmlGetPresentationElementsHandlerEvent )
                {
			// get the event
			HtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent =
				(
					HtmlAmlGetPresentationElementsHandlerEvent
				) oCurrentEvent;

			// insert the presentation elements
			getPresentationElementsEvent.setHtmlElements(oPresentationElements);
                }
	}

	/**
	 * Usage equal to the budget still counts as sufficient: a budget of 1350 passes with 1350
	 * bytes and fails with 1351. An index exception also reports insufficient.
	 */
	private boolean isMemorySufficient(AmlPathInterface currentAmlPath)
	{
		boolean memorySufficient = true;

		try
		{
			long bytes = getCurrentNumberBytes(currentAmlPath);
			if (bytes > lMemory)
				memorySufficient = false;
		}
		catch (HtmlElementIndexOutOfBoundsException ie)
		{
			memorySufficient = false;
		}
		return memorySufficient;
	}

	/**
	 * Byte usage comes from the realm counter alone, not from measuring the decks themselves.
	 */
	private long getCurrentNumberBytes(AmlPathInterface currentAmlPath) throws HtmlElementIndexOutOfBoundsException
	{
		// get the current number bytes
		long bytes = getCurrentMemory(currentAmlPath);
		return bytes;
	}

	/**
	 * Recursive check: null fails; otherwise the element's own child and attribute checks must
	 * pass, and then each child is checked in order until the first failure. A child whose index
	 * lookup throws leaves the result unchanged.
	 */
	private boolean isElementSane(HtmlElement htmlElement)
	{
		boolean elementSane = true;

		// html element
		if (htmlElement == null)
		{
			elementSane = false;
		}
		else
		{
			// get the html element children sane state
			elementSane = htmlElement.areHtmlChildrenSane();

			// the children are sane
			if (elementSane)
			{
				// get the html attributes sane state
				elementSane = htmlElement.areHtmlAttributesSane();

				// the attributes are sane
				if (elementSane)
				{
					// get the number of children on this element
					int numberChildren = htmlElement.getNumberElements();

					// loop for the number of children
					for (int i = 0; i < numberChildren; i++)
					{
						// have not detected insane element
						if (elementSane)
						{
							try
							{
								// get the html child element
								HtmlElement childHtmlElement = htmlElement.htmlElementAt(i);

								// recusively check the sanity of the children
								elementSane = isElementSane(childHtmlElement);
							}
							catch (HtmlElementIndexOutOfBoundsException ie){}
						}
						else
						{
							break;
						}
					}
				}
			}
		}

		return elementSane;
	}

	/**
	 * Checks the deck at iActiveIndex, the page being filled; no deck at that position counts as
	 * not sane.
	 */
	private boolean isDeckSane()
	{
		boolean deckSane = true;

		// get the current html deck
		try
		{
			HtmlElement htmlElement = oHtmlDecks.htmlElementAt(iActiveIndex);

			deckSane = isElementSane(htmlElement);
		}
		catch (HtmlElementIndexOutOfBoundsException ie)
		{
			deckSane = false;
		}

		return deckSane;
	}

	/**
	 * Starting value and reset value for every realm counter.
	 */
	private long getDefaultMemory()
	{
		return 0L;
	}

	private void resetCurrentMemory(AmlPathInterface currentAmlPath)
	{
		setCurrentMemory(currentAmlPath, getDefaultMemory());
	}

	/**
	 * Counters are keyed by the path's realm number, so paths sharing a realm share one count; a
	 * realm not yet seen reads as 0, and the path must not be null.
	 */
	private long getCurrentMemory(AmlPathInterface currentAmlPath)
	{
		int realm = currentAmlPath.getRealm();
		Long objMemory = (Long) oCurrentMemories.get(new Integer(realm));
		long memory = getDefaultMemory();
		if (objMemory != null)
			memory = objMemory.longValue();
		return memory;
	}

	private void setCurrentMemory(AmlPathInterface currentAmlPath, long memory)
	{
		// Overwrites the realm's counter outright; add and remove supply the already adjusted
		// total.
		int realm = currentAmlPath.getRealm();
		oCurrentMemories.put(new Integer(realm), new Long(memory));
	}
}

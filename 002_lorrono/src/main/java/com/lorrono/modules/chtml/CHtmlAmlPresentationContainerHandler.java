/*
 * Acts as the page allocator for a CHtml presentation: it splits output into numbered pages, gives
 * each page a URL made of the cache URL plus the page number, and tracks anchored elements within
 * those pages. Requests arrive as events: getEvents lists them, chtmlAmlRelevance claims them with
 * HIGH_RELEVANCE, and handleEventNow answers each one by filling in the event or updating state.
 * The page number is iBaseIndex plus iActiveIndex, which allocatePage advances, and the current,
 * previous and next page URLs and IDs all derive from it. Elements form chains in oElementLinks,
 * where each element points to the next one allocated on the same page, and the allocate, change
 * and deallocate methods keep that chain, the URL map and the current and previous IDs in step.
 * Memory use is counted per AML path realm and compared with a budget that init takes from the
 * user agent profile, so init, setCacheURL and setPageCache must run before the events that rely
 * on them.
 */
package com.lorrono.modules.chtml;

import com.lorrono.chtml.CHtmlElementCollection;
import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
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
 * Holds the decks of the presentation in oCHtmlDecks, one deck per page, and the deck at position
 * iActiveIndex is the one still being filled.
 */
public class CHtmlAmlPresentationContainerHandler extends CHtmlAmlHandler implements PageAllocatorInterface {

	/**
	 * Relevance returned by chtmlAmlRelevance for each event this handler takes; any other event
	 * gets 0.
	 */
	public static final long HIGH_RELEVANCE = 10;
	/**
	 * Bytes kept back from the profile's PDU size when init computes the page budget, so a PDU of
	 * 1000 gives a budget of 950.
	 */
	public static final long RESERVE_MEM = 50;
	/**
	 * Prefix of generated element IDs; allocateElement appends the running counter, giving agp0,
	 * agp1 and so on.
	 */
	private static final String ELEMENT_PREFIX = "agp";
	private static final String ELEMENT_REFERENCE = "#";
	/**
	 * Budget used instead when the PDU size minus RESERVE_MEM is zero or negative.
	 */
	private static final long DEFAULT_HIGHMEM = 1000;
	private static final String EXISTS = "true";

	// handled elements
	protected CHtmlElementCollection oCHtmlDecks;

	protected boolean bIsTransactionEvent;

	/**
	 * Maps a page number (Integer) to its page URL; allocatePage fills it.
	 */
	private Map oPageURLMap;
	/**
	 * Maps a page ID string to the page number that was current when assignPageID ran; getPageURL
	 * joins this map with oPageURLMap.
	 */
	private Map oPageIDMap;
	/**
	 * Maps an element ID to its anchored URL on the page where it was allocated.
	 */
	private Map oElementURLs;
	/**
	 * Maps an element ID to the ID of the next element allocated on the same page, which makes one
	 * forward chain per page; getElementIDLinkingTo walks it backwards by scanning.
	 */
	private Map oElementLinks;

	/**
	 * Counter behind element IDs; it is only ever incremented, so this instance does not generate
	 * the same ID twice.
	 */
	private int iCurrentElementNumber;
	/**
	 * Most recently allocated element and the one before it; changeElement renames these two IDs
	 * and deallocateElement shifts them when those elements go away.
	 */
	private String sCurrentElementID;
	private String sPreviousElementID;

	/**
	 * Target of the cache contents event; it must be set through setPageCache before that event
	 * arrives.
	 */
	private PageCache oPageCache;
	/**
	 * Prefix of every page URL; the page number is appended directly, so a prefix of c gives c0,
	 * c1 and so on.
	 */
	private String sCacheURL;

	/**
	 * Nothing in this class changes it, so navigatePrevious returns false.
	 */
	private boolean bNavigatePrevious = false;
	private String sPreviousLabel = "Back";
	private String sNextLabel = "More";

	/**
	 * Byte budget for one page, set by init; memory checks compare the usage counted for a realm
	 * against it.
	 */
	private long lMemory;
	/**
	 * Number of pages allocated so far, which is also the position of the deck still being built.
	 */
	private int iActiveIndex;
	/**
	 * Offset added to iActiveIndex in every page number; this class only ever sets it to 0.
	 */
	private int iBaseIndex;
	/**
	 * Table handed out by the presentation elements event; init passes it to the utility together
	 * with the deck collection.
	 */
	private Hashtable oPresentationElements;
	/**
	 * Maps the realm number (Integer) of an AML path to the bytes counted for it (Long); a missing
	 * entry reads as 0.
	 */
	private Hashtable /*Long */oCurrentMemories;
	private int iCurrentRealm;

	/**
	 * Default constructor
	 */
	public CHtmlAmlPresentationContainerHandler() {
		// The four maps are wrapped with Collections.synchronizedMap and the other tables are
		// Hashtables, so each single get or put is synchronized; iCurrentElementNumber starts at
		// 0, so the first element is agp0.
		super();
		oCHtmlDecks = new CHtmlElementCollection();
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
	 * Must run before the memory events: until then lMemory is 0, so any positive usage counts as
	 * insufficient and remaining memory reads as 0.
	 */
	public void init() {
		UAProfile uaProfile = getUAProfile();
		// For example, a PDU size of 1000 gives 950, while a PDU size of 50 or less gives 0 or
		// less and falls back to DEFAULT_HIGHMEM.
		lMemory = uaProfile.getPDUSize() - RESERVE_MEM;
		if (lMemory <= 0) {
			defaultMemory();
		}
		if (oHandlerLogger.debugEnabled()) {
			oHandlerLogger.logDebug("lMemory = " + lMemory);
		}
		CHtmlAmlElementUtils.addPresentationElement(oPresentationElements, oCHtmlDecks);
	}

	private void defaultMemory() {
		lMemory = DEFAULT_HIGHMEM;
	}

	/**
	 * getCHtmlDecks
	 * @return CHtmlElement
	 */
	public CHtmlElement getCHtmlDecks() {

		// Returns the first deck, or null while the collection is still empty, because the
		// out-of-range exception is swallowed.
		CHtmlElement chtmlElement = null;

		try {
			chtmlElement = oCHtmlDecks.chtmlElementAt(0);
		} catch (CHtmlElementIndexOutOfBoundsException ae) {
			/* safe to ignore */
		}

		if (oHandlerLogger.debugEnabled()) {
			// Logs the contents of the whole collection, not just the deck that is returned.
			oHandlerLogger.logDebug("chtmlElement = " + oCHtmlDecks.getContents());
		}

		return chtmlElement;

	}

	/**
	 * Closes the current page: it records the page's URL under its number and then moves on, so
	 * the next page number is one higher. With cache URL c and no pages yet, page 0 maps to c0 and
	 * iActiveIndex becomes 1. sCacheURL must be set first, or the StringBuffer constructor throws.
	 */
	public void allocatePage() {
		int index = iBaseIndex + iActiveIndex;
		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(index);
		oPageURLMap.put(new Integer(index), pageURL.toString());
		iActiveIndex++;
	}

	/**
	 * Same number as getCurrentPageID; it builds element URLs for the page being filled.
	 */
	private int getMIndex() {
		return iBaseIndex + iActiveIndex;
	}

	/**
	 * Renames an element wherever it is recorded: its outgoing link, its URL, the link pointing to
	 * it and the current and previous IDs. Each step is skipped when there is nothing to move.
	 */
	public void changeElement(String oldId, String newId) {

		String linkedId = getElementLink(oldId);
		if (linkedId != null) {
			oElementLinks.put(newId, linkedId);
			oElementLinks.remove(oldId);
		}

		String url = (String) oElementURLs.get(oldId);
		if (url != null) {
			// The new URL comes from URLUtils.composeAnchorURL, applied to the stored old URL and
			// the new ID.
			url = URLUtils.composeAnchorURL(url, newId).toString();
			oElementURLs.put(newId, url);
			oElementURLs.remove(oldId);
		}

		// Retargets the predecessor, if there is one, so a chain a to old to c becomes a to new to
		// c.
		String linkId = getElementIDLinkingTo(oldId);
		if (linkId != null) {
			oElementLinks.put(linkId, newId);
		}

		if (sCurrentElementID != null && sCurrentElementID.equals(oldId)) {
			sCurrentElementID = newId;
		}

		if (sPreviousElementID != null && sPreviousElementID.equals(oldId)) {
			sPreviousElementID = newId;
		}
	}

	/**
	 * allocateElement
	 */
	public void allocateElement() {

		// The new element becomes current and the old current element becomes previous.
		sPreviousElementID = sCurrentElementID;

		StringBuffer elementID = new StringBuffer(ELEMENT_PREFIX);
		elementID.append(iCurrentElementNumber);
		sCurrentElementID = elementID.toString();

		// Takes the URL of the page being filled and adds an anchor for the new ID; with cache URL
		// c on page 0, element agp3 gets its anchor added to c0.
		StringBuffer url = new StringBuffer(sCacheURL);
		url.append(getMIndex());
		url = URLUtils.composeAnchorURL(url.toString(), ELEMENT_PREFIX + iCurrentElementNumber);

		String currElementURL = url.toString();

		oElementURLs.put(sCurrentElementID, currElementURL);

		// Links previous to current only when both were allocated on the same page, which holds
		// when the text before each ID in its URL matches. After allocatePage the page number
		// differs, so a new chain starts on the new page.
		if (sPreviousElementID != null) {
			// does the link have the same url, if it has then add the link
			String currElementURLPrefix = currElementURL.substring(0, currElementURL.indexOf(sCurrentElementID));
			String prevElementURL = getElementURL(sPreviousElementID);
			// The previous element may have been deallocated, which leaves it with no URL and no
			// link.
			if (prevElementURL != null) {
				String prevElementURLPrefix =
						prevElementURL.substring(0, prevElementURL.indexOf(sPreviousElementID));
				if (prevElementURLPrefix.equals(currElementURLPrefix)) {
					oElementLinks.put(sPreviousElementID, sCurrentElementID);
				}
			}
		}

		// Incremented last, so the ID and its anchor above use the same number.
		iCurrentElementNumber++;

	}

	/**
	 * getElementLink
	 * @param elementID 
	 * @return String
	 */
	public String getElementLink(String elementID) {
		// Returns the next element after elementID in its chain, or null at the end of a chain or
		// for an unknown ID.
		return (String) oElementLinks.get(elementID);
	}

	/**
	 * getElementIDLinkingTo
	 * @param elementID 
	 * @return String
	 */
	private String getElementIDLinkingTo(String elementID) {

		// Scans every link because the map only points forward, so the cost grows with the number
		// of links. When several keys point at elementID, the one met last in iteration order is
		// returned; null when none does.
		String result = null;
		Iterator keys = oElementLinks.keySet().iterator();
		while (keys.hasNext()) {
			String key = (String) keys.next();
			String tmpElementID = (String) oElementLinks.get(key);
			if (tmpElementID != null && tmpElementID.equals(elementID)) {
				result = key;
			}
		}

		return result;

	}

	/**
	 * deallocateElement
	 * @param elementID to remove 
	 */
	public void deallocateElement(String elementID) {

		// Unlinks an element from its page chain and forgets its URL, bridging the gap where
		// needed. The three branches cover removal from the middle, the end and the start of a
		// chain; an element in no chain only has its entries removed.
		String elementLinkFrom = getElementIDLinkingTo(elementID);
		String elementLinkTo = (String) oElementLinks.get(elementID);

		if (elementLinkFrom != null && elementLinkTo != null) {

			// basic case, mapping from a to b then b to c, so remap from a to c
			oElementLinks.put(elementLinkFrom, elementLinkTo);

			// the removed element was the previous one, so shift the previous back
			if (sPreviousElementID != null
					&& sPreviousElementID.equals(elementID)
					&& sCurrentElementID.equals(elementLinkTo)) {
				sPreviousElementID = elementLinkFrom;
			}

		} else if (elementLinkFrom != null && elementLinkTo == null) {

			// the removed element was the current one, so step the chain back
			if (sPreviousElementID != null && sPreviousElementID.equals(elementLinkFrom) && sCurrentElementID.equals(elementID)) {
				// For a chain a to b to c with previous b and current c, removing c makes b
				// current and a previous.
				sPreviousElementID = getElementIDLinkingTo(elementLinkFrom);
				sCurrentElementID = elementLinkFrom;
			}

			// the predecessor becomes the end of the chain
			oElementLinks.remove(elementLinkFrom);

		} else if (elementLinkFrom == null && elementLinkTo != null) {

			// the removed element started the chain, so there is no previous any more
			if (sPreviousElementID != null && sPreviousElementID.equals(elementID) && sCurrentElementID.equals(elementLinkTo)) {
				// For example, removing a from a to b leaves b current with no previous, and b now
				// starts the chain.
				sPreviousElementID = null;
				sCurrentElementID = elementLinkTo;
			}

		}

		// Runs in every branch, including when the element had no links at all.
		oElementLinks.remove(elementID);
		oElementURLs.remove(elementID);
	}

	/**
	 * Appends the page number as digits to the cache URL, so c and 12 give c12.
	 */
	private String createPageURL(int index) {
		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(index);
		return pageURL.toString();
	}

	public boolean navigatePrevious() {
		return bNavigatePrevious;
	}

	/**
	 * getPreviousLabel
	 * @return String
	 */
	public String getPreviousLabel() {
		return sPreviousLabel;
	}

	/**
	 * setPreviousLabel
	 * @param label 
	 */
	public void setPreviousLabel(String label) {
		sPreviousLabel = label;
	}

	/**
	 * getNextLabel
	 * @return String
	 */
	public String getNextLabel() {
		return sNextLabel;
	}

	/**
	 * setNextLabel
	 * @param label 
	 */
	public void setNextLabel(String label) {
		sNextLabel = label;
	}

	/**
	 * Ties a page ID to the page being filled. allocatePage records the URL under that same number
	 * before it increments, so getPageURL returns null until the page is allocated and returns its
	 * URL afterwards.
	 */
	public void assignPageID(String pageID) {
		int mIndex = iBaseIndex + iActiveIndex;
		oPageIDMap.put(pageID, new Integer(mIndex));
	}

	/**
	 * getPageURL
	 * @param pageID 
	 * @return String
	 */
	public String getPageURL(String pageID) {
		// Returns null for an unknown ID or for a page that has not been allocated yet.
		return (String) oPageURLMap.get((Integer) oPageIDMap.get(pageID));
		
	}

	/**
	 * getCurrentPageURL
	 * @return
	 */
	public String getCurrentPageURL() {
		// URL of the page being filled, which allocatePage has not yet recorded in oPageURLMap.
		int mIndex = iBaseIndex + iActiveIndex;
		return createPageURL(mIndex);
	}

	/**
	 * getPreviousPageURL
	 * @return
	 */
	public String getPreviousPageURL() {
		// Null while no page has been allocated; otherwise the URL of the page just before the
		// current one.
		String prevURL = null;
		if (iActiveIndex > 0) {
			int mIndex = iBaseIndex + iActiveIndex - 1;
			prevURL = createPageURL(mIndex);			
		}
		return prevURL; 
	}
	/**
	 * getNextPageURL
	 * @return
	 */
	public String getNextPageURL() {
		// Built by the same rule as createPageURL without recording anything, so current page 2
		// with cache URL c gives c3.
		String prevURL = null;
		// The URL is for the index one past the current one.
		if (iActiveIndex >= 0) {
			int mIndex = iBaseIndex + iActiveIndex + 1;
			prevURL = createPageURL(mIndex);			
		}
		return prevURL; 
	}
	
	/**
	 * getPreviousElementURL
	 * @return
	 */
	public String getPreviousElementURL() {
		return getElementURL(sPreviousElementID);
	}

	/**
	 * getElementURL
	 * @return
	 */
	public String getElementURL(String elementID) {
		// Null and empty IDs return null without looking in the map.
		String result = null;
		if (elementID != null && !elementID.equals("")) {
			result = (String) oElementURLs.get(elementID);
		}
		return result;
	}

	/**
	 * getCurrentElementURL
	 * @return
	 */
	public String getCurrentElementURL() {
		return getElementURL(sCurrentElementID);
	}

	/**
	 * isElementLinkValid
	 * @param linkFromElementID 
	 * @param linkToElementID 
	 * @return
	 */
	public boolean isElementLinkValid(String linkFromElementID, String linkToElementID) {

		// test to see what is pointing to the "link to element",
		// if it is the "link from element" then return true else return false
		String tmpElementID = getElementIDLinkingTo(linkToElementID);

		// linkFromElementID must not be null. True only when the element found linking to
		// linkToElementID is exactly linkFromElementID; false when nothing links to it.
		return linkFromElementID.equals(tmpElementID);
	}

	/**
	 * getCurrentElementID
	 * @return String
	 */
	public String getCurrentElementID() {
		return sCurrentElementID;
	}

	/**
	 * getPreviousElementID
	 * @return String
	 */
	public String getPreviousElementID() {
		return sPreviousElementID;
	}

	public String getCacheURL() {
		return sCacheURL;
	}

	/**
	 * Must be set before pages or elements are allocated and before the current, previous or next
	 * page URL is built.
	 */
	public void setCacheURL(String cacheURL) {
		sCacheURL = cacheURL;
	}

	public PageCache getPageCache() {
		return oPageCache;
	}

	public void setPageCache(PageCache pageCache) {
		oPageCache = pageCache;
	}

	/**
	 * Page number as a plain int; the current page ID event sends it as a decimal string.
	 */
	private int getCurrentPageID() {
		return iActiveIndex + iBaseIndex;
	}

	/**
	 * Returns -1 when no page has been allocated yet, otherwise one below the current page number;
	 * the event sends it as a string, so callers can receive -1.
	 */
	private int getPreviousPageID() {
		int prevId = -1;
		if (iActiveIndex > 0) { 
			prevId = iActiveIndex + iBaseIndex - 1;
		}
		return prevId;
	}

	/**
	 * Lists the events this handler takes by class name; it must stay in step with
	 * chtmlAmlRelevance and handleEventNow, which test the same classes.
	 */
	public Vector getEvents() {

		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor;

		// get CHtml Child container state
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCHtmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);

		// is sufficient memory
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlIsSufficientMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// is Deck sane
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlIsDeckSaneMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// get remaining memory
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetRemainingMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// cache page
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCacheContentsHandlerEvent");
		events.addElement(eventDescriptor);

		// get current page id
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetCurrentPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		// get previous page id
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetPreviousPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		// get page allocator
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetPageAllocatorMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// reset current memory
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlResetCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// add current memory
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// remove current memory
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// get presentation elements
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetPresentationElementsHandlerEvent");
		events.addElement(eventDescriptor);

		return events;

	}

	/**
	 * chtmlAmlRelevance
	 */
	public long chtmlAmlRelevance() {

		// An event that matches no branch below keeps relevance 0, so this handler does not take
		// it.
		long currentCHtmlAmlRelevance = 0;

		// A child container state request that carries an AML path gets 0 here.
		if (oCurrentEvent instanceof CHtmlAmlGetCHtmlChildContainerStateHandlerEvent) {
			// only intending to handle if the event carries no aml path
			CHtmlAmlGetCHtmlChildContainerStateHandlerEvent getCHtmlChildContainerStateHandlerEvent = (CHtmlAmlGetCHtmlChildContainerStateHandlerEvent) oCurrentEvent;
			AmlPathInterface amlPath = getCHtmlChildContainerStateHandlerEvent.getAmlPath();
			if (amlPath == null) {
				currentCHtmlAmlRelevance = HIGH_RELEVANCE;
			}
		} else if (oCurrentEvent instanceof CHtmlAmlIsSufficientMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlIsDeckSaneMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlGetRemainingMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlCacheContentsHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlGetCurrentPageIDHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlGetPreviousPageIDHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlGetPageAllocatorMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlResetCurrentMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlAddCurrentMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlRemoveCurrentMemoryHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		} else if (oCurrentEvent instanceof CHtmlAmlGetPresentationElementsHandlerEvent) {
			currentCHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		return currentCHtmlAmlRelevance;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.modules.chtml.CHtmlAmlHandler#handleEventNow()
	 */
	public void handleEventNow() throws HandlerError {

		// Each branch answers one event type, either by writing a result into the event or by
		// updating page or memory state; any other event does nothing.
		if (oCurrentEvent instanceof CHtmlAmlGetCHtmlChildContainerStateHandlerEvent) {

			// hand back the deck collection as the child container
			CHtmlAmlGetCHtmlChildContainerStateHandlerEvent chtmlAmlCHtmlChildContainerStateHandlerEvent = (CHtmlAmlGetCHtmlChildContainerStateHandlerEvent) oCurrentEvent;
			chtmlAmlCHtmlChildContainerStateHandlerEvent.setCHtmlElement(oCHtmlDecks);

		} else if (oCurrentEvent instanceof CHtmlAmlIsSufficientMemoryHandlerEvent) {
			CHtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent =
					(CHtmlAmlIsSufficientMemoryHandlerEvent) oCurrentEvent;
			AmlPathInterface currentAmlPath = isSufficientMemoryEvent.getAmlPath();
			boolean memorySufficient = isMemorySufficient(currentAmlPath);
			isSufficientMemoryEvent.setSufficient(memorySufficient);

		} else if (oCurrentEvent instanceof CHtmlAmlIsDeckSaneMemoryHandlerEvent) {
			CHtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent =
					(CHtmlAmlIsDeckSaneMemoryHandlerEvent) oCurrentEvent;
			boolean deckSane = isDeckSane();
			isDeckSaneEvent.setSane(deckSane);

		} else if (oCurrentEvent instanceof CHtmlAmlGetRemainingMemoryHandlerEvent) {
			CHtmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent =
					(CHtmlAmlGetRemainingMemoryHandlerEvent) oCurrentEvent;
			AmlPathInterface currentAmlPath = remainingMemoryEvent.getAmlPath();
			// Remaining memory is the budget minus the realm's usage, never below 0: with lMemory
			// 950, usage 300 gives 650 and usage 1000 gives 0.
			long remainingMemory = 0;
			try {
				long bytes = getCurrentNumberBytes(currentAmlPath);
				if (lMemory > bytes) {
					remainingMemory = lMemory - bytes;
				}
			} catch (CHtmlElementIndexOutOfBoundsException ie) {
			}
			remainingMemoryEvent.setNumberBytes(remainingMemory);

		} else if (oCurrentEvent instanceof CHtmlAmlCacheContentsHandlerEvent) {
			// Closing the page first makes iActiveIndex count it, so the loop writes every deck
			// from 0 up to the one just finished, keyed by page number, and earlier pages are
			// written again. After the second such event, decks 0 and 1 are stored under 0 and 1.
			allocatePage();
			for (int i = 0; i < iActiveIndex; i++) {
				int index = iBaseIndex + i;
				// A deck missing at some position is skipped silently and the remaining decks are
				// still stored.
				try {
					oPageCache.putIndexedPage(
						Integer.toString(index),
						oCHtmlDecks.chtmlElementAt(i).getContents());
				} catch (CHtmlElementIndexOutOfBoundsException ie) {
				}
			}
		} else if (oCurrentEvent instanceof CHtmlAmlGetCurrentPageIDHandlerEvent) {
			CHtmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent =
					(CHtmlAmlGetCurrentPageIDHandlerEvent) oCurrentEvent;
			currentPageIDEvent.setID(new Integer(getCurrentPageID()).toString());
		} else if (oCurrentEvent instanceof CHtmlAmlGetPreviousPageIDHandlerEvent) {
			CHtmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent =
					(CHtmlAmlGetPreviousPageIDHandlerEvent) oCurrentEvent;
			previousPageIDEvent.setID(new Integer(getPreviousPageID()).toString());
		} else if (oCurrentEvent instanceof CHtmlAmlGetPageAllocatorMemoryHandlerEvent) {
			CHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent =
					(CHtmlAmlGetPageAllocatorMemoryHandlerEvent) oCurrentEvent;
			// Hands out this object itself as the page allocator, so callers share the page and
			// element state held here.
			getPageAllocatorEvent.setPageAllocator(this);
		} else if (oCurrentEvent instanceof CHtmlAmlResetCurrentMemoryHandlerEvent) {
			AmlPathInterface currentAmlPath =
					((CHtmlAmlResetCurrentMemoryHandlerEvent) oCurrentEvent).getAmlPath();
			// Sets the usage for the path's realm back to 0 bytes.
			resetCurrentMemory(currentAmlPath);
		} else if (oCurrentEvent instanceof CHtmlAmlAddCurrentMemoryHandlerEvent) {

			CHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
					(CHtmlAmlAddCurrentMemoryHandlerEvent) oCurrentEvent;
			AmlPathInterface currentAmlPath = addCurrentMemoryEvent.getAmlPath();
			long addMemory = addCurrentMemoryEvent.getMemory();
			// Usage is read, changed and written back per realm, so paths in the same realm share
			// one counter: 200 followed by an add of 50 gives 250.
			long currentMemory = getCurrentMemory(currentAmlPath);
			currentMemory += addMemory;
			setCurrentMemory(currentAmlPath, currentMemory);
		} else if (oCurrentEvent instanceof CHtmlAmlRemoveCurrentMemoryHandlerEvent) {
			CHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent =
					(CHtmlAmlRemoveCurrentMemoryHandlerEvent) oCurrentEvent;
			AmlPathInterface currentAmlPath = removeCurrentMemoryEvent.getAmlPath();
			long removeMemory = removeCurrentMemoryEvent.getMemory();
			long currentMemory = getCurrentMemory(currentAmlPath);
			// Subtracts the given bytes from the same realm counter, so 250 minus 100 gives 150.
			currentMemory -= removeMemory;
			setCurrentMemory(currentAmlPath, currentMemory);
		} else if (oCurrentEvent instanceof CHtmlAmlGetPresentationElementsHandlerEvent) {
			CHtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent =
					(CHtmlAmlGetPresentationElementsHandlerEvent) oCurrentEvent;
			getPresentationElementsEvent.setCHtmlElements(oPresentationElements);
		}
	}

	/**
	 * Memory counts as sufficient while usage is at most the budget: 950 against a budget of 950
	 * is sufficient, and 951 is not.
	 */
	private boolean isMemorySufficient(AmlPathInterface currentAmlPath) {
		boolean memorySufficient = true;
		try {
			long bytes = getCurrentNumberBytes(currentAmlPath);
			if (bytes > lMemory) {
				memorySufficient = false;
			}
		} catch (CHtmlElementIndexOutOfBoundsException ie) {
			memorySufficient = false;
		}
		return memorySufficient;
	}

	/**
	 * Returns the bytes counted for the path's realm, the same value getCurrentMemory gives.
	 */
	private long getCurrentNumberBytes(AmlPathInterface currentAmlPath)
		throws CHtmlElementIndexOutOfBoundsException {
		long bytes = getCurrentMemory(currentAmlPath);
		return bytes;
	}

	/**
	 * Checks the element's children and attributes, then each child recursively, depth first, and
	 * stops at the first failure; a null element is never sane.
	 */
	private boolean isElementSane(CHtmlElement chtmlElement) {
		boolean elementSane = true;

		if (chtmlElement == null) {
			elementSane = false;
		} else {
			elementSane = chtmlElement.areCHtmlChildrenSane();
			if (elementSane) {
				elementSane = chtmlElement.areCHtmlAttributesSane();
				if (elementSane) {
					// Now run through sub elements
					int numberChildren = chtmlElement.getNumberElements();
					for (int i = 0; i < numberChildren && elementSane; i++) {
						try {
							// A child index that turns out to be out of range is skipped, which
							// keeps the result so far.
							CHtmlElement childCHtmlElement = chtmlElement.chtmlElementAt(i);
							elementSane = isElementSane(childCHtmlElement);
						} catch (CHtmlElementIndexOutOfBoundsException ie) {
						}
					}
				}
			}
		}

		return elementSane;
	}

	/**
	 * Checks only the deck at iActiveIndex, the page being filled; when no deck exists there, the
	 * deck counts as not sane.
	 */
	private boolean isDeckSane() {
		boolean deckSane = true;
		try {
			CHtmlElement chtmlElement = oCHtmlDecks.chtmlElementAt(iActiveIndex);
			deckSane = isElementSane(chtmlElement);
		} catch (CHtmlElementIndexOutOfBoundsException ie) {
			deckSane = false;
		}
		return deckSane;
	}

	/**
	 * Zero, the starting value for every realm and the value a reset restores.
	 */
	private long getDefaultMemory() {
		return 0;
	}

	private void resetCurrentMemory(AmlPathInterface currentAmlPath) {
		setCurrentMemory(currentAmlPath, getDefaultMemory());
	}

	/**
	 * currentAmlPath must not be null, because its realm is read.
	 */
	private long getCurrentMemory(AmlPathInterface currentAmlPath) {
		// fall back to the default when no memory is stored for the realm
		int realm = currentAmlPath.getRealm();
		Long objMemory = (Long) oCurrentMemories.get(new Integer(realm));
		long memory = getDefaultMemory();
		if (objMemory != null) {
			memory = objMemory.longValue();
		}

		return memory;
	}

	/**
	 * Overwrites the counter for the realm, so every path in that realm sees the new value.
	 */
	private void setCurrentMemory(AmlPathInterface currentAmlPath, long memory) {
		int realm = currentAmlPath.getRealm();
		oCurrentMemories.put(new Integer(realm), new Long(memory));
	}

}

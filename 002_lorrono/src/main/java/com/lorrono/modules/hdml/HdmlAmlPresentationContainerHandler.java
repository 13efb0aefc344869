/*
 * Tracks how much of the device's PDU size the HDML decks being built have used, and acts as the
 * page allocator that gives decks and elements their indices and URLs. The event framework routes
 * each registered event to handleEventNow, which answers memory questions, hands out state such as
 * the deck collection and element links, and writes finished decks into the page cache. Deck
 * identity rests on shared counters: iActiveIndex grows as decks and menu decks are created,
 * oDeckIndices records which active index each page slot holds, and iDeckIndex is the slot being
 * filled. Page and element URLs start from the cache URL, so setCacheURL must run before any
 * allocation, and init must run before memory checks so that the PDU size is known.
 */
package com.lorrono.modules.hdml;

import com.lorrono.hdml.HdmlElementCollection;
import com.lorrono.hdml.HdmlHdml;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddMenuHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetActiveIndexMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetElementLinkEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetLinksHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetValidElementEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlReserveActionMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetActionMemoryReserveHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetFormMemoryReserveHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.PageCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * HdmlAmlPresentationContainerHandler.java<br>
 *
 * NOTE: memory is taken in terms of PDUSize<br>
 *
 **/

public class HdmlAmlPresentationContainerHandler extends HdmlAmlHandler implements PageAllocatorInterface {

	// constants...
	public static final long HIGH_RELEVANCE = 10L;

	// memory constants
	public static final long ACTION_HIGHMEM = 80L; // action
	/**
	 * Starting per-action reserve; allocatePage sets lActionMemoryReserve back to this value each
	 * time a new deck begins.
	 */
	public static final long ACTION_LOWMEM = 40L; // action
	public static final long FORM_HIGHMEM = 20L; // form
	public static final long FORM_LOWMEM = 5L; // form

	/**
	 * Element IDs are this prefix plus a running element number, so element 5 gets ID agp5; URLs
	 * put it after the page index and the # reference, as in cacheURL + 3 + #agp5.
	 */
	private static final String ELEMENT_PREFIX = "agp";
	private static final String ELEMENT_REFERENCE = "#";

	/**
	 * Used as lMemory when the user-agent profile reports a PDU size of 0.
	 */
	private static final long DEFAULT_HIGHMEM = 1000L; // highMemory

	private static final String EXISTS = "true";

	// declarations...

	protected HdmlElementCollection oHdmlDecks;
	protected boolean bIsTransactionEvent;

	// instance variables
        private long lActionMemoryReserve  = ACTION_LOWMEM; // 40, action
	/**
	 * Per-action form reserve; starts at 0, is raised only by a positive value from the
	 * set-form-reserve event, and returns to 0 at each allocatePage.
	 */
	private long lFormMemoryReserve  = 0;

	/**
	 * Page index (Integer) to the URL recorded by allocatePage; getPageURL reaches it through
	 * oPageIDMap, so a page ID resolves to null until its page has been allocated.
	 */
	private Map oPageURLMap;
	/**
	 * Caller-chosen page ID to the page index that was current when assignPageID ran.
	 */
	private Map oPageIDMap;
	/**
	 * Element ID to its full URL; membership here is what isValidPageElement tests and what
	 * deallocateElement removes.
	 */
	private Map oElementURLs;
	/**
	 * Singly linked chain: each key element ID maps to the next element allocated on the same
	 * page; lookups in the reverse direction scan the whole map.
	 */
	private Map oElementLinks;
	/**
	 * Running counter for new element IDs; only allocateElement advances it, so IDs are not handed
	 * out twice even after deallocation.
	 */
	private int iCurrentElementNumber;
	private String sCurrentElementURL;
	private String sPreviousElementURL;
	private String sCurrentElementID;
	private String sPreviousElementID;
	private PageCache oPageCache;
	/**
	 * Base of every page and element URL; the page index is appended directly, so any separator
	 * must already be part of this value.
	 */
	private String sCacheURL;

	/**
	 * Turned on only by setPreviousLabel with a non-empty label.
	 */
	private boolean bNavigatePrevious = false;
	private String sPreviousLabel = "Back";
	private String sNextLabel = "More";

	// memory
	private long lMemory;

	// menu
	private int iActiveIndex;
	/**
	 * Offset added to every active index to form page indices and URLs; only the constructor
	 * assigns it, so here page index equals active index.
	 */
	private int iBaseIndex;
	/**
	 * Active index of the most recent menu deck; allocatePage resets it to 0 when a new deck
	 * starts.
	 */
	private int iMenuIndex;
	/**
	 * Page slot to active index. Slot 0 always holds 0; allocatePage and getMIndex append a slot
	 * holding the newly incremented iActiveIndex, while menu decks take active indices that are
	 * never appended here, so values can skip, e.g. [0, 1, 3] after a menu took 2.
	 */
	private Vector oDeckIndices;
	/**
	 * Slot of oDeckIndices for the deck currently being filled.
	 */
	private int iDeckIndex;
	/**
	 * Actions counted on the current deck; each one takes both reserves out of deckMemory.
	 */
	private int iNumActions;

        /**
         * Filled in init and handed out whole by the get-presentation-elements event.
         */
        private Hashtable oPresentationElements;
        /**
         * Realm number (Integer) to bytes used so far (Long), per AmlPathInterface realm; a
         * missing entry reads as 0.
         */
        private Hashtable oCurrentMemories;
        private int iCurrentRealm;

	/**
	 * oDeckIndices starts with one slot holding active index 0, so getActiveIndex works before any
	 * page is allocated.
	 */
	public HdmlAmlPresentationContainerHandler() {
		oHdmlDecks = new HdmlElementCollection();
		oPageURLMap = Collections.synchronizedMap(new HashMap());
		oPageIDMap = Collections.synchronizedMap(new HashMap());

		oElementURLs = Collections.synchronizedMap(new HashMap());
		oElementLinks = Collections.synchronizedMap(new HashMap());

		iActiveIndex = 0;
		iBaseIndex = 0;
		iDeckIndex = 0;
		oDeckIndices = new Vector();
		oDeckIndices.addElement(new Integer(iActiveIndex));
		iNumActions = 0;

                oPresentationElements = new Hashtable();
                oCurrentMemories = new Hashtable();
	}

	/**
	 * Must run before any memory event: it loads lMemory, which deckMemory depends on, and passes
	 * the deck collection with oPresentationElements to
	 * HdmlAmlElementUtils.addPresentationElement.
	 */
	public void init() {

		// 1. Get memory
		UAProfile uaProfile = getUAProfile();
                lMemory = uaProfile.getPDUSize();
		// A PDU size of 0 is treated as unknown and replaced by 1000.
		if ( lMemory == 0) {
			defaultMemory();
		}
                HdmlAmlElementUtils.addPresentationElement(oPresentationElements, oHdmlDecks);
	}

	private void defaultMemory() {
		lMemory = DEFAULT_HIGHMEM;
	}

	/**
	 * Budget left for deck content after reserving space for each action on the current deck. With
	 * lMemory 1000, 3 actions, action reserve 40 and form reserve 5: 1000 - (3*40 + 3*5) = 865.
	 * The result goes negative when the reserves exceed lMemory, and isMemorySufficient then fails
	 * for any byte count of 0 or more.
	 */
	private long deckMemory() {
                //                  Total Memory
                //                       -
                //     (Number Actions * Action Memory reserve)
                //                       -
                //     (Number Actions * Form Memory reserve)

                long actualMemory = lMemory -
                  ((iNumActions * lActionMemoryReserve)
                   +
                   (iNumActions * lFormMemoryReserve));

		return actualMemory;
	}

	/**
	 * Returns the first deck in the collection, or null while the collection is still empty, since
	 * the index exception is swallowed.
	 */
	public HdmlElement getHdmlDecks() {

		HdmlElement hdmlElement = null;

                try {
		  hdmlElement = oHdmlDecks.hdmlElementAt(0);
                } catch (HdmlElementIndexOutOfBoundsException ae) {
                }

		return hdmlElement;

	}


	// PageAllocatorInterface methods...

	public void allocatePage() {

		// base index + active index represents the page id

		// active index
		int index = iBaseIndex + iActiveIndex ;
		// Closes the current deck and moves to the next page slot. The URL recorded for this page
		// is cacheURL + index + #agp + the next element number; with cache URL c/, index 2 and
		// counter 7 it is c/2#agp7.
		StringBuffer pageURL = new StringBuffer(sCacheURL);

		pageURL.append(index);
		pageURL.append(ELEMENT_REFERENCE);
		pageURL.append(ELEMENT_PREFIX);
		pageURL.append(iCurrentElementNumber);

		oPageURLMap.put(new Integer(index), pageURL.toString());

		// A new slot with the next active index is appended only when the current slot is the last
		// one; otherwise a slot already appended by a getMIndex lookahead is reused. Example:
		// indices [0], slot 0: iActiveIndex becomes 1, indices [0, 1], slot 1.
		int numberIndices = oDeckIndices.size();
		// if the end of the array
		if ( iDeckIndex == (numberIndices - 1)) {
			// increment the index
			iActiveIndex++;
			oDeckIndices.addElement(new Integer(iActiveIndex));
			// and the deck index
			iDeckIndex++;
		} else {
			iDeckIndex++;
		}

                // start a new menu
		iMenuIndex = 0;
                // Each new deck starts with no actions and default reserves, so deckMemory goes
                // back to lMemory minus nothing.
                iNumActions = 0;
                lActionMemoryReserve = ACTION_LOWMEM;
                lFormMemoryReserve = 0;
	}

	/**
	 * Active index held in the current page slot; differs from iActiveIndex, which is the highest
	 * index handed out so far, menu decks included.
	 */
	private int getActiveIndex() {
		return getActiveIndex(iDeckIndex);
	}
	private int getActiveIndex(int iDeckIndex) {
		Integer IActiveIndex = (Integer)oDeckIndices.elementAt(iDeckIndex);
		return IActiveIndex.intValue();
	}
	/**
	 * Step 0 never appends, because allocatePage keeps iDeckIndex inside oDeckIndices.
	 */
	private int getMIndex() {
		return getMIndex(0);
	}
	/**
	 * Page index for slot iDeckIndex + step. A missing slot is appended with a fresh active index,
	 * so this lookup can change state; only one slot is appended, so callers use steps of -1, 0 or
	 * 1. Example: indices [0, 1], slot 1, step 1: iActiveIndex 1 becomes 2, indices [0, 1, 2],
	 * returns 2.
	 */
	private int getMIndex(int step) {
		int iDeckIndex2 = iDeckIndex;

		iDeckIndex2 = iDeckIndex2 + step;
		int numberIndices = oDeckIndices.size();
		// if beyond  the array
		if ( iDeckIndex2 >= numberIndices) {
			iActiveIndex++;
			oDeckIndices.addElement(new Integer(iActiveIndex));
		}
		int activeIndex = getActiveIndex(iDeckIndex2);
		int index = iBaseIndex + activeIndex;
		return index;
	}

	/**
	 * Gives the next element an ID and a URL on the current page, makes the old current ID the
	 * previous one, and links previous to current when both sit on the same page. Example: cache
	 * c/, page 1, counter 5 gives ID agp5 and URL c/1#agp5.
	 */
	public void allocateElement() {

		sPreviousElementID = sCurrentElementID;

		StringBuffer elementID = new StringBuffer(ELEMENT_PREFIX);
		elementID.append(iCurrentElementNumber);
		sCurrentElementID  = elementID.toString();

		StringBuffer url = new StringBuffer(sCacheURL);
		url.append(getMIndex());
		url.append(ELEMENT_REFERENCE);
		url.append(ELEMENT_PREFIX);
		url.append(iCurrentElementNumber);
		String currElementURL = url.toString();

                oElementURLs.put(sCurrentElementID, currElementURL);

		if ( sPreviousElementID != null ) {

			// The prefix is everything before the element ID, i.e. cache URL, page index and #;
			// c/1# for c/1#agp5.
			String currElementURLPrefix = currElementURL.substring(0, currElementURL.indexOf(sCurrentElementID));

			// The previous element may have been deallocated, in which case its URL is gone and no
			// link is made.
			String prevElementURL = getElementURL(sPreviousElementID);

			if ( prevElementURL != null ) {
				String prevElementURLPrefix = prevElementURL.substring(0, prevElementURL.indexOf(sPreviousElementID));
				// link only elements on the same page
				if ( prevElementURLPrefix.equals(currElementURLPrefix) ) {

					// An element on a new page starts a fresh chain: with previous at c/1#agp4 and
					// current at c/2#agp5 no link is stored.
					oElementLinks.put(sPreviousElementID, sCurrentElementID);

				}
			}
		}

		// Advanced only after the ID and URL are built, so allocatePage and getCurrentPageURL see
		// the number of the next element to come.
		iCurrentElementNumber++;
	}

	/**
	 * Does nothing; IDs, URLs and links stay under the old element ID.
	 */
	public void changeElement(String oldId, String newId) {
                // not necessary for now.
	}

	/**
	 * Forward link: the element allocated right after this one on the same page, or null.
	 */
	public String getElementLink(String elementID) {
		return (String)oElementLinks.get(elementID);
	}

	/**
	 * Reverse link found by a full scan of oElementLinks; null when nothing links here. If several
	 * keys point to the same ID, the one seen last in the map's iteration order wins.
	 */
	private String getElementIDLinkingTo(String elementID) {
		String result = null;

		String tmpElementID;
		Iterator keys = oElementLinks.keySet().iterator();
		while (keys.hasNext()) {
			String key = (String)keys.next();
			tmpElementID = (String)oElementLinks.get(key);
			if ( tmpElementID != null && tmpElementID.equals(elementID)) {
				result = key;
			}
		}

		return result;
	}

	/**
	 * Removes an element while keeping the link chain and the previous/current pointers
	 * consistent.
	 */
	public void deallocateElement(String elementID) {

                // preserve the relationship: x-y-z becomes x-z

                String elementLinkFrom = getElementIDLinkingTo(elementID);
		String elementLinkTo = (String)oElementLinks.get(elementID);

		// Both neighbours exist: the predecessor is relinked to the successor, and if the removed
		// element was previous and the successor current, previous steps back to the predecessor
		// so the pair stays adjacent.
		if ( elementLinkFrom != null && elementLinkTo != null ) {
			oElementLinks.put(elementLinkFrom, elementLinkTo);

                        // this will change the from!
			if ( sPreviousElementID != null && sPreviousElementID.equals(elementID) &&
			     sCurrentElementID.equals(elementLinkTo) ) {
				sPreviousElementID = elementLinkFrom;
			}
		} else if ( elementLinkFrom != null && elementLinkTo == null ) {

			// Removed element is the tail: its predecessor loses its link. If the predecessor was
			// previous and the removed element current, current falls back to the predecessor and
			// previous to whatever links to it, possibly null.
			if ( sPreviousElementID != null && sPreviousElementID.equals(elementLinkFrom) &&
			     sCurrentElementID.equals(elementID) ) {

				sPreviousElementID = getElementIDLinkingTo(elementLinkFrom);
				sCurrentElementID = elementLinkFrom;

			}
			oElementLinks.remove(elementLinkFrom);
		} else if ( elementLinkFrom == null && elementLinkTo != null )  {

			// Removed element is the head: if it was previous and its successor current, previous
			// becomes null since nothing precedes the successor any more.
			if ( sPreviousElementID != null && sPreviousElementID.equals(elementID) &&
			     sCurrentElementID.equals(elementLinkTo) ) {

				sPreviousElementID = null;
				sCurrentElementID = elementLinkTo;
			}
		}

                // Runs in every case, after the relinking above has read the old links.
                oElementLinks.remove(elementID);
		oElementURLs.remove(elementID);

	}

	// the element number is not part of the page URL
	private String createPageURL(int index, int elementNumber) {
		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(index);

		return pageURL.toString();
	}

	/**
	 * Fragment form used for menu decks: cache URL, page index, # and the given ID.
	 */
	private String createPageURL(int index, String elementID) {
		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(index);
		pageURL.append(ELEMENT_REFERENCE);
		pageURL.append(elementID);

		return pageURL.toString();
	}

	public boolean navigatePrevious() {
		return bNavigatePrevious;
	}

	public String getPreviousLabel() {
		return sPreviousLabel;
	}

	/**
	 * A null or empty label leaves both the label and the back-navigation flag unchanged; any
	 * other label also turns the flag on, and nothing here turns it off.
	 */
	public void setPreviousLabel(String label) {
		if ( label != null && !(label.equals("")) ) {
			sPreviousLabel = label;
			bNavigatePrevious = true;
		}
	}

	public String getNextLabel() {
		return sNextLabel;
	}

	/**
	 * Unlike setPreviousLabel, stores null or empty values as given.
	 */
	public void setNextLabel(String label) {
		sNextLabel = label;
	}

	/**
	 * Binds the ID to the page now being filled; the matching URL appears in oPageURLMap only once
	 * allocatePage closes that page.
	 */
	public void assignPageID(String pageID) {
		oPageIDMap.put(pageID, new Integer(getMIndex()));
	}

	/**
	 * Two lookups, page ID to index and index to URL; null if either is missing.
	 */
	public String getPageURL(String pageID) {
		return (String)oPageURLMap.get((Integer)oPageIDMap.get(pageID));
	}

	/**
	 * Current page URL without an element fragment.
	 */
	public String getCurrentPageURL() {
		int mIndex = getMIndex();
		return createPageURL(mIndex, iCurrentElementNumber);
	}

	/**
	 * Returns null on the first page. Slot 0 always holds active index 0 and later slots hold
	 * values of at least 1, so passing the check means iDeckIndex is at least 1 and getMIndex(-1)
	 * stays in range.
	 */
	public String getPreviousPageURL() {
		String prevURL = null;
		if ( getActiveIndex() > 0 ) {
			int mIndex = getMIndex(-1);
			prevURL = createPageURL(mIndex, iCurrentElementNumber-1);
		}
		return prevURL;
	}

	/**
	 * Looks one slot ahead; when the current slot is the last, this call appends a slot and
	 * advances iActiveIndex, and the next allocatePage then reuses that slot instead of appending.
	 */
	public String getNextPageURL() {
		String nextURL = null;
		int mIndex = getMIndex(1);
		nextURL = createPageURL(mIndex, iCurrentElementNumber+1);
		return nextURL;
	}


	/**
	 * Null or empty IDs return null without a map lookup; unknown IDs also return null.
	 */
	public String getElementURL(String elementID) {
                String result = null;
                if (elementID != null && !(elementID.equals(""))) {
                  result = (String)oElementURLs.get(elementID);
		}
		return result;
	}

	public String getCurrentElementURL() {
		return getElementURL(sCurrentElementID);
	}

	public String getPreviousElementURL() {
		return getElementURL(sPreviousElementID);
	}

	public String getCurrentElementID() {
		return sCurrentElementID;
	}

	public String getPreviousElementID() {
		return sPreviousElementID;
	}

	/**
	 * True only when linkFromElementID equals the element found linking to linkToElementID;
	 * linkFromElementID must not be null.
	 */
	public boolean isElementLinkValid(String linkFromElementID, String linkToElementID) {

		String tmpElementID = getElementIDLinkingTo(linkToElementID);

		return linkFromElementID.equals(tmpElementID);
	}

	/**
	 * An element counts as valid while it has a URL, from allocateElement until deallocateElement.
	 */
	public boolean isValidPageElement(String elementID) {
                return (oElementURLs.containsKey(elementID));
	}

	public String getCacheURL() {
		return sCacheURL;
	}

	/**
	 * Must be set before allocatePage, allocateElement or any page URL method, since each builds a
	 * StringBuffer from this value.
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

	private int getCurrentPageID() {
		return getMIndex();
	}

	/**
	 * Based on the raw iActiveIndex counter, not the page slots, so it can differ from the page in
	 * the slot before the current one. Example: iActiveIndex 3 and base 0 give 2; iActiveIndex 0
	 * gives -1.
	 */
	private int getPreviousPageID() {

		int prevId = -1;

		if ( iActiveIndex > 0 ) {
			prevId = iActiveIndex + iBaseIndex - 1; // before zero = -1
		}

		return prevId;
	}

	/**
	 * Names of the events this handler takes; hdmlAmlRelevance and handleEventNow must cover each
	 * name added here.
	 */
	public Vector getEvents() {

		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor;

		// reference to the presentation container
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetHdmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HdmlEventDescriptor("HdmlAmlIsSufficientMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HdmlEventDescriptor("HdmlAmlIsDeckSaneMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetLinksHandlerEvent");
		events.addElement(eventDescriptor);

		// never less than 0
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetRemainingMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new HdmlEventDescriptor("HdmlAmlCacheContentsHandlerEvent");
		events.addElement(eventDescriptor);

                // used to generate target
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddMenuHandlerEvent");
		events.addElement(eventDescriptor);

		// HdmlAmlGetValidElementEvent
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetValidElementEvent");
		events.addElement(eventDescriptor);

		// HdmlAmlGetElementLinkEvent
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetElementLinkEvent");
		events.addElement(eventDescriptor);

		// increment num actions
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlReserveActionMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// adjust action memory
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetActionMemoryReserveHandlerEvent");
		events.addElement(eventDescriptor);

		// adjust form memory
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetFormMemoryReserveHandlerEvent");
		events.addElement(eventDescriptor);

		// get the current page id
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetCurrentPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		// get the previous page id
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetPreviousPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		// get the page allocator object
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetPageAllocatorMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// reset the memory to the default
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlResetCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// add memory
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		// remove memory
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

                // get presentation elements
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetPresentationElementsHandlerEvent");
		events.addElement(eventDescriptor);

                // get active deck index
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetActiveIndexMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		return events;

	}

	/**
	 * Claims each registered event with HIGH_RELEVANCE and anything else with 0; the child
	 * container state event is claimed only when it carries no AML path.
	 */
	public long hdmlAmlRelevance() {

		long currentHdmlAmlRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlGetHdmlChildContainerStateHandlerEvent ) {
                        HdmlAmlGetHdmlChildContainerStateHandlerEvent getHdmlChildContainerStateHandlerEvent = (HdmlAmlGetHdmlChildContainerStateHandlerEvent)oCurrentEvent;

			AmlPathInterface amlPath = getHdmlChildContainerStateHandlerEvent.getAmlPath();
                        if ( amlPath == null ) {
				currentHdmlAmlRelevance = HIGH_RELEVANCE;
			}

		} else if ( oCurrentEvent instanceof HdmlAmlIsSufficientMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlIsDeckSaneMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetLinksHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetRemainingMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlCacheContentsHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlAddMenuHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetValidElementEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetElementLinkEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlReserveActionMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlSetActionMemoryReserveHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlSetFormMemoryReserveHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetCurrentPageIDHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetPreviousPageIDHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetPageAllocatorMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlResetCurrentMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlAddCurrentMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlRemoveCurrentMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetPresentationElementsHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		} else if ( oCurrentEvent instanceof HdmlAmlGetActiveIndexMemoryHandlerEvent ) {

			currentHdmlAmlRelevance = HIGH_RELEVANCE;

		}

		return currentHdmlAmlRelevance;

	}

	/**
	 * Dispatches on the concrete type of oCurrentEvent; results go back by setting values on the
	 * event object, and event types outside the chain are ignored.
	 */
	public void handleEventNow() throws HandlerError {

		// get the HdmlElement collection
		if ( oCurrentEvent instanceof HdmlAmlGetHdmlChildContainerStateHandlerEvent ) {
                        HdmlAmlGetHdmlChildContainerStateHandlerEvent hdmlAmlHdmlChildContainerStateHandlerEvent = (HdmlAmlGetHdmlChildContainerStateHandlerEvent)oCurrentEvent;
                        // The whole deck collection is given to the event, not a single deck.
                        hdmlAmlHdmlChildContainerStateHandlerEvent.setHdmlElement(oHdmlDecks);
		}
		else if ( oCurrentEvent instanceof HdmlAmlIsSufficientMemoryHandlerEvent ) {

			HdmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = (HdmlAmlIsSufficientMemoryHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = isSufficientMemoryEvent.getAmlPath();

			boolean memorySufficient = isMemorySufficient(currentAmlPath);

			// set value
			isSufficientMemoryEvent.setSufficient(memorySufficient);

		}
		else if ( oCurrentEvent instanceof HdmlAmlIsDeckSaneMemoryHandlerEvent ) {

			HdmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = (HdmlAmlIsDeckSaneMemoryHandlerEvent)oCurrentEvent;

			boolean deckSane = isDeckSane();

			// set value back
			isDeckSaneEvent.setSane(deckSane);

		}
		else if ( oCurrentEvent instanceof HdmlAmlGetLinksHandlerEvent ) {

			// get links
			HdmlAmlGetLinksHandlerEvent getLinksEvent = (HdmlAmlGetLinksHandlerEvent)oCurrentEvent;

			getLinksEvent.setLinks(oElementLinks);

		}
		else if ( oCurrentEvent instanceof HdmlAmlGetRemainingMemoryHandlerEvent ) {

			// get amlPath
			HdmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent = (HdmlAmlGetRemainingMemoryHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = remainingMemoryEvent.getAmlPath();

			// Starts at 0 and stays there when memory is used up or the lookup fails. Example:
			// deckMemory 865 and 300 bytes used give 565; 900 bytes used give 0.
			long remainingMemory = 0;
                        try {

			  long bytes = getCurrentNumberBytes(currentAmlPath);
			  long memory = deckMemory();

			  if (memory > bytes) {
			    remainingMemory = memory - bytes;
			  }

			} catch (HdmlElementIndexOutOfBoundsException ie) {
			}

			// set value back
			remainingMemoryEvent.setNumberBytes(remainingMemory);

		} else if ( oCurrentEvent instanceof HdmlAmlCacheContentsHandlerEvent ) {

			// Closes the deck in progress with allocatePage before flushing.
			allocatePage();

			// flush to cache deck by deck
			for (int i = 0; i < iActiveIndex; i++) {

				// Deck i of the collection is stored under page key base + i as a decimal string,
				// e.g. deck 2 under "2"; a missing deck is skipped silently. oPageCache must be
				// set before this event.
				int index = iBaseIndex + i;
                                try {
				  oPageCache.putIndexedPage(Integer.toString(index),
                                    oHdmlDecks.hdmlElementAt(i).getContents());

				} catch (HdmlElementIndexOutOfBoundsException ie) {
				}

			}

		} else if ( oCurrentEvent instanceof HdmlAmlAddMenuHandlerEvent ) {

			HdmlAmlAddMenuHandlerEvent addMenuEvent = (HdmlAmlAddMenuHandlerEvent)oCurrentEvent;

			HdmlElement menu = addMenuEvent.getMenu();
			if ( menu != null ) {
				try {
					// get the new index and set it
					iMenuIndex = ++iActiveIndex;
					int index = iBaseIndex + iMenuIndex;

					// create a deck
					HdmlHdml menuDeck = new HdmlHdml();

					menuDeck.addHdmlAttribute("ttl", "0");
					menuDeck.addHdmlAttribute("version", "3.0");
					menuDeck.addHdmlAttribute("public", "true");
					menuDeck.addHdmlElement(menu);

					oHdmlDecks.addHdmlElement(menuDeck);

					// The menu's own name attribute becomes the URL fragment, e.g. cache c/, index
					// 3 and name m1 give c/3#m1.
					String menuUrl = createPageURL(index, menu.getHdmlAttributeValue("name"));

					addMenuEvent.setMenuUrl(menuUrl);

				} catch (Exception ex) {

					// Any failure is logged and leaves the event without a URL; iActiveIndex has
					// by then already been advanced.
					oHandlerLogger.logError(ex);

				}
			}

		} else if ( oCurrentEvent instanceof HdmlAmlGetValidElementEvent ) {

			HdmlAmlGetValidElementEvent getValidElementEvent = (HdmlAmlGetValidElementEvent)oCurrentEvent;

			String elementID = getValidElementEvent.getElementID();

			if ( elementID != null ) {

				// determine if it is valid
				getValidElementEvent.setValidElement(isValidPageElement(elementID));

			} else {

				// return false, no action to take, no followup
				getValidElementEvent.setValidElement(false);
			}

		} else if ( oCurrentEvent instanceof HdmlAmlGetElementLinkEvent ) {

			// get element links
			HdmlAmlGetElementLinkEvent getElementLinkEvent = (HdmlAmlGetElementLinkEvent)oCurrentEvent;

			String elementID = getElementLinkEvent.getElementID();
			if ( elementID != null ) {
				// Both neighbours are reported, each null when absent; a null ID leaves the event
				// untouched.
				String elementLinkFrom = getElementIDLinkingTo(elementID);
				getElementLinkEvent.setElementLinkFrom(elementLinkFrom);

				String elementLinkTo = getElementLink(elementID);
				getElementLinkEvent.setElementLinkTo(elementLinkTo);

			}

		} else if ( oCurrentEvent instanceof HdmlAmlReserveActionMemoryHandlerEvent ) {

                        // One more action on the current deck, so deckMemory shrinks by the sum of
                        // both reserves; allocatePage sets the count back to 0.
                        iNumActions++;

		} else if ( oCurrentEvent instanceof HdmlAmlSetActionMemoryReserveHandlerEvent ) {

			// get the reserve
			HdmlAmlSetActionMemoryReserveHandlerEvent setActionMemoryReserveEvent = (HdmlAmlSetActionMemoryReserveHandlerEvent)oCurrentEvent;

			long actionMemoryReserve = setActionMemoryReserveEvent.getActionMemoryReserve();
			// Zero or negative values are ignored, keeping the current reserve.
			if (actionMemoryReserve > 0) {
				lActionMemoryReserve = actionMemoryReserve;
			}
                }


		else if ( oCurrentEvent instanceof HdmlAmlSetFormMemoryReserveHandlerEvent ) {

			// get the reserve
			HdmlAmlSetFormMemoryReserveHandlerEvent setFormMemoryReserveEvent = (HdmlAmlSetFormMemoryReserveHandlerEvent)oCurrentEvent;

			long formMemoryReserve = setFormMemoryReserveEvent.getFormMemoryReserve();
			// Same rule as the action reserve: only positive values replace it.
			if ( formMemoryReserve > 0 ) {
				lFormMemoryReserve = formMemoryReserve;
			}

		} else if ( oCurrentEvent instanceof HdmlAmlGetCurrentPageIDHandlerEvent ) {

			HdmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent = (HdmlAmlGetCurrentPageIDHandlerEvent)oCurrentEvent;

			currentPageIDEvent.setID(new Integer(getCurrentPageID()).toString());

		} else if ( oCurrentEvent instanceof HdmlAmlGetPreviousPageIDHandlerEvent ) {

			HdmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent = (HdmlAmlGetPreviousPageIDHandlerEvent)oCurrentEvent;

			// On the first page this sends the string "-1".
			previousPageIDEvent.setID(new Integer(getPreviousPageID()).toString());

		} else if ( oCurrentEvent instanceof HdmlAmlGetPageAllocatorMemoryHandlerEvent ) {

			HdmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = (HdmlAmlGetPageAllocatorMemoryHandlerEvent)oCurrentEvent;

			// Returns this handler as the PageAllocatorInterface.
			getPageAllocatorEvent.setPageAllocator(this);

		} else if ( oCurrentEvent instanceof HdmlAmlResetCurrentMemoryHandlerEvent ) {

                        AmlPathInterface currentAmlPath = ((HdmlAmlResetCurrentMemoryHandlerEvent)oCurrentEvent).getAmlPath();

			// Sets the realm's byte count back to getDefaultMemory, which is 0.
			resetCurrentMemory(currentAmlPath);

		} else if ( oCurrentEvent instanceof HdmlAmlAddCurrentMemoryHandlerEvent ) {

                        HdmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = (HdmlAmlAddCurrentMemoryHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = addCurrentMemoryEvent.getAmlPath();

                        long addMemory = addCurrentMemoryEvent.getMemory();

                        // Read-modify-write on the realm's count; a realm with no entry starts
                        // from 0.
                        long currentMemory = getCurrentMemory(currentAmlPath);

                        currentMemory += addMemory;

			setCurrentMemory(currentAmlPath, currentMemory);

		} else if ( oCurrentEvent instanceof HdmlAmlRemoveCurrentMemoryHandlerEvent ) {

                        HdmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = (HdmlAmlRemoveCurrentMemoryHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = removeCurrentMemoryEvent.getAmlPath();

                        long removeMemory = removeCurrentMemoryEvent.getMemory();

                        long currentMemory = getCurrentMemory(currentAmlPath);

                        // No lower bound: removing more than was added leaves a negative count.
                        currentMemory -= removeMemory;

			setCurrentMemory(currentAmlPath, currentMemory);

		} else if ( oCurrentEvent instanceof HdmlAmlGetPresentationElementsHandlerEvent ) {

                        HdmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent = (HdmlAmlGetPresentationElementsHandlerEvent)oCurrentEvent;

                        getPresentationElementsEvent.setHdmlElements(oPresentationElements);

		} else if ( oCurrentEvent instanceof HdmlAmlGetActiveIndexMemoryHandlerEvent ) {

			HdmlAmlGetActiveIndexMemoryHandlerEvent event = (HdmlAmlGetActiveIndexMemoryHandlerEvent)oCurrentEvent;

			// Reports the current slot's active index, not the raw counter.
			event.setActiveIndex(getActiveIndex());

		}

	}

	/**
	 * Bytes used equal to the budget still count as sufficient; only strictly more fails, and the
	 * declared index exception also counts as failure.
	 */
	private boolean isMemorySufficient(AmlPathInterface currentAmlPath) {

		boolean memorySufficient = true;

                try {

		  long bytes = getCurrentNumberBytes(currentAmlPath);

		  long memory = deckMemory();

		  if ( bytes > memory ) {
			memorySufficient = false;
		  }

		} catch (HdmlElementIndexOutOfBoundsException ie) {
			memorySufficient = false;
		}

		return memorySufficient;
	}

        /**
         * Bytes used are the per-realm count kept by the add, remove and reset memory events.
         */
        private long getCurrentNumberBytes(AmlPathInterface currentAmlPath) throws HdmlElementIndexOutOfBoundsException {

		long bytes = getCurrentMemory(currentAmlPath);

		return bytes;
	}

	/**
	 * Checks the element's children and attributes, then recurses into each child, stopping at the
	 * first failure; null is not sane. A child index that throws is skipped and leaves the result
	 * as it was.
	 */
	private boolean isElementSane(HdmlElement hdmlElement) {

                boolean elementSane = true;

		if ( hdmlElement == null ) {

			elementSane = false;

		} else {

			// do a depth-wise search, stopping at the first insane element

			elementSane = hdmlElement.areHdmlChildrenSane();
			if ( elementSane ) {

				elementSane = hdmlElement.areHdmlAttributesSane();

				if ( elementSane ) {

					int numberChildren = hdmlElement.getNumberElements();
					for(int i = 0; i < numberChildren && elementSane; i++) {
						try {
							HdmlElement childHdmlElement = hdmlElement.hdmlElementAt(i);

							elementSane = isElementSane(childHdmlElement);

						} catch (HdmlElementIndexOutOfBoundsException ie) {
						}

					}
				}
			}
		}

		return elementSane;
	}

	/**
	 * Checks only the deck at the current slot's active index in the collection; a missing deck
	 * counts as not sane.
	 */
	private boolean isDeckSane() {

		boolean deckSane = true;

		try {

			// from active deck
			HdmlElement hdmlElement = oHdmlDecks.hdmlElementAt(getActiveIndex());

			deckSane = isElementSane(hdmlElement);

		} catch (HdmlElementIndexOutOfBoundsException ie) {

			deckSane = false;

		}

		return deckSane;
	}

        // default memory
        private long getDefaultMemory() {
          // Start value for every realm's count, used by reset and by getCurrentMemory when a
          // realm has no entry.
          return 0;
        }

	private void resetCurrentMemory(AmlPathInterface currentAmlPath) {

                long defaultMemory = getDefaultMemory();

                setCurrentMemory(currentAmlPath, defaultMemory);

	}

	/**
	 * currentAmlPath must be non-null; its realm number keys oCurrentMemories.
	 */
	private long getCurrentMemory(AmlPathInterface currentAmlPath) {

                int realm = currentAmlPath.getRealm();
                Long objMemory = (Long)oCurrentMemories.get(new Integer(realm));
                long memory = getDefaultMemory();
                if ( objMemory != null) {
                  memory = objMemory.longValue();
                }

		return memory;
	}
        private void setCurrentMemory(AmlPathInterface currentAmlPath, long memory) {
                int realm = currentAmlPath.getRealm();
                // Replaces any earlier count for the realm.
                oCurrentMemories.put(new Integer(realm), new Long(memory));
	}

}

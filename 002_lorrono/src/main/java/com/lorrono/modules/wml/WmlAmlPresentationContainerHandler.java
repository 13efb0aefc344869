/*
 * Splits rendered WML decks into numbered pages under a device's memory budget, and answers the
 * WML/AML handler events about decks, memory and page IDs. init sizes the budget from the UA
 * profile's PDU size. The Add, Remove and Reset memory events keep a byte count per realm, which
 * the sufficiency and remaining-memory queries compare against that budget. Page positions live in
 * oDeckIndices with iDeckIndex as a cursor; allocatePage advances the cursor, and the URL getters
 * append a page index to the cache URL, sometimes anchored to an element ID. allocateElement hands
 * out sequential element IDs and chains consecutive ones that share a page, and changeElement and
 * deallocateElement keep that chain consistent. setCacheURL and setPageCache must be called before
 * the URL or caching paths run, since those paths use both values directly.
 */
package com.lorrono.modules.wml;

import com.lorrono.exceptions.LorronoAccessException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.PageCache;
import com.lorrono.util.URLUtils;
import com.lorrono.util.wml.TextUtils;
import com.lorrono.wml.WmlCard;
import com.lorrono.wml.WmlElementCollection;
import com.lorrono.wml.WmlP;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.WmlWml;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/** The presentation container handler.
 * This handles the WML child container, memory and page allocation events.
 *
 */

public class WmlAmlPresentationContainerHandler
extends WmlAmlHandler
  implements PageAllocatorInterface
{
  /**
   * Relevance reported for every recognized event except adding a child container at the root,
   * which reports FORM_HIGHMEM (20) instead; unrecognized events get 0.
   */
  public static final long HIGH_RELEVANCE = 10;
  // Event costs to reserve
  public static final long ACTION_HIGHMEM =  (long)80;
  /**
   * ACTION_LOWMEM is the value lActionMemoryReserve starts at, and allocatePage resets it to this
   * value for every new page.
   */
  public static final long ACTION_LOWMEM = (long)40;
  /**
   * FORM_HIGHMEM doubles as the relevance value that wmlAmlRelevance returns for adding a child
   * container at the path root.
   */
  public static final long FORM_HIGHMEM = (long)20;
  public static final long FORM_LOWMEM = (long)5;
  // Total reserve
  public static final long RESERVE_MEM = (long)50;
  // Element ID prefix and reference character
  private static final String ELEMENT_PREFIX = "agp";
  private static final  String ELEMENT_REFERENCE = "#";
  // Constants
  private static final long DEFAULT_HIGHMEM = 1000;
  private static final String EXISTS = "true";
  // Member variables
  protected com.lorrono.wml.WmlElementCollection oWmlDecks;
  protected boolean bIsTransactionEvent;
  // Action memory reserve
  private long lActionMemoryReserve = ACTION_LOWMEM;
  // Form size
  private long lFormMemoryReserve = (long)0;

  // Mapping of pageIDs to URLs
  private Map oPageURLMap;
  // Mapping of pageIDs to page indices
  private Map oPageIDMap;
  // Mapping of elementIDs to URLs
  private Map oElementURLs;
  // Mapping of elementIDs to following elementIDs
  private Map oElementLinks;
  // Current element number for computing next ID
  private int iCurrentElementNumber;
  // Current and previous element IDs
  private String sCurrentElementID;
  /**
   * Set to the old current ID by allocateElement, and rewritten by changeElement and
   * deallocateElement when the element it names is renamed or removed.
   */
  private String sPreviousElementID;
  // Page cache
  private PageCache oPageCache;
  // URL used by the device to retrieve a page from the cache
  private String sCacheURL;
  // Flag indicating whether a previous control is needed
  private boolean bNavigatePrevious = false;
  // Label for the previous control
  private String sPreviousLabel = "Back";
  // Label for the next control
  private String sNextLabel = "More";
  // Amount of memory available
  private long lMemory;
  // Active index along the current route
  private int iActiveIndex;
  // Base page index used for caching
  private int iBaseIndex;
  // Menu itemID
  private int iMenuIndex;
  // Hashtable Pagenumber Objects
  private java.util.Hashtable oPresentationElements;
  // Hashtable of realm number -> Long's
  private Hashtable oCurrentMemories;
  // Current realm
  private int iCurrentRealm;
  //Vector of deck indices
  private Vector oDeckIndices;
  //Current index to oDeckIndices array
  private int iDeckIndex;
  //NumActions
  private int iNumActions;

  /**
   * Seeds oDeckIndices with index 0 so the cursor lookups in getActiveIndex and getMIndex work
   * before any page is allocated. Both places that append to it first increment iActiveIndex, so
   * the entry at position k always equals k.
   */
  public WmlAmlPresentationContainerHandler()
  {
    super();
    // Create the main WML document
    oWmlDecks = new com.lorrono.wml.WmlElementCollection();
    // The four lookup maps are synchronized wrappers around HashMap, so each single get or put is
    // serialized.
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
   * Must run after the UA profile is available, because getUAProfile() is dereferenced directly.
   * The budget is the PDU size less RESERVE_MEM: a PDU of 1400 gives lMemory 1350, while a PDU of
   * 40 gives -10, which is replaced by DEFAULT_HIGHMEM (1000).
   */
  public void init()
  {
    // Retrieve the maximum PDU size from the UA profile
    UAProfile uaProfile = getUAProfile();
    lMemory = uaProfile.getPDUSize() - RESERVE_MEM;
    if (lMemory <= 0) {
      defaultMemory();
    }
    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug("lMemory = " + lMemory);
    }
    // Registers the deck collection as a presentation element; a HandlerError here is swallowed so
    // init still completes with the budget already set.
    try {
      WmlAmlElementUtils.addPresentationElement(oHandlerManager, oWmlDecks);
    }
    catch (HandlerError he) {
    }
  }

  private void defaultMemory()
  {
    lMemory = DEFAULT_HIGHMEM;
  }

  /**
   * Serves page 0 from the cache; an access error is logged and then treated like a cache miss.
   */
  public String getWmlContents()
  {
    String contents = null;
    try {
      // Get the initial page
      contents = oPageCache.getIndexedPage(Integer.toString(0));
    }
    catch (LorronoAccessException ae) {
      // Log the error
      oHandlerLogger.logError(ae);
    }
    // On a miss the placeholder document is built and cached under iBaseIndex, which this class
    // only ever sets to 0, so a later call finds it under the key it reads. If createEmptyDocument
    // failed, null is passed to the cache and returned.
    if (contents == null) {
      // Create a simple empty page
      contents = createEmptyDocument();
      // Put the page into the cache
      oPageCache.putIndexedPage(Integer.toString(iBaseIndex), contents);
    }
    return contents;
  }

  /**
   * Builds a minimal deck: a wml root holding one card with id "Empty", whose centered paragraph
   * carries the text "No content". Any exception is logged and null is returned.
   */
  private String createEmptyDocument()
  {
    String contents = null;
    try {
      // Create the initial card
      com.lorrono.wml.interfaces.WmlElement wmlElement = new com.lorrono.wml.WmlWml();
      com.lorrono.wml.WmlCard wmlCard = new com.lorrono.wml.WmlCard();
      wmlCard.addWmlAttribute("id","Empty");
      wmlElement.addWmlElement(wmlCard);
      com.lorrono.wml.WmlP wmlP = new com.lorrono.wml.WmlP();
      wmlP.addWmlAttribute("align","center");
      wmlCard.addWmlElement(wmlP);
      com.lorrono.wml.WmlPCData wmlPCData = new com.lorrono.wml.WmlPCData();
      wmlPCData.addWmlAttribute("text","No content");
      wmlP.addWmlElement(wmlPCData);
      // Get the contents of the wml
      contents = wmlElement.getContents();
    }
    catch (Exception ex) {
      // Log the error
      oHandlerLogger.logError(ex);
    }
    return contents;
  }

  /**
   * Closes the current page and moves the cursor to the next one. The URL recorded for the closing
   * page uses iActiveIndex, the highest index handed out so far. It is anchored to the ID that the
   * next allocateElement call will produce, because that method increments the counter only after
   * use.
   */
  public void allocatePage()
  {
    int index;
    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug("Allocate page...++++++");
    }
    index = iBaseIndex + iActiveIndex;
    // Create the page URL
    StringBuffer pageURL = new StringBuffer(sCacheURL);
    pageURL.append(index);
    // Make an anchored URL for the page
    pageURL = URLUtils.composeAnchorURL(pageURL.toString(), ELEMENT_PREFIX + iCurrentElementNumber, !WmlAmlElementUtils.isNokia(oUAProfile));
    // Store the page URL in the HashMap
    oPageURLMap.put(new Integer(index), pageURL.toString());
    // Set any parameters for the next page
    int numberIndices = oDeckIndices.size();
    // If the cursor is on the last entry, a new index is appended. Otherwise getMIndex(1), as
    // called by getNextPageURL, already reserved the next index, and the cursor just steps onto
    // it. Example: entries [0,1] with cursor 0 moves the cursor to 1 without growing; with cursor
    // 1 the list becomes [0,1,2] and the cursor moves to 2.
    if(iDeckIndex == (numberIndices - 1)){
      iActiveIndex++;
      oDeckIndices.addElement(new Integer(iActiveIndex));
      iDeckIndex++;
    }
    else{
      iDeckIndex++;
    }
    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug("ActiveIndex...**** " + (iActiveIndex + iBaseIndex) + " deck index ---- " + iDeckIndex);
    }
    // Per-page counters and memory reserves start over for the new page.
    iMenuIndex = 0;
    iNumActions = 0;
    lActionMemoryReserve = ACTION_LOWMEM;
    lFormMemoryReserve = (long)0;
  }

  private int getActiveIndex()
  {
    return getActiveIndex(iDeckIndex);
  }

  /**
   * Vector.elementAt throws ArrayIndexOutOfBoundsException for a position outside the vector, such
   * as -1.
   */
  private int getActiveIndex(int deckIndex)
  {
    Integer IActiveIndex = (Integer)oDeckIndices.elementAt(deckIndex);
    return IActiveIndex.intValue();
  }

  private int getMIndex()
  {
    return getMIndex(0);
  }

  /**
   * Resolves the page index at cursor plus step, then adds the base. Steps 0 and -1 only read.
   * Step 1 past the last entry appends a new index and bumps iActiveIndex, so asking for the next
   * page also reserves it. Because the cursor never passes the last entry, one append is always
   * enough for step 1. Example: entries [0,1], cursor 1, base 0: step 1 appends 2 and returns 2,
   * and step -1 returns 0.
   */
  private int getMIndex(int step)
  {
    int deckIndex = iDeckIndex;
    deckIndex += step;
    int numberIndices = oDeckIndices.size();
    if(deckIndex >= numberIndices){
      iActiveIndex++;
      if (oHandlerLogger.debugEnabled()) {
        oHandlerLogger.logDebug("Active index new asked for..." + iActiveIndex);
      }
      oDeckIndices.addElement(new Integer(iActiveIndex));
    }
    int activeIndex = getActiveIndex(deckIndex);
    int index = iBaseIndex + activeIndex;
    return index;
  }

  /**
   * Renames an element in every structure that refers to it: its outgoing link, its stored URL,
   * any link pointing to it, and the current or previous ID. The stored URL is passed back through
   * composeAnchorURL with the new ID rather than rebuilt from a page index.
   */
  public void changeElement(String oldId, String newId)
  {
    // Start with link from the old ID
    String linkedId = getElementLink(oldId);
    if (linkedId != null) {
      // Update the mapping
      oElementLinks.remove(oldId);
      oElementLinks.put(newId, linkedId);
    }
    // Look for a URL with the old ID
    String url = (String) oElementURLs.get(oldId);
    if (url != null) {
      // Compose the URL with the new ID
      url = URLUtils.composeAnchorURL(url, newId, !WmlAmlElementUtils.isNokia(oUAProfile)).toString();
      oElementURLs.remove(oldId);
      oElementURLs.put(newId, url);
    }
    // Look for an existing link to the old ID
    String linkId = getElementIDLinkingTo(oldId);
    if (linkId != null) {
      oElementLinks.put(linkId, newId);
    }
    // Check the current and previous element IDs
    if (sCurrentElementID != null && sCurrentElementID.equals(oldId)) {
      sCurrentElementID = newId;
    }
    if (sPreviousElementID != null && sPreviousElementID.equals(oldId)) {
      sPreviousElementID = newId;
    }
  }

  /**
   * Issues the next sequential ID (agp0, agp1, ...), makes it current and the old current
   * previous. It records the ID's URL as the cache URL plus the page index at the cursor, anchored
   * to the ID.
   */
  public void allocateElement()
  {
    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug(" ****** In allocate element");
    }
    // Update the previous and current element IDs
    sPreviousElementID = sCurrentElementID;
    StringBuffer elementID = new StringBuffer(ELEMENT_PREFIX);
    elementID.append(iCurrentElementNumber);
    sCurrentElementID = elementID.toString();
    // Create a URL for the current element
    StringBuffer url = new StringBuffer(sCacheURL);
    url.append(getMIndex());
    url = URLUtils.composeAnchorURL(url.toString(), ELEMENT_PREFIX + iCurrentElementNumber, !WmlAmlElementUtils.isNokia(oUAProfile));
    String currElementURL = url.toString();
    oElementURLs.put(sCurrentElementID, currElementURL);
    // The previous element is linked to the new one only when both URLs share the text before
    // their IDs, that is, when both sit on the same page. Once allocatePage moves the cursor the
    // page number differs, so this method never links across a page boundary. If the previous
    // element no longer has a URL, no link is made. Each prefix is cut at the first occurrence of
    // the ID in its URL.
    if (sPreviousElementID != null) {
      // Compare URL prefixes up to the element ID
      String currElementURLPrefix = currElementURL.substring(0, currElementURL.indexOf(sCurrentElementID));
      String prevElementURL = getElementURL(sPreviousElementID);
      if (prevElementURL != null) {
        String prevElementURLPrefix = prevElementURL.substring(0, prevElementURL.indexOf(sPreviousElementID));
        if (prevElementURLPrefix.equals(currElementURLPrefix)) {
          oElementLinks.put(sPreviousElementID, sCurrentElementID);
        }
      }
    }
    // The counter only ever increases, so it always holds the number the next element will
    // receive, and numbers are not reused after deallocateElement.
    iCurrentElementNumber++;
  }

  public String getElementLink(String elementID)
  {
    return (String) oElementLinks.get(elementID);
  }
  
  /**
   * Reverse lookup that scans every link. If several keys point at the same element, the one
   * returned is the last in HashMap iteration order, which is not defined. Returns null when
   * nothing links to the element.
   */
  private String getElementIDLinkingTo(String elementID)
  {
    String result = null;
    for (Iterator keys = oElementLinks.keySet().iterator(); keys.hasNext(); ) {
      String key = (String) keys.next();
      String tmpElementID = (String) oElementLinks.get(key);
      if (tmpElementID != null && tmpElementID.equals(elementID)) {
        result = key;
      }
    }
    return result;
  }

  /**
   * Splices an element out of its chain and forgets its URL, handling three chain shapes; an
   * element with neither neighbour is simply removed.
   */
  public void deallocateElement(String elementID)
  {
    String elementLinkFrom = getElementIDLinkingTo(elementID);
    String elementLinkTo = (String) oElementLinks.get(elementID);
    // Middle element: a->b->c with b removed becomes a->c, and if previous was b with current c,
    // previous becomes a.
    if (elementLinkFrom != null && elementLinkTo != null) {
      oElementLinks.put(elementLinkFrom, elementLinkTo);
      // Update the previous element ID
      if (sPreviousElementID != null
          && sPreviousElementID.equals(elementID)
          && sCurrentElementID.equals(elementLinkTo)) {
        sPreviousElementID = elementLinkFrom;
      }
    }
    else if (elementLinkFrom != null && elementLinkTo == null) {
      // Last element in a given route
      if (sPreviousElementID != null
          && sPreviousElementID.equals(elementLinkFrom)
          && sCurrentElementID.equals(elementID)) {
        // Last element, e.g. a->b->c with c removed: if previous was b and current c, current
        // steps back to b and previous to whatever links to b (a here, or null). The outgoing link
        // of b is then dropped.
        sPreviousElementID = getElementIDLinkingTo(elementLinkFrom);
        sCurrentElementID = elementLinkFrom;
      }
      oElementLinks.remove(elementLinkFrom);
    }
    else if (elementLinkFrom == null && elementLinkTo != null) {
      // First element in a given route
      if (sPreviousElementID != null
          && sPreviousElementID.equals(elementID)
          && sCurrentElementID.equals(elementLinkTo)) {
        // First element, e.g. a->b->c with a removed: if previous was a and current b, b stays
        // current with no previous; a's own link and URL are removed below.
        sPreviousElementID = null;
        sCurrentElementID = elementLinkTo;
      }
    }
    // These removals run in every case, including for an element that has no links at all.
    oElementLinks.remove(elementID);
    oElementURLs.remove(elementID);
  }

  /**
   * Returns the cache URL followed by the page index with no anchor; for example, index 3 appends
   * "3".
   */
  private String createPageURL(int index, int elementNumber)
  {
    StringBuffer pageURL = new StringBuffer(sCacheURL);
    pageURL.append(index);
    return pageURL.toString();
  }

  /**
   * Anchored variant: same base URL, then composeAnchorURL adds the element ID, using the same
   * flag the other URL builders pass.
   */
  private String createPageURL(int index, String elementID)
  {
    StringBuffer pageURL = new StringBuffer(sCacheURL);
    pageURL.append(index);
    // Make an anchored URL for the page
    pageURL = URLUtils.composeAnchorURL(pageURL.toString(), elementID, !WmlAmlElementUtils.isNokia(oUAProfile));
    return pageURL.toString();
  }


  public boolean navigatePrevious()
  {
    return bNavigatePrevious;
  }

  public String getPreviousLabel()
  {
    return sPreviousLabel;
  }

  /**
   * A non-null, non-empty label replaces the default "Back" and switches the previous control on,
   * and nothing in this class switches it off again. Null or empty leaves both unchanged.
   */
  public void setPreviousLabel(String label)
  {
    if (label != null && !label.equals("")) {
      sPreviousLabel = label;
      bNavigatePrevious = true;
    }
  }

  public String getNextLabel()
  {
    return sNextLabel;
  }

  /**
   * Unlike setPreviousLabel, any value is stored here, including null or an empty string.
   */
  public void setNextLabel(String label)
  {
    sNextLabel = label;
  }

  /**
   * Records the page index at the cursor for this page ID without advancing the cursor; assigning
   * the same ID again overwrites its earlier index.
   */
  public void assignPageID(String pageID)
  {
    oPageIDMap.put(pageID, new Integer(getMIndex()));
  }

  /**
   * Two-step lookup: page ID to index, then index to the URL stored by allocatePage. Returns null
   * when the ID was never assigned or its page has not been allocated yet.
   */
  public String getPageURL(String pageID)
  {
    return (String) oPageURLMap.get((Integer) oPageIDMap.get(pageID));
  }

  /**
   * Unanchored URL of the page at the cursor; step 0 never grows the index list.
   */
  public String getCurrentPageURL()
  {
    int mIndex = getMIndex();
    return createPageURL(mIndex, iCurrentElementNumber);
  }

  /**
   * Returns null on the first page, otherwise the unanchored URL one position back. The guard
   * relies on the stored index equalling the cursor, so getMIndex(-1) never reads position -1.
   */
  public String getPreviousPageURL()
  {
    String prevURL = null;
    if (getActiveIndex() > 0) {
      int mIndex = getMIndex(-1);
      prevURL = createPageURL(mIndex, iCurrentElementNumber - 1);
    }
    return prevURL;
  }

  /**
   * Always returns a URL, reserving the following page index if it does not exist yet; a later
   * allocatePage then moves onto that reserved index instead of creating another.
   */
  public String getNextPageURL()
  {
    String nextURL = null;
    int mIndex = getMIndex(1);
    nextURL = createPageURL(mIndex, iCurrentElementNumber + 1);
    return nextURL;
  }

  /**
   * Null and empty IDs short-circuit to null, so the current and previous element URL getters
   * return null before any element is allocated.
   */
  public String getElementURL(String elementID)
  {
    String result = null;
    if (elementID != null && !elementID.equals("")) {
      result = (String) oElementURLs.get(elementID);
    }
    return result;
  }

  public String getCurrentElementURL()
  {
    return getElementURL(sCurrentElementID);
  }

  public String getPreviousElementURL()
  {
    return getElementURL(sPreviousElementID);
  }

  public String getCurrentElementID()
  {
    return sCurrentElementID;
  }

  public String getPreviousElementID()
  {
    return sPreviousElementID;
  }

  /**
   * True only when linkFromElementID is the key found by the reverse scan. Throws
   * NullPointerException if linkFromElementID is null.
   */
  public boolean isElementLinkValid(String linkFromElementID, String linkToElementID)
  {
    String tmpElementID = getElementIDLinkingTo(linkToElementID);
    return linkFromElementID.equals(tmpElementID);
  }

  /**
   * True for any ID that still has a stored URL: allocated, not yet deallocated, and following any
   * rename by changeElement.
   */
  public boolean isValidPageElement(String elementID)
  {
    return oElementURLs.containsKey(elementID);
  }

  public String getCacheURL()
  {
    return sCacheURL;
  }

  /**
   * Stored after TextUtils.transformAttr for an href attribute. Every page and element URL is
   * built by appending to this value, so it must be set before those methods run.
   */
  public void setCacheURL(String cacheURL)
  {
    sCacheURL = TextUtils.transformAttr("href", cacheURL);
  }

  public PageCache getPageCache()
  {
    return oPageCache;
  }

  public void setPageCache(PageCache pageCache)
  {
    oPageCache = pageCache;
  }

  /**
   * Base plus the index at the cursor; e.g. cursor 2 with base 0 gives 2.
   */
  private int getCurrentPageID()
  {
    int id = iBaseIndex + getActiveIndex();
    if (oHandlerLogger.debugEnabled()) {
      oHandlerLogger.logDebug("get current id = " + id);
    }
    return id;
  }

  /**
   * Returns -1 on the first page, otherwise one less than the current page ID, e.g. 1 when the
   * current ID is 2.
   */
  private int getPreviousPageID()
  {
    int prevId = -1;
    if (getActiveIndex() > 0) {
      prevId = getActiveIndex() + iBaseIndex - 1;
    }
    return prevId;
  }

  /** getEvents.
   * Get the event descriptors we wish to handle.
   * @return The Vector of events we wish to handle.
   */
  public Vector getEvents()
  {
    // Thirteen descriptors, one for each event type that wmlAmlRelevance and handleEventNow test
    // for.
    Vector events = new Vector();
    WmlEventDescriptor eventDescriptor;
    eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlChildContainerStateHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlAddChildContainerHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlIsSufficientMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlIsDeckSaneMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlGetRemainingMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlCacheContentsHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlGetCurrentPageIDHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlGetPreviousPageIDHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlGetPageAllocatorMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlResetCurrentMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlAddCurrentMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveCurrentMemoryHandlerEvent");
    events.addElement(eventDescriptor);
    eventDescriptor = new WmlEventDescriptor("WmlAmlGetPresentationElementsHandlerEvent");
    events.addElement(eventDescriptor);
    return events;
  }

  /**
   * Relevance by event type: child-container state only when its path is null, and adding a child
   * container only when its path has no components (reported as FORM_HIGHMEM, 20). Every other
   * listed event gets HIGH_RELEVANCE (10), and any other event gets 0.
   */
  public long wmlAmlRelevance()
  {
    long currentWmlAmlRelevance = 0;
    if (oCurrentEvent instanceof WmlAmlGetWmlChildContainerStateHandlerEvent) {
      WmlAmlGetWmlChildContainerStateHandlerEvent getWmlChildContainerStateHandlerEvent =
        (WmlAmlGetWmlChildContainerStateHandlerEvent)oCurrentEvent;
      AmlPathInterface amlPath = getWmlChildContainerStateHandlerEvent.getAmlPath();
      if (amlPath == null) {
        currentWmlAmlRelevance = HIGH_RELEVANCE;
      }
    }
    else if (oCurrentEvent instanceof WmlAmlAddChildContainerHandlerEvent) {
      WmlAmlAddChildContainerHandlerEvent addWmlChildContainerStateHandlerEvent =
        (WmlAmlAddChildContainerHandlerEvent)oCurrentEvent;
      AmlPathInterface amlPath = addWmlChildContainerStateHandlerEvent.getAmlPath();
      if (amlPath.getNumberAmlPathComponents() == 0) {
        currentWmlAmlRelevance = (long)FORM_HIGHMEM;
      }
    }
    else if (oCurrentEvent instanceof WmlAmlIsSufficientMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlIsDeckSaneMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlGetRemainingMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlCacheContentsHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlGetCurrentPageIDHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlGetPreviousPageIDHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlGetPageAllocatorMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlResetCurrentMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlAddCurrentMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlRemoveCurrentMemoryHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    else if (oCurrentEvent instanceof WmlAmlGetPresentationElementsHandlerEvent) {
      currentWmlAmlRelevance = HIGH_RELEVANCE;
    }
    return(currentWmlAmlRelevance);
  }

  /**
   * Dispatches on the same event types as wmlAmlRelevance; queries are answered by writing results
   * back into the event.
   */
  public void handleEventNow()
    throws HandlerError
  {

    if (oCurrentEvent instanceof WmlAmlGetWmlChildContainerStateHandlerEvent) {
      WmlAmlGetWmlChildContainerStateHandlerEvent wmlAmlWmlChildContainerStateHandlerEvent = (WmlAmlGetWmlChildContainerStateHandlerEvent)oCurrentEvent;
      // Set the Wml in the event.
      wmlAmlWmlChildContainerStateHandlerEvent.setWmlElement(oWmlDecks);
    }

    else if (oCurrentEvent instanceof WmlAmlAddChildContainerHandlerEvent) {
      WmlAmlAddChildContainerHandlerEvent addChildContainerEvent = (WmlAmlAddChildContainerHandlerEvent)oCurrentEvent;

      WmlElement wmlElement = addChildContainerEvent.getWmlElement();
      WmlAmlElementUtils.addWmlElement(oHandlerManager, addChildContainerEvent.getAmlPath(), oWmlDecks, wmlElement, getActiveIndex());
    }
    else if (oCurrentEvent instanceof WmlAmlIsSufficientMemoryHandlerEvent) {
      WmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = (WmlAmlIsSufficientMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = isSufficientMemoryEvent.getAmlPath();
      boolean memorySufficient = isMemorySufficient(currentAmlPath);
      isSufficientMemoryEvent.setSufficient(memorySufficient);
    }
    else if (oCurrentEvent instanceof WmlAmlIsDeckSaneMemoryHandlerEvent) {
      WmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = (WmlAmlIsDeckSaneMemoryHandlerEvent)oCurrentEvent;
      boolean deckSane = isDeckSane();
      isDeckSaneEvent.setSane(deckSane);
    }
    else if (oCurrentEvent instanceof WmlAmlGetRemainingMemoryHandlerEvent) {
      WmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent = (WmlAmlGetRemainingMemoryHandlerEvent)oCurrentEvent;
      AmlPathInterface currentAmlPath = remainingMemoryEvent.getAmlPath();
      // Budget minus the realm's byte count, floored at 0: with lMemory 1350 and 1000 bytes used,
      // the event gets 350; with 1400 bytes used it gets 0.
      long remainingMemory = (long)0;
      try {
        long bytes = getCurrentNumberBytes(currentAmlPath);
        if (lMemory > bytes) {
          remainingMemory = lMemory - bytes;
        }
      }
      catch (WmlElementIndexOutOfBoundsException ie) {
        // Return 0 remaining memory
      }
      remainingMemoryEvent.setNumberBytes(remainingMemory);
    }
    else if (oCurrentEvent instanceof WmlAmlCacheContentsHandlerEvent) {
      // allocatePage runs first, so when the cursor was on the last entry, iActiveIndex already
      // counts the page just finished. The loop then writes decks 0 to iActiveIndex-1 under keys
      // base+i. Example: from iActiveIndex 0, allocatePage makes it 1 and deck 0 is cached as "0".
      // Earlier decks are written again on each call, and a missing deck is skipped.
      allocatePage();
      for (int i = 0; i < iActiveIndex; i++) {
        int index = iBaseIndex + i;
        try {
          String strIndex = Integer.toString(index);
          String contents = oWmlDecks.wmlElementAt(i).getContents();
          if (oHandlerLogger.debugEnabled()) {
            oHandlerLogger.logDebug("Adding indexed page " + strIndex);
            oHandlerLogger.logDebug("Contents " + contents);
          }
          // Put the page into the cache
          oPageCache.putIndexedPage(strIndex, contents);
        }
        catch (WmlElementIndexOutOfBoundsException ie) {
        }
      }
    }
    else if (oCurrentEvent instanceof WmlAmlGetCurrentPageIDHandlerEvent) {
      WmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent = (WmlAmlGetCurrentPageIDHandlerEvent)oCurrentEvent;
      currentPageIDEvent.setID(new Integer(getCurrentPageID()).toString());
    }
    else if (oCurrentEvent instanceof WmlAmlGetPreviousPageIDHandlerEvent) {
      WmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent = (WmlAmlGetPreviousPageIDHandlerEvent)oCurrentEvent;
      previousPageIDEvent.setID(new Integer(getPreviousPageID()).toString());
    }
    else if (oCurrentEvent instanceof WmlAmlGetPageAllocatorMemoryHandlerEvent) {
      WmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = (WmlAmlGetPageAllocatorMemoryHandlerEvent)oCurrentEvent;
      // Set the page allocator module in the event
      getPageAllocatorEvent.setPageAllocator(this);
    }

    else if (oCurrentEvent instanceof WmlAmlResetCurrentMemoryHandlerEvent) {
      AmlPathInterface currentAmlPath = ((WmlAmlResetCurrentMemoryHandlerEvent)oCurrentEvent).getAmlPath();
      resetCurrentMemory(currentAmlPath);
    } else if (oCurrentEvent instanceof WmlAmlAddCurrentMemoryHandlerEvent) {
      WmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = (WmlAmlAddCurrentMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = addCurrentMemoryEvent.getAmlPath();
      long addMemory = addCurrentMemoryEvent.getMemory();

      // Read-modify-write on the realm's counter, which reads as 0 when unset. There is no
      // clamping, so removing more than the count leaves it negative.
      long currentMemory = getCurrentMemory(currentAmlPath);
      currentMemory += addMemory;

      setCurrentMemory(currentAmlPath, currentMemory);
    } else if (oCurrentEvent instanceof WmlAmlRemoveCurrentMemoryHandlerEvent) {
      WmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = (WmlAmlRemoveCurrentMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = removeCurrentMemoryEvent.getAmlPath();
      long removeMemory = removeCurrentMemoryEvent.getMemory();

      // Same read-modify-write as the add branch, with subtraction.
      long currentMemory = getCurrentMemory(currentAmlPath);
      currentMemory -= removeMemory;

      setCurrentMemory(currentAmlPath, currentMemory);
    } else if (oCurrentEvent instanceof WmlAmlGetPresentationElementsHandlerEvent) {
      WmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent = (WmlAmlGetPresentationElementsHandlerEvent)oCurrentEvent;
      getPresentationElementsEvent.setWmlElements(oPresentationElements);
    }
  }

  /**
   * Memory is sufficient while the realm's byte count is at most lMemory, so equal counts pass
   * (e.g. 1350 of 1350). An index exception is treated as insufficient.
   */
  private boolean isMemorySufficient(AmlPathInterface currentAmlPath)
  {
    boolean memorySufficient = true;
    try {
      long bytes = getCurrentNumberBytes(currentAmlPath);
      if (oHandlerLogger.debugEnabled()) {
        oHandlerLogger.logDebug("bytes = " + bytes + " memory = " + lMemory);
      }
      if (bytes > lMemory) {
        memorySufficient = false;
      }
    }
    catch (WmlElementIndexOutOfBoundsException ie) {
      // Assume the memory is insufficient
      memorySufficient = false;
    }
    return memorySufficient;
  }

  private long getCurrentNumberBytes(AmlPathInterface currentAmlPath)
    throws WmlElementIndexOutOfBoundsException
  {
    long bytes = getCurrentMemory(currentAmlPath);
    return bytes;
  }

  /**
   * Recursive check: a null element fails. Otherwise the element's own child and attribute checks
   * must pass, then each child is checked in turn, stopping at the first failure. A child index
   * that throws is skipped and leaves the result unchanged.
   */
  private boolean isElementSane(WmlElement wmlElement)
  {
    // Perform some sanity checks on the structure of the element and its children
    boolean elementSane = true;
    if (wmlElement == null) {
      elementSane = false;
    }
    else {
      if (elementSane) {
        // Check the children
        elementSane = wmlElement.areWmlChildrenSane();
        if (elementSane) {
          elementSane = wmlElement.areWmlAttributesSane();
          if (elementSane) {
            int numberChildren = wmlElement.getNumberElements();
            for (int i = 0; i < numberChildren && elementSane; i++) {
              try {
                WmlElement childWmlElement = wmlElement.wmlElementAt(i);
                elementSane = isElementSane(childWmlElement);
              }
              catch (WmlElementIndexOutOfBoundsException ie) {
              }
            }
          }
        }
      }
    }
    return elementSane;
  }

  /**
   * Checks only the deck at the cursor's position; a cursor past the decks built so far makes the
   * deck count as not sane.
   */
  private boolean isDeckSane()
  {
    // Perform some sanity checks on the current deck
    boolean deckSane = true;
    try {
      WmlElement wmlElement = oWmlDecks.wmlElementAt(getActiveIndex());
      deckSane = isElementSane(wmlElement);
    }
    catch (WmlElementIndexOutOfBoundsException ie) {
      deckSane = false;
    }
    return deckSane;
  }

  /**
   * Every realm counter starts at 0, both when unset and after a reset.
   */
  private long getDefaultMemory()
  {
    // Starting memory value for a realm
    long defaultMemory = 0l;

    return defaultMemory;
  }

  private void resetCurrentMemory(AmlPathInterface currentAmlPath)
  {
    setCurrentMemory(currentAmlPath, getDefaultMemory());
  }

  /**
   * Realms are keyed by Integer; an unseen realm reads as the default without being stored.
   */
  private long getCurrentMemory(AmlPathInterface currentAmlPath)
  {
    // Get the current realm from the current AmlPath
    int realm = currentAmlPath.getRealm();

    // Retrieve the current memory for the current realm
    Long objMemory = (Long)oCurrentMemories.get(new Integer(realm));
    long memory = getDefaultMemory(); // Default to some starting value
    if (objMemory != null) {
      memory = objMemory.longValue();
    }
    return memory;
  }

  /**
   * Each realm has exactly one counter, and writing it replaces the old value.
   */
  private void setCurrentMemory(AmlPathInterface currentAmlPath, long memory)
  {

    // Get the current realm from the current AmlPath
    int realm = currentAmlPath.getRealm();

    // Set the CurrentMemory value.  'put()' will overwrite existing keys.
    oCurrentMemories.put(new Integer(realm), new Long(memory));
  }

}

/*
 * Builds paged presentation output: it owns the deck collection, numbers pages under a cache URL,
 * counts bytes used per path realm against a budget taken from the device profile, and keeps
 * anchor URLs for generated elements, linking each element to the next one on the same page.
 * Requests arrive as events; handleEventNow checks the type of oCurrentEvent, fills in the event's
 * result, and ihtmlAmlRelevance gives the same event types HIGH_RELEVANCE. Page numbers are
 * iBaseIndex plus iActiveIndex, and iActiveIndex only grows. init needs the profile, and
 * setCacheURL must come before any page or element is allocated, because every URL starts from
 * sCacheURL.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.ihtml.IHtmlElementCollection;
import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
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
 * Also serves as the PageAllocatorInterface implementation, handing itself out through the page
 * allocator memory event.
 */
public class IHtmlAmlPresentationContainerHandler extends IHtmlAmlHandler
	implements PageAllocatorInterface
{
	// CLASS CONSTANTS ********************************************************

	public static final long HIGH_RELEVANCE = 10l;

	/**
	 * Bytes kept back from the profile's PDU size; a PDU size of 1400 gives a budget of 1350.
	 */
	public static final long RESERVE_MEM = 50l;

	/**
	 * Element IDs are this prefix plus a running number, giving agp0, agp1 and so on.
	 */
	private static final String ELEMENT_PREFIX = "agp";

	private static final String ELEMENT_REFERENCE = "#";

	/**
	 * Budget used when PDU size minus RESERVE_MEM is zero or less; a PDU size of 40 gives -10, so
	 * 1000 is used instead.
	 */
	private static final long DEFAULT_HIGHMEM = 1000l;

	private static final String EXISTS = "true";

	// member variables (instance) *************************************************

	// HTML Deck -> <html>....</html>
	protected IHtmlElementCollection oIHtmlDecks;

	protected boolean bIsTransactionEvent;

	/**
	 * Page index to page URL, filled only by allocatePage.
	 */
	private Map oPageURLMap;

	/**
	 * Page ID to page index; getPageURL looks up this map first and then oPageURLMap.
	 */
	private Map oPageIDMap;

	/**
	 * Element ID to the anchor URL built for it.
	 */
	private Map oElementURLs;

	/**
	 * Element ID to the ID of the next element on the same page; the entries form chains that
	 * changeElement and deallocateElement must keep connected.
	 */
	private Map oElementLinks;

	/**
	 * Running number for the next element ID; it only increases, so IDs are not reused.
	 */
	private int iCurrentElementNumber;

	private String sCurrentElementID;

	private String sPreviousElementID;

	/**
	 * Receives the contents of each deck when the cache contents event is handled.
	 */
	private PageCache oPageCache;

	/**
	 * Base for page URLs, with the page index appended directly: base "cache/" and index 2 give
	 * "cache/2".
	 */
	private String sCacheURL;

	private boolean bNavigatePrevious = false;

	private String sPreviousLabel = "Back";

	private String sNextLabel = "More";

	// new memory allocation stuff
	private long lMemory;

	/**
	 * Number of pages allocated so far; also the position in oIHtmlDecks of the deck currently
	 * being built.
	 */
	private int iActiveIndex;

	/**
	 * Offset added to every page index; only set to zero in this class.
	 */
	private int iBaseIndex;

	/**
	 * Filled in init by IHtmlAmlElementUtils and handed out whole by the presentation elements
	 * event.
	 */
	private Hashtable oPresentationElements;

	/**
	 * Realm number (Integer) to bytes used (Long); a realm with no entry counts as zero.
	 */
	private Hashtable oCurrentMemories;

	private int iCurrentRealm;

	// ************************************************************************

	public IHtmlAmlPresentationContainerHandler()
	{
		oIHtmlDecks = new IHtmlElementCollection();
		oPageURLMap = Collections.synchronizedMap(new HashMap());
		oPageIDMap = Collections.synchronizedMap(new HashMap());
		oElementURLs = Collections.synchronizedMap(new HashMap());
		oElementLinks = Collections.synchronizedMap(new HashMap());
		iActiveIndex = 0;
		iBaseIndex = 0;
		oPresentationElements = new Hashtable();
		oCurrentMemories = new Hashtable();
	}

	public void init()
	{
		UAProfile uaProfile = getUAProfile();
		// Budget is the PDU size minus the reserve, and the same budget applies to every realm.
		lMemory = uaProfile.getPDUSize() - RESERVE_MEM;

		if(lMemory <= 0l)
		{
			// A non-positive budget would make every memory check fail, so the fixed default
			// replaces it.
			defaultMemory();
		}

		if(oHandlerLogger.debugEnabled())
		{
			oHandlerLogger.logDebug("lMemory = " + lMemory);
		}

		// Registers the deck collection made in the constructor, so it must run after construction
		// and before the presentation elements event is answered.
		IHtmlAmlElementUtils.addPresentationElement(oPresentationElements, oIHtmlDecks);
	}

	private void defaultMemory()
	{
		lMemory = DEFAULT_HIGHMEM;
	}

	public IHtmlElement getIHtmlDecks()
	{
		IHtmlElement ihtmlElement = null;

		try
		{
			// Returns null when there is no deck yet, since the index exception is swallowed.
			ihtmlElement = oIHtmlDecks.ihtmlElementAt(0);
		}
		catch(IHtmlElementIndexOutOfBoundsException ae)
		{
		}

		if(oHandlerLogger.debugEnabled())
		{
			oHandlerLogger.logDebug("ihtmlElement =  " + oIHtmlDecks.getContents());
		}

		return ihtmlElement;
	}

	public void allocatePage()
	{
		// Index of the page being closed: with base 0 and active 2 it records sCacheURL + "2",
		// then active becomes 3, so the current page index moves to the next unrecorded page.
		int index = iBaseIndex + iActiveIndex;
		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(index);

		oPageURLMap.put(new Integer(index), pageURL.toString());
		iActiveIndex++;
	}

	private int getMIndex()
	{
		return iBaseIndex + iActiveIndex;
	}

	/**
	 * Renames an element in every structure: its outgoing link, its anchor URL, the one incoming
	 * link found, and the current or previous ID if either held the old ID.
	 */
	public void changeElement(String oldId, String newId)
	{
		String linkedId = getElementLink(oldId);
		if(linkedId != null)
		{
			oElementLinks.put(newId, linkedId);
			oElementLinks.remove(oldId);
		}

		String url = (String) oElementURLs.get(oldId);
		if(url != null)
		{
			// The stored URL is passed to composeAnchorURL with the new ID so that the anchor
			// carries the new name.
			url = URLUtils.composeAnchorURL(url, newId).toString();
			oElementURLs.put(newId, url);
			oElementURLs.remove(oldId);
		}

		// Only one predecessor is redirected: the one getElementIDLinkingTo returns.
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
	 * Makes the next element the current one, the old current becomes previous, and its URL is the
	 * current page URL plus an anchor for the new ID.
	 */
	public void allocateElement()
	{
		sPreviousElementID = sCurrentElementID;
		StringBuffer elementID = new StringBuffer(ELEMENT_PREFIX);
		elementID.append(iCurrentElementNumber);
		sCurrentElementID = elementID.toString();

		StringBuffer url = new StringBuffer(sCacheURL);
		url.append(getMIndex());

		url = URLUtils.composeAnchorURL(url.toString(),
			ELEMENT_PREFIX + iCurrentElementNumber);

		String currElementURL = url.toString();
		oElementURLs.put(sCurrentElementID, currElementURL);

		if(sPreviousElementID != null)
		{
			// The page part of the URL is the text before the element ID; two elements are on the
			// same page only when these prefixes match, so a chain stops at a page boundary, for
			// example when allocatePage has run between the two calls.
			String currElementURLPrefix =
				currElementURL.substring(0, currElementURL.indexOf(sCurrentElementID));

			String prevElementURL = getElementURL(sPreviousElementID);
			if(prevElementURL != null)
			{
				String prevElementURLPrefix =
					prevElementURL.substring(0, prevElementURL.indexOf(sPreviousElementID));

				// we need to determine whether the two elements are on the same page.
				if(prevElementURLPrefix.equals(currElementURLPrefix))
				{
					oElementLinks.put(sPreviousElementID, sCurrentElementID);
				}
			}
		}

		iCurrentElementNumber++;
	}

	public String getElementLink(String elementID)
	{
		return (String) oElementLinks.get(elementID);
	}

	/**
	 * Scans every link and keeps the last key whose target matches, or null if none; with more
	 * than one predecessor, which one is returned depends on the map's iteration order.
	 */
	private String getElementIDLinkingTo(String elementID)
	{
		String result = null;

		Iterator keys = oElementLinks.keySet().iterator();
		while(keys.hasNext())
		{
			String key = (String) keys.next();
			String tmpElementID = (String) oElementLinks.get(key);

			if(tmpElementID != null && tmpElementID.equals(elementID))
			{
				result = key;
			}
		}

		return result;
	}

	/**
	 * Removes an element and splices its chain: with predecessor and successor, agp1→agp2→agp3
	 * becomes agp1→agp3. When it was the last in the chain, the predecessor's link is dropped.
	 * When it was the first, there is no link to repair. In each case, if the removed element was
	 * current or previous, both IDs are moved so they stay on neighbouring elements.
	 */
	public void deallocateElement(String elementID)
	{
		String elementLinkFrom = getElementIDLinkingTo(elementID);
		String elementLinkTo = (String) oElementLinks.get(elementID);

		if(elementLinkFrom != null && elementLinkTo != null)
		{
			oElementLinks.put(elementLinkFrom, elementLinkTo);

			// now we need to do all the sPreviousElementID work again.
			if(	sPreviousElementID != null &&
				sPreviousElementID.equals(elementID) &&
				sCurrentElementID.equals(elementLinkTo))
			{
					sPreviousElementID = elementLinkFrom;
			}
		}
		else if(elementLinkFrom != null && elementLinkTo == null)
		{
			oElementLinks.remove(elementLinkFrom);

			if(	sPreviousElementID != null &&
				sPreviousElementID.equals(elementLinkFrom) &&
				sCurrentElementID.equals(elementID))
			{
					// The removed element was current, so its predecessor becomes current and that
					// element's own predecessor becomes previous.
					sPreviousElementID = getElementIDLinkingTo(elementLinkFrom);
					sCurrentElementID = elementLinkFrom;
			}
		}
		else if(elementLinkFrom == null && elementLinkTo != null)
		{
			if(	sPreviousElementID != null &&
				sPreviousElementID.equals(elementID) &&
				sCurrentElementID.equals(elementLinkTo))
			{
					// The removed element headed the chain, so nothing precedes the new current
					// element.
					sPreviousElementID = null;
					sCurrentElementID = elementLinkTo;
			}
		}

		// Done after the splice, because the splice reads this element's outgoing link.
		oElementLinks.remove(elementID);
		oElementURLs.remove(elementID);
	}

	/**
	 * Builds the same URL as allocatePage but records nothing.
	 */
	private String createPageURL(int index)
	{
		StringBuffer pageURL = new StringBuffer(sCacheURL);
		pageURL.append(index);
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
	 * Maps the ID to the page being built; call it before allocatePage, or getPageURL finds no URL
	 * for that index.
	 */
	public void assignPageID(String pageID)
	{
		int mIndex = iBaseIndex + iActiveIndex;
		oPageIDMap.put(pageID, new Integer(mIndex));
	}

	public String getPageURL(String pageID)
	{
		// Returns null for an unknown page ID, or for a page that allocatePage has not yet
		// recorded.
		return (String) oPageURLMap.get((Integer) oPageIDMap.get(pageID));
	}

	public String getCurrentPageURL()
	{
		int mIndex = iBaseIndex + iActiveIndex;
		return createPageURL(mIndex);
	}

	public String getPreviousPageURL()
	{
		String prevURL = null;

		// Null until at least one page has been allocated.
		if(iActiveIndex > 0)
		{
			int mIndex = iBaseIndex + iActiveIndex - 1;
			prevURL = createPageURL(mIndex);
		}

		return prevURL;
	}

	public String getNextPageURL()
	{
		String prevURL = null;

		// iActiveIndex starts at zero and is only incremented, so this branch is taken and the URL
		// is for the page after the current one.
		if(iActiveIndex >= 0)
		{
			int mIndex = iBaseIndex + iActiveIndex + 1;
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

		// Null or empty IDs return null without a lookup.
		if(elementID != null && !elementID.equals(""))
		{
			result = (String) oElementURLs.get(elementID);
		}

		return result;
	}

	public String getCurrentElementURL()
	{
		return getElementURL(sCurrentElementID);
	}

	/**
	 * True when linkFromElementID is the predecessor found for linkToElementID; linkFromElementID
	 * must not be null.
	 */
	public boolean isElementLinkValid(String linkFromElementID, String linkToElementID)
	{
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

// ************************* Event Methods **************************************

	private int getCurrentPageID()
	{
		return iActiveIndex + iBaseIndex;
	}

	private int getPreviousPageID()
	{
		// -1 means no page has been allocated yet; the event then receives the string "-1".
		int prevId = -1;

		if(iActiveIndex > 0)
		{
			prevId = iActiveIndex + iBaseIndex - 1;
		}

		return prevId;
	}

	/**
	 * Names of the event types this handler takes; they must match the types tested in
	 * ihtmlAmlRelevance and handleEventNow.
	 */
	public Vector getEvents(){
		Vector events = new Vector();

		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetIHtmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlIsSufficientMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlIsDeckSaneMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetRemainingMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCacheContentsHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetCurrentPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetPreviousPageIDHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetPageAllocatorMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlResetCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlRemoveCurrentMemoryHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetPresentationElementsHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	// get the relevance of this child
	public long ihtmlAmlRelevance()
	{
		long currentIHtmlAmlRelevance = 0;

		if(oCurrentEvent instanceof IHtmlAmlGetIHtmlChildContainerStateHandlerEvent)
		{
			IHtmlAmlGetIHtmlChildContainerStateHandlerEvent ihtmlAmlIHtmlChildContainerStateHandlerEvent =
				(IHtmlAmlGetIHtmlChildContainerStateHandlerEvent) oCurrentEvent;

			// in this special case - we test to see if the child is us or not...
			 // the path is null.
			AmlPathInterface amlPath = ihtmlAmlIHtmlChildContainerStateHandlerEvent.getAmlPath();
			// Child container state requests are taken only when they carry no path, meaning they
			// ask for the top container; any other path scores 0.
			if(amlPath==null)
			{
				// ASSERT: if we are here then this is for us.

				currentIHtmlAmlRelevance = HIGH_RELEVANCE;
			}
		}

		else if(oCurrentEvent instanceof IHtmlAmlIsSufficientMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlIsDeckSaneMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetRemainingMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlCacheContentsHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetCurrentPageIDHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetPreviousPageIDHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetPageAllocatorMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlResetCurrentMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlAddCurrentMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlRemoveCurrentMemoryHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetPresentationElementsHandlerEvent)
		{
			currentIHtmlAmlRelevance = HIGH_RELEVANCE;
		}

		// Zero for any event type not listed above.
		return currentIHtmlAmlRelevance;
	}

	public void handleEventNow() throws HandlerError
	{
		if(oCurrentEvent instanceof IHtmlAmlGetIHtmlChildContainerStateHandlerEvent)
		{
			IHtmlAmlGetIHtmlChildContainerStateHandlerEvent ihtmlAmlIHtmlChildContainerStateHandlerEvent =
				(IHtmlAmlGetIHtmlChildContainerStateHandlerEvent) oCurrentEvent;
			// Replies with the whole deck collection, not a single deck.
			ihtmlAmlIHtmlChildContainerStateHandlerEvent.setIHtmlElement(oIHtmlDecks);
		}

		else if(oCurrentEvent instanceof IHtmlAmlIsSufficientMemoryHandlerEvent)
		{
			IHtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent =
				(IHtmlAmlIsSufficientMemoryHandlerEvent) oCurrentEvent;

			AmlPathInterface currentAmlPath = isSufficientMemoryEvent.getAmlPath();
			boolean memorySufficient = isMemorySufficient(currentAmlPath);

			isSufficientMemoryEvent.setSufficient(memorySufficient);
		}

		else if(oCurrentEvent instanceof IHtmlAmlIsDeckSaneMemoryHandlerEvent)
		{
			IHtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent =
				(IHtmlAmlIsDeckSaneMemoryHandlerEvent) oCurrentEvent;

			boolean deckSane = isDeckSane();
			isDeckSaneEvent.setSane(deckSane);
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetRemainingMemoryHandlerEvent)
		{
			IHtmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent =
				(IHtmlAmlGetRemainingMemoryHandlerEvent) oCurrentEvent;

			AmlPathInterface currentAmlPath = remainingMemoryEvent.getAmlPath();
			long remainingMemory = 0;

			try
			{
				// Remaining is the budget minus the bytes used, floored at zero: budget 1350 and
				// 1000 used gives 350, and 1400 used gives 0.
				long bytes = getCurrentNumberBytes(currentAmlPath);
				if(lMemory > bytes)
				{
					remainingMemory = lMemory - bytes;
				}
				if(oHandlerLogger.debugEnabled())
				{
					oHandlerLogger.logDebug("20040213.1 Number bytes remaining = " + remainingMemory);
				}
			}
			catch(IHtmlElementIndexOutOfBoundsException ie)
			{
			}

			remainingMemoryEvent.setNumberBytes(remainingMemory);
		}

		else if(oCurrentEvent instanceof IHtmlAmlCacheContentsHandlerEvent)
		{
			// Allocating first makes the current page part of the count; with one page already
			// allocated, active becomes 2 and decks 0 and 1 are stored under their page indexes,
			// skipping any position that has no deck.
			allocatePage();
			for(int i = 0; i < iActiveIndex; i++)
			{
				int index = iBaseIndex + i;
				try
				{
					oPageCache.putIndexedPage(Integer.toString(index),
						oIHtmlDecks.ihtmlElementAt(i).getContents());
				}
				catch(IHtmlElementIndexOutOfBoundsException ie)
				{
				}
			}
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetCurrentPageIDHandlerEvent)
		{
			IHtmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent =
				(IHtmlAmlGetCurrentPageIDHandlerEvent) oCurrentEvent;

			currentPageIDEvent.setID(new Integer(getCurrentPageID()).toString());
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetPreviousPageIDHandlerEvent)
		{
			IHtmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent =
				(IHtmlAmlGetPreviousPageIDHandlerEvent)	 oCurrentEvent;

			previousPageIDEvent.setID(new Integer(getPreviousPageID()).toString());
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetPageAllocatorMemoryHandlerEvent)
		{
			IHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent =
				(IHtmlAmlGetPageAllocatorMemoryHandlerEvent) oCurrentEvent;

			// The caller receives this handler as its page allocator.
			getPageAllocatorEvent.setPageAllocator(this);
		}

		else if(oCurrentEvent instanceof IHtmlAmlResetCurrentMemoryHandlerEvent)
		{
			AmlPathInterface currentAmlPath =
			((IHtmlAmlResetCurrentMemoryHandlerEvent) oCurrentEvent).getAmlPath();

			resetCurrentMemory(currentAmlPath);
		}

		else if(oCurrentEvent instanceof IHtmlAmlAddCurrentMemoryHandlerEvent)
		{
			IHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
				(IHtmlAmlAddCurrentMemoryHandlerEvent) oCurrentEvent;

			AmlPathInterface currentAmlPath = addCurrentMemoryEvent.getAmlPath();
			long addMemory = addCurrentMemoryEvent.getMemory();
			long currentMemory = getCurrentMemory(currentAmlPath);
			// The realm's running total is read, changed and written back; the subtraction below
			// is not clamped and can go negative.
			currentMemory += addMemory;
			setCurrentMemory(currentAmlPath, currentMemory);
		}

		else if(oCurrentEvent instanceof IHtmlAmlRemoveCurrentMemoryHandlerEvent)
		{
			IHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent =
				(IHtmlAmlRemoveCurrentMemoryHandlerEvent) oCurrentEvent;

			AmlPathInterface currentAmlPath = removeCurrentMemoryEvent.getAmlPath();
			long removeMemory = removeCurrentMemoryEvent.getMemory();
			long currentMemory = getCurrentMemory(currentAmlPath);
			currentMemory -= removeMemory;
			setCurrentMemory(currentAmlPath, currentMemory);
		}

		else if(oCurrentEvent instanceof IHtmlAmlGetPresentationElementsHandlerEvent)
		{
			IHtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent =
				(IHtmlAmlGetPresentationElementsHandlerEvent) oCurrentEvent;

			getPresentationElementsEvent.setIHtmlElements(oPresentationElements);
		}
	}

	// *****************************
	// memory management
	// *****************************

	private boolean isMemorySufficient(AmlPathInterface currentAmlPath)
	{
		// Sufficient while bytes used do not exceed the budget, so using exactly 1350 of 1350
		// still passes.
		boolean memorySufficient = true;
		try
		{
			long bytes = getCurrentNumberBytes(currentAmlPath);
			if(bytes > lMemory)
			{
				memorySufficient = false;
			}
		}
		catch(IHtmlElementIndexOutOfBoundsException ie)
		{
			memorySufficient = false;
		}
		return memorySufficient;
	}

	private long getCurrentNumberBytes(AmlPathInterface currentAmlPath)
		throws IHtmlElementIndexOutOfBoundsException
	{
		long bytes = getCurrentMemory(currentAmlPath);
		return bytes;
	}

	/**
	 * Depth-first check: a null element fails, then its children and its attributes must report
	 * sane, then each child is checked in turn. The loop stops at the first failure, and a child
	 * index that throws leaves the result as it was.
	 */
	private boolean isElementSane(IHtmlElement ihtmlElement)
	{
		boolean elementSane = true;

		if(ihtmlElement == null)
		{
			elementSane = false;
		}
		else
		{
			elementSane = ihtmlElement.areIHtmlChildrenSane();

			if(elementSane)
			{
				elementSane = ihtmlElement.areIHtmlAttributesSane();

				if(elementSane)
				{
					int numberChildren = ihtmlElement.getNumberElements();

					for(int i = 0; ((i < numberChildren) && (elementSane)); i++)
					{
						try
						{
							IHtmlElement childIHtmlElement = ihtmlElement.ihtmlElementAt(i);

							elementSane = isElementSane(childIHtmlElement);
						}
						catch(IHtmlElementIndexOutOfBoundsException ie)
						{
						}
					}
				}
			}
		}

		return elementSane;
	}

	private boolean isDeckSane()
	{
		boolean deckSane = true;
		try
		{
			// Checks only the deck at iActiveIndex, the page being built; if there is no deck at
			// that position the deck counts as not sane.
			IHtmlElement ihtmlElement = oIHtmlDecks.ihtmlElementAt(iActiveIndex);

			deckSane = isElementSane(ihtmlElement);
		}
		catch(IHtmlElementIndexOutOfBoundsException ie)
		{
			deckSane = false;
		}
		return deckSane;
	}

	private long getDefaultMemory()
	{
		// Zero is both the reset value and the value for a realm with no entry.
		return 0l;
	}

	private void resetCurrentMemory(AmlPathInterface currentAmlPath)
	{
		setCurrentMemory(currentAmlPath, getDefaultMemory());
	}

	private long getCurrentMemory(AmlPathInterface currentAmlPath)
	{
		// Memory is tracked per realm of the path, so paths with the same realm share one total.
		int realm = currentAmlPath.getRealm();
		Long objMemory = (Long) oCurrentMemories.get(new Integer(realm));
		long memory = getDefaultMemory();

		if(objMemory != null)
		{
			memory = objMemory.longValue();
		}

		return memory;
	}

	private void setCurrentMemory(AmlPathInterface currentAmlPath, long memory)
	{
		int realm = currentAmlPath.getRealm();
		oCurrentMemories.put(new Integer(realm), new Long(memory));
	}
}

/*
 * Splits JHtml output into decks that fit the device's PDU budget, and tracks the pages and
 * anchored elements those decks become. Handler events arrive through jhtmlAmlRelevance, which
 * claims them, and handleEventNow, which answers them. They cover per-realm byte accounting in
 * oCurrentMemories, sanity checks on the active deck, page IDs, and caching of deck contents into
 * the PageCache. Page URLs are the cache URL followed by the index iBaseIndex + iActiveIndex, and
 * element anchors chain together through oElementLinks. So setCacheURL must come before any URL or
 * allocation call, and init before memory checks.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.jhtml.JHtmlElementCollection;
import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetCurrentPageIDHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPreviousPageIDHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlResetCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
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

public class JHtmlAmlPresentationContainerHandler extends JHtmlAmlHandler 
  implements PageAllocatorInterface 
{
  /**
   * Returned by jhtmlAmlRelevance for every event this handler claims; any other event gets 0.
   */
  public static final long HIGH_RELEVANCE = 10;
  /**
   * Bytes subtracted from the profile's PDU size in init, so a PDU of 1400 gives an lMemory of
   * 1350.
   */
  public static final long RESERVE_MEM = 50;
  /**
   * Prefix for generated element IDs; with iCurrentElementNumber at 2 the ID is "agp2".
   */
  private static final String ELEMENT_PREFIX = "agp";
  private static final String ELEMENT_REFERENCE = "#";
  /**
   * Budget used when the PDU size minus RESERVE_MEM is zero or negative; a PDU of 40 gives -10, so
   * lMemory becomes 1000.
   */
  private static final long DEFAULT_HIGHMEM = 1000;
  private static final String EXISTS = "true";
  /**
   * Decks by position; the deck at position i is cached under page index iBaseIndex + i.
   */
  protected JHtmlElementCollection oJHtmlDecks;
  protected boolean bIsTransactionEvent;
  /**
   * Integer page index to page URL, filled only by allocatePage.
   */
  private Map oPageURLMap;
  /**
   * Caller-chosen page ID to Integer page index, filled by assignPageID; getPageURL looks through
   * both maps in turn.
   */
  private Map oPageIDMap;
  /**
   * Element ID to its anchored URL, written by allocateElement and changeElement.
   */
  private Map oElementURLs;
  /**
   * Forward links from an element ID to the next element on the same page; backward lookups scan
   * the values through getElementIDLinkingTo.
   */
  private Map oElementLinks;
  /**
   * Only ever incremented, so an element number is not handed out twice, even after
   * deallocateElement.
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
   * Byte budget per deck, set in init; it stays 0 until init runs.
   */
  private long lMemory;
  private int iActiveIndex; // active page
  /**
   * Offset added to every page index; it starts at 0 and nothing here changes it.
   */
  private int iBaseIndex;
  /**
   * Table that init fills through JHtmlAmlElementUtils and that the GetPresentationElements event
   * hands out.
   */
  private Hashtable oPresentationElements;
  /**
   * Recorded byte counts per realm, keyed by Integer realm with Long values; a realm that is
   * missing counts as 0.
   */
  private Hashtable oCurrentMemories;
  private int iCurrentRealm;

  /**
   * Starts with no pages, no elements and empty memory tables; the link and URL maps are wrapped
   * with Collections.synchronizedMap.
   */
  public JHtmlAmlPresentationContainerHandler() 
  {
    super();

    oJHtmlDecks = new JHtmlElementCollection();

    oPageURLMap = Collections.synchronizedMap( new HashMap() );
    oPageIDMap = Collections.synchronizedMap( new HashMap() );

    oElementURLs = Collections.synchronizedMap( new HashMap() );
    oElementLinks = Collections.synchronizedMap( new HashMap() );

    this.iActiveIndex = 0;
    this.iBaseIndex = 0;

    this.oPresentationElements = new Hashtable();

    this.oCurrentMemories = new Hashtable();
  }

  public void init()
  {
    UAProfile theUAProfile = getUAProfile();

    // Subtracts the reserve from the device's PDU size; until this runs lMemory is 0, and any
    // positive recorded byte count then fails isMemorySufficient.
    this.lMemory = theUAProfile.getPDUSize() - RESERVE_MEM;

    if ( this.lMemory <= 0 ) 
    {
      defaultMemory();
    }

    if ( oHandlerLogger.debugEnabled() )
    {
      oHandlerLogger.logDebug( "lMemory = " + this.lMemory );
    }

    // Registers the deck collection as a presentation element so other handlers can reach it
    // through the GetPresentationElements event.
    JHtmlAmlElementUtils.addPresentationElement( this.oPresentationElements, this.oJHtmlDecks );
  } // end of method init

  private void defaultMemory() 
  {
    this.lMemory = DEFAULT_HIGHMEM;
  }

  public JHtmlElement getJHtmlDecks() 
  {
    JHtmlElement theJHtmlElement = null;

    try
    {
      // Only the first deck is returned; an empty collection throws, the exception is swallowed
      // and null is returned.
      theJHtmlElement = this.oJHtmlDecks.jhtmlElementAt( 0 );
    } 
    catch ( JHtmlElementIndexOutOfBoundsException ae )
    {
    } // end of catch

    if ( oHandlerLogger.debugEnabled() )
    {
      // The debug line dumps the contents of every deck, not only the one returned.
      oHandlerLogger.logDebug( "jhtmlElement = " + this.oJHtmlDecks.getContents() );
		} // end of if ()

    return theJHtmlElement;
  } // end of method getJHtmlDecks

  /**
   * Registers the URL for the active page index and advances the active index.
   */
  public void allocatePage() 
  {
    // get the next page index to assign.
    int mIndex = this.iBaseIndex + this.iActiveIndex;

    // Builds the URL for index iBaseIndex + iActiveIndex and records it. With base 0 and active 2,
    // page 2 maps to the cache URL followed by "2", and the active index then becomes 3.
    StringBuffer pageURL = new StringBuffer( this.sCacheURL );
    pageURL.append( mIndex );

    this.oPageURLMap.put( new Integer( mIndex ), pageURL.toString() );

    // After this increment getCurrentPageURL and assignPageID refer to the next page, which has
    // not been allocated yet.
    this.iActiveIndex++;
  }

  /**
	 * Returns the index for the currently active page
   */
  private int getMIndex() 
  {
    return ( this.iBaseIndex + this.iActiveIndex );
  }

  /**
	 * moves the link and url mapped to an old key to be mapped to a new key
   */
  public void changeElement( String oldId, String newId )
  {
    // Renames oldId to newId in both tables and in the current and previous pointers, keeping the
    // chain intact. The forward link moves to the new key, the URL's anchor is rebuilt from the
    // stored URL and newId, and the predecessor is repointed.
    String linkedId = getElementLink( oldId );

    if ( linkedId != null ) 
    {
      this.oElementLinks.put( newId, linkedId );

      this.oElementLinks.remove( oldId );
    }

    String url = (String)this.oElementURLs.get( oldId );
    if ( url != null ) 
    {
      // The anchor is recomposed with newId so the stored URL matches the renamed element.
      url =
        com.lorrono.util.URLUtils.composeAnchorURL( url, newId ).toString();
      this.oElementURLs.put( newId, url );

      this.oElementURLs.remove( oldId );
    }

    // Scans the link values, which still contain oldId because only keys have changed so far; the
    // predecessor's link is then pointed at newId.
    String linkId = getElementIDLinkingTo( oldId );
    if ( linkId != null ) 
    {
      this.oElementLinks.put( linkId, newId );
    }

    if ( (this.sCurrentElementID != null)
					 && this.sCurrentElementID.equals( oldId )
       ) 
    {
      this.sCurrentElementID = newId;
    }

    if ( (this.sPreviousElementID != null)
					 && this.sPreviousElementID.equals( oldId )
       ) 
    {
      this.sPreviousElementID = newId;
    }
  }

  /**
	 * Add an id to the current page.
   */
  public void allocateElement()
  {
    // The old current element becomes the previous one before the new ID is made, so the pair
    // always describes the last two allocations.
    this.sPreviousElementID = this.sCurrentElementID;
    StringBuffer elementID = new StringBuffer( ELEMENT_PREFIX ); // "agp"
    elementID.append( this.iCurrentElementNumber );

    this.sCurrentElementID = elementID.toString();
    
    // The anchor URL is the cache URL plus the page index still being filled. With counter 4 on
    // page 1, ID "agp4" is anchored on the cache URL followed by "1".
    StringBuffer url = new StringBuffer( this.sCacheURL );

    url.append( getMIndex() );

    url = URLUtils.composeAnchorURL( url.toString(), ( ELEMENT_PREFIX + this.iCurrentElementNumber));

    String currElementURL = url.toString();

    this.oElementURLs.put( this.sCurrentElementID, currElementURL);

    // Links the previous element to the new one only when the URL text before each ID matches,
    // that is when both sit on the same page. After an allocatePage the prefixes differ, so no
    // link is made across pages.
    if ( this.sPreviousElementID != null ) 
    {
      String currElementURLPrefix = 
        currElementURL.substring( 0, currElementURL.indexOf( this.sCurrentElementID ));
      String prevElementURL = getElementURL( this.sPreviousElementID );
      if ( prevElementURL != null ) 
      {
        String prevElementURLPrefix = 
          prevElementURL.substring( 0, prevElementURL.indexOf( this.sPreviousElementID  )); 
        if ( prevElementURLPrefix.equals( currElementURLPrefix ) )
        {
          this.oElementLinks.put( this.sPreviousElementID , this.sCurrentElementID );
        }
      }
    }
    // Advanced after the URL is built, so the next call produces "agp5" in the example above.
    this.iCurrentElementNumber++;
  }

  public String getElementLink( String elementID ) 
  {
    return (String)this.oElementLinks.get( elementID );
  }

  /**
   * Find if there is a previous element that links to me.
   */
  private String getElementIDLinkingTo( String elementID ) 
  {
    // Linear scan over all links. It returns null when no element links to elementID, and if
    // several do, it returns whichever key the iteration reaches last.
    String result = null;

    for ( Iterator keys = this.oElementLinks.keySet().iterator();
					( keys.hasNext() );
				)
		{
			String key = (String)keys.next();
			String tmpElementID  = (String)this.oElementLinks.get( key );
			if ( ( tmpElementID != null )
					 && tmpElementID.equals( elementID )
         )
			{
				result = key;
			} // end of if
    }

    return result;
  }

  /**
   * remove the reference to the elementID
   */
  public void deallocateElement( String elementID )
  {
    // Unlinks elementID from its chain; the branches below cover a middle, last or first position.
    String elementLinkFrom = getElementIDLinkingTo( elementID );
    String elementLinkTo = (String)this.oElementLinks.get( elementID );

    // Middle of a chain: the predecessor now links to the successor. If the removed element was
    // the previous one and the successor is current, previous moves back to the predecessor.
    if ( (elementLinkFrom != null) && (elementLinkTo != null) )
    {
      this.oElementLinks.put( elementLinkFrom, elementLinkTo );
      if ( (this.sPreviousElementID != null)
						 && this.sPreviousElementID.equals( elementID )
						 && this.sCurrentElementID.equals( elementLinkTo )
         )
      {
        this.sPreviousElementID = elementLinkFrom;
      }
    } 
    else if ( (elementLinkFrom != null) && (elementLinkTo == null) )
    {
      this.oElementLinks.remove( elementLinkFrom );
      if ( (this.sPreviousElementID != null)
						 && this.sPreviousElementID.equals( elementLinkFrom ) 
						 && this.sCurrentElementID.equals( elementID )
         )
      {
        this.sPreviousElementID = getElementIDLinkingTo( elementLinkFrom );
        this.sCurrentElementID = elementLinkFrom;
      }
    } 
    else if ( (elementLinkFrom == null) && (elementLinkTo != null) )
    {
      if ( (this.sPreviousElementID != null)
						 && this.sPreviousElementID.equals( elementID )
						 && this.sCurrentElementID.equals( elementLinkTo )
         ) 
      {
        this.sPreviousElementID = null;
        this.sCurrentElementID = elementLinkTo;
      }
    }
    // Every case ends by dropping the element's own link and URL, including an element that was in
    // no chain.
    this.oElementLinks.remove( elementID );
    this.oElementURLs.remove( elementID );
  }

  /**
   * the URL string for the given index.
   **/
  private String createPageURL( int index )
  {
    // Same scheme as allocatePage but records nothing; index 5 gives the cache URL followed by
    // "5".
    StringBuffer pageURL = new StringBuffer( sCacheURL );

    pageURL.append( index );

    return pageURL.toString();
  }

  public boolean navigatePrevious()
  {
    // The field is private and keeps its initial false value, so this returns false.
    return this.bNavigatePrevious;
  }

  public String getPreviousLabel()
  {
    // The labels default to "Back" and "More" and can be replaced through the setters.
    return this.sPreviousLabel;
  }

  public void setPreviousLabel( String previousLabel )
  {
    this.sPreviousLabel = previousLabel;
  }

  public String getNextLabel()
  {
    return this.sNextLabel;
  }

  public void setNextLabel( String nextLabel )
  {
    this.sNextLabel = nextLabel;
  }

  /**
   * Maps the given page ID to the currently active page index.
   */
  public void assignPageID( String pageID ) 
  {
    // Binds the ID to the page that allocatePage will register next, so call it before
    // allocatePage for that page. With active 2 the ID maps to 2, and getPageURL finds it once
    // page 2 is allocated.
    int mIndex = this.iBaseIndex + this.iActiveIndex;

    this.oPageIDMap.put( pageID, new Integer( mIndex ) );
  }

  /**
	 * Returns the URL of the page assigned to the given page ID
   */
  public String getPageURL( String pageID )
  {
    // Gives null when the ID was never assigned or when its page has not been allocated yet.
    return (String)this.oPageURLMap.get( (Integer)this.oPageIDMap.get( pageID ) );
  }

  /**
	 * Returns the URL for the:
   * currently active page
   */
  public String getCurrentPageURL()
  {
    // Computed rather than looked up, so it exists before allocatePage records it.
    int mIndex = this.iBaseIndex + this.iActiveIndex;

    return createPageURL( mIndex );
  }

  /**
	 * Returns the URL of the previous page, or null if no page has been allocated.
   */
  public String getPreviousPageURL()
  {
    String prevURL = null;

    // No page has been allocated while the active index is 0, so null is returned. With active 3
    // and base 0 the URL is for index 2.
    if ( this.iActiveIndex > 0 )
    {
      int mIndex = this.iBaseIndex + this.iActiveIndex - 1;

      prevURL = createPageURL( mIndex );
    }

    return prevURL;
  }

  /**
	 * Returns the URL of the next page.
   */
  public String getNextPageURL()
  {
    String prevURL = null;

    // The active index starts at 0 and is only incremented, so this branch always runs and the
    // result is the current index plus one.
    if ( this.iActiveIndex >= 0 )
    {
      int mIndex = this.iBaseIndex + this.iActiveIndex + 1;

      prevURL = createPageURL( mIndex );
    }

    return prevURL;
  }

  /**
	 * get the url for the previous element
   */
  public String getPreviousElementURL()
  {
    return getElementURL( this.sPreviousElementID );
  }

  public String getElementURL( String elementID ) 
  {
    String result = null;
    // An empty ID is treated like null and gives no URL.
    if ( ( elementID != null )
				 && ! elementID.equals( "" )
       )
    {
      result = (String)this.oElementURLs.get( elementID );
    }

    return result;
  }

  /**
	 * Provide the listener with the current element URL 
   */
  public String getCurrentElementURL()
  {
    return getElementURL( this.sCurrentElementID );
  }

  /**
   * Checks whether linkFromElementID is the element linking to linkToElementID.
   */
  public boolean isElementLinkValid( String linkFromElementID, String linkToElementID ) 
  {
    // True only when the element found linking to linkToElementID is linkFromElementID.
    // linkFromElementID must be non-null because equals is called on it.
    String tmpElementID  = getElementIDLinkingTo( linkToElementID );

    return linkFromElementID.equals( tmpElementID );
  }

  /**
	 * returns the ID of the current element
   */
  public String getCurrentElementID()
  {
    return this.sCurrentElementID;
  }

  /**
	 * returns the ID of the previous element
   */
  public String getPreviousElementID()
  {
    return this.sPreviousElementID;
  }

  public String getCacheURL()
  {
    return this.sCacheURL;
  }

  /**
	 * set the caching URL so that we can reference
   */
  public void setCacheURL( String cacheURL )
  {
    this.sCacheURL = cacheURL;
  }

  /**
	 * getter for page cache object
   */
  public PageCache getPageCache()
  {
    return this.oPageCache;
  }

  /**
	 * setter for page cache object
   */
  public void setPageCache( PageCache pageCache )
  {
    this.oPageCache = pageCache;
  }

  private  int getCurrentPageID()
  {
    // Same index as getCurrentPageURL: the page being filled, not yet allocated.
    return ( this.iActiveIndex + this.iBaseIndex );
  }

  private  int getPreviousPageID() 
  {
    // -1 stands for no previous page, matching the null from getPreviousPageURL when the active
    // index is 0.
    int prevId = -1;
    if ( this.iActiveIndex > 0 ) 
    {
      prevId = ( this.iActiveIndex + this.iBaseIndex - 1 );
    }
    return prevId;
  }

  /**
	 * The events this handler handles.
   */
  public Vector getEvents()
  {
    // Twelve descriptors named after the event classes; each name has a matching instanceof branch
    // in jhtmlAmlRelevance and handleEventNow.
    Vector events = new Vector();

    JHtmlEventDescriptor eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlGetJHtmlChildContainerStateHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlIsSufficientMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlIsDeckSaneMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlGetRemainingMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlCacheContentsHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlGetCurrentPageIDHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlGetPreviousPageIDHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlGetPageAllocatorMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlResetCurrentMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlAddCurrentMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlRemoveCurrentMemoryHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = 
      new JHtmlEventDescriptor( "JHtmlAmlGetPresentationElementsHandlerEvent" );
    events.addElement( eventDescriptor );

    return events;
  }

  public long jhtmlAmlRelevance()
  {
    // The child-container query is claimed only when its path is null; each of the other eleven
    // events is always claimed with HIGH_RELEVANCE.
    long currentJHtmlAmlRelevance = 0;

    if ( oCurrentEvent instanceof  JHtmlAmlGetJHtmlChildContainerStateHandlerEvent )
    {
      JHtmlAmlGetJHtmlChildContainerStateHandlerEvent getJHtmlChildContainerStateHandlerEvent = 
        (JHtmlAmlGetJHtmlChildContainerStateHandlerEvent)oCurrentEvent;

      AmlPathInterface amlPath = getJHtmlChildContainerStateHandlerEvent.getAmlPath();

      if ( amlPath == null )
      {
        currentJHtmlAmlRelevance = HIGH_RELEVANCE;
      } 
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlIsSufficientMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlIsDeckSaneMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetRemainingMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlCacheContentsHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetCurrentPageIDHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetPreviousPageIDHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetPageAllocatorMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlResetCurrentMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlAddCurrentMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlRemoveCurrentMemoryHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetPresentationElementsHandlerEvent )
    {
      currentJHtmlAmlRelevance = HIGH_RELEVANCE;
    } 

    return currentJHtmlAmlRelevance;
  }

  public void handleEventNow() throws HandlerError
  {
    // Dispatches on the type of oCurrentEvent; events of other types fall through every branch
    // unanswered.
    if ( oCurrentEvent instanceof JHtmlAmlGetJHtmlChildContainerStateHandlerEvent ) 
    {
      JHtmlAmlGetJHtmlChildContainerStateHandlerEvent jhtmlAmlJHtmlChildContainerStateHandlerEvent = 
        (JHtmlAmlGetJHtmlChildContainerStateHandlerEvent)oCurrentEvent;

      // Hands over the whole deck collection as the container into which new decks go.
      jhtmlAmlJHtmlChildContainerStateHandlerEvent.setJHtmlElement( this.oJHtmlDecks );
    }
    else if (oCurrentEvent instanceof  JHtmlAmlIsSufficientMemoryHandlerEvent )
    {
      JHtmlAmlIsSufficientMemoryHandlerEvent isSufficientMemoryEvent = (JHtmlAmlIsSufficientMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = isSufficientMemoryEvent.getAmlPath();

      boolean memorySufficient = isMemorySufficient( currentAmlPath );

      isSufficientMemoryEvent.setSufficient( memorySufficient );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlIsDeckSaneMemoryHandlerEvent )
    {
      JHtmlAmlIsDeckSaneMemoryHandlerEvent isDeckSaneEvent = (JHtmlAmlIsDeckSaneMemoryHandlerEvent)oCurrentEvent;

      boolean deckSane = isDeckSane();

      isDeckSaneEvent.setSane( deckSane );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetRemainingMemoryHandlerEvent )
    {
      JHtmlAmlGetRemainingMemoryHandlerEvent remainingMemoryEvent = (JHtmlAmlGetRemainingMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = remainingMemoryEvent.getAmlPath();

      // Remaining bytes are lMemory minus the realm's recorded count, floored at 0. With lMemory
      // 1350, a count of 350 leaves 1000, and a count of 1400 leaves 0.
      long remainingMemory = 0;

      try
      {
        long bytes = getCurrentNumberBytes( currentAmlPath );

        if ( this.lMemory > bytes ) 
        {
          remainingMemory = this.lMemory - bytes;
        }
      } catch ( JHtmlElementIndexOutOfBoundsException ie )
      {
      }

      remainingMemoryEvent.setNumberBytes( remainingMemory );

    } 
    else if (oCurrentEvent instanceof  JHtmlAmlCacheContentsHandlerEvent )
    {
      // Allocates first, so the deck just finished gets a page URL and counts in the active index.
      // Then decks 0 to iActiveIndex-1 are stored under base + i; from active 1 that caches keys
      // "0" and "1". setPageCache must have been called first.
      allocatePage();

      for ( int i = 0; 
						i < this.iActiveIndex;
						i++
					)
      {
        int index = this.iBaseIndex + i;

        try
        {
          // A position with no deck is skipped without storing anything.
          this.oPageCache.putIndexedPage( Integer.toString( index ), this.oJHtmlDecks.jhtmlElementAt( i ).getContents() ); 
        } 
        catch ( JHtmlElementIndexOutOfBoundsException ie )
        {
        } 

      }
    }
    else if (oCurrentEvent instanceof  JHtmlAmlGetCurrentPageIDHandlerEvent )
    {
      JHtmlAmlGetCurrentPageIDHandlerEvent currentPageIDEvent = 
        (JHtmlAmlGetCurrentPageIDHandlerEvent)oCurrentEvent;
      currentPageIDEvent.setID( ( new Integer( getCurrentPageID() )).toString() );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetPreviousPageIDHandlerEvent )
    {
      JHtmlAmlGetPreviousPageIDHandlerEvent previousPageIDEvent = 
        (JHtmlAmlGetPreviousPageIDHandlerEvent)oCurrentEvent;
      // Sends "-1" when no page has been allocated yet.
      previousPageIDEvent.setID( ( new Integer( getPreviousPageID() )).toString() );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetPageAllocatorMemoryHandlerEvent )
    {
      JHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent = 
        (JHtmlAmlGetPageAllocatorMemoryHandlerEvent)oCurrentEvent;

      // Exposes this handler as the page allocator, so callers can use allocatePage, the element
      // methods and the URL methods directly.
      getPageAllocatorEvent.setPageAllocator( this );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlResetCurrentMemoryHandlerEvent )
    {
      AmlPathInterface currentAmlPath = 
        ((JHtmlAmlResetCurrentMemoryHandlerEvent)oCurrentEvent).getAmlPath();

      // Sets the realm's count back to the default of 0.
      resetCurrentMemory( currentAmlPath );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlAddCurrentMemoryHandlerEvent )
    {
      JHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = 
        (JHtmlAmlAddCurrentMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = addCurrentMemoryEvent.getAmlPath();

      long addMemory = addCurrentMemoryEvent.getMemory();
      
      long currentMemory = getCurrentMemory( currentAmlPath );

      currentMemory += addMemory;

      // Read-modify-write on the realm's count; the sum is stored without any bound.
      setCurrentMemory( currentAmlPath, currentMemory );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlRemoveCurrentMemoryHandlerEvent )
    {
      JHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = 
        (JHtmlAmlRemoveCurrentMemoryHandlerEvent)oCurrentEvent;

      AmlPathInterface currentAmlPath = removeCurrentMemoryEvent.getAmlPath();

      long removeMemory = removeCurrentMemoryEvent.getMemory();

      long currentMemory = getCurrentMemory( currentAmlPath );

      currentMemory -= removeMemory;

      // The subtraction is stored as is, so removing more than was added leaves a negative count.
      setCurrentMemory( currentAmlPath, currentMemory );
    } 
    else if (oCurrentEvent instanceof  JHtmlAmlGetPresentationElementsHandlerEvent )
    {
      JHtmlAmlGetPresentationElementsHandlerEvent getPresentationElementsEvent = 
        (JHtmlAmlGetPresentationElementsHandlerEvent)oCurrentEvent;

      getPresentationElementsEvent.setJHtmlElements( this.oPresentationElements );
    } 
  }

  private boolean isMemorySufficient( AmlPathInterface currentAmlPath )
  {
    // Fits when the recorded bytes do not exceed the budget; 1350 against 1350 still fits, and
    // 1351 does not.
    boolean memorySufficient = true;

    try
    {
      long bytes = getCurrentNumberBytes( currentAmlPath );

      if ( bytes > this.lMemory ) 
      {
        memorySufficient = false;
      }
    }
    catch ( JHtmlElementIndexOutOfBoundsException ie )
    { 
      memorySufficient = false;
    }
    return memorySufficient;
  }

  /**
	 * Returns the memory recorded for the realm of the given path.
   */
  private long getCurrentNumberBytes( AmlPathInterface currentAmlPath ) 
  throws JHtmlElementIndexOutOfBoundsException
  {
    // Returns the byte count recorded for the path's realm, which is 0 if that realm was never
    // set.
    long bytes = getCurrentMemory( currentAmlPath );

    return bytes;
  }

  private boolean isElementSane( JHtmlElement jhtmlElement )
  {
    // A null element is not sane. Otherwise the element's own child and attribute checks must
    // pass, and then each child is checked recursively, depth first, stopping at the first
    // failure.
    boolean elementSane = true;

    if ( jhtmlElement == null ) 
    {
      elementSane = false;
    }
    else
    {
      elementSane = jhtmlElement.areJHtmlChildrenSane();

      if ( elementSane )
      {
        elementSane = jhtmlElement.areJHtmlAttributesSane();

        if ( elementSane ) 
        {
          int numberChildren = jhtmlElement.getNumberElements();

          for ( int i = 0;
              ( i < numberChildren )
              && elementSane
              ;
              i++
            )
          {
            try
            {
              JHtmlElement childJHtmlElement = jhtmlElement.jhtmlElementAt( i );

              // A child index that throws is skipped and keeps the result so far.
              elementSane = isElementSane( childJHtmlElement );
            } 
            catch ( JHtmlElementIndexOutOfBoundsException ie )
            {
            } // end of catch
          } // end of for ()
          
        } // end of if ()
      } // end of if ()
    }
    return elementSane;
  }

  /**
   * Use the helpful internal isSane method on JHtml
   */
  private boolean isDeckSane()
  {
    // Checks the deck at position iActiveIndex, the page still being filled, without adding
    // iBaseIndex. A missing deck counts as not sane.
    boolean deckSane = true;

      try
      {
        JHtmlElement jhtmlElement = 
          this.oJHtmlDecks.jhtmlElementAt( this.iActiveIndex );

        deckSane = isElementSane( jhtmlElement ); 
      }
      catch ( JHtmlElementIndexOutOfBoundsException ie )
      {
        deckSane = false;
      }

    return deckSane;

  }

  private long getDefaultMemory()
  {
    // Baseline for realms with no recorded count and the value a reset stores.
    return 0;
  }

  /**
	 * reset the current realm's memory to the defaults
   */
  private void resetCurrentMemory( AmlPathInterface currentAmlPath )
  {
    setCurrentMemory( currentAmlPath, getDefaultMemory() );
  }

  /**
	 * get the manually set current memory. if none set to the defaults
   */
  private long getCurrentMemory( AmlPathInterface currentAmlPath )
  {
    // Counts are kept per realm, so paths in the same realm share one total; the path must be
    // non-null.
    int realm = currentAmlPath.getRealm();

    Long objMemory = (Long)this.oCurrentMemories.get( new Integer( realm ) );
    long memory = getDefaultMemory();

    if ( objMemory != null )
    {
      memory = objMemory.longValue();
    } // end of if ()
 
    return memory;
  }

  /**
	 * manually set the current memory
   */
  private void setCurrentMemory( AmlPathInterface currentAmlPath, long memory )
  {
    int realm = currentAmlPath.getRealm();

    // Overwrites any earlier count for the realm.
    this.oCurrentMemories.put( new Integer( realm ), new Long( memory ) );
  }

}

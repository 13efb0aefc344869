/*
 * Keeps WML cards linked to each other: it records the id each page's card receives, adds
 * "Previous Page" and "Next Page" controls between consecutive pages, and rewrites link attributes
 * that point at a card id. The relevance methods pick the events and store per-event state (the
 * current AML path and the captured card), and the handle methods then read that state, so
 * relevance must run before handling for the same event. Whenever a card gets an id, setCardId
 * updates the shared path/id/link tables and rewrites links already recorded for that id. A
 * detached page has its tracking entry and navigator removed, and the previous page is made
 * current.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.interfaces.WmlEventHookPosition;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.modules.wml.util.WmlEventHookDescriptor;
import com.lorrono.util.wml.TextUtils;
import com.lorrono.wml.WmlA;
import com.lorrono.wml.WmlCard;
import com.lorrono.wml.WmlDo;
import com.lorrono.wml.WmlGo;
import com.lorrono.wml.WmlOption;
import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//------------------------------------------------------------------------
public class WmlAmlLinkingHandlet extends WmlAmlStylePathHandlet
{

    // Attributes
private static final String TYPE           = "type";
/**
 * Attribute names and values used to build the do/go navigation controls; the two page labels are
 * the defaults used when a page has no prev_label or next_label attribute.
 */
private static final String OPTIONS        = "options";
private static final String LABEL          = "label";
private static final String PREVIOUS_PAGE  = "Previous Page";
private static final String SENDREFERER    = "sendreferer";
private static final String TRUE           = "true";
private static final String HREF           = "href";
private static final String NEXT_PAGE      = "Next Page";
private static final String ID             = "id";


/**
 * Maps the string form of a page's AML path to the card id last set for it; removePage looks a
 * page up here, and addName uses it to find the previous card's id.
 */
private Hashtable oPageIDs = new Hashtable();
/**
 * Maps a card id to a Vector of AML path objects of the pages carrying that id; getUrl chooses
 * among these paths by realm.
 */
private Hashtable oIDPages = new Hashtable();
/**
 * Maps a page's path string to the navigator placed on the previous card, as a Vector of [go
 * element, previous page path, previous card, do element]; the go is at index 0 and indices 1 to 3
 * are the arguments for removal.
 */
private Hashtable oNavigators = new Hashtable();
/**
 * Maps a card id to a Vector of link descriptors [AML path, link element, attribute name], so that
 * links written before or after the id is known can be rewritten by setCardId.
 */
private Hashtable oIDLinks = new Hashtable();

/**
 * Card captured by wmlAmlStylePathRelevance for an add-element event and consumed by
 * handleStylePathEventNow through addName; it keeps the last card seen.
 */
private WmlElement oWmlElement;


//----------
public Vector getEvents()
{
    // Two of the descriptors hook in after the named events; the attribute event is registered
    // with a plain event descriptor instead.
    Vector events = new Vector();

    WmlEventHookDescriptor eventHookDescriptor;
    WmlEventDescriptor eventDescriptor;

    eventHookDescriptor = new WmlEventHookDescriptor("WmlAmlAddElementHandledHandletEvent",
                                                     WmlEventHookPosition.POSITION_AFTER);
    events.addElement(eventHookDescriptor);

    eventHookDescriptor = new WmlEventHookDescriptor("WmlAmlDetachFromTreeMemoryHandlerEvent",
                                                     WmlEventHookPosition.POSITION_AFTER);
    events.addElement(eventHookDescriptor);

    eventDescriptor = new WmlEventDescriptor("WmlAmlAddXmlAmlAddAttributeHandletEvent");    
    events.addElement(eventDescriptor);    
    
    return(events);    
}



//----------
public long wmlAmlRelevance()
{
    // Relevance 0 means this handlet does not take the event; 20 is the value used for every case
    // it accepts.
    long currentWmlAmlRelevance = 0;

    // Detach events are judged here directly; every other event goes to the style-path relevance
    // logic in the superclass.
    if(oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent)
    {
        if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29 Captured detach event");
            // Stored in the shared field so the later handling sees the same path.
            oCurrentAmlPath = ((WmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent).getAmlPath();
            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
            // Only whole pages matter, because only pages have ids, navigators and a previous
            // sibling to restore.
            if(amlElement instanceof AxmlPage)
            {
                if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("Handling for page detach" + oCurrentAmlPath);
                currentWmlAmlRelevance = 20;
            }
    }
    else
    {
        // Anything that is not a detach event is left to the superclass, which may defer to
        // wmlAmlStylePathRelevance below.
        currentWmlAmlRelevance = super.wmlAmlRelevance();
    }

    return(currentWmlAmlRelevance);
}


//----------
public long wmlAmlStylePathRelevance()
{
    long currentWmlAmlStylePathRelevance = 0;

    // Each branch also stores the event's path in oCurrentAmlPath, which handleStylePathEventNow
    // and the methods it calls read instead of the event.
    if(oCurrentEvent instanceof WmlAmlAddElementHandledHandletEvent)
    {
        WmlAmlAddElementHandledHandletEvent addElementHandledEvent = (WmlAmlAddElementHandledHandletEvent)oCurrentEvent;
        oStyleXmlElement = addElementHandledEvent.getXmlElement();
        oCurrentAmlPath = addElementHandledEvent.getAmlPath();

        try
        {
            // Resolves the WML element produced for this AML path and style element; a
            // HandlerError here is only logged and leaves relevance at 0.
            WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);
            
            if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug(" %%%%% wmlElement is " + wmlElement);
            
            if(wmlElement instanceof com.lorrono.wml.WmlCard)
            {
                if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug(" &&&&& wmlElement being set ");
                
                // Kept for handleStylePathEventNow, which passes it to addName; non-card elements
                // are never stored.
                oWmlElement = wmlElement;
                currentWmlAmlStylePathRelevance = 20;
            }
            
        }
        catch (HandlerError he)
        {
        	oHandlerLogger.logError(he);
        }
    }
    else if(oCurrentEvent instanceof WmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
        // Attribute events are accepted only for a card's id or for a link attribute on a link
        // element.
        WmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
        XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();
        oCurrentAmlPath = addAttributeEvent.getAmlPath();

		WmlElement wmlElement = null;
		try
        {
        	// Any exception in this block, including a null attribute name, is swallowed, so the
        	// event simply counts as not relevant.
        	wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager,oCurrentAmlPath,styleXmlElement);
        	String wmlName = addAttributeEvent.getWmlName();

			if(wmlElement instanceof WmlCard)
			{
          		// The id attribute of a card is what other pages link to, so it has to be
          		// captured.
          		if(wmlName.equals(ID))
          			currentWmlAmlStylePathRelevance = 20;
        	}
        	else
        	{
	          	// Example: an href on a WmlGo gives 20, while an href on any other element type
	          	// gives 0.
	          	if(isLinkAttr(wmlElement, wmlName))
    	    		currentWmlAmlStylePathRelevance = 20;
        	}
        }
        catch(Exception ex)
        {
        	// Ignore
        }            
    }

    return(currentWmlAmlStylePathRelevance);
}
    
/**
 * Reports whether an attribute carries a link target: href on WmlA and WmlGo, onpick on WmlOption;
 * everything else, including a null element, gives false.
 */
private boolean isLinkAttr(WmlElement wmlElement, String attrName)
{
	boolean linkAttr = false;
	
	if(wmlElement instanceof WmlA)
	{
  		if(attrName.equals(HREF))
  		   linkAttr = true;
	}
	else if (wmlElement instanceof WmlOption)
	{
  		if(attrName.equals("onpick"))
  		    linkAttr = true;
	}
	else if (wmlElement instanceof WmlGo)
	{
  		if(attrName.equals(HREF))
  		    linkAttr = true;
	}
	return linkAttr;
}

//----------
public void handleEventNow()throws HandlerError
{
    // Detach events reach this point only for pages, because wmlAmlRelevance returned 0 for other
    // detached elements.
    if(oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent)
    {
        // Remove old pages
        oCurrentAmlPath = ((WmlAmlDetachFromTreeMemoryHandlerEvent)oCurrentEvent).getAmlPath();
        // removePage also reads oCurrentAmlPath for the parent path, so the field is set just
        // before the call.
        removePage(oCurrentAmlPath);
    }
    else
    {
        // The superclass dispatches style-path events, which end up in handleStylePathEventNow.
        super.handleEventNow();
    }
}


//--------------------------
public void removePage(AmlPathInterface currentAmlPath)
    throws HandlerError
{
	// Path strings are the keys of oPageIDs and oNavigators, and path equality is also checked by
	// string.
	String strCurrentAmlPath = currentAmlPath.toString();
    String id = (String)oPageIDs.get(strCurrentAmlPath);

	// A page whose card never got an id has no entries to undo, so nothing happens, not even the
	// current-page change.
	if(id != null)
	{
	   	if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("Id... " + id);

		// Find page
		Vector pages = (Vector)oIDPages.get(id);
		// Only the first path whose string matches is removed, and the loop stops right away, so
		// the enumeration is never advanced after the Vector changes. The oPageIDs entry for the
		// path is kept.
		if(pages != null)
		{
		   	if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("Checking pages... " + (pages.size()));
			Enumeration keys = pages.elements();
			boolean done = false;
			while(keys.hasMoreElements() && !done)
			{
			   	AmlPathInterface path = (AmlPathInterface)keys.nextElement();
				if(strCurrentAmlPath.equals(path.toString()))
				{
				   	if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("Found path...");
					pages.remove(path);
					done = true;
				}
			}
		}
		
		// Remove Navigators
		Vector navDesc = (Vector)oNavigators.get(strCurrentAmlPath);
		// A navigator exists only if addName found a previous page when this card was added and
		// its next_label was not "none".
		if(navDesc != null)
		{
		   	if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("Remove nav... " + navDesc);
			// Removes the "Next Page" do element (index 3) from the previous card (index 2) at the
			// previous page's path (index 1).
			WmlAmlElementUtils.removeWmlElement(oHandlerManager,(
                                                                 AmlPathInterface)navDesc.elementAt(1),(
                                                                 WmlElement)navDesc.elementAt(2), (
                                                                 WmlElement)navDesc.elementAt(3));
			oNavigators.remove(strCurrentAmlPath);
		}

        // The posted event is filled in by another handler with the index of the previous child; a
        // negative value means there is none.
        int position = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
        WmlAmlGetPreviousChildIndexHandlerEvent previousIndexEvent = new WmlAmlGetPreviousChildIndexHandlerEvent(
                                                                                                                     currentAmlPath,
                                                                                                                     position);
        oHandlerManager.postEventNow(previousIndexEvent);
        int prevIndex = previousIndexEvent.getPreviousIndex();

        if(prevIndex >= 0)
        {
            // Takes the parent path from oCurrentAmlPath, which handleEventNow has set to the same
            // path passed in here.
            AmlPathInterface documentPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
            AmlPathInterface previousPagePath = AmlPathUtils.getChildPath(oHandlerManager, documentPath, prevIndex);
            AxmlElement previousAxmlCard = AmlPathUtils.getAmlElement(oHandlerManager, previousPagePath);
            // The previous sibling becomes the current page only if it is itself a page.
            if(previousAxmlCard instanceof AxmlPage)
            {
                WmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = new WmlAmlSetCurrentPageHandlerEvent(previousPagePath);
                oHandlerManager.postEventNow(setCurrentPageEvent);
	        }
        }
	}
    
}



//----------
public void handleStylePathEventNow()
    throws HandlerError
{

    // oWmlElement and oCurrentAmlPath were set by wmlAmlStylePathRelevance for this same event.
    if(oCurrentEvent instanceof WmlAmlAddElementHandledHandletEvent)
    {
        try
        {
            // A HandlerError from addName is logged and goes no further; any other exception is
            // logged and then rethrown wrapped in WmlAmlHandlerError.
            addName(oWmlElement);
        }
        catch(Exception ex)
        {
            oHandlerLogger.logError(ex);
            if(!(ex instanceof HandlerError))
            {
                throw new WmlAmlHandlerError(ex);
            }
        }

    }
    else if(oCurrentEvent instanceof WmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
        WmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
        XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();

        // Uses the path stored during relevance rather than reading it from the event again.
        WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager,oCurrentAmlPath, styleXmlElement);
        String wmlName = addAttributeEvent.getWmlName();

        if(wmlElement instanceof WmlCard)
        {
            if(wmlName.equals(ID))
            {
                String wmlValue = addAttributeEvent.getWmlValue();
                // A null value leaves the card and the tables as they are.
                if(wmlValue != null)
                {
                    // Fixed value passed in here
                    setCardId(wmlElement, wmlValue);
                    // Once the card has a fixed id, the "Next Page" go on the previous card,
                    // recorded under this page's path, has to point at the new id.
                    String strPath = oCurrentAmlPath.toString();

                    WmlElement navElement = null;
                    Vector navDesc = (Vector)oNavigators.get(strPath);
                    if(navDesc != null)
                    {
                        // Index 0 of the navigator descriptor is the go element whose href targets
                        // this card.
                        navElement = (WmlElement)navDesc.elementAt(0);
                    }
                        
                    if(navElement != null)
                    {
                        try
                        {
                            // The go lives in the previous page, so its path (index 1) is used; a
                            // failure is ignored and the old href stays.
                            WmlAmlElementUtils.addWmlAttribute(oHandlerManager,
                                                               (AmlPathInterface)navDesc.elementAt(1),
                                                               navElement,
                                                               HREF,
                                                               "#"+wmlValue);
                        } catch (HandlerError he) {}
                    }
                 }
             }
         }
        else
        {
            if(isLinkAttr(wmlElement, wmlName))
            {
                String wmlValue = addAttributeEvent.getWmlValue();
                if(wmlValue != null)
                    {
                        // With no '#', the value is only passed through TextUtils.transformAttr;
                        // with a '#', it may be replaced by a URL built from the id.
                        String url = wmlValue;
                        int refIndex = wmlValue.indexOf("#");
                        if(refIndex != -1)
                        {
                            // Example: "deck.wml#intro" gives the id "intro"; everything before
                            // the '#' is dropped whenever a page with that id is already known.
                            String id = wmlValue.substring(refIndex+1);
                            Vector paths = (Vector)oIDPages.get(id);
                            // If no page carries the id yet, the value is written as given, and
                            // setCardId rewrites it once the id appears.
                            if(paths != null && paths.size() > 0)
                            {
                                // Gives "#intro" when a page with that id shares the link's realm,
                                // otherwise the allocator's URL for the id.
                                url = getUrl(oCurrentAmlPath, paths, id);
                            }

                            // Every link with a fragment is recorded even when resolved now, so a
                            // later rename or re-set of the id can rewrite it.
                            Vector links = (Vector)oIDLinks.get(id);
                            if(links == null)
                            {
                                links = new Vector();
                                oIDLinks.put(id, links);
                            }

                            // Descriptor order [path, element, attribute name] is the order
                            // setCardId reads back.
                            Vector linkDesc = new Vector();
                            linkDesc.addElement(oCurrentAmlPath);
                            linkDesc.addElement(wmlElement);
                            linkDesc.addElement(wmlName);
                            links.addElement(linkDesc);
                        }
                        else
                        {
                        	// Transform common attributes
                        	url = TextUtils.transformAttr(wmlName, url);
                        }
                        // Writes the chosen URL on the link element under the original attribute
                        // name (href or onpick).
                        WmlAmlElementUtils.addWmlAttribute(oHandlerManager,
                                                           oCurrentAmlPath,
                                                           wmlElement,
                                                           wmlName,
                                                           url);
                     
                }
            }
        }
    }

}

//----------
public String addName(WmlElement wmlElement)
    throws WmlAttributeCannotBeAddedException,
             WmlElementCannotBeAddedException,
             HandlerError
{
    // Stays null for anything that is not a card, which is what the caller gets back.
    String name = null;

    if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug(" ------------ In addName: wmlElement = " + wmlElement);
        
    try
    {
        if(wmlElement instanceof WmlCard)
        {
            // The allocator hands out the next element id; allocateElement must come before
            // getCurrentElementID.
            PageAllocatorInterface pageAllocator = WmlAmlElementUtils.getPageAllocator(oHandlerManager);
            if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug(" -- Allocating element -- ");
            
            pageAllocator.allocateElement();
            name = pageAllocator.getCurrentElementID();
            
            // Records the id in the tracking tables and fixes links that were waiting for it,
            // before the navigators use it.
            setCardId(wmlElement, name);

            //----------
            String strPath = oCurrentAmlPath.toString();

            // Asks, through a posted event, for the index of the sibling before this card's page.
            int position = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);
            WmlAmlGetPreviousChildIndexHandlerEvent previousIndexEvent = new WmlAmlGetPreviousChildIndexHandlerEvent(
                                                                                                                         oCurrentAmlPath,
                                                                                                                         position);
            oHandlerManager.postEventNow(previousIndexEvent);
            int prevIndex = previousIndexEvent.getPreviousIndex();

            if(prevIndex >= 0)
            {
                AmlPathInterface documentPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                AxmlElement currentAxmlCard = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
                // The previous sibling is found by index under the same parent document path.
                AmlPathInterface previousPagePath = AmlPathUtils.getChildPath(oHandlerManager, documentPath, prevIndex);
                AxmlElement previousAxmlCard = AmlPathUtils.getAmlElement(oHandlerManager, previousPagePath);
                if(previousAxmlCard instanceof AxmlPage)           
                {
                    String prevStrPath = previousPagePath.toString();
                    // The previous card's id as recorded by setCardId under that page's path.
                    String previousCardId = (String)oPageIDs.get(prevStrPath);
                    String currentCardId = name;
                    
                    // Same as "prev_label is absent or is not none", compared ignoring case;
                    // example: "None" suppresses the control, "Back" becomes its label.
                    if ( (currentAxmlCard.getAxmlAttributeValue("prev_label") == null) ||
                         (currentAxmlCard.getAxmlAttributeValue("prev_label") != null &&
                          !currentAxmlCard.getAxmlAttributeValue("prev_label").equalsIgnoreCase("none") )   )
                    {       
                        // Builds an options-type do holding a go with sendreferer="true" and href
                        // "#<previous id>", and adds it to the current card.
                        WmlDo wmlDo = new WmlDo();
                        wmlDo.addWmlAttribute(TYPE, OPTIONS);
                        if(currentAxmlCard.getAxmlAttributeValue("prev_label") != null)
                        {
                            wmlDo.addWmlAttribute(LABEL, currentAxmlCard.getAxmlAttributeValue("prev_label"));
                        }
                        else
                        {
                            wmlDo.addWmlAttribute(LABEL, PREVIOUS_PAGE);
                        }
                        WmlGo wmlGo = new WmlGo();
                        wmlGo.addWmlAttribute(SENDREFERER, TRUE);
                        wmlGo.addWmlAttribute(HREF, "#" + previousCardId);
                        wmlDo.addWmlElement(wmlGo);
                        WmlAmlElementUtils.addWmlElement(oHandlerManager,oCurrentAmlPath,wmlElement,wmlDo);
                    }
                        
                    // The previous page's top WML element is taken as a container whose first
                    // child is the previous card; an empty container raises the index exception
                    // caught below.
                    WmlElement previousPageContainer = WmlAmlElementUtils.getTopWmlElement(oHandlerManager,previousPagePath);
                    WmlElement previousCard = previousPageContainer.wmlElementAt(0);
                    // The same absent-or-not-none rule, applied to next_label on the previous
                    // page.
                    if ( (previousAxmlCard.getAxmlAttributeValue("next_label") == null) ||
                         (previousAxmlCard.getAxmlAttributeValue("next_label") != null &&
                         !previousAxmlCard.getAxmlAttributeValue("next_label").equalsIgnoreCase("none") ) )
                    {        
                        WmlDo wmlDo = new WmlDo();
                        wmlDo.addWmlAttribute(TYPE, OPTIONS);
                        if(previousAxmlCard.getAxmlAttributeValue("next_label") != null)
                        {
                            wmlDo.addWmlAttribute(LABEL, previousAxmlCard.getAxmlAttributeValue("next_label"));
                        }
                        else
                        {
                            wmlDo.addWmlAttribute(LABEL, NEXT_PAGE);
                        }
                        WmlGo wmlGo = new WmlGo();
                        wmlGo.addWmlAttribute(SENDREFERER, TRUE);
                        // The next control on the previous card points forward to the id just
                        // allocated for this card.
                        wmlGo.addWmlAttribute(HREF, "#" + currentCardId);
                        wmlDo.addWmlElement(wmlGo);
                        WmlAmlElementUtils.addWmlElement(oHandlerManager,previousPagePath,previousCard,wmlDo);
                            
                        // Recorded under the current page's path so that removePage and a later id
                        // attribute for this page can find the go and the do.
                        Vector navDesc = new Vector();
                        navDesc.addElement(wmlGo);  
                        navDesc.addElement(previousPagePath);
                        navDesc.addElement(previousCard);
                        navDesc.addElement(wmlDo);
                        oNavigators.put(strPath, navDesc);
                    }
                }
            }
        }
    }
    catch (HandlerError he)
    {
        // A HandlerError is rethrown unless it wraps WmlAmlInsufficientMemoryException, which is
        // only logged; name is still returned in that case.
        oHandlerLogger.logError(he);
        Exception ex = he.getException();
        if(!(ex instanceof WmlAmlInsufficientMemoryException))
        {
            throw he;
        }
    }
    catch(WmlElementIndexOutOfBoundsException ex)
    {
        // Only logged, so the card keeps its id even if a navigator could not be added.
        oHandlerLogger.logError(ex);
    }

    return(name);
    
}


//----------
private void setCardId(WmlElement wmlElement, String id)
{
    try
    {
        // The id is written on the card first; a failure here is ignored and the tables are still
        // updated.
        WmlAmlElementUtils.addWmlAttribute(oHandlerManager,oCurrentAmlPath,wmlElement,ID,id);
    } catch (HandlerError he) {}

    //----------
    String strPath = oCurrentAmlPath.toString();
    String oldId = (String)oPageIDs.get(strPath);
    // An earlier id for this same path means the card is being renamed, for example from an
    // allocated id to a fixed id attribute.
    if(oldId != null)
    {
        // Rename old entries
        oIDPages.remove(oldId);
        // The allocator is told about the rename as well, so URLs it builds later use the new id.
        PageAllocatorInterface pageAllocator = WmlAmlElementUtils.getPageAllocator(oHandlerManager);
        pageAllocator.changeElement(oldId, id);
        // Links waiting on the old id move to the new one and are appended if links for the new id
        // already exist. Example: links under "c3" join those under "intro".
        Vector oldLinks = (Vector)oIDLinks.remove(oldId);
        if(oldLinks != null)
        {
            Vector newLinks = (Vector)oIDLinks.get(id);
            if(newLinks == null)
            {
                oIDLinks.put(id, oldLinks);
            }
            else
            {
                newLinks.addAll(oldLinks);
            }
        }
    }
    
    // The path now maps to the new id, replacing any old one.
    oPageIDs.put(strPath, id);
    //---
    Vector pages = (Vector)oIDPages.get(id);
    // The page list for an id is created the first time the id is seen; after a rename the old
    // id's list has been dropped.
    if(pages == null)
    {
        pages = new Vector();
        oIDPages.put(id, pages);
    }

    // Appends the path object itself, which getUrl compares by realm.
    pages.addElement(oCurrentAmlPath);
        
    // Fix existing links        
    Vector links = (Vector)oIDLinks.get(id);
    // Every link recorded for this id is rewritten now, using the updated page list.
    if(links != null)
    {
        int number = links.size();
	    if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:():Fixing links for Id " + id);
                
        for(int i=0; i<number; i++)
        {
            Vector linkDesc = (Vector)links.elementAt(i);
            AmlPathInterface amlPath = (AmlPathInterface)linkDesc.elementAt(0);
            WmlElement linkElement = (WmlElement)linkDesc.elementAt(1);
                        
	        if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:(): Fixing AmlPath(" + amlPath + ")+to(" + linkElement + ")");

            try
            {
                // The URL is computed from the link's own path, so the same id can give "#id" for
                // one link and an allocator URL for another.
                String url = getUrl(amlPath, pages, id);
                String wmlName = (String)linkDesc.elementAt(2);

  	            if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:(): url(" + url + ")+wmlName(" + wmlName + ")");

                // Errors are ignored per link, so one failing link does not stop the rest being
                // fixed.
                WmlAmlElementUtils.addWmlAttribute(oHandlerManager, amlPath, linkElement, wmlName, url);
            } catch (HandlerError he) {}
        }
    }
}

//----------
private String getUrl(AmlPathInterface srcPath, Vector paths, String id)
{
    // Picks a URL for a link from srcPath to id: "#id" if any page with the id shares the source
    // realm, otherwise the URL for the lowest-realm page.
    if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:()(getUrl): Find URL for " + srcPath + " while fixing " +id +")");

    // Default kept when a realm matches or when paths is empty, because firstPath then stays null.
    String url = "#" + id;
    int srcRealm = srcPath.getRealm();
    Enumeration keys = paths.elements();
    boolean isSame = false;
    // If for some reason different, boot strap using the best match
    boolean first = true;
    AmlPathInterface firstPath = null;
    int firstRealm = -1;

    // Stops at the first same-realm page; until then it tracks the lowest realm seen, keeping the
    // earlier path on ties.
    while(keys.hasMoreElements() && !isSame)
    {
        AmlPathInterface destPath = (AmlPathInterface)keys.nextElement();
        int destRealm = destPath.getRealm();
        if(srcRealm == destRealm)
        {
            isSame = true;
                
            if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:(): SrC realm = Dest realm for(" + srcRealm + "," + destRealm + ")+( " + srcPath + 
                                                                      "pointing to" + destPath + 
                                                                      " while fixing " +id +")");
        }
        else if(first)
        {
            // The first non-matching path seeds the minimum.
            firstRealm = destRealm;
            firstPath = destPath;
            first = false;
        }
        else if(destRealm < firstRealm)
        {
            // Example: source realm 2 and page realms 3, 1, 1: no match, 3 is seeded, then the
            // first 1 replaces it and the second 1 does not.
            firstRealm = destRealm;
            firstPath = destPath;
        }
    }

    // None equal, pick better
    if(!isSame)
    {
	    if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:(): SrC realm != Dest realm for(" + firstRealm + ")+( " + srcPath + 
                                                                  "pointing to" + firstPath + 
                                                                  " while fixing " +id +")");

        // The chosen path always differs in realm from the source, so the two-path getUrl always
        // asks the allocator in this case.
        if(firstPath != null)
            url = getUrl(srcPath, firstPath, id);

        if(oHandlerLogger.debugEnabled()) oHandlerLogger.logDebug("01/29:(): And the URL is " + url);
                
                
    }

    return(url);
}

//----------
private String getUrl(AmlPathInterface srcPath, AmlPathInterface destPath, String id)
{
    // A link within the same realm is a plain fragment to the card id.
    String url = "#" + id;
    int srcRealm = srcPath.getRealm();
    int destRealm = destPath.getRealm();
    // If realm does not match fix the link
    if(srcRealm != destRealm)
    {
        // Across realms a fragment cannot be used, so the allocator supplies the full URL for the
        // element id.
        PageAllocatorInterface pageAllocator = WmlAmlElementUtils.getPageAllocator(oHandlerManager);
        url = pageAllocator.getElementURL(id);
    }

    return(url);
}

    
}  // WmlAmlLinkingHandlet

package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlA;
import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.interfaces.JHtmlEventHookPosition;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.jhtml.util.JHtmlEventHookDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.jhtml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * JHtml to AML Handlet concrete type for handling A elements.
 * Force's the creation of name= for the first card, and corrects the links to remain correct across pages.
 */

public class JHtmlAmlLinkingHandlet extends JHtmlAmlStylePathHandlet {

    // static
    
    private static final String TYPE = "type";
    private static final String OPTIONS = "options";
    private static final String LABEL = "label";
    private static final String PREVIOUS_PAGE = "Previous Page";
    private static final String SENDREFERER = "sendreferer";
    private static final String TRUE = "true";
    private static final String HREF = "href";
    private static final String NEXT_PAGE = "Next Page";
    private static final String ID = "id";
    
    // member
    
    private Hashtable oPageIDs = new Hashtable();
    private Hashtable oIDPages = new Hashtable();
    private Hashtable oIDLinks = new Hashtable();
    
    /**
     * Set in jhtmlAmlStylePathRelevance for the element-handled event and used by
     * handleStylePathEventNow, so both calls must refer to the same event.
     */
    private JHtmlElement oJHtmlElement;
    
    /**
     * I will return a default list of event hooks that I am interested in handling.
     */
    public Vector  getEvents(){
        
        Vector  oEvents = new Vector();
        JHtmlEventHookDescriptor oEventHookDescriptor = null;
        JHtmlEventDescriptor oEventDescriptor = null;
        
        // Add Xml from Aml Handled.
        oEventHookDescriptor = new JHtmlEventHookDescriptor("JHtmlAmlAddElementHandledHandletEvent", JHtmlEventHookPosition.POSITION_AFTER);
        oEvents.addElement(oEventHookDescriptor);
        
        // Add Xml from Aml Handled.
        oEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlAddXmlAmlAddAttributeHandletEvent");
        oEvents.addElement(oEventDescriptor);
        
        return oEvents;
    }
    /**
     * I specify my relevance to a style path.
     * @return a  current relevance level, higher is more relevant.
     */
    public long  jhtmlAmlStylePathRelevance(){
        
        long  currentJHtmlAmlStylePathRelevance = 0;
        
        //handle interested events
        if (oCurrentEvent instanceof JHtmlAmlAddElementHandledHandletEvent){
            
            JHtmlAmlAddElementHandledHandletEvent oAddElementHandledEvent = (JHtmlAmlAddElementHandledHandletEvent)oCurrentEvent;
            oStyleXmlElement = oAddElementHandledEvent.getXmlElement();
            oCurrentAmlPath = oAddElementHandledEvent.getAmlPath();
            try{
                oJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);
                
                AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
                // Only the A element that stands for an AxmlPage is relevant. It gets a generated
                // name in handleStylePathEventNow.
                if ((oAxmlElement instanceof AxmlPage) && (oJHtmlElement instanceof JHtmlA)){
                    
                    currentJHtmlAmlStylePathRelevance = 20L;
                }
            }catch (HandlerError he){
            }
        }else if (oCurrentEvent instanceof JHtmlAmlAddXmlAmlAddAttributeHandletEvent){
            JHtmlAmlAddXmlAmlAddAttributeHandletEvent oAddAttributeEvent = (JHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
            XmlElementInterface oStyleXmlElement = oAddAttributeEvent.getXmlElement();
            oCurrentAmlPath = oAddAttributeEvent.getAmlPath();
            try {
                JHtmlElement oJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, 
                                                                                  oCurrentAmlPath,
                                                                                  oStyleXmlElement);
                
                String jhtmlName = oAddAttributeEvent.getJHtmlName();
                // A null attribute name throws here and is swallowed below, leaving the relevance
                // at 0.
                if ((oJHtmlElement instanceof JHtmlA) && (jhtmlName.equals("name"))){
                    currentJHtmlAmlStylePathRelevance = 20L;
                }else if ((oJHtmlElement instanceof JHtmlA) && (jhtmlName.equals("href"))){
                    currentJHtmlAmlStylePathRelevance = 20L;
                }
            } catch (Exception ex){
            }
        }
        return currentJHtmlAmlStylePathRelevance;
    }

    /**
     * I the handler for a style path event.
     *
     */
    public void  handleStylePathEventNow()
        throws  HandlerError
    {
        //handle interested events
        if (oCurrentEvent instanceof JHtmlAmlAddElementHandledHandletEvent){
            try{
                // A HandlerError from addName is dropped here. Any other exception is wrapped in
                // JHtmlAmlHandlerError.
                addName(oJHtmlElement);
            }catch (Exception ex){
                if (!(ex instanceof HandlerError)){
                    // this is a sub-classed exception
                    throw (new JHtmlAmlHandlerError(ex));
                }
            }
        }else if (oCurrentEvent instanceof JHtmlAmlAddXmlAmlAddAttributeHandletEvent){
            JHtmlAmlAddXmlAmlAddAttributeHandletEvent oAddAttributeEvent = (JHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
            XmlElementInterface oStyleXmlElement = oAddAttributeEvent.getXmlElement();
            // Uses oCurrentAmlPath as stored by jhtmlAmlStylePathRelevance for this event.
            JHtmlElement oJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, 
                                                                                  oCurrentAmlPath,
                                                                                  oStyleXmlElement);
            String jhtmlName = oAddAttributeEvent.getJHtmlName();
            if ((oJHtmlElement instanceof JHtmlA) && (jhtmlName.equals("name"))){
                String jhtmlValue = oAddAttributeEvent.getJHtmlValue();
                if (jhtmlValue != null){
                    setCardId(oJHtmlElement, jhtmlValue);
                    String debug = oCurrentAmlPath.toString();
                }                
            }else if ((oJHtmlElement instanceof JHtmlA) && (jhtmlName.equals("href"))){
                // get the value of the element.
                String jhtmlValue = oAddAttributeEvent.getJHtmlValue();
                if (jhtmlValue != null){
                    String url = jhtmlValue;
                    int refIndex = jhtmlValue.indexOf("#");
                    if (refIndex != -1){
                        // Takes everything after the first '#': "a#b#c" gives id "b#c", and "#c2"
                        // gives "c2".
                        String id = jhtmlValue.substring(refIndex + 1);
    
                        // See if there is a page for it or not.
                        Vector paths = (Vector)oIDPages.get(id);
                        // If a card with this id is already named, the URL is resolved now.
                        // Otherwise the raw value is written, and setCardId rewrites it once the
                        // id is named.
                        if ((paths != null) && (paths.size() > 0)){
                            url = getUrl(oCurrentAmlPath, paths, id);
                        }
                        
                        // for de-referencing
                        Vector links = (Vector)oIDLinks.get(id);
                        if (links == null){
                            links = new Vector();
                            oIDLinks.put(id, links);
                        }
                        // The link is recorded even when already resolved, so a later setCardId
                        // for this id rewrites it again.
                        Vector linkDesc = new Vector();
                        linkDesc.addElement(oCurrentAmlPath);
                        linkDesc.addElement(oJHtmlElement);
                        links.addElement(linkDesc);
                    } else {
                        // Only hrefs without a fragment go through transformAttr. Fragment hrefs
                        // are written as computed above.
                        url = TextUtils.transformAttr(HREF, url);
                    }
                    JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager,
                                                           oCurrentAmlPath,
                                                           oJHtmlElement,
                                                           HREF,
                                                           url);
                }
            }
        }
    }

    /**
     * Allocates an element ID and sets it as the name of an A element.
     */
    public String  addName(JHtmlElement _oJHtmlElement)
        throws  JHtmlAttributeCannotBeAddedException, JHtmlElementCannotBeAddedException, HandlerError
    {
        String name = null;
        
        if (_oJHtmlElement instanceof JHtmlA){
            
            PageAllocatorInterface oPageAllocator = JHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
            // Allocates a fresh element id on every call. Returns null without allocating when the
            // element is not a JHtmlA.
            oPageAllocator.allocateElement();
            name = oPageAllocator.getCurrentElementID();
            setCardId(_oJHtmlElement, name);
        }
        return name;
    }
    /**
     * setCardID will referesh the current page id and go back and re-write the pages to refer to the new 
     * page.
     */
    private void  setCardId(JHtmlElement _oJHtmlElement, String id){

        // now write the oJHtmlElementName=id.
        try{
            // A failure to write the name is ignored, and the id bookkeeping below still runs.
            JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager, oCurrentAmlPath, _oJHtmlElement, "name", id);
        }catch(HandlerError he){
        }

        String strPath = oCurrentAmlPath.toString();
        String oldId = (String)oPageIDs.get(strPath);
        // Renaming a path drops the whole page list of oldId, not only this path, tells the
        // allocator to move oldId to id and moves the links to oldId over to id. Calling again
        // with the same id therefore rebuilds the list with just this path instead of adding a
        // duplicate.
        if (oldId != null){
            // We need to remove the oldId. The old ID will be pointing at this path.
            // make sure this does not create holes in the allocation.
            oIDPages.remove(oldId);
            PageAllocatorInterface oPageAllocator = JHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
            oPageAllocator.changeElement(oldId, id);
            Vector oldLinks = (Vector)oIDLinks.remove(oldId);
            if (oldLinks != null){
                Vector newLinks = (Vector)oIDLinks.get(id);
                if (newLinks == null){
                    oIDLinks.put(id, oldLinks);
                }else{
                    newLinks.addAll(oldLinks);
                }
            }
        }
        
        oPageIDs.put(strPath, id);
        
        // Check to see if we have anyone linking to this yet.
        Vector pages = (Vector)oIDPages.get(id);
        if (pages == null){
            pages = new Vector();
            oIDPages.put(id, pages);
        }
        pages.addElement(oCurrentAmlPath);
                
        // Every link seen so far to this id is rewritten against the updated page list. A
        // HandlerError on one link skips only that link.
        Vector links = (Vector)oIDLinks.get(id);
        if (links != null){
            int number = links.size();
            for (int i = 0; i < number; i++){
                Vector linkDesc = (Vector)links.elementAt(i);
                AmlPathInterface amlPath = (AmlPathInterface)linkDesc.elementAt(0);
                JHtmlElement linkElement = (JHtmlElement)linkDesc.elementAt(1);
                try{
                    String url = getUrl(amlPath, pages, id);

                    JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager, 
                                                           amlPath,
                                                           linkElement,
                                                           "href",
                                                           url);
                }catch (HandlerError he){
                }
                
            }
        }
    }

    /**
     * GetUrl returns the URL that should be returned to srcPath to go to one of the dest paths.
     */
    private String getUrl(AmlPathInterface srcPath, Vector paths, String id){
    
        // Defaults to the in-page fragment "#id", which is also the result for an empty list. The
        // scan stops at the first destination in the source realm. Otherwise the lowest realm
        // wins, and the earliest path wins a tie. Example: source realm 2 and destinations in
        // realms 3, 1, 1 pick the first realm-1 path and use the allocator URL for id.
        String url = "#" + id;
        
        int srcRealm = srcPath.getRealm();
        
        Enumeration keys = paths.elements();
        boolean isSame = false;
        boolean first = true;
        AmlPathInterface firstPath = null;
        int firstRealm = -1;
        while (keys.hasMoreElements() && (isSame == false)){
        
            AmlPathInterface destPath = (AmlPathInterface)keys.nextElement();
            int destRealm = destPath.getRealm();

            if (srcRealm == destRealm){
            
                isSame = true;
            }else {
                if (first){
                    firstRealm = destRealm;
                    firstPath = destPath;
                    first = false;
                }else{
                    if (destRealm < firstRealm){
                        firstRealm = destRealm;
                        firstPath = destPath;
                    }
                }
            }
        }
        
        if ((isSame == false) && (firstPath != null)){
            url = getUrl(srcPath, firstPath, id);
        }
        
        return url;
    }
    /**
     * GetUrl returns the URL that should be returned to srcPath to go to one of the dest paths.
     */
    private String getUrl(AmlPathInterface srcPath, AmlPathInterface destPath, String id){
    
        // The same realm keeps "#id". Across realms the allocator URL is used, and it depends only
        // on id, not on destPath.
        String url = "#" + id;
        
        int srcRealm = srcPath.getRealm();
        int destRealm = destPath.getRealm();
        
        if (srcRealm != destRealm){
            PageAllocatorInterface oPageAllocator = JHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
            url = oPageAllocator.getElementURL(id);
        }
        return url;
    }
}

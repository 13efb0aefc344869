package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.interfaces.XHtmlEventHookPosition;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.modules.xhtml.util.XHtmlEventHookDescriptor;
import com.lorrono.util.xhtml.TextUtils;
import com.lorrono.xhtml.XHtmlA;
import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Names page anchors with ids from the page allocator and points "#id" hrefs at them. A link that
 * is added before its target gets an id is remembered and rewritten once setCardId sees that id.
 */
public class XHtmlAmlLinkingHandlet
  extends XHtmlAmlStylePathHandlet
{

//Member Vars
private static final String TYPE = "type";
private static final String OPTIONS = "options";
private static final String LABEL = "label";
private static final String NEXT_PAGE = "Next Page";
private static final String PREVIOUS_PAGE = "Previous Page";
private static final String HREF = "href";
private static final String SENDREFERER = "sendreferer";
private static final String TRUE = "true";
private static final String ID = "id";

/**
 * AmlPath string to the id last given to the anchor at that path.
 */
private Hashtable oPageIDs;
/**
 * Id to a Vector of the AmlPaths whose anchors carry that id.
 */
private Hashtable oIDPages;
/**
 * Id to a Vector of two-element Vectors, [AmlPathInterface, XHtmlElement], one per href that
 * refers to the id.
 */
private Hashtable oIDLinks;

/**
 * Set by the relevance check and used by the handler, so both must run for the same event.
 */
private XHtmlElement oXHtmlElement;


//Construction
public XHtmlAmlLinkingHandlet()
{

//member vars
  oPageIDs = new Hashtable();
  oIDPages = new Hashtable();
  oIDLinks = new Hashtable();
}

//Handler
public java.util.Vector getEvents()
{
//Vars
  Vector returnVector = new Vector();
  XHtmlEventHookDescriptor xhtmlEventHookDescriptor;
  XHtmlEventDescriptor xhtmlEventDescriptor;

//create/init
//add
  xhtmlEventHookDescriptor = new XHtmlEventHookDescriptor("XHtmlAmlAddElementHandledHandletEvent", XHtmlEventHookPosition.POSITION_AFTER);
  // Runs after the element is handled, so the XHTML anchor already exists when it is looked up.
  returnVector.addElement(xhtmlEventHookDescriptor);

//add
  xhtmlEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddXmlAmlAddAttributeHandletEvent");
  returnVector.addElement(xhtmlEventDescriptor);

//return
  return returnVector;
}


/** Assigns a relevance for anchors of AxmlPage elements and for the name and href attributes of anchors. */
public long xhtmlAmlStylePathRelevance()
{
//vars
  long currentXHtmlAmlStylePathRelevance;

  XmlElementInterface styleXmlElement;

  XHtmlElement xhtmlElement;

//create/init
  currentXHtmlAmlStylePathRelevance = 0;

//if
  if (oCurrentEvent instanceof XHtmlAmlAddElementHandledHandletEvent)
//then
  {
    XHtmlAmlAddElementHandledHandletEvent xhtmlAmlAddElementHandledEvent;
    AxmlElement amlElement;

//get the event.
    xhtmlAmlAddElementHandledEvent = (XHtmlAmlAddElementHandledHandletEvent)oCurrentEvent;

//get the xml element
    oStyleXmlElement = xhtmlAmlAddElementHandledEvent.getXmlElement();

//get the aml path
    oCurrentAmlPath = xhtmlAmlAddElementHandledEvent.getAmlPath();

//try
    try
    {

//get the xhtml element (should be set before this by Xml-Xhtml)
      oXHtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

//get the aml element
      amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

//if
      if (amlElement instanceof AxmlPage && oXHtmlElement instanceof XHtmlA)
//then
      {
//we care
        currentXHtmlAmlStylePathRelevance = 20;
      }
//endif

    }
//catch
    catch (HandlerError handlerError)
    {

    }
//endtry
  }
  else if (oCurrentEvent instanceof XHtmlAmlAddXmlAmlAddAttributeHandletEvent)
  {
    XHtmlAmlAddXmlAmlAddAttributeHandletEvent xhtmlAmlAddXmlAmlAddAttributeEvent;
    String xhtmlName;

//get the event
    xhtmlAmlAddXmlAmlAddAttributeEvent = (XHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;

//get the xml element (style element)
    styleXmlElement = xhtmlAmlAddXmlAmlAddAttributeEvent.getXmlElement();

//get the aml path
    oCurrentAmlPath = xhtmlAmlAddXmlAmlAddAttributeEvent.getAmlPath();

//try
    try
    {
//get the Xhtml Element
      xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, styleXmlElement);

//get the name
      xhtmlName = xhtmlAmlAddXmlAmlAddAttributeEvent.getXHtmlName();

//if
      if (xhtmlElement instanceof XHtmlA && xhtmlName.equals("name"))
//then
      {
        currentXHtmlAmlStylePathRelevance = 20;
      }
      else if (xhtmlElement instanceof XHtmlA && xhtmlName.equals("href"))
      {
        currentXHtmlAmlStylePathRelevance = 20;
      }
//endif
    }
//catch
    catch (Exception exception)
    {

    }
//endtry

  }
//endif



//return
  return currentXHtmlAmlStylePathRelevance;
}


/** Handle the event, naming page anchors and resolving href links to named anchors.
 */
public void handleStylePathEventNow()
  throws HandlerError
{

//if
  if (oCurrentEvent instanceof XHtmlAmlAddElementHandledHandletEvent)
//then
  {
    try
    {
      // A HandlerError from naming is dropped. Any other exception is wrapped in an
      // XHtmlAmlHandlerError and rethrown.
      addName(oXHtmlElement);
    }
    catch (Exception exception)
    {
      if (!(exception instanceof HandlerError))
      {
        throw new XHtmlAmlHandlerError(exception);
      }
    }

   }
   else if (oCurrentEvent instanceof XHtmlAmlAddXmlAmlAddAttributeHandletEvent)
   {
     XHtmlAmlAddXmlAmlAddAttributeHandletEvent xhtmlAmlAddXmlAmlAddAttributeEvent;
     XmlElementInterface styleXmlElement;
     XHtmlElement xhtmlElement;
     String xhtmlName;
     String xhtmlValue;

//get the event
     xhtmlAmlAddXmlAmlAddAttributeEvent = (XHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;

//get the xml element (style element)
     styleXmlElement = xhtmlAmlAddXmlAmlAddAttributeEvent.getXmlElement();

//get the Xhtml Element
     xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, styleXmlElement);

//get the name
     xhtmlName = xhtmlAmlAddXmlAmlAddAttributeEvent.getXHtmlName();

//if
     if (xhtmlElement instanceof XHtmlA && xhtmlName.equals("name"))
//then
     {
//get the id
       xhtmlValue = xhtmlAmlAddXmlAmlAddAttributeEvent.getXHtmlValue();
//if
       if (xhtmlValue != null)
//then
       {
         // The name value becomes this path's id and replaces any id stored earlier for the same
         // path.
         setCardId(xhtmlElement, xhtmlValue);
         oCurrentAmlPath.toString();
       }
//endif

     }
     else if (xhtmlElement instanceof XHtmlA && xhtmlName.equals("href"))
     {
//get the id
       xhtmlValue = xhtmlAmlAddXmlAmlAddAttributeEvent.getXHtmlValue();
//if
       if (xhtmlValue != null)
//then
       {
         String url = xhtmlValue;

         // Only the text after the first '#' is the id, so "a.html#p3" gives "p3". If no page has
         // that id yet, the href is kept as written and is not transformed.
         int refIndex = xhtmlValue.indexOf("#");
         if (refIndex != -1)
         {
           String id = xhtmlValue.substring(refIndex + 1);
           Vector paths = (Vector)oIDPages.get(id);
           if (paths != null)
           {
             if (paths.size() > 0)
             {
               // The target is already known, so the href becomes "#id" or an absolute URL from
               // the allocator, and the part before '#' is dropped.
               url = getUrl(oCurrentAmlPath, paths, id);
             }
           }
           //remember the link so it can be updated when the id is set later
           Vector links = (Vector)oIDLinks.get(id);
           if (links == null)
           {
             links = new Vector();
             oIDLinks.put(id, links);
           }
           // Index 0 is the path and index 1 is the element; setCardId reads them back by these
           // positions. The link is recorded even when it was resolved above, so a later id
           // assignment rewrites it again.
           Vector linkDesc = new Vector();
           linkDesc.addElement(oCurrentAmlPath);
           linkDesc.addElement(xhtmlElement);
           links.addElement(linkDesc);
         }
         else
         {
           // Only hrefs without '#' go through transformAttr.
           url = TextUtils.transformAttr("href", url);
         }
//add the attributes
         XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, oCurrentAmlPath, xhtmlElement, "href", url);
       }
     }
//endif


  }
//endif

}


// ------------------------------------------------------
// addName
// Allocates a new element id and sets it as the name of the anchor

public String addName(XHtmlElement xhtmlElement)
  throws XHtmlAttributeCannotBeAddedException, XHtmlElementCannotBeAddedException, HandlerError
{
//vars
  String newId;

//create/init
  newId = null;

//if
  if (xhtmlElement instanceof XHtmlA)
  {
    PageAllocatorInterface oPageAllocator;
    oPageAllocator = XHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
    // The allocation must happen before getCurrentElementID so that the id read is the new one.
    oPageAllocator.allocateElement();
    newId = oPageAllocator.getCurrentElementID();
    setCardId(xhtmlElement, newId);
  }
//endif

  return newId;
}

/**
 * Writes the name attribute and updates the maps. The bookkeeping happens even if adding the
 * attribute fails.
 */
private void setCardId(XHtmlElement xhtmlElement, String id)
{

//add id attribute to link
  try
  {
    XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, oCurrentAmlPath, xhtmlElement, "name", id);
  }
  catch (HandlerError exception)
  {
  }

  String strPath;

  strPath = oCurrentAmlPath.toString();

  //if the path has changed update the page id
  String oldId = (String)oPageIDs.get(strPath);
  // The path already had an id. The whole page list for the old id is dropped, along with any
  // other pages that shared it, and the allocator is told to rename the element. Links stored
  // under the old id move to the new id.
  if (oldId != null)
  {
    oIDPages.remove(oldId);
    PageAllocatorInterface oPageAllocator;
    oPageAllocator = XHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
    oPageAllocator.changeElement(oldId, id);
    Vector oldLinks = (Vector)oIDLinks.remove(oldId);
    if (oldLinks != null)
    {
      Vector newLinks = (Vector)oIDLinks.get(id);
      if (newLinks == null)
      {
        oIDLinks.put(id, oldLinks);
      }
      else
      {
        newLinks.addAll(oldLinks);
      }
    }
  }

  oPageIDs.put(strPath, id);

  Vector pages = (Vector)oIDPages.get(id);
  if (pages == null)
  {
    pages = new Vector();
    oIDPages.put(id, pages);
  }
  //add this page to the list for the id.
  pages.addElement(oCurrentAmlPath);

  //if this id has already been set then update any anchors already created.
  Vector links = (Vector)oIDLinks.get(id);
  // Each stored link is resolved again. A failure on one link is ignored so the rest are still
  // updated.
  if (links != null)
  {
    int number = links.size();
    for (int i = 0; i < number; i++)
    {
      Vector linkDesc = (Vector)links.elementAt(i);
      AmlPathInterface amlPath = (AmlPathInterface)linkDesc.elementAt(0);
      XHtmlElement linkElement = (XHtmlElement)linkDesc.elementAt(1);
      try
      {
        String url = getUrl(amlPath, pages, id);
        XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, amlPath, linkElement, "href", url);
      }
      catch (HandlerError exception)
      {
      }
    }
  }

}

/**
 * A page in the source realm ends the search and gives "#id". Otherwise the page with the lowest
 * realm is used, and on a tie the earlier page wins. For example, a source in realm 2 with pages
 * in realms [3, 1, 1] picks the first realm-1 page. An empty list gives "#id".
 */
private String getUrl(AmlPathInterface srcPath, Vector paths, String id)
{
  String url;
  int srcRealm;

  url = "#" + id;

  srcRealm = srcPath.getRealm();
  Enumeration keys = paths.elements();
  boolean isSame = false;
  boolean first = true;
  AmlPathInterface firstPath = null;
  int firstRealm = -1;
  //look for a page in the same realm, otherwise take the one with the lowest realm
  while (keys.hasMoreElements() && !isSame)
  {
    AmlPathInterface destPath = (AmlPathInterface)keys.nextElement();
    int destRealm = destPath.getRealm();
    if (srcRealm == destRealm)
    {
      isSame = true;
    }
    else if (first)
    {
      firstRealm = destRealm;
      firstPath = destPath;
      first = false;
    }
    else if (destRealm < firstRealm)
    {
      firstRealm = destRealm;
      firstPath = destPath;
    }
  }
  if (!isSame && (firstPath != null))
  {
    url = getUrl(srcPath, firstPath, id);
  }
  return url;
}

private String getUrl(AmlPathInterface srcPath, AmlPathInterface destPath, String id)
{
  String url;
  int srcRealm;
  int destRealm;
  PageAllocatorInterface pageAllocator;

//create/init
  url = "#" + id;

  srcRealm = srcPath.getRealm();
  destRealm = destPath.getRealm();
  //if the target is in a different realm then the url must be absolute.
  if (srcRealm != destRealm)
  {
    pageAllocator = XHtmlAmlElementUtils.getPageAllocator(oHandlerManager);
    url = pageAllocator.getElementURL(id);
  }

  return url;
}

}

/*
 * Gives each page anchor a card name and points href links at those names, rewriting links when a
 * name changes. After an element is added for an AxmlPage whose cHTML element is an anchor,
 * handleStylePathEventNow asks the page allocator for a new element ID and stores it as the
 * anchor's name. A name or href attribute added to an anchor is intercepted too. Three tables
 * shared across events tie AML paths to IDs, IDs to paths, and IDs to the links that target them.
 * This lets setCardId fix earlier links whenever an ID is set or renamed.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.interfaces.CHtmlEventHookPosition;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.chtml.util.CHtmlEventHookDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.chtml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CHtmlAmlLinkingHandlet extends CHtmlAmlStylePathHandlet
{
   private static final String TYPE = "type";
   private static final String OPTIONS = "options";
   private static final String LABEL = "label";
   private static final String PREVIOUS_PAGE = "Previous Page";
   private static final String SENDREFERER = "sendreferer";
   private static final String TRUE = "true";
   private static final String HREF = "href";
   private static final String NEXT_PAGE = "Next Page";
   private static final String ID = "id";

   /**
    * Maps an AML path's string form to the ID it currently carries; setCardId uses it to find the
    * ID being replaced.
    */
   private Hashtable oPageIDs = new Hashtable();
   /**
    * Maps an ID to a Vector of the AML paths that carry it; getUrl scans these to choose a
    * relative or absolute link.
    */
   private Hashtable oIDPages = new Hashtable();
   /**
    * Maps an ID to a Vector of two-element Vectors, each holding the linking AML path at index 0
    * and the anchor element at index 1.
    */
   private Hashtable oIDLinks = new Hashtable();
   /**
    * Set while computing the relevance of an element-added event and read by
    * handleStylePathEventNow for the same event.
    */
   private CHtmlElement oCHtmlElement;

   public Vector getEvents()
   {
      Vector events = new Vector();

      CHtmlEventHookDescriptor eventHookDescriptor = null;

      // Hooked after the element-added event, so the anchor already exists when it is named.
      eventHookDescriptor = new CHtmlEventHookDescriptor ("CHtmlAmlAddElementHandledHandletEvent", 
         CHtmlEventHookPosition.POSITION_AFTER);
      events.addElement (eventHookDescriptor);

      CHtmlEventDescriptor eventDescriptor = null;

      eventDescriptor = new CHtmlEventDescriptor ("CHtmlAmlAddXmlAmlAddAttributeHandletEvent");
      events.addElement(eventDescriptor);

      return events;   
   }

   public long chtmlAmlStylePathRelevance()
   {
      long currentCHtmlAmlStylePathRelevance = 0;


      if (oCurrentEvent instanceof CHtmlAmlAddElementHandledHandletEvent)
      {
         // get current event info

         CHtmlAmlAddElementHandledHandletEvent addElementHandledEvent = (CHtmlAmlAddElementHandledHandletEvent) oCurrentEvent;
         // The relevance check records the style element and AML path in fields that the handling
         // step and setCardId then use.
         this.oStyleXmlElement = addElementHandledEvent.getXmlElement();
         this.oCurrentAmlPath = addElementHandledEvent.getAmlPath();

         // only check if CHtml page

         try
         {
            this.oCHtmlElement = CHtmlAmlElementUtils.getCHtmlElement(oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement);

            AxmlElement amlElement = AmlPathUtils.getAmlElement (oHandlerManager, this.oCurrentAmlPath);

            // Only an anchor belonging to a page bids 20; lookup errors leave the bid at 0.
            if ((amlElement instanceof AxmlPage) && (oCHtmlElement instanceof com.lorrono.chtml.CHtmlA))
            {
               currentCHtmlAmlStylePathRelevance = 20;
            }
         }
         catch (HandlerError he)
         {
         }
      }
      else if (oCurrentEvent instanceof CHtmlAmlAddXmlAmlAddAttributeHandletEvent)
      {
         // get current event info

         CHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

         XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();

         this.oCurrentAmlPath = addAttributeEvent.getAmlPath();

         try 
         {
            CHtmlElement chtmlElement 
               = CHtmlAmlElementUtils.getCHtmlElement (oHandlerManager, this.oCurrentAmlPath, styleXmlElement);

            String chtmlName = addAttributeEvent.getCHtmlName();

            // Only name and href attributes added to anchors bid 20; anything else, or an
            // exception, leaves 0.
            if ((chtmlElement instanceof com.lorrono.chtml.CHtmlA) && chtmlName.equals("name"))
            {
               currentCHtmlAmlStylePathRelevance = 20;
            }
            else if ((chtmlElement instanceof com.lorrono.chtml.CHtmlA) && chtmlName.equals(HREF))
            {
               currentCHtmlAmlStylePathRelevance = 20;
            }
         }
         catch (Exception ex)
         {
         }
      }

      return currentCHtmlAmlStylePathRelevance;
   }

   public void handleStylePathEventNow() throws HandlerError
   {
      if (oCurrentEvent instanceof CHtmlAmlAddElementHandledHandletEvent)
      {
         try
         {
            addName (this.oCHtmlElement);
         }
         catch (Exception ex)
         {
            // Only exceptions other than HandlerError are wrapped and thrown; a HandlerError from
            // addName is dropped.
            if (!(ex instanceof HandlerError))
            {
               throw new CHtmlAmlHandlerError (ex);
            }
         }
      }
      else if (oCurrentEvent instanceof CHtmlAmlAddXmlAmlAddAttributeHandletEvent)
      {
         // get current event info

         CHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

         XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();

         // Uses the path stored during the relevance check rather than reading it again from the
         // event.
         CHtmlElement chtmlElement = CHtmlAmlElementUtils.getCHtmlElement (oHandlerManager, this.oCurrentAmlPath, styleXmlElement);

         String chtmlName = addAttributeEvent.getCHtmlName();

         if ((chtmlElement instanceof com.lorrono.chtml.CHtmlA) && chtmlName.equals("name"))
         {
            String chtmlValue = addAttributeEvent.getCHtmlValue();

            if (chtmlValue != null)
            {
               // A name supplied by the style replaces any ID already recorded for this path, with
               // the renaming done in setCardId.
               setCardId (chtmlElement, chtmlValue);

               this.oCurrentAmlPath.toString();
            }
         }
         else if ((chtmlElement instanceof com.lorrono.chtml.CHtmlA) && chtmlName.equals(HREF))
         {
            String chtmlValue = addAttributeEvent.getCHtmlValue();

            if (chtmlValue != null)
            {
               String url = chtmlValue;

               // Example: for "page#c5" the id is "c5". If c5 is already known, the URL becomes
               // "#c5" or an allocator URL; otherwise the value stays as written.
               int refIndex = chtmlValue.indexOf("#");
               if (refIndex != -1)
               {
                  // retrieve reference id
               
                  String id = chtmlValue.substring (refIndex + 1);

                  Vector paths = (Vector) oIDPages.get(id);
                  if ((paths != null) && (paths.size() > 0))
                  {
                     url = getUrl (this.oCurrentAmlPath, paths, id);
                  }

                  // The link is recorded even when the id is not known yet, so setCardId can
                  // rewrite its href once that id is assigned.
                  Vector links = (Vector) oIDLinks.get(id);
                  if (links == null)
                  {
                     links = new Vector();
                     oIDLinks.put (id, links);
                  }

                  Vector linkDesc = new Vector();
                  linkDesc.addElement (this.oCurrentAmlPath);
                  linkDesc.addElement (chtmlElement);
                  links.addElement (linkDesc);               
               }
               else
               {
                  // Only hrefs without '#' pass through TextUtils.transformAttr; an unresolved '#'
                  // reference is added unchanged.
                  url = TextUtils.transformAttr (HREF, url);
               }

               // add reference URL

               CHtmlAmlElementUtils.addCHtmlAttribute (oHandlerManager, this.oCurrentAmlPath, chtmlElement, HREF, url);
            }
         }
      }
   }

   public String addName (CHtmlElement chtmlElement) throws CHtmlAttributeCannotBeAddedException, 
      CHtmlElementCannotBeAddedException, HandlerError
   {
      String name = null;

      if (chtmlElement instanceof com.lorrono.chtml.CHtmlA)
      {
         // allocateElement is called before getCurrentElementID, whose result becomes the anchor's
         // name.
         PageAllocatorInterface pageAllocator = CHtmlAmlElementUtils.getPageAllocator (this.oHandlerManager);

         pageAllocator.allocateElement();

         // get unique card name for cHTML-anchor

         name = pageAllocator.getCurrentElementID();
   
         setCardId (chtmlElement, name);
      }

      // Returns null, and allocates nothing, for elements that are not anchors.
      return name;
   }

	private void setCardId (CHtmlElement chtmlElement, String id)
	{
      // A HandlerError while adding the name attribute is ignored, and the tables below are
      // updated anyway.
      try
      {
         CHtmlAmlElementUtils.addCHtmlAttribute (oHandlerManager, this.oCurrentAmlPath, 
            chtmlElement, "name", id);
      }
      catch (HandlerError he)
      {
      }

      String strPath = this.oCurrentAmlPath.toString();

      String oldId = (String) oPageIDs.get(strPath);

      // Removing oldId drops its whole path list, not just this path, the allocator renames
      // the old id to the new one, and the links to the old id move to the new one.
      if (oldId != null)
      {
         // remove old id from id hashtable

         oIDPages.remove (oldId);

         // change card id in page allocator

         PageAllocatorInterface pageAllocator = CHtmlAmlElementUtils.getPageAllocator (this.oHandlerManager);

         pageAllocator.changeElement (oldId, id);

         Vector oldLinks = (Vector) oIDLinks.remove(oldId);
         if (oldLinks != null)
         {
            Vector newLinks = (Vector) oIDLinks.get(id);
            if (newLinks == null)
            {
               oIDLinks.put (id, oldLinks);
            }
            else
            {
               newLinks.addAll(oldLinks);
            }
         }
      }

      // link path and id

      oPageIDs.put (strPath, id);

      // link id and path

      Vector pages = (Vector) oIDPages.get(id);
      // The path is appended to the id's list after any old list was removed, so a renamed path
      // ends up only under the new id.
      if (pages == null)
      {
         pages = new Vector();
         oIDPages.put (id, pages);
      }

      pages.addElement(this.oCurrentAmlPath);

      // update links that already refer to this id

      Vector links = (Vector) oIDLinks.get(id);
      if (links != null)
      {
         // Every link recorded for this id gets its href recomputed against the updated page list;
         // a HandlerError on a single link skips just that link.
         int number = links.size();

         for (int i = 0; i < number; i++)
         {
            Vector linkDesc = (Vector) links.elementAt(i);

            AmlPathInterface amlPath = (AmlPathInterface) linkDesc.elementAt(0);
            CHtmlElement linkElement = (CHtmlElement) linkDesc.elementAt(1);

            try
            {
               String url = getUrl(amlPath, pages, id);

               // add reference URL

               CHtmlAmlElementUtils.addCHtmlAttribute (oHandlerManager, amlPath, linkElement, HREF, url);
            }
            catch (HandlerError he)
            {
            }
         }
      }
   }

   private String getUrl (AmlPathInterface srcPath, Vector paths, String id)
   {
      // Defaults to the fragment link, which is also what comes back when paths is empty.
      String url = "#" + id;

      int srcRealm = srcPath.getRealm();

      Enumeration keys = paths.elements();

      boolean isSame = false;
      boolean first = true;

      AmlPathInterface firstPath = null;
      int firstRealm = -1;

      // Scanning stops at the first page in the source's realm. Otherwise the page with the lowest
      // realm is kept, the earliest one on ties. Example: a source in realm 2 with pages in realms
      // 3 and 1 picks realm 1 and falls through to the allocator URL, while a page in realm 2
      // gives "#id".
      while (keys.hasMoreElements() && !isSame)
      {
         AmlPathInterface destPath = (AmlPathInterface) keys.nextElement();
         int destRealm = destPath.getRealm();

         // if realm is the same then stop enumeration and take relative URL

         if (srcRealm == destRealm)
         {
            isSame = true;
         }
         else if (first)
         {
            // first realm element encountered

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

      // if realm is different get absolute URL pointing to realm root

      if (!isSame && (firstPath != null))
      {
         // The chosen page only decides that the realms differ; the absolute URL itself comes from
         // the id alone.
         url = getUrl (srcPath, firstPath, id);
      }

      return url;
   }

   private String getUrl (AmlPathInterface srcPath, AmlPathInterface destPath, String id)
   {
      String url = "#" + id;

      int srcRealm = srcPath.getRealm();
      int destRealm = destPath.getRealm();

      // The same realm keeps the fragment link; a different realm asks the page allocator for the
      // ID's URL.
      if (srcRealm != destRealm)
      {
         PageAllocatorInterface pageAllocator 
            = CHtmlAmlElementUtils.getPageAllocator (this.oHandlerManager);

         url = pageAllocator.getElementURL (id);
      }

      return url;
   }
}

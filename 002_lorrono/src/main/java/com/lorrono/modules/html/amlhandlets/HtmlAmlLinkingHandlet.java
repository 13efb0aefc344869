/*
 * Gives each AML page rendered as an HTML anchor a name (its id) and keeps "#id" link hrefs
 * resolved against those pages. After an element is added, an anchor built for an AxmlPage gets a
 * fresh id from the page allocator. Name and href attribute events on anchors are intercepted as
 * well. oPageIDs maps a path string to its current id, oIDPages maps an id to the page paths
 * carrying it, and oIDLinks maps an id to (path, anchor) pairs of links to it. Setting an id
 * rewrites the hrefs of the links recorded for it, so a link seen before its target page is
 * corrected later.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlA;
import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.interfaces.HtmlEventHookPosition;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.html.util.HtmlEventHookDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.html.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlLinkingHandlet extends HtmlAmlStylePathHandlet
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

   private Hashtable oPageIDs = new Hashtable();

   private Hashtable oIDPages = new Hashtable();

   private Hashtable oIDLinks = new Hashtable();

   /**
    * Anchor found by the relevance check for an added element. handleStylePathEventNow passes it
    * to addName, so relevance must run first for the same event.
    */
   private HtmlElement oHtmlElement;

   public HtmlAmlLinkingHandlet()
   {
   }


   public Vector getEvents()
   {
      Vector events = new Vector();
      HtmlEventHookDescriptor eventHookDescriptor;
      HtmlEventDescriptor eventDescriptor;

      // Hooked to run after the add-element-handled event, not registered as a plain event.
      eventHookDescriptor = new HtmlEventHookDescriptor( "HtmlAmlAddElementHandledHandletEvent", HtmlEventHookPosition.POSITION_AFTER );
      events.addElement( eventHookDescriptor );

      eventDescriptor = new HtmlEventDescriptor( "HtmlAmlAddXmlAmlAddAttributeHandletEvent" );
      events.addElement( eventDescriptor );

      return( events );
   }



   /**
    *	Returns the relevance of this handlet for the current event
    */
   public long htmlAmlStylePathRelevance()
   {
      long currentHtmlAmlStylePathRelevance = 0L;

      if( oCurrentEvent instanceof HtmlAmlAddElementHandledHandletEvent )
      {
	 HtmlAmlAddElementHandledHandletEvent addElementHandledEvent = (HtmlAmlAddElementHandledHandletEvent) oCurrentEvent;
	 // The relevance check overwrites the inherited style element and path from the event; the
	 // handling methods then read these fields.
	 oStyleXmlElement = addElementHandledEvent.getXmlElement();
	 oCurrentAmlPath = addElementHandledEvent.getAmlPath();

	 try
	 {
	    oHtmlElement = HtmlAmlElementUtils.getHtmlElement( oHandlerManager, oCurrentAmlPath, oStyleXmlElement );

	    // check if this is a page rendered as an anchor
	    AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

	    // Only a page that the style rendered as an anchor is claimed, at 20.
	    if(( amlElement instanceof AxmlPage ) && ( oHtmlElement instanceof HtmlA ) )
	    {
	       currentHtmlAmlStylePathRelevance = 20L;
	    }
	 }
	 catch( HandlerError he )
	 {
	 }
      }
      else if( oCurrentEvent instanceof HtmlAmlAddXmlAmlAddAttributeHandletEvent )
      {
	 HtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (HtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;
	 XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();
	 oCurrentAmlPath = addAttributeEvent.getAmlPath();

	 try
	 {
	    HtmlElement htmlElement = HtmlAmlElementUtils.getHtmlElement( oHandlerManager, oCurrentAmlPath, styleXmlElement );

	    String htmlName = addAttributeEvent.getHtmlName();
	    // Name and href attributes on anchors are both claimed at 20; other attributes or elements
	    // stay at 0.
	    if( ( htmlElement instanceof HtmlA ) && ( htmlName.equals( "name" ) ) )
	    {
	       currentHtmlAmlStylePathRelevance = 20L;
	    }
	    else if( ( htmlElement instanceof HtmlA ) && ( htmlName.equals( HREF ) ) )
	    {
	       currentHtmlAmlStylePathRelevance = 20L;
	    }
	 }
	 catch( Exception ex )
	 {
	 }
      }

      return( currentHtmlAmlStylePathRelevance );

   }



   /**
    *	Handles the current event
    */
   public void handleStylePathEventNow() throws HandlerError
   {
      if( oCurrentEvent instanceof HtmlAmlAddElementHandledHandletEvent )
      {
	 try
	 {
	    addName( oHtmlElement );
	 }
	 catch( Exception ex )
	 {
	    // HandlerErrors from naming are swallowed; any other exception is wrapped and thrown.
	    if( ! ( ex instanceof HandlerError ) )
	    {
	       throw new HtmlAmlHandlerError( ex );
	    }
	 }
      }
      else if( oCurrentEvent instanceof HtmlAmlAddXmlAmlAddAttributeHandletEvent )
      {
	 HtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (HtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;
	 XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();
	 // Uses oCurrentAmlPath as set by the relevance check for this event.
	 HtmlElement htmlElement = HtmlAmlElementUtils.getHtmlElement( oHandlerManager, oCurrentAmlPath, styleXmlElement );

	 String htmlName = addAttributeEvent.getHtmlName();
	 if( ( htmlElement instanceof HtmlA ) && ( htmlName.equals( "name" ) ) )
	 {
	    String htmlValue = addAttributeEvent.getHtmlValue();

	    if( htmlValue != null )
	    {
	       // A name given by the style becomes the page's id and goes through the same bookkeeping
	       // as an allocated id.
	       setCardId( htmlElement, htmlValue );

	       oCurrentAmlPath.toString();
	    }
	 }
	 else if( ( htmlElement instanceof HtmlA ) && ( htmlName.equals( HREF ) ) )
	 {
	    String htmlValue = addAttributeEvent.getHtmlValue();
	    if( htmlValue != null )
	    {
	       String url = htmlValue;
	       // Only hrefs with '#' are resolved. For "page.html#intro" the id is "intro". If pages
	       // with that id are known, getUrl picks the url; otherwise the href stays as given. The
	       // link is recorded under the id in either case.
	       int refIndex = htmlValue.indexOf( "#" );
	       if( refIndex != -1 )
	       {
		  String id = htmlValue.substring( refIndex + 1 );

		  Vector paths = (Vector) oIDPages.get( id );
		  if(( paths != null ) && ( paths.size() > 0 ) )
		  {
		     url = getUrl( oCurrentAmlPath, paths, id );
		  }

		  Vector links = (Vector) oIDLinks.get( id );
		  if( links == null )
		  {
		     links = new Vector();
		     oIDLinks.put( id, links );
		  }
		  // Each link entry is a two-element Vector: the link's path at index 0 and its anchor at
		  // index 1, read back in that order by setCardId.
		  Vector linkDesc = new Vector();
		  linkDesc.addElement( oCurrentAmlPath );
		  linkDesc.addElement( htmlElement );
		  links.addElement( linkDesc );
	       }
	       else
	       {
		  // Hrefs without '#' are not tracked; they only pass through TextUtils.transformAttr.
		  url = TextUtils.transformAttr( HREF, url );
	       }

	       HtmlAmlElementUtils.addHtmlAttribute( oHandlerManager, oCurrentAmlPath, htmlElement, HREF, url );
	    }
	 }
      }
   }



   /**
    * For an anchor, allocates a new id from the page allocator, sets it as the name, and returns
    * it; any other element gets nothing and null is returned.
    */
   public String addName( HtmlElement htmlElement ) throws HtmlAttributeCannotBeAddedException, HtmlElementCannotBeAddedException, HandlerError
   {
      String name = null;

      if( htmlElement instanceof HtmlA )
      {
	 PageAllocatorInterface pageAllocator = HtmlAmlElementUtils.getPageAllocator( oHandlerManager );
	 pageAllocator.allocateElement();
	 // The id is read from the allocator's current element after allocateElement has run.
	 name = pageAllocator.getCurrentElementID();

	 setCardId( htmlElement, name );
      }

      return( name );
   }



   /**
    * Sets an id on a page anchor, records it in the three tables, and refreshes every link waiting
    * on that id.
    */
   private void setCardId( HtmlElement htmlElement, String id )
   {
      try
      {
	 // A failure to write the name attribute is ignored; the tables are still updated.
	 HtmlAmlElementUtils.addHtmlAttribute( oHandlerManager, oCurrentAmlPath, htmlElement, "name", id );
      }
      catch( HandlerError he )
      {
      }

      String strPath = oCurrentAmlPath.toString();
      // A previous id for the same path means a rename. The old id is removed from oIDPages and
      // renamed in the page allocator, and the links to the old id move to the new one.
      String oldId = (String) oPageIDs.get( strPath );

      // check if this is an change
      if( oldId != null )
      {
	 oIDPages.remove( oldId );

	 PageAllocatorInterface pageAllocator = HtmlAmlElementUtils.getPageAllocator( oHandlerManager );
	 pageAllocator.changeElement( oldId, id );

	 Vector oldLinks = (Vector) oIDLinks.remove( oldId );
	 if( oldLinks != null )
	 {
	    Vector newLinks = (Vector) oIDLinks.get( id );
	    if( newLinks == null )
	    {
	       // If links already wait on the new id, the old ones are appended, so both groups are
	       // refreshed below.
	       oIDLinks.put( id, oldLinks );
	    }
	    else
	    {
	       newLinks.addAll( oldLinks );
	    }
	 }
      }

      oPageIDs.put( strPath, id );
      Vector pages = (Vector) oIDPages.get( id );
      if( pages == null )
      {
	 pages = new Vector();
	 oIDPages.put( id, pages );
      }
      pages.addElement( oCurrentAmlPath );

      Vector links = (Vector) oIDLinks.get( id );
      if( links != null )
      {
	 // Each waiting link gets a url chosen from all pages now carrying the id. A failed write is
	 // skipped so the remaining links still update.
	 int number = links.size();
	 for( int i = 0; i < number; i++ )
	 {
	    Vector linkDesc = (Vector) links.elementAt( i );
	    AmlPathInterface amlPath = (AmlPathInterface) linkDesc.elementAt( 0 );
	    HtmlElement linkElement = (HtmlElement) linkDesc.elementAt( 1 );
	    try
	    {
	       String url = getUrl( amlPath, pages, id );

	       HtmlAmlElementUtils.addHtmlAttribute( oHandlerManager, amlPath, linkElement, HREF, url );
	    }
	    catch( HandlerError he )
	    {
	    }
	 }
      }
   }



   /* used to get URL for jump */
   private String getUrl( AmlPathInterface srcPath, Vector paths, String id )
   {
      // With no page in the source's realm, the page with the lowest realm is used, the first seen
      // on ties. With source realm 2 and pages in realms 3 and 1, the realm-1 page is used. With
      // pages in realms 2 and 5, the result stays "#id", as it does for an empty list.
      String url = "#" + id;
      int srcRealm = srcPath.getRealm();

      Enumeration keys = paths.elements();
      boolean isSame = false;
      boolean first = true;
      AmlPathInterface firstPath = null;
      int firstRealm = -1;

      // Stops at the first page in the same realm as the source.
      while( keys.hasMoreElements() && ! isSame )
      {
	 AmlPathInterface destPath = (AmlPathInterface) keys.nextElement();
	 int destRealm = destPath.getRealm();
	 if( srcRealm == destRealm )
	 {
	    isSame = true;
	 }
	 else
	 {
	    if( first )
	    {
	       firstRealm = destRealm;
	       firstPath = destPath;
	       first = false;
	    }
	    else
	    {
	       if( destRealm < firstRealm )
	       {
		  firstRealm = destRealm;
		  firstPath = destPath;
	       }
	    }
	 }
      }
      if( ! isSame )
      {
	 if( firstPath != null )
	 {
	    url = getUrl( srcPath, firstPath, id );
	 }
      }
      return url;
   }



   /**
    * Returns "#id" within one realm and the allocator's URL for the id across realms. The id, not
    * the destination path, selects that URL.
    */
   private String getUrl( AmlPathInterface srcPath, AmlPathInterface destPath, String id )
   {
      String url = "#" + id;

      int srcRealm = srcPath.getRealm();
      int destRealm = destPath.getRealm();

      if( srcRealm != destRealm )
      {
	 PageAllocatorInterface pageAllocator = HtmlAmlElementUtils.getPageAllocator( oHandlerManager );
	 url = pageAllocator.getElementURL( id );
      }

      return( url );
   }



}

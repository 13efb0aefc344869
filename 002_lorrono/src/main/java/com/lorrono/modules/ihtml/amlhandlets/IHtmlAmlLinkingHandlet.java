/*
 * Gives page anchors an id in their "name" attribute and rewrites "#id" hrefs so that each one
 * points at the page that carries that id. ihtmlAmlStylePathRelevance runs first for each event:
 * it caches the AML path and, for element events, the anchor element, and it returns 20 when the
 * event applies. handleStylePathEventNow then either allocates a fresh id through the page
 * allocator or handles an explicit name or href attribute. Three hashtables link paths, ids and
 * waiting links. Because of them, an href seen before its target's id is registered gets rewritten
 * once setCardId registers that id.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlA;
import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.interfaces.IHtmlEventHookPosition;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.ihtml.util.IHtmlEventHookDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.ihtml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IHtmlAmlLinkingHandlet
	extends IHtmlAmlStylePathHandlet
{
	/**
	 * Several of these constants (TYPE, OPTIONS, LABEL, the page labels, SENDREFERER, TRUE, ID)
	 * are not read anywhere in this class; only HREF is used.
	 */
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
	 * Maps an AML path string to the id last set there, so that setCardId can tell when a path is
	 * being given a new id.
	 */
	private Hashtable oPageIDs = new Hashtable();
	/**
	 * Maps an id to a Vector of the AmlPathInterface objects it was set on; getUrl picks the link
	 * target from this list.
	 */
	private Hashtable oIDPages = new Hashtable();
	/**
	 * Maps an id to a Vector of two-element Vectors, each holding {AmlPathInterface, IHtmlElement}
	 * for an href that pointed at "#id". They are kept so that setCardId can rewrite those hrefs
	 * later.
	 */
	private Hashtable oIDLinks = new Hashtable();

	/**
	 * Set only by the relevance check for element events and read by handleStylePathEventNow, so
	 * the relevance check must run first for the same event.
	 */
	private IHtmlElement oIHtmlElement;

	public Vector getEvents() {
		Vector o_vEvents = new Vector();

		// The element hook is registered with POSITION_AFTER, so this class acts after the element
		// has been handled; the attribute event uses a plain descriptor.
		IHtmlEventHookDescriptor o_IHtmlEventHookDescriptor = new IHtmlEventHookDescriptor( "IHtmlAmlAddElementHandledHandletEvent", IHtmlEventHookPosition.POSITION_AFTER );
		o_vEvents.addElement( o_IHtmlEventHookDescriptor );

		IHtmlEventDescriptor o_IHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddXmlAmlAddAttributeHandletEvent" );
		o_vEvents.addElement( o_IHtmlEventDescriptor );

		return o_vEvents;
	}


	public long ihtmlAmlStylePathRelevance() {
		long currentIHtmlAmlStylePathRelevance = 0;

		// Returns 20 only when the AML element at the path is an AxmlPage and its generated
		// element is an IHtmlA; a HandlerError leaves the result at 0.
		if ( this.oCurrentEvent instanceof IHtmlAmlAddElementHandledHandletEvent ) {
			IHtmlAmlAddElementHandledHandletEvent o_IHtmlAmlAddElementHandledHandletEvent = (IHtmlAmlAddElementHandledHandletEvent)oCurrentEvent;

			this.oStyleXmlElement = o_IHtmlAmlAddElementHandledHandletEvent.getXmlElement();
			this.oCurrentAmlPath = o_IHtmlAmlAddElementHandledHandletEvent.getAmlPath();

			try {
				this.oIHtmlElement = IHtmlAmlElementUtils.getIHtmlElement( this.oHandlerManager
					,this.oCurrentAmlPath
					,this.oStyleXmlElement );
					
				AxmlElement o_AmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, this.oCurrentAmlPath );
					
				if ( o_AmlElement instanceof AxmlPage && this.oIHtmlElement instanceof IHtmlA ) {
					currentIHtmlAmlStylePathRelevance = 20;	
				}
			} catch ( HandlerError he ) {
			}
		} else if ( this.oCurrentEvent instanceof IHtmlAmlAddXmlAmlAddAttributeHandletEvent ) {
			IHtmlAmlAddXmlAmlAddAttributeHandletEvent o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent = (IHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
			XmlElementInterface o_XmlElement = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getXmlElement();
			this.oCurrentAmlPath = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getAmlPath();

			try {
				IHtmlElement o_IHtmlElement = IHtmlAmlElementUtils.getIHtmlElement( this.oHandlerManager
					,this.oCurrentAmlPath
					,o_XmlElement );

				String ihtmlName = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getIHtmlName();
				
				// A "name" or an "href" attribute on an anchor gives 20; any exception, including
				// a null attribute name, leaves the result at 0.
				if ( o_IHtmlElement instanceof IHtmlA && ihtmlName.equals( "name" ) ) {
					currentIHtmlAmlStylePathRelevance = 20;	
				} else if ( o_IHtmlElement instanceof IHtmlA && ihtmlName.equals( "href" ) ) {
					currentIHtmlAmlStylePathRelevance = 20;	
				}
			} catch ( Exception ex ) {
			}
		}

		return ( currentIHtmlAmlStylePathRelevance );
	}


	public void handleStylePathEventNow()
		throws HandlerError
	{
		if ( this.oCurrentEvent instanceof IHtmlAmlAddElementHandledHandletEvent ) {
			try {
				// A HandlerError from addName is dropped here; any other exception is wrapped in
				// an IHtmlAmlHandlerError and thrown.
				this.addName( this.oIHtmlElement );
			} catch ( Exception ex ) {
				if ( ! ( ex instanceof HandlerError ) ) {
					throw ( new IHtmlAmlHandlerError( ex ) );
				}
			}
		} else if ( this.oCurrentEvent instanceof IHtmlAmlAddXmlAmlAddAttributeHandletEvent ) {
			IHtmlAmlAddXmlAmlAddAttributeHandletEvent o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent = (IHtmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;
			XmlElementInterface o_XmlElement = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getXmlElement();

			// The element is looked up again rather than cached; oCurrentAmlPath was set by the
			// relevance check for this event.
			IHtmlElement o_IHtmlElement = IHtmlAmlElementUtils.getIHtmlElement( this.oHandlerManager
				,this.oCurrentAmlPath
				,o_XmlElement );

			String ihtmlName = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getIHtmlName();
				
			if ( o_IHtmlElement instanceof IHtmlA && ihtmlName.equals( "name" ) ) {
				String ihtmlValue = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getIHtmlValue();
				if ( ihtmlValue != null ) {
					// An explicit name value is registered as this path's id, exactly like an
					// allocated one.
					this.setCardId( o_IHtmlElement, ihtmlValue );

					String amlPath = oCurrentAmlPath.toString();
				}
			} else if ( o_IHtmlElement instanceof IHtmlA && ihtmlName.equals( "href" ) ) {
				String ihtmlValue = o_IHtmlAmlAddXmlAmlAddAttributeHandletEvent.getIHtmlValue();
				if ( ihtmlValue != null ) {
					String url = ihtmlValue;

					// check if the url contains an #
					int refIndex = ihtmlValue.indexOf( "#" );

					// Example: for "page#intro" the id is "intro". If "intro" is already set on
					// some pages, getUrl builds the URL; if not, the raw value "page#intro" is
					// written, and the link is recorded so that it can be rewritten once "intro"
					// is set. A value ending in "#" gives an empty id.
					if ( refIndex != -1 ) {
						String id = ihtmlValue.substring( refIndex + 1 );

						Vector paths = (Vector)oIDPages.get(id);
						
						if ( paths != null && paths.size() > 0 ) {
							url = this.getUrl( oCurrentAmlPath, paths, id );
						}
						
						// remember the link so its url can be updated once the id is assigned
						Vector links = (Vector)oIDLinks.get(id);
						if ( links == null ) {
							links = new Vector();
							oIDLinks.put( id, links );
						}
						Vector linkDesc = new Vector();
						linkDesc.addElement( oCurrentAmlPath );
						linkDesc.addElement( o_IHtmlElement );
						links.addElement( linkDesc );
					} else {
						// Hrefs without a fragment are only passed through TextUtils.transformAttr
						// and are not tracked.
						url = TextUtils.transformAttr( HREF, url );
					}

					IHtmlAmlElementUtils.addIHtmlAttribute( this.oHandlerManager
						,this.oCurrentAmlPath
						,o_IHtmlElement
						,HREF
						,url );
				}
			}
		}
	}

	/**
	 * Only an IHtmlA gets a name: the allocator allocates an element, its current element id
	 * becomes the name, and setCardId registers it. Any other element leaves the name null, and
	 * null is returned.
	 */
	public String addName( IHtmlElement ihtmlElement )
		throws 
			IHtmlAttributeCannotBeAddedException
			,IHtmlElementCannotBeAddedException
			,HandlerError
	{
		String name = null;
		
		if ( ihtmlElement instanceof IHtmlA ) {
			PageAllocatorInterface o_PageAllocator = IHtmlAmlElementUtils.getPageAllocator( this.oHandlerManager );
			o_PageAllocator.allocateElement();
			name = o_PageAllocator.getCurrentElementID();
			this.setCardId( ihtmlElement, name );
		}
		
		return ( name );
	}

	/**
	 * Writes the "name" attribute (a HandlerError is ignored), updates the three maps, and then
	 * rewrites every href already waiting for this id. The order matters: the path must be in the
	 * page list before the links are rewritten.
	 */
	private void setCardId( IHtmlElement ihtmlElement
		,String id )
	{
		try {
			IHtmlAmlElementUtils.addIHtmlAttribute( this.oHandlerManager
				,this.oCurrentAmlPath
				,ihtmlElement
				,"name"
				,id );
		} catch ( HandlerError he ) {}

		// make a list of the ids being used.
		String strPath = oCurrentAmlPath.toString();
			
		String oldId = (String)oPageIDs.get( strPath );
			
		if ( oldId != null ) {
			// Drops the whole page list of the old id, not just this path, tells the allocator
			// about the rename and moves the links to the old id over to the new one.
			oIDPages.remove( oldId );
			
			PageAllocatorInterface o_PageAllocator = IHtmlAmlElementUtils.getPageAllocator( this.oHandlerManager );
			o_PageAllocator.changeElement( oldId, id );

			Vector oldLinks = (Vector)oIDLinks.remove( oldId );
			if ( oldLinks != null ) {
				Vector newLinks = (Vector)oIDLinks.get( id );
				if ( newLinks == null ) {
					oIDLinks.put( id, oldLinks );
				} else {
					newLinks.addAll( oldLinks );
				}
			}
		}
			
		oPageIDs.put( strPath, id );
			
		Vector pages = (Vector)oIDPages.get( id );
		if ( pages == null ) {	
			pages = new Vector();
			oIDPages.put( id, pages  );
		}
		// The path is appended even when it is already in the list, so calling this again for the
		// same path and id adds it twice.
		pages.addElement( oCurrentAmlPath );
			
		Vector links = (Vector)oIDLinks.get( id );
		// Each link ever recorded for the id is rewritten against the full page list on every
		// call. A failure on one link is skipped so that the others still update.
		if ( links != null ) {
			int number = links.size();
			for ( int i = 0; i < number; i++ ) {
				Vector linkDesc = (Vector)links.elementAt( i );
				AmlPathInterface amlPath = (AmlPathInterface)linkDesc.elementAt( 0 );
				IHtmlElement linkElement = (IHtmlElement)linkDesc.elementAt( 1 );
				
				try {
					String url = this.getUrl( 
						amlPath, 
						pages, 
						id );
					IHtmlAmlElementUtils.addIHtmlAttribute( this.oHandlerManager
						,amlPath 
						,linkElement 
						,HREF 
						,url );
				} catch ( HandlerError he ) {}
			}
		}		
	}
	
	/**
	 * Returns "#id" when any target path shares the source realm or when the list is empty.
	 * Otherwise it takes the target with the lowest realm, keeping the earliest one on a tie.
	 * Example: source realm 2 with targets in realms 3, 1, 1 picks the second target, realm 1.
	 */
	private String getUrl( AmlPathInterface srcPath, Vector paths, String id ) {
		String url = "#" + id;
		
		int srcRealm = srcPath.getRealm();

		Enumeration e = paths.elements();
		boolean isSame = false;
		boolean first = true;
		AmlPathInterface firstPath = null;
		int firstRealm = -1;
			
		// The loop stops at the first target in the same realm, since a local fragment needs no
		// further choice.
		while ( e.hasMoreElements() && !isSame ) {
			AmlPathInterface destPath = (AmlPathInterface)e.nextElement();
				
			int destRealm = destPath.getRealm();
				
			// same realm has the highest priority.
			if ( srcRealm == destRealm ) {
				isSame = true;
			} else {
				if ( first ) {
					firstRealm = destRealm;
					firstPath = destPath;
						
					first = false;
				} else {
					if ( destRealm < firstRealm ) {
						firstRealm = destRealm;
						firstPath = destPath;
					}
				}
			}
		}
			
		if ( !isSame && firstPath != null ) {
			url = getUrl( srcPath, firstPath, id );
		}
		
		return ( url );	
	}
	
	private String getUrl( AmlPathInterface srcPath, AmlPathInterface destPath, String id ) {
		String url = "#" + id;
		
		int srcRealm = srcPath.getRealm();
		int destRealm = destPath.getRealm();

		// A different realm gets the allocator's URL for the id; the target path is used only for
		// its realm.
		if ( srcRealm != destRealm ) {
			PageAllocatorInterface o_PageAllocator = IHtmlAmlElementUtils.getPageAllocator( this.oHandlerManager );
			url = o_PageAllocator.getElementURL( id );
		}
		
		return ( url );
	}
}

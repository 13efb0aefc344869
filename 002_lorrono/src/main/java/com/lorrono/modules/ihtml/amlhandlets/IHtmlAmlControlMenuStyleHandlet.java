/*
 * Answers requests for the IHTML container a ControlMenu should go into. The relevance check
 * resolves the request path to a ControlMenu, whose parent is used, or to a Page, which is used
 * itself. It then asks for that element's style ID and claims the event only for the two
 * XmlStyleID names accepted by isStyleFirstKind, storing the name and parent path in fields.
 * handlePathEventNow reads those fields, so it depends on the relevance check having succeeded for
 * the same event. It then picks children of the parent's top style element according to the
 * menu_pos attribute.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlElementCollection;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * <p>Finds the IHTML container element that holds an AXML ControlMenu.
 */
public class IHtmlAmlControlMenuStyleHandlet extends IHtmlAmlPathHandlet {

  /**
   * Set only when the relevance check returns 30; otherwise they keep their earlier values.
   */
  private String sName;
  private AmlPathInterface oParentAmlPath;

  public IHtmlAmlControlMenuStyleHandlet() {
	super();
  }

  public Vector getEvents() {
	Vector events = new Vector();
	events.addElement( new IHtmlEventDescriptor( "IHtmlAmlGetControlMenuParentContainerHandlerEvent" ) );
	return( events );
  }

  public long ihtmlAmlPathRelevance() {
	long currentIHtmlAmlPathRelevance = 0;
	if( oCurrentEvent instanceof IHtmlAmlGetControlMenuParentContainerHandlerEvent ) {
	  try {
		IHtmlAmlGetControlMenuParentContainerHandlerEvent ihtmlAmlGetControlMenuParentContainerHandlerEvent = (IHtmlAmlGetControlMenuParentContainerHandlerEvent)oCurrentEvent;
		AmlPathInterface currentAmlPath = ihtmlAmlGetControlMenuParentContainerHandlerEvent.getAmlPath();
		AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
		AmlPathInterface parentAmlPath = null;
		AxmlElement parentAmlElement = null;
		boolean validElement = false;
		// Any element other than a ControlMenu or a Page leaves validElement false and the
		// relevance at 0.
		if( amlElement instanceof AxmlControlMenu ) {
		  parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
		  parentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
		  validElement = true;
		} else if( amlElement instanceof AxmlPage ) {
		  parentAmlElement = amlElement;
		  parentAmlPath = currentAmlPath;
		  validElement = true;
		}
		if( validElement == true ) {

		  //get the styleid from the parent aml element..
		  IHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new IHtmlAmlGetStyleIDStateHandlerEvent( parentAmlPath );
		  // The style ID is read back from the event straight after it is posted.
		  oHandlerManager.postEventNow( getStyleIDStateEvent );
		  StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();

		  if( styleID instanceof XmlStyleID ) {

			XmlStyleID xmlStyleID = (XmlStyleID)styleID;

			String name = xmlStyleID.getName();
			if( name != null && isStyleFirstKind( name ) ) {
			  sName = name;
			  oParentAmlPath = parentAmlPath;
			  currentIHtmlAmlPathRelevance = 30;
			}
		  }
		}
	  } catch( Exception ex ) {
	  }
	}
	return( currentIHtmlAmlPathRelevance );
  }

  /**
   * Accepts only the exact names IHtml_1 and IHtml_2_1, compared case-sensitively; null gives
   * false.
   */
  private boolean isStyleFirstKind( String name ) {
	boolean firstKind = false;
	if( name != null ) {
	  if( name.equals( "IHtml_1" ) || name.equals( "IHtml_2_1" ) ) {
		firstKind = true;
	  }
	}
	return( firstKind );
  }

  public void handlePathEventNow() throws HandlerError {
	if( oCurrentEvent instanceof IHtmlAmlGetControlMenuParentContainerHandlerEvent ) {
	  try {
		IHtmlAmlGetControlMenuParentContainerHandlerEvent ihtmlAmlGetControlMenuParentContainerHandlerEvent = (IHtmlAmlGetControlMenuParentContainerHandlerEvent)oCurrentEvent;
		AxmlElement parentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentAmlPath );
		IHtmlElement ihtmlElement = null;

		if( sName != null ) {
		  if( isStyleFirstKind( sName ) ) {
			XmlElementInterface xmlElement = IHtmlAmlElementUtils.getTopStyleElement( oHandlerManager, oParentAmlPath );
			String menuPosition = null;
			// A missing menu_pos defaults to top, so a parent without the attribute gets child 1
			// of its top style element.
			menuPosition = parentAmlElement.getAxmlAttributeValue( "menu_pos" );
			XmlElementInterface containerElement = null;
			if( menuPosition == null ) {
			  menuPosition = "top";
			}
			// top maps to style child 1 and bottom to child 3. topbottom gathers both into an
			// IHtmlElementCollection, child 1 first and then child 3. Any other value leaves
			// ihtmlElement null.
			if( menuPosition.equals( "top" ) || menuPosition.equals( "bottom" ) ) {
			  if( menuPosition.equals( "top" ) ) {
				containerElement = xmlElement.getXmlElement( 1 );
			  } else if( menuPosition.equals( "bottom" ) ) {
				containerElement = xmlElement.getXmlElement( 3 );
			  }
			  ihtmlElement = IHtmlAmlElementUtils.getIHtmlElement( oHandlerManager, oParentAmlPath, containerElement );
			} else if( menuPosition.equals( "topbottom" ) ) {
			  ihtmlElement = new IHtmlElementCollection();
			  IHtmlElement ihtmlCElement = null;
			  containerElement = xmlElement.getXmlElement( 1 );
			  ihtmlCElement = IHtmlAmlElementUtils.getIHtmlElement( oHandlerManager, oParentAmlPath, containerElement );
			  ihtmlElement.addIHtmlElement( ihtmlCElement );
			  containerElement = xmlElement.getXmlElement( 3 );
			  ihtmlCElement = IHtmlAmlElementUtils.getIHtmlElement( oHandlerManager, oParentAmlPath, containerElement );
			  ihtmlElement.addIHtmlElement( ihtmlCElement );
			}
		  }
		}
		// The result, which may be null, is stored on the event for the poster to read.
		ihtmlAmlGetControlMenuParentContainerHandlerEvent.setIHtmlElement( ihtmlElement );
	  } catch( HandlerError he ) {
		throw( he );
	  } catch( Exception ex ) {
		throw( new IHtmlAmlHandlerError( ex ) );
	  }
	}
  }
} // end of class IHtmlAmlControlMenuStyleHandlet

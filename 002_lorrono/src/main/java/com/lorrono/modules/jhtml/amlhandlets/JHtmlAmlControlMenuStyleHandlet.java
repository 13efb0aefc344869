/*
 * Answers requests for the container that a control menu's elements go into. The relevance method
 * resolves the event's path to either a control menu's parent or a page itself, asks for that
 * element's style ID, and accepts only when the style name is "JHtml_1". It keeps that name and
 * path in fields, so the handle method must run after relevance was computed for the same event.
 * The handle method then picks one or two child elements of the parent's top style element, chosen
 * by the "menu_pos" attribute, and sets the result on the event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlElementCollection;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * A Handler to handle JHtmlAmlGetControlMenuParentContainerHandlerEvents
 * otherwise do nothing
 */
public class JHtmlAmlControlMenuStyleHandlet
	extends JHtmlAmlPathHandlet
{
	/**
	 * Style name of the accepted parent, saved by jhtmlAmlPathRelevance and checked again in
	 * handlePathEventNow; it keeps its last value when a later relevance call does not accept.
	 */
	private String sName;

	/**
	 * Path of the element whose style and "menu_pos" attribute are used: the menu's parent for a
	 * control menu, or the page's own path for a page.
	 */
	private AmlPathInterface oParentAmlPath;





	/**
	 * @return A list of events that this Handlet can handle
	 */
	public Vector getEvents()
	{
		// Registers a single event name, JHtmlAmlGetControlMenuParentContainerHandlerEvent, so
		// this handlet is asked about nothing else.
		Vector oReturn = new Vector();
		JHtmlEventDescriptor oEventDescriptor;

		oEventDescriptor = new JHtmlEventDescriptor(
			"JHtmlAmlGetControlMenuParentContainerHandlerEvent" );
		oReturn.addElement( oEventDescriptor );

		return oReturn;
	}


	/* (non-Javadoc)
	 * @see com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet#jhtmlAmlPathRelevance()
	 */
	public long jhtmlAmlPathRelevance()
	{
		long lReturn;
		lReturn = 0;


		if( this.oCurrentEvent instanceof JHtmlAmlGetControlMenuParentContainerHandlerEvent )
		{
			// Any exception while resolving paths or style IDs is dropped here, and relevance
			// stays 0.
			try
			{
				JHtmlAmlGetControlMenuParentContainerHandlerEvent oEvent;
				oEvent = (JHtmlAmlGetControlMenuParentContainerHandlerEvent)this.oCurrentEvent;

				AmlPathInterface oAmlPath;
				oAmlPath = oEvent.getAmlPath();


				AxmlElement oAxmlElement;
				oAxmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, oAmlPath );

				AmlPathInterface oParentAmlPath;
				AxmlElement oParentAxmlElement;
				oParentAmlPath = (AmlPathInterface)null;
				oParentAxmlElement = (AxmlElement)null;
				boolean bValidParent;
				bValidParent = false;


				// A control menu uses its parent, a page is its own parent
				//
				if( oAxmlElement instanceof AxmlControlMenu )
				{
					oParentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, oAmlPath );
					oParentAxmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, oParentAmlPath );
					bValidParent = true;
				}
				else
				{
					if( oAxmlElement instanceof AxmlPage )
					{
						oParentAxmlElement = oAxmlElement;
						oParentAmlPath = oAmlPath;
						bValidParent = true;
					}
				}

				if( bValidParent == true )
				{
					JHtmlAmlGetStyleIDStateHandlerEvent oGetStyleIDStateHandlerEvent;
					StyleIDInterface oStyleID;

					// The style ID is requested at once with postEventNow, so it is available on
					// the next line.
					oGetStyleIDStateHandlerEvent
						= new JHtmlAmlGetStyleIDStateHandlerEvent( oParentAmlPath );
					this.oHandlerManager.postEventNow( oGetStyleIDStateHandlerEvent );
					oStyleID = oGetStyleIDStateHandlerEvent.getStyleID();

					if( oStyleID instanceof XmlStyleID )
					{
						XmlStyleID oXmlStyleID;
						oXmlStyleID = (XmlStyleID)oStyleID;

						String sParentName;
						sParentName = oXmlStyleID.getName();

						// Only the literal style name "JHtml_1" gives relevance 30; a null name or
						// any other name leaves it at 0.
						if( ( sParentName != null )
							&& ( sParentName.equals( "JHtml_1" ) ) )
						{
							lReturn = 30;

							// Saved for handlePathEventNow, which receives no path or name of its
							// own.
							this.sName = sParentName;
							this.oParentAmlPath = oParentAmlPath;
						}
						else
						{
							// NOT Relevant
						}
					}
					else
					{
						// NOT Relevant
					}
				}	// if( bValidParent )
				else
				{
					// NOT RELEVANT
				}

			}
			catch( Exception oException )
			{
			}
		}

		return lReturn;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet#handlePathEventNow()
	 */
	public void handlePathEventNow()
		throws HandlerError
	{
		if( this.oCurrentEvent instanceof JHtmlAmlGetControlMenuParentContainerHandlerEvent )
		{
			try
			{
				JHtmlAmlGetControlMenuParentContainerHandlerEvent
					oJHtmlAmlGetControlMenuParentContainerHandlerEvent;
				oJHtmlAmlGetControlMenuParentContainerHandlerEvent
					= (JHtmlAmlGetControlMenuParentContainerHandlerEvent)this.oCurrentEvent;

				AxmlElement oParentAxmlElement;
				// For a page this is the page itself, so "menu_pos" is read from the page; for a
				// menu it is read from the menu's parent.
				oParentAxmlElement = AmlPathUtils.getAmlElement(
					this.oHandlerManager, this.oParentAmlPath );

				JHtmlElement oJHtmlElement;
				oJHtmlElement = (JHtmlElement)null;

				if(
					( this.sName != null )
					&& ( this.sName.equals( "JHtml_1" ) )
				)
				{
					XmlElementInterface oXmlElement;
					oXmlElement = JHtmlAmlElementUtils.getTopStyleElement( this.oHandlerManager,
						this.oParentAmlPath );

					String sMenuPosition;
					// A missing attribute becomes "top" just below; a value other than "top",
					// "bottom" or "topbottom" leaves oJHtmlElement null.
					sMenuPosition = oParentAxmlElement.getAxmlAttributeValue( "menu_pos" );


					XmlElementInterface oXmlContainerElement;
					oXmlContainerElement = (XmlElementInterface)null;

					if( sMenuPosition == null )
					{
						sMenuPosition = "top";
					}

					// Style element 1 is the top container, 3 the bottom one
					if(
						( sMenuPosition.equals( "top" ) )
						|| ( sMenuPosition.equals( "bottom" ) )
					)
					{
						if( sMenuPosition.equals( "top" ) )
						{
							oXmlContainerElement = oXmlElement.getXmlElement( 1 );
						}
						else
						{
							oXmlContainerElement = oXmlElement.getXmlElement( 3 );

						}

						// A single position yields the one container element for that style child.
						oJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(
							this.oHandlerManager, this.oParentAmlPath, oXmlContainerElement );
					}
					else
					{
						if( sMenuPosition.equals( "topbottom" ) )
						{
							// "topbottom" wraps both containers in a collection, the top one
							// (style element 1) added before the bottom one (style element 3).
							oJHtmlElement = new JHtmlElementCollection();
							JHtmlElement oChildJHtmlElement;
							oChildJHtmlElement = (JHtmlElement)null;

							oXmlContainerElement = oXmlElement.getXmlElement( 1 );
							oChildJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(
								this.oHandlerManager, this.oParentAmlPath, oXmlContainerElement );
							oJHtmlElement.addJHtmlElement( oChildJHtmlElement );

							oXmlContainerElement = oXmlElement.getXmlElement( 3 );
							oChildJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(
								this.oHandlerManager, this.oParentAmlPath, oXmlContainerElement );
							oJHtmlElement.addJHtmlElement( oChildJHtmlElement );
						}
					}
				}
				else
				{
					// NOT Needed
				}



				// The result goes back on the event, so the poster reads it after postEventNow
				// returns; it may be null.
				oJHtmlAmlGetControlMenuParentContainerHandlerEvent.setJHtmlElement( oJHtmlElement );

			}
			catch( HandlerError oHandlerError )
			{
				// Handler errors pass through unchanged, while other exceptions are wrapped in a
				// JHtmlAmlHandlerError below.
				throw oHandlerError;
			}
			catch( Exception oException )
			{
				throw new JHtmlAmlHandlerError( oException );
			}
		}
	}


}

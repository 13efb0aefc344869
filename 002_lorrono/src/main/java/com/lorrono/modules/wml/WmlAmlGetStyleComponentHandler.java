package com.lorrono.modules.wml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.maps.MapPath;
import com.lorrono.modules.maps.MapPathComponent;
import com.lorrono.modules.maps.MapSourceComponent;
import com.lorrono.modules.maps.interfaces.MapContainerInterface;
import com.lorrono.modules.maps.interfaces.MapInterface;
import com.lorrono.modules.maps.interfaces.MapPathInterface;
import com.lorrono.modules.maps.interfaces.MapSourceComponentInterface;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.StyleComponent;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleComponentInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.events.WmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.parsing.DOMParser;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.profile.interfaces.UAQueryInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Resolve the Style component to a style.
 */
public class WmlAmlGetStyleComponentHandler extends WmlAmlPathHandler
{

	/**
	 * Placeholder ID written into styles built from inline text, which have no map entry to name
	 * them.
	 */
	private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

	/**
	 * Must be set through setMapContainer before events arrive; both style lookups use it without
	 * a null check.
	 */
	private MapContainerInterface oMapContainer;

	public WmlAmlGetStyleComponentHandler()
	{

	}//end constructor

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		//register events based on relevance
		////wmlAmlPathRelevance
			//is the event specified?
		eventDescriptor = new WmlEventDescriptor( "WmlAmlGetStyleComponentHandlerEvent" );
		events.addElement(eventDescriptor);

		return events;

	}//end getEvents

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		if( oCurrentEvent instanceof WmlAmlGetStyleComponentHandlerEvent )
		{

			////wmlAmlPathRelevance
				//Aml does not require Wml matching
			currentWmlAmlPathRelevance = HIGH_RELEVANCE;

		}//end if

		return currentWmlAmlPathRelevance;

	}//end wmlAmlPathRelevance

	public void setMapContainer( MapContainerInterface mapContainer )
	{

		oMapContainer = mapContainer;

	}//end setMapContainer

	public MapContainerInterface getMapContainer()
	{

		return oMapContainer;

	}//end getMapContainer

	/**
	 *	Builds a map path of element names, starting at the given element and
	 * following each component of the AML path down the tree.
	 */
	private MapPathInterface getMapPath( AxmlElement amlElement, AmlPathInterface amlPath ) throws AmlPathIndexOutOfBoundsException
	{

		AxmlElement currentAmlElement = amlElement;
		int indexComponent = 0;
		int numberComponents = amlPath.getNumberAmlPathComponents();

		MapPath mapPath = new MapPath();

		// The root's name comes first, so a path of n components yields n+1 names, e.g. two
		// components give root, child, grandchild.
		String name = amlElement.getName();
		MapPathComponent mapPathComponent = new MapPathComponent( name );
		mapPath.addMapPathComponent( mapPathComponent );

		for( ; indexComponent < numberComponents; indexComponent++ )
		{

			AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt( indexComponent );
			int pathIndex = amlPathComponent.getPathIndex();
			currentAmlElement = currentAmlElement.axmlElementAt( pathIndex );
			name = currentAmlElement.getName();
			mapPathComponent = new MapPathComponent( name );
			mapPath.addMapPathComponent( mapPathComponent );

		}//end for

		return mapPath;

	}//end getMapPath

	/**
	 * Returns null when the element has no extension collection, but an empty Vector when none of
	 * its extensions is a StyleExtension.
	 */
	private Vector getStyleExtensions( AxmlExtensionCollectionInterface extensions )
	{

		Vector styleExtensions = null;

		if( extensions != null )
		{

			styleExtensions = new Vector();
			int numberExtensions = extensions.getNumberExtensions();

			for( int i = 0; i < numberExtensions; i++ )
			{

				try
				{

					AxmlExtensionInterface extension = extensions.extensionAt( i );

					if( extension instanceof StyleExtension )
					{

						styleExtensions.add( (StyleExtension) extension );

					}//end if

				}
				catch( ArrayIndexOutOfBoundsException ae )
				{

				}//end try

			}//end for

			return styleExtensions;

		}//end if

		return styleExtensions;

	}//end getStyleExtensions


	/**
	 * Resolves a style declared on the element itself. Returns null when no extension matches the
	 * device or nothing resolves, so the caller falls back to the map container.
	 */
	private StyleComponentInterface getStyleFromElement( AxmlElement amlElement, MapSourceComponentInterface mapSourceComponent )
	{

		StyleComponentInterface styleComponent = null;

		//get extensions
		AxmlExtensionCollectionInterface extensions = amlElement.getExtensions();
		Vector styleExtensions = getStyleExtensions( extensions );

		if( styleExtensions != null )
		{

			StyleExtension styleExtension = null;
			boolean match = false;
			for( int i = 0; i < styleExtensions.size(); i++ )
			{

				styleExtension = (StyleExtension) styleExtensions.elementAt( i );
				UAQueryInterface uaQuery = styleExtension.getUAQuery();

				UAProfile uaProfile = getUAProfile();

				// Per extension, a UA query decides alone when present; otherwise the device is
				// compared with the AML ID; the protocol is compared with the XML ID only when
				// both are absent.
				if( uaQuery != null )
				{

					if( uaQuery.match( uaProfile ) )
					{

						//then its a match
						match = true;
						break;

					}//end if

				}
				else //device or protocol
				{

					String device = styleExtension.getDevice();

					if( device != null )
					{

						String amlID = uaProfile.getAmlID();

						if( amlID.equals( device ) )
						{

							//then its a match
							match = true;
							break;

						}//end if

					}
					else //protocol
					{

						String protocol = styleExtension.getProtocol();

						if( protocol != null )
						{

							String xmlID = uaProfile.getXmlID();

							if( xmlID.equals( protocol ) )
							{

								//then its a match
								match = true;
								break;

							}//end if

						}//end if

					}//end if

				}//end if

			}//end for

			// styleExtension still holds the matching extension, because the loop broke on it.
			if( match )
			{

				String styleId = styleExtension.getStyleId();

				// A style ID wins over inline style: the method returns here even when no map
				// matched, so inline text on the same extension is then ignored.
				if( styleId != null )
				{

					//look up through the map container
					boolean foundMap = false;
					for( Enumeration e = oMapContainer.getMaps(); e.hasMoreElements() && !foundMap; )
					{

						MapInterface map = (MapInterface) e.nextElement();

						MapSourceComponentInterface itMapSourceComponent = map.getMapSourceComponent();

						// A map qualifies only when its source component equals the element's and
						// its XmlStyleID name equals the style ID; the first such map ends the
						// search.
						if( itMapSourceComponent.isEqual( mapSourceComponent ) )
						{

							StyleComponentInterface itStyleComponent = map.getStyleComponentInterface();

							StyleIDInterface itStyleID = itStyleComponent.getStyleID();

							if( itStyleID instanceof XmlStyleID )
							{

								XmlStyleID itXmlStyleID = (XmlStyleID) itStyleID;
								String itId = itXmlStyleID.getName();

								if( itId.equals( styleId ) )
								{

									//then the map matches
									styleComponent = itStyleComponent;
									foundMap = true;

								}//end if

							}//end if

						}//end if

					}//end for

					return styleComponent;

				}//end if

				String inlineStyle = styleExtension.getInlineStyle();

				if( inlineStyle != null )
				{

					// Wraps the inline text as a whole Style document, e.g. inline X becomes a
					// Style with StyleID UNKNOWN and Representation X.
					String completeStyle = "";
					completeStyle += "<Style>";
					completeStyle += "<StyleID>" + UNKNOWN_STYLE_ID + "</StyleID>";
					completeStyle += "<Representation>";
					completeStyle += inlineStyle;
					completeStyle += "</Representation>";
					completeStyle += "</Style>";

					//now we must create an XmlElement out of the style

					try
					{

						DOMParser parser = new DOMParser();
						StyleComponentInterface itStyleComponent = new StyleComponent();
						itStyleComponent.fromXml( parser.parse( completeStyle.toCharArray() ).getDocumentElement() );
						styleComponent = itStyleComponent;
						return styleComponent;

					}
					catch( Exception ex )
					{

						oHandlerLogger.logError( ex );

					}//end try

				}//end if

			}//end if

		}//end if

		return styleComponent;

	}//end getStyleFromElement

	public void handlePathEvent()
	{

		if( oCurrentEvent instanceof WmlAmlGetStyleComponentHandlerEvent )
		{

			try
			{

				AxmlElement currentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
				String name = currentAmlElement.getName();
				// The source component is keyed by the element's name, while the map path runs
				// from the root down to this element.
				MapSourceComponentInterface mapSourceComponent = new MapSourceComponent( name );
				AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement( oHandlerManager );
				MapPathInterface mapPath = getMapPath( rootAmlElement, oCurrentAmlPath );

				//test if the element has a style extension matched to this device
				StyleComponentInterface styleComponent = getStyleFromElement( currentAmlElement, mapSourceComponent );

				// A style on the element overrides the container lookup; the container is asked
				// only when none was found.
				if( styleComponent == null )
				{

					//look up through the map container
					styleComponent = oMapContainer.getStyleComponent( mapPath, mapSourceComponent, oUAProfile );

				}//end if

				// If both lookups gave null, the failure here is caught below and logged, and
				// neither event is posted.
				XmlElementInterface styleXmlElement = styleComponent.getXmlElement();

				//pre-process style to set the top style elements
				WmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = null;
				setTopStyleElementStateEvent = new WmlAmlSetTopStyleElementStateHandlerEvent( oCurrentAmlPath, styleXmlElement );
				// The top style state is set with postEventNow before the handled event is posted,
				// so that state is in place first.
				oHandlerManager.postEventNow( setTopStyleElementStateEvent );

				//pass onto delegated handler
				WmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent = null;
				getStyleComponentHandledHandlerEvent = new WmlAmlGetStyleComponentHandledHandlerEvent( oCurrentAmlPath, styleXmlElement );
				oHandlerManager.postEvent( getStyleComponentHandledHandlerEvent );

			}
			catch( Exception ex )
			{

				// Any failure is logged only; the event is dropped without rethrowing.
				oHandlerLogger.logError( ex );

			}//end try


		}//end if

	}//end handlePathEvent

}//end WmlAmlGetStyleComponentHandler

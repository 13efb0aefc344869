/*
 * Finds the style for the AML element at the current path and starts its processing.
 * handlePathEvent resolves the element and the root and builds a MapPath of element names from the
 * root down. It first looks for a style attached to the element through a StyleExtension that fits
 * the UA profile. Failing that, it asks oMapContainer, passing the map path, a source component
 * named after the element and the profile. It then posts the style-ID and top-style-element state
 * events with postEventNow, and afterwards posts the handled event that leads to element creation;
 * oMapContainer must be set before either lookup reaches it.
 */
package com.lorrono.modules.xhtml;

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
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.parsing.DOMParser;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.profile.interfaces.UAQueryInterface;

import java.util.Enumeration;
import java.util.Vector;

public class XHtmlAmlGetStyleComponentHandler
extends XHtmlAmlPathHandler
{
	/**
	 * Placeholder StyleID for inline styles, which have no name of their own.
	 */
	private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

	/**
	 * Searched by style ID in getStyleFromElement and by map path in handlePathEvent.
	 */
	private MapContainerInterface oMapContainer;

	public XHtmlAmlGetStyleComponentHandler ()
	{
	}

	/* begin - XHtmlHandlerInterface */
	public Vector getEvents ()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetStyleComponentHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}
	/* end - XHtmlHandlerInterface */

	/* begin - XHtmlAmlPathHandler */
	public long xhtmlAmlPathRelevance ()
	{
		long currentXHtmlAmlPathRelevance = 0;
		if (oCurrentEvent instanceof XHtmlAmlGetStyleComponentHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		return currentXHtmlAmlPathRelevance;
	}
	/* end - XHtmlAmlPathHandler */

	public void setMapContainer (MapContainerInterface mapContainer)
	{
		oMapContainer = mapContainer;
	}

	public MapContainerInterface getMapContainer ()
	{
		return oMapContainer;
	}

	/**
	 * Walks the path from the root, one child index per component, and collects each visited
	 * element's name, root first. For a root named html and components with indices 1 then 0, it
	 * yields html, then the name of child 1 of html, then the name of child 0 of that child; an
	 * empty path yields only the root name.
	 */
	private MapPathInterface getMapPath (AxmlElement amlElement, AmlPathInterface amlPath)
	throws AmlPathIndexOutOfBoundsException
	{
		AxmlElement currentAmlElement = amlElement;

		int indexComponent = 0;
		int numberComponents = amlPath.getNumberAmlPathComponents();

		MapPath mapPath = new MapPath();

		String name;
		MapPathComponent mapPathComponent;
		AmlPathComponentInterface amlPathComponent;

		name = amlElement.getName();
		mapPathComponent = new MapPathComponent(name);
		mapPath.addMapPathComponent(mapPathComponent);

		for (; indexComponent < numberComponents; indexComponent++)
		{
			amlPathComponent = amlPath.getAmlPathComponentAt (indexComponent);
			int pathIndex = amlPathComponent.getPathIndex();
			currentAmlElement = currentAmlElement.axmlElementAt(pathIndex);

			name = currentAmlElement.getName();
			mapPathComponent = new MapPathComponent(name);
			mapPath.addMapPathComponent(mapPathComponent);
		}

		return mapPath;
	}

	/**
	 * Collects the StyleExtension entries in collection order; a null collection gives an empty
	 * Vector, and an index that throws ArrayIndexOutOfBoundsException is skipped.
	 */
	private Vector getStyleExtensions (AxmlExtensionCollectionInterface extensions)
	{
		Vector styleExtensions = new Vector();

		if (extensions != null)
		{
			int numberExtensions = extensions.getNumberExtensions();
			for (int i=0; i < numberExtensions; i++)
			{

				try
				{
					AxmlExtensionInterface extension;
					extension = extensions.extensionAt(i);


					if (extension instanceof StyleExtension)
					{
						styleExtensions.add((StyleExtension)extension);
					}

				}
				catch (ArrayIndexOutOfBoundsException ae)
				{
				}

			}

			return styleExtensions;
		}
		else
		{
			return styleExtensions;
		}
	}

	/**
	 * Returns the first usable style attached to the element, or null. The first extension that
	 * matches the profile wins, and within one extension only one test applies: its UA query if
	 * set, else its device against the profile's AML ID, else its protocol against the profile's
	 * XML ID. An extension with none of these is skipped.
	 */
	private StyleComponentInterface getStyleFromElement (AxmlElement amlElement, MapSourceComponentInterface mapSourceComponent)
	{
		StyleComponentInterface styleComponent = null;
		AxmlExtensionCollectionInterface extensions;
		extensions = amlElement.getExtensions();
		Vector styleExtensions = getStyleExtensions(extensions);

		StyleExtension styleExtension = null;
		boolean match = false;
		
		for (int i=0; i < styleExtensions.size(); i++)
		{
			
			styleExtension = (StyleExtension)styleExtensions.elementAt(i);
			UAQueryInterface uaQuery;
			uaQuery = styleExtension.getUAQuery();
			
			UAProfile uaProfile;
			uaProfile = getUAProfile();
			
			if (uaQuery != null)
			{
				if (uaQuery.match(uaProfile) == true)
				{
					match = true;
					break;
				}
			}
			else
			{
				String device = styleExtension.getDevice();
				if (device != null)
				{
					String amlID = uaProfile.getAmlID();
					if (amlID.equals(device))
					{
						match = true;
						break;
					}
				}
				else
				{
					String protocol = styleExtension.getProtocol();
					if (protocol != null)
					{
						String xmlID = uaProfile.getXmlID();
						if (xmlID.equals(protocol))
						{
							match = true;
							break;
						}
					}
				}
			}
		}
		
		// A matched extension either names a style or inlines one. A named style comes from the
		// first map whose source component equals mapSourceComponent and whose XmlStyleID name
		// equals styleId; if no map qualifies, the result stays null.
		if (match)
		{
			String styleId = styleExtension.getStyleId();
			
			if (styleId != null)
			{
				boolean foundMap = false;
				Enumeration maps = oMapContainer.getMaps();
				
				// foundMap ends the scan at the first qualifying map.
				while (maps.hasMoreElements() && foundMap == false)
				{
					MapInterface map = (MapInterface)maps.nextElement();
					MapSourceComponentInterface itMapSourceComponent = map.getMapSourceComponent();
					
					if (itMapSourceComponent.isEqual(mapSourceComponent))
					{
	
						StyleComponentInterface itStyleComponent = map.getStyleComponentInterface();
						StyleIDInterface itStyleID = itStyleComponent.getStyleID();
						if (itStyleID instanceof XmlStyleID)
						{
							XmlStyleID itXmlStyleID = (XmlStyleID)itStyleID;
							String itId = itXmlStyleID.getName();
							
							if (itId.equals(styleId))
							{
								// We have a match
								styleComponent = itStyleComponent;
								foundMap = true;
							}
						}
					}
				}
			}
			else
			{
				String inlineStyle = styleExtension.getInlineStyle();
				if (inlineStyle != null)
				{
					// The inline text is wrapped into a full Style document so
					// StyleComponent.fromXml can read it like a named style; a parse failure is
					// logged and leaves the result null.
					String completeStyle = "<Style><StyleID>" + UNKNOWN_STYLE_ID + 
						"</StyleID><Representation>" + inlineStyle + 
						"</Representation></Style>";
					try
					{
						DOMParser parser = new DOMParser();
						StyleComponentInterface itStyleComponent = new StyleComponent();
						itStyleComponent.fromXml(parser.parse(completeStyle.toCharArray()).getDocumentElement());
						styleComponent = itStyleComponent;
					}
					catch (Exception ex)
					{
						oHandlerLogger.logError(ex);					
					}
				}
				
			}
		}
		
		return styleComponent;
	}
	
	public void handlePathEvent ()
	{
		if (oCurrentEvent instanceof XHtmlAmlGetStyleComponentHandlerEvent)
		{
			try
			{
				// Both the element and the root are read through the handler manager, so the root
				// registered by XHtmlAmlElementPathHandler has to be in place.
				AxmlElement currentAmlElement = AmlPathUtils.getAmlElement (oHandlerManager, oCurrentAmlPath); 

				String name = currentAmlElement.getName();
				
				MapSourceComponentInterface mapSourceComponent = new MapSourceComponent(name);

				AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement (oHandlerManager);
				MapPathInterface mapPath = getMapPath(rootAmlElement, oCurrentAmlPath);

				StyleComponentInterface styleComponent = getStyleFromElement(currentAmlElement,mapSourceComponent);
				
				// The element's own style takes precedence, and the map container is asked only
				// when none applies. If the container also yields null, the next call throws and
				// the catch below logs it, so no events are posted.
				if (styleComponent == null)
				{
					styleComponent = oMapContainer.getStyleComponent (mapPath, mapSourceComponent, oUAProfile);
				}

				StyleIDInterface styleID = styleComponent.getStyleID();
				// we set the state for the style component stack.
				XHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent;
				setStyleIDStateEvent = new XHtmlAmlSetStyleIDStateHandlerEvent (oCurrentAmlPath, styleID);
				// The two state events go out through postEventNow before the handled event is
				// posted, so the style ID and top style element for this path are set first.
				oHandlerManager.postEventNow(setStyleIDStateEvent);

				XmlElementInterface styleXmlElement = styleComponent.getXmlElement();

				// we set the top handlet xml element for processing style.
				XHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent;
				setTopStyleElementStateEvent = new XHtmlAmlSetTopStyleElementStateHandlerEvent(oCurrentAmlPath, styleXmlElement);
				oHandlerManager.postEventNow(setTopStyleElementStateEvent);

				// we handle the style
				XHtmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent;
				getStyleComponentHandledHandlerEvent = new XHtmlAmlGetStyleComponentHandledHandlerEvent (oCurrentAmlPath,styleXmlElement);
				oHandlerManager.postEvent(getStyleComponentHandledHandlerEvent);
			}
			catch (Exception ex)
			{
				oHandlerLogger.logError(ex);					
			}
		}
	}
}

/*
 * Finds the style component for the AML element at the current path and announces it.
 * handlePathEvent resolves the element, builds a map path of element names from the root with
 * getMapPath, and tries getStyleFromElement, which picks a style from the element's own style
 * extensions. Only if that gives null does it fall back to the map container's mapping. The chosen
 * style's ID and XML element go out in two state events through postEventNow, then a handled event
 * goes out through postEvent. setMapContainer must be called before events arrive.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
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
import com.lorrono.parsing.DOMParser;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.profile.interfaces.UAQueryInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Finds the style component for the current AML element, either from the
 * element's style extensions or from the style mapping.
 */
public class JHtmlAmlGetStyleComponentHandler extends JHtmlAmlPathHandler {

	/**
	 * Used as the StyleID in the wrapper document built for an inline style, which is reached only
	 * when the matching extension gives no style ID.
	 */
	private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

	/**
	 * Supplies both the named-style maps scanned in getStyleFromElement and the fallback mapping
	 * in handlePathEvent. While it is null, a style event that reaches either use fails with an
	 * exception that handlePathEvent logs, and no events are posted.
	 */
	private MapContainerInterface oMapContainer;
	
  // ----------------------------
  // JHtmlHandlerInterface Implementation
  // ----------------------------
  public Vector getEvents() {
    Vector oBlastEvents = new Vector();
    JHtmlEventDescriptor oBlastEvent;
    
    oBlastEvent = new JHtmlEventDescriptor("JHtmlAmlGetStyleComponentHandlerEvent");
    oBlastEvents.addElement(oBlastEvent);
    
    return oBlastEvents;
  }
  // -----------------------------------------------------


  // ================================
  // JHtmlAmlHandlerInterface Implementation
  // ================================
  public long jhtmlAmlPathRelevance() {
    long lCurrentJHtmlAmlPathRelevance = 0L;

    if (oCurrentEvent instanceof JHtmlAmlGetStyleComponentHandlerEvent) {

      lCurrentJHtmlAmlPathRelevance = 20L;
    } // End of if()

    return lCurrentJHtmlAmlPathRelevance;
  } // End of Method
  // ------------------------------------



  // ------------------------------------
  // Current Subclass Operational Methods
  // ------------------------------------

	// set Handler Context MapContainer
	public void setMapContainer(MapContainerInterface mapContainer){
		oMapContainer = mapContainer;
	}

	public MapContainerInterface getMapContainer() {
		return oMapContainer;
	}

	/**
	 * Walks the AML path from the given root element, reassigning amlElement at each step, so each
	 * index is taken from the element just reached. For example, a root named doc and a path with
	 * indices 2 then 0 gives three components: doc, the name of axmlElementAt(2), then the name of
	 * that element's axmlElementAt(0). An empty path gives only the root's name. Exceptions go to
	 * handlePathEvent, which logs them.
	 */
	private MapPathInterface getMapPath(AxmlElement inputElement, AmlPathInterface oXmlPath) throws AmlPathIndexOutOfBoundsException {
		AxmlElement amlElement = inputElement;
		int indexComponent = 0;
		int numberComponents = oXmlPath.getNumberAmlPathComponents();

		MapPath mapPath = new MapPath();

		String elementName = inputElement.getName();
		// add the document node
		MapPathComponent mapPathComponent =
							new MapPathComponent(elementName);
		mapPath.addMapPathComponent(mapPathComponent);

		for(;indexComponent < numberComponents; indexComponent++) {
			AmlPathComponentInterface pathComponent =
				oXmlPath.getAmlPathComponentAt(indexComponent);
			int pathIndex = pathComponent.getPathIndex();

			amlElement = amlElement.axmlElementAt(pathIndex);

			elementName = amlElement.getName();
			mapPathComponent = new MapPathComponent(elementName);

		  mapPath.addMapPathComponent(mapPathComponent);
		}

		return mapPath;
	}

	/**
	 * Keeps only StyleExtension entries, in collection order, which is the order the first-match
	 * loop in getStyleFromElement tries them. A null collection gives an empty Vector, and an
	 * index that throws ArrayIndexOutOfBoundsException is skipped rather than ending the scan.
	 */
	private Vector getStyleExtensions(AxmlExtensionCollectionInterface extensions) {
		Vector styleExtensions = new Vector();

		if (extensions != null) {
			int numberExtensions = extensions.getNumberExtensions();
		
			for(int i=0;i<numberExtensions;i++) {
				try {
					AxmlExtensionInterface extension = extensions.extensionAt(i);
					if (extension instanceof StyleExtension) {
						styleExtensions.add((StyleExtension) extension);
					}
				}
				catch (ArrayIndexOutOfBoundsException ae) {
				}
			}
			return styleExtensions;
		}
		// no extensions
		return styleExtensions;
	}

	/**
	 * Returns a style chosen by the element's own extensions, or null so that the caller falls
	 * back to the mapping. Null results when no extension matches, when the style ID names no
	 * matching map, when the matched extension has neither a style ID nor an inline style, or when
	 * the inline style fails to parse.
	 */
	private StyleComponentInterface getStyleFromElement(AxmlElement amlElement,
				MapSourceComponentInterface mapSourceComponent) {
		StyleComponentInterface styleComponent = null;
		// check any extensions
		AxmlExtensionCollectionInterface extensions = amlElement.getExtensions();
		Vector styleExtensions = getStyleExtensions(extensions);
		// styleExtensions is empty if no style extensions found.

		StyleExtension styleExtension = null;
		boolean match = false;

		for(int i = 0; i<styleExtensions.size(); i++) {
			styleExtension = (StyleExtension) styleExtensions.elementAt(i);

			// first check for a query
			UAQueryInterface uaQuery = styleExtension.getUAQuery();
			UAProfile uaProfile = getUAProfile();

			// Each extension is tested on one criterion only, in this order: its UA query if it
			// has one, otherwise its device against the profile's AmlID, otherwise its protocol
			// against the profile's XmlID. An extension whose query fails is not tested on device
			// or protocol, and one with none of the three never matches.
			if(uaQuery != null) {
				if (uaQuery.match(uaProfile)) {
					match = true;
					break;
				}
			}
			else {
				String device = styleExtension.getDevice();
				if (device != null) {
				// next check for a device
					String amlID = uaProfile.getAmlID();
					if (amlID.equals(device)) {
						match = true;
						break;
					}
				}
				else {
					// next check for a protocol
					String protocol = styleExtension.getProtocol();
					if (protocol != null) {
						String xmlID = uaProfile.getXmlID();
						if (xmlID.equals(protocol)) {
							match = true;
							break;
						}
					}
				}
			}
		}
					
		// styleExtension still refers to the matched entry because the loop breaks on a match.
		// When nothing matched it holds the last entry, and this guard keeps that entry from being
		// used.
		if (match == true) {
			// now get the styleID
			String styleId = styleExtension.getStyleId();

			if (styleId != null) {
				boolean foundMap = false;
				// try to get a styleComponent from the map container
				Enumeration maps = oMapContainer.getMaps();
				// Maps are tried in the container's order. The first map whose source component
				// equals the element's, and whose style ID is an XmlStyleID named styleId, is
				// taken, and foundMap ends the scan there. If no map qualifies, null is returned
				// and the inline style is not tried.
				while(maps.hasMoreElements() && (foundMap == false)) {
					MapInterface map = (MapInterface) maps.nextElement();
				// if the mapSource matches, get the styleComponent
				// and compare the styleId
					MapSourceComponentInterface itMapSourceComponent =
						map.getMapSourceComponent();
					if (itMapSourceComponent.isEqual(mapSourceComponent)) {
						StyleComponentInterface itStyleComponent =
							map.getStyleComponentInterface();
						StyleIDInterface itStyleID =
							itStyleComponent.getStyleID();
						if (itStyleID instanceof XmlStyleID) {
							XmlStyleID itXmlStyleID = (XmlStyleID) itStyleID;
							String itId = itXmlStyleID.getName();
							if (itId.equals(styleId)) {
								styleComponent = itStyleComponent;
								// break out of loop
								foundMap = true;
							}
						}
					}
				}
			}
			else {
				// deal with inline style
				String inlineStyle = styleExtension.getInlineStyle();

				if (inlineStyle != null) {
					// The inline text becomes the Representation of a Style element whose StyleID
					// is UNKNOWN_STYLE_ID. The parsed document element then fills a new
					// StyleComponent through fromXml.
					String completeStyle =
						"<Style><StyleID>"+UNKNOWN_STYLE_ID+
							"</StyleID><Representation>"+
							inlineStyle +
							"</Representation></Style>";
					try {
						DOMParser parser = new DOMParser();
						StyleComponentInterface itStyleComponent =
							new StyleComponent();

						itStyleComponent.fromXml(
								parser.parse(
									completeStyle.toCharArray()
									).getDocumentElement()
							);
						styleComponent = itStyleComponent;
					}	
					catch (Exception te) {
						oHandlerLogger.logError(te);
					}
				}
			}
		}

		return styleComponent;
	}

  public void handlePathEvent() {
    if (oCurrentEvent instanceof JHtmlAmlGetStyleComponentHandlerEvent) {
      try {

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
				String elementName = amlElement.getName();

				MapSourceComponentInterface mapSourceComponent = new MapSourceComponent(elementName);
				
				// get the mapPathInterface from the inDocument
				AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement(oHandlerManager);
				MapPathInterface mapPath = getMapPath(rootAmlElement, oCurrentAmlPath);
				// see if the element has a styleExtension
				StyleComponentInterface styleComponent =
					getStyleFromElement(amlElement, mapSourceComponent);
				// The mapping is consulted only when the element's extensions gave nothing. If it
				// also returns null, getStyleID below throws, the catch logs the exception, and
				// none of the three events is posted.
				if (styleComponent == null) {
				// if no style can be found
				// then use the style mapping to get a styleComponent
					styleComponent = 
						oMapContainer.getStyleComponent(mapPath, mapSourceComponent, oUAProfile);
				}
			
				StyleIDInterface styleID = styleComponent.getStyleID();

        JHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateHandlerEvent = new JHtmlAmlSetStyleIDStateHandlerEvent(oCurrentAmlPath,styleID);
        // do not post but post now
        oHandlerManager.postEventNow(setStyleIDStateHandlerEvent);

				XmlElementInterface styleXmlElement = styleComponent.getXmlElement();

        JHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateHandlerEvent = new JHtmlAmlSetTopStyleElementStateHandlerEvent(oCurrentAmlPath,styleXmlElement);
        // do not post but post now
        oHandlerManager.postEventNow(setTopStyleElementStateHandlerEvent);

        // The handled event carries the same style XML element as the top-style state event.
        // JHtmlAmlGetStyleComponentHandledHandler passes that element on, together with the path,
        // in a create-element handlet event.
        JHtmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent = new JHtmlAmlGetStyleComponentHandledHandlerEvent(oCurrentAmlPath,styleXmlElement);
        oHandlerManager.postEvent(getStyleComponentHandledHandlerEvent);
      }
      catch (Exception e) {
				// Any failure in the lookup or in posting ends the handling of this event here.
				// State events already posted before the failure stay posted.
				oHandlerLogger.logError(e);
    	}
    }
  } // End of Method

  // ------------------------------------

} // End of Class

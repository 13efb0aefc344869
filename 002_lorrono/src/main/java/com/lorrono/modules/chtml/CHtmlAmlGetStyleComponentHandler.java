package com.lorrono.modules.chtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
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
 * A cHTML Document handler that handles style getting
 *
 * Event Definitions:
 *    asks that a style be found and the details be posted
 *
 */
public class CHtmlAmlGetStyleComponentHandler extends CHtmlAmlPathHandler {

  /**
   * The ID given to a style built from an inline style.
   *
   */
  private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

  /**
   * The reference to the MapContainer
   *
   */
  private MapContainerInterface oMapContainer;

  /**
   * Gets the Events supported by this EventSupport
   *
   * @return a Vector of CHtmlEvents representing the Events
   *    that the implementor of this object is interested in.
   * @see com.lorrono.modules.chtml.util.CHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetStyleComponentHandlerEvent");
    events.addElement(eventDescriptor);

    return(events);

  }

  /**
   * Implements the chtmlAmlPathRelevance() method.
   * Returns a relevance of 20 if there is a CHtmlAmlGetStyleComponentHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlGetStyleComponentHandlerEvent
   */
  public long chtmlAmlPathRelevance() {

    long currentCHtmlAmlPathRelevance = 0;

    if(oCurrentEvent instanceof CHtmlAmlGetStyleComponentHandlerEvent) {

      currentCHtmlAmlPathRelevance = 20;

    } // if

    return currentCHtmlAmlPathRelevance;

  }

  /**
   * Allows the MapContainer to be set.
   *
   * @param mapContainer the MapContainer for this handler
   */
  public void setMapContainer(MapContainerInterface mapContainer) {

    // This must be set before any event is handled. Both style lookups dereference oMapContainer,
    // and a resulting exception is only logged.
    oMapContainer = mapContainer;

  }

  /**
   * Gets the set MapContainer.
   *
   * @return the MapContainer.
   */
  public MapContainerInterface getMapContainer() {

    return oMapContainer;

  }

  /**
   * Gets the MapPath for a particular AmlElement and AmlPathInterface.
   * Basically, it creates a MapPath representing the AmlPathInterface.
   * The current implementation of this method uses the paths indicies to get
   * the element names.
   *
   * @param amlElement the AxmlElement containing the AmlPathInterface
   * @param amlPath the AmlPathInterface from which we want the MapPath.
   *
   * @return the MapPath
   */
  private MapPathInterface getMapPath(AxmlElement amlElement, AmlPathInterface amlPath) throws AmlPathIndexOutOfBoundsException {

    MapPath mapPath = null;

    // for each aml component in the path, create an equivilent
    // component in the MapPath.  Only the index of each path
    // component is used.
    AxmlElement currentAmlElement = amlElement;
    // The result has numberComponents + 1 entries: the root name, then one per step. For example,
    // indices [2, 0] from root A give A, then child 2 of A, then child 0 of that child.
    int indexComponent = 0;
    int pathIndex = 0;
    int numberComponents = amlPath.getNumberAmlPathComponents();

    mapPath = new MapPath();

    // create the component for the current element
    String elementName = amlElement.getName();
    MapPathComponent mapPathComponent = new MapPathComponent(elementName);
    mapPath.addMapPathComponent(mapPathComponent);

    // for each component, create a MapPathComponent
    while(indexComponent < numberComponents) {

      AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt(indexComponent);

      pathIndex = amlPathComponent.getPathIndex();
      // Each index is relative to the element reached by the previous step. An index that is out
      // of range throws, and handlePathEvent then logs the error and posts nothing.
      currentAmlElement = currentAmlElement.axmlElementAt(pathIndex);
      elementName = currentAmlElement.getName();
      mapPathComponent = new MapPathComponent(elementName);
      mapPath.addMapPathComponent(mapPathComponent);

      indexComponent++;

    }

    return mapPath;

  }

  /**
   * Gets a Vector of the StyleExtensions in an AxmlExtensionCollectionInterface.
   * If there are no StyleExtensions, or the supplied AxmlExtensionCollectionInterface
   * is null then an empty vector is returned.
   *
   * @param extensions the AxmlExtensionCollectionInterface from which styles are to be found
   *
   * @return a Vector of StyleExtensions.
   */
  private Vector getStyleExtensions(AxmlExtensionCollectionInterface extensions) {

    Vector styleExtensions = new Vector();

    if(extensions != null) {

      int numberExtensions = extensions.getNumberExtensions();
      for(int i=0; i<numberExtensions; i++) {

        // An ArrayIndexOutOfBoundsException skips only that index; the scan goes on with the next
        // one.
        try {

          AxmlExtensionInterface extension = extensions.extensionAt(i);

          if ( extension instanceof StyleExtension ) {

            styleExtensions.add( (StyleExtension) extension );

          }

        } catch (ArrayIndexOutOfBoundsException ae) {

          // skip extensions that can't be read

        }

      } // for

      // Both branches return a new Vector, which may be empty but is never null.
      return styleExtensions;

    } else {

      return styleExtensions;

    } // if

  }

  /**
   * This method extracts a style, if there is one, from an AxmlElement.
   * If there are no style specified on the element, then null is returned.
   * If none of the extensions styles match the UAProfile then null is returned
   * If a styleId parameter is set, then one of the style mappings in the MapContainer
   * must match, and have a map that matches the supplied mapSourceComponent before it is
   * returned.
   *
   * @param amlElement the AxmlElement that might contain the style to retrieve
   * @param mapSourceComponent the MapSourceComponentInterface the represents the
   *    underlying source owning the AxmlElement.  This isn't used to get the style
   *    but is used as a double check to ensure the mapping specified is for the correct
   *    document.
   *
   */
  private StyleComponentInterface getStyleFromElement(AxmlElement amlElement, MapSourceComponentInterface mapSourceComponent) {

    // the return value, null or a StyleComponent
    StyleComponentInterface styleComponent = null;

    // local StyleComponent
    StyleComponentInterface itStyleComponent = null;

    AxmlExtensionCollectionInterface extensions = amlElement.getExtensions();

    Vector styleExtensions = getStyleExtensions( extensions );

    boolean match = false;
    StyleExtension styleExtension = null;

    // Extensions are tried in collection order and the first match wins.
    for ( int i = 0; i < styleExtensions.size(); i++) {

      styleExtension = ( StyleExtension ) styleExtensions.elementAt(i);

      UAQueryInterface uaQuery = styleExtension.getUAQuery();
      UAProfile uaProfile = getUAProfile();

      // Priority for each extension: a UA query, if present, decides on its own. Otherwise the
      // device is compared with the profile AML ID, otherwise the protocol with the profile XML
      // ID. An extension with none of these never matches.
      if ( uaQuery != null ) {

        if ( uaQuery.match( uaProfile ) ) {

          match = true;
          break;

        } // if uaQuery.match

      } else {  // if uaQuery == null

        String device = styleExtension.getDevice();

        if ( device != null ) {

          String amlID = uaProfile.getAmlID();

          if ( amlID.equals( device ) ) {

            match = true;
            break;

          }

        } else {  // device == null

          String protocol = styleExtension.getProtocol();

          if ( protocol != null ) {

            String xmlID = uaProfile.getXmlID();

            if ( xmlID.equals( protocol ) ) {

              match = true;
              break;

            } // if xmlID.equals

          } // protocol != null

        } // device == null ? protocol

      } // if uaQuery == null

    } // for

    // The flag is needed because after a loop with no match styleExtension still holds the last
    // extension examined.
    if ( match ) {

      // if matched get the styleId
      String styleId = styleExtension.getStyleId();

      // if there is a styleId, look it up in the MapContainer
      if ( styleId != null ) {

        // compare the styleId with the
        // mapSourceComponent in each Map until there
        // is a match.
        boolean foundMap = false;

        // The first map whose source equals mapSourceComponent and whose XmlStyleID name equals
        // styleId wins. Style IDs of other kinds are passed over. If none fit, null is returned
        // and the caller falls back to the container lookup.
        Enumeration maps = oMapContainer.getMaps();

        while(maps.hasMoreElements() && foundMap == false) {

          MapInterface map = (MapInterface) maps.nextElement();
          MapSourceComponentInterface itMapSourceComponent = map.getMapSourceComponent();

          if(itMapSourceComponent.isEqual(mapSourceComponent)) {

            // get the styleComponent for that mapSourceComponent
            itStyleComponent = map.getStyleComponentInterface();

            // compare the styleId to that StyleComponent
            StyleIDInterface itStyleID = itStyleComponent.getStyleID();

            if(itStyleID instanceof XmlStyleID) {

              XmlStyleID itXmlStyleID = (XmlStyleID) itStyleID;
              String itId = itXmlStyleID.getName();

              // compare the names
              if(itId.equals(styleId)) {

                styleComponent = itStyleComponent;

                // ensure that we choose this one.
                foundMap = true;

              } // if itId

            } // if itStyleId

          } // if itMapSourceComponent

        } // while

      } else {

        // there is no styleid, so try and resolve
        // inlineStyle.

        String inlineStyle = styleExtension.getInlineStyle();

        if ( inlineStyle != null ) {

          // convert to XML
          String completeStyle = "<Style><StyleID>" + UNKNOWN_STYLE_ID + "</StyleID>" +
            "<Representation>" + inlineStyle + "</Representation></Style>";

          try {

            DOMParser parser = new DOMParser();

            // construct styleComponent from the string
            itStyleComponent = new StyleComponent();
            // styleComponent is assigned only after fromXml succeeds, so a parse failure leaves
            // the result null after logging.
            itStyleComponent.fromXml(parser.parse(completeStyle.toCharArray()).getDocumentElement());

            // success, load into result
            styleComponent = itStyleComponent;

          } catch (Exception ex) {

            // on error, dont set style, but log!
            oHandlerLogger.logError(ex);

          }

        }

      }

    } // if matched

    // Null means the element supplies no usable style, and the caller then asks the MapContainer.
    return styleComponent;

  }

  /**
   * Implements the method for handling the CHtmlAmlGetStyleComponentHandlerEvent events
   *
   */
  public void handlePathEvent() {

    if(oCurrentEvent instanceof CHtmlAmlGetStyleComponentHandlerEvent) {

      try {

        // Get the element at the current path.
        AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

        String amlElementName = currentAmlElement.getName();

        // Create a MapSourceComponent representing the AxmlElement.
        MapSourceComponentInterface mapSourceComponent = new MapSourceComponent(amlElementName);

        // Create a MapPath representing the path of the AxmlElement.
        AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement(oHandlerManager);
        // This relies on the root having been set through AmlPathUtils.setRootAmlElement, as
        // CHtmlAmlElementPathHandler does.
        MapPathInterface mapPath = getMapPath(rootAmlElement, oCurrentAmlPath);

        // look to see whether there is a style associated with the element before
        // trying to get it from the Xml Style Repository
        StyleComponentInterface styleComponent = getStyleFromElement(currentAmlElement,mapSourceComponent);

        // if no style, look it up in the MapContainer, that is the XML Style Repository
        if ( styleComponent == null ) {

          // If this also returns null, getStyleID below throws. The error is logged, and no state
          // or handled event is posted.
          styleComponent = oMapContainer.getStyleComponent(mapPath, mapSourceComponent, oUAProfile);

        }

        // set the StyleID state

        StyleIDInterface styleID = styleComponent.getStyleID();

        CHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent  = new CHtmlAmlSetStyleIDStateHandlerEvent(oCurrentAmlPath, styleID);
        // The two state events go through postEventNow and the handled event through postEvent.
        // Keep the state events first so the state is recorded before the handled event leads on
        // to element creation.
        oHandlerManager.postEventNow(setStyleIDStateEvent);

        // set the StyleXmlElement state

        XmlElementInterface styleXmlElement = styleComponent.getXmlElement();

        CHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent  = new CHtmlAmlSetTopStyleElementStateHandlerEvent(oCurrentAmlPath, styleXmlElement);
        oHandlerManager.postEventNow(setTopStyleElementStateEvent);

        // post a style component handled
        CHtmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent = new CHtmlAmlGetStyleComponentHandledHandlerEvent(oCurrentAmlPath, styleXmlElement);
        oHandlerManager.postEvent(getStyleComponentHandledHandlerEvent);

      } catch (Exception e) {

        // Any failure along the chain ends here, and nothing more is posted for this path.
        oHandlerLogger.logError(e);

      }

    } // if

  }

}

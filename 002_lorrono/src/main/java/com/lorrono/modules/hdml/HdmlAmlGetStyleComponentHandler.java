/*
 * Works out which style component applies to the AML element at the current path, then posts that
 * style back through the handler manager. handlePathEvent finds the element and names a map source
 * component after it. It builds a map path from the document root and finds the effective parent
 * by skipping one group, or a list item together with its list. A form viewed as "summary", and
 * most children of such a form, get fixed inline styles. Any other element first tries its own
 * style extensions against the user-agent profile, then falls back to the map container's lookup,
 * so the container has to be set beforehand.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlContainer;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlList;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOrderedList;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.events.HdmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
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
 *
 * Handles AML paths.
 *
 *
 */

public class HdmlAmlGetStyleComponentHandler extends HdmlAmlPathHandler {


  /**
   * Used as the StyleID of every style assembled from an inline or hard-coded representation, both
   * in getStyleFromElement and in getStyleComponentInterface.
   */
  private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

  /**
   * Holds the maps searched for an extension's style ID and used for the path-based fallback; only
   * setMapContainer assigns it.
   */
  private MapContainerInterface oMapContainer;

  /**
   * Builds a new one-element vector on each call, naming the get-style-component event as the only
   * event this handler declares.
   */
  public java.util.Vector getEvents() {
    Vector events = new java.util.Vector();

    HdmlEventDescriptor eventDescriptor;

    eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetStyleComponentHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Gives 20 for a get-style-component event and 0 otherwise. HdmlAmlPathHandler asks for this
   * only on path events, and HdmlAmlHandler only after the AML ID check passes.
   */
  public long hdmlAmlPathRelevance() {
    long currentHdmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof HdmlAmlGetStyleComponentHandlerEvent) {
      currentHdmlAmlPathRelevance = 20;
    }

    return currentHdmlAmlPathRelevance;
  }




  public void setMapContainer(MapContainerInterface mapContainer) {
    oMapContainer = mapContainer;
  }

  public MapContainerInterface getMapContainer() {
    return oMapContainer;
  }

  // Builds a map path from the names of the elements along the AML path.
  private MapPathInterface getMapPath(AxmlElement amlElement, AmlPathInterface amlPath) throws AmlPathIndexOutOfBoundsException {

    AxmlElement currentAmlElement = amlElement;
    int indexComponent = 0;
    int numberComponents = amlPath.getNumberAmlPathComponents();

    // The root's name is added first, so a path with n components yields n+1 map path components,
    // and an empty path yields only the root name.
    MapPath mapPath = new MapPath();
    String name = amlElement.getName();
    MapPathComponent mapPathComponent = new MapPathComponent(name);
    mapPath.addMapPathComponent(mapPathComponent);

    for(; indexComponent < numberComponents; indexComponent++) {

      AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt(indexComponent);

      int pathIndex = amlPathComponent.getPathIndex();

      // Each component's path index selects a child of the element reached so far, so the walk
      // goes down one level per component, starting at amlElement.
      currentAmlElement = currentAmlElement.axmlElementAt(pathIndex);

      name = currentAmlElement.getName();
      mapPathComponent = new MapPathComponent(name);
      mapPath.addMapPathComponent(mapPathComponent);

    }

    return mapPath;
  }

  /**
   * Keeps only the StyleExtension entries, in collection order; a null collection gives an empty
   * vector rather than null.
   */
  private Vector getStyleExtensions(AxmlExtensionCollectionInterface extensions) {

    Vector styleExtensions = new Vector();

    if (extensions != null) {

      int numberExtensions = extensions.getNumberExtensions();

      for (int i = 0; i < numberExtensions; i++) {
        // An ArrayIndexOutOfBoundsException from a single lookup is swallowed, so that slot is
        // skipped and the scan goes on with the next index.
        try {
          AxmlExtensionInterface extension = extensions.extensionAt(i);

          if (extension instanceof StyleExtension) {
            styleExtensions.add((StyleExtension) extension);
          }


        } catch (ArrayIndexOutOfBoundsException ae) {}
      }

      return styleExtensions;
    } else {

      return styleExtensions;
    }
  }

  /**
   * Returns the style for the first of the element's style extensions that fits the user-agent
   * profile, or null when none fits or the matching extension resolves to nothing.
   */
  private StyleComponentInterface getStyleFromElement(AxmlElement amlElement, MapSourceComponentInterface mapSourceComponent) {

    StyleComponentInterface styleComponent = null;

    AxmlExtensionCollectionInterface extensions;

    extensions = amlElement.getExtensions();

    Vector styleExtensions = getStyleExtensions(extensions);

    StyleExtension styleExtension = null;
    boolean match = false;
    // Each extension is tested in a fixed order. A UA query, when present, decides alone.
    // Otherwise a device is compared with the profile's AML ID, and failing that a protocol is
    // compared with its XML ID. An extension with none of the three never matches.
    for (int i = 0; i < styleExtensions.size(); i++) {
      styleExtension = (StyleExtension) styleExtensions.elementAt(i);

      UAQueryInterface uaQuery = styleExtension.getUAQuery();
      UAProfile uaProfile = getUAProfile();

      if (uaQuery != null) {
        // Now we have to process the UAQuery.
        if (uaQuery.match(uaProfile)) {
          match = true;
          break;
        }
      } else {
        // Now we have to handle the simple queries
        String device = styleExtension.getDevice();
        if (device != null) {
          String amlID = uaProfile.getAmlID();
          if (amlID.equals(device)) {
            match = true;
            break;
          }
        } else {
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

    // After the break, styleExtension holds the matching entry. Without a match it still holds the
    // last entry scanned, so only the match flag may decide what happens next.
    if (match) {

      // A style ID is looked up among the container's maps. The inline style is read only when the
      // style ID is null.
      String styleId = styleExtension.getStyleId();
      if (styleId != null) {

        boolean foundMap = false;
        Enumeration maps = oMapContainer.getMaps();
        // The first map whose source component equals this element's and whose XmlStyleID name
        // equals the extension's ID wins. Maps with other StyleID types are passed over, and if no
        // map fits, the result stays null and the caller falls back.
        while (maps.hasMoreElements() && !foundMap) {
          MapInterface map = (MapInterface) maps.nextElement();

          MapSourceComponentInterface itMapSourceComponent = map.getMapSourceComponent();

          if (itMapSourceComponent.isEqual(mapSourceComponent)) {
            StyleComponentInterface itStyleComponent = map.getStyleComponentInterface();

            StyleIDInterface itStyleID = itStyleComponent.getStyleID();
            if (itStyleID instanceof XmlStyleID) {
              XmlStyleID itXmlStyleID = (XmlStyleID) itStyleID;

              String itId = itXmlStyleID.getName();

              if (itId.equals(styleId)) {
                styleComponent = itStyleComponent;
                foundMap = true;
              }
            }
          }
        }
      } else {
        // Now we have an inline style
        String inlineStyle = styleExtension.getInlineStyle();
        // Wrapped the same way as in getStyleComponentInterface; a parse failure prints its trace
        // and leaves the result null.
        if (inlineStyle != null) {
          // The style ID is hard coded.
          String completeStyle = "<Style>" + "<StyleID>" + UNKNOWN_STYLE_ID + "</StyleID>" + "<Representation>" + inlineStyle + "</Representation>" + "</Style>";

          try {
            DOMParser parser = new DOMParser();
            StyleComponentInterface itStyleComponent = new StyleComponent();
            itStyleComponent.fromXml(parser.parse(completeStyle.toCharArray()).getDocumentElement());
            styleComponent = itStyleComponent;
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    }

    return styleComponent;
  }



  /**
   * Acts only on a get-style-component event. Any exception prints its trace and ends the method,
   * so the steps after the failing one never run.
   */
  public void handlePathEvent() {

    if (oCurrentEvent instanceof HdmlAmlGetStyleComponentHandlerEvent) {
      try {
        // The element's own name labels the map source component used both in the style-ID search
        // and in the fallback lookup.
        AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
        String name = currentAmlElement.getName();
        MapSourceComponentInterface mapSourceComponent = new MapSourceComponent(name);



        AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement(oHandlerManager);
        // Built from the document root rather than from the current element, so the map path names
        // every element from the root down to this one.
        MapPathInterface mapPath = getMapPath(rootAmlElement, oCurrentAmlPath);

        StyleComponentInterface styleComponent = null;

        AxmlElement parentElement = null;

        // Documents, pages and the root of a fragment skip the parent lookup. Their parentElement
        // stays null, which keeps them out of the summary-form-child branch.
        if (!(currentAmlElement instanceof AxmlDocument) && !(currentAmlElement instanceof AxmlPage) && currentAmlElement != rootAmlElement) {
          // Skip group and list wrappers to find the effective parent.
          AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
          parentElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

          // Example: for Text in ListItem in List in Form, the steps move from ListItem to List
          // and then to Form, so Form is the parent tested below. A ListItem that is not inside a
          // list stops at whatever holds it.
          if (parentElement instanceof AxmlGroup) {
            parentPath = AmlPathUtils.getParentPath(oHandlerManager, parentPath);
            parentElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
          } else if (parentElement instanceof AxmlListItem) {
            parentPath = AmlPathUtils.getParentPath(oHandlerManager, parentPath);
            parentElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
            if (parentElement instanceof AxmlList || parentElement instanceof AxmlOrderedList) {
              parentPath = AmlPathUtils.getParentPath(oHandlerManager, parentPath);
              parentElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);
            }
          }
        }

        // A summary-view form skips the extension and map lookups and always gets a fixed
        // Container style.
        if (currentAmlElement instanceof AxmlForm && "summary".equals(currentAmlElement.getAxmlAttributeValue("view"))) {
          String style = "<Container>" + "<Display child-container=\"aml:child\"/>" + "</Container>";
          styleComponent = getStyleComponentInterface(style);
        } else if (parentElement != null &&
            isSummaryFormChild(parentElement) && // We are a summary form child
            !(currentAmlElement instanceof AxmlTable) &&
            !(currentAmlElement instanceof AxmlTableRow) &&
            !(currentAmlElement instanceof AxmlTableCol) &&
            !(currentAmlElement instanceof AxmlGroup) &&
            !(currentAmlElement instanceof AxmlList) &&
            !(currentAmlElement instanceof AxmlOrderedList) &&
            !(currentAmlElement instanceof AxmlListItem) &&
            !(currentAmlElement instanceof AxmlContainer)) {

          // Tables, rows, columns, groups, lists, list items and containers were excluded above
          // and use the normal lookup. Input, text area and check box elements become a go link to
          // an anchor named by their name attribute.
          if (currentAmlElement instanceof AxmlInput || currentAmlElement instanceof AxmlTextArea || currentAmlElement instanceof AxmlCheckBox || currentAmlElement instanceof AxmlCheckBox) {
            String text = "";
            // The link text is "$" plus the name attribute, unless the type is "password", which
            // shows "***". Either a missing type or any other type gives the "$" form.
            if (currentAmlElement.getAxmlAttributeValue("type") != null) {

              if (currentAmlElement.getAxmlAttributeValue("type").equals("password")) {
                text = "***"; // Mask the password field
              } else {
                text = "$" + currentAmlElement.getAxmlAttributeValue("name");
              }
            } else {
              text = "$" + currentAmlElement.getAxmlAttributeValue("name");
            }
            // Example: name "pin" with type "password" gives <A task="go" dest="#pin"
            // label="input"><PCData text="***"/></A>.
            String style = "<A task=\"go\" dest=\"#" + currentAmlElement.getAxmlAttributeValue("name") + "\" label=\"input\">" + "<PCData text=\"" + text + "\"/>" + "</A>";
            styleComponent = getStyleComponentInterface(style);
          } else if (currentAmlElement instanceof AxmlText) {
            String style = "<PCData text=\".:text\" " + "halign=\"aml:handler\" marquee=\"aml:handler\" />";
            styleComponent = getStyleComponentInterface(style);
          } else if (currentAmlElement instanceof AxmlBr) {
            String style = "<Br/>";
            styleComponent = getStyleComponentInterface(style);
          } else if (currentAmlElement instanceof AxmlImage) {
            String style = "<Img alt=\".:alt\" src=\"aml:handler\"/>";
            styleComponent = getStyleComponentInterface(style);
          } else if (currentAmlElement instanceof AxmlLink) {
            String style = "<A dest=\"aml:handler\" child-container=\"aml:child\" />";
            styleComponent = getStyleComponentInterface(style);
          } else if (currentAmlElement instanceof AxmlChoice) {
            String style = "<Choice name=\".:name\" key=\".:name\" view=\"aml:handler\" default=\"aml:handler\" child-container=\"aml:child\" />";
            styleComponent = getStyleComponentInterface(style);
          }

        } else {
          // The element's own style extension takes priority. Only when that yields null does the
          // map container choose by map path, source name and the UA profile.
          styleComponent = getStyleFromElement(currentAmlElement, mapSourceComponent);
          if (styleComponent == null) {
            styleComponent = oMapContainer.getStyleComponent(mapPath, mapSourceComponent, oUAProfile);
          }
        }

        // Both events posted below carry the same current path and this style XML element.
        XmlElementInterface styleXmlElement = styleComponent.getXmlElement();

        // Set a new state at the top.
        HdmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = new HdmlAmlSetTopStyleElementStateHandlerEvent(oCurrentAmlPath, styleXmlElement);
        // The top-state event is sent with postEventNow before the handled report is sent with
        // postEvent.
        oHandlerManager.postEventNow(setTopStyleElementStateEvent);

        // Report that the style component has been handled.
        HdmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent = new HdmlAmlGetStyleComponentHandledHandlerEvent(oCurrentAmlPath, styleXmlElement);
        oHandlerManager.postEvent(getStyleComponentHandledHandlerEvent);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

  }


  /**
   * Wraps a representation fragment in a Style element with the UNKNOWN ID and loads it into a new
   * StyleComponent. If parsing or loading fails, it prints the trace and returns null.
   */
  public StyleComponentInterface getStyleComponentInterface(String style) {

    // The style ID is hard coded.
    String completeStyle = "<Style>" + "<StyleID>" + UNKNOWN_STYLE_ID + "</StyleID>" + "<Representation>" + style + "</Representation>" + "</Style>";
    // Example: "<Br/>" becomes
    // <Style><StyleID>UNKNOWN</StyleID><Representation><Br/></Representation></Style> before
    // parsing.
    try {
      DOMParser parser = new DOMParser();
      StyleComponentInterface itStyleComponent = new StyleComponent();
      itStyleComponent.fromXml(parser.parse(completeStyle.toCharArray()).getDocumentElement());
      return itStyleComponent;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }



  /**
   * Walks up parent elements until it reaches a form, a document, a choice or the top of a
   * fragment. Returns true only when that element is a form whose view is "summary". A choice
   * ancestor stops the search, so elements inside a choice are never summary-form children.
   */
  public boolean isSummaryFormChild(AxmlElement element) {

    // Each call climbs one parent, and a null parent ends the climb with false. Example: Text
    // under ListItem under a Form with view "summary" returns true, while a Form with any other
    // view returns false without looking higher.
    boolean flag = false;

    if ((element == null) || (element instanceof AxmlDocument) || (element instanceof AxmlChoice)) {
      flag = false;
    } else if (element instanceof AxmlForm) {
      if ("summary".equals(element.getAxmlAttributeValue("view"))) {
        flag = true;
      }
    } else {
      element = element.getAxmlParentElement();
      flag = isSummaryFormChild(element);
    }
    return flag;
  }

}

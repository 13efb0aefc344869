/*
 * Holds one style mapping made of four optional parts (a map path, a source component, a matcher
 * and a style component) and converts it to and from XML. fromXml takes a DOM element, builds a
 * new concrete object for each part from the first element carrying that part's tag name, and
 * stores it through the matching setter. toXml writes whichever parts are set back inside a
 * StyleMap element, skipping any that are null. fromXml never clears a field, so a part missing
 * from the XML keeps whatever value was set before.
 */
package com.lorrono.modules.maps;

import com.lorrono.modules.maps.interfaces.MapInterface;
import com.lorrono.modules.maps.interfaces.MapMatcherInterface;
import com.lorrono.modules.maps.interfaces.MapPathInterface;
import com.lorrono.modules.maps.interfaces.MapSourceComponentInterface;
import com.lorrono.modules.styles.StyleComponent;
import com.lorrono.modules.styles.interfaces.StyleComponentInterface;
import com.lorrono.parsing.XMLTextUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StyleMap implements MapInterface
{
    private MapPathInterface oMapPath;

    private MapSourceComponentInterface oMapSourceComponent;

    private StyleComponentInterface oComponentRepresentationContainer;

    private MapMatcherInterface oMapMatcher;

    /**
     * These are the tag names fromXml searches for. STYLE_MAP is used only as the wrapper that
     * toXml writes; fromXml never checks the name of the node it is given.
     */
    private static final String MAP_PATH_CONTAINER = "MapPathContainer";

    private static final String MAP_SOURCE_COMPONENT = "SourceComponent";

    private static final String MAP_MATCHER = "Matcher";

    private static final String STYLE_COMPONENT = "Style";

    private static final String STYLE_MAP = "StyleMap";

    public void setMapPath(MapPathInterface oMapPath) {
        this.oMapPath = oMapPath;
    }

    public MapPathInterface getMapPath()
    {
        return oMapPath;
    }

    public void setMapSourceComponent(MapSourceComponentInterface oMapComponent) {
        oMapSourceComponent = oMapComponent;
    }

    public MapSourceComponentInterface getMapSourceComponent() {
        return oMapSourceComponent;
    }

    public void setStyleComponentInterface(StyleComponentInterface oComponentRepresentationContainer) {
        this.oComponentRepresentationContainer = oComponentRepresentationContainer;
    }

    public StyleComponentInterface getStyleComponentInterface()
    {
        return oComponentRepresentationContainer;
    }

    public void setMapMatcher(MapMatcherInterface oMapMatcher) {
        this.oMapMatcher = oMapMatcher;
    }

    public MapMatcherInterface getMapMatcher()
    {
        return oMapMatcher;
    }

    /**
     * Accepts an element with any tag name. A non-element node, such as a text node, leaves every
     * field unchanged and only prints a message to standard output.
     */
    public void fromXml(Node oMapNode)
    {

        if (oMapNode.getNodeType() == Node.ELEMENT_NODE)
        {
            Element oMapElement = (Element)oMapNode;
            //
            // Now check for sub elements
            //

            //
            // Find a MAP_PATH_CONTAINER
            //
            NodeList oMapPathContainerNodeList = oMapElement.getElementsByTagName(MAP_PATH_CONTAINER);
            // getElementsByTagName searches every descendant in document order, not just direct
            // children, so item(0) may be nested deeper, even inside another part's element. Any
            // later elements with the same name are ignored.
            if (oMapPathContainerNodeList.getLength() > 0)
            {
                if (oMapPathContainerNodeList.item(0).getNodeType() == Node.ELEMENT_NODE)
                {
                    Element oMapPathContainerElement = (Element)oMapPathContainerNodeList.item(0);

                    MapPathContainer oMapPathContainer = new MapPathContainer();

                    // The new object parses its own sub-tree from the found element before it
                    // replaces the current map path.
                    oMapPathContainer.fromXml(oMapPathContainerElement);

                    if (oMapPathContainer != null)
                    {
                        this.setMapPath(oMapPathContainer);
                    }
                }
            }

            //
            // Find a MAP_SOURCE_COMPONENT
            //
            NodeList oMapSourceComponentNodeList = oMapElement.getElementsByTagName(MAP_SOURCE_COMPONENT);
            // The order of parts in the XML does not matter, because each part is found by its own
            // tag name rather than by position.
            if (oMapSourceComponentNodeList.getLength() > 0)
            {
                if (oMapSourceComponentNodeList.item(0).getNodeType() == Node.ELEMENT_NODE)
                {
                    Element oMapSourceComponentElement = (Element)oMapSourceComponentNodeList.item(0);

                    MapSourceComponent oMapSourceComponent = new MapSourceComponent();

                    oMapSourceComponent.fromXml(oMapSourceComponentElement);

                    if (oMapSourceComponent != null)
                    {
                        this.setMapSourceComponent(oMapSourceComponent);
                    }

                }
            }

            //
            // Find a MAP_MATCHER
            //
            NodeList oMapMatcherNodeList = oMapElement.getElementsByTagName(MAP_MATCHER);
            if (oMapMatcherNodeList.getLength() > 0)
            {
                if (oMapMatcherNodeList.item(0).getNodeType() == Node.ELEMENT_NODE)
                {
                    Element oMapMatcherElement = (Element)oMapMatcherNodeList.item(0);

                    MapMatcher oMapMatcher = new MapMatcher();

                    oMapMatcher.fromXml(oMapMatcherElement);

                    if (oMapMatcher != null)
                    {
                        this.setMapMatcher(oMapMatcher);
                    }

                }
            }

            //
            // Find a STYLE_COMPONENT
            //
            NodeList oStyleComponentNodeList = oMapElement.getElementsByTagName(STYLE_COMPONENT);
            if (oStyleComponentNodeList.getLength() > 0)
            {
                if (oStyleComponentNodeList.item(0).getNodeType() == Node.ELEMENT_NODE)
                {
                    Element oStyleComponentElement = (Element)oStyleComponentNodeList.item(0);

                    // The style part is built from the styles module's StyleComponent class rather
                    // than a maps class, but it is found and stored the same way.
                    StyleComponent oStyleComponent = new StyleComponent();

                    oStyleComponent.fromXml(oStyleComponentElement);

                    if (oStyleComponent != null)
                    {
                        this.setStyleComponentInterface(oStyleComponent);
                    }

                }
            }
        }
        else
        {
            System.out.println("A parser cannot handle this type");
        }
    }

    /**
     * The output order is fixed (path, source component, matcher, style), each as its own toXml
     * text, between the StyleMap start and end tags from XMLTextUtils. With all four fields null,
     * the result is only the StyleMap wrapper.
     */
    public String toXml()
    {
        StringBuffer oXml = new StringBuffer();

        oXml.append(XMLTextUtils.startElement(STYLE_MAP));

        MapPathInterface oMapPathInterface = getMapPath();
        if (oMapPathInterface != null )
        {
            oXml.append(oMapPathInterface.toXml());
        }

        MapSourceComponentInterface oMapSourceComponentInterface = getMapSourceComponent();
        if (oMapSourceComponentInterface != null)
        {
            oXml.append(oMapSourceComponentInterface.toXml());
        }

        MapMatcherInterface oMapMatcherInterface = getMapMatcher();
        if (oMapMatcherInterface != null)
        {
            oXml.append(oMapMatcherInterface.toXml());
        }

        StyleComponentInterface oStyleComponentInterface = getStyleComponentInterface();
        if (oStyleComponentInterface != null)
        {
            oXml.append(oStyleComponentInterface.toXml());
        }

        oXml.append(XMLTextUtils.endElement(STYLE_MAP));

        return oXml.toString();
    }
}

/*
 * Holds one source name, compares it with another source component by exact name, and reads or
 * writes it as the text of a SourceComponent element.
 */
package com.lorrono.modules.maps;

import com.lorrono.modules.maps.interfaces.MapSourceComponentInterface;
import com.lorrono.parsing.XMLTextUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MapSourceComponent implements MapSourceComponentInterface
{
    String sSourceName;
    private static final String MAP_SOURCE_COMPONENT="SourceComponent";

    public MapSourceComponent()
    {
	// constructor
    }

    public MapSourceComponent(String sourceName)
    {
	setSourceName ( sourceName);
    }

    public void setSourceName(String sourceName)
    {
	sSourceName = sourceName;
    }

    public String getSourceName()
    {
	return sSourceName;
    }

    public boolean isEqual (MapSourceComponentInterface mapSourceComponentInterface)
    {
	boolean equals = false;

	// Only MapSourceComponent arguments can match, and the comparison is case-sensitive String
	// equality.
	if (mapSourceComponentInterface instanceof MapSourceComponent)
	{
	    MapSourceComponent mapSourceComponent = (MapSourceComponent) mapSourceComponentInterface;
	    String sourceName = mapSourceComponent.getSourceName();
	    if (sourceName.equals(sSourceName))
	    {
		equals = true;
	    }
	}
	return equals;
    }

    public void fromXml(Node mapSourceComponent)
    {
	if (mapSourceComponent.getNodeType() == Node.ELEMENT_NODE)
	{
	    Element mapSourceComponentElement = (Element) mapSourceComponent;
	    NodeList list = mapSourceComponentElement.getChildNodes();
	    // Uses the first child's node value, which is normally the element text. A childless
	    // element leaves the name unchanged, and non-element nodes are only reported on standard
	    // output.
	    if (list.item(0) != null && list.item(0).getNodeValue() != null)
	    {
		setSourceName(list.item(0).getNodeValue());
	    }
	}
	else
	{
	    System.out.println("A parser caanot handle this type");
	}
    }

    public String toXml()
    {
    StringBuffer xml = new StringBuffer();
	xml.append( XMLTextUtils.startElement(MAP_SOURCE_COMPONENT) );
	// A null name writes an empty SourceComponent element.
	if (getSourceName()!=null)
	{
		xml.append(getSourceName());
	}
	xml.append( XMLTextUtils.endElement(MAP_SOURCE_COMPONENT) );
	return xml.toString(); 
    }

}

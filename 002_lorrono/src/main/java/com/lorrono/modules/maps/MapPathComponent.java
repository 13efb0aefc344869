/*
 * Holds one name of a map path and classifies it: '*' is a single-component wildcard and '*...' is
 * a multi-component wildcard, which MapPath scoring weighs differently from plain names. Equality
 * is by exact, case-sensitive name. The name is read from and written to a Path element.
 */
package com.lorrono.modules.maps;

import com.lorrono.modules.maps.interfaces.MapPathComponentInterface;
import com.lorrono.parsing.XMLTextUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MapPathComponent implements MapPathComponentInterface
{
    public static final String UNIVERSAL_PATH_COMPONENT_NAME = "*";
    public static final String UNIVERSAL_PATH_NAME = "*...";
    public static final String PATH="Path";

    String sPathName;

    public MapPathComponent()
    {
	// constructor
    }

    public MapPathComponent(String pathName)
    {
	setPathName(pathName);
    }

    public void setPathName(String pathName)
    {
	sPathName = pathName;
    }

    public String getPathName()
    {
	return sPathName;
    }

    /**
     * Only the exact string '*' counts here; '*...' is reported by isUniversalPath instead, so at
     * most one of the two is true.
     */
    public boolean isUniversalPathComponent()
    {
	boolean universalPathComponent = false;
	String pathName = getPathName();
	if (pathName.equals(UNIVERSAL_PATH_COMPONENT_NAME))
	{
	    universalPathComponent = true;
	}
	return universalPathComponent;
    }

    public boolean isUniversalPath()
    {
	boolean universalPath = false;

	String pathName = getPathName();
	if (pathName.equals(UNIVERSAL_PATH_NAME))
	{
	    universalPath = true;
	}
	return universalPath;
    }

    public boolean isEqual(MapPathComponentInterface mapPathComponentInterface)
    {
	boolean equals = false;
	// Other implementations of the interface never compare equal, even when they hold the same
	// name.
	if (mapPathComponentInterface instanceof MapPathComponent)
	{
	    MapPathComponent mapPathComponent = (MapPathComponent) mapPathComponentInterface;
	    String pathName =  mapPathComponent.getPathName();
	    if (pathName.equals(sPathName))
	    {
		equals = true;
	    }
	}
	return equals;
    }

    public void fromXml(Node mapPathComponent)
    {
    // Takes the first child's node value, which is normally the element's text. An element with no
    // children, or whose first child is not text, leaves the name unchanged.
    if (mapPathComponent.getNodeType() == Node.ELEMENT_NODE)
		{
			Element mapPathComponentElement = (Element) mapPathComponent;
			NodeList list = mapPathComponentElement.getChildNodes();
			if (list.getLength() > 0 && list.item(0).getNodeValue()!= null)
			{
				setPathName(list.item(0).getNodeValue());
			}
		}
		else
		{
			System.out.println("A parser caanot handle this type");

		}


	}



	/**
	 * A null name gives a Path element with no text; progress is printed to standard output.
	 */
	public String toXml()
	{
		System.out.println("Entering...");
		StringBuffer xml = new StringBuffer();
		xml.append( XMLTextUtils.startElement(PATH));
		if (getPathName() != null)
		{
	    	xml.append(getPathName());
		}

		xml.append(XMLTextUtils.endElement(PATH));
		System.out.println("Leaving...");
		return xml.toString();
	}

}

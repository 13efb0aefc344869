/*
 * Groups alternative map paths and scores a given path against all of them, keeping the best.
 * getEqualMetric gives each stored path a fresh metric made from the caller's metric. A result is
 * copied into the caller's metric only when it is strictly larger, so the caller ends up holding
 * the highest score seen. fromXml builds one MapPath per MapPath element, and toXml writes them
 * back inside a MapPathContainer element.
 */
package com.lorrono.modules.maps;

import com.lorrono.modules.maps.exceptions.MapPathIndexOutOfBoundsException;
import com.lorrono.modules.maps.exceptions.MetricTypesDoNotMatchException;
import com.lorrono.modules.maps.interfaces.MapPathInterface;
import com.lorrono.modules.maps.interfaces.MapPathMetricInterface;
import com.lorrono.parsing.XMLTextUtils;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MapPathContainer implements MapPathInterface
{
    Vector oMapPaths;
    private final  String MAP_PATH="MapPath";
    private final String MAP_PATH_CONTAINER="MapPathContainer";
    public MapPathContainer()
    {
        // constructor
        oMapPaths = new Vector();
    }

    /**
     * Uses the given vector itself as the list of paths.
     */
    public MapPathContainer(Vector paths)
    {
        setMapPathContainer(paths);
    }

    public void setMapPathContainer(Vector paths)
    {
        oMapPaths = paths;
    }

    public void addMapPath(MapPathInterface path)
    {
        oMapPaths.addElement(path);
    }

    public Enumeration getMapPaths()
    {
        return oMapPaths.elements();
    }

    public int getNumberMapPaths()
    {
        return oMapPaths.size();
    }

    public MapPathInterface getMapPathAt(int i) throws MapPathIndexOutOfBoundsException
    {
        try
        {
            return (MapPathInterface) oMapPaths.elementAt(i);
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            throw new MapPathIndexOutOfBoundsException(ae.toString());
        }
    }

    public void getEqualMetric(MapPathInterface mapPath, MapPathMetricInterface mapPathMetric )
    {
	int numberElements = getNumberMapPaths();
	for (int i = 0; i < numberElements; i++)
	{
	    MapPathInterface itMapPath = (MapPathInterface) oMapPaths.elementAt(i);
	    // The caller's metric is both threshold and result: a path must beat its current value to
	    // replace it, and ties keep the earlier score. Example: starting at 0 with scores 0, 25,
	    // 25, the result is 25 from the second path. If no path scores above 0, the metric stays
	    // 0.
	    MapPathMetricInterface currentPathMetric = mapPathMetric.getNewMetric();
	    itMapPath.getEqualMetric(mapPath, currentPathMetric);
	    try
	    {
		if (currentPathMetric.isMetricGreater(mapPathMetric))
		{
		    mapPathMetric.fillMetric(currentPathMetric);
		}
	    }
	    catch (MetricTypesDoNotMatchException me)
	    {
		// there will be no exception here since there are all of the same type
	    }
	}
    }	

    public void fromXml(Node mapPathContainer)
    {
	if (mapPathContainer.getNodeType() == Node.ELEMENT_NODE)
	{
		Element mapPathContainerElement = (Element) mapPathContainer;
		// Matches MapPath elements at any depth below this one, in document order, and parses each
		// into a new MapPath appended to the list. A non-element node adds nothing.
		NodeList list = mapPathContainerElement.getElementsByTagName("MapPath");
	    
	    	for ( int i = 0; i < list.getLength(); i ++)
		{
			Node node = list.item(i);
			MapPath mapPath = new MapPath();
			mapPath.fromXml(node);
			addMapPath(mapPath);
		}

	
	}
	else
	{
		return;
	}
	
	}



	public String toXml()
	{
		StringBuffer xml = new StringBuffer();
		xml.append( XMLTextUtils.startElement(MAP_PATH_CONTAINER) );
		int totalMapPaths = this.getNumberMapPaths();

		for ( int i = 0; i < totalMapPaths; i++ )
		{
			MapPathInterface mapPathInterface = null;
			try
			{
				mapPathInterface = this.getMapPathAt(i);
			}
			catch (MapPathIndexOutOfBoundsException me)
			{
				me.printStackTrace();
		    }
	   		if(mapPathInterface !=null)
		    {
				MapPathInterface mapPath = (MapPathInterface)mapPathInterface;
		 	  	xml.append(mapPath.toXml());
			}

		}

		xml.append(XMLTextUtils.endElement(MAP_PATH_CONTAINER));
		return xml.toString();
	}

}

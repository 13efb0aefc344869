/*
 * Represents a route as an ordered list of name components and scores how well another route
 * matches it. getEqualMetric walks the given route's components against this one's. Each step adds
 * an exact, single-wildcard or multi-wildcard weight into a metric the caller supplies, and the
 * metric is reset to zero when the routes cannot be aligned. The three weights are shared state,
 * set either by setOrder (10, 5 and 1 times the order) or by the setters. fromXml and toXml read
 * and write the weights along with the components.
 */
package com.lorrono.modules.maps;

import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.modules.maps.exceptions.MapPathIndexOutOfBoundsException;
import com.lorrono.modules.maps.interfaces.MapPathComponentInterface;
import com.lorrono.modules.maps.interfaces.MapPathInterface;
import com.lorrono.modules.maps.interfaces.MapPathMetricInterface;
import com.lorrono.parsing.XMLTextUtils;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MapPath implements MapPathInterface
{
	/**
	 * Base weights. setOrder multiplies each by the order, so order 2 gives 20, 10 and 2. toXml
	 * also compares the weights against these base values to decide whether to write a metric
	 * element.
	 */
	private static final int EXACT_METRIC = 10;
	private static final int NUMBER_METRIC = 5;
	private static final int UNIVERSAL_METRIC = 1;
	private static final int DEFAULT_ORDER = 1;
	private static final String MAP_PATH_COMPONENT_SEPARATOR = "/";
	/**
	 * Multiplier for the base weights; toXml writes it only when it is not DEFAULT_ORDER.
	 */
	private int iOrder;

	private static final String MAP_PATH="MapPath";
	private static final String PATH="Path";
	private static final String ORDER="Order";
	private static final String EXACT_PATH_METRIC="ExactPathMetric";
	private static final String NUMBER_PATH_METRIC="NumberPathMetric";
	private static final String UNIVERSAL_PATH_METRIC="UniversalPathMetric";

	/**
	 * Ordered components of this path; every getter casts its elements to
	 * MapPathComponentInterface.
	 */
	Vector oMapPathContainer;

	// metrics
	MapPathMetricInterface oExactMapPathComponentMetric;
	MapPathMetricInterface oNumberMapPathComponentMetric;
	MapPathMetricInterface oUniversalMapPathComponentMetric;

	/**
	 * Starts empty with order 1, so the weights are 10, 5 and 1.
	 */
	public MapPath()
	{
		// constructor
		oMapPathContainer = new Vector();

		// set default order
		setOrder(DEFAULT_ORDER);
	}

	/**
	 * Uses the given vector itself as the component list and sets neither the order nor the
	 * weights; they stay null until a setter or fromXml supplies them.
	 */
	public MapPath(Vector pathContainer)
	{
		setMapPathContainer(pathContainer);
	}

	// set all the map path components
	public void setMapPathContainer(Vector pathContainer)
	{
		oMapPathContainer = pathContainer;
	}

	// add a MapPathComponentInterface to the end of the path
	public void addMapPathComponent(MapPathComponentInterface component)
	{
		oMapPathContainer.addElement(component);
	}

	// add a MapPathComponentInterface to the nth position in the path
	public void addMapPathComponentAt(MapPathComponentInterface component, int index) throws MapPathIndexOutOfBoundsException
	{
		try
		{
			// Vector accepts an index equal to the size (an append) and throws for negative or
			// larger indexes; that exception is rethrown as the module's own exception.
			oMapPathContainer.insertElementAt(component, index);
		}
		catch (ArrayIndexOutOfBoundsException ae)
		{
			throw new MapPathIndexOutOfBoundsException(ae.toString());
		}
	}

	// enumerator of all elements
	public Enumeration getMapPathComponents()
	{ 
		return oMapPathContainer.elements();
	}

	// get the number of map path components
	public int getNumberMapPathComponents()
	{
		return oMapPathContainer.size();
	}

	// get path component at a certain index
	public MapPathComponentInterface getMapPathComponentAt(int i) throws MapPathIndexOutOfBoundsException
	{
		try
		{
		        // An out-of-range i, including any i on an empty path, surfaces as
		        // MapPathIndexOutOfBoundsException.
		        return (MapPathComponentInterface) oMapPathContainer.elementAt(i);
		}
		catch (ArrayIndexOutOfBoundsException ae)
		{
			throw new MapPathIndexOutOfBoundsException(ae.toString());
		}
	}

	// get the first MapPathComponentInterface in the list
	public MapPathComponentInterface getFirstMapPathComponent() throws MapPathIndexOutOfBoundsException
	{
		return getMapPathComponentAt(0);
	}

	// get the remaining MapPath after the current MapPath Component
	public MapPathInterface getNextMapPath()
	{
		// The remainder is a fresh MapPath with the default weights, not this path's weights, and
		// its components are the same object references. For example a/b/c gives b/c, and a path
		// of zero or one component gives an empty path.
		MapPath remainingMapPath = new MapPath();
		int numberElements = getNumberMapPathComponents();

		for (int i = 1; i < numberElements; i++)
		{
			MapPathComponentInterface component = (MapPathComponentInterface) oMapPathContainer.elementAt(i);
			remainingMapPath.addMapPathComponent(component);
		}
		return remainingMapPath;
	}

	// are there Map paths left?
	public boolean hasMoreMapPathComponents()
	{
		boolean moreComponents = false;
		int numberElements = oMapPathContainer.size();
		// True while at least one component remains, so a caller stepping through with
		// getNextMapPath stops once this turns false.
		if (numberElements > 0)
		{
			moreComponents = true;
		}
		return moreComponents;
	}

	// metrics
	public void setExactPathComponentMetric(MapPathMetricInterface exactMapPathComponentMetric)
	{
		oExactMapPathComponentMetric = exactMapPathComponentMetric;
	}

	public MapPathMetricInterface getExactPathComponentMetric()
	{
		return oExactMapPathComponentMetric;
	}

	public void setNumberPathComponentMetric(MapPathMetricInterface numberMapPathComponentMetric)
	{
		oNumberMapPathComponentMetric = numberMapPathComponentMetric;
	}

	public MapPathMetricInterface getNumberPathComponentMetric()
	{
		return oNumberMapPathComponentMetric;
	}

	public void setUniversalPathComponentMetric(MapPathMetricInterface universalMapPathComponentMetric)
	{
		oUniversalMapPathComponentMetric = universalMapPathComponentMetric;
	}

	public MapPathMetricInterface getUniversalPathComponentMetric()
	{
		return oUniversalMapPathComponentMetric;
	}

	 /**
	  * get the distance between this MapPath and a given map path
	  * @param mapPathInterface the map path to be compared
	  * @param mapPathMetric the metric that is used to compare the two paths
	  *
	  */
	public void getEqualMetric(MapPathInterface mapPathInterface, MapPathMetricInterface mapPathMetric)
	{
		// Only MapPath arguments are scored; any other implementation leaves mapPathMetric
		// unchanged.
		if (mapPathInterface instanceof MapPath)
		{
			MapPath mapPath = (MapPath) mapPathInterface;

			int numberElements = this.getNumberMapPathComponents();
			int numberGivenElements = mapPath.getNumberMapPathComponents();

			MapPathComponentInterface currentMapComponent = null;

			// lastComponentIndex is the index in this path of the last component that matched, or
			// -1 before any match. Each given component is tried against the component right after
			// it.
			int lastComponentIndex = -1;
			int currentComponentIndex = 0;

			boolean isUniversalPath = false;;
			boolean done = false;
			for (int i = 0; i < numberGivenElements && !done; i++)
			{
				try
				{
					MapPathComponentInterface mapPathComponent = mapPath.getMapPathComponentAt(i);
					boolean exactOrEqualMatch = false;

					currentComponentIndex = lastComponentIndex + 1;

					if (currentComponentIndex < numberElements)
					{
						currentMapComponent = (MapPathComponentInterface) getMapPathComponentAt(currentComponentIndex);
	
						if (LoggerContainer.getDefaultLogger().debugEnabled())
						{
							LoggerContainer.getDefaultLogger().logDebug("&& currentMapComponent = " + 
								((MapPathComponent) currentMapComponent).getPathName() + 
								" mapPathComponent " + ((MapPathComponent) mapPathComponent).getPathName());
						}
	
						if (currentMapComponent.isEqual(mapPathComponent)) 
						{
							exactOrEqualMatch = true;
							mapPathMetric.addMetric(oExactMapPathComponentMetric);
						}
						else
						{
							if (currentMapComponent.isUniversalPathComponent())
							{
								exactOrEqualMatch = true;
								mapPathMetric.addMetric(oNumberMapPathComponentMetric);
							}
							else if (currentMapComponent.isUniversalPath())
							{
								exactOrEqualMatch = true;
								mapPathMetric.addMetric(oUniversalMapPathComponentMetric);
							}
						}
					}
					if (!exactOrEqualMatch)
					{
						// see if the lastComponent matched was universal then we can pass it
						// with a universal Metric
						MapPathComponentInterface lastMapComponent = null;
						if ((lastComponentIndex != -1) && (lastComponentIndex < numberElements))
						{
							lastMapComponent =  (MapPathComponentInterface) getMapPathComponentAt(lastComponentIndex);
						}
		
						// we could not match this path component with exact, equal or universal
						// metrics, therefore we return
						if (lastMapComponent != null)
						{
							if (lastMapComponent.isUniversalPath())
							{
								mapPathMetric.addMetric(oUniversalMapPathComponentMetric);
							}
							else
							{
								mapPathMetric.resetMetric();
								done = true;
							}
						}
						else 
						{
							mapPathMetric.resetMetric();
							done = true;
						}
					}

					if (exactOrEqualMatch)
					{
						lastComponentIndex = currentComponentIndex;
					}
				}
				catch (Exception ex)
				{
					// Any exception in this step, including one thrown by addMetric, is dropped.
					// lastComponentIndex stays as it was, and the loop moves on to the next given
					// component.
					;
				}
			}
			// now check to see if any non-trivial elements are left
			done = false;
			for (int index = lastComponentIndex + 1;index < numberElements && !done; index++)
			{
				try
				{
					currentMapComponent = (MapPathComponentInterface) getMapPathComponentAt(index);
					// if we did not fully traverse the map path describes by the given map component
					// then we return a metric of zero
					if (!currentMapComponent.isUniversalPath() && !currentMapComponent.isUniversalPathComponent())
					{
						if (LoggerContainer.getDefaultLogger().debugEnabled())
						{
							LoggerContainer.getDefaultLogger().logDebug("MapPath non-trivial elements found resetting metric.. index = " + 
								index + 
								" currentMapComponent = " +
								((MapPathComponent) currentMapComponent).getPathName());
						}

						mapPathMetric.resetMetric();
						done = true;
					}
				}
				catch (Exception e)
				{
					;
				}
			}
		}
	}

	/**
	 * Replaces all three weight objects, discarding any set earlier through the setters; fromXml
	 * calls this when an Order element is present.
	 */
	private void setOrder(int order)
	{
		iOrder = order;

		oExactMapPathComponentMetric = new MapPathMetric(EXACT_METRIC*iOrder);
		oNumberMapPathComponentMetric = new MapPathMetric(NUMBER_METRIC*iOrder);
		oUniversalMapPathComponentMetric = new MapPathMetric(UNIVERSAL_METRIC*iOrder);
	}

	public void fromXml(Node mapPath)
	{

		// Non-element nodes are only reported on standard output and leave the path unchanged.
		if (mapPath.getNodeType() == Node.ELEMENT_NODE)
		{
			Element mapPathElement = (Element) mapPath;
			// getElementsByTagName matches Path elements at any depth below this one, in document
			// order. The text of each one's first child is split on '/', and StringTokenizer skips
			// empty pieces, so '/a//b' adds components a and b.
			NodeList mapPathComponents = mapPathElement.getElementsByTagName("Path");
			if (mapPathComponents.getLength() > 0)
			{
				for (int i = 0; i < mapPathComponents.getLength(); i++)
				{
					if (mapPathComponents.item(0).getNodeType() == Node.ELEMENT_NODE)
					{
						Element mapPathComponentsElement = (Element) mapPathComponents.item(i);
						NodeList list = mapPathComponentsElement.getChildNodes();
						if (list.item(0) != null && list.item(0).getNodeValue() != null)
						{
							String mapPathComponentsStr = list.item(0).getNodeValue();
							StringTokenizer mapSt = new StringTokenizer(mapPathComponentsStr,"/");
							while (mapSt.hasMoreTokens())
							{
								String mapPathComponentStr = mapSt.nextToken();
								MapPathComponent mapPathComponent = new MapPathComponent (mapPathComponentStr);
								addMapPathComponent(mapPathComponent);
							}
						}
					}
				}
			}

			// An Order element sets all three weights from the order, and parseInt throws
			// NumberFormatException on non-numeric text. Only when there is no Order element are
			// the ExactPathMetric, NumberPathMetric and UniversalPathMetric elements read, each
			// replacing one weight.
			NodeList orders = mapPathElement.getElementsByTagName("Order");
			if (orders.getLength() > 0)
			{

				if (orders.item(0).getNodeType() == Node.ELEMENT_NODE)
				{
					Element order = (Element) orders.item(0);
					NodeList list = order.getChildNodes();
					if (list.item(0) != null && list.item(0).getNodeValue() != null)
					{
						String orderStr = list.item(0).getNodeValue();
						setOrder (Integer.parseInt(orderStr));
					}
				}
			}
			else if (orders.getLength() == 0)
			{
				NodeList mapPathMetrics = mapPathElement.getElementsByTagName("ExactPathMetric");
				if (mapPathMetrics.getLength()>0)
				{
					if (mapPathMetrics.item(0).getNodeType() == Node.ELEMENT_NODE)
					{
						Element mapPathMetricElement = (Element) mapPathMetrics.item(0);
						MapPathMetric mapPathMetric = new MapPathMetric();
						mapPathMetric.fromXml(mapPathMetricElement);
						if (mapPathMetric != null)
						{
							setExactPathComponentMetric(mapPathMetric);
						}
					}
				}
				
				mapPathMetrics = mapPathElement.getElementsByTagName("NumberPathMetric");
				if (mapPathMetrics.getLength()>0)
				{
					if (mapPathMetrics.item(0).getNodeType() == Node.ELEMENT_NODE)
					{
						Element mapPathMetricElement = (Element) mapPathMetrics.item(0);
						MapPathMetric mapPathMetric = new MapPathMetric();
						mapPathMetric.fromXml(mapPathMetricElement);
						if (mapPathMetric != null)
						{
							setNumberPathComponentMetric(mapPathMetric);
						}
					}
				}

				mapPathMetrics = mapPathElement.getElementsByTagName("UniversalPathMetric");
				if (mapPathMetrics.getLength()>0)
				{
					if (mapPathMetrics.item(0).getNodeType() == Node.ELEMENT_NODE)
					{
						Element mapPathMetricElement = (Element) mapPathMetrics.item(0);
						MapPathMetric mapPathMetric = new MapPathMetric();
						mapPathMetric.fromXml(mapPathMetricElement);
						if (mapPathMetric != null)
						{
							setUniversalPathComponentMetric(mapPathMetric);
						}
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
	 * Writes each component as its own Path element. Then it writes either the Order (when not 1)
	 * or, with order 1, only the weights whose value differs from the base; an exact weight of 7
	 * becomes an ExactPathMetric element holding 7. fromXml rebuilds the same components from this
	 * output, because each Path text is split on '/'. Progress is printed to standard output.
	 */
	public String toXml()
	{
		System.out.println("Entering Map Path");
		StringBuffer xml = new StringBuffer();

		xml.append( XMLTextUtils.startElement(MAP_PATH) );
		int noOfMapPathComponents = this.getNumberMapPathComponents();
		for ( int i = 0; i < noOfMapPathComponents; i++ )
		{
			try
			{
				MapPathComponentInterface mapPathComponentInterface = getMapPathComponentAt(i);
				if(mapPathComponentInterface !=null)
			    {
				    MapPathComponentInterface mapComponent = (MapPathComponentInterface)mapPathComponentInterface;
			 	    xml.append(mapComponent.toXml());
				}
			}
			catch (MapPathIndexOutOfBoundsException mi)
			{
				System.out.println(mi.toString());
			}
		}

		if (this.iOrder != DEFAULT_ORDER)
		{
			xml.append(XMLTextUtils.startElement(ORDER));
			xml.append(iOrder);
			xml.append(XMLTextUtils.endElement(ORDER));
		}
		else if (this.iOrder == DEFAULT_ORDER)
		{
			if ( getExactPathComponentMetric() != null)
			{
				// A weight's toXml is its decimal value, so it is parsed back into a number to
				// compare with the base.
				if (Integer.parseInt(oExactMapPathComponentMetric.toXml()) != EXACT_METRIC)
				{
					xml.append( XMLTextUtils.startElement(EXACT_PATH_METRIC) );
					xml.append(getExactPathComponentMetric().toXml());
					xml.append( XMLTextUtils.endElement(EXACT_PATH_METRIC) );
				}
			}
			if ( getNumberPathComponentMetric() != null)
			{
				if (Integer.parseInt(oNumberMapPathComponentMetric.toXml()) != NUMBER_METRIC)
				{
					xml.append( XMLTextUtils.startElement(NUMBER_PATH_METRIC) );
					xml.append(getNumberPathComponentMetric().toXml());
					xml.append( XMLTextUtils.endElement(NUMBER_PATH_METRIC) );
				}
			}
			if ( getUniversalPathComponentMetric() != null)
			{
				if (Integer.parseInt(oUniversalMapPathComponentMetric.toXml()) != UNIVERSAL_METRIC)
				{
					xml.append( XMLTextUtils.startElement(UNIVERSAL_PATH_METRIC) );
					xml.append(getUniversalPathComponentMetric().toXml());
					xml.append( XMLTextUtils.endElement(UNIVERSAL_PATH_METRIC) );
				}
			}
		}

		xml.append(XMLTextUtils.endElement(MAP_PATH));
		
		System.out.println("Leaving Map Path");
		return xml.toString();
	}
}

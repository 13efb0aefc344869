/*
 * Holds a long score used to rank map path matches. 0 is both the starting value and the no-match
 * value that resetMetric restores. Scores grow through addMetric, are compared with
 * isMetricGreater and are copied with fillMetric; only other MapPathMetric instances are accepted.
 */
package com.lorrono.modules.maps;

import com.lorrono.modules.maps.exceptions.MetricTypesDoNotMatchException;
import com.lorrono.modules.maps.interfaces.MapPathMetricInterface;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MapPathMetric implements MapPathMetricInterface
{
    public static final long DEFAULT_METRIC = 0;

    private long lMetric;

    public MapPathMetric()
    {
	// constructor
	resetMetric();

    }

    public MapPathMetric(long metric)
    {
	setMetric(metric);
    }

    public void setMetric(long metric)
    {
	lMetric = metric;
    }

    public long getMetric()
    {
	return lMetric;
    }

    public void addMetric(MapPathMetricInterface mapPathMetricInterface) throws MetricTypesDoNotMatchException
    {
	// Any other argument, null included, throws MetricTypesDoNotMatchException and leaves the
	// score unchanged.
	if (mapPathMetricInterface instanceof MapPathMetric)
	{
	    MapPathMetric mapPathMetric = (MapPathMetric) mapPathMetricInterface;
	    long additionalMetric = mapPathMetric.getMetric();

	    lMetric += additionalMetric;
	}
	else
	{
	    throw new MetricTypesDoNotMatchException();
	}
    }

    public void resetMetric()
    {
	lMetric = DEFAULT_METRIC;
    }

    public boolean isResetMetric()
    {
	boolean reset = false;

	// A score of 0 reads as reset whether it came from resetMetric or from weights that summed to
	// 0.
	if (lMetric == DEFAULT_METRIC)
	{
	    reset = true;
	}

	return reset;
    }

    public MapPathMetricInterface getNewMetric()
    {
	return new MapPathMetric();
    }

    public void fillMetric(MapPathMetricInterface mapPathMetricInterface)
    {
	// Copies the other score; an argument of any other type is ignored without error.
	if (mapPathMetricInterface instanceof MapPathMetric)
	{
	    MapPathMetric mapPathMetric = (MapPathMetric) mapPathMetricInterface;
	    long metric = mapPathMetric.getMetric();
	    setMetric(metric);
	}
    }

    //
    // X.isMetricGreater(Y)
    // X = Y:    0 false
    // X > Y:    1 true
    // X < Y:    0
    //
    public boolean isMetricGreater(MapPathMetricInterface mapPathMetricInterface) throws MetricTypesDoNotMatchException
    {
	boolean metricGreater = false;
	if (mapPathMetricInterface instanceof MapPathMetric)
	{
	    MapPathMetric mapPathMetric = (MapPathMetric) mapPathMetricInterface;
	    long compareMetric = mapPathMetric.getMetric();
	    // The test is strictly greater, so equal scores return false; that is why MapPathContainer
	    // keeps the first of tied paths.
	    if (lMetric > compareMetric)
	    {
		metricGreater = true;
	    }
	}
	else
	{
	    throw new MetricTypesDoNotMatchException();
	}
	return metricGreater;
    }
	
    public void fromXml(Node mapPathMetric)
    {
	if (mapPathMetric.getNodeType() == Node.ELEMENT_NODE)
	{
	    Element mapPathMetricElement = (Element) mapPathMetric;
	    NodeList list = mapPathMetricElement.getChildNodes();
	    if (list.item(0) != null && list.item(0).getNodeValue() != null)
	    {
		String metricString = list.item(0).getNodeValue();
		// Long.parseLong throws NumberFormatException on non-numeric text, including text with
		// surrounding whitespace.
		setMetric(Long.parseLong(metricString));
	    }
	}
	else
	{
	    System.out.println("A parser caanot handle this type");
	}
    }

    public String toXml()
    {
    // Returns only the decimal value, with no element tags; MapPath wraps it in an element and
    // parses it back.
    return new StringBuffer().append(getMetric()).append("").toString();
    }
}

/*
 * Declares a map path comparison score. It can be reset and tested for reset state, added to or
 * compared with another score (failing with MetricTypesDoNotMatchException on mismatched kinds),
 * used to create a fresh instance, and read from or written to XML.
 */
package com.lorrono.modules.maps.interfaces;

import com.lorrono.modules.maps.exceptions.MetricTypesDoNotMatchException;

import org.w3c.dom.Node;

public interface MapPathMetricInterface
{
	public void resetMetric();

	public boolean isResetMetric();

	public void addMetric(MapPathMetricInterface mapPathMetric) throws MetricTypesDoNotMatchException;

	public boolean isMetricGreater(MapPathMetricInterface mapPathMetric) throws MetricTypesDoNotMatchException;

	public MapPathMetricInterface getNewMetric();

	public void fillMetric(MapPathMetricInterface mapPathMetric);

	public void fromXml(Node oMapPathMetricNode);

	public String toXml();

}

/*
 * Declares a map path that scores its match against another path into a caller-supplied metric,
 * and converts to and from XML.
 */
package com.lorrono.modules.maps.interfaces;

import org.w3c.dom.Node;

public interface MapPathInterface
{
	public void getEqualMetric(MapPathInterface mapPath, MapPathMetricInterface resultMapPathMetric);

	public String toXml();

	public void fromXml(Node mapPathNode);
}

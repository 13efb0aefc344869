/*
 * Declares a source component that tests equality with another and converts to and from XML.
 */
package com.lorrono.modules.maps.interfaces;

import org.w3c.dom.Node;

public interface MapSourceComponentInterface
{
	public boolean isEqual(MapSourceComponentInterface amlMapComponent);

	public void fromXml(Node oMapSourceComponentNode);

	public String toXml();

}

/*
 * Declares one step of a map path that compares with another step, reports two universal flags,
 * and converts to and from XML.
 */
package com.lorrono.modules.maps.interfaces;

import org.w3c.dom.Node;

public interface MapPathComponentInterface
{
	public boolean isUniversalPathComponent();

	public boolean isUniversalPath();

	public boolean isEqual(MapPathComponentInterface mapPathComponent);

	public String toXml();

	public void fromXml(Node mapPathComponentElement);
}

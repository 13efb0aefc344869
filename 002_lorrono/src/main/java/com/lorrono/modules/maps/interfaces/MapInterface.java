/*
 * Declares one map entry with four replaceable parts: a path, a source component, a style
 * component and a matcher. Each part has a setter and a getter, and the entry converts to XML text
 * and reads from a DOM node. StyleMap implements it.
 */
package com.lorrono.modules.maps.interfaces;

import com.lorrono.modules.styles.interfaces.StyleComponentInterface;

import org.w3c.dom.Node;

public interface MapInterface
{
	public void setMapPath(MapPathInterface path);

	public MapPathInterface getMapPath();

	public void setMapSourceComponent(MapSourceComponentInterface componentRepresentation);

	public MapSourceComponentInterface getMapSourceComponent();

	public void setStyleComponentInterface(StyleComponentInterface componentRepresentationContainer);

	public StyleComponentInterface getStyleComponentInterface();

	public void setMapMatcher(MapMatcherInterface oMapMatcher);

	public MapMatcherInterface getMapMatcher();

	public String toXml();

	public void fromXml(Node mapNode);

}

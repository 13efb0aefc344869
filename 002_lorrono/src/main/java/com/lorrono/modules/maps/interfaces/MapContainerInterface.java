/*
 * Declares a collection of style maps. It can be filled from XML given as a string, a file, a
 * character array or a parsed DOM document, and written back with toXml. Maps can be merged in
 * from another container, listed by index or enumeration, and queried for a style component by map
 * path, source component and user agent profile. getMap reports a bad index with
 * MapIndexOutOfBoundsException.
 */
package com.lorrono.modules.maps.interfaces;

import com.lorrono.modules.maps.exceptions.MapIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.StyleComponentInterface;
import com.lorrono.profile.interfaces.UAProfile;

import java.io.File;
import java.util.Enumeration;

import org.w3c.dom.Document;

public interface MapContainerInterface
{
	public void addMap(MapInterface oMap);

	public void removeMap(MapInterface oMap);

	public MapInterface getMap(int iIndex) throws MapIndexOutOfBoundsException;

	public Enumeration getMaps();

	public int getNumberMaps();

	public StyleComponentInterface getStyleComponent(MapPathInterface path, MapSourceComponentInterface componentRepresentation, UAProfile uaProfile);

	public String toXml();

	public void fromXml(String xml) throws Exception;

	public void fromXml(File xmlFile) throws Exception;

	public void fromXml(char[] xmlChars) throws Exception;

	public void fromXml(Document oMapXmlDocument);

	public void addMaps(MapContainerInterface nMapContainer);

}

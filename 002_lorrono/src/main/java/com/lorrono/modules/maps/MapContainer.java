/*
 * Holds an ordered list of maps and fills it from StyleMap elements in XML given as a string,
 * file, char array, reader or parsed DOM, each form funnelling into the Document overload. It
 * writes the maps back inside a MapCollection element. It also picks the style component of the
 * best map for a source component, path and user-agent profile. Selection scans maps in insertion
 * order, so list order settles ties.
 */
package com.lorrono.modules.maps;

import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.modules.maps.exceptions.MapIndexOutOfBoundsException;
import com.lorrono.modules.maps.interfaces.MapContainerInterface;
import com.lorrono.modules.maps.interfaces.MapInterface;
import com.lorrono.modules.maps.interfaces.MapMatcherInterface;
import com.lorrono.modules.maps.interfaces.MapPathInterface;
import com.lorrono.modules.maps.interfaces.MapPathMetricInterface;
import com.lorrono.modules.maps.interfaces.MapSourceComponentInterface;
import com.lorrono.modules.styles.interfaces.StyleComponentInterface;
import com.lorrono.parsing.DOMParser;
import com.lorrono.parsing.XMLTextUtils;
import com.lorrono.profile.interfaces.UAProfile;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* Map Container Class - Contains a collection of Map Objects.
*/
public class
MapContainer
	implements MapContainerInterface
{
	/**
	 * Maps in insertion order, with duplicates kept; the indices used by getMap, getStyleComponent
	 * and toXml are positions in this vector.
	 */
	private Vector oMaps;

	private static final String MAP_COLLECTION = "MapCollection";
	private static final String STYLE_MAP = "StyleMap";

	public
	MapContainer()
	{
		oMaps = new Vector();
	}

	public void
	addMap( MapInterface	pMap )
	{
		oMaps.addElement( pMap );
	}

	public void
	removeMap( MapInterface pMap )
	{
		oMaps.remove( pMap );
	}

	public MapInterface
	getMap( int pIndex )
	throws MapIndexOutOfBoundsException
	{
		try
		{
			return (MapInterface)oMaps.elementAt( pIndex );
		}
		catch ( ArrayIndexOutOfBoundsException ae )
		{
			// Vector.elementAt throws for a negative index or one at or past size; this is
			// rethrown as the module's checked exception with the original message.
			throw new MapIndexOutOfBoundsException( ae.toString() );
		}
	}

	public Enumeration
	getMaps()
	{
		return oMaps.elements();
	}

	public int
	getNumberMaps()
	{
		return oMaps.size();
	}

	/**
	* This returns the best matching StyleComponentInterface for
	* the passed data.
	*/
	public StyleComponentInterface
	getStyleComponent( MapPathInterface			pMapPath,
						MapSourceComponentInterface	pSourceComponent,
						UAProfile					pUAProfile )
	{
		// Cycle through the path Metrics looking for an Object Match.
		int numberMaps = getNumberMaps();
		// toReturn stays null when no source component is equal; currentMatchMetric starting at 0
		// means a map with a negative user-agent metric is never chosen.
		StyleComponentInterface toReturn = null;
		MapPathMetricInterface currentMetric = new MapPathMetric();
		int currentMatchMetric = 0;

		for (int i = 0; i < numberMaps; i++)
		{
			try
			{
				MapInterface iMap = getMap(i);

				// Check to see if it is valid!
				MapSourceComponentInterface iMapSourceComponent =
					iMap.getMapSourceComponent();

				boolean isValid = false;

				if ( iMapSourceComponent.isEqual(pSourceComponent) )
				{

					isValid = true;
					if ( LoggerContainer.getDefaultLogger().debugEnabled() )
					{

						LoggerContainer.getDefaultLogger().logDebug( "Testing map.."
											 + iMap.getStyleComponentInterface().getStyleID() );
					}
				}

				if ( isValid )
				{

					MapMatcherInterface iMapPathMatcher = iMap.getMapMatcher();

					/**
					* First test to see the U.A. match if they do then test the
					* paths.
					*/
					int tempMatchMetric = iMapPathMatcher.getEqualMetric( pUAProfile );

					// With >= an equal user-agent score still reaches the path test, so with
					// scores 1 then 1 and equal paths the first map is kept.
					if ( tempMatchMetric >= currentMatchMetric )
					{
						MapPathInterface iMapPath = iMap.getMapPath();

						MapPathMetric tempMetric = new MapPathMetric();
						iMapPath.getEqualMetric(pMapPath, tempMetric);

						boolean assignMetric = false;


						/*
						* Test force the metric to be the higher one available. This is done
						* by testing each constituent.
						*/
						if ( tempMetric.isMetricGreater(currentMetric) )
						{
							assignMetric = true;
						}
						else
						{ 	/**
							* finally if all else fails.
							* and the U.A.Metric is greater than go through
							*/

							if ( tempMatchMetric > currentMatchMetric )
							{ 	/**
								* Only take the better U.A. match if the path
								* metric has not been reset.
								*/
								if ( !tempMetric.isResetMetric() )
								{

									// A strictly better user-agent score, such as 10 against a
									// current 1, wins without a greater path metric unless the
									// path comparison marked its metric as reset.
									assignMetric = true;
								}
							}
						}

						if ( assignMetric )
						{

							currentMatchMetric = tempMatchMetric;
							currentMetric = tempMetric;
							toReturn = iMap.getStyleComponentInterface();

							if ( LoggerContainer.getDefaultLogger().debugEnabled() )
							{

								LoggerContainer.getDefaultLogger().logDebug( "Selecting map.." );
							}
						}
					}
				}
			}
			catch (Exception ex)
			{
				// A failure on one map is logged and that map is skipped; the scan continues with
				// the next index.
				LoggerContainer.getDefaultLogger().logError(ex);
			}
		}
		return toReturn;
	}

	public void
	addMaps( MapContainerInterface pMapContainer )
	{
		int numMaps = pMapContainer.getNumberMaps();

		for ( int i = 0; i < numMaps; i++ )
		{
			try
			{
				MapInterface map = pMapContainer.getMap(i);
				addMap(map);
			}
			catch ( MapIndexOutOfBoundsException ex )
			{
			}
		}
	}

	/**
	 * Each input form is parsed to a DOM and handed to fromXml(Document), which appends to the
	 * existing maps rather than replacing them.
	 */
	public void
	fromXml( String pXml)
	throws Exception
	{
		DOMParser oParser = new DOMParser();
		Document oDOM = oParser.parse(pXml);
		fromXml(oDOM);
	}

	public void
	fromXml(File pXmlFile)
	throws Exception
	{
		DOMParser oParser = new DOMParser();
		Document oDOM = oParser.parse(pXmlFile);
		fromXml(oDOM);
	}

	public void
	fromXml(char [] pStream)
	throws Exception
	{
		DOMParser oParser = new DOMParser();
		Document oDOM = oParser.parse(pStream);
		fromXml(oDOM);
	}

	public void
	fromXml(InputStreamReader pISR)
	throws Exception
	{

		try
		{
			char		lpBuffer[] = new char[4096];
			int 		iChar = 0;
			StringBuffer	oXmlData = new StringBuffer();


			// The loop ends when read returns -1 or 0, appending chunks of up to 4096 chars in
			// order.
			while ( ( iChar=pISR.read( lpBuffer ) ) > 0 )
			{

				oXmlData.append( lpBuffer, 0, iChar );
			}

			// Now pass to the Parser.
			DOMParser oParser = new DOMParser();

			// An exact-length copy of the buffer gives the parser no unused trailing characters.
			char [] lpCharArray = new char[ oXmlData.length() ];

			oXmlData.getChars( 0, oXmlData.length(), lpCharArray, 0 );

			Document oDOM = oParser.parse( lpCharArray );
			fromXml(oDOM);
		}
		catch ( IOException ioe )
		{

			// The IOException's cause is not passed on; callers see only this fixed message.
			throw new Exception("Cannot read input file" );
		}
	}

	public void
	fromXml(Document pXmlDoc)
	{

		/**
		* Get every <StyleMap></StyleMap> Element in the document
		* and add a map for each one.
		*/
		NodeList listOfStyleMaps = pXmlDoc.getElementsByTagName( STYLE_MAP );
		// getElementsByTagName searches the whole document, so nested StyleMap elements are picked
		// up too; with none, nothing is added.
		int numberOfStyleMaps = listOfStyleMaps.getLength();

		// Sanity Check.
		if ( numberOfStyleMaps > 0 )
		{

			for ( int i = 0; i < numberOfStyleMaps; i++ )
			{
				Node styleMapElement = listOfStyleMaps.item(i);
				StyleMap styleMap = new StyleMap();
				styleMap.fromXml(styleMapElement);
				if ( styleMap != null ) {

					addMap( styleMap );
				}
			}
		}
	}

	public String
	toXml()
	{
		StringBuffer xmlDocument = new StringBuffer();

		// Now add the Map Collection Info.
		xmlDocument.append( XMLTextUtils.startElement( MAP_COLLECTION ) );

		int noOfStyleMaps = getNumberMaps();
		// Each map's own XML sits between the MapCollection tags, so an empty container yields
		// just the two tags.
		for ( int i = 0; i < noOfStyleMaps; i++ )
		{

			try
			{

				MapInterface mapInterface = getMap( i );

				if ( mapInterface != null )
				{

					xmlDocument.append( mapInterface.toXml() );
				}
			}
			catch ( MapIndexOutOfBoundsException ae )
			{

				System.out.println( ae.toString() );
			}
		}
		xmlDocument.append( XMLTextUtils.endElement( MAP_COLLECTION ) );
		return xmlDocument.toString();
	}
}

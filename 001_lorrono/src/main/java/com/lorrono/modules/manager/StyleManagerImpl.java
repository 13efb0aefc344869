/*
 * Loads, serves and saves style maps grouped by protocol ID. Construction reads the XML
 * configuration, sets up the global, error and debug logs, and starts a daemon timer that flushes
 * the debug log. It then fills two static maps from jar streams, one for the internal library and
 * one for the external library. Lookups merge both libraries for one protocol. Created or changed
 * maps are written as XML files to the external library folder and replace maps with the same ID
 * in the external library; deletion removes them from both. All this state is static, so every
 * instance shares it.
 */
package com.lorrono.modules.manager;

import com.lorrono.logging.GlobalLogger;
import com.lorrono.modules.manager.config.StyleManagerConfig;
import com.lorrono.modules.manager.exceptions.StyleManagerException;
import com.lorrono.modules.manager.interfaces.StyleManager;
import com.lorrono.modules.manager.log.StyleDebugLog;
import com.lorrono.modules.manager.log.StyleErrorLog;
import com.lorrono.modules.maps.MapContainer;
import com.lorrono.modules.maps.interfaces.MapInterface;
import com.lorrono.modules.maps.interfaces.MapMatcherInterface;
import com.lorrono.modules.styles.XmlStyleID;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

public class StyleManagerImpl implements StyleManager
{
	private static final String	GET_REQUEST	= "GET";

	/**
	 * Ten minutes in milliseconds, 1000 * 60 * 10 = 600000; used when LogFlushPeriodMsec is
	 * missing or not a whole number.
	 */
	private static final long DEFAULT_LOG_FLUSH_PERIOD = 1000 * 60 * 10;

	// configuration variables

	private static String logDir_;
	private static String serverLogFileName_;

	/**
	 * Used as the folder that saved style files are written to, checked for and deleted from; it
	 * is never opened as a jar here.
	 */
	private static String externalLibraryJar_;
	private static String internalLibraryJar_;

	/**
	 * Each library maps a protocol ID, taken from a map's matcher, to the MapContainer holding all
	 * maps for that protocol.
	 */
	private static Map internalLibrary_;
	private static Map externalLibrary_;
	/**
	 * Per protocol, the last number createStyleMap gave out; it is empty after each init, so
	 * numbering then depends on the existence checks there.
	 */
	private static Map externalStyleIDNumber_;

	private static String externalBaseStyleID_;

	private static Timer logTimer_;

	static Date today;
	
	private static boolean initialized_ = false;
	private static String confFileName_ = "stylemanager.xml";

	private StyleManagerImpl()
	{
	}

	public StyleManagerImpl(InputStreamReader confFile, InputStream internalLib, InputStream externalLib) throws StyleManagerException 
	{
		init(confFile, internalLib, externalLib);
	}

	private void init(InputStreamReader confFile, InputStream internalLib, InputStream externalLib) throws StyleManagerException
	{
		try 
		{
			// The configuration must load first, since every later setting is read from it through
			// resolve.
			StyleManagerConfig.init(confFile);
		} 
		catch (Exception ex) 
		{
			String msg = "Error loading XML configuration file: ";
			throw new StyleManagerException(msg + ex.getMessage());
		}               
		
		// The security manager is asked for "exit"; finalizers on exit are no longer offered by the
		// JDK. A refusal is ignored and init carries on.
		SecurityManager sm = System.getSecurityManager();
		try
		{
			if (sm != null)
				sm.checkPermission(new RuntimePermission("exit"));
			
			// allowed
			Runtime.getRuntime();
		}
		catch (SecurityException se)
		{
		}
		
		try 
		{
			logDir_ = StyleManagerConfig.resolve("/StyleManager/LogDir");
			// A missing or empty LogDir leaves GlobalLogger on its own default location.
			if (logDir_ == null || logDir_.equals(""))
			{
				GlobalLogger.init();
			}
			else
			{
				GlobalLogger.init(logDir_);
			}

			StyleErrorLog.init(true);
			// default debug to false

			boolean logDebug = Boolean.valueOf(StyleManagerConfig.resolve("/StyleManager/LogDebugFlag")).booleanValue();
			// Boolean.valueOf is true only for "true" in any letter case, so a missing or
			// different value keeps debug logging off.
			if (logDebug)
			{
				StyleDebugLog.init(true); 
			}
			else
			{
				StyleDebugLog.init(false); 
			}

			String periodStr = StyleManagerConfig.resolve("/StyleManager/LogFlushPeriodMsec");
			long period;
			try
			{
				// Long.parseLong throws on null as well as on non-numeric text, so both fall back
				// to the ten-minute default.
				period = Long.parseLong(periodStr);
			}
			catch (Exception pe)
			{
				period = DEFAULT_LOG_FLUSH_PERIOD;
			}

			today = new Date();
			// A daemon timer does not keep the JVM alive; starting at today makes the first flush
			// run at once and then every period milliseconds.
			logTimer_ = new Timer(true);
			logTimer_.scheduleAtFixedRate(new TimerTask() 
			{ 
				public void run() 
				{ 
					today = new Date();
					//code to flush logs
					StringBuffer msg = new StringBuffer("Timer called at "); 
					msg.append(today);
					msg.append(".....Flushing logs");
					StyleDebugLog.log(msg.toString()); 
					StyleDebugLog.flush(); 
				}
			}, today, period );

			externalStyleIDNumber_ = Collections.synchronizedMap(new HashMap());
			externalBaseStyleID_ = StyleManagerConfig.resolve("/StyleManager/ExternalBaseStyleID");

			internalLibrary_ = Collections.synchronizedMap(new HashMap());
			internalLibraryJar_ = StyleManagerConfig.resolve("/StyleManager/InternalLibrary");
			// The internal library is required: a null stream makes loadLibrary throw, and the
			// outer catch turns that into an init failure.
			loadLibrary(internalLibrary_, internalLib);

			// The external library is optional; a failure while loading it is swallowed, and
			// whatever entries were read before the failure are kept.
			try 
			{
				externalLibrary_ = Collections.synchronizedMap(new HashMap());
				externalLibraryJar_ = StyleManagerConfig.resolve("/StyleManager/ExternalLibrary");
				if(externalLib != null)
					loadLibrary(externalLibrary_, externalLib);
                else
                    StyleDebugLog.log(composeLog("StyleManager.init", "External libarary not provided"));
			} 
			catch (Exception ex) 
			{
			}

		} 
		catch (Exception ex) 
		{
			// throwError always throws, so initialized_ is set only when every step above
			// succeeded.
			throwError("StyleManager.init", "Error configuring StyleManager ", ex);
		}

		initialized_ = true;
	}

	/**
	 * Adds one map to the container for its protocol and creates that container on first use; it
	 * does not look for a map with the same ID.
	 */
	private synchronized void loadStyleMap(Map library, MapInterface styleMap) throws StyleManagerException 
	{
		// add style to library
		MapMatcherInterface matcher = styleMap.getMapMatcher();
		String protocol = matcher.getXmlID();

		MapContainer mapContainer = (MapContainer)library.get(protocol);
		if (mapContainer == null)
		{
			mapContainer = new MapContainer();
			library.put(protocol, mapContainer);
		}
		mapContainer.addMap(styleMap);
	}

	private void loadLibrary(Map library, InputStream jarFile) throws StyleManagerException 
	{			
		if(jarFile == null)
			throwError("StyleManager.loadLibrary", "jar does not exist,", null);
		else
		{
			try 
			{				
				BufferedInputStream bis = new BufferedInputStream(jarFile);
				// Passing false skips jar signature checks; entries are read in order, one at a
				// time, from the stream.
				JarInputStream jar = new JarInputStream(bis, false);

				ZipEntry nextEntry;
				Enumeration styleMaps;
				MapInterface styleMap = null;
				MapContainer mapContainer = null;
				String protocol;

				styleMaps = null;

				// loop thru jar file
				while ((nextEntry = jar.getNextEntry()) != null) 
				{
					// The test below needs ".xml" after the first character: "styles/a.xml" and
					// "a.xml.bak" pass, but a bare ".xml" does not.
					String entryName = nextEntry.getName();

					// handle xml files only
					if (!nextEntry.isDirectory() && entryName.indexOf(".xml") > 0) 
					{
						try 
						{
							// The reader is not closed, since closing it would close the jar
							// stream and end the scan; reads through it stop at the end of the
							// current entry.
							InputStreamReader reader = new InputStreamReader(jar);

							// read in styles/map to temporary container
							MapContainer tmpMapContainer = new MapContainer();
							tmpMapContainer.fromXml(reader);
							styleMaps = tmpMapContainer.getMaps();									
						} 
						catch (Exception xmlex) 
						{
							// A file that fails to parse is logged, and the scan goes on with the
							// next entry.
							StyleErrorLog.log(new StringBuffer("StyleManager.loadLibrary: Error loading xml file, ").append(nextEntry.getName()).toString(), 
								xmlex);							
						}


						// map returns enum of inner maps
						//  inner maps are removed from collection and added to the collection for the protocol
						while (styleMaps != null && styleMaps.hasMoreElements()) 
						{
							styleMap = (MapInterface)styleMaps.nextElement();

							MapMatcherInterface matcher = styleMap.getMapMatcher();
							protocol = matcher.getXmlID();

							// A map without a protocol ID cannot be filed under any key, so it is
							// logged and dropped.
							if (protocol == null)
							{
								StyleErrorLog.log("StyleManager.loadLibrary: protocol is null");
							}
							else
							{
								if (!library.containsKey(protocol)) 
								{
									mapContainer = new MapContainer();
									library.put(protocol, mapContainer);
								}
								else
								{
									mapContainer = (MapContainer)library.get(protocol);
								}

								mapContainer.addMap(styleMap);
							}

						}
					}
				}
			} 
			catch (Exception ex) 
			{
				// Any other read error stops loading the whole library and ends in a
				// StyleManagerException.
				throwError("StyleManager.loadLibrary", "Error loading library " , ex);
			}
		}
	}

	private String getStyleFileName(String styleID)
	{
		// Example with separator "/": "ext http/1.0" becomes "ext_http_1_0", then
		// "/ext_http_1_0.xml".
		StringBuffer fileName = new StringBuffer(styleID);
		replaceChar(fileName, ' ', '_');
		replaceChar(fileName, '/', '_');
		replaceChar(fileName, '\\', '_');
		replaceChar(fileName, '.', '_');
		StringBuffer outputFileName = new StringBuffer();
		outputFileName.append(String.valueOf(File.separatorChar));
		outputFileName.append(fileName.toString());
		outputFileName.append(".xml");
		return outputFileName.toString();
	}

	/**
	 * The file name comes from the first map's style ID, and FileWriter replaces any earlier file
	 * with that name.
	 */
	private synchronized void saveStyleMapToDisk(MapContainer mapContainer) throws StyleManagerException
	{
		try 
		{
			// create file name from style id
			String fileName = getStyleFileName(mapContainer.getMap(0).getStyleComponentInterface().getStyleID().toString());
			File file = new File(externalLibraryJar_, fileName);
			file.getParentFile().mkdirs();

			FileWriter fw = new FileWriter(file);
			fw.write(mapContainer.toXml());
			fw.flush();
			fw.close();
		} 
		catch (Exception ex) 
		{
			throwError("StyleManager.saveStyleMapToDisk", "Error saving style to external library directory", ex);
		}
	}

	public MapContainer getMapContainer(String protocol) throws StyleManagerException
	{
		// Internal maps come first, then external ones; an unknown protocol gives an empty
		// container rather than null.
		MapContainer styleMaps = mergeMapContainers(internalLibrary_, externalLibrary_, protocol);

		if (styleMaps == null)
			throwError("StyleManager.getStyleMaps", "No style maps exist", null);

		return styleMaps;
	}

	public synchronized void createStyleMap(MapInterface styleMap) throws StyleManagerException 
	{
		if (styleMap == null)
			throwError("StyleManager.createStyleMap", "Style map is null", null);

		StringBuffer sb = new StringBuffer(externalBaseStyleID_);
		// get protocol for style map from template
		MapMatcherInterface matcher = styleMap.getMapMatcher();
		String protocol = matcher.getXmlID();
		sb.append("_");
		sb.append(protocol);

		// number the style id, skipping ids the libraries hold and files the external library
		// folder has, so maps made before a restart keep their ids and files
		Integer protocolInt = (Integer)externalStyleIDNumber_.get(protocol);
		// Example: base "ext", protocol "http", no stored number. "ext_http_1" is tried first; if
		// a library holds that ID or the folder has "ext_http_1.xml", "ext_http_2" is tried, and
		// so on until one is free.
		do
		{
			protocolInt = Integer.valueOf((protocolInt == null) ? 1 : protocolInt.intValue() + 1);
		}
		while (findStyleMap(mergeMapContainers(internalLibrary_, externalLibrary_, protocol), sb + "_" + protocolInt) != null
			|| new File(externalLibraryJar_, getStyleFileName(sb + "_" + protocolInt)).exists());
		externalStyleIDNumber_.put(protocol, protocolInt);
		sb.append("_");
		sb.append(protocolInt.toString());

		// create new style id
		XmlStyleID styleID = new XmlStyleID();
		styleID.setName(sb.toString());
		// The new ID is set before saving, since both the file name and the library lookup are
		// derived from it.
		styleMap.getStyleComponentInterface().setStyleID(styleID);

		saveStyleMap(styleMap);
	}

	public synchronized void modifyStyleMap(MapInterface styleMap) throws StyleManagerException 
	{
		if (styleMap == null)
			throwError("StyleManager.createStyleMap", "Style map is null", null);    		

		// The map keeps its current style ID, so its file is overwritten and its external entry is
		// replaced.
		saveStyleMap(styleMap);
	}

	private synchronized void saveStyleMap(MapInterface styleMap) throws StyleManagerException 
	{
		StyleDebugLog.log(new StringBuffer("StyleManagerImpl.saveStyleMap: Saving style map, styleID=").append(styleMap.getStyleComponentInterface().getStyleID().toString()).toString());
		try 
		{
			MapContainer tmpMapContainer = new MapContainer();
			tmpMapContainer.addMap(styleMap);
			// The file is written before the library changes; if writing fails, the external
			// library keeps its old maps.
			saveStyleMapToDisk(tmpMapContainer);
			String styleID = styleMap.getStyleComponentInterface().getStyleID().toString();
			MapContainer mapContainer = (MapContainer)externalLibrary_.get(styleMap.getMapMatcher().getXmlID());
			MapInterface found;
			// findStyleMap returns only the first match, so the loop repeats until no map with
			// this ID is left under the protocol; the internal library is not touched.
			while (mapContainer != null && (found = findStyleMap(mapContainer, styleID)) != null)
				mapContainer.removeMap(found);
			loadStyleMap(externalLibrary_, styleMap);
		} 
		catch (Exception ex) 
		{
			throwError("StyleManagerImpl.saveStyleMap", "error saving style map", ex);
		}
	}

	/**
	 * The maps of this style ID leave the external library and its file leaves the external
	 * library folder; the internal library is left as it is.
	 */
	public synchronized void deleteStyleMap(MapInterface styleMap) throws StyleManagerException 
	{		
		if (styleMap == null)
			throwError("StyleManager.deleteStyleMap", "Style map is null", null);

		String styleID = styleMap.getStyleComponentInterface().getStyleID().toString();
		MapContainer mapContainer = (MapContainer)externalLibrary_.get(styleMap.getMapMatcher().getXmlID());
		MapInterface found;
		while (mapContainer != null && (found = findStyleMap(mapContainer, styleID)) != null)
			mapContainer.removeMap(found);
		// File.delete returns false for a missing file and the result is ignored, so deleting a
		// map that was never saved is not an error.
		new File(externalLibraryJar_, getStyleFileName(styleID)).delete();
	}

	/**
	 * Returns the first map of the container whose style ID is styleID, or null.
	 */
	private MapInterface findStyleMap(MapContainer mapContainer, String styleID)
	{
		Enumeration styleMaps = mapContainer.getMaps();
		while (styleMaps.hasMoreElements())
		{
			MapInterface styleMap = (MapInterface)styleMaps.nextElement();
			if (styleID.equals(String.valueOf(styleMap.getStyleComponentInterface().getStyleID())))
				return styleMap;
		}
		return null;
	}




	/**
	 * Replaces characters in place, so the length stays the same; a null buffer is left alone.
	 */
	private void replaceChar(StringBuffer inSB, char searchChar, char newChar) 
	{
		if (inSB != null) 
		{
			int sbLength = inSB.length();

			for (int i = 0; i < sbLength; i++) 
			{
				if (inSB.charAt(i) == searchChar) 
				{
					inSB.setCharAt(i, newChar);
				}
			}
		}
	}
	
	// Logging Methods
	private String composeLog(String systemStr, String msg)
	{
		StringBuffer message = new StringBuffer(systemStr);
		message.append(": ");
		message.append(msg);

		return message.toString();
	}	
	
	/**
	 * Always throws, and callers rely on that to stop after a failed check. The logged line has
	 * the "system: msg" prefix and any cause, but the thrown exception carries only msg.
	 */
	private void throwError(String systemStr, String msg, Exception exception) throws StyleManagerException
	{
        String message = composeLog(systemStr, msg);
        
        if(exception == null)
	        StyleErrorLog.log(message);            
        else        
	        StyleErrorLog.log(message, exception);

        throw new StyleManagerException(msg);
	} 

	private MapContainer mergeMapContainers(Map baseHash, Map mergeHash, String protocol)
	{
		MapContainer results = new MapContainer();

		MapContainer baseCollection = (MapContainer)baseHash.get(protocol);
		MapContainer mergeCollection = (MapContainer)mergeHash.get(protocol);

		if (baseCollection != null)
			results.addMaps(baseCollection);

		if (mergeCollection != null)
			results.addMaps(mergeCollection);

		return results;
	}

	protected void finalize()
	{	StyleDebugLog.flush();
	logTimer_.cancel();
	}	

}

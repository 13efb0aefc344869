/*
 * Takes a StyleManager through creating, modifying and deleting a Wml style map. The manager is
 * built from an XML config, the internal library jar among LorronoEngine's resources and an
 * optional external library stream. Each test points both the log folder and the external library
 * at a fresh temporary folder, so saved maps appear there as files named after their style ID.
 * Helpers build the map from XML and render one fixed link page, which shows which map text the
 * engine uses.
 */
package com.lorrono.modules.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrono.device.WmlUAProfile;
import com.lorrono.engine.LorronoEngine;
import com.lorrono.engine.interfaces.LorronoEngineFactory;
import com.lorrono.modules.manager.interfaces.StyleManager;
import com.lorrono.modules.maps.MapContainer;
import com.lorrono.modules.maps.interfaces.MapInterface;
import com.lorrono.modules.styles.StyleComponent;
import com.lorrono.morpher.LorronoMorpher;
import com.lorrono.parsing.DOMParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A map made with StyleManager.createStyleMap gets the id ExternalBaseStyleID_Wml_1, is
 * saved to the external library and renders; modifyStyleMap saves the change and the next render
 * uses it.
 */
public class StyleManagerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final String AML =
		"<AmlDocument><AmlPage><AmlLink url=\"http://localhost/next\" text=\"Next\"/></AmlPage></AmlDocument>";

	/**
	 * Builds a Style element whose Representation is one PCData with the given text. sText goes
	 * into the attribute unchanged, so callers must pass it already escaped, as
	 * savedMapKeepsAmpersandText does with &amp;.
	 */
	private static String style(String sId, String sText) throws Exception
	{
		return "<Style><StyleID>" + sId + "</StyleID><Representation><PCData text=\"" + sText + "\"/></Representation></Style>";
	}

	/**
	 * The link's text must appear as sText just before a closing anchor tag, which shows that the
	 * map's PCData replaced the link text Next.
	 */
	private static void assertRendersLink(String sText) throws Exception
	{
		String sWml = LorronoEngineFactory.getLorronoEngine().processContent(
			new LorronoMorpher().getAmlObject(AML), new WmlUAProfile()).getContents();
		assertTrue(sWml, sWml.indexOf(">" + sText + "</a>") != -1);
	}

	private InputStreamReader config() throws Exception
	{
		String config = "<StyleManager><LogDir>" + folder.getRoot().getPath() + "</LogDir>"
			+ "<ExternalBaseStyleID>10000</ExternalBaseStyleID>"
			+ "<ExternalLibrary>" + folder.getRoot().getPath() + "</ExternalLibrary></StyleManager>";
		return new InputStreamReader(new ByteArrayInputStream(config.getBytes("UTF-8")));
	}

	/**
	 * createStyleMap replaces the style ID new on this same object, which is why the tests read
	 * the numbered ID back from the map afterwards.
	 */
	private static MapInterface newMap(String sText) throws Exception
	{
		MapContainer oMaps = new MapContainer();
		oMaps.fromXml("<MapCollection><StyleMap>"
			+ "<MapPathContainer><MapPath><Path>*.../AxmlLink/AxmlText</Path></MapPath></MapPathContainer>"
			+ "<SourceComponent>AxmlText</SourceComponent><Matcher><XmlID>Wml</XmlID><AmlID>Wml</AmlID></Matcher>"
			+ style("new", sText) + "</StyleMap></MapCollection>");
		return oMaps.getMap(0);
	}

	@Test
	public void createdMapIsNumberedSavedAndUsed() throws Exception
	{
		StyleManager oStyleManager = StyleManagerFactory.getStyleManager(config(),
			LorronoEngine.class.getResourceAsStream("config/sminternallib.jar"), null);
		MapInterface oMap = newMap("created map");

		oStyleManager.createStyleMap(oMap);
		File saved = new File(folder.getRoot(), "10000_Wml_1.xml");
		assertEquals("10000_Wml_1", oMap.getStyleComponentInterface().getStyleID().toString());
		assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").indexOf("created map") != -1);
		assertRendersLink("created map");

		// A new StyleComponent carrying the same ID 10000_Wml_1 tells modifyStyleMap which saved
		// map to overwrite; the file keeps its name and only its content changes.
		StyleComponent oStyle = new StyleComponent();
		oStyle.fromXml(new DOMParser().parse(style("10000_Wml_1", "modified map")).getDocumentElement());
		oMap.setStyleComponentInterface(oStyle);
		oStyleManager.modifyStyleMap(oMap);
		assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").indexOf("modified map") != -1);
		assertRendersLink("modified map");
	}

	/**
	 * modifyStyleMap with a new map of the same style ID replaces the old version.
	 */
	@Test
	public void modifiedMapReplacesTheOldVersion() throws Exception
	{
		StyleManager oStyleManager = new StyleManagerImpl(config(),
			LorronoEngine.class.getResourceAsStream("config/sminternallib.jar"), null);
		MapInterface oMap = newMap("created map");
		oStyleManager.createStyleMap(oMap);
		MapInterface oChanged = newMap("modified map");
		// Copying the ID from the created map makes oChanged the same map to the manager. The
		// check below proves that the old text left the Wml container rather than sitting beside
		// the new one.
		oChanged.getStyleComponentInterface().setStyleID(oMap.getStyleComponentInterface().getStyleID());
		oStyleManager.modifyStyleMap(oChanged);
		String sMaps = oStyleManager.getMapContainer("Wml").toXml();
		assertTrue(sMaps.indexOf("modified map") != -1 && sMaps.indexOf("created map") == -1);
	}

	/**
	 * After a restart: a second manager, given the first map in its external library jar,
	 * numbers past it and leaves its file; a deleted map leaves the library and the disk, the
	 * first stays.
	 */
	@Test
	public void restartNumbersPastSavedMapsAndDeleteRemovesOnlyThatMap() throws Exception
	{
		// The first manager saves 10000_Wml_1.xml to the folder. Its bytes are then packed into a
		// jar entry of the same name, which becomes the second manager's external library.
		new StyleManagerImpl(config(), LorronoEngine.class.getResourceAsStream("config/sminternallib.jar"), null)
			.createStyleMap(newMap("first map"));
		File first = new File(folder.getRoot(), "10000_Wml_1.xml");
		byte[] firstBytes = Files.readAllBytes(first.toPath());
		ByteArrayOutputStream lib = new ByteArrayOutputStream();
		JarOutputStream jar = new JarOutputStream(lib);
		jar.putNextEntry(new ZipEntry(first.getName()));
		jar.write(firstBytes);
		jar.close();

		StyleManager oStyleManager = new StyleManagerImpl(config(),
			LorronoEngine.class.getResourceAsStream("config/sminternallib.jar"), new ByteArrayInputStream(lib.toByteArray()));
		MapInterface oMap = newMap("second map");
		// With 10000_Wml_1 already loaded from the jar, the next number is 2. The first file's
		// bytes must stay the same, so creating a map does not rewrite existing ones.
		oStyleManager.createStyleMap(oMap);
		assertEquals("10000_Wml_2", oMap.getStyleComponentInterface().getStyleID().toString());
		assertArrayEquals(firstBytes, Files.readAllBytes(first.toPath()));

		oStyleManager.deleteStyleMap(oMap);
		String sMaps = oStyleManager.getMapContainer("Wml").toXml();
		// Matching >id< finds the ID as element text. 10000_Wml_2 must be gone from the container
		// and from disk while 10000_Wml_1 stays in both.
		assertTrue(sMaps.indexOf(">10000_Wml_1<") != -1 && sMaps.indexOf(">10000_Wml_2<") == -1);
		assertTrue(first.exists() && !new File(folder.getRoot(), "10000_Wml_2.xml").exists());
	}

	/**
	 * A map whose text holds an ampersand is saved as XML that reads back to that text.
	 */
	@Test
	public void savedMapKeepsAmpersandText() throws Exception
	{
		new StyleManagerImpl(config(), LorronoEngine.class.getResourceAsStream("config/sminternallib.jar"), null)
			.createStyleMap(newMap("fish &amp; chips"));
		File saved = new File(folder.getRoot(), "10000_Wml_1.xml");
		// The file is parsed back with DOMParser, so the saved &amp; must decode to a single
		// ampersand in the PCData text attribute.
		assertEquals("fish & chips", new DOMParser().parse(saved).getElementsByTagName("PCData").item(0)
			.getAttributes().getNamedItem("text").getNodeValue());
	}
}

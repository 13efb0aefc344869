package com.lorrono.modules.manager;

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
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 7: a map made with StyleManager.createStyleMap gets the id ExternalBaseStyleID_Wml_1, is
 * saved to the external library and renders; modifyStyleMap saves the change and the next render
 * uses it.
 */
public class StyleManagerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final String AML =
		"<AmlDocument><AmlPage><AmlLink url=\"http://localhost/next\" text=\"Next\"/></AmlPage></AmlDocument>";

	private static String style(String sId, String sText) throws Exception
	{
		return "<Style><StyleID>" + sId + "</StyleID><Representation><PCData text=\"" + sText + "\"/></Representation></Style>";
	}

	private static void assertRendersLink(String sText) throws Exception
	{
		String sWml = LorronoEngineFactory.getLorronoEngine().processContent(
			new LorronoMorpher().getAmlObject(AML), new WmlUAProfile()).getContents();
		assertTrue(sWml, sWml.indexOf(">" + sText + "</a>") != -1);
	}

	@Test
	public void createdMapIsNumberedSavedAndUsed() throws Exception
	{
		String config = "<StyleManager><LogDir>" + folder.getRoot().getPath() + "</LogDir>"
			+ "<ExternalBaseStyleID>10000</ExternalBaseStyleID>"
			+ "<ExternalLibrary>" + folder.getRoot().getPath() + "</ExternalLibrary></StyleManager>";
		StyleManager oStyleManager = StyleManagerFactory.getStyleManager(
			new InputStreamReader(new ByteArrayInputStream(config.getBytes("UTF-8"))),
			LorronoEngine.class.getResourceAsStream("config/sminternallib.jar"), null);

		MapContainer oMaps = new MapContainer();
		oMaps.fromXml("<MapCollection><StyleMap>"
			+ "<MapPathContainer><MapPath><Path>*.../AxmlLink/AxmlText</Path></MapPath></MapPathContainer>"
			+ "<SourceComponent>AxmlText</SourceComponent><Matcher><XmlID>Wml</XmlID><AmlID>Wml</AmlID></Matcher>"
			+ style("new", "created map") + "</StyleMap></MapCollection>");
		MapInterface oMap = oMaps.getMap(0);

		oStyleManager.createStyleMap(oMap);
		File saved = new File(folder.getRoot(), "10000_Wml_1.xml");
		assertEquals("10000_Wml_1", oMap.getStyleComponentInterface().getStyleID().toString());
		assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").indexOf("created map") != -1);
		assertRendersLink("created map");

		StyleComponent oStyle = new StyleComponent();
		oStyle.fromXml(new DOMParser().parse(style("10000_Wml_1", "modified map")).getDocumentElement());
		oMap.setStyleComponentInterface(oStyle);
		oStyleManager.modifyStyleMap(oMap);
		assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").indexOf("modified map") != -1);
		assertRendersLink("modified map");
	}
}

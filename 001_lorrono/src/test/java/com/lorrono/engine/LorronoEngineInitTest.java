/*
 * Builds a style library in memory, a jar with one entry holding a Wml style map, and passes it
 * with an XML config to LorronoEngine.init before rendering. The config names a temporary log
 * folder, so the test can check that init created a logs directory there, and it sets the external
 * base style ID. The factory's engine then renders a page with a link, and the link text shows
 * that the jar's map was used.
 */
package com.lorrono.engine;

import static org.junit.Assert.assertTrue;

import com.lorrono.device.WmlUAProfile;
import com.lorrono.engine.interfaces.LorronoEngineFactory;
import com.lorrono.engine.logging.ScreenLogger;
import com.lorrono.morpher.LorronoMorpher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * LorronoEngine.init with a caller's style-manager config (its log folder) and an external
 * style library (a jar with a Wml link-text map); the engine from LorronoEngineFactory then renders
 * with the external map over the internal ones.
 */
public class LorronoEngineInitTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Applies to AxmlText under AxmlLink when both ids match Wml; its Representation writes fixed
	 * PCData in place of the link's own text, Next.
	 */
	private static final String MAPS =
		"<MapCollection><StyleMap>"
		+ "<MapPathContainer><MapPath><Path>*.../AxmlLink/AxmlText</Path></MapPath></MapPathContainer>"
		+ "<SourceComponent>AxmlText</SourceComponent>"
		+ "<Matcher><XmlID>Wml</XmlID><AmlID>Wml</AmlID></Matcher>"
		+ "<Style><StyleID>CallerLinkText</StyleID><Representation><PCData text=\"from the external library\"/></Representation></Style>"
		+ "</StyleMap></MapCollection>";

	@Test
	public void initTakesCallerConfigAndExternalLibrary() throws Exception
	{
		ByteArrayOutputStream lib = new ByteArrayOutputStream();
		JarOutputStream jar = new JarOutputStream(lib);
		jar.putNextEntry(new ZipEntry("caller.xml"));
		jar.write(MAPS.getBytes("UTF-8"));
		// Closing the jar writes its zip directory, so the bytes in lib only form a readable jar
		// after this call.
		jar.close();
		String config = "<StyleManager><LogDir>" + folder.getRoot().getPath() + "</LogDir>"
			+ "<ExternalBaseStyleID>10000</ExternalBaseStyleID></StyleManager>";

		LorronoEngine.init(new InputStreamReader(new ByteArrayInputStream(config.getBytes("UTF-8"))),
			new ByteArrayInputStream(lib.toByteArray()), new ScreenLogger());

		Content content = LorronoEngineFactory.getLorronoEngine().processContent(new LorronoMorpher().getAmlObject(
			"<AmlDocument><AmlPage><AmlText text=\"Hello\"/><AmlLink url=\"http://localhost/next\" text=\"Next\"/></AmlPage></AmlDocument>"),
			new WmlUAProfile());
		String sWml = content.getContents();

		assertTrue(new File(folder.getRoot(), "logs").isDirectory());
		assertTrue(sWml, sWml.indexOf("Hello") != -1);
		assertTrue(sWml, sWml.indexOf("<a href=\"http://localhost/next\">from the external library</a>") != -1);
	}
}

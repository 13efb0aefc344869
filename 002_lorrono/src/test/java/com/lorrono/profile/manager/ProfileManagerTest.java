/*
 * Runs the profile manager end to end on a config and a jar library both built in memory. A
 * temporary folder serves as the external library, so created profiles are written to disk and
 * their files can be checked and reread.
 */
package com.lorrono.profile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrono.profile.UAProfileBase;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.profile.manager.interfaces.ProfileManager;
import com.lorrono.util.HeaderHash;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The profile manager by its public call. ProfileManagerFactory loads ProfileManagerImpl with
 * a caller's config (search rules, header maps, default keyword, external library folder) and a
 * jar library of profiles; it lists protocols and profiles, finds a profile by headers (with the
 * header maps applied) or keywords, and creates, modifies, deletes and loads profiles.
 */
public class ProfileManagerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Holds three profiles: the base protocols Wml and Html, and a device profile that gives only
	 * its base Wml and its agent. Its xmlid and screen size must therefore come by inheritance.
	 */
	private static final String PROFILES =
		"<profilecollection>"
		+ "<uaprofile><xmlid>Wml</xmlid><amlid>Wml</amlid><screensizechar>15x4</screensizechar></uaprofile>"
		+ "<uaprofile><xmlid>Html</xmlid><amlid>Html</amlid></uaprofile>"
		+ "<uaprofile><baseprofileid>Wml</baseprofileid><recipientappagent>Nokia7110</recipientappagent></uaprofile>"
		+ "</profilecollection>";

	/**
	 * The header is built from its XML form. When screenChars is null the screen-chars element is
	 * left out, so the header map has nothing to apply.
	 */
	private HeaderHash headers(String userAgent, String accept, String screenChars) throws Exception
	{
		HeaderHash header = new HeaderHash();
		header.fromXml("<header><user-agent>" + userAgent + "</user-agent><accept>" + accept + "</accept>"
			+ (screenChars == null ? "" : "<x-up-devcap-screenchars>" + screenChars + "</x-up-devcap-screenchars>") + "</header>");
		return header;
	}

	@Test
	public void managesProfilesByHeadersKeywordsAndCalls() throws Exception
	{
		// The config sets up two search rules. The user-agent is matched by prefix against profile
		// agents, and an accept header containing vnd.wap.wml maps to keyword Wml; Html is the
		// default. x-up-devcap-screenchars is read as a comma-split Dimension into screensizechar,
		// and created profiles go into the temporary folder.
		String config = "<ProfileManager>"
			+ "<ExternalLibrary>" + folder.getRoot().getPath() + "</ExternalLibrary>"
			+ "<DefaultProfileKeyword>Html</DefaultProfileKeyword>"
			+ "<SearchRuleSet>"
			+ "<SearchRule><HeaderAttribute>user-agent</HeaderAttribute><PartialMapRule>starts_with</PartialMapRule></SearchRule>"
			+ "<SearchRule><HeaderAttribute>accept</HeaderAttribute><SearchString>vnd.wap.wml</SearchString><KeywordMap>Wml</KeywordMap></SearchRule>"
			+ "</SearchRuleSet>"
			+ "<UAHeaderMapSet><DimensionDelimiter>,</DimensionDelimiter>"
			+ "<UAHeaderMap><HeaderAttribute>x-up-devcap-screenchars</HeaderAttribute><UADataType>Dimension</UADataType>"
			+ "<ClientProperty>screensizechar</ClientProperty></UAHeaderMap>"
			+ "</UAHeaderMapSet></ProfileManager>";
		// The library is a jar with a single profiles.xml entry. close writes the jar's directory,
		// so the bytes are complete before toByteArray is called.
		ByteArrayOutputStream lib = new ByteArrayOutputStream();
		JarOutputStream jar = new JarOutputStream(lib);
		jar.putNextEntry(new ZipEntry("profiles.xml"));
		jar.write(PROFILES.getBytes("UTF-8"));
		jar.close();

		ProfileManager manager = ProfileManagerFactory.getProfileManager(
			new InputStreamReader(new ByteArrayInputStream(config.getBytes("UTF-8"))), new ByteArrayInputStream(lib.toByteArray()));

		// The array is sorted so the check does not depend on the order returned.
		String[] protocols = manager.getProtocols();
		Arrays.sort(protocols);
		assertEquals("[Html, Wml]", Arrays.asList(protocols).toString());
		assertEquals(3, manager.getAllUAProfiles().size());
		// Filtering by Wml gives two profiles, the base and the device profile that inherits from
		// it.
		assertEquals(2, manager.getAllUAProfiles("Wml").size());

		// user agent prefix -> device profile (inheriting Wml); accept -> Wml; neither -> default
		UAProfileBase device = manager.getUAProfileBase(headers("Nokia7110/1.0 (04.94)", "text/html", null));
		assertEquals("Nokia7110", device.getRecipientAppAgent());
		assertEquals("Wml", device.getXmlID());
		assertEquals("Wml", manager.getUAProfileBase(headers("Other/1.0", "text/vnd.wap.wml", null)).getAmlID());
		// Neither rule matches here, so the configured default keyword Html is used.
		assertEquals("Html", manager.getUAProfileBase(headers("Other/1.0", "text/html", null)).getAmlID());
		// The keyword-list form resolves "Unknown, Html" to Html, the only known keyword in the
		// list.
		assertEquals("Html", manager.getUAProfileBase("Unknown, Html").getAmlID());

		// the header map sets the screen size on the profile it hands out, not on the library's
		UAProfile mapped = manager.getUAProfile(headers("Nokia7110/1.0", "text/html", "20,6"));
		assertEquals("20x6", mapped.getScreenSizeChar());
		assertEquals("Wml", mapped.getXmlID());
		// The profile returned earlier still reads 15x4, so the header map does not write through
		// to it.
		assertEquals("15x4", device.getScreenSizeChar());

		UAProfileBase created = new UAProfileBase();
		created.setBaseProfileID("Html");
		created.setRecipientAppAgent("Browser 2");
		manager.createUAProfile(created);
		// The agent's space becomes an underscore in the file name: Browser 2 is saved as
		// Browser_2.xml.
		File saved = new File(folder.getRoot(), "Browser_2.xml");
		assertTrue(saved.exists());
		// "Browser 2.1" starts with "Browser 2", so the new profile is found and takes xmlid Html
		// from its base.
		assertEquals("Html", manager.getUAProfileBase(headers("Browser 2.1", "text/html", null)).getXmlID());

		created.setVendor("Acme");
		manager.modifyUAProfile(created);
		UAProfileBase reread = new UAProfileBase();
		// The file is read as ISO-8859-1, and the profilecollection wrapper tags are stripped so
		// fromXml sees a single uaprofile.
		reread.fromXml(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "ISO-8859-1").replaceAll("</?profilecollection>", ""));
		assertEquals("Acme", reread.getVendor());

		manager.deleteUAProfile(created);
		// Deleting a profile removes both its file and the in-memory entry, so a keyword lookup
		// then gives null.
		assertFalse(saved.exists());
		assertNull(manager.getUAProfileBase("Browser 2"));

		// Loading this profile from a stream adds Hdml, bringing the protocol count from two to
		// three.
		manager.loadUAProfileInMemory(new ByteArrayInputStream(
			"<uaprofile><xmlid>Hdml</xmlid><amlid>Hdml</amlid></uaprofile>".getBytes("UTF-8")));
		assertEquals(3, manager.getProtocols().length);
	}

	/**
	 * The additional attributes a profile writes to its file are read back from it.
	 */
	@Test
	public void profileReadsBackItsAdditionalAttributes() throws Exception
	{
		HashMap attrs = new HashMap();
		attrs.put("skin", "dark");
		UAProfileBase profile = new UAProfileBase();
		profile.setXmlID("Wml");
		profile.setAdditionalAttributes(attrs);
		UAProfileBase reread = new UAProfileBase();
		// The map passes through toXml and fromXml and must come back equal, key and value.
		reread.fromXml(profile.toXml());
		assertEquals(attrs, reread.getAdditionalAttributes());
	}
}

/*
 * Renders one fixed AML page, holding a single text element, once per built-in device profile
 * through the engine from LorronoEngineFactory, and checks each result against parallel
 * expectation arrays. The loop index ties each profile to its expected Content-type header and to
 * a fragment that must occur in the markup. The profile's XML id starts every failure message, so
 * a failing run names its device.
 */
package com.lorrono.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrono.device.CHtmlUAProfile;
import com.lorrono.device.HdmlUAProfile;
import com.lorrono.device.HtmlUAProfile;
import com.lorrono.device.IHtmlUAProfile;
import com.lorrono.device.JHtmlUAProfile;
import com.lorrono.device.WmlUAProfile;
import com.lorrono.device.XHtmlUAProfile;
import com.lorrono.engine.interfaces.LorronoEngineFactory;
import com.lorrono.morpher.LorronoMorpher;
import com.lorrono.profile.interfaces.UAProfile;

import org.junit.Test;

/**
 * Each built-in device profile (com.lorrono.device.*UAProfile) is the UAProfile of
 * LorronoEngine.processContent and the page comes out in its markup, with its content type.
 */
public class DeviceProfileRenderTest
{
	@Test
	public void eachDeviceProfileRendersItsMarkup() throws Exception
	{
		UAProfile[] profiles = { new WmlUAProfile(), new HtmlUAProfile(), new XHtmlUAProfile(), new CHtmlUAProfile(),
			new HdmlUAProfile(), new JHtmlUAProfile(), new IHtmlUAProfile() };
		// The three arrays are parallel: entry i of contentTypes and of starts belongs to
		// profiles[i], so a new profile needs an entry at the same index in each.
		String[] contentTypes = { "text/vnd.wap.wml", "text/html", "text/html", "text/html", "text/x-hdml", "text/html", "text/html" };
		String[] starts = { "<wml>", "<html", "<html", "<html", "<hdml", "<html", "<html" };

		for (int i = 0; i < profiles.length; i++)
		{
			Content content = LorronoEngineFactory.getLorronoEngine().processContent(new LorronoMorpher().getAmlObject(
				"<AmlDocument><AmlPage title=\"Device\"><AmlText text=\"Hello device\"/></AmlPage></AmlDocument>"), profiles[i]);
			String sMarkup = content.getContents();

			assertEquals(profiles[i].getXmlID(), contentTypes[i], content.getHeader("Content-type"));
			// Uses indexOf rather than startsWith, so a prolog or doctype before the root tag
			// still passes; "<html" leaves the tag open for attributes.
			assertTrue(profiles[i].getXmlID() + ": " + sMarkup, sMarkup.indexOf(starts[i]) != -1);
			assertTrue(profiles[i].getXmlID() + ": " + sMarkup, sMarkup.indexOf("Hello device") != -1);
		}
	}
}

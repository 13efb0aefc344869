/*
 * Calls the five-argument renderContent with the cache on, forgiving off and the fragment flag
 * set, and compares the trimmed output with exact markup for the WML and HDML clients.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertEquals;

import com.iplanet.services.cdm.ClientsManager;

import org.junit.Test;

/**
 * RenderingEngine.renderContent(aml, client, cache, forgive, fragment) with fragment set
 * renders one AML element, or several (morphed as an AmlCollection), as a piece of the client's
 * markup, without the document around it.
 */
public class FragmentRenderTest
{
	@Test
	public void rendersFragmentsWithoutDocument() throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "FragmentRenderTest");

		assertEquals("Only text", oEngine.renderContent("<AmlText text=\"Only text\"/>",
			ClientsManager.getInstance("genericWML"), true, false, true).getContents().trim());
		// Two sibling elements with no root render as the text followed directly by the WML
		// anchor, with nothing between them.
		assertEquals("One<a href=\"http://localhost/two\">Two</a>", oEngine.renderContent(
			"<AmlText text=\"One\"/><AmlLink url=\"http://localhost/two\" text=\"Two\"/>",
			ClientsManager.getInstance("genericWML"), true, false, true).getContents().trim());
		// For HDML even a fragment is wrapped in a display card named agp0, and the link becomes
		// an anchor with task go and a dest.
		assertEquals("<display name=\"agp0\">Kea alert<a task=\"go\" dest=\"http://zoo.test/kea\">Kea page</a>\n</display>",
			oEngine.renderContent("<AmlText text=\"Kea alert\"/><AmlLink url=\"http://zoo.test/kea\" text=\"Kea page\"/>",
			ClientsManager.getInstance("genericHDML"), true, false, true).getContents().trim());
	}
}

/*
 * Builds an AML tree from a string, wraps it in an AmlDebugPresenter, and checks the error text
 * the presenter reports. The error text names the Axml classes behind the Aml tags.
 */
package com.lorrono.aml.debug;

import static org.junit.Assert.assertEquals;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.morpher.LorronoMorpher;

import org.junit.Test;

/**
 * The debug presenter's text forms. The morpher builds (forgiving) a page whose image
 * lacks its alt and whose form lacks its url; the first error is the image's, the entire text
 * holds both in tree order, and asking twice gives the same text.
 */
public class AmlDebugPresenterTest
{
	private static final String AML =
		"<AmlDocument><AmlPage title=\"Debug\">"
		+ "<AmlText text=\"fine\"/>"
		+ "<AmlImage src=\"logo.gif\"/>"
		+ "<AmlForm method=\"get\"><AmlInput name=\"q\"/></AmlForm>"
		+ "</AmlPage></AmlDocument>";

	@Test
	public void givesFirstAndEntireErrorsAsText() throws Exception
	{
		// The second argument true selects forgiving morphing, so the tree is still built although
		// required attributes are missing.
		AmlElement oRoot = new LorronoMorpher().getAmlObject(AML, true);
		AmlDebugPresenter oPresenter = new AmlDebugPresenter(oRoot);

		// Each error reads as the Axml class name, a colon, then "Required attribute <name> not
		// Added".
		assertEquals("AxmlImage:Required attribute alt not Added", oPresenter.getFirstErrorString());
		String sEntire = "AxmlImage:Required attribute alt not Added\nAxmlForm:Required attribute url not Added";
		assertEquals(sEntire, oPresenter.getEntireErrorString());
		// Repeating the call guards against the stored errors being appended to again on each
		// request.
		assertEquals(sEntire, oPresenter.getEntireErrorString());
	}

	@Test
	public void givesEmptyFirstErrorForASoundPage() throws Exception
	{
		AmlElement oRoot = new LorronoMorpher().getAmlObject("<AmlDocument><AmlPage title=\"Fine\"><AmlText text=\"fine\"/></AmlPage></AmlDocument>", true);
		// A page with no errors yields an empty string, not null.
		assertEquals("", new AmlDebugPresenter(oRoot).getFirstErrorString());
	}
}

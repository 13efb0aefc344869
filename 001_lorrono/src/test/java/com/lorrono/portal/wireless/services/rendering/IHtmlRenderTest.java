/*
 * Renders AML to iHTML with a RenderingEngine from RenderingEngineFactory, no cache and forgiving
 * off, for the genericIHTML client, then matches markup pieces in the output with newlines
 * removed. The first test runs one page holding every element kind. The second checks that a
 * percent-encoded value in a form url's query is decoded into a hidden input.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import org.junit.Test;

/**
 * The filter renders AML to iHTML, through RenderingEngine as AMLController joins it (no
 * cache, not forgiving) for the genericIHTML client; each element of the page comes out in iHTML
 * (the input with the istyle of its format, the table a line a row, its header row first).
 */
public class IHtmlRenderTest
{
	/**
	 * A color on the text, a numeric format on the input, an image, and a header row placed after
	 * the data row all exercise iHTML-specific output.
	 */
	private static final String AML =
		"<AmlDocument title=\"Shop\">"
		+ "<AmlPage title=\"Welcome\">"
		+ "<AmlText text=\"Hello iHTML\" color=\"red\"/>"
		+ "<AmlBr/>"
		+ "<AmlLink url=\"http://localhost/next\" text=\"Next page\"/>"
		+ "<AmlControlMenu url=\"http://localhost/home\" text=\"Home\"/>"
		+ "<AmlForm url=\"http://localhost/search?sid=42\" method=\"get\" submit_label=\"Find\">"
		+ "<AmlInput name=\"zip\" text=\"Zip code\" format=\"numeric\"/>"
		+ "<AmlChoice name=\"area\" text=\"Area\">"
		+ "<AmlOption value=\"north\" text=\"North\"/>"
		+ "<AmlOption value=\"south\" text=\"South\" selected=\"true\"/>"
		+ "</AmlChoice>"
		+ "</AmlForm>"
		+ "<AmlImage src=\"http://localhost/logo.gif\" alt=\"Logo\"/>"
		+ "<AmlList>"
		+ "<AmlListItem><AmlText text=\"First item\"/></AmlListItem>"
		+ "<AmlListItem><AmlText text=\"Second item\"/></AmlListItem>"
		+ "</AmlList>"
		+ "<AmlTable columns=\"2\">"
		+ "<AmlTableRow><AmlTableCol text=\"Ann\"/><AmlTableCol text=\"12\"/></AmlTableRow>"
		+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Name\"/><AmlTableHead text=\"Score\"/></AmlTableRow>"
		+ "</AmlTable>"
		+ "</AmlPage>"
		+ "</AmlDocument>";

	@Test
	public void rendersAmlPageAsIHtmlPage() throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "IHtmlRenderTest");

		Content oContent = oEngine.renderContent(AML, ClientsManager.getInstance("genericIHTML"), false, false);
		String sPage = oContent.getContents().replace("\n", "");

		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/html"));
		assertTrue(sPage, sPage.startsWith("<html><head><title>Shop</title></head><body>") && sPage.endsWith("</body></html>"));
		// The page title becomes a centered anchor named agp0, and the control menu follows it
		// ahead of the page's text, even though the menu comes after the link in the AML.
		assertHas(sPage, "<div align=\"center\"><a name=\"agp0\">Welcome</a></div><div><a href=\"http://localhost/home\">Home</a></div>"
			+ "<font color=\"red\">Hello iHTML</font><br><a href=\"http://localhost/next\">Next page</a>");
		assertHas(sPage, "<form action=\"http://localhost/search\" method=\"get\">"
			+ "<input name=\"sid\" type=\"hidden\" value=\"42\">Zip code<input istyle=\"4\" name=\"zip\"><br>");
		assertHas(sPage, "Area<select name=\"area\"><option value=\"north\">North</option>"
			+ "<option selected=\"true\" value=\"south\">South</option></select><br>");
		assertHas(sPage, "<input type=\"submit\" value=\"Find\"></form>");
		// Only the src attribute is matched, so the order of the image's other attributes does not
		// matter.
		assertHas(sPage, "src=\"http://localhost/logo.gif\"");
		assertHas(sPage, "<ul><li>First item</li><li>Second item</li></ul>");
		// The table is not a table element: each row is its cells joined by spaces, with a
		// trailing space and a br, and the header row comes first even though the AML lists it
		// last.
		assertHas(sPage, "Name Score <br>Ann 12 <br>");
	}

	@Test
	public void decodesFormUrlParametersIntoHiddenInputs() throws Exception
	{
		String sAml = "<AmlDocument title=\"Shop\"><AmlPage title=\"Welcome\">"
			+ "<AmlForm url=\"http://localhost/search?area=north%20east\" method=\"get\" submit_label=\"Find\">"
			+ "<AmlInput name=\"zip\" text=\"Zip code\"/></AmlForm></AmlPage></AmlDocument>";
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "IHtmlRenderTest");

		String sPage = oEngine.renderContent(sAml, ClientsManager.getInstance("genericIHTML"), false, false).getContents().replace("\n", "");

		// The %20 in north%20east is decoded to a space in the hidden value.
		assertHas(sPage, "<input name=\"area\" type=\"hidden\" value=\"north east\">");
	}

	private static void assertHas(String sPage, String sPart)
	{
		assertTrue(sPage, sPage.indexOf(sPart) != -1);
	}
}

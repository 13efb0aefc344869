/*
 * Renders one AML page holding each element kind to JHTML with a RenderingEngine from
 * RenderingEngineFactory for the genericJHTML client, then matches markup pieces in the output.
 * Newlines are stripped first, so each expected piece matches as one run of text, and assertHas
 * reports the whole page on failure.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import org.junit.Test;

/**
 * The filter renders AML to JHTML, through RenderingEngine as AMLController joins it (no
 * cache, not forgiving) for the genericJHTML client; each element of the page comes out in JHTML,
 * the table's header row first.
 */
public class JHtmlRenderTest
{
	/**
	 * The header row follows the data row, so the table check proves that the renderer moves it to
	 * the front.
	 */
	private static final String AML =
		"<AmlDocument title=\"Shop\">"
		+ "<AmlPage title=\"Welcome\">"
		+ "<AmlText text=\"Hello JHTML\"/>"
		+ "<AmlBr/>"
		+ "<AmlLink url=\"http://localhost/next\" text=\"Next page\"/>"
		+ "<AmlControlMenu url=\"http://localhost/home\" text=\"Home\"/>"
		+ "<AmlForm url=\"http://localhost/search?sid=42\" method=\"get\" submit_label=\"Find\">"
		+ "<AmlInput name=\"query\" text=\"Search for\"/>"
		+ "<AmlChoice name=\"area\" text=\"Area\">"
		+ "<AmlOption value=\"north\" text=\"North\"/>"
		+ "<AmlOption value=\"south\" text=\"South\" selected=\"true\"/>"
		+ "</AmlChoice>"
		+ "</AmlForm>"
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
	public void rendersAmlPageAsJHtmlPage() throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "JHtmlRenderTest");

		Content oContent = oEngine.renderContent(AML, ClientsManager.getInstance("genericJHTML"), false, false);
		String sPage = oContent.getContents().replace("\n", "");

		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/html"));
		assertHas(sPage, "<html><head><title>Shop</title></head><body>");
		// The page title becomes a centered anchor named agp0, followed by the control menu as a
		// div link ahead of the page's text.
		assertHas(sPage, "<div align=\"center\"><a name=\"agp0\">Welcome</a></div>");
		assertHas(sPage, "<div><a href=\"http://localhost/home\">Home</a></div>");
		assertHas(sPage, "Hello JHTML<br><a href=\"http://localhost/next\">Next page</a>");
		// The form action drops its query, and sid=42 returns as a hidden input ahead of the
		// visible fields.
		assertHas(sPage, "<form action=\"http://localhost/search\" method=\"get\">"
			+ "<input name=\"sid\" type=\"hidden\" value=\"42\">Search for<input name=\"query\"><br>");
		assertHas(sPage, "Area<select name=\"area\"><option value=\"north\">North</option>"
			+ "<option selected=\"true\" value=\"south\">South</option></select><br>");
		assertHas(sPage, "<input type=\"submit\" value=\"Find\"></form>");
		assertHas(sPage, "<ul><li>First item</li><li>Second item</li></ul>");
		// Header cells render as td like data cells, and the table has no tbody.
		assertHas(sPage, "<table><tr><td>Name</td><td>Score</td></tr><tr><td>Ann</td><td>12</td></tr></table>");
		assertHas(sPage, "</body></html>");
	}

	private static void assertHas(String sPage, String sPart)
	{
		assertTrue(sPage, sPage.indexOf(sPart) != -1);
	}
}

/*
 * Renders AML pages to cHTML with a RenderingEngine from RenderingEngineFactory, no cache, and the
 * genericCHTML client from ClientsManager, then looks for fixed markup pieces in the output.
 * Newlines are stripped first, so each expected piece can match as one run of text. One test
 * covers each element kind in a single page; the other checks that header rows keep their order.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import org.junit.Test;

/**
 * The filter renders AML to cHTML, through RenderingEngine as AMLController joins it (no
 * cache, not forgiving) for the genericCHTML client; each element of the page comes out in cHTML.
 */
public class CHtmlRenderTest
{
	/**
	 * Holds one element of each kind the cHTML output is checked for: bold text, a break, a link,
	 * a control menu, a form with a query in its url, a choice with a selected option, a list, and
	 * a table with its header row first.
	 */
	private static final String AML =
		"<AmlDocument title=\"Shop\">"
		+ "<AmlPage title=\"Welcome\">"
		+ "<AmlText text=\"Hello cHTML\" bold=\"true\"/>"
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
		+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Name\"/><AmlTableHead text=\"Score\"/></AmlTableRow>"
		+ "<AmlTableRow><AmlTableCol text=\"Ann\"/><AmlTableCol text=\"12\"/></AmlTableRow>"
		+ "</AmlTable>"
		+ "</AmlPage>"
		+ "</AmlDocument>";

	@Test
	public void rendersAmlPageAsCHtmlPage() throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "CHtmlRenderTest");

		Content oContent = oEngine.renderContent(AML, ClientsManager.getInstance("genericCHTML"), false, false);
		String sPage = oContent.getContents().replace("\n", "");

		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/html"));
		assertHas(sPage, "<html><head><title>Shop</title></head><body>");
		// The page title becomes a centered anchor named agp0, and the control menu follows it as
		// a div link.
		assertHas(sPage, "<div align=\"center\"><a name=\"agp0\">Welcome</a></div>");
		assertHas(sPage, "<div><a href=\"http://localhost/home\">Home</a></div>");
		assertHas(sPage, "<b>Hello cHTML</b><br><a href=\"http://localhost/next\">Next page</a>");
		// The form's action loses its query, and sid=42 comes back as a hidden input ahead of the
		// visible fields, so the value is still sent with the form.
		assertHas(sPage, "<form action=\"http://localhost/search\" method=\"get\">"
			+ "<input name=\"sid\" type=\"hidden\" value=\"42\">Search for<input name=\"query\"><br>");
		assertHas(sPage, "Area<select name=\"area\"><option value=\"north\">North</option>"
			+ "<option selected=\"true\" value=\"south\">South</option></select><br>");
		assertHas(sPage, "<input type=\"submit\" value=\"Find\"></form>");
		assertHas(sPage, "<ul><li>First item</li><li>Second item</li></ul>");
		// AmlTableHead cells come out as plain td, not th, so a header row differs from a data row
		// only in its position.
		assertHas(sPage, "<table><tr><td>Name</td><td>Score</td></tr><tr><td>Ann</td><td>12</td></tr></table>");
		assertHas(sPage, "</body></html>");
	}

	@Test
	public void keepsHeaderRowsInDocumentOrder() throws Exception
	{
		// Two header rows before a data row must come out in that same order.
		String sAml = "<AmlDocument title=\"Shop\"><AmlPage title=\"Welcome\"><AmlTable columns=\"1\">"
			+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Name\"/></AmlTableRow>"
			+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Score\"/></AmlTableRow>"
			+ "<AmlTableRow><AmlTableCol text=\"Ann\"/></AmlTableRow>"
			+ "</AmlTable></AmlPage></AmlDocument>";
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "CHtmlRenderTest");

		String sPage = oEngine.renderContent(sAml, ClientsManager.getInstance("genericCHTML"), false, false).getContents().replace("\n", "");

		assertHas(sPage, "<table><tr><td>Name</td></tr><tr><td>Score</td></tr><tr><td>Ann</td></tr></table>");
	}

	private static void assertHas(String sPage, String sPart)
	{
		assertTrue(sPage, sPage.indexOf(sPart) != -1);
	}
}

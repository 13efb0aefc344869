package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import org.junit.Test;

/**
 * Job 1c: the filter renders AML to cHTML. The page goes through RenderingEngine as AMLController
 * joins it (no response buffer entry: no cache, not forgiving) for the genericCHTML client, and the
 * text/html page must hold the titles, the text, the link, the control menu in the page's menu,
 * the form (its url's query in hidden inputs, the input, the select and the submit button), the
 * list and the table.
 */
public class CHtmlRenderTest
{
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
		// one line a markup element, as the cHTML DOM writes it; compared without the line ends
		String sPage = oContent.getContents().replace("\n", "");
		System.out.println(oContent.getContents());

		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/html"));
		assertHas(sPage, "<html><head><title>Shop</title></head><body>");
		assertHas(sPage, "<div align=\"center\"><a name=\"agp0\">Welcome</a></div>");
		assertHas(sPage, "<div><a href=\"http://localhost/home\">Home</a></div>");
		assertHas(sPage, "<b>Hello cHTML</b><br><a href=\"http://localhost/next\">Next page</a>");
		assertHas(sPage, "<form action=\"http://localhost/search\" method=\"get\">"
			+ "<input name=\"sid\" type=\"hidden\" value=\"42\">Search for<input name=\"query\"><br>");
		assertHas(sPage, "Area<select name=\"area\"><option value=\"north\">North</option>"
			+ "<option selected=\"true\" value=\"south\">South</option></select><br>");
		assertHas(sPage, "<input type=\"submit\" value=\"Find\"></form>");
		assertHas(sPage, "<ul><li>First item</li><li>Second item</li></ul>");
		assertHas(sPage, "<table><tr><td>Name</td><td>Score</td></tr><tr><td>Ann</td><td>12</td></tr></table>");
		assertHas(sPage, "</body></html>");
	}

	private static void assertHas(String sPage, String sPart)
	{
		assertTrue(sPage, sPage.indexOf(sPart) != -1);
	}
}

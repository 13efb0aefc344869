/*
 * Tests that AML rendered for the genericXHTML client becomes XHTML Mobile markup. The first test
 * renders a fixed page without a cache and searches the output for the expected fragment of each
 * element. The second passes a Cache, so a form too long for one page is split, and then reads the
 * stored remainder back from that cache.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;
import com.lorrono.util.Cache;

import org.junit.Test;

/**
 * The filter renders AML to XHTML, through RenderingEngine as AMLController joins it, for
 * the genericXHTML client; each element of the page comes out in XHTML Mobile.
 */
public class XHtmlRenderTest
{
	/**
	 * The form url carries the query sid=42 on purpose, because the output must move it into a
	 * hidden input.
	 */
	private static final String AML =
		"<AmlDocument title=\"Shop\">"
		+ "<AmlPage title=\"Welcome\">"
		+ "<AmlText text=\"Hello XHTML\" bold=\"true\"/>"
		+ "<AmlLink url=\"http://localhost/next\" text=\"Next page\"/>"
		+ "<AmlForm url=\"http://localhost/order?sid=42\" method=\"get\" submit_label=\"Send\">"
		+ "<AmlInput name=\"qty\" text=\"Quantity\"/>"
		+ "<AmlChoice name=\"size\" text=\"Size\">"
		+ "<AmlOption value=\"s\" text=\"Small\"/>"
		+ "<AmlOption value=\"l\" text=\"Large\" selected=\"true\"/>"
		+ "</AmlChoice>"
		+ "</AmlForm>"
		+ "<AmlList>"
		+ "<AmlListItem><AmlText text=\"First item\"/></AmlListItem>"
		+ "<AmlListItem><AmlText text=\"Second item\"/></AmlListItem>"
		+ "</AmlList>"
		+ "<AmlTable>"
		+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Name\"/><AmlTableHead text=\"Price\"/></AmlTableRow>"
		+ "<AmlTableRow><AmlTableCol text=\"Tea\"/><AmlTableCol text=\"2\"/></AmlTableRow>"
		+ "</AmlTable>"
		+ "</AmlPage>"
		+ "</AmlDocument>";

	private static void assertHas(String sPage, String sPart)
	{
		assertTrue(sPart + " missing in " + sPage, sPage.indexOf(sPart) != -1);
	}

	@Test
	public void rendersAmlPageAsXHtml() throws Exception
	{
		Client oClient = ClientsManager.getInstance("genericXHTML");
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "XHtmlRenderTest");

		Content oContent = oEngine.renderContent(AML, oClient, false, false);
		String sPage = oContent.getContents();

		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/html"));
		assertHas(sPage, "-//WAPFORUM//DTD XHTML Mobile 1.0//EN");
		// The document title fills the head, while the page title becomes a named anchor, agp0, in
		// the body.
		assertHas(sPage, "<head><title>Shop</title></head><body>");
		assertHas(sPage, "<a name=\"agp0\">Welcome</a>");
		assertHas(sPage, "<span style=\"font-weight:bold\">Hello XHTML</span>");
		assertHas(sPage, "<a href=\"http://localhost/next\"><span>Next page</span></a>");
		assertHas(sPage, "<form action=\"http://localhost/order\" method=\"get\">");
		// The query is split off the form url: sid=42 becomes a hidden input named sid with value
		// 42, and the action keeps only the path.
		assertHas(sPage, "<input name=\"sid\" type=\"hidden\" value=\"42\"/>");
		assertHas(sPage, "<span>Quantity</span><input name=\"qty\"");
		// The option marked selected is written as selected="selected", the XHTML form of a
		// boolean attribute.
		assertHas(sPage, "<div>Size<select name=\"size\"><option value=\"s\">Small</option>"
			+ "<option selected=\"selected\" value=\"l\">Large</option></select></div>");
		assertHas(sPage, "<input type=\"submit\" value=\"Send\"/>");
		assertHas(sPage, "<ul><li><span>First item</span></li><li><span>Second item</span></li></ul>");
		// A header row comes out as an ordinary tr of td cells, with no th.
		assertHas(sPage, "<table><tr><td><span>Name</span></td><td><span>Price</span></td></tr>"
			+ "<tr><td><span>Tea</span></td><td><span>2</span></td></tr></table>");
		assertHas(sPage, "</body></html>");
	}

	/**
	 * A form too large for the deck goes on in the next deck, posting through
	 * the buffer's hidden inputs; its first fields stay beside them.
	 */
	@Test
	public void keepsFieldsOfFormSplitOverDecks() throws Exception
	{
		StringBuffer sbAml = new StringBuffer("<AmlDocument><AmlPage><AmlForm url=\"http://localhost/post\">");
		// Thirty inputs push the later fields past the first page, which the two last checks rely
		// on.
		for (int i = 0; i < 30; i++)
		{
			sbAml.append("<AmlInput name=\"field").append(i).append("\" text=\"Field number ").append(i).append("\"/>");
		}
		sbAml.append("</AmlForm></AmlPage></AmlDocument>");

		Cache oCache = new Cache("http://localhost/aml/page.jsp");
		// The query of this url, agt=uc&agid=, is what reappears as the hidden agt and agid inputs
		// of the split form.
		oCache.setCacheUrl("http://localhost/rb?agt=uc&agid=");
		oCache.setDynamicUrl("http://localhost/rb?agt=dh&e=");
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(oCache, "XHtmlRenderTest");

		// Unlike the other tests, the third argument is true, alongside a real cache.
		String sPage = oEngine.renderContent(sbAml.toString(), ClientsManager.getInstance("genericXHTML"), true, false).getContents();

		// The action is the cache url without its query. agt=uc carries over, agid gets 1, the
		// index under which the rest of the form is stored, and the first field follows the hidden
		// inputs in the same form.
		assertHas(sPage, "<form action=\"http://localhost/rb\" method=\"get\"><div><input name=\"agt\" type=\"hidden\" value=\"uc\"/>"
			+ "<input name=\"agid\" type=\"hidden\" value=\"1\"/><input name=\"agf\" type=\"hidden\" value=\"0\"/></div>"
			+ "<div><span>Field number 0</span><input name=\"field0\"/>");
		// The last field is not on the first page.
		assertTrue(sPage, sPage.indexOf("name=\"field29\"") == -1);
		// The last field is on the page stored under index 1, the same value the agid input
		// carries.
		assertHas(oCache.getPageCache().getIndexedPage("1"), "<input name=\"field29\"");
	}
}

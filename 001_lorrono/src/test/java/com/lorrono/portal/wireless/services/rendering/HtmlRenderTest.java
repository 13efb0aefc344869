/*
 * Renders AML to HTML through a RenderingEngine from RenderingEngineFactory for the genericHTML
 * client and checks pieces of the output by substring. Most tests pass no cache. The split test
 * gives the engine a Cache with a base url and reads the rest of the page back from that cache.
 * The checks cover each element's form, decoding of form url queries, the order of header rows,
 * and splitting a page too large for one response.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.Client;
import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;
import com.lorrono.util.Cache;

import org.junit.Test;

/**
 * The filter renders AML to HTML, through RenderingEngine as AMLController joins it, for
 * the genericHTML client; each element of the page comes out in HTML, the table's header row first.
 */
public class HtmlRenderTest
{
	/**
	 * The header row comes after the data row here, so the table check below proves that the
	 * renderer moves it to the front.
	 */
	private static final String AML =
		"<AmlDocument title=\"Demo\">"
		+ "<AmlPage title=\"Welcome\">"
		+ "<AmlText text=\"Hello HTML\"/><AmlBr/>"
		+ "<AmlLink url=\"http://localhost/next\" text=\"Next page\"/>"
		+ "<AmlForm url=\"http://localhost/search?sid=7\" method=\"get\" submit_label=\"Find\">"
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
	public void rendersAmlPageAsHtml() throws Exception
	{
		Client oClient = ClientsManager.getInstance("genericHTML");
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "HtmlRenderTest");

		Content oContent = oEngine.renderContent(AML, oClient, false, false);
		String sHtml = oContent.getContents();

		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/html"));
		assertTrue(sHtml, sHtml.startsWith("<html") && sHtml.endsWith("</body></html>"));
		assertTrue(sHtml, sHtml.indexOf("<head><title>Demo</title></head><body>") != -1);
		assertTrue(sHtml, sHtml.indexOf("<b>Welcome</b>") != -1);
		assertTrue(sHtml, sHtml.indexOf("Hello HTML<br>") != -1);
		assertTrue(sHtml, sHtml.indexOf("<a href=\"http://localhost/next\">Next page</a>") != -1);

		// Cutting out the text from <form up to </form> keeps the field checks from matching text
		// elsewhere on the page.
		String sForm = sHtml.substring(sHtml.indexOf("<form"), sHtml.indexOf("</form>"));
		assertTrue(sForm, sForm.indexOf("action=\"http://localhost/search\"") != -1);
		assertTrue(sForm, sForm.indexOf("name=\"sid\" type=\"hidden\" value=\"7\"") != -1);
		// Unlike the cHTML, iHTML and JHTML output, the HTML input carries type text.
		assertTrue(sForm, sForm.indexOf("Search for<input name=\"query\" type=\"text\">") != -1);
		assertTrue(sForm, sForm.indexOf("Area<select name=\"area\"><option value=\"north\">North</option>") != -1);
		assertTrue(sForm, sForm.indexOf("selected=\"true\" value=\"south\">South</option></select>") != -1);
		assertTrue(sForm, sForm.indexOf("<input type=\"submit\" value=\"Find\">") != -1);

		assertTrue(sHtml, sHtml.indexOf("<ul><li>First item</li><li>Second item</li></ul>") != -1);
		// HTML wraps the rows in tbody, which the cHTML and JHTML tables do not.
		assertTrue(sHtml, sHtml.indexOf("<table><tbody><tr><td>Name</td><td>Score</td></tr><tr><td>Ann</td><td>12</td></tr></tbody></table>") != -1);
	}

	/**
	 * The query of a form url comes out as hidden inputs holding the decoded values, so
	 * that the browser, which encodes them on submit, sends the url's own values.
	 */
	@Test
	public void decodesFormUrlIntoHiddenInputs() throws Exception
	{
		// The &amp; in the attribute yields a plain & in the url, giving the query q=a%20b&d=5%,
		// whose trailing % has no two hex digits after it.
		String sAml = "<AmlDocument><AmlPage><AmlForm url=\"http://localhost/s?q=a%20b&amp;d=5%\">"
			+ "<AmlInput name=\"x\" text=\"X\"/></AmlForm></AmlPage></AmlDocument>";
		String sHtml = RenderingEngineFactory.getInstance().getEngine(null, "HtmlRenderTest")
			.renderContent(sAml, ClientsManager.getInstance("genericHTML"), false, false).getContents();

		// a%20b decodes to a b, while the lone 5% is kept as it stands instead of failing the
		// render.
		assertTrue(sHtml, sHtml.indexOf("<input name=\"q\" type=\"hidden\" value=\"a b\"><input name=\"d\" type=\"hidden\" value=\"5%\">") != -1);
	}

	/**
	 * Several header rows lead the table in their own order.
	 */
	@Test
	public void keepsOrderOfHeaderRows() throws Exception
	{
		String sAml = "<AmlDocument><AmlPage><AmlTable columns=\"1\">"
			+ "<AmlTableRow><AmlTableCol text=\"Ann\"/></AmlTableRow>"
			+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"H1\"/></AmlTableRow>"
			+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"H2\"/></AmlTableRow>"
			+ "</AmlTable></AmlPage></AmlDocument>";
		String sHtml = RenderingEngineFactory.getInstance().getEngine(null, "HtmlRenderTest")
			.renderContent(sAml, ClientsManager.getInstance("genericHTML"), false, false).getContents();

		assertTrue(sHtml, sHtml.indexOf("<tr><td>H1</td></tr><tr><td>H2</td></tr><tr><td>Ann</td></tr>") != -1);
	}

	/**
	 * A page larger than the HTML deck is split; the first part links to the
	 * next through the response buffer and the rest, up to the page's end, waits in the page cache.
	 */
	@Test
	public void splitsPageTooLargeForDevice() throws Exception
	{
		StringBuffer sbAml = new StringBuffer("<AmlDocument title=\"Big\"><AmlPage title=\"Big page\">");
		// 700 lines of about 60 characters each give roughly 40000 characters of text, enough to
		// force the page to split.
		for (int i = 0; i < 700; i++)
		{
			sbAml.append("<AmlText text=\"Line " + i + " lorem ipsum dolor sit amet consectetur adipiscing elit\"/><AmlBr/>");
		}//end for
		sbAml.append("<AmlLink url=\"http://localhost/end\" text=\"End\"/></AmlPage></AmlDocument>");

		// The Cache is keyed by the AML url. The base url already has a query, so the More link
		// continues it with & rather than ?.
		Cache oCache = new Cache("http://localhost/aml/big");
		oCache.setBaseUrl("http://localhost/rb?e=1");
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(oCache, "HtmlRenderTest");

		// With the cache on (true), the overflow is kept in oCache, and the first part still
		// closes as a full HTML page.
		String sFirst = oEngine.renderContent(sbAml.toString(), ClientsManager.getInstance("genericHTML"), true, false).getContents();
		// Index 1 matches agid=1 in the More link, so that link fetches this cached part.
		String sNext = oCache.getPageCache().getIndexedPage("1");

		assertTrue(sFirst, sFirst.indexOf("<a href=\"http://localhost/rb?e=1&agt=uc&agid=1\">More</a>") != -1);
		assertTrue(sFirst, sFirst.indexOf("Line 0 ") != -1 && sFirst.endsWith("</body></html>"));
		assertTrue(sNext, sNext.indexOf("Line 699 ") != -1);
		// The rest runs to the page's end: the last line, the End link and the closing tags all
		// sit in the one cached part.
		assertTrue(sNext, sNext.endsWith("<a href=\"http://localhost/end\">End</a></body></html>"));
	}
}

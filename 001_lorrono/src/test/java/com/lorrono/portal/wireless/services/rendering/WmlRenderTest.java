/*
 * Tests that AML rendered for the genericWML client becomes a WML deck. Each test passes an AML
 * string to render, which gets an engine with a null cache, renders for that client, checks the
 * content type and returns the text. assertHas then looks for expected fragments, so attribute
 * order outside each fragment is left free.
 */
package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * The filter renders AML to WML. Pages go through RenderingEngine as AMLController joins
 * it (no response buffer entry: no cache, not forgiving) for the genericWML client.
 */
public class WmlRenderTest
{
	private String render(String sAml) throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "WmlRenderTest");
		Content oContent = oEngine.renderContent(sAml, ClientsManager.getInstance("genericWML"), false, false);
		// The header value is also the failure message, and startsWith lets parameters such as a
		// charset follow the media type.
		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/vnd.wap.wml"));
		return oContent.getContents();
	}

	private void assertHas(String sWml, String sPart)
	{
		assertTrue(sPart + " in " + sWml, sWml.indexOf(sPart) != -1);
	}

	/**
	 * A page with a title, text, a link, a form with an input (with a value: its reset
	 * event must lead the card) and a select, a list and a table becomes a well-formed WML deck.
	 */
	@Test
	public void rendersAmlPageAsWmlDeck() throws Exception
	{
		String sWml = render(
			"<AmlDocument><AmlPage title=\"News &amp; Weather\">"
			+ "<AmlText text=\"Hello WML\"/><AmlBr/>"
			+ "<AmlLink url=\"http://localhost/next\" text=\"Next page\"/><AmlBr/>"
			+ "<AmlForm url=\"http://localhost/search\" method=\"get\" submit_label=\"Find\">"
			+ "<AmlInput name=\"query\" value=\"tea\" text=\"Search for\"/>"
			+ "<AmlChoice name=\"area\" text=\"Area\">"
			+ "<AmlOption value=\"north\" text=\"North\"/><AmlOption value=\"south\" text=\"South\" selected=\"true\"/>"
			+ "</AmlChoice></AmlForm>"
			+ "<AmlList bullet=\"square\">"
			+ "<AmlListItem><AmlText text=\"First item\"/></AmlListItem><AmlListItem><AmlText text=\"Second item\"/></AmlListItem>"
			+ "</AmlList>"
			+ "<AmlTable>"
			+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Name\"/><AmlTableHead text=\"Score\"/></AmlTableRow>"
			+ "<AmlTableRow><AmlTableCol text=\"Ann\"/><AmlTableCol text=\"12\"/></AmlTableRow>"
			+ "</AmlTable>"
			+ "</AmlPage></AmlDocument>");

		DocumentBuilderFactory oFactory = DocumentBuilderFactory.newInstance();
		// Turns off Xerces' loading of any external DTD that a DOCTYPE names, so the parse below
		// needs no network and checks only that the deck is well-formed XML with a wml root.
		oFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		assertEquals("wml", oFactory.newDocumentBuilder().parse(new InputSource(new StringReader(sWml))).getDocumentElement().getNodeName());
		// The page card takes id agp0 and the escaped title, and the onenterforward refresh that
		// sets query must open the card, before any of its text.
		assertHas(sWml, "<card title=\"News &amp; Weather\" id=\"agp0\"><onevent type=\"onenterforward\"><refresh><setvar name=\"query\" value=\"\"/>");
		assertHas(sWml, "<p>Hello WML<br/><a href=\"http://localhost/next\">Next page</a>");
		assertHas(sWml, "Search for<input name=\"query\" value=\"tea\"/>");
		assertHas(sWml, "Area<select ");
		// The value of the selected option, south, becomes the select's value attribute.
		assertHas(sWml, "name=\"area\" value=\"south\">");
		assertHas(sWml, ">North</option>");
		// The submit label becomes a do of type accept whose go target starts from the form url.
		// The two parameters are checked apart because their order after '?' is not fixed here.
		assertHas(sWml, "<do label=\"Find\" type=\"accept\"><go href=\"http://localhost/search?");
		// Each field is sent as a WML variable reference, $(name), named after its input or
		// select.
		assertHas(sWml, "query=$(query)");
		assertHas(sWml, "area=$(area)");
		assertHas(sWml, "* First item<br/>* Second item<br/>");
		// Table rows become options of a select, and the data row Ann picks the card agp0r1 that
		// shows that row.
		assertHas(sWml, "<option onpick=\"#agp0r1\">Ann</option>");
		// The row card pairs each header label with the cell under it, as 'Name : Ann' and 'Score
		// : 12', and ends with a link back to the page card.
		assertHas(sWml, "<card id=\"agp0r1\"><p>Name : Ann<br/>Score : 12<br/><a href=\"#agp0\">Back</a>");
	}

	/**
	 * A table whose header row comes after a container still takes it as its header row:
	 * it gets no card of its own and labels the columns of the rows after it.
	 */
	@Test
	public void headerRowAfterContainerLabelsColumns() throws Exception
	{
		String sWml = render("<AmlDocument><AmlPage><AmlTable><AmlContainer text=\"x\"/>"
			+ "<AmlTableRow header=\"true\"><AmlTableHead text=\"Name\"/></AmlTableRow>"
			+ "<AmlTableRow><AmlTableCol text=\"Ann\"/></AmlTableRow>"
			+ "</AmlTable></AmlPage></AmlDocument>");
		// The data row still gets card agp0r1 and its cell is labelled Name, which shows the
		// header row was found past the container.
		assertHas(sWml, "<card id=\"agp0r1\"><p>Name : Ann<br/>");
		// No id agp0r0 appears anywhere in the output.
		assertTrue(sWml, sWml.indexOf("agp0r0") == -1);
	}

	/**
	 * Each multiple select of a form is given only its own selected values.
	 */
	@Test
	public void multipleSelectsKeepTheirOwnSelectedValues() throws Exception
	{
		String sWml = render("<AmlDocument><AmlPage><AmlForm url=\"http://localhost/s\">"
			+ "<AmlChoice name=\"a\" mode=\"multiple\"><AmlOption value=\"a1\" text=\"A1\" selected=\"true\"/>"
			+ "<AmlOption value=\"a2\" text=\"A2\" selected=\"true\"/></AmlChoice>"
			+ "<AmlChoice name=\"b\" mode=\"multiple\"><AmlOption value=\"b1\" text=\"B1\" selected=\"true\"/></AmlChoice>"
			+ "</AmlForm></AmlPage></AmlDocument>");
		// The selected values of each multiple select are joined with ';': a1 and a2 give a1;a2,
		// while b keeps only b1, with nothing from a.
		assertHas(sWml, "name=\"a\" value=\"a1;a2\"");
		assertHas(sWml, "name=\"b\" value=\"b1\"");
	}
}

package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Job 1a: the filter renders AML to WML. Pages go through RenderingEngine as AMLController joins
 * it (no response buffer entry: no cache, not forgiving) for the genericWML client.
 */
public class WmlRenderTest
{
	private String render(String sAml) throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "WmlRenderTest");
		Content oContent = oEngine.renderContent(sAml, ClientsManager.getInstance("genericWML"), false, false);
		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/vnd.wap.wml"));
		return oContent.getContents();
	}

	private Document parse(String sWml) throws Exception
	{
		DocumentBuilderFactory oFactory = DocumentBuilderFactory.newInstance();
		oFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder oBuilder = oFactory.newDocumentBuilder();
		return oBuilder.parse(new InputSource(new StringReader(sWml)));
	}

	private void assertHas(String sWml, String sPart)
	{
		assertTrue(sPart + " in " + sWml, sWml.indexOf(sPart) != -1);
	}

	/**
	 * Job 1a: a page with a title, text, a link, a form with an input and a select, a list and a
	 * table becomes a well-formed WML deck: the card title, the form submitted through Do and Go
	 * with the inputs in the href, list bullets, and the table as a select of rows with a card a
	 * row.
	 */
	@Test
	public void rendersAmlPageAsWmlDeck() throws Exception
	{
		String sWml = render(
			"<AmlDocument><AmlPage title=\"News &amp; Weather\">"
			+ "<AmlText text=\"Hello WML\"/><AmlBr/>"
			+ "<AmlLink url=\"http://localhost/next\" text=\"Next page\"/><AmlBr/>"
			+ "<AmlForm url=\"http://localhost/search\" method=\"get\" submit_label=\"Find\">"
			+ "<AmlInput name=\"query\" text=\"Search for\"/>"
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

		Document oDeck = parse(sWml);
		assertEquals("wml", oDeck.getDocumentElement().getNodeName());
		assertHas(sWml, "<card title=\"News &amp; Weather\" id=\"agp0\"><p>Hello WML<br/>");
		assertHas(sWml, "<a href=\"http://localhost/next\">Next page</a>");
		assertHas(sWml, "Search for<input name=\"query\"/>");
		assertHas(sWml, "Area<select ");
		assertHas(sWml, "name=\"area\"");
		assertHas(sWml, "value=\"south\"");
		assertHas(sWml, ">North</option>");
		assertHas(sWml, "label=\"Find\"");
		assertHas(sWml, "<go href=\"http://localhost/search?");
		assertHas(sWml, "query=$(query)");
		assertHas(sWml, "area=$(area)");
		assertHas(sWml, "* First item<br/>* Second item<br/>");
		assertHas(sWml, "<option onpick=\"#agp0r1\">Ann</option>");
		assertHas(sWml, "<card id=\"agp0r1\"><p>Name : Ann<br/>Score : 12<br/><a href=\"#agp0\">Back</a>");
	}

	/**
	 * Job 1a: an input with a value has its variable reset when the card is entered; the onevent
	 * holding that reset has to come before the card's paragraphs, as WML wants a card's events
	 * first.
	 */
	@Test
	public void inputResetEventLeadsTheCard() throws Exception
	{
		String sWml = render(
			"<AmlDocument><AmlPage title=\"Reset\">"
			+ "<AmlForm url=\"http://localhost/f\"><AmlInput name=\"a\" value=\"v\" text=\"A\"/></AmlForm>"
			+ "</AmlPage></AmlDocument>");

		Node oCard = parse(sWml).getElementsByTagName("card").item(0);
		Node oFirst = oCard.getFirstChild();
		while (oFirst.getNodeType() != Node.ELEMENT_NODE)
		{
			oFirst = oFirst.getNextSibling();
		}//end while
		assertEquals(sWml, "onevent", oFirst.getNodeName());
		assertHas(sWml, "<setvar name=\"a\" value=\"\"/>");
	}
}

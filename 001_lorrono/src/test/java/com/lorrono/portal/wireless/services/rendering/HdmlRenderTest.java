package com.lorrono.portal.wireless.services.rendering;

import static org.junit.Assert.assertTrue;

import com.iplanet.services.cdm.ClientsManager;
import com.lorrono.engine.Content;

import org.junit.Test;

/**
 * The filter renders AML to HDML, through RenderingEngine as AMLController joins it (no
 * cache, not forgiving) for the genericHDML client.
 */
public class HdmlRenderTest
{
	private static final String AML =
		"<AmlDocument title=\"Shop\">"
		+ "<AmlPage title=\"Welcome\">"
		+ "<AmlText text=\"Hello HDML\"/><AmlBr/>"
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

	private String render(RenderingEngine oEngine, String sAml) throws Exception
	{
		Content oContent = oEngine.renderContent(sAml, ClientsManager.getInstance("genericHDML"), false, false);
		assertTrue(oContent.getHeader("Content-type"), oContent.getHeader("Content-type").startsWith("text/x-hdml"));
		return oContent.getContents();
	}

	private static void assertHas(String sPage, String sPart)
	{
		assertTrue(sPart + " missing in " + sPage, sPage.indexOf(sPart) != -1);
	}

	/**
	 * The page becomes one HDML deck of linked cards, each element in its HDML form.
	 */
	@Test
	public void rendersAmlPageAsHdmlDeck() throws Exception
	{
		String sHdml = render(RenderingEngineFactory.getInstance().getEngine(null, "HdmlRenderTest"), AML);

		assertTrue(sHdml, sHdml.startsWith("<hdml ") && sHdml.trim().endsWith("</hdml>"));
		assertHas(sHdml, "version=\"3.0\"");
		assertHas(sHdml, "<nodisplay name=\"agp0\"><action task=\"gosub\" dest=\"#agp1\" type=\"accept\" vars=\"size=l\">");
		assertHas(sHdml, "<display name=\"agp1\"><action task=\"go\" label=\"More\" dest=\"#agp2\" type=\"accept\">Welcome</display>");
		assertHas(sHdml, "Hello HDML<br><a task=\"go\" dest=\"http://localhost/next\">Next page</a>");
		assertHas(sHdml, "<entry name=\"agp5\" key=\"qty\">");
		assertHas(sHdml, "Quantity</entry>");
		assertHas(sHdml, "<choice default=\"l\" name=\"agp6\" key=\"size\">");
		assertHas(sHdml, "Size<ce value=\"s\">Small</ce>\n<ce value=\"l\">Large</ce>\n</choice>");
		assertHas(sHdml, "method=\"get\">Send</ce>");
		assertHas(sHdml, "dest=\"http://localhost/order?sid=42&");
		assertHas(sHdml, "size=$size");
		assertHas(sHdml, "qty=$qty");
		assertHas(sHdml, "<br><tab>o First item<br><tab>o Second item</display>");
		assertHas(sHdml, "Name<ce task=\"go\" dest=\"#agp9r1\">Tea</ce>");
		assertHas(sHdml, "<display name=\"agp9r1\"><action task=\"go\" label=\"Back\" dest=\"#agp9\" type=\"accept\">Name: Tea<br>Price: 2</display>");
	}

	/**
	 * One request after another: a form's submit carries its own fields only, not those
	 * of a form rendered before it.
	 */
	@Test
	public void formSubmitsOnlyItsOwnFields() throws Exception
	{
		RenderingEngine oEngine = RenderingEngineFactory.getInstance().getEngine(null, "HdmlRenderTest");
		render(oEngine, "<AmlDocument><AmlPage><AmlForm url=\"http://localhost/first\">"
			+ "<AmlInput name=\"a\" text=\"A\"/></AmlForm></AmlPage></AmlDocument>");

		String sHdml = render(oEngine, "<AmlDocument><AmlPage><AmlForm url=\"http://localhost/second\">"
			+ "<AmlInput name=\"b\" text=\"B\"/></AmlForm></AmlPage></AmlDocument>");

		assertHas(sHdml, "dest=\"http://localhost/second?b=$b\"");
	}

	/**
	 * A display card that ends a form keeps the form's submit on accept and the link to
	 * the next card on soft1.
	 */
	@Test
	public void formsLastCardKeepsSubmitAndMore() throws Exception
	{
		String sHdml = render(RenderingEngineFactory.getInstance().getEngine(null, "HdmlRenderTest"),
			"<AmlDocument><AmlPage><AmlForm url=\"http://localhost/f\"><AmlText text=\"Note\"/></AmlForm>"
			+ "<AmlText text=\"After\"/></AmlPage></AmlDocument>");

		assertHas(sHdml, "<display name=\"agp2\"><action task=\"go\" label=\"Submit\" dest=\"http://localhost/f\" type=\"accept\" method=\"get\">"
			+ "<action task=\"go\" label=\"More\" dest=\"#agp3\" type=\"soft1\">Note</display>");
	}

	/**
	 * With a control menu as well, the card that ends a form still gets the submit on
	 * accept and its menu on soft1.
	 */
	@Test
	public void formsLastCardWithMenuKeepsSubmit() throws Exception
	{
		String sHdml = render(RenderingEngineFactory.getInstance().getEngine(null, "HdmlRenderTest"),
			"<AmlDocument><AmlPage><AmlControlMenu url=\"http://localhost/home\" text=\"Home\"/>"
			+ "<AmlForm url=\"http://localhost/f\"><AmlText text=\"Note\"/></AmlForm>"
			+ "<AmlText text=\"After\"/></AmlPage></AmlDocument>");

		assertHas(sHdml, "<display name=\"agp2\"><action task=\"go\" label=\"Menu\" dest=\"1#agp2m\" type=\"soft1\">"
			+ "<action task=\"go\" label=\"Submit\" dest=\"http://localhost/f\" type=\"accept\" method=\"get\">Note</display>");
	}

	/**
	 * Text in a summary form renders as it is given, the ampersand included.
	 */
	@Test
	public void summaryFormRendersTextWithAmpersand() throws Exception
	{
		String sHdml = render(RenderingEngineFactory.getInstance().getEngine(null, "HdmlRenderTest"),
			"<AmlDocument><AmlPage><AmlForm url=\"http://localhost/f\" view=\"summary\"><AmlText text=\"Fish &amp; chips\"/>"
			+ "<AmlInput name=\"qty\" text=\"Quantity\"/></AmlForm></AmlPage></AmlDocument>");

		assertHas(sHdml, "Fish &amp; chips");
	}
}

/*
 * Exercises the text, DOM-node and SAX morphing paths and compares each result through a compact
 * rendering of the resulting Axml tree. Strict and forgiving modes are set side by side on the
 * same input.
 */
package com.lorrono.morpher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.morpher.exceptions.MalFormedAmlException;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Node;

/**
 * LorronoMorpher.getAmlObject builds the AML tree from text (one root, or several under an
 * AmlCollection) and from a DOM node (element content becomes the text of AmlText); strict
 * morphing throws on an unknown element, forgiving morphing drops it and keeps the rest (SAX too).
 */
public class LorronoMorpherTest
{
	/**
	 * Renders the element name, then its text attribute in single quotes when one is set, then its
	 * children in parentheses separated by commas. For example, a page holding text "hi" gives
	 * AxmlPage(AxmlText'hi'), and a leaf gives just its name.
	 */
	private static String tree(AxmlElement element)
	{
		StringBuffer sb = new StringBuffer(element.getName());
		if (element.getAxmlAttributeValue("text") != null)
			sb.append("'").append(element.getAxmlAttributeValue("text")).append("'");
		for (int i = 0; i < element.getNumberElements(); i++)
			sb.append(i == 0 ? "(" : ",").append(tree(element.axmlElementAt(i)));
		return element.getNumberElements() > 0 ? sb.append(")").toString() : sb.toString();
	}

	@Test
	public void morphsTextAndDomStrictOrForgiving() throws Exception
	{
		LorronoMorpher morpher = new LorronoMorpher();

		// The AmlLink text attribute comes back as a child AxmlText, so the link prints as
		// AxmlLink(AxmlText'go') and not with its own quoted text.
		assertEquals("AxmlDocument(AxmlPage(AxmlText'hi',AxmlLink(AxmlText'go')))", tree(morpher.getAmlObject(
			"<AmlDocument><AmlPage title=\"T\"><AmlText text=\"hi\"/><AmlLink url=\"u\" text=\"go\"/></AmlPage></AmlDocument>").getAxmlElement()));
		// With this three-argument form, two top-level elements are accepted and come back under
		// one AxmlCollection.
		assertEquals("AxmlCollection(AxmlText'a',AxmlLink(AxmlText'b'))", tree(morpher.getAmlObject(
			"<AmlText text=\"a\"/><AmlLink url=\"u\" text=\"b\"/>", false, true).getAxmlElement()));

		// AmlBogus is unknown to the morpher. Forgiving mode (true) drops it and keeps the AmlText
		// after it; strict mode (false) throws.
		String bad = "<AmlPage><AmlBogus/><AmlText text=\"k\"/></AmlPage>";
		assertEquals("AxmlPage(AxmlText'k')", tree(morpher.getAmlObject(bad, true).getAxmlElement()));
		try
		{
			morpher.getAmlObject(bad, false);
			fail("strict morphing accepted an unknown element");
		}
		catch (MalFormedAmlException expected)
		{
		}
		// The AmlOption sits directly in a page, outside any choice, and holds its own
		// AmlContainer. Forgiving mode must drop the option together with that nested container,
		// while keeping the siblings before and after it.
		String stray = "<AmlDocument><AmlPage><AmlText text=\"Before\"/><AmlOption value=\"x\" text=\"Stray\"><AmlContainer>s</AmlContainer>"
			+ "</AmlOption><AmlContainer>k</AmlContainer><AmlText text=\"After\"/></AmlPage></AmlDocument>";
		assertEquals("AxmlDocument(AxmlPage(AxmlText'Before',AxmlContainer'k',AxmlText'After'))",
			tree(morpher.getAmlObject(stray, true, null, false, true).getAxmlElement()));
		try
		{
			morpher.getAmlObject(stray, false, null, false, true);
			fail("strict SAX morphing accepted a stray element");
		}
		catch (MalFormedAmlException expected)
		{
		}

		// The node is parsed by JAXP directly, so AmlText carries element content, including a b
		// child, instead of a text attribute.
		Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
			"<AmlPage title=\"X\"><AmlText>hello <b>w</b></AmlText><AmlBr/><AmlBogus/></AmlPage>".getBytes("UTF-8"))).getDocumentElement();
		// The mixed content is written back into the text attribute with its markup intact, and
		// AmlBogus is dropped because the forgiving flag is true.
		assertEquals("AxmlPage(AxmlText'hello <b>w</b>',AxmlBr)", tree(morpher.getAmlObject(node, true, null).getAxmlElement()));
		try
		{
			// The one-argument node form morphs strictly, so the same node now throws.
			morpher.getAmlObject(node);
			fail("strict morphing of a node accepted an unknown element");
		}
		catch (MalFormedAmlException expected)
		{
		}
	}

	/**
	 * Each attribute the morpher maps reaches its setter as strict morphing calls it (a
	 * String value), and an AmlBr, which the list item's rules allow, joins an AmlListItem.
	 */
	@Test
	public void strictMorphReachesMappedSetters() throws Exception
	{
		// The one-argument text form is strict, so an unmapped attribute or a disallowed child
		// anywhere in this page would throw.
		AxmlElement page = new LorronoMorpher().getAmlObject("<AmlPage><AmlForm url=\"u\"><AmlTextArea name=\"t\" maxchars=\"10\"/>"
			+ "<AmlChoice name=\"c\"><AmlOption value=\"v\" audio_confirmation_text=\"ok\"/></AmlChoice></AmlForm>"
			+ "<AmlList><AmlListItem><AmlBr/></AmlListItem></AmlList></AmlPage>").getAxmlElement();

		assertEquals("AxmlPage(AxmlForm(AxmlTextArea,AxmlChoice(AxmlOption)),AxmlList(AxmlListItem(AxmlBr)))", tree(page));
		// maxchars reads back as the string "10", exactly as written in the markup.
		assertEquals("10", page.axmlElementAt(0).axmlElementAt(0).getAxmlAttributeValue("maxchars"));
		assertEquals("ok", page.axmlElementAt(0).axmlElementAt(1).axmlElementAt(0).getAxmlAttributeValue("audio_confirmation_text"));
		// A view attribute on AmlTextArea passes strict morphing and adds no child element.
		assertEquals("AxmlTextArea", tree(new LorronoMorpher().getAmlObject("<AmlTextArea name=\"t\" view=\"show\"/>").getAxmlElement()));
	}
}

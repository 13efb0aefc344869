/*
 * Builds a small VoiceXML tree of form, field, prompt and block by hand, checks its markup and
 * path lookup, and then tests the rejections and the listener wiring on the same tree. The
 * listener part counts events. It counts one event while the listener is attached and none after
 * it is removed, which shows that removal reaches the same nodes that addition did.
 */
package com.lorrono.vxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrono.vxml.contenthandler.VxmlContentListener;
import com.lorrono.vxml.events.VxmlContentEvent;
import com.lorrono.vxml.exceptions.VxmlAttributeCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlCannotBeAddedException;

import java.util.Vector;

import org.junit.Test;

/**
 * The VoiceXML DOM: a document built by its public calls writes its markup, checks its
 * rules (required version, children and attribute values it allows), resolves child paths and
 * hands a request to the listeners added down the tree.
 */
public class VxmlDocumentTest
{
	@Test
	public void buildsWritesAndChecksADocument() throws Exception
	{
		VxmlVxml oDoc = new VxmlVxml();
		// A vxml element without its version attribute fails the attribute check, and adding "1.0"
		// on the next line is what makes it pass later.
		assertFalse(oDoc.areVxmlAttributesSane());
		oDoc.addVxmlAttribute(VxmlVxml.VERSION, "1.0");
		VxmlForm oForm = new VxmlForm();
		oDoc.addVxmlElement(oForm);
		VxmlField oField = new VxmlField();
		oField.addVxmlAttribute(VxmlField.NAME, "city");
		oForm.addVxmlElement(oField);
		VxmlPrompt oPrompt = new VxmlPrompt();
		oField.addVxmlElement(oPrompt);
		VxmlPCData oText = new VxmlPCData();
		oText.addVxmlAttribute(VxmlPCData.TEXT, "Which city?");
		oPrompt.addVxmlElement(oText);
		VxmlBreak oBreak = new VxmlBreak();
		oBreak.addVxmlAttribute(VxmlBreak.SIZE, VxmlBreak.SIZE_SMALL);
		oPrompt.addVxmlElement(oBreak);
		VxmlBlock oBlock = new VxmlBlock();
		oForm.addVxmlElement(oBlock);
		VxmlGoto oGoto = new VxmlGoto();
		oGoto.addVxmlAttribute("next", "#end");
		oBlock.addVxmlElement(oGoto);

		assertTrue(oDoc.areVxmlAttributesSane() && oDoc.areVxmlChildrenSane());
		// The expected string fixes exactly where line breaks fall: after closing tags of elements
		// with children, but not after text or empty tags such as break and goto.
		assertEquals("<vxml version=\"1.0\"><form><field name=\"city\"><prompt>Which city?<break size=\"small\"/></prompt>\n"
			+ "</field>\n<block><goto next=\"#end\"/></block>\n</form>\n</vxml>\n", oDoc.getContents());
		// The path is followed through child indexes: c0 of the document is the form, c1 of the
		// form is the block, and c0 of the block is the goto.
		assertSame(oGoto, oDoc.vxmlElementAt("c0 c1 c0 x"));

		try {
			// A size outside the allowed values throws VxmlAttributeCannotBeAddedException, which
			// this block expects and swallows.
			oBreak.addVxmlAttribute(VxmlBreak.SIZE, "huge");
			fail("a size outside its list was taken");
		} catch (VxmlAttributeCannotBeAddedException ex) {
		}
		try {
			oBreak.addVxmlElement(new VxmlPCData());
			fail("a break took a child");
		} catch (VxmlCannotBeAddedException ex) {
		}

		// The list is final so the anonymous listener can capture it and record each event's
		// source.
		final Vector oSources = new Vector();
		VxmlContentListener oListener = new VxmlContentListener() {
			public void notifyListener(VxmlContentEvent oEvent) {
				oSources.addElement(oEvent.getSource());
			}
		};
		oDoc.addVxmlContentListenerRecursively(oListener);
		// The request is handled with null arguments only to fire the content event. The second
		// call, made after removal, must add nothing, which leaves exactly one recorded source.
		oGoto.handleRequest(null, null);
		oDoc.removeVxmlContentListenerRecursively(oListener);
		oGoto.handleRequest(null, null);
		assertEquals(1, oSources.size());
		assertSame(oGoto, oSources.elementAt(0));
	}
}

package com.lorrono.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrono.parsing.XMLElement;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;
import com.lorrono.tools.util.MethodsGetter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;

import org.junit.Test;

/**
 * The command-line tools run by their main, as their users run them, and print their
 * results: XMLParser the InLineScript offsets and CDATA and the children of /FOO/B, TimeStats its
 * loop (its FOO timers then hold the runs), MethodsGetter the getters and setters of
 * java.awt.Label.
 */
public class CommandLineToolsTest
{
	/** Runs a main and gives what it printed to System.out and System.err. */
	private static String run(Runnable oMain)
	{
		ByteArrayOutputStream oBytes = new ByteArrayOutputStream();
		PrintStream oOut = System.out;
		PrintStream oErr = System.err;
		System.setOut(new PrintStream(oBytes, true));
		System.setErr(System.out);
		try {
			oMain.run();
		} finally {
			System.setOut(oOut);
			System.setErr(oErr);
		}
		return oBytes.toString().replace("\r", "");
	}

	@Test
	public void xmlParserMainPrintsScriptAndChildren()
	{
		String sOut = run(() -> XMLParser.main(new String[0]));
		assertEquals("72\nthis is a < test\n128\n<B1 >1234</B1>\n<B1 >4567</B1>\n<B2 >2342</B2>\n", sOut);
	}

	/** The parser behind XMLParser.main takes a long run of siblings. */
	@Test
	public void xmlParserTakesManySiblings() throws Exception
	{
		StringBuffer sb = new StringBuffer("<R>");
		for (int i = 0; i < 5000; i++)
			sb.append("<E>").append(i).append("</E>");
		assertEquals(5000, new XMLParser().parse(sb.append("</R>").toString()).count("/R/E"));
	}

	/** Deleted elements leave the children of their parent. */
	@Test
	public void xmlParserChildrenLeaveOutDeletedElements() throws Exception
	{
		XMLHDOM oDom = new XMLParser().parse("<R><A>1</A><B>2</B><A>3</A><C>4</C></R>");
		assertTrue(oDom.delete("/R/B") && oDom.delete("/R/A[0]"));
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = oDom.children("/R"); e.hasMoreElements(); )
			sb.append(((XMLElement) e.nextElement()).getData());
		assertEquals("34", sb.toString());
	}

	/** A bracketed condition passes over siblings that lack its attribute or text. */
	@Test
	public void xmlParserConditionSkipsSiblingsWithoutTheValue() throws Exception
	{
		XMLHDOM oDom = new XMLParser().parse("<R><A>x</A><A id=\"2\">y</A><B><N/></B><B><N>k</N><M>z</M></B></R>");
		assertEquals("y", oDom.resolve("/R/A[@id=2]"));
		assertEquals("z", oDom.resolve("/R/B[N=k]/M"));
	}

	@Test
	public void timeStatsMainTimesItsLoop()
	{
		String sOut = run(() -> TimeStats.main(new String[0]));
		assertEquals("Starting loop\nLoop finished\n", sOut);
		assertTrue(TimeStats.getElapsedTime("FOO", "T1") >= TimeStats.getElapsedTime("FOO", "T2"));
		String sXml = TimeStats.toXML();
		assertTrue(sXml, sXml.indexOf("<TimerGroup id=\"FOO\" >") != -1 && sXml.indexOf("<DeltaTime id=\"T2\"") != -1);
	}

	@Test
	public void methodsGetterMainListsLabelAccessors()
	{
		String sErr = run(() -> MethodsGetter.main(new String[0]));
		assertTrue(sErr, sErr.indexOf("getText\n") != -1 && sErr.indexOf("2ndgetAlignment\n") != -1);
		assertTrue(sErr, sErr.indexOf("setText\n") != -1 && sErr.indexOf("setAlignment\n") != -1);
		assertTrue(sErr, sErr.indexOf("addNotify") == -1 && sErr.indexOf("paramString") == -1);
	}
}

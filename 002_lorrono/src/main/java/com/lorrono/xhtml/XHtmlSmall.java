/*
 * Describes the small element, using the same rule tables as the other inline elements.
 * getStartTag yields "small" and getName yields "XHtmlSmall", while the children and attribute
 * getters return static Hashtables built once in static initializers. The child rules form one
 * entry: a Vector of 42 permitted element names, which includes XHtmlSmall itself so small can
 * nest, paired with "*". The attribute rules give 17 names, each mapped to a type word, except
 * dir, which maps to a Vector of its two legal values.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * XHtmlSmall
 */
public class XHtmlSmall extends XHtmlBaseElement
{
	/**
	 * Tag text for output, distinct from SName, the class-style name that child lists hold.
	 */
	public final static String XHTML_TAG = "small";
	
	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
	public static final String XML_LANG = "xml:lang";
	public static final String DIR = "dir";
	public static final String ONCLICK = "onclick";
	public static final String ONDBLCLICK = "ondblclick";
	public static final String ONMOUSEDOWN = "onmousedown";
	public static final String ONMOUSEUP = "onmouseup";
	public static final String ONMOUSEOVER = "onmouseover";
	public static final String ONMOUSEMOVE = "onmousemove";
	public static final String ONMOUSEOUT = "onmouseout";
	public static final String ONKEYPRESS = "onkeypress";
	public static final String ONKEYDOWN = "onkeydown";
	public static final String ONKEYUP = "onkeyup";

	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	/**
	 * Written exactly as "XHtmlSmall" appears in the child lists, so checking a child against a
	 * parent's rules is a string equality test.
	 */
	private static String SName = "XHtmlSmall";

	/**
	 * The entry's key is the Vector itself. Vector's hashCode and equals depend on its contents in
	 * order, so only an equal list of the same 42 names finds it, and altering the Vector once it
	 * is stored would make the entry unreachable by lookup.
	 */
	private static Hashtable OChildrenRules;
	static
	{
		Vector oTmpVector;

		OChildrenRules = new Hashtable();

		oTmpVector = new Vector();
		oTmpVector.addElement( new String("XHtmlPCData") );
		oTmpVector.addElement( new String("XHtmlA") );
		oTmpVector.addElement( new String("XHtmlBr") );
		oTmpVector.addElement( new String("XHtmlSpan") );
		oTmpVector.addElement( new String("XHtmlBdo") );
		oTmpVector.addElement( new String("XHtmlObject") );
		oTmpVector.addElement( new String("XHtmlApplet") );
		oTmpVector.addElement( new String("XHtmlImg") );
		oTmpVector.addElement( new String("XHtmlMap") );
		oTmpVector.addElement( new String("XHtmlIframe") );
		oTmpVector.addElement( new String("XHtmlTt") );
		oTmpVector.addElement( new String("XHtmlI") );
		oTmpVector.addElement( new String("XHtmlB") );
		oTmpVector.addElement( new String("XHtmlBig") );
		oTmpVector.addElement( new String("XHtmlSmall") );
		oTmpVector.addElement( new String("XHtmlU") );
		oTmpVector.addElement( new String("XHtmlS") );
		oTmpVector.addElement( new String("XHtmlStrike") );
		oTmpVector.addElement( new String("XHtmlFont") );
		oTmpVector.addElement( new String("XHtmlBaseFont") );
		oTmpVector.addElement( new String("XHtmlEm") );
		oTmpVector.addElement( new String("XHtmlStrong") );
		oTmpVector.addElement( new String("XHtmlDfn") );
		oTmpVector.addElement( new String("XHtmlCode") );
		oTmpVector.addElement( new String("XHtmlQ") );
		oTmpVector.addElement( new String("XHtmlSub") );
		oTmpVector.addElement( new String("XHtmlSup") );
		oTmpVector.addElement( new String("XHtmlSamp") );
		oTmpVector.addElement( new String("XHtmlKbd") );
		oTmpVector.addElement( new String("XHtmlVar") );
		oTmpVector.addElement( new String("XHtmlCite") );
		oTmpVector.addElement( new String("XHtmlAbbr") );
		oTmpVector.addElement( new String("XHtmlAcronym") );
		oTmpVector.addElement( new String("XHtmlInput") );
		oTmpVector.addElement( new String("XHtmlSelect") );
		oTmpVector.addElement( new String("XHtmlTextArea") );
		oTmpVector.addElement( new String("XHtmlLabel") );
		oTmpVector.addElement( new String("XHtmlButton") );
		oTmpVector.addElement( new String("XHtmlIns") );
		oTmpVector.addElement( new String("XHtmlDel") );
		oTmpVector.addElement( new String("XHtmlScript") );
		oTmpVector.addElement( new String("XHtmlNoscript") );
		// A single "*", the DTD zero-or-more marker, covers the whole group of names.
		OChildrenRules.put( oTmpVector, new String( "*" ) );
	}

	private static Hashtable OAttributeRules;
	static
	{
		Vector oTmpVector;

		OAttributeRules = new Hashtable();

		// Each key is a fresh String object, but Hashtable matches on equals, so the constants or
		// the literal names find the same entries.
		OAttributeRules.put( new String(ID), new String("id") );
		OAttributeRules.put( new String(CLASS), new String("cdata") );
		OAttributeRules.put( new String(STYLE), new String("cdata") );
		OAttributeRules.put( new String(TITLE), new String("cdata") );
		OAttributeRules.put( new String(LANG), new String("nmtoken") );
		OAttributeRules.put( new String(XML_LANG), new String("nmtoken") );

		// dir is the one attribute given a Vector of allowed tokens, "ltr" and "rtl", in place of
		// a type word like "cdata", so code that reads these values must allow for both forms.
		oTmpVector = new Vector();
		oTmpVector.addElement( new String(DIR_LTR) );
		oTmpVector.addElement( new String(DIR_RTL) );

		OAttributeRules.put( new String(DIR), oTmpVector );

		OAttributeRules.put( new String(ONCLICK), new String("cdata") );
		OAttributeRules.put( new String(ONDBLCLICK), new String("cdata") );
		OAttributeRules.put( new String(ONMOUSEDOWN), new String("cdata") );
		OAttributeRules.put( new String(ONMOUSEUP), new String("cdata") );
		OAttributeRules.put( new String(ONMOUSEOVER), new String("cdata") );
		OAttributeRules.put( new String(ONMOUSEMOVE), new String("cdata") );
		OAttributeRules.put( new String(ONMOUSEOUT), new String("cdata") );
		OAttributeRules.put( new String(ONKEYPRESS), new String("cdata") );
		OAttributeRules.put( new String(ONKEYDOWN), new String("cdata") );
		OAttributeRules.put( new String(ONKEYUP), new String("cdata") );
	}

	/**
	 * getRequiredAttributes returns this null, not an empty array.
	 */
	private static String[] ORequiredAttributes = null;

	public XHtmlSmall()
	{
	}

	public String getName()
	{
		return( SName );
	}

	public Hashtable getChildrenRules()
	{
		return( OChildrenRules );
	}

	/**
	 * The static table is returned as is, with no copy, so it is shared by every instance and by
	 * any caller that alters it.
	 */
	public Hashtable getAttributeRules()
	{
		return( OAttributeRules );
	}

	public String[] getRequiredAttributes()
	{
		return( ORequiredAttributes );
	}
			
	public String getStartTag()
	{
		return( XHTML_TAG );
	}
	
}

/*
 * Describes the select element. Instances report the tag "select" and the name "XHtmlSelect" and
 * share static rule tables filled when the class loads. The child table has one Vector group
 * holding XHtmlOptgroup and XHtmlOption, marked "+". The attribute table maps 25 names: the 17
 * common core and event attributes, plus eight form-control ones.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * XHtmlSelect
 */
public class XHtmlSelect extends XHtmlBaseElement
{
	public final static String XHTML_TAG = "select";
	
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
	public static final String NAME = "name";
	public static final String SIZE = "size";
	public static final String MULTIPLE = "multiple";
	public static final String DISABLED = "disabled";
	public static final String TABINDEX = "tabindex";
	public static final String ONFOCUS = "onfocus";
	public static final String ONBLUR = "onblur";
	public static final String ONCHANGE = "onchange";

	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String MULTIPLE_MULTIPLE = "multiple";
	public static final String MULTIPLE_TRUE = "true";
	public static final String DISABLED_DISABLED = "disabled";

	private static String SName = "XHtmlSelect";

	/**
	 * Hashtable lookup on a Vector key relies on element-wise equals, so a matching query must
	 * list the two names in the same order, optgroup first.
	 */
	private static Hashtable OChildrenRules;
	static
	{
		Vector oTmpVector;

		OChildrenRules = new Hashtable();

		oTmpVector = new Vector();
		oTmpVector.addElement( new String("XHtmlOptgroup") );
		oTmpVector.addElement( new String("XHtmlOption") );
		// "+" follows the DTD one-or-more marker, unlike the "*" used by the inline elements, so
		// this group describes select as needing at least one option or optgroup child.
		OChildrenRules.put( oTmpVector, new String("+") );
	}

	private static Hashtable OAttributeRules;
	static
	{
		Vector oTmpVector;

		OAttributeRules = new Hashtable();

		OAttributeRules.put( new String(ID), new String("id") );
		OAttributeRules.put( new String(CLASS), new String("cdata") );
		OAttributeRules.put( new String(STYLE), new String("cdata") );
		OAttributeRules.put( new String(TITLE), new String("cdata") );
		OAttributeRules.put( new String(LANG), new String("nmtoken") );
		OAttributeRules.put( new String(XML_LANG), new String("nmtoken") );

		oTmpVector = new Vector();
		oTmpVector.addElement( new String(DIR_LTR) );
		oTmpVector.addElement( new String(DIR_RTL) );

		// dir maps to a Vector of "ltr" and "rtl" rather than a type word, so this table holds two
		// kinds of value.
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
		OAttributeRules.put( new String(NAME), new String("cdata") );
		OAttributeRules.put( new String(SIZE), new String("cdata") );
		// multiple and disabled map to the single token each may take, "multiple" and "disabled",
		// rather than to "cdata".
		OAttributeRules.put( new String(MULTIPLE), new String(MULTIPLE_MULTIPLE) );
		OAttributeRules.put( new String(DISABLED), new String(DISABLED_DISABLED) );
		OAttributeRules.put( new String(TABINDEX), new String("cdata") );
		OAttributeRules.put( new String(ONFOCUS), new String("cdata") );
		OAttributeRules.put( new String(ONBLUR), new String("cdata") );
		OAttributeRules.put( new String(ONCHANGE), new String("cdata") );
	}

	/**
	 * Null, so getRequiredAttributes yields null and not an empty array.
	 */
	private static String[] ORequiredAttributes = null;

	public XHtmlSelect()
	{
	}
	
	public String getName()
	{
		return( SName );
	}

	/**
	 * Hands back the shared static table itself, so any change to it reaches every XHtmlSelect.
	 */
	public Hashtable getChildrenRules()
	{
		return( OChildrenRules );
	}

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

/*
 * Describes the style element as fixed rules: its only listed child type is character data, it
 * accepts lang, dir, type, media and title, and type is mandatory. A static block fills class-wide
 * tables once, and the getters return them to HtmlBaseElement code.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlStyle
	extends HtmlBaseElement
{
	public static final String HTML_TAG = "style";

	// i18n attributes
	public static final String LANG = "lang";
	public static final String DIR = "dir";

	public static final String TYPE = "type";
	public static final String MEDIA = "media";
	public static final String TITLE = "title";

	public static final String LANG_NAME ="name";
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	private static String SName = "HtmlStyle";

	private static Hashtable OChildrenRules = new Hashtable();; 
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static
	{
		// - children					
		OChildrenRules.put(new String("HtmlPCData"), new String(""));

		// - attributes

		OAttributeRules = new Hashtable();

		// -- i18n attributes
		OAttributeRules.put(new String(HtmlStyle.LANG), new String(HtmlStyle.LANG_NAME));

		// Unlike the inline elements, the child table here is keyed by the single name
		// "HtmlPCData" with an empty-string value, so this Vector holds only the dir values.
		Vector pcdata_types = new Vector();

		pcdata_types.addElement(new String(HtmlStyle.DIR_LTR));
		pcdata_types.addElement(new String(HtmlStyle.DIR_RTL));

		OAttributeRules.put(new String(HtmlStyle.DIR), pcdata_types);


		OAttributeRules.put(new String(HtmlStyle.TYPE), new String("cdata"));

		OAttributeRules.put(new String(HtmlStyle.MEDIA), new String("cdata"));

		OAttributeRules.put(new String(HtmlStyle.TITLE), new String("cdata"));

		// - required attributes

		ORequiredAttributes = new String[1];
		// type is the one required attribute, so getRequiredAttributes returns a one-element array
		// instead of null.
		ORequiredAttributes[0] = new String(HtmlStyle.TYPE);
	
	}

	public String getName()
	{
		return(HtmlStyle.SName);
	
	}

	public Hashtable getChildrenRules()
	{
		return(HtmlStyle.OChildrenRules);
	
	}

	public Hashtable getAttributeRules()
	{
		return(HtmlStyle.OAttributeRules);
	
	}

	public String[] getRequiredAttributes()
	{
		return(HtmlStyle.ORequiredAttributes);
	
	}

	public String getStartTag()
	{
		return(HtmlStyle.HTML_TAG);
	
	}

}

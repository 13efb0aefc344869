/*
 * Supplies fixed metadata for the "base" element: the name "JHtmlBase", the start tag "base", and
 * one attribute, href, of kind "cdata".
 */
package com.lorrono.jhtml;

import java.util.Hashtable;

public class JHtmlBase extends JHtmlBaseElement {

	public static final String JHTML_TAG = "base";

	public static final String HREF = "href";

	private static String SName = "JHtmlBase";


	/**
	 * Left empty, so no child rule is defined.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		OAttributeRules.put(new String("href"), new String("cdata"));
	}
	
	/**
	 * Null, so getRequiredAttributes reports no required attribute as null rather than as an empty
	 * array.
	 */
	private static String[] ORequiredAttributes = null;

	public String getName() {return JHtmlBase.SName;}

	public Hashtable getChildrenRules() {return JHtmlBase.OChildrenRules;}

	public Hashtable getAttributeRules() {return JHtmlBase.OAttributeRules;}

	public String[] getRequiredAttributes() {return JHtmlBase.ORequiredAttributes;}

	public String getStartTag() {return JHtmlBase.JHTML_TAG;}

} // JHtmlBase class

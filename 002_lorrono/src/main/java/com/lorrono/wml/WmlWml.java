/*
 * Describes the root wml element. Its static rules allow optional head and template children and
 * one or more cards, plus xml:lang, id and class, with nothing required. Unlike the rule tables,
 * the header is per instance: getHeader and setHeader manage it, and getContents writes it before
 * the markup produced by the base class.
 */
package com.lorrono.wml;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;

/**
 * Implementing XmlDocumentInterface is what adds the header accessors and the overriding
 * getContents.
 */
public class WmlWml extends WmlBaseElement implements XmlDocumentInterface {

	// Attributes
	public static final String WML_TAG = "wml";
	public static final String XML_LANG = "xml:lang";
	public static final String ID = "id";
	public static final String CLASS = "class";
	
	// header
	private static final String HEADER = "<?xml version=\"1.0\"?><!DOCTYPE wml PUBLIC \"-//WAPFORUM//DTD WML 1.1//EN\" \"http://www.wapforum.org/DTD/wml_1.1.xml\">";
	
	// content header
	private String header = HEADER;

	// name
	private static String SName = "WmlWml";

	// children
	private static Hashtable OChildrenRules = new Hashtable();

	// attributes
	private static Hashtable OAttributeRules = null;

	// required attributes
	private static String[] ORequiredAttributes = null;
	
	static {
		OChildrenRules.put(new String("WmlHead"), new String("?"));
		OChildrenRules.put(new String("WmlTemplate"), new String("?"));
		// Head and template are each marked '?' and card is marked '+'. A Hashtable keeps no
		// order, so these three entries say nothing about sequence.
		OChildrenRules.put(new String("WmlCard"), new String("+"));
	}

	static {
		// initialize attribute rules
		OAttributeRules = new java.util.Hashtable();
		OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
		OAttributeRules.put(new String(ID), new String("id"));
		OAttributeRules.put(new String(CLASS), new String("cdata"));
	}
	
	public WmlWml() {
		super();
	}

	public String getName() {
		return SName;
	}
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	public String getStartTag() {
		return WML_TAG;
	}
	
	// implementation of the XmlDocumentInterface
	public String getHeader() {
		return this.header;
	}
	/**
	 * Any string is accepted. If null is stored, StringBuffer.append in getContents writes the
	 * text "null" before the markup.
	 */
	public void setHeader(String sHeader) {
		this.header = sHeader;
		return;
	}
	
	public String getContents() {
		StringBuffer sBuffer = new StringBuffer();
		// The header goes first, with no separator, and then the element markup from the base
		// class.
		sBuffer.append(getHeader());
		sBuffer.append(super.getContents());
		return sBuffer.toString();
	}
}

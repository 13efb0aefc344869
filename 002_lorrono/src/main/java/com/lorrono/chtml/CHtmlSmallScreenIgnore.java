/*
 * Describes the smallscreenignore element through static rule tables that are filled once when the
 * class loads and then returned by its getters. The children table holds one entry: its key is the
 * full list of permitted child class names, and its value is the repetition mark '*', taken from
 * the content model above. The attribute table stays empty, and no attribute is required. Every
 * instance shares these same tables.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * cHTML Small-screen Ignore Element: (h1|h2|h3|h4|h5|h6|%text;|p|ul|ol|dir|menu|pre|dl|div|center|blockquote|form|hr|table|address)*
 * 
 */
public class CHtmlSmallScreenIgnore extends CHtmlBaseElement {
	/** CHtml tag */
	public static final String CHTML_TAG = "smallscreenignore";

	/** CHtml SmallScreenIgnore Name */
	private static String SName = "CHtmlSmallScreenIgnore";

	/** CHtml SmallScreenIgnore children rules */
	private static Hashtable OChildrenRules = new Hashtable();
	static {
		// Fill the Children rules...(*)
		Vector vChildren = new Vector();
		//pHeading
		vChildren.addElement(new String("CHtmlH1"));		
		vChildren.addElement(new String("CHtmlH2"));		
		vChildren.addElement(new String("CHtmlH3"));		
		vChildren.addElement(new String("CHtmlH4"));	
		vChildren.addElement(new String("CHtmlH5"));		
		vChildren.addElement(new String("CHtmlH6"));	
		
		// Plain character data is in the same group as the headings and the text-level elements,
		// so text may sit directly inside this element.
		vChildren.addElement(new String("CHtmlPCData"));
		
		// pTextLevel
		vChildren.addElement(new String("CHtmlTt"));
		vChildren.addElement(new String("CHtmlI"));
		vChildren.addElement(new String("CHtmlB"));
		vChildren.addElement(new String("CHtmlU"));
		vChildren.addElement(new String("CHtmlStrike"));
		vChildren.addElement(new String("CHtmlS"));
		vChildren.addElement(new String("CHtmlBig"));
		vChildren.addElement(new String("CHtmlSmall"));
		vChildren.addElement(new String("CHtmlEm"));
		vChildren.addElement(new String("CHtmlStrong"));
		vChildren.addElement(new String("CHtmlDfn"));
		vChildren.addElement(new String("CHtmlCode"));
		vChildren.addElement(new String("CHtmlSamp"));
		vChildren.addElement(new String("CHtmlKbd"));
		vChildren.addElement(new String("CHtmlVar"));
		vChildren.addElement(new String("CHtmlCite"));
		vChildren.addElement(new String("CHtmlA"));
		vChildren.addElement(new String("CHtmlImg"));
		vChildren.addElement(new String("CHtmlFont"));
		vChildren.addElement(new String("CHtmlBr"));
		vChildren.addElement(new String("CHtmlInput"));
		vChildren.addElement(new String("CHtmlSelect"));
		vChildren.addElement(new String("CHtmlTextArea"));	

		//pBlock
		vChildren.addElement(new String("CHtmlP"));
        vChildren.addElement(new String("CHtmlUl"));
        vChildren.addElement(new String("CHtmlOl"));
        vChildren.addElement(new String("CHtmlDir"));
        vChildren.addElement(new String("CHtmlMenu"));
        vChildren.addElement(new String("CHtmlPre"));
        vChildren.addElement(new String("CHtmlDl"));
        vChildren.addElement(new String("CHtmlDiv"));
        vChildren.addElement(new String("CHtmlCenter"));
        vChildren.addElement(new String("CHtmlBlockquote"));
        vChildren.addElement(new String("CHtmlForm"));
        vChildren.addElement(new String("CHtmlHr"));

        // Table and address join the block group, which completes the headings, text, block, table
        // and address children that the content model lists.
        vChildren.addElement(new String("CHtmlTable"));
        vChildren.addElement(new String("CHtmlAddress"));
		
        // The list is finished before it becomes a key. A Vector's hash depends on its contents,
        // so names added after this put would leave the entry under a stale hash, and an equal
        // list could no longer find it.
        OChildrenRules.put(vChildren, new String("*"));
	}

	/** CHtml SmallScreenIgnore attribute rules (no attributes) */
	private static Hashtable OAttributeRules = new Hashtable();

	/** Required attributes */
	private static String[] ORequiredAttributes;
	static {
		// no Required Attributes
		ORequiredAttributes = null;
	}

	/**
	 * 
	 * @return the name of the element
	 */
	public String getName() {
		return SName;
	}

	/**
	 * 
	 * @return the Hashtable of Children Rules
	 */
	public Hashtable getChildrenRules() {
		// This returns the shared static table, not a copy, so a change made through it alters the
		// rules for every instance.
		return OChildrenRules;
	}

	/**
	 * 
	 * @return the Hashtable of Atribute Rules
	 */
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	/**
	 * 
	 * @return the Required Attributes
	 */
	public String[] getRequiredAttributes() {
		// Null, not an empty array, means nothing is required, so a caller must test for null
		// before iterating.
		return ORequiredAttributes;
	}

	/**
	 * @return the start tag
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}

}

/*
 * Defines the blockquote element: it renders with the tag blockquote, takes as children any
 * element named in one group rule, and accepts no attributes. Like the other element classes, it
 * exposes static rule tables through the getters that the base constructor reads once. Every
 * instance shares the same tables.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlBlockquote extends CHtmlBaseElement
{

	
	public static final String CHTML_TAG = "blockquote";
	
	
	
	private static String SName = "CHtmlBlockquote";
	
	
		private static Hashtable OChildrenRules = new Hashtable();
	
		static {

			// All allowed child names go into this single Vector key. Its Hashtable hash comes
			// from its contents, so the Vector must stay unchanged after the put at the end of
			// this block, or lookups by that key would fail.
			Vector oChildrenRuleKeys = new Vector();

			oChildrenRuleKeys.addElement(new String("CHtmlH1"));
			oChildrenRuleKeys.addElement(new String("CHtmlH2"));
			oChildrenRuleKeys.addElement(new String("CHtmlH3"));
			oChildrenRuleKeys.addElement(new String("CHtmlH4"));
			oChildrenRuleKeys.addElement(new String("CHtmlH5"));
			oChildrenRuleKeys.addElement(new String("CHtmlH6"));

				oChildrenRuleKeys.addElement(new String("CHtmlPCData"));
	
				oChildrenRuleKeys.addElement(new String("CHtmlTt"));
				oChildrenRuleKeys.addElement(new String("CHtmlI"));
				oChildrenRuleKeys.addElement(new String("CHtmlB"));
				oChildrenRuleKeys.addElement(new String("CHtmlU"));
				oChildrenRuleKeys.addElement(new String("CHtmlStrike"));
				oChildrenRuleKeys.addElement(new String("CHtmlS"));
				oChildrenRuleKeys.addElement(new String("CHtmlBig"));
				oChildrenRuleKeys.addElement(new String("CHtmlSmall"));
	
	
				oChildrenRuleKeys.addElement(new String("CHtmlEm"));
				oChildrenRuleKeys.addElement(new String("CHtmlStrong"));
				oChildrenRuleKeys.addElement(new String("CHtmlDfn"));
				oChildrenRuleKeys.addElement(new String("CHtmlCode"));
				oChildrenRuleKeys.addElement(new String("CHtmlSamp"));
				oChildrenRuleKeys.addElement(new String("CHtmlKbd"));
				oChildrenRuleKeys.addElement(new String("CHtmlVar"));
				oChildrenRuleKeys.addElement(new String("CHtmlCite"));
				oChildrenRuleKeys.addElement(new String("CHtmlA"));
				oChildrenRuleKeys.addElement(new String("CHtmlImg"));
				oChildrenRuleKeys.addElement(new String("CHtmlFont"));
				oChildrenRuleKeys.addElement(new String("CHtmlBr"));
				oChildrenRuleKeys.addElement(new String("CHtmlInput"));
				oChildrenRuleKeys.addElement(new String("CHtmlSelect"));
				oChildrenRuleKeys.addElement(new String("CHtmlTextArea"));

				oChildrenRuleKeys.addElement(new String("CHtmlP"));
				oChildrenRuleKeys.addElement(new String("CHtmlUl"));
				oChildrenRuleKeys.addElement(new String("CHtmlOl"));
				oChildrenRuleKeys.addElement(new String("CHtmlDir"));
				oChildrenRuleKeys.addElement(new String("CHtmlMenu"));
				oChildrenRuleKeys.addElement(new String("CHtmlPre"));
				oChildrenRuleKeys.addElement(new String("CHtmlDl"));
				oChildrenRuleKeys.addElement(new String("CHtmlDiv"));
				oChildrenRuleKeys.addElement(new String("CHtmlCenter"));
				// Its own name is listed, so blockquotes can be nested inside each other to any
				// depth.
				oChildrenRuleKeys.addElement(new String("CHtmlBlockquote"));
				oChildrenRuleKeys.addElement(new String("CHtmlForm"));
				oChildrenRuleKeys.addElement(new String("CHtmlHr"));
				oChildrenRuleKeys.addElement(new String("CHtmlTable"));
				oChildrenRuleKeys.addElement(new String("CHtmlAddress"));

			// ZERO_OR_MORE means there is no limit at add time and no requirement in
			// areCHtmlChildrenSane, so an empty blockquote still counts as sane; a name missing
			// from the list is rejected by addCHtmlElementAt.
			OChildrenRules.put(oChildrenRuleKeys, new String(ZERO_OR_MORE));

	}




	/**
	 * Empty table: addCHtmlAttribute finds no rule for any name and throws, so attributes cannot
	 * be added.
	 */
	private static Hashtable OAttributeRules = new Hashtable();




	/**
	 * Null means no required attributes, so areCHtmlAttributesSane always returns true for this
	 * element.
	 */
	private static String[] ORequiredAttributes = null;


	public String getName()
		{
		return SName;
		}
	
	public Hashtable getChildrenRules()
		{
		return OChildrenRules;
		}
	
	public Hashtable getAttributeRules()
		{
		return OAttributeRules;
		}
	
	public String[] getRequiredAttributes()
		{

		return ORequiredAttributes;

		}
	
	public String getStartTag()
		{
		return CHTML_TAG;
		}
	
	}

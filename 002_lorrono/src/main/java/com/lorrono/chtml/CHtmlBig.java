/*
 * Defines the big element: it renders with the tag big, accepts as children only elements whose
 * names appear in one group rule, and accepts no attributes. The rules live in static tables
 * shared by every instance and reach the base constructor through the overridden getters.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlBig extends CHtmlBaseElement
{


	public static final String CHTML_TAG = "big";


	private static String SName = "CHtmlBig";


		private static Hashtable OChildrenRules = new Hashtable();
	
		static {

			// One Vector key holds every allowed child name; as a Hashtable key its hash comes
			// from its contents, so it must not be changed after the put.
			Vector oChildrenRuleKeys = new Vector();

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

			// ZERO_OR_MORE lets any listed name appear any number of times, so
			// areCHtmlChildrenSane never fails here, while unlisted names are rejected at add
			// time.
			OChildrenRules.put(oChildrenRuleKeys, new String(ZERO_OR_MORE));

	}
	



	/**
	 * Left empty, so every addCHtmlAttribute call on this element throws.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	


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

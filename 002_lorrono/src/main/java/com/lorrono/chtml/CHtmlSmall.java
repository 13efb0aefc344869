package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* cHTML Small Element: (%text;)*
* 
*/
public class CHtmlSmall extends CHtmlBaseElement
{
	/** CHtml tag */
	public static final String CHTML_TAG = "small";

	/** CHtml Small Name */
	private static String SName = "CHtmlSmall";

	/** CHtml Small children rules */
	private static Hashtable OChildrenRules = new Hashtable(); 
		/**
		 * Every name in this vector is one alternative, and the whole vector is a single key
		 * mapped to "*". So these children may appear in any mix and any number, including none.
		 */
		static
		{
			//	Fill the Children rules...(*)
			Vector vChildren = new Vector();
			vChildren.addElement(new String("CHtmlPCData"));

			//	pTextLevel
			vChildren.addElement(new String("CHtmlTt"));
			vChildren.addElement(new String("CHtmlI"));
			vChildren.addElement(new String("CHtmlB"));
			vChildren.addElement(new String("CHtmlU"));
			vChildren.addElement(new String("CHtmlStrike"));
			vChildren.addElement(new String("CHtmlS"));
			vChildren.addElement(new String("CHtmlBig"));
			// Listing CHtmlSmall itself lets small nest inside small to any depth.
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

			// Vector hashes by its contents, so this key must not be changed after the put, or the
			// Hashtable can no longer find it.
			OChildrenRules.put(vChildren, new String("*"));
		}

	/** CHtml Small attribute rules (no attributes) */
	private static Hashtable OAttributeRules = new Hashtable(); 

	/** Required attributes */
	private static String[] ORequiredAttributes;
	static
	{
		//no Required Attributes
		ORequiredAttributes = null;
	}	
	
	/**
	*
	* @return the name of the element
	*/
	public String getName()
	{
		return SName;
	}

	/**
	*
	* @return the Hashtable of Children Rules
	*/
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	/**
	*
	* @return the Hashtable of Atribute Rules
	*/
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}


	/**
	*
	* @return the Required Attributes
	*/
	public String[] getRequiredAttributes()
	{
		// Null, not an empty array, means no attribute is required.
		return ORequiredAttributes;
	}

	/**
	* @return the start tag
	*/
	public String getStartTag() 
	{
		return CHTML_TAG;
	}

}

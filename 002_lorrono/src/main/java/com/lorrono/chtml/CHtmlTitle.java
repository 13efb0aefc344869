package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * cHTML Title Element: (#PCDATA)*
*/
public class CHtmlTitle extends CHtmlBaseElement
{
	/** CHtml tag */
	public static final String CHTML_TAG = "title";

	/** CHtml Title Name */
	private static String SName = "CHtmlTitle";

	/** CHtml Title children rules */
	private static Hashtable OChildrenRules = new Hashtable(); 
		/**
		 * The only child allowed is CHtmlPCData, under "*", so the title may be empty and holds no
		 * elements.
		 */
		static
		{
			//	Fill the Children rules...
			OChildrenRules.put(new String("CHtmlPCData"),new String("*"));
		}

	/** CHtml Title attribute rules (no attributes) */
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

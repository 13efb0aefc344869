package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* cHTML Strike Element: (%text;)*
*
*/
public class CHtmlStrike extends CHtmlBaseElement
{
	/** CHtml tag */
	public static final String CHTML_TAG = "strike";

	/** CHtml Strike Name */
	private static String SName = "CHtmlStrike";

	/** CHtml Strike children rules */
	private static Hashtable OChildrenRules = new Hashtable(); 
		/**
		 * Runs once when the class loads. All CHtmlStrike instances share the one table built
		 * here.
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
			// CHtmlStrike lists itself, so strike may nest inside strike.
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

			// The vector is the key, and its hash depends on its contents, so it must not be
			// changed after this put.
			OChildrenRules.put(vChildren, new String("*"));
		}

	/** CHtml Strike attribute rules (no attributes) */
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
		// Returns the static table itself, not a copy. A change made through it applies to every
		// CHtmlStrike.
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

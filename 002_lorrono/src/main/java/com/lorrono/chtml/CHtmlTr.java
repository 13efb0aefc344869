package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* cHTML Tr Element: (th|td)*
*/
public class CHtmlTr extends CHtmlBaseElement
{
	/** CHtml tag */
	public static final String CHTML_TAG = "tr";
   
    /** %cellalign; attribute */
    public static final String ALIGN = "align"; 
    
    
	/** %cellalign; values */
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";

	/** CHtml Tr Name */
	private static String SName = "CHtmlTr";

	/** CHtml Tr children rules */
	private static Hashtable OChildrenRules = new Hashtable(); 
		static
		{
			//	Fill the Children rules...(*)
			Vector vChildren = new Vector();
			// Th and Td share one vector key, so header and data cells may mix in any order.
			vChildren.addElement(new String("CHtmlTh"));
			vChildren.addElement(new String("CHtmlTd"));
			// "*" means a row with no cells at all passes this rule.
			OChildrenRules.put(vChildren, new String("*"));
		}

	/** CHtml Tr attribute rules */
	private static Hashtable OAttributeRules = new Hashtable(); 
		static
		{
			// %cellalign;
			Vector vValues = new Vector();
			// These literals must stay equal to ALIGN_LEFT, ALIGN_CENTER and ALIGN_RIGHT, because
			// the Vector lists the only values align accepts.
			vValues.addElement(new String("left"));
			vValues.addElement(new String("center"));
			vValues.addElement(new String("right"));
			OAttributeRules.put(new String(ALIGN),vValues);
						
			
		}	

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

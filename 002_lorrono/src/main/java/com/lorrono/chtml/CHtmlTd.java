/*
 * Describes the td element as static tables of child and attribute rules, built once at class load
 * and returned unchanged by the getters. The children table maps a single list of heading, text,
 * block, table and address class names to '*'. The attribute table maps each attribute name either
 * to a type name ("number") or to a Vector of the only legal values. No attribute is required.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* cHTML Td Element: (%body.content)*
*/
public class CHtmlTd extends CHtmlBaseElement
{
	/** CHtml tag */
	public static final String CHTML_TAG = "td";

    /** rowspan attribute */
    public static final String ROWSPAN = "rowspan"; 
    
    /** colspan attribute */
    public static final String COLSPAN = "colspan";
    
    /** %cellalign; attribute */
    public static final String ALIGN = "align"; 
    
    /** width attribute */
    public static final String WIDTH = "width";
    
    // %cellalign; values
    public static final String ALIGN_LEFT = "left";
    /**
     * These three constants equal the three strings stored in the align rule below.
     */
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    

	/** CHtml Td Name */
	private static String SName = "CHtmlTd";

	/** CHtml Td children rules */
	private static Hashtable OChildrenRules = new Hashtable(); 
		/**
		 * This block must come after the declaration above, because static initializers run in
		 * textual order and the put below needs the table to exist.
		 */
		static
		{
			//	Fill the Children rules...(*)
			Vector vChildren = new Vector();
			
			//pHeading
			vChildren.addElement(new String("CHtmlH1"));		
			vChildren.addElement(new String("CHtmlH2"));		
			vChildren.addElement(new String("CHtmlH3"));		
			vChildren.addElement(new String("CHtmlH4"));	
			vChildren.addElement(new String("CHtmlH5"));		
			vChildren.addElement(new String("CHtmlH6"));	
			
			// pTextLevel and pPCData
			vChildren.addElement(new String("CHtmlPCData"));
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
			
			vChildren.addElement(new String("CHtmlTable"));
			vChildren.addElement(new String("CHtmlAddress"));
			
			// All permitted child names share one key, a single list mapped to '*'. The list is
			// complete before the put, because a Vector's hash follows its contents.
			OChildrenRules.put(vChildren, new String("*"));	
		}
		
	/** CHtml Td attribute rules */
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// number
		OAttributeRules.put(new String(ROWSPAN), new String("number"));
		// rowspan and colspan are checked only as numbers; no bound is stored, so a value such as
		// 0 is not excluded by this table.
		OAttributeRules.put(new String(COLSPAN), new String("number"));

		// %cellalign;
		Vector vValues = new Vector();
		vValues.addElement(new String("left"));
		vValues.addElement(new String("center"));
		vValues.addElement(new String("right"));
		// Here align maps to a Vector instead of a type name, so only left, center and right are
		// listed as legal values.
		OAttributeRules.put(new String(ALIGN), vValues);

		// %Pixels;
		OAttributeRules.put(new String(WIDTH), new String("number"));

	}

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
		// Returns the shared static table itself, so any change made through it is seen by every
		// td instance.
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
		// Null stands for "no required attributes", so callers must handle null rather than expect
		// an empty array.
		return ORequiredAttributes;
	}

	/**
	 * @return the start tag
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}

}

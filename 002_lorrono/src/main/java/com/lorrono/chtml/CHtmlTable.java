package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * cHTML Table Element: (caption?, tr+)
*/
public class CHtmlTable extends CHtmlBaseElement
{
	/** CHtml tag */
	public static final String CHTML_TAG = "table";
    
    /** %cellalign; attribute */
    public static final String ALIGN = "align"; 
    
    /** width attribute */
    public static final String WIDTH = "width";
    
    /** border attribute */
    public static final String BORDER = "border"; 
    
    /** cellspacing attribute */
    public static final String CELLSPACING = "cellspacing";
    
    /** cellpadding attribute */
    public static final String CELLPADDING = "cellpadding";
    
   
	/** %cellalign; values */
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";

	/** CHtml Table Name */
	private static String SName = "CHtmlTable";

	/** CHtml Table children rules */
	private static Hashtable OChildrenRules = new Hashtable();
	static {
		//CHtmlCaption
		OChildrenRules.put(new String("CHtmlCaption"), new String("?"));
		
		// CHtmlTr
		OChildrenRules.put(new String("CHtmlTr"), new String("+"));
		
	}

	/** CHtml Table attribute rules */
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// %cellalign;
		Vector vValues = new Vector();
		// These literals must stay equal to ALIGN_LEFT, ALIGN_CENTER and ALIGN_RIGHT. A Vector
		// value lists the only accepted values, while a String value names a type.
		vValues.addElement(new String("left"));
		vValues.addElement(new String("center"));
		vValues.addElement(new String("right"));
		OAttributeRules.put(new String(ALIGN), vValues);
		
		// %Pixels; or %Length;
		OAttributeRules.put(new String(WIDTH), new String("cdata"));
		
		// %Pixels;
		OAttributeRules.put(new String(BORDER), new String("number"));
		
		// %Pixels;
		OAttributeRules.put(new String(CELLSPACING), new String("number"));
		
		// %Pixels;
		OAttributeRules.put(new String(CELLPADDING), new String("number"));
		
	}

	/** Required attributes */
	private static String[] ORequiredAttributes;
	static {
		//no Required Attributes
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
		// These keys are single names, not a vector: CHtmlCaption "?" allows at most one and
		// CHtmlTr "+" needs at least one. Hashtable keeps no order, so the caption-before-rows
		// order of the content model is not held in this table.
		return OChildrenRules;
	}

	/**
	 * 
	 * @return the Hashtable of Atribute Rules
	 */
	public Hashtable getAttributeRules() {
		// Width is "cdata" because %Length; admits a percentage such as "50%", which is not all
		// digits. Border, cellspacing and cellpadding take "number".
		return OAttributeRules;
	}

	/**
	 * 
	 * @return the Required Attributes
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}

	/**
	 * @return the start tag
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}

}

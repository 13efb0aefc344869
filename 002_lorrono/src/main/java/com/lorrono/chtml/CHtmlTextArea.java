package com.lorrono.chtml;

import java.util.Hashtable;

/**
 * cHTML TextArea Element: (#PCDATA)*
 */
public class CHtmlTextArea extends CHtmlBaseElement {
	/** CHtml tag */
	public static final String CHTML_TAG = "textarea";

	/** CHtml TextArea attribute name */
	public static final String NAME = "name";

	/** CHtml TextArea attribute rows */
	public static final String ROWS = "rows";

	/** CHtml TextArea attribute cols */
	public static final String COLS = "cols";

	/** CHtml TextArea Name */
	private static String SName = "CHtmlTextArea";

	/** CHtml TextArea children rules */
	private static Hashtable OChildrenRules = new Hashtable();
	static {
		// Fill the Children rules...
		OChildrenRules.put(new String("CHtmlPCData"), new String("*"));
	}

	/** CHtml TextArea attribute rules */
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		// %cdata; = 1 or more logical chars
		OAttributeRules.put(new String(NAME), new String("cdata"));

		//	%Number;= one or more digits
		OAttributeRules.put(new String(ROWS), new String("number"));

		//	%Number;= one or more digits
		OAttributeRules.put(new String(COLS), new String("number"));

	}

	/** Required attributes */
	private static String[] ORequiredAttributes;
	static {
		//NAME, ROWS, COLS are Required 
		ORequiredAttributes = new String[3];
		// Each required name is also a key in OAttributeRules. The array has exactly 3 slots, so
		// adding a required attribute means growing it.
		ORequiredAttributes[0] = new String (NAME);
		ORequiredAttributes[1] = new String (ROWS);
		ORequiredAttributes[2] = new String (COLS);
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
		// Only CHtmlPCData is allowed, under "*", so a textarea with no text is still valid. No
		// element may appear inside it.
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
		// Unlike most elements here, this array is non-null and holds three entries.
		return ORequiredAttributes;
	}

	/**
	 * @return the start tag
	 */
	public String getStartTag() {
		return CHTML_TAG;
	}

}

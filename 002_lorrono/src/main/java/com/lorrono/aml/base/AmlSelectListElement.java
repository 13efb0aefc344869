package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlSelectListElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

/**
 * Select list element. It mirrors the ordered list but holds AmlSelectListItem children.
 */
public class AmlSelectListElement extends AmlBaseElement implements AmlSelectListElementInterface {
	
	//All the XML tags needed
	public static final String AML_TAG = "AmlSelectList";
	public static final String WML_SELECT_LABEL = "wml_select_label";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlSelectListElement";

	/**
	* The Hashtable OChildrenRules holds the rules on Children.
	* The allowed children elements are the key and the number allowed is the value.
	* They values are used as follows:
	*      I			  - 1
	*      ?              - 0 or 1
	*      *              - anywhere from 0 to infinity
	*      +              - 1 to infinity
	*/
	private static Hashtable OChildrenRules = new Hashtable();
	static {
		OChildrenRules.put(new String("AmlContainer"), new String("*"));
		OChildrenRules.put(new String("AmlText"), new String("?"));
		// "+" means at least one AmlSelectListItem child is expected, while AmlText may appear at
		// most once.
		OChildrenRules.put(new String("AmlSelectListItem"), new String("+"));
	
		//Style and layout children
		OChildrenRules.put(new String("AmlStyle"), new String("?"));
		OChildrenRules.put(new String("AmlOrderedLayout"), new String("?") );
		OChildrenRules.put(new String("AmlGridBagConstraints"), new String("?") );
	}
	
	/**
	* The OAttributeRules Hashtable contains a list of
	* all the attributes that this element has and the
	* type of the element, whether cdata, string, boolean
	* or a list of values
	*/
	private static Hashtable OAttributeRules = new Hashtable();
	static {
	    // Only these three attributes are listed. wml_select_label has no default.
	    OAttributeRules.put(new String(WML_SELECT_LABEL), new String("cdata"));
		OAttributeRules.put(new String(CACHE), new String("boolean"));
		OAttributeRules.put(new String(PERSIST), new String("boolean"));
	}
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;

	public AmlSelectListElement() {
		super();
		try {
			// cache defaults to "true" and persist to "false". If cache is rejected, persist is
			// not added either.
			this.addAmlAttribute(CACHE,"true");
			this.addAmlAttribute(PERSIST,"false");
		} catch (AttributeCannotBeAddedException ae) {
		}
	}

	public String getName() {
		return SName;
	}

	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}

	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}

	/**
	 * Returns null, not an empty array. Callers must check for null.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	
	public String getStartTag() {
		return AML_TAG;
	}

}

package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlOrderedListElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Ordered list element. Its child rules, attribute rules and required list are static, so every
 * instance shares them. Only the attribute values set in the constructor belong to one instance.
 */
public class AmlOrderedListElement extends AmlBaseElement implements AmlOrderedListElementInterface {
	
	//All the XML tags needed
	public static final String AML_TAG = "AmlOrderedList";
	public static final String TYPE = "type";
	public static final String INDENT = "indent";
	public static final String START = "start";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";
	
	//All the possible values of the attributes
	public static final String TYPE_NUMERIC = "numeric";
	public static final String TYPE_UPPERCASE_ROMAN = "uppercase_roman";
	public static final String TYPE_LOWERCASE_ROMAN = "lowercase_roman";
	public static final String TYPE_LOWERCASE_ALPHA = "lowercase_alpha";
	public static final String TYPE_UPPERCASE_ALPHA = "uppercase_alpha";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlOrderedListElement";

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
		// Keys are child tag names and values are count rules. "+" on AmlListItem means a list
		// needs at least one item, while AmlText may appear at most once.
		OChildrenRules.put(new String("AmlContainer"), new String("*"));
		OChildrenRules.put(new String("AmlText"), new String("?"));
		OChildrenRules.put(new String("AmlListItem"), new String("+"));
	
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
		// These are the allowed values for type. The constructor default TYPE_NUMERIC is one of
		// them.
		Vector vector = new Vector();
		vector.addElement(new String(TYPE_NUMERIC));
		vector.addElement(new String(TYPE_UPPERCASE_ROMAN));
		vector.addElement(new String(TYPE_LOWERCASE_ROMAN));
		vector.addElement(new String(TYPE_LOWERCASE_ALPHA));
		vector.addElement(new String(TYPE_UPPERCASE_ALPHA));
		OAttributeRules.put(new String(TYPE), vector);
		OAttributeRules.put(new String(INDENT), new String("cdata"));
		OAttributeRules.put(new String(START), new String("cdata"));
		OAttributeRules.put(new String(CACHE), new String("boolean"));
		OAttributeRules.put(new String(PERSIST), new String("boolean"));
	}
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;


	
	/**
	* This is the generic constructor of this class
	*/
	public AmlOrderedListElement() {
		super();
		try {
			// Defaults are added in order inside one try block. If one is rejected, the ones after
			// it are not added and no error surfaces.
			this.addAmlAttribute(TYPE,TYPE_NUMERIC);
			this.addAmlAttribute(CACHE,"true");
			this.addAmlAttribute(PERSIST,"false");
		} catch (AttributeCannotBeAddedException ae) {
		}
	}
	
	/**
	 * The element name differs from the start tag: "AmlOrderedListElement" against
	 * "AmlOrderedList".
	 */
	public String getName() {
		return SName;
	}
	
	/**
	 * Returns the shared static table itself, not a copy, so a change made through it affects
	 * every instance.
	 */
	public Hashtable getChildrenRules() {
		return OChildrenRules;
	}
	
	public Hashtable getAttributeRules() {
		return OAttributeRules;
	}
	
	/**
	 * Returns null rather than an empty array, because no attribute is required. Callers must
	 * check for null.
	 */
	public String[] getRequiredAttributes() {
		return ORequiredAttributes;
	}
	
	public String getStartTag() {
		return AML_TAG;
	}

}

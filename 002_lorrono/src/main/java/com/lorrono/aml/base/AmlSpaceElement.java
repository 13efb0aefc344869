package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlSpaceElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Space element. Its only listed attribute is size.
 */
public class AmlSpaceElement extends AmlBaseElement implements AmlSpaceElementInterface {
	
	//All the XML tags needed
	public static final String AML_TAG = "AmlSpace";
	public static final String SIZE = "size";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlSpaceElement";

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
		OChildrenRules.put(new String("AmlStyle"), new String("?"));
		
		// Grid bag and ordered constraints share one "?" rule under a Vector key. A lookup by
		// either tag string alone will not find this entry.
		Vector vector = new Vector();
		vector.addElement(new String("AmlGridBagConstraints"));
		vector.addElement(new String("AmlOrderedConstraints"));
		OChildrenRules.put(vector, new String("?"));
	}
	
	/**
	* The OAttributeRules Hashtable contains a list of
	* all the attributes that this element has and the
	* type of the element, whether cdata, string, boolean
	* or a list of values
	*/
	private static Hashtable OAttributeRules = new Hashtable();
	static {
		OAttributeRules.put(new String(SIZE), new String("cdata"));
	}
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;

	//Default Constructor
	public AmlSpaceElement() {
		super();
		try {
			// size defaults to the string "1". It is cdata, so the table sets no limit on its
			// form.
			this.addAmlAttribute(SIZE,"1");
		} catch (AttributeCannotBeAddedException ae) {
		}
	}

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
		// Returns null, not an empty array. Callers must check for null.
		return ORequiredAttributes;
	}


	public String getStartTag() {
		return AML_TAG;
	}

}

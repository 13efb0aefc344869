package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlSelectListItemElementInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Select list item element. It has no attributes and no constructor defaults, and its children are
 * limited to containers, links, and style and layout elements.
 */
public class AmlSelectListItemElement extends AmlBaseElement implements AmlSelectListItemElementInterface {
	
	//All the XML tags needed
	public static final String AML_TAG = "AmlSelectListItem";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlSelectListItemElement";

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
		Vector vector = new Vector();
		vector.addElement(new String("AmlContainer"));
		vector.addElement(new String("AmlLink"));

		// AmlContainer and AmlLink share one "*" rule through this Vector key. It must not change
		// after the put, because the Hashtable locates it by its content-based hash.
		OChildrenRules.put(vector, new String("*"));
	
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
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;

	public String getName()
	{
		return SName;
	}

	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	/**
	 * Returns an empty shared table, because this element lists no attributes.
	 */
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes()
	{
		// Returns null, not an empty array. Callers must check for null.
		return ORequiredAttributes;
	}
	
	public String getStartTag()
	{
		return AML_TAG;
	}

}

package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlStyleElementInterface;

import java.util.Hashtable;

/**
 * Style element. It has five free-text attributes, no child rules and no constructor defaults, so
 * every attribute starts unset.
 */
public class AmlStyleElement extends AmlBaseElement implements AmlStyleElementInterface
{
	//All the XML tags needed
	public static final String AML_TAG = "AmlStyle";
    public static final String DPO = "dpo";
	public static final String PROTOCOL = "protocol";
	public static final String DEVICE = "device";
	public static final String STYLEID = "styleid";
	public static final String INLINESTYLE = "inlinestyle";
	
	/**
	* SName holds the name of the element.
	*/
	private static String SName = "AmlStyleElement";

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

	/**
	* The OAttributeRules Hashtable contains a list of
	* all the attributes that this element has and the
	* type of the element, whether cdata, string, boolean
	* or a list of values
	*/
	private static Hashtable OAttributeRules = new Hashtable();
	static {
	
		// All five attributes are cdata, so the table sets no limit on their values.
		OAttributeRules.put(new String(DPO), new String("cdata"));
		OAttributeRules.put(new String(PROTOCOL), new String("cdata"));
		OAttributeRules.put(new String(DEVICE), new String("cdata"));
		OAttributeRules.put(new String(STYLEID), new String("cdata"));
		OAttributeRules.put(new String(INLINESTYLE), new String("cdata"));
	}
	
	/**
	* The array ORequiredAttributes contains the list of
	* the required attributes for this element
	*/
	private static String[] ORequiredAttributes = null;
    

    /**
     * The element name differs from the start tag: "AmlStyleElement" against "AmlStyle".
     */
    public String getName()
	{
		return SName;
	}

	/**
	 * Returns an empty shared table, because no child rules are listed for this element.
	 */
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	/**
	 * Returns null, not an empty array. Callers must check for null.
	 */
	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return AML_TAG;
	}
}

package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlGridBagLayoutElementInterface;

import java.util.Hashtable;

/**
 *
 * Class for handling the &lt;AmlGridBagLayout&gt; element.
 *
 */

public class AmlGridBagLayoutElement extends AmlBaseElement implements AmlGridBagLayoutElementInterface {

	//tag
	public static final String AML_TAG = "AmlGridBagLayout";

    /**
     * The tables are never filled, so the rule getters return empty tables while
     * getRequiredAttributes returns null.
     */
    private static String SName = "AmlGridBagLayoutElement";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    private static String[] ORequiredAttributes;

    static{

        //no children rules
        //no attribute rules
        ORequiredAttributes = null;

    }

	/**
	 * Sets no default attributes, unlike the other element classes here.
	 */
	public AmlGridBagLayoutElement(){

	}

   /**
	* Returns name string "AmlGridBagLayoutElement"
	* @return String
	*/
	public String getName(){return AmlGridBagLayoutElement.SName;}

	/**
	* Returns the rules for the children of the element.
	* @return Hashtable
	*/
	public Hashtable getChildrenRules(){return OChildrenRules;}

	/**
	* Returns the rules for the attributes of the element.
	* @return Hashtable
	*/
    public Hashtable getAttributeRules(){return OAttributeRules;}

	/**
	* Returns the required attributes for the element.
	* @return String[]
	*/
    public String[] getRequiredAttributes(){return ORequiredAttributes;}

	/**
	* Returns tag for the element.
	* @return String
	*/
	public String getStartTag(){

		return AmlGridBagLayoutElement.AML_TAG;

	}

}

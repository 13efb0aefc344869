/*
 * Describes the AmlGridBagConstraints element as validation data: a static initializer records
 * rules for the gridx, gridy, gridwidth, gridheight, ipadx, ipady, weightx, weighty, insets,
 * anchor and fill attributes. The getters return these class-wide tables unchanged to whatever
 * checks an element. No child rules are added and no attribute is required. Each instance starts
 * with anchor set to center and fill set to none, added through the inherited addAmlAttribute.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlGridBagConstraintsElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Class for handling the &lt;AmlGridBagConstraints&gt; element.
 *
 */

public class AmlGridBagConstraintsElement extends AmlBaseElement implements AmlGridBagConstraintsElementInterface {


    //tags
    public static final String AML_TAG = "AmlGridBagConstraints";


    //Attributes

    public static final String GRIDX       = "gridx";
    public static final String GRIDY       = "gridy";
    public static final String GRIDWIDTH   = "gridwidth";
    public static final String GRIDHEIGHT  = "gridheight";
    public static final String ANCHOR      = "anchor";
    public static final String FILL        = "fill";
    public static final String IPADX       = "ipadx";
    public static final String IPADY       = "ipady";
    public static final String WEIGHTX     = "weightx";
    public static final String WEIGHTY     = "weighty";
    public static final String INSETS      = "insets";

    //attribute values
    public static final String ANCHOR_NORTH = "north";
    public static final String ANCHOR_NORTHEAST = "northeast";
    public static final String ANCHOR_NORTHWEST = "northwest";
    public static final String ANCHOR_EAST = "east";
    public static final String ANCHOR_WEST = "west";
    public static final String ANCHOR_SOUTH = "south";
    public static final String ANCHOR_SOUTHEAST = "southeast";
    public static final String ANCHOR_SOUTHWEST = "southwest";
    public static final String ANCHOR_CENTER = "center";

    public static final String FILL_NONE = "none";
    public static final String FILL_HORIZONTAL = "horizontal";
    public static final String FILL_VERTICAL = "vertical";
    public static final String FILL_BOTH = "both";


    private static String SName = "AmlGridBagConstraintsElement";
    /**
     * This map stays empty. It is private and nothing in this class adds to it, so the element
     * declares no allowed children.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    /**
     * This is set to null rather than to an empty array, so getRequiredAttributes returns null and
     * callers must check for that before looping.
     */
    private static String[] ORequiredAttributes;



    static{

        //Attribute rules

        OAttributeRules.put(new String(AmlGridBagConstraintsElement.GRIDX), new String("cdata"));
        // Every numeric-looking attribute is registered as cdata, so these rules describe free
        // text. A value such as "2" stays a String, and nothing in this class parses or
        // range-checks it.
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.GRIDY), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.GRIDWIDTH), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.GRIDHEIGHT), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.IPADX), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.IPADY), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.WEIGHTX), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.WEIGHTY), new String("cdata"));
        OAttributeRules.put(new String(AmlGridBagConstraintsElement.INSETS), new String("cdata"));


		// anchor and fill get Vector rules instead of a type name. Each Vector lists the accepted
		// strings: nine for anchor here, and four for fill below.
		Vector vector = new Vector();

		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_NORTH));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_NORTHEAST));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_NORTHWEST));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_EAST));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_WEST));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_SOUTH));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_SOUTHEAST));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_SOUTHWEST));
		vector.addElement(new String (AmlGridBagConstraintsElement.ANCHOR_CENTER));

		OAttributeRules.put(new String(AmlGridBagConstraintsElement.ANCHOR), vector);

        // A fresh Vector is needed because the anchor list is already stored as a value in
        // OAttributeRules. Clearing and refilling it would turn the anchor rule into the fill
        // values.
        vector = new Vector();

        vector.addElement(new String (AmlGridBagConstraintsElement.FILL_NONE));
        vector.addElement(new String (AmlGridBagConstraintsElement.FILL_HORIZONTAL));
        vector.addElement(new String (AmlGridBagConstraintsElement.FILL_VERTICAL));
        vector.addElement(new String (AmlGridBagConstraintsElement.FILL_BOTH));


        OAttributeRules.put(new String(AmlGridBagConstraintsElement.FILL), vector);

        ORequiredAttributes = null;




    }

	/**
	 * The defaults set here are entries of the anchor and fill lists above. Both calls share one
	 * try, so if the first throws, fill is left unset and the exception is dropped.
	 */
	public AmlGridBagConstraintsElement(){

        //add default attribute values
        try{

            addAmlAttribute(AmlGridBagConstraintsElement.ANCHOR, AmlGridBagConstraintsElement.ANCHOR_CENTER);
            addAmlAttribute(AmlGridBagConstraintsElement.FILL, AmlGridBagConstraintsElement.FILL_NONE);


        }

        catch(AttributeCannotBeAddedException ae){

            //ignore
        }

	}

   /**
	* Returns name string "AmlGridBagConstraintsElement"
	* @return String
	*/
	public String getName(){return AmlGridBagConstraintsElement.SName;}

	/**
	* Returns the rules for the children of this element.
	* @return Hashtable
	*/
	public Hashtable getChildrenRules(){return OChildrenRules;}

	/**
	* Returns the rules for the attributes of this element.
	* @return Hashtable
	*/
    public Hashtable getAttributeRules(){return OAttributeRules;}

	/**
	* Returns the required attributes for this element.
	* @return String[]
	*/
    public String[] getRequiredAttributes(){return ORequiredAttributes;}

	/**
	* Returns the tag for this element.
	* @return String
	*/
	public String getStartTag(){

		// Returns the bare tag name without angle brackets. AmlFormElement, AmlGroupElement and
		// AmlImageElement use this same string in their children rules.
		return AmlGridBagConstraintsElement.AML_TAG;

	}

}

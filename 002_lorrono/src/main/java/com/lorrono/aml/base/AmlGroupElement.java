/*
 * Describes the AmlGroup element as validation data: static tables list the tags allowed as
 * children, the allowed values of halign, valign and mode, and the boolean cache and persist
 * attributes. No attribute is required. The getters return those shared tables unchanged, and each
 * new instance receives only cache true and persist false as defaults, through the inherited
 * addAmlAttribute.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlGroupElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Class for handling the &lt;AmlGroup&gt; element.
 *
 */

public class AmlGroupElement extends AmlBaseElement implements AmlGroupElementInterface {

	//tags
	public static final String AML_TAG = "AmlGroup";

	//attribute names
	public static final String HALIGN = "halign";
	public static final String VALIGN = "valign";
	public static final String MODE = "mode";
	public static final String CACHE = "cache";
	public static final String PERSIST = "persist";

	//attribute values
	public static final String HALIGN_LEFT = "left";
	public static final String HALIGN_RIGHT = "right";
	public static final String HALIGN_CENTER = "center";
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String MODE_WRAP = "wrap";
	public static final String MODE_NOWRAP = "nowrap";

    private static String SName = "AmlGroupElement";
    /**
     * Fourteen tags share one "*" entry under a Vector key, while AmlStyle, AmlGridBagLayout and
     * AmlGridBagConstraints each get their own "?" entry. A lookup by a single tag name finds only
     * those three direct keys.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;

    static{

		//children rules

		Vector vector = new Vector();

		vector.addElement(new String("AmlContainer"));
		vector.addElement(new String("AmlChoice"));
		// The children rules of this class and of AmlFormElement each name the other's tag.
		// Reading the constant does not initialize AmlFormElement, so the two static blocks do not
		// depend on each other's order.
		vector.addElement(new String(AmlFormElement.AML_TAG));
		vector.addElement(new String("AmlLink"));
		vector.addElement(new String("AmlTable"));
		vector.addElement(new String("AmlText"));
		vector.addElement(new String("AmlBr"));
		vector.addElement(new String(AmlImageElement.AML_TAG));
		vector.addElement(new String("AmlInput"));
		vector.addElement(new String("AmlTextArea"));
		vector.addElement(new String("AmlCheckBox"));
		vector.addElement(new String("AmlList"));
		vector.addElement(new String("AmlOrderedList"));
		vector.addElement(new String("AmlSpace"));

        OChildrenRules.put(vector, new String("*"));

        OChildrenRules.put(new String("AmlStyle"), new String("?"));

        OChildrenRules.put(new String(AmlGridBagLayoutElement.AML_TAG), new String("?"));

        OChildrenRules.put(new String(AmlGridBagConstraintsElement.AML_TAG), new String("?"));



        //Attribute rules

        OAttributeRules = new Hashtable();

		// Each attribute gets its own new Vector because a Vector already put into a table must
		// not change afterwards, or the stored rule would change with it.
		vector = new Vector();

		vector.addElement(new String (AmlGroupElement.HALIGN_LEFT));
		vector.addElement(new String (AmlGroupElement.HALIGN_RIGHT));
		vector.addElement(new String (AmlGroupElement.HALIGN_CENTER));

		OAttributeRules.put(new String(AmlGroupElement.HALIGN), vector);

		vector = new Vector();

		vector.addElement(new String (AmlGroupElement.VALIGN_TOP));
		vector.addElement(new String (AmlGroupElement.VALIGN_MIDDLE));
		vector.addElement(new String (AmlGroupElement.VALIGN_BOTTOM));

        OAttributeRules.put(new String(AmlGroupElement.VALIGN), vector);

		vector = new Vector();

		vector.addElement(new String (AmlGroupElement.MODE_WRAP));
		vector.addElement(new String (AmlGroupElement.MODE_NOWRAP));

        OAttributeRules.put(new String(AmlGroupElement.MODE), vector);
        OAttributeRules.put(new String(AmlGroupElement.CACHE), new String("boolean"));
        OAttributeRules.put(new String(AmlGroupElement.PERSIST), new String("boolean"));


		// getRequiredAttributes therefore returns null, not an empty array, for every group.
		ORequiredAttributes = null;

    }

	public AmlGroupElement(){

        //add default attribute values
        try{


        	// halign, valign and mode get no default; only the two boolean attributes do. If the
        	// first call throws, persist is skipped.
        	addAmlAttribute(AmlGroupElement.CACHE, "true");
        	addAmlAttribute(AmlGroupElement.PERSIST, "false");

        }

        catch(AttributeCannotBeAddedException ae){

            //ignore

        }

	}

		/**
		* Returns the constant string "AmlGroupElement"
		* @return String
		*/
		public String getName(){return AmlGroupElement.SName;}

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
		 * Returns the tag name AmlGroup, which differs from the class name that getName returns.
		 */
		public String getStartTag(){return AmlGroupElement.AML_TAG;}


}

/*
 * Describes the AmlImage element as validation data. A static initializer sets which children may
 * appear, the allowed align values, free-text size and spacing attributes and a boolean persist
 * flag, and it marks src and alt as required. Instances share those tables through the getters and
 * start with align set to bottom and persist set to false.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlImageElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Class for handling the &lt;AmlImage&gt; element.
 *
 */

public class AmlImageElement extends AmlBaseElement implements AmlImageElementInterface {

    //tag name
    public static final String AML_TAG = "AmlImage";

    //aml attribute names
    public static final String SRC = "src";
    public static final String ALT = "alt";
    public static final String ALIGN = "align";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String VSPACE = "vspace";
    public static final String HSPACE = "hspace";
    public static final String PERSIST = "persist";

    //aml attribute values
    public static final String ALIGN_TOP = "top";
    public static final String ALIGN_MIDDLE = "middle";
    public static final String ALIGN_BOTTOM = "bottom";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_RIGHT = "right";


	private static String SName = "AmlImageElement";

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static{

		OChildrenRules.put(new String("AmlContainer"), new String("*"));

		OChildrenRules.put(new String("AmlStyle"), new String("?"));

		// AmlGridBagConstraints and AmlOrderedConstraints share a single "?" entry under one
		// Vector key. In AmlFormElement and AmlGroupElement, AmlGridBagConstraints has a key of
		// its own instead.
		Vector vector = new Vector();

		vector.addElement(new String(AmlGridBagConstraintsElement.AML_TAG));
		vector.addElement(new String("AmlOrderedConstraints"));

    	OChildrenRules.put(vector, new String("?"));

		//Attribute rules

		OAttributeRules = new Hashtable();

        OAttributeRules.put(new String(AmlImageElement.SRC), new String("cdata"));
        OAttributeRules.put(new String(AmlImageElement.ALT), new String("cdata"));

        // A new Vector is needed because the first one is stored as a key in OChildrenRules and
        // must keep its contents and hash.
        vector = new Vector();

        vector.addElement(new String (AmlImageElement.ALIGN_TOP));
        vector.addElement(new String (AmlImageElement.ALIGN_MIDDLE));
        vector.addElement(new String (AmlImageElement.ALIGN_BOTTOM));
        vector.addElement(new String (AmlImageElement.ALIGN_LEFT));
        vector.addElement(new String (AmlImageElement.ALIGN_RIGHT));

        OAttributeRules.put(new String(AmlImageElement.ALIGN), vector);

        OAttributeRules.put(new String(AmlImageElement.HEIGHT), new String("cdata"));
        OAttributeRules.put(new String(AmlImageElement.WIDTH), new String("cdata"));
        OAttributeRules.put(new String(AmlImageElement.VSPACE), new String("cdata"));
        OAttributeRules.put(new String(AmlImageElement.HSPACE), new String("cdata"));
        OAttributeRules.put(new String(AmlImageElement.PERSIST), new String("boolean"));

        // src and alt are both required, but the constructor gives neither a default, so callers
        // must set them.
        ORequiredAttributes = new String[2];
        ORequiredAttributes[0] = new String(AmlImageElement.SRC);
        ORequiredAttributes[1] = new String(AmlImageElement.ALT);


	}

	public AmlImageElement(){

        //add default attribute values
        try{

        	addAmlAttribute(AmlImageElement.ALIGN, AmlImageElement.ALIGN_BOTTOM);
        	addAmlAttribute(AmlImageElement.PERSIST, "false");

        }

        catch(AttributeCannotBeAddedException ae){

            //ignore

        }

	}

		/**
		 * These getters return the static fields themselves, so a change made through any of them
		 * affects every AmlImageElement.
		 */
		public String getName(){return AmlImageElement.SName;}

		public Hashtable getChildrenRules(){return OChildrenRules;}

		public Hashtable getAttributeRules(){return OAttributeRules;}

		public String[] getRequiredAttributes(){return ORequiredAttributes;}

		public String getStartTag(){

			return AmlImageElement.AML_TAG;

		}

}

/*
 * Describes the AmlForm element as validation data rather than behaviour: a static initializer
 * fills class-wide tables of allowed child tags, attribute rules and required attributes, and the
 * getters return those tables to whatever checks an element. Instances differ only in the default
 * attributes they receive through the inherited addAmlAttribute. The getters return the static
 * fields directly, not copies, so a change made through any of them is seen by every
 * AmlFormElement.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlFormElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * Class for the &lt;AmlForm&gt; element.
 *
 */

public class AmlFormElement extends AmlBaseElement implements AmlFormElementInterface {


	//tags
    public static final String AML_TAG = "AmlForm";


    //attribute names
    public static final String URL = "url";
	public static final String ENCODING = "encoding";
	public static final String INPUTS = "inputs";
	public static final String METHOD = "method";
	public static final String CACHE = "cache";
	public static final String VIEW = "view";
	public static final String SUBMIT_LABEL = "submit_label";
	public static final String RESET = "reset";
	public static final String RESET_LABEL = "reset_label";

	//attribute values
	public static final String METHOD_GET = "get";
	public static final String METHOD_POST = "post";
	public static final String VIEW_SUMMARY = "summary";
	public static final String VIEW_LINKED = "linked";

    private static String SName = "AmlFormElement";

    /**
     * Keys are either a single tag String or a Vector of tag names that share one marker.
     * Hashtable compares a Vector key by its contents, so a lookup by one tag name never finds a
     * grouped entry, and readers have to walk the keys.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;

    static{

		//children rules


		Vector vector = new Vector();

		// Tags from other classes are read through their AML_TAG fields. These are compile-time
		// constants, so reading them does not force those classes to initialize, even though
		// AmlGroupElement refers back to this class the same way.
		vector.addElement(new String("AmlContainer"));
		vector.addElement(new String(AmlGroupElement.AML_TAG));
		vector.addElement(new String("AmlInput"));
		vector.addElement(new String("AmlChoice"));
		vector.addElement(new String("AmlTextArea"));
		vector.addElement(new String("AmlCheckBox"));
		vector.addElement(new String("AmlTable"));
		vector.addElement(new String("AmlLink"));
		vector.addElement(new String(AmlImageElement.AML_TAG));
		vector.addElement(new String("AmlText"));
		vector.addElement(new String("AmlBr"));
		vector.addElement(new String("AmlList"));
		vector.addElement(new String("AmlOrderedList"));
		vector.addElement(new String("AmlPCData"));
		vector.addElement(new String("AmlSpace"));

        OChildrenRules.put(vector, new String("*"));

        // styling tags

        OChildrenRules.put(new String("AmlStyle"), new String("?"));

        OChildrenRules.put(new String(AmlGridBagLayoutElement.AML_TAG), new String("?"));

        OChildrenRules.put(new String(AmlGridBagConstraintsElement.AML_TAG), new String("?"));


        //Attribute rules

        OAttributeRules = new Hashtable();

        OAttributeRules.put(new String(AmlFormElement.URL), new String("cdata"));
        OAttributeRules.put(new String(AmlFormElement.ENCODING), new String("cdata"));
        OAttributeRules.put(new String(AmlFormElement.INPUTS), new String("cdata"));

		// A new Vector is required because the previous one is already stored as a key in
		// OChildrenRules. Clearing and reusing it would change that key's contents and hash.
		vector = new Vector();
		vector.addElement(new String(AmlFormElement.METHOD_GET));
		vector.addElement(new String(AmlFormElement.METHOD_POST));

		// Each attribute rule is either a type-name String, such as cdata or boolean, or a Vector
		// listing the accepted values. Here method accepts get or post.
		OAttributeRules.put(new String(AmlFormElement.METHOD), vector);
        OAttributeRules.put(new String(AmlFormElement.CACHE), new String("boolean"));

		vector = new Vector();
        vector.addElement(new String(AmlFormElement.VIEW_SUMMARY));
        vector.addElement(new String(AmlFormElement.VIEW_LINKED));

        OAttributeRules.put(new String(AmlFormElement.VIEW), vector);
        OAttributeRules.put(new String(AmlFormElement.SUBMIT_LABEL), new String("cdata"));
        OAttributeRules.put(new String(AmlFormElement.RESET), new String("boolean"));
        OAttributeRules.put(new String(AmlFormElement.RESET_LABEL), new String("cdata"));

		// url is the one required attribute, and the constructor gives it no default, so a new
		// form lacks it until a caller sets it.
		ORequiredAttributes = new String[1];
        ORequiredAttributes[0] = new String(AmlFormElement.URL);


    }

	public AmlFormElement(){

        //add default attribute values
        try{

        	// All defaults share one try block. If any addAmlAttribute call throws, the calls
        	// after it are skipped and the exception is dropped.
        	addAmlAttribute(AmlFormElement.METHOD, AmlFormElement.METHOD_GET);
        	addAmlAttribute(AmlFormElement.CACHE, "true");
        	addAmlAttribute(AmlFormElement.VIEW, AmlFormElement.VIEW_LINKED);
			addAmlAttribute(AmlFormElement.RESET, "false");

        }

        catch(AttributeCannotBeAddedException ae){

            //ignore

        }

	}

	/**
	 * Returns name "AmlFormElement"
	 * @return String
	 */
	public String getName(){return AmlFormElement.SName;}

	/**
	 * Returns the rules for the children of this class.
	 * @return Hashtable
	 */
	public Hashtable getChildrenRules(){return OChildrenRules;}

	/**
	 * Returns the rules for the attributes of this class.
	 * @return Hashtable
	 */
    public Hashtable getAttributeRules(){return OAttributeRules;}

	/**
	 * Returns the list of required attributes of this class.
	 * @return String[]
	 */
    public String[] getRequiredAttributes(){return ORequiredAttributes;}

	public String getStartTag(){

		return AmlFormElement.AML_TAG;

	}

}

/*
 * Declares the schema for a collection element: a children-rule table, an attribute-rule table and
 * no required attributes, all held in static fields. The constructor seeds the one default
 * attribute, and the getters hand back the shared static tables themselves, so every instance sees
 * the same rules.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlCollectionElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

/** Handles a collection of elements
*/
public class AmlCollectionElement extends AmlBaseElement implements AmlCollectionElementInterface {
	
    public static final String AML_TAG = "AmlCollection";

    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    preserve text
    */
    public static final String PERSIST = "persist";


    private static String SName = "AmlCollectionElement";

    private static Hashtable OChildrenRules = new Hashtable();
    static 
    { 
        // Unlike sibling elements keyed by tag names, the only entry here has "*" as both key and
        // value.
        OChildrenRules.put(new String("*"), new String("*"));
    }

    private static Hashtable OAttributeRules = new Hashtable();
    static
    {
        OAttributeRules.put(new String("persist"), new String("boolean"));
    }

    /**
     * getRequiredAttributes returns this null, not an empty array, so callers must check for null
     * before iterating.
     */
    private static String[] ORequiredAttributes = null;



    /** Constructs a mutable collection object
    */ 
    public AmlCollectionElement()
    {
        // Set defaults
        try 
        {
            // Any AttributeCannotBeAddedException is swallowed, so construction never fails on
            // this default.
            addAmlAttribute("persist", "false");
        }
        catch (AttributeCannotBeAddedException ae) {}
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
        return ORequiredAttributes;
    }

    public String getStartTag()
    {
        return AML_TAG;
    }
}

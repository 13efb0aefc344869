/*
 * Supplies the AmlBr element's tag and rule tables to AmlBaseElement, which uses them to accept or
 * reject children and attributes.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlBrElementInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Support for the AML Br element
 * @see AmlBrElementInterface
 */
public class AmlBrElement extends AmlBaseElement
	implements AmlBrElementInterface
{
    static public final String AML_TAG = "AmlBr";

    static private String SName="AmlBrElement";
    /**
     * Static, so the tables exist before AmlBaseElement's field initializers call getChildrenRules
     * during construction, and every instance shares them.
     */
    static private Hashtable OChildrenRules = new Hashtable();

    static
    {
        OChildrenRules.put(new String("AmlContainer"),new String(ANY));
        Vector vector =  new Vector();
        vector.addElement(new String("AmlGridBagConstraints"));
        vector.addElement(new String("AmlOrderedConstraints"));
        OChildrenRules.put(vector, new String(AmlBaseElement.ZERO_OR_ONE));
    }

    /**
     * Left empty, so AmlBaseElement.addAmlAttribute finds no rule for any name and rejects every
     * attribute. The required list is never assigned, so it stays null, which areAmlAttributesSane
     * treats as nothing required.
     */
    static private Hashtable OAttributeRules= new Hashtable();
    static private String[] ORequiredAttributes;


    public String getName()
    {
        return SName;
    }

    public  Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }

    public  Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    public  String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }


    public String getStartTag()
    {
        return AML_TAG;
    }
}

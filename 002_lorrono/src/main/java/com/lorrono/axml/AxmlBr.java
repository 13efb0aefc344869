/*
 * Defines the AxmlBr element, which accepts any number of AxmlContainer children. Its attribute
 * rule table is empty, so addAxmlAttribute rejects every name. Its rules are static fields shared
 * by all instances, and the base constructor reads them through the overridden getters.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlBrInterface;

import java.util.Hashtable;

public class AxmlBr extends AxmlBaseElement implements AxmlBrInterface {

    public static final String AXML_TAG = "AxmlBr";

    private static String SName = AXML_TAG;

    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;


    static {

        OChildrenRules.put( new String( "AxmlContainer" ),
            AxmlBaseElement.ZERO_OR_MORE );

        OAttributeRules = new Hashtable();

    }




    public AxmlBr() {
    }



    public String getName() {
        return SName;
    }


    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }





    public String getStartTag() {
        return AXML_TAG;
    }

}

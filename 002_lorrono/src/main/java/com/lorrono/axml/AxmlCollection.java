/*
 * Defines the AxmlCollection element, a container that takes children of any type and has one
 * attribute, persist, which defaults to "false".
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlCollectionInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

public class AxmlCollection extends AxmlBaseElement implements AxmlCollectionInterface {

    public static final String AXML_TAG = "AxmlCollection";
    public static final String PERSIST = "persist";

    private static String SName = AXML_TAG;

    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;


    static {

        // The ANY key matches every child name in addAxmlElementAt, and because its cardinality is
        // not ONCE no duplicate check runs, so any number of elements of any type can be added and
        // areAxmlChildrenSane requires none.
        OChildrenRules.put( new String( ANY ),
            ZERO_OR_MORE );

        OAttributeRules = new Hashtable();
        OAttributeRules.put( new String( PERSIST ),
            new String( AxmlBaseElement.AXML_BOOLEAN ) );

    }



    public AxmlCollection() {
        try {
            addAxmlAttribute( PERSIST, "false" );
        } catch( AttributeCannotBeAddedException ae ) {
            // ignore
        }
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

/*
 * Defines the AxmlCheckBox element through static child and attribute rules. The base class reads
 * these through the overridden getters and applies them in addAxmlElementAt, addAxmlAttribute and
 * the sanity checks. Each new instance starts with default selected, view and persist values,
 * while the caller must set name. Because it implements AxmlCheckBoxInterface, a parent form lists
 * its name attribute among the form parameters in getContents.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlCheckBoxInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlCheckBox extends AxmlBaseElement implements AxmlCheckBoxInterface {

    public static final String AXML_TAG = "AxmlCheckBox";


    public static final String NAME = "name";
    public static final String SELECTED = "selected";
    public static final String SELECT_LABEL = "select_label";
    public static final String UNSELECT_LABEL = "unselect_label";
    public static final String VIEW = "view";
    public static final String PERSIST = "persist";

    public static final String VIEW_SHOW = "show";
    public static final String VIEW_HIDDEN = "hidden";
    public static final String VIEW_NONE = "none";

    public static final String VALUE = "value";

    private static String SName = AXML_TAG;

    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;


    static {

        // Children Rules
        OChildrenRules.put( new String( "AxmlContainer" ),
            AxmlBaseElement.ZERO_OR_MORE );

        // A Vector key groups alternative child names under one cardinality, so this single rule
        // covers both AxmlText and AxmlImage.
        Vector vector = new Vector();
        vector.addElement( new String( "AxmlText" ) );
        vector.addElement( new String( "AxmlImage" ) );
        OChildrenRules.put( vector,
            AxmlBaseElement.ZERO_OR_ONE );


        // Attribute Rules
        OAttributeRules = new Hashtable();
        // A String value names a data type, and addAxmlAttribute accepts any value for such an
        // attribute; only Vector values limit what is allowed.
        OAttributeRules.put( new String( NAME ),
            new String( AxmlBaseElement.AXML_CDATA ) );


        OAttributeRules.put( new String( SELECTED ),
            new String( AxmlBaseElement.AXML_BOOLEAN ) );

        OAttributeRules.put( new String( SELECT_LABEL ),
            new String( AxmlBaseElement.AXML_CDATA ) );

        OAttributeRules.put( new String( UNSELECT_LABEL ),
            new String( AxmlBaseElement.AXML_CDATA ) );

        // A Vector value is the full list of allowed values, so view accepts only "show", "hidden"
        // or "none".
        vector = new Vector();
        vector.addElement( new String( VIEW_SHOW ) );
        vector.addElement( new String( VIEW_HIDDEN ) );
        vector.addElement( new String( VIEW_NONE ) );
        OAttributeRules.put( new String( VIEW ),
            vector );


        OAttributeRules.put( new String( PERSIST ),
            new String( AxmlBaseElement.AXML_BOOLEAN ) );

        OAttributeRules.put( new String( VALUE ),
            new String( AxmlBaseElement.AXML_CDATA ) );



        // Required Attributes
        ORequiredAttributes = new String[1];
        // The constructor adds no default for name, so areAxmlAttributesSane reports
        // "AxmlCheckBox:Required attribute name not Added " until the caller sets it.
        ORequiredAttributes[0] = new String( NAME );

    }



    public AxmlCheckBox() {
        try {
            // These calls run after the base constructor has loaded the rule tables, so each
            // default is checked against the rules above.
            addAxmlAttribute( SELECTED, "false" );
            addAxmlAttribute( VIEW, VIEW_SHOW );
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

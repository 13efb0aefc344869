/*
 * Defines the AxmlChoice element through static child and attribute rule tables. The base class
 * reads these through the overridden getters and applies them when children and attributes are
 * added and when getDebug runs its checks. New instances get defaults for mode, view, cache and
 * persist, and no attribute is required. As an AxmlChoiceInterface, it is listed by name among the
 * form parameters of a parent form.
 */
package com.lorrono.axml;

import com.lorrono.axml.interfaces.AxmlChoiceInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AxmlChoice extends AxmlBaseElement implements AxmlChoiceInterface {


    public static final String AXML_TAG = "AxmlChoice";

    public static final String NAME = "name";
    public static final String MODE = "mode";
    public static final String VIEW = "view";
    public static final String WML_SELECT_LABEL = "wml_select_label";
    public static final String CACHE = "cache";
    public static final String PERSIST = "persist";
    public static final String SCROLL_SIZE = "scroll_size";


    public static final String MODE_MULTIPLE = "multiple";
    public static final String MODE_SINGLE = "single";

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

        OChildrenRules.put( new String( "AxmlText" ),
            AxmlBaseElement.ZERO_OR_ONE );


        // ONE_OR_MORE makes areAxmlChildrenSane report "AxmlChoice:Child missing AxmlOption" when
        // there is no option child, while the number of options that can be added is not limited.
        OChildrenRules.put( new String( "AxmlOption" ),
            AxmlBaseElement.ONE_OR_MORE );


        // Attribute Rules
        OAttributeRules = new Hashtable();
        OAttributeRules.put( new String( NAME ),
            new String( AxmlBaseElement.AXML_CDATA ) );


        // mode is limited to "multiple" or "single", and any other value makes addAxmlAttribute
        // throw.
        Vector vector = new Vector();
        vector.addElement( new String( MODE_MULTIPLE ) );
        vector.addElement( new String( MODE_SINGLE ) );

        OAttributeRules.put( new String( MODE ),
            vector );


        vector = new Vector();
        vector.addElement( new String( VIEW_SHOW ) );
        vector.addElement( new String( VIEW_HIDDEN ) );
        vector.addElement( new String( VIEW_NONE ) );

        OAttributeRules.put( new String( VIEW ),
            vector );

        OAttributeRules.put( new String( WML_SELECT_LABEL ),
            new String( AxmlBaseElement.AXML_CDATA ) );

        OAttributeRules.put( new String( CACHE ),
            new String( AxmlBaseElement.AXML_BOOLEAN ) );

        OAttributeRules.put( new String( PERSIST ),
            new String( AxmlBaseElement.AXML_BOOLEAN ) );

        // Because it is typed as cdata, scroll_size takes any string and is never checked as a
        // number.
        OAttributeRules.put( new String( SCROLL_SIZE ),
            new String( AxmlBaseElement.AXML_CDATA ) );

        OAttributeRules.put( new String( VALUE ),
            new String( AxmlBaseElement.AXML_CDATA ) );


        // Required Attributes
        ORequiredAttributes = null;

    }



    /**
     * The defaults are applied after the base constructor has set the rule tables, and each one
     * passes its check: "single" and "show" are in their lists, and cache and persist are boolean
     * types whose values are not checked.
     */
    public AxmlChoice() {
        try {
            addAxmlAttribute( MODE, MODE_SINGLE );
            addAxmlAttribute( VIEW, VIEW_SHOW );
            addAxmlAttribute( CACHE, "true" );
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

/*
 * Declares the rule tables for the AmlList element and sets list defaults on construction. The
 * static initializer fills the class-wide children and attribute tables once and leaves the
 * required-attribute list null, so getRequiredAttributes returns null rather than an empty array.
 * Here each child entry is keyed by a single tag, and AmlListItem is the only entry marked "+".
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlListElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/***************************************************************************
 * <code>AmlListElement</code>
 * <p>List element with its children and attribute rules.</p>
 */
public class AmlListElement
    extends AmlBaseElement
    implements AmlListElementInterface {
    // public constants
    public final static String AML_TAG = "AmlList";
    public final static String BULLET = "bullet";
    public final static String INDENT = "indent";
    public final static String CACHE = "cache";
    public final static String PERSIST = "persist";

    // public Constants
    public final static String BULLET_DISC = "disc";
    public final static String BULLET_SQUARE = "square";
    public final static String BULLET_CIRCLE = "circle";
    // private Constants
    private static String SName = "AmlListElement";
    /**
     * Every entry below uses a single tag name as its key; unlike the input and link elements, no
     * Vector groups are registered.
     */
    private static Hashtable OChildrenRules = new java.util.Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes;

    /***********************************
     * <h3>static inititialization</h3>
     */
    static {
        // Setup Allowed Children
        OChildrenRules.put(new String("AmlContainer"),
                           new String("*"));
        OChildrenRules.put(new String("AmlText"),
                           new String("?"));
        // The list items carry the "+" marker, the only "+" entry in this table; the other
        // children use "*" or "?".
        OChildrenRules.put(new String(AmlListItemElement.AML_TAG),
                           new String("+"));
        OChildrenRules.put(new String("AmlStyle"),
                           new String("?"));
        OChildrenRules.put(new String(AmlOrderedLayoutElement.AML_TAG),
                           new String("?"));
        // AmlGridBagConstraints stands alone here, whereas the input and link elements group it
        // with AmlOrderedConstraints in one Vector key.
        OChildrenRules.put(new String("AmlGridBagConstraints"),
                           new String("?"));
        // Setup Allowed Attributes
        OAttributeRules = new Hashtable();

        // bullet is enumerated as disc, square or circle, and no default is set for it.
        Vector lVector = new Vector();
        lVector.addElement(new String(BULLET_DISC));
        lVector.addElement(new String(BULLET_SQUARE));
        lVector.addElement(new String(BULLET_CIRCLE));
        OAttributeRules.put(new String(BULLET), lVector);
        OAttributeRules.put(new String(INDENT), new String("cdata"));
        OAttributeRules.put(new String(CACHE), new String("boolean"));
        OAttributeRules.put(new String(PERSIST), new String("boolean"));
        // setup required attributes
        ORequiredAttributes = null;
    } //static


    /************************************************************************
     * <h3>initializing state</h3>
     * <p>instantiates appropriate data structures and sets appropriate defaults.</p>
     */
    public AmlListElement() {
        // Calls the AmlBaseElement constructor explicitly, as Java would also do implicitly, so
        // the base constructor has run before the defaults are added.
        super();
        try {
            // cache defaults to "true" and persist to "false"; if this first call throws, persist
            // is not set.
            addAmlAttribute(CACHE, "true");
            addAmlAttribute(PERSIST, "false");
        }
        catch (AttributeCannotBeAddedException ae) {
            // defaults that cannot be added are ignored
        }
    }


    /*
        getName
    */
    public String getName() {
        return SName;
    }


    /*
        getChildrenRules
    */
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }


    /*
        getAttributeRules
    */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }


    /*
        getRequiredAttributes
    */
    public String[] getRequiredAttributes() {
        // May return null, since no attribute is required for a list, so callers must check for
        // null before iterating.
        return ORequiredAttributes;
    }


    /****************************************************************************
     * Return the Start Tag Name
     * 
     * @return String The Start Tag
     */
    public String getStartTag() {
        return AmlListElement.AML_TAG;
    }
}

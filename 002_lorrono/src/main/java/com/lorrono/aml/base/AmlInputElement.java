/*
 * Declares the rule tables for the AmlInput element and gives each new instance its default
 * attribute values. A static initializer fills three class-wide structures once: a Hashtable of
 * allowed children, a Hashtable of allowed attributes and an array of required attribute names.
 * Every instance shares them, and the getters hand out those same objects, so a caller that
 * changes a returned table or array changes it for all instances. The constructor then sets
 * display defaults through addAmlAttribute, which is inherited from AmlBaseElement.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlInputElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/***************************************************************************
 * <code>AmlInputElement</code>
 * <p>Input field element with its children and attribute rules.</p>
 */
public class AmlInputElement
    extends AmlBaseElement
    implements AmlInputElementInterface {
    // public constants
    public final static String AML_TAG = "AmlInput";
    /**
     * Attribute names. Each string is also the key this class registers in OAttributeRules, so
     * changing a value here changes which attribute name the table lists.
     */
    public final static String NAME = "name";
    public final static String TYPE = "type";
    public final static String VALUE = "value";
    public final static String VIEW = "view";
    public final static String FORMAT = "format";
    public final static String MAXCHARS = "maxchars";
    public final static String WIDTH = "width";
    public final static String ITALICS = "italics";
    public final static String BOLD = "bold";
    public final static String UNDERLINE = "underline";
    public final static String TEXT = "text";
    public final static String TEXTSIZE = "textsize";
    public final static String AUDIO_TEXT = "audio_text";
    public final static String AUDIO_TEXT_SRC = "audio_text_src";
    public final static String AUDIO_GRAMMAR_SRC = "audio_grammar_src";
    public final static String PERSIST = "persist";
    // public Constants
    public final static String TEXTSIZE_BIG = "big";
    public final static String TEXTSIZE_NORMAL = "normal";
    public final static String TEXTSIZE_SMALL = "small";
    public static final String VIEW_SHOW = "show";
    public static final String VIEW_HIDDEN = "hidden";
    public static final String VIEW_NONE = "none";
    /**
     * TYPE_TEXT has the same literal as the TEXT attribute name, but it serves as a value of the
     * type attribute, not as a key.
     */
    public final static String TYPE_TEXT = "text";
    public final static String TYPE_PASSWORD = "password";
    // format values
    public final static String FORMAT_NUMERIC = "numeric";
    public final static String FORMAT_ALPHA_NUMERIC = "alphanumeric";
    public final static String FORMAT_LOCALIZED_ALPHA_NUMERIC = "localizedalphanumeric";
    public final static String FORMAT_ALPHA_NUMERIC_UPPER_CASE = "alphanumericuppercase";
    public final static String FORMAT_ALPHA_NUMERIC_LOWER_CASE = "alphanumericlowercase";
    public final static String FORMAT_ALPHA_ONLY_UPPER_CASE = "alphaonlyuppercase";
    public final static String FORMAT_ALPHA_ONLY_LOWER_CASE = "alphaonlylowercase";
    // private Constants
    private static String SName = "AmlInputElement";
    /**
     * Keys are either one tag name or a Vector of tag names that share one rule; values are marker
     * strings such as "*" or "?".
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
        // This is a grouped key. As a Hashtable key a Vector is matched by its contents, so it
        // equals only another Vector holding the same names in the same order, here AmlText then
        // AmlImage.
        Vector lVector = new java.util.Vector();
        lVector.addElement(new String("AmlText"));
        lVector.addElement(new String("AmlImage"));
        OChildrenRules.put(lVector, new String("?"));
        OChildrenRules.put(new String("AmlStyle"),
                           new String("?"));
        // A fresh Vector is built rather than clearing the old one, because the old one is now a
        // key and changing it would change its hash and make its entry unreachable.
        lVector = new java.util.Vector();
        lVector.addElement(new String("AmlGridBagConstraints"));
        lVector.addElement(new String(AmlOrderedConstraintsElement.AML_TAG));
        OChildrenRules.put(lVector, new String("?"));
        // Setup Allowed Attributes
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String(NAME), new String("cdata"));
        // TYPE, and FORMAT further down, are registered as plain cdata, so this table does not
        // limit them to the TYPE_* or FORMAT_* constants.
        OAttributeRules.put(new String(TYPE), new String("cdata"));
        OAttributeRules.put(new String(VALUE), new String("cdata"));
        lVector = new Vector();
        lVector.addElement(new String(VIEW_SHOW));
        lVector.addElement(new String(VIEW_HIDDEN));
        lVector.addElement(new String(VIEW_NONE));
        // A Vector value lists the accepted literal values instead of naming a type keyword, so
        // view takes only show, hidden or none.
        OAttributeRules.put(new String(VIEW), lVector);
        OAttributeRules.put(new String(FORMAT), new String("cdata"));
        OAttributeRules.put(new String(MAXCHARS), new String("cdata"));
        OAttributeRules.put(new String(WIDTH), new String("cdata"));
        OAttributeRules.put(new String(ITALICS), new String("boolean"));
        OAttributeRules.put(new String(BOLD), new String("boolean"));
        OAttributeRules.put(new String(UNDERLINE), new String("boolean"));
        OAttributeRules.put(new String(TEXT), new String("cdata"));
        lVector = new Vector();
        lVector.addElement(new String(TEXTSIZE_BIG));
        lVector.addElement(new String(TEXTSIZE_NORMAL));
        lVector.addElement(new String(TEXTSIZE_SMALL));
        OAttributeRules.put(new String(TEXTSIZE), lVector);
        OAttributeRules.put(new String(AUDIO_TEXT), new String("cdata"));
        OAttributeRules.put(new String(AUDIO_TEXT_SRC), new String("cdata"));
        OAttributeRules.put(new String(AUDIO_GRAMMAR_SRC),
                            new String("cdata"));
        OAttributeRules.put(new String(PERSIST), new String("boolean"));
        // setup required attributes;
        ORequiredAttributes = new String[1];
        // Only name is required, and the array has exactly one entry.
        ORequiredAttributes[0] = new String(NAME);
    }


    /************************************************************************
     * <h3>initializing state</h3>
     * <p>instantiates appropriate data structures and sets appropriate defaults.</p>
     */
    public AmlInputElement() {
        // All defaults share one try, so if any call throws, the calls after it are skipped and
        // the element keeps only the defaults set before it.
        try {
            addAmlAttribute(VIEW, VIEW_SHOW);
            addAmlAttribute(ITALICS, "false");
            addAmlAttribute(BOLD, "false");
            addAmlAttribute(UNDERLINE, "false");
            addAmlAttribute(TEXTSIZE, TEXTSIZE_NORMAL);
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
        // Returns the class label "AmlInputElement", which differs from the tag "AmlInput" that
        // getStartTag gives.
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
        return ORequiredAttributes;
    }

    /****************************************************************************
     * Return the Start Tag Name
     * 
     * @return String The Start Tag
     */
    public String getStartTag() {
        return AmlInputElement.AML_TAG;
    }
}

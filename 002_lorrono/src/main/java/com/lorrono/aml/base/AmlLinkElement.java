/*
 * Declares the rule tables for the AmlLink element and sets its default attributes on
 * construction. The static initializer runs once per class load and fills the class-wide children
 * rules, attribute rules and required-attribute list; the getters return those shared objects, not
 * copies. Compared with the AmlInputElement tables, the children add AmlOrderedLayout, the
 * attributes centre on url, selected colour and audio preselect settings, and url is the single
 * required attribute.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlLinkElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/***************************************************************************
 * <code>AmlLinkElement</code>
 * <p>Link element with its children and attribute rules.</p>
 */
public class AmlLinkElement
    extends AmlBaseElement
    implements AmlLinkElementInterface {
    // public constants
    public final static String AML_TAG = "AmlLink";
    public final static String URL = "url";
    public final static String SELECTED_COLOR = "selected_color";
    public final static String ITALICS = "italics";
    public final static String BOLD = "bold";
    public final static String UNDERLINE = "underline";
    public final static String TEXT = "text";
    public final static String TEXTSIZE = "textsize";
    public final static String WML_SELECT_LABEL = "wml_select_label";
    public final static String AUDIO_PRESELECT_TEXT = "audio_preselect_text";
    public final static String AUDIO_PRESELECT_PREFIX = "audio_preselect_prefix";
    public final static String AUDIO_PRESELECT_SUFFIX = "audio_preselect_suffix";
    public final static String AUDIO_PRESELECT_PAUSE = "audio_preselect_pause";
    public final static String AUDIO_KEY = "audio_key";
    public final static String AUDIO_TEXT = "audio_text";
    public final static String AUDIO_TEXT_SRC = "audio_text_src";
    public final static String PERSIST = "persist";
    // public Constants
    public final static String TEXTSIZE_BIG = "big";
    public final static String TEXTSIZE_NORMAL = "normal";
    public final static String TEXTSIZE_SMALL = "small";
    // private Constants
    private static String SName = "AmlLinkElement";
    /**
     * Keyed by a single tag name String or by a Vector of names sharing one rule; the value is the
     * marker string for that key.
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
        // Text and image form one grouped key marked "?", rather than two separate entries each
        // marked "?".
        Vector lVector = new java.util.Vector();
        lVector.addElement(new String("AmlText"));
        lVector.addElement(new String("AmlImage"));
        OChildrenRules.put(lVector, new String("?"));
        OChildrenRules.put(new String("AmlStyle"),
                           new String("?"));
        // AML_TAG of AmlOrderedLayoutElement is a compile-time constant, so reading it here is
        // inlined and does not trigger that class's static initializer.
        OChildrenRules.put(new String(
            AmlOrderedLayoutElement.AML_TAG), new String("?"));
        // A new Vector is built instead of reusing the old one, because the previous one is
        // already a key and altering it would break its lookup.
        lVector = new java.util.Vector();
        lVector.addElement(new String("AmlGridBagConstraints"));
        lVector.addElement(new String(AmlOrderedConstraintsElement.AML_TAG));
        OChildrenRules.put(lVector, new String("?"));
        // Setup Allowed Attributes
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String(URL), new String("cdata"));
        OAttributeRules.put(new String(SELECTED_COLOR), new String("cdata"));
        OAttributeRules.put(new String(ITALICS), new String("boolean"));
        OAttributeRules.put(new String(BOLD), new String("boolean"));
        OAttributeRules.put(new String(UNDERLINE), new String("boolean"));
        OAttributeRules.put(new String(TEXT), new String("cdata"));
        lVector = new Vector();
        lVector.addElement(new String(TEXTSIZE_BIG));
        lVector.addElement(new String(TEXTSIZE_NORMAL));
        lVector.addElement(new String(TEXTSIZE_SMALL));
        // textsize accepts only big, normal or small, the three TEXTSIZE_* constants.
        OAttributeRules.put(new String(TEXTSIZE), lVector);
        OAttributeRules.put(new String(WML_SELECT_LABEL), new String("cdata"));
        OAttributeRules.put(new String(AUDIO_PRESELECT_TEXT),
                            new String("cdata"));
        OAttributeRules.put(new String(AUDIO_PRESELECT_PREFIX),
                            new String("cdata"));
        OAttributeRules.put(new String(AUDIO_PRESELECT_SUFFIX),
                            new String("cdata"));
        OAttributeRules.put(new String(AUDIO_PRESELECT_PAUSE),
                            new String("cdata"));
        OAttributeRules.put(new String(AUDIO_KEY), new String("cdata"));
        OAttributeRules.put(new String(AUDIO_TEXT), new String("cdata"));
        OAttributeRules.put(new String(AUDIO_TEXT_SRC), new String("cdata"));
        OAttributeRules.put(new String(PERSIST), new String("boolean"));
        // setup required attributes;
        ORequiredAttributes = new String[1];
        // url is the only required attribute.
        ORequiredAttributes[0] = new String(URL);
    }


    /************************************************************************
     * <h3>initializing state</h3>
     * <p>instantiates appropriate data structures and sets appropriate defaults.</p>
     */
    public AmlLinkElement() {
        // No default is set for url, so a new link lacks the attribute listed as required until a
        // caller adds it. A throw from any call here skips the remaining defaults.
        try {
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
        // Gives "AmlLinkElement", not the tag name; getStartTag gives "AmlLink".
        return SName;
    }


    /*
        getChildrenRules
    */
    public Hashtable getChildrenRules() {
        // Returns the shared static table itself, so changes made through it affect every
        // AmlLinkElement.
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
        // Returns the shared one-element array, so writing into it changes the requirement for all
        // instances.
        return ORequiredAttributes;
    }


    /****************************************************************************
     * Return the Start Tag Name
     * 
     * @return String The Start Tag
     */
    public String getStartTag() {
        return AmlLinkElement.AML_TAG;
    }
}

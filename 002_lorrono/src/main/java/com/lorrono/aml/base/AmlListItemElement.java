/*
 * Declares the rule tables for the AmlListItem element, which has no attributes of its own. The
 * static initializer fills the shared children table once, leaves the attribute table empty and
 * sets the required list to null. The class has no constructor, so instances start with no default
 * attributes from this class.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlListItemElementInterface;

import java.util.Hashtable;
import java.util.Vector;

/***************************************************************************
 * <code>AmlListItemElement</code>
 * <p>List item element with its children rules.</p>
 */
public class AmlListItemElement
    extends AmlBaseElement
    implements AmlListItemElementInterface {
    // public constants
    public final static String AML_TAG = "AmlListItem";
    // private Constants
    private static String SName = "AmlListItemElement";
    private static Hashtable OChildrenRules = new java.util.Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes;

    /***********************************
     * <h3>static inititialization</h3>
     */
    static {
        // Setup Allowed Children
        Vector lVector = new java.util.Vector();
        lVector.addElement(new String("AmlContainer"));
        lVector.addElement(new String("AmlBr"));
        lVector.addElement(new String("AmlText"));
        lVector.addElement(new String("AmlImage"));
        // The AML_TAG fields of other element classes are compile-time constants, so naming them
        // here does not run those classes' static initializers.
        lVector.addElement(new String(AmlLinkElement.AML_TAG));
        lVector.addElement(new String(AmlInputElement.AML_TAG));
        lVector.addElement(new String("AmlTextArea"));
        lVector.addElement(new String("AmlCheckBox"));
        lVector.addElement(new String("AmlSpace"));
        OChildrenRules.put(lVector, new String("*"));
        OChildrenRules.put(new String("AmlStyle"),
                           new String("?"));
        OChildrenRules.put(new String(AmlOrderedLayoutElement.AML_TAG),
                           new String("?"));
        OChildrenRules.put(new String(
            AmlOrderedConstraintsElement.AML_TAG), new String("?"));
        // Setup Allowed Attributes
        OAttributeRules = new Hashtable();
        // setup required attributes
        ORequiredAttributes = null;
    } //static


    /*
        getName
    */
    public String getName() {
        // Returns the class label, not the "AmlListItem" tag.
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
        // Returns an empty Hashtable, not null, so a lookup finds no rule for any attribute name.
        return OAttributeRules;
    }


    /*
        getRequiredAttributes
    */
    public String[] getRequiredAttributes() {
        // Returns null, because there is no required attribute.
        return ORequiredAttributes;
    }


    /****************************************************************************
     * Return the Start Tag Name
     * 
     * @return String The Start Tag
     */
    public String getStartTag() {
        return AmlListItemElement.AML_TAG;
    }
}

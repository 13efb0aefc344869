/*
 * Declares the rule tables for the AmlOrderedConstraints element, which takes no children and one
 * required attribute, ordernumber. Both tables are created at declaration. The static block only
 * adds the ordernumber rule and builds the one-entry required list, and the getters return these
 * shared objects.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlOrderedConstraintsElementInterface;

import java.util.Hashtable;

/*************************************************************************
 * <code>AmlOrderedConstraintsElement</code>
 * <p>(Constraints for use when a container is using an ordered layout.)</p>
 */
public class AmlOrderedConstraintsElement extends AmlBaseElement
    implements AmlOrderedConstraintsElementInterface {

        // public constants
    public final static String  AML_TAG                      = "AmlOrderedConstraints";
    public final static String  ORDERNUMBER                  = "ordernumber";

        // private constants
    private static String       SName                        = "AmlOrderedConstraintsElement";
    /**
     * Stays empty, so no child tag has a rule for this element.
     */
    private static Hashtable    OChildrenRules               = new java.util.Hashtable();
    private static Hashtable    OAttributeRules              = new java.util.Hashtable();
    private static String []    ORequiredAttributes;

    /***********************************
     * <h3>static inititialization</h3>
     */
    static {
        // Setup allowed attributes
    	OAttributeRules.put( new String( ORDERNUMBER )          , new String( "cdata" ) );


	// setup required attributes
	ORequiredAttributes = new String[1];
        	// The same name is both the only allowed attribute and the only required one, and it
        	// is typed cdata rather than enumerated.
        	ORequiredAttributes[0] = new String( ORDERNUMBER );
    }

    /*
         * getName
         */
    public String getName() {
        // Returns the class label, not the AmlOrderedConstraints tag.
        return SName;
    }


    /*
         * getChildrenRules
         */
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }


    /*
         * getAttributeRules
         */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }


    /*
         * getRequiredAttributes
         */
    public String [] getRequiredAttributes() {
        // Returns the shared one-element array, so writing to it affects all instances.
        return ORequiredAttributes;
    }

    /****************************************************************************
      * Return the Start Tag Name
      *
      * @return String The Start Tag
      */
    public String getStartTag() {
        return AmlOrderedConstraintsElement.AML_TAG;
    }
}

/*
 * Declares the rule tables for the AmlOrderedLayout element and gives each instance a default
 * direction. The static block lists the four accepted direction values in a Vector under the
 * direction attribute, while the children table stays empty and the required list stays null. The
 * constructor then adds direction = left_to_right through the inherited addAmlAttribute.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlOrderedLayoutElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/*************************************************************************
 * <code>AmlOrderedLayoutElement</code>
 * <p>(Ordered layout with a direction in which children are placed.)</p>
 */
public class AmlOrderedLayoutElement extends AmlBaseElement
    implements AmlOrderedLayoutElementInterface {

        // public constants
    public final static String  AML_TAG                      = "AmlOrderedLayout";

    /**
     * The DIRECTION_* values below are the only entries in the Vector rule for direction.
     */
    public final static String DIRECTION = "direction";
    public final static String DIRECTION_LEFT_TO_RIGHT = "left_to_right";
    public final static String DIRECTION_RIGHT_TO_LEFT = "right_to_left";
    public final static String DIRECTION_UP_TO_DOWN = "up_to_down";
    public final static String DIRECTION_DOWN_TO_UP = "down_to_up";
        // private constants
    private static String       SName                        = "AmlOrderedLayoutElement";
    private static Hashtable    OChildrenRules               = new java.util.Hashtable();
    private static Hashtable    OAttributeRules              = new java.util.Hashtable();
    private static String []    ORequiredAttributes;

    /***********************************
     * <h3>static inititialization</h3>
     */
    static {
        // A Vector value marks direction as enumerated rather than typed as cdata or boolean.
        Vector lVector = new java.util.Vector();
        lVector.addElement(new String(DIRECTION_LEFT_TO_RIGHT));
        lVector.addElement(new String(DIRECTION_RIGHT_TO_LEFT));
        lVector.addElement(new String(DIRECTION_UP_TO_DOWN));
        lVector.addElement(new String(DIRECTION_DOWN_TO_UP));
        OAttributeRules.put(new String(DIRECTION), lVector);

        // Null rather than an empty array, so getRequiredAttributes returns null.
        ORequiredAttributes = null;
    }

public AmlOrderedLayoutElement(){
	    super();
	    try {
	      // Seeds direction as left_to_right. If addAmlAttribute throws, the exception is
	      // swallowed and the element starts with no direction.
	      addAmlAttribute(  DIRECTION                  , DIRECTION_LEFT_TO_RIGHT);
	    }
	    catch (AttributeCannotBeAddedException ae) {
		// defaults that cannot be added are ignored
	    }
	}

    /*
         * getName
         */
    public String getName() {
        return SName;
    }


    /*
         * getChildrenRules
         */
    public Hashtable getChildrenRules() {
        // Returns an empty table, so no child tag has a rule here.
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
        return ORequiredAttributes;
    }

    /****************************************************************************
      * Return the Start Tag Name
      *
      * @return String The Start Tag
      */
    public String getStartTag() {
	return AmlOrderedLayoutElement.AML_TAG;
    }
}

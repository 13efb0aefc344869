/*
 * Defines five cross-alignment values as fixed instances, each with a numeric ID, a display name
 * and an XML attribute value. An attribute value is resolved back to its instance through a sorted
 * list built once when the class initializes.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
This defines cross-alignment
*/
public class CrossAlignType extends XMLAttributeValue implements Serializable {

    // constants
    public static final CrossAlignType LEFT =
            new CrossAlignType(new Long(1), "Left", "left");
    public static final CrossAlignType RIGHT =
            new CrossAlignType(new Long(2), "Right", "right");
    public static final CrossAlignType MIDDLE =
            new CrossAlignType(new Long(3), "Middle", "middle");
    public static final CrossAlignType TOP =
            new CrossAlignType(new Long(4), "Top", "top");
    public static final CrossAlignType BOTTOM =
            new CrossAlignType(new Long(5), "Bottom", "bottom");

    /**
     * This must stay below the five constants: static fields initialize in source order, and
     * ConstantsPopulator drops fields that are still null. The Class object is cached in the
     * static field below on first use.
     */
    private static List types = ConstantsPopulator.getSelfConstants((CrossAlignType.class$com$lorrono$tools$util$CrossAlignType != null) ? CrossAlignType.class$com$lorrono$tools$util$CrossAlignType : (CrossAlignType.class$com$lorrono$tools$util$CrossAlignType = class$("com.lorrono.tools.util.CrossAlignType")), true);

    public static List getAllTypes() {
        return types;
    }

    public static CrossAlignType getTypeFromAttributeValue(String attributeValue) {
        CrossAlignType retCrossAlignType = null;
        Iterator crossAlignTypeIterator = CrossAlignType.getAllTypes().iterator();
        // Returns the first type whose attribute value equals the argument, or null if none does;
        // for example, "middle" gives MIDDLE, while "Middle" or null gives null.
        while (crossAlignTypeIterator.hasNext() && retCrossAlignType == null) {
            CrossAlignType nextCrossAlignType = (CrossAlignType) crossAlignTypeIterator.next();
            if (nextCrossAlignType.getAttributeValue().equals(attributeValue)) {
                retCrossAlignType = nextCrossAlignType;
            }
        }
        return retCrossAlignType;
    }

    // cant set this
    private CrossAlignType(Long ID, String name, String attributeValue) {
        super(ID, name, attributeValue);
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    static Class class$com$lorrono$tools$util$CrossAlignType;

}

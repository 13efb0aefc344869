/*
 * Defines the three control menu positions as fixed instances, each carrying a numeric ID, a
 * display name and the attribute value used in XML, and looks one up by that attribute value. All
 * instances are gathered once, sorted, into a static list when the class initializes.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
The position of the control menu.
*/
public class ControlMenuPosition extends XMLAttributeValue implements Serializable {

    // constants
    public static final ControlMenuPosition TOP =
            new ControlMenuPosition(new Long(1), "Top", "top");
    public static final ControlMenuPosition BOTTOM =
            new ControlMenuPosition(new Long(2), "Bottom", "bottom");
    public static final ControlMenuPosition TOPBOTTOM =
            new ControlMenuPosition(new Long(3), "TopBottom", "topbottom");

    // static refs
    private static List types = ConstantsPopulator.getSelfConstants((ControlMenuPosition.class$com$lorrono$tools$util$ControlMenuPosition != null) ? ControlMenuPosition.class$com$lorrono$tools$util$ControlMenuPosition : (ControlMenuPosition.class$com$lorrono$tools$util$ControlMenuPosition = class$("com.lorrono.tools.util.ControlMenuPosition")), true);

    /**
     * The list is built when the class initializes. Its initializer comes after TOP, BOTTOM and
     * TOPBOTTOM in the source, so all three are already set when ConstantsPopulator reads them.
     */
    public static List getAllTypes() {
        return types;
    }

    public static ControlMenuPosition getTypeFromAttributeValue(String attributeValue) {
        ControlMenuPosition retControlMenuPosition = null;
        Iterator controlMenuPositionIterator = ControlMenuPosition.getAllTypes().iterator();
        // This is a linear search that stops at the first match and returns null when nothing
        // matches, including for null. Matching is case-sensitive, so "bottom" gives BOTTOM but
        // "Bottom" gives null.
        while (controlMenuPositionIterator.hasNext() && retControlMenuPosition == null) {
            ControlMenuPosition nextControlMenuPosition = (ControlMenuPosition) controlMenuPositionIterator.next();
            if (nextControlMenuPosition.getAttributeValue().equals(attributeValue)) {
                retControlMenuPosition = nextControlMenuPosition;
            }
        }
        return retControlMenuPosition;
    }

    // cant set this
    private ControlMenuPosition(Long ID, String name, String attributeValue) {
        super(ID, name, attributeValue);
    }

    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    static Class class$com$lorrono$tools$util$ControlMenuPosition;

}

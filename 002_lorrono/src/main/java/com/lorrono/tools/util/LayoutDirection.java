/*
 * Defines four fixed layout directions, each with a numeric id, a display name and an XML
 * attribute value, and looks one up by that attribute value.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/*
** LayoutDirection
**
*/


public class LayoutDirection extends XMLAttributeValue implements Serializable {
	public static final LayoutDirection LEFT_TO_RIGHT = new LayoutDirection(new Long(1L), "Left To Right", "left_to_right");
	public static final LayoutDirection RIGHT_TO_LEFT = new LayoutDirection(new Long(2L), "Right To Left", "right_to_left");
	public static final LayoutDirection UP_TO_DOWN = new LayoutDirection(new Long(3L), "Up To Down", "up_to_down");
	public static final LayoutDirection DOWN_TO_UP = new LayoutDirection(new Long(4L), "Down To Up", "down_to_up");

	/**
	 * Must stay below the constants because static fields are initialized in textual order, and
	 * placed earlier the list would be built before the constants exist.
	 */
	private static List types = ConstantsPopulator.getSelfConstants(LayoutDirection.class, true);

	public static List getAllTypes() {
		return(types);
	}

	public static LayoutDirection getTypeFromAttributeValue(String attrValue) {

		LayoutDirection type = null;

		// This linear scan stops at the first match, so "up_to_down" returns UP_TO_DOWN and an
		// unknown value returns null.
		for (Iterator types = getAllTypes().iterator(); types.hasNext() && type == null; ) {
			LayoutDirection next = (LayoutDirection)types.next();
	
			if (next.getAttributeValue().equals(attrValue)) {
				type = next;
			}
		}

		return(type);
	}

	private LayoutDirection(Long id, String name, String attributeValue) {
		super(id, name, attributeValue);
    }
}

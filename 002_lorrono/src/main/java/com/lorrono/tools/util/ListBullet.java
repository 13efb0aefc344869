/*
 * Defines four list bullet styles, each with an id, a display name, an XML attribute value and an
 * HTML attribute value, and looks one up by its XML attribute value.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.HTMLAttributeValue;
import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/*
** ListBullet
**
** List bullet (style of list ul or ol).
*/


public class ListBullet extends XMLAttributeValue implements HTMLAttributeValue, Serializable {
	public static final ListBullet DISC = new ListBullet(new Long(1L), "Disc", "disc", "disc");
	public static final ListBullet SQUARE = new ListBullet(new Long(2L), "Square", "square", "square");
	public static final ListBullet CIRCLE = new ListBullet(new Long(3L), "Circle", "circle", "circle");
	public static final ListBullet NONE = new ListBullet(new Long(4L), "None", "none", "none");

	/**
	 * Must stay below the constants because static fields are initialized in textual order, and an
	 * earlier list would be built before they exist.
	 */
	private static List types = ConstantsPopulator.getSelfConstants(ListBullet.class, true);

	public static List getAllTypes() {
		return(types);
	}

	public static ListBullet getTypeFromAttributeValue(String attrValue) {

		ListBullet type = null;

		// Stops at the first constant whose XML attribute value equals the argument, so "square"
		// gives SQUARE and anything unmatched gives null.
		for (Iterator types = getAllTypes().iterator(); types.hasNext() && type == null; ) {
			ListBullet next = (ListBullet)types.next();
	
			if (next.getAttributeValue().equals(attrValue)) {
				type = next;
			}
		}

		return(type);
	}

	/**
	 * For every constant declared here this is the same string as the XML attribute value.
	 */
	private String htmlAttributeValue;

	private ListBullet(Long id, String name, String attributeValue, String htmlAttributeValue) {
		super(id, name, attributeValue);
		this.htmlAttributeValue = htmlAttributeValue;
    }

	public String getHTMLAttributeValue() {
		return(this.htmlAttributeValue);
	}
}

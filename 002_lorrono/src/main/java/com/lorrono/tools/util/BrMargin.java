/*
 * Defines a fixed set of four break-margin values (left, right, none, all), each carrying an id, a
 * display name and an XML attribute value. All the values are collected once, when the class is
 * initialized, into a shared list. Lookups by attribute value search that list in order.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Enumerate if/how a br (break after) margin should be made.
 */
public class BrMargin
	extends XMLAttributeValue
	implements Serializable {

	public static final BrMargin LEFT
	= new BrMargin(
		new Long(1),
		"Left",
		"left"
		);

	public static final BrMargin RIGHT
	= new BrMargin(
		new Long(2),
		"Right",
		"right"
		);

	public static final BrMargin NONE
	= new BrMargin(
		new Long(3),
		"None",
		"none"
		);

	public static final BrMargin ALL
	= new BrMargin(
		new Long(4),
		"All",
		"all"
		);

	/**
	 * Built during class initialization by ConstantsPopulator.getSelfConstants on this class.
	 * Because it is declared after the four constants, they are already assigned when it runs.
	 */
	private static List types
		= ConstantsPopulator.getSelfConstants(
			BrMargin.brMarginClass == null ? (BrMargin.brMarginClass = classForName("com.lorrono.tools.util.BrMargin")) : BrMargin.brMarginClass
			, true);
	/**
	 * This field has no initializer, so the value assigned inside the types initializer above is
	 * not reset afterwards.
	 */
	static Class brMarginClass;

	/**
	 * get a <code>List</code> of all legal values for this type
	 */
	public static List getAllTypes() {
		return types;
	}

	/**
	 * return <code>VALUE</code> where
	 * <code>VALUE.attributeValue</code> matches theArribute
	 * find the proper type from an attributeValue
	 */
	public static BrMargin getTypeFromAttributeValue(String theAttrValue) {
		BrMargin type = null;
		// The loop stops at the first match; "left" yields LEFT, while an unknown or null value
		// never matches and leaves null.
		for (Iterator types = getAllTypes().iterator(); types.hasNext() && (type == null);) {
			BrMargin current = (BrMargin)types.next();
			if (current.getAttributeValue().equals(theAttrValue)) {
				type = current;
			}
		}
		return type;
	}

	private BrMargin(Long theId, String theName, String theAttributeValue) {
		super(theId, theName, theAttributeValue);
	}

	/**
	 * Turns a missing class into an error rather than a checked exception, so it can be used
	 * inside static field initializers.
	 */
	static Class classForName(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

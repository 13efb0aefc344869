package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Enumerate if a choice should be single or multiple
 */
public class ChoiceMode
	extends XMLAttributeValue
	implements Serializable {

	/**
	 * The lower-case attribute values are what getTypeFromAttributeValue matches, case
	 * sensitively.
	 */
	public static final ChoiceMode MULTIPLE
	= new ChoiceMode(
		new Long(1),
		"Multiple",
		"multiple"
		);

	public static final ChoiceMode SINGLE
	= new ChoiceMode(
		new Long(2),
		"Single",
		"single"
		);

	/**
	 * Must follow the constants: static fields initialize in text order, so above them the
	 * constants would still be null here.
	 */
	private static List types
		= ConstantsPopulator.getSelfConstants(
			ChoiceMode.choiceModeClass == null ? (ChoiceMode.choiceModeClass = classForName("com.lorrono.tools.util.ChoiceMode")) : ChoiceMode.choiceModeClass
			, true);
	/**
	 * No initializer, so the Class cached while building types is kept.
	 */
	static Class choiceModeClass;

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
	public static ChoiceMode getTypeFromAttributeValue(String theAttrValue) {
		ChoiceMode type = null;
		// The first match wins; an unknown or null value returns null.
		for (Iterator types = getAllTypes().iterator(); types.hasNext() && (type == null);) {
			ChoiceMode current = (ChoiceMode)types.next();
			if (current.getAttributeValue().equals(theAttrValue)) {
				type = current;
			}
		}
		return type;
	}

	private ChoiceMode(Long theId, String theName, String theAttributeValue) {
		super(theId, theName, theAttributeValue);
	}

	/**
	 * Wraps the checked exception in an Error so it can be used in a static initializer.
	 */
	static Class classForName(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

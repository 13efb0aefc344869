/*
 * Defines a fixed set of five ordered-list numbering styles, each with an ID, a display name, an
 * attribute value and an HTML attribute value such as "I" or "a". The constants are gathered once
 * into a static list, and lookup by attribute value scans that list.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.HTMLAttributeValue;
import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/*
 * OrderedListType.java
 */


/**
 * Enums ListType additions with HTMLAttributeValue property
 */
public class OrderedListType
	extends XMLAttributeValue
	implements HTMLAttributeValue, Serializable
{
	public static final OrderedListType NUMERIC = new OrderedListType
		(
			new Long(1), "Numeric", "numeric", "1"
		);

	public static final OrderedListType UPPER_ROMAN = new OrderedListType
		(
			new Long(2), "Uppercase Roman", "uppercase_roman", "I"
		);

	public static final OrderedListType LOWER_ROMAN = new OrderedListType
		(
			new Long(3), "Lowercase Roman", "lowercase_roman", "i"
		);

	public static final OrderedListType UPPER_ALPHA = new OrderedListType
		(
			new Long(4), "Uppercase Alpha", "uppercase_alpha", "A"
		);

	public static final OrderedListType LOWER_ALPHA = new OrderedListType
		(
			new Long(5), "Lowercase Alpha", "lowercase_alpha", "a"
		);



	/**
	 * Declared after the five constants, so static initialization has already assigned them when
	 * this list is built.
	 */
	private static List types = ConstantsPopulator
			.getSelfConstants(OrderedListType.class, true);

	public static List getAllTypes()
	{
		return types;

	}



	public static OrderedListType getTypeFromAttributeValue(String attrValue)
	{
		OrderedListType type = null;


		Iterator types = getAllTypes().iterator();
		// Stops at the first match and returns null when nothing matches; for example
		// "lowercase_roman" yields LOWER_ROMAN, whose HTML value is "i", while "roman" yields
		// null.
		while (types.hasNext() && type == null)
		{
			OrderedListType next = (OrderedListType) types.next();


			if (next.getAttributeValue().equals(attrValue))
			{
				type = next;
			}
		};


		return type;

	}




	// --------------------------------------------------------------------

	private String htmlAttributeValue;

	/**
	 * Private, so no other class can call it; the id, name and attribute value go to the parent,
	 * and only the HTML value is kept here.
	 */
	private OrderedListType
	(
		Long id,
		String name,
		String attributeValue,
		String htmlAttributeValue
	)
	{
		super(id, name, attributeValue);
		this.htmlAttributeValue = htmlAttributeValue;
	};



	// HTMLAttributeValue

	public String getHTMLAttributeValue()
	{
		return htmlAttributeValue;
	}

}

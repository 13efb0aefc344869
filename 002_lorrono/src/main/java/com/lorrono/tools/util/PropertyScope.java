/*
 * Defines three property scope constants with IDs 0, 1 and 2, whose names and descriptions are
 * looked up through ResourceUtils by key. They are collected once into a static list that
 * getTypeFromName searches. As NamedIdentifier subclasses, they are equal only when both name and
 * ID match.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Description;
import com.lorrono.tools.resource.ResourceUtils;

import java.util.Iterator;
import java.util.List;

/*
 * PropertyScope.java
 */


public class PropertyScope
	extends NamedIdentifier
	implements Description
{

	public static final PropertyScope PUBLIC = new PropertyScope
		(
			new Long(0),
			ResourceUtils.getString("PropertyScope.Public.Name"),
			ResourceUtils.getString("PropertyScope.Public.Description")
		);


	public static final PropertyScope PROTECTED = new PropertyScope
		(
			new Long(1),
			ResourceUtils.getString("PropertyScope.Protected.Name"),
			ResourceUtils.getString("PropertyScope.Protected.Description")
		);


	public static final PropertyScope PRIVATE = new PropertyScope
		(
			new Long(2),
			ResourceUtils.getString("PropertyScope.Private.Name"),
			ResourceUtils.getString("PropertyScope.Private.Description")
		);



	/**
	 * Built after the three constants, so they are already assigned when the list is made.
	 */
	private static List types = ConstantsPopulator
			.getSelfConstants(PropertyScope.class, true);

	public static List getAllTypes()
	{
		return types;

	}



	public static PropertyScope getTypeFromName(String name)
	{

		PropertyScope type = null;


		Iterator types = getAllTypes().iterator();
		// A null name returns null without scanning; otherwise the match is exact and
		// case-sensitive against the loaded resource name, and the first match wins.
		if (name != null)
		{
			while (types.hasNext() && type == null)
			{
				PropertyScope next = (PropertyScope) types.next();


				if (next.getName().equals(name))
				{
					type = next;
				}
			}
		};

		return type;

	}




	// --------------------------------------------------------------------

	private String description;

	private PropertyScope(Long id, String name, String description)
	{
		super(id, name);
		this.description = description;

	}




	// Description

	public String getDescription()
	{
		return description;
	}

}

/*
 * Holds a Long ID and a String name, and exposes the name through both getName and toString.
 * Equality needs both fields to match and hashCode mixes both, while compareTo orders by name
 * alone.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Identifier;
import com.lorrono.tools.interfaces.Named;

import java.io.Serializable;

/*
 * NamedIdentifier.java
 */

/**
 * Basic implementation of the {@link com.lorrono.tools.interfaces.Named Named} and
 * {@link com.lorrono.tools.interfaces.Identifier Identifier} interfaces.
 */
public class NamedIdentifier
	implements Named, Identifier, Comparable, Serializable
{
	private Long id;
	private String name;


	public NamedIdentifier(Long id, String name)
	{
		this.id = id;
		this.name = name;
	};


	protected NamedIdentifier()
	{
	}


	public Long getID()
	{
		return id;
	}


	public java.lang.String getName()
	{
		return name;
	}


	public boolean equals(Object obj)
	{

		boolean eq = false;


		if (obj != null)
		{
			// The argument's class must be this object's class or a subclass of it, so a plain
			// NamedIdentifier accepts subclass instances.
			if (this.getClass().isAssignableFrom(obj.getClass()))
			{
				NamedIdentifier item = (NamedIdentifier) obj;


				if (this.getName().equals(item.getName()))
				{
					if (this.getID().equals(item.getID()))
					{
						eq = true;
					}
				};
			}
		};

		return eq;

	}


	public int hashCode()
	{
		String n = this.getName();
		Long i = this.getID();

		// Example: name "a" (hash 97) and ID 5 give 97 * 31 + 5 = 3012; a null field counts as 0.
		return (n == null ? 0 : n.hashCode()) * 31 + (i == null ? 0 : i.hashCode());
	}



	// Comparable

	public int compareTo (Object obj)
	{

		int comp = -1;


		if (obj != null)
		{
			if (this.getClass().isAssignableFrom(obj.getClass()))
			{
				// Only names are compared, so items with equal names but different IDs compare as
				// 0; a null or unrelated argument leaves the result at -1.
				comp = this.getName().compareTo(((Named) obj).getName());
			}
		};


 		return comp;

	};



	public String toString()
	{
		return this.getName();
	}

};

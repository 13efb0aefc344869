package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Named;

import java.util.Comparator;

/*
* NamedComparatorIgnoreCase.java
*/

public class NamedComparatorIgnoreCase
	implements Comparator
{

	private static NamedComparatorIgnoreCase instance;
	/**
	 * Created lazily on the first call and shared by every later caller.
	 */
	public static NamedComparatorIgnoreCase getInstance()
	{
		if (instance == null)
		{
			instance = new NamedComparatorIgnoreCase();
		};
		return instance;
	};


	private NamedComparatorIgnoreCase()
	{
	}


	// Handles null and Named objects.
	// We won't complain if one of the items is a string instead of a Named.
	public int compare(Object o1, Object o2)
	{

		// Null arguments sort first, then items whose resolved name is null, so swapping the
		// arguments gives the opposite result.
		int comp = -1;


		if (o1 != null && o2 != null)
		{
			// Let's assume toString until we hear otherwise.
			String o1String = null;
			String o2String = null;


			if (o1 instanceof Named)
			{
				o1String = ((Named) o1).getName();
			}
			else
			{
				o1String = o1.toString();
			}


			if (o2 instanceof Named)
			{
				o2String = ((Named) o2).getName();
			}
			else
			{
				o2String = o2.toString();
			}


			if (o1String != null && o2String != null)
			{

				// Lowercasing both sides makes "Beta" and "beta" compare as 0; toLowerCase follows
				// the default locale.
				comp = o1String.toLowerCase().compareTo(o2String.toLowerCase());

			}
			else
			{
				comp = (o1String == null ? 0 : 1) - (o2String == null ? 0 : 1);
			}
		}
		else
		{
			comp = (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		};

		return comp;

	}

	public boolean equals(Object obj)
	{
		boolean eq = false;

		if (obj instanceof NamedComparatorIgnoreCase)
		{
			if (obj == this)
			{
				eq = true;
			};
		};

		return eq;
	}


};

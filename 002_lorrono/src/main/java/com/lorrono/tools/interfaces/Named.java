package com.lorrono.tools.interfaces;

/**
 * Allows the user to name and access multiple objects by name.
 */

public interface Named 
{
	/**
	 * method to get the name of an object.
	 * @return String the object's name.
	 */
	public String getName();
}

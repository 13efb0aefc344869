package com.lorrono.tools.interfaces;

/**
 * Allows the user to create and access unique identifier.
 */

public interface Identifier 
{
	/**
	 * Unique object identifier.
	 */
	public Long getID();
}

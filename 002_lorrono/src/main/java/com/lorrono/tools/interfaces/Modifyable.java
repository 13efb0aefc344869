package com.lorrono.tools.interfaces;

/**
 * Allows to keep track of the change state of an object.
 **/
public interface Modifyable
{

	/**
	 * method to get the objects change state.
	 * @return boolean the objects state.
	 */
	public boolean isModified();
}

package com.lorrono.control.interfaces;

import com.lorrono.platform.aml.interfaces.AmlGenericElement;

/**
	Subclasses can modify the structure of the DOM for one transcoding session.
*/
public abstract class ControlAdapter
{
	/**
		Modifies the given DOM tree.<br>
		@param config - the element tree node
	*/
	public abstract void modify( AmlGenericElement config );
}

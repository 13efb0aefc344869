/*
 * Name-to-value store of context variables on a Hashtable, so setValue with a null name or value
 * throws NullPointerException and getValue returns null for an unknown name.
 */
package com.lorrono.modules;

import com.lorrono.modules.interfaces.ContextStateInterface;

import java.util.Hashtable;

/**
 * ContextState is a basic implementation of the 
 * ContextStateInterface.
 * @see com.lorrono.modules.interfaces.ContextStateInterface
 */
public class ContextState implements ContextStateInterface {

	private Hashtable oVariables = new Hashtable();

	public void ContextState () {

		oVariables = new Hashtable();

	}

	public void setValue (String name, Object value) {

		oVariables.put(name, value);

	}

	public Object getValue (String name) {

		return oVariables.get(name);

	}

}

/*
 * Named holder that pairs a context's state object with its handler set. The constructor sets only
 * the name, so getState and getHandlers return null until setState and setHandlers have run.
 */
package com.lorrono.modules;

import com.lorrono.modules.interfaces.ContextHandlersInterface;
import com.lorrono.modules.interfaces.ContextInterface;
import com.lorrono.modules.interfaces.ContextStateInterface;

/**
 * Context is a basic implementation of the 
 * ContextInterface.
 * @see com.lorrono.modules.interfaces.ContextInterface
 */
public class Context implements ContextInterface {
	
	private String sName;
	/**
	 * Held by reference: setState stores the given object itself, so later changes made through it
	 * are seen here.
	 */
	private ContextStateInterface oState;
	private ContextHandlersInterface oHandlers;
	
	public Context (String name) {

		setName(name);

	}

	public void setName (String name) {
		sName = name;
	}

	public String getName () {
		return sName;
	}

	public ContextStateInterface getState () {
		return oState;
	}

	public void setState (ContextStateInterface state) {
		oState = state;
	}

	public ContextHandlersInterface getHandlers () {
		return oHandlers;
	}

	public void setHandlers (ContextHandlersInterface handlers) {
		oHandlers = handlers;
	}

}

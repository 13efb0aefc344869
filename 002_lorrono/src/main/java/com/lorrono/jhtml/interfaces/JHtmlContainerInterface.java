/*
 * Single-method contract letting a container report whether an add is currently allowed.
 */
package com.lorrono.jhtml.interfaces;

public interface JHtmlContainerInterface {
	
	public abstract boolean isAddValid ();
	
}

/*
 * Defines a serializable store of string attributes keyed by name, exposed as a Hashtable or an
 * Enumeration of keys; adding a value may fail with AttributeCannotBeAddedException.
 */
package com.lorrono.aml.base.interfaces;

import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public interface AmlAttributeInterface extends Serializable {
	public void addAttribute (String sName, String sValue) throws AttributeCannotBeAddedException;
	public String getValue (String sName);
	public Hashtable getAttributes ();
	public void remove (String sName);
	public Enumeration keys ();
	public String getContents ();
	public int getNumberElements ();
}

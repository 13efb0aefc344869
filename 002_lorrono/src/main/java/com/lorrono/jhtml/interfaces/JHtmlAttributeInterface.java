/*
 * Contract for a store of string attributes addressed by key: addAttribute may refuse a pair by
 * throwing, change replaces a value and returns a string, and keys enumerates the stored keys.
 */
package com.lorrono.jhtml.interfaces;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;

import java.util.Enumeration;

public interface JHtmlAttributeInterface {

	public abstract void addAttribute (String key, String value)
		throws JHtmlAttributeCannotBeAddedException;
	
	public abstract String getValue (String key);
	
	public abstract void remove (String key);
		
	public abstract String change (String key, String value);
	
	public abstract Enumeration keys ();
	
	public abstract String getContents ();
	
	public abstract int getNumberElements ();
	
}

/*
 * Holds one form's dynamic URL, its original URL, and a table mapping each modifier string to a
 * modified URL; FormRedirectionInfo files it under the dynamic URL.
 */
package com.lorrono.util;

import java.util.Enumeration;
import java.util.Hashtable;

public class FormRedirector
{
	private String sDynamicURL;
	private String sModifier;
	private String sModifiedURL;
	private String sOriginalURL;
	private Hashtable oModifiers;

	public FormRedirector()
	{
		oModifiers = new Hashtable();
	}

	public void setDynamicURL( String dynamicURL )
	{
		sDynamicURL = dynamicURL;
	}

	public String getDynamicURL()
	{
		return sDynamicURL;
	}

	public void addModifier( String modifier, String modifiedURL )
	{
		// Hashtable put throws on a null modifier or URL; a repeated modifier replaces its earlier
		// URL.
		oModifiers.put( modifier, modifiedURL );
	}

	public String getModifiedURL( String modifier )
	{
		// Returns null when the modifier was never added.
		return (String)oModifiers.get( modifier );
	}

	public Enumeration modifiers()
	{
		return oModifiers.keys();
	}

	public void setOriginalURL( String originalURL )
	{
		sOriginalURL = originalURL;
	}

	public String getOriginalURL()
	{
		return sOriginalURL;
	}

	public String toString()
	{
		String contents = "";
		contents += " DynamicURL = " + sDynamicURL;
		contents += " ,  Modifiers = " + oModifiers.toString();
		contents += " OriginalURL = " + sOriginalURL;
		return contents;
	}

} // FormRedirector

/*
 * Indexes FormRedirector objects by their dynamic URL for later lookup.
 */
package com.lorrono.util;

import java.util.Enumeration;
import java.util.Hashtable;

public class FormRedirectionInfo
{
	private Hashtable oInfo;

	public FormRedirectionInfo()
	{
		oInfo = new Hashtable();
	}

	public void addFormRedirector( FormRedirector formRedirector )
	{
		// Hashtable rejects null keys, so the dynamic URL must be set first; a same-URL redirector
		// replaces the earlier one.
		oInfo.put( formRedirector.getDynamicURL(), formRedirector );
	}

	public void resetInformation()
	{
		oInfo.clear();
	}

	public FormRedirector getInformation( String dynamicURL )
	{
		return (FormRedirector)oInfo.get( dynamicURL );
	}

	public Enumeration formRedirectors()
	{
		return oInfo.elements();
	}

	public String toString()
	{
		return oInfo.toString();
	}

} // FormRedirectionInfo

/*
 * Carries a request to set a form URL at a path: the path, the URL and a flag for whether memory
 * is considered. Every constructor passes through the no-arg one, which names the event and turns
 * the flag on before any arguments are applied.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetFormUrlHandletEvent extends HtmlAmlPathHandletEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetFormUrlHandletEvent";

	private String sUrl;

	/**
	 * Starts as true because every constructor reaches the no-arg constructor.
	 */
	private boolean bConsiderMemory;

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlSetFormUrlHandletEvent()
	{
		this.setEventName( this.EVENT_NAME );
		this.setConsiderMemory(true);
	}

	public HtmlAmlSetFormUrlHandletEvent(AmlPathInterface amlPath, String url)
	{
		this();
		
		this.setAmlPath( amlPath );
		this.setUrl( url );
	}

	public HtmlAmlSetFormUrlHandletEvent(AmlPathInterface amlPath, String url, boolean considerMemory)
	{
		this( amlPath, url );
		// Runs after the chained constructors, so passing false here replaces the true set
		// earlier; (path, url, false) ends with the flag false.
		this.setConsiderMemory( considerMemory );
	}

	//************************************************************************
	//	Getters and Setters
	//************************************************************************

	public void setUrl(String url)
	{
		this.sUrl = url;
	}

	public String getUrl()
	{
		return this.sUrl;
	}

	public void setConsiderMemory(boolean considerMemory)
	{
		this.bConsiderMemory = considerMemory;
	}

	public boolean isConsiderMemory()
	{
		return this.bConsiderMemory;
	}
}

package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.HtmlAmlPathHandler;

/**
 * HtmlAmlPathHandlet.java
 *
 * This class serves as a base class for all HtmlAml Path Handlets that are run
 *	in the handlers system. All that you have to do is just extend it and
 *	implement.
**/
public abstract class	HtmlAmlPathHandlet
	extends		HtmlAmlPathHandler
{



// constructor
public	HtmlAmlPathHandlet()
{
	// Only passes through to the HtmlAmlPathHandler constructor. This class adds no state of its
	// own.
	super();
}


}

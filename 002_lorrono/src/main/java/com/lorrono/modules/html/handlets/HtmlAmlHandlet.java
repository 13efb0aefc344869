package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.HtmlAmlHandler;

/**
 * HtmlAmlHandlet.java
 *
 * This class serves as a base class for all Aml Handlets that are run in our
 *	Hanlder Modules system.
**/
public abstract class	HtmlAmlHandlet
	extends		HtmlAmlHandler
{



// constructor
public	HtmlAmlHandlet()
{
}

}

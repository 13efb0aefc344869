package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.IHtmlAmlHandler;

/**
 * Adds no members of its own to IHtmlAmlHandler.
 */
public abstract class IHtmlAmlHandlet extends IHtmlAmlHandler {

	/*
	Common base class for the IHtml AML handlets.
	*/

}

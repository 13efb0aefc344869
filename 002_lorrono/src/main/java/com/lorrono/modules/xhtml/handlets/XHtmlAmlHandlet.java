/*
 * Empty abstract subclass of XHtmlAmlHandler; it adds no members.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.XHtmlAmlHandler;

public abstract class XHtmlAmlHandlet extends XHtmlAmlHandler
{
}

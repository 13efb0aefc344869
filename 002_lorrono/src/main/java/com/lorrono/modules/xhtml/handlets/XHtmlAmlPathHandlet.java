/*
 * Empty abstract subclass of XHtmlAmlPathHandler; it adds no members.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.XHtmlAmlPathHandler;

public abstract class XHtmlAmlPathHandlet extends XHtmlAmlPathHandler
{
}

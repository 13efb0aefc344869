/*
 * Abstract base that adds nothing to IHtmlAmlPathHandler; subclasses inherit its behaviour
 * unchanged.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.IHtmlAmlPathHandler;

public abstract class IHtmlAmlPathHandlet extends IHtmlAmlPathHandler
{
}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.IHtmlAmlStylePathHandler;

/**
 * The abstract class <code>IHtmlAmlStylePathHandlet</code> is extends the
 * <code>IHtmlAmlStylePathHandler</code> class to provide type-safety about the handler
 * class to be used.
 * <p>
 * The abstract class <code>IHtmlAmlStylePathHandlet</code> has no abstract methods, but
 * the assumption is that all handlers derived from this class will actually be called
 * handlets.
 * @see IHtmlAmlStylePathHandler
 */
public abstract class IHtmlAmlStylePathHandlet		extends IHtmlAmlStylePathHandler
{
};

package com.lorrono.modules.xhtml.handlets;

/**
 * XHtml Aml Specific Style Path Handlets.
 *
 * Specific to Aml.
 */
public abstract class XHtmlAmlStylePathHandlet extends com.lorrono.modules.xhtml.XHtmlAmlStylePathHandler {

}

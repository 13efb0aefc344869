/*
 * Empty abstract base; the style-path handlets extend it to inherit the style-path handler.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.JHtmlAmlStylePathHandler;

public abstract class JHtmlAmlStylePathHandlet extends JHtmlAmlStylePathHandler {

}

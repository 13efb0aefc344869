/*
 * Abstract subclass of JHtmlAmlPathHandler with no members of its own; the path-based handlets
 * here extend it.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.JHtmlAmlPathHandler;

public abstract class JHtmlAmlPathHandlet extends JHtmlAmlPathHandler {

    public JHtmlAmlPathHandlet() {
        super();
    }

}

/*
 * Abstract subclass of JHtmlAmlHandler with no members of its own.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.JHtmlAmlHandler;

public abstract class JHtmlAmlHandlet extends JHtmlAmlHandler {

    public JHtmlAmlHandlet() {
        super();
    }

}

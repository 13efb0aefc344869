/*
 * Abstract base for plain AML handlets; it only adds an empty constructor.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.CHtmlAmlHandler;

public abstract class CHtmlAmlHandlet extends CHtmlAmlHandler {

    /** Constructor.
     */
    public CHtmlAmlHandlet() {
        // Nothing to do.
    }
}

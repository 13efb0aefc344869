/*
 * Abstract base for path handlets; it only adds an empty constructor.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.CHtmlAmlPathHandler;

public abstract class CHtmlAmlPathHandlet extends CHtmlAmlPathHandler {

    /** Constructor.
     */
    public CHtmlAmlPathHandlet() {
        // Nothing to do.
    }
}

package com.lorrono.modules.xhtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * An exception thrown when an XHtml element isn't found in the state keeper
 *
 */
public class XHtmlAmlStateKeeperElementNotFoundException extends LorronoException {

    /**
     * Constructor
     *
     */
    public XHtmlAmlStateKeeperElementNotFoundException() {
        // No detail message is set here; the String constructor lets a caller say which element
        // was missing.
        super();
    }

    /**
     * Constructor
     *
     * @param exception a <code>String</code> containing exception detail
     */
    public XHtmlAmlStateKeeperElementNotFoundException(String exception) {
        super(exception);
    }
}

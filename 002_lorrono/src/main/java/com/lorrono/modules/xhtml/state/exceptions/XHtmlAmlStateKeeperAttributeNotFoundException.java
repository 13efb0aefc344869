package com.lorrono.modules.xhtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * An exception thrown when an XHtml attribute isn't found in the state keeper
 *
 */
public class XHtmlAmlStateKeeperAttributeNotFoundException extends LorronoException {

    /**
     * Constructor
     *
     */
    public XHtmlAmlStateKeeperAttributeNotFoundException() {
        // No detail message is set here; the String constructor lets a caller say which attribute
        // was missing.
        super();
    }

    /**
     * Constructor
     *
     * @param exception a <code>String</code> containing exception detail
     */
    public XHtmlAmlStateKeeperAttributeNotFoundException(String exception) {
        super(exception);
    }
}

package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that a child element searched for by reference is not among the children.
 */
public class XHtmlElementNotFoundException extends LorronoException {

    public XHtmlElementNotFoundException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlElementNotFoundException(String exception) {

        super(exception);

    }

}

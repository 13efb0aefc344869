package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that cloning an element or its children failed; only an optional message is carried.
 */
public class XHtmlElementCloneFailedException extends LorronoException {

    public XHtmlElementCloneFailedException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlElementCloneFailedException(String exception) {

        super(exception);

    }

}

package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that text was read before being set; only an optional message is carried.
 */
public class XHtmlTextNotSetException extends LorronoException {

    public XHtmlTextNotSetException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlTextNotSetException(String exception) {

        super(exception);

    }

}

package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an element's text could not be set; only an optional message is carried.
 */
public class XHtmlTextCannotBeSetException extends LorronoException {

    public XHtmlTextCannotBeSetException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlTextCannotBeSetException(String exception) {

        super(exception);

    }

}

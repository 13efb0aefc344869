package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that text could not be added to an element; only an optional message is carried.
 */
public class XHtmlTextCannotBeAddedException extends LorronoException {

    public XHtmlTextCannotBeAddedException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlTextCannotBeAddedException(String exception) {

        super(exception);

    }

}

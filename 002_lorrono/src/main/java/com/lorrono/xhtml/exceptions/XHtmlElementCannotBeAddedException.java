package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that a child element could not be added to an element; only an optional message is
 * carried.
 */
public class XHtmlElementCannotBeAddedException extends LorronoException {

    public XHtmlElementCannotBeAddedException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlElementCannotBeAddedException(String exception) {

        super(exception);

    }

}

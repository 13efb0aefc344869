package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an element's text could not be reset; only an optional message is carried.
 */
public class XHtmlTextCannotBeResetException extends LorronoException {

    public XHtmlTextCannotBeResetException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlTextCannotBeResetException(String exception) {

        super(exception);

    }

}

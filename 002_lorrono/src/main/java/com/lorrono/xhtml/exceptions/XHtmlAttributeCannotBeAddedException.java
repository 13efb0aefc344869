package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an attribute could not be added to an element; only an optional message is carried.
 */
public class XHtmlAttributeCannotBeAddedException extends LorronoException {

    public XHtmlAttributeCannotBeAddedException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlAttributeCannotBeAddedException(String exception) {

        super(exception);

    }

}

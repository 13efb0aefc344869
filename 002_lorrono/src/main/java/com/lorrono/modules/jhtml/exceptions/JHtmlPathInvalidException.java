/*
 * Exception with an empty constructor and one that passes a message string up to LorronoException.
 */
package com.lorrono.modules.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlPathInvalidException extends LorronoException {

    public JHtmlPathInvalidException() {
    }

    public JHtmlPathInvalidException(String exception) {
        super(exception);
    }
}

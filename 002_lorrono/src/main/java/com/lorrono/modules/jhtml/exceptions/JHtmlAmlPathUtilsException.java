package com.lorrono.modules.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * This is the root class for all exceptions that are thrown by AMLPathUtils
 */
public class JHtmlAmlPathUtilsException extends LorronoException {

    /**
     * Takes no message, so subclasses keep their detail in their own fields.
     */
    public JHtmlAmlPathUtilsException() {
    }
}

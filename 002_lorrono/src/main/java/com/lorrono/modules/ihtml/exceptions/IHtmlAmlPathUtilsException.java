package com.lorrono.modules.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * The IHtmlAmlPathUtilsException is the base class from which all
 * exceptions for the AmlPathUtils class are derived.
 *
 */
public class IHtmlAmlPathUtilsException extends LorronoException {
	
    /**
     * Creates default zero-arg IHtmlAmlPathUtilsException
     */
    public IHtmlAmlPathUtilsException() {
    }
}

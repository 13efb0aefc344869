package com.lorrono.modules.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * This exception indicates that insufficient
 * memory is available to carry out a requested
 * action.
 *
 */
public class IHtmlAmlInsufficientMemoryException extends LorronoException {
	
    /**
     * Creates default zero-arg 
     * IHtmlAmlInsufficientMemoryException.
     */
    public IHtmlAmlInsufficientMemoryException() {
    }
}

package com.lorrono.modules.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * This exception indicates that a supplied
 * ihtml path is invalid.
 *
 */
public class IHtmlPathInvalidException extends LorronoException {
	
    /**
     * Creates default zero-arg 
     * IHtmlPathInvalidException.
     */
    public IHtmlPathInvalidException() {
    }


    /**
     * Creates an IHtmlPathInvalidException
     * with an exception message
     */
    public IHtmlPathInvalidException(String exception) {
	// The message goes to LorronoException; the no-arg form above passes none.
	super( exception );
    }

}

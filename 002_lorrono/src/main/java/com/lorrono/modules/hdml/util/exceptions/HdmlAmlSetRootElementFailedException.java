package com.lorrono.modules.hdml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * This exception is thrown when setting the HDML root element fails.
 */

public class HdmlAmlSetRootElementFailedException extends LorronoException
{

    // Constructors

    public HdmlAmlSetRootElementFailedException() { super(); }

    /**
     * @param exception <code>String</code>
     */
    public HdmlAmlSetRootElementFailedException(String exception) { super(exception); }


}

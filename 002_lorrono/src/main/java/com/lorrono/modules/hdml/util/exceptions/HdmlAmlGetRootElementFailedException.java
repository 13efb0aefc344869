package com.lorrono.modules.hdml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * This exception is thrown when getting the HDML root element fails.
 */

public class HdmlAmlGetRootElementFailedException extends LorronoException
{

    // Constructors

    public HdmlAmlGetRootElementFailedException() { super(); }

    /**
     * @param exception <code>String</code>
     */
    public HdmlAmlGetRootElementFailedException(String exception) { super(exception); }


}

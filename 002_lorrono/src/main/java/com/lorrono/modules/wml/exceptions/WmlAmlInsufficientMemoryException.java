package com.lorrono.modules.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Exception indicating that there is insufficient memory for the WML output.
 */
public class WmlAmlInsufficientMemoryException extends LorronoException
{
}

package com.lorrono.modules.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Generic WmlAmlPathUtils exception class.
 */
public class WmlAmlPathUtilsException extends LorronoException
{
}

package com.lorrono.modules.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * <code>HtmlAmlInsufficientMemoryException</code> HtmlAmlInsufficientMemory.
 * Holds the unique details of a HtmlAmlInsufficientMemoryException
*/
public class HtmlAmlInsufficientMemoryException
extends LorronoException
{

}

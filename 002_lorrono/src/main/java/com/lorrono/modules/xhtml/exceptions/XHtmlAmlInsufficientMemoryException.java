package com.lorrono.modules.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
**
** General XHtmlAml insufficient memory exception container.
**
*/
public class XHtmlAmlInsufficientMemoryException extends LorronoException
{
}

package com.lorrono.modules.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
**
**
** General XHtmlAmlPathUtils exception container.
**
*/
public class XHtmlAmlPathUtilsException extends LorronoException
{
}

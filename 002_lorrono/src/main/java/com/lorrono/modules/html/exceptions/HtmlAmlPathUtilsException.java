package com.lorrono.modules.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * <code>HtmlAmlPathUtilsException</code> HtmlAmlPathUtils.
 * Holds the unique details of a HtmlAmlPathUtilsException
*/
public class HtmlAmlPathUtilsException
extends LorronoException
{

}

/*
 * Shared base for the path-name, path-component and path-type exceptions, letting callers catch
 * them together.
 */
package com.lorrono.modules.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlAmlPathUtilsException
    extends LorronoException
{

    public CHtmlAmlPathUtilsException()
    {
        super();
    }


}

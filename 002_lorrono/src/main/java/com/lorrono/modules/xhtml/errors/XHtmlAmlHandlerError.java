/*
 * Error type that wraps a caught exception by handing it to the HandlerError base constructor.
 */
package com.lorrono.modules.xhtml.errors;

import com.lorrono.modules.errors.HandlerError;

public class XHtmlAmlHandlerError extends HandlerError
{


    public XHtmlAmlHandlerError( Exception oException )
    {
        super( oException );
    }




}

/*
 * Carries a caught Exception as a LorronoError so it can be thrown as a HandlerError; the
 * exception may stay null.
 */
package com.lorrono.modules.errors;

import com.lorrono.errors.LorronoError;

/**
 * HandlerError containing the exception
 */
public class HandlerError extends LorronoError
{

    private Exception oException;

    public HandlerError()
    {
        super();
    }

    public HandlerError( Exception oException )
    {
        setException( oException );
    }
    
    public void setException( Exception oException )
    {
        this.oException = oException;
    }

    public Exception getException()
    {
        return oException;
    }

    public String toString()
    {
        String sString = super.toString();

        // A set exception's text replaces the inherited text instead of being appended to it.
        if( oException != null )
        {
            sString = oException.toString();
        }

        return sString;
    }

}

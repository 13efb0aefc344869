package com.lorrono.modules.chtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * CHtml specific Aml Exception
 */
public class CHtmlAmlSetRootElementFailedException 
    extends LorronoException
{

    /**
     * Builds the exception without a message.
     */
    public CHtmlAmlSetRootElementFailedException()
    {

    }
    
    /**
     * The message is passed unchanged to LorronoException for the caller to report.
     */
    public CHtmlAmlSetRootElementFailedException( String sException )
    {
        super( sException );
    }


} // end class CHtmlAmlSetRootElementFailedException

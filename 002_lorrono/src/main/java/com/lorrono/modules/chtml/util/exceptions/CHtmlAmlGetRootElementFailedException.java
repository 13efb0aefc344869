package com.lorrono.modules.chtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * CHtml specific Aml Exception
 */
public class CHtmlAmlGetRootElementFailedException 
    extends LorronoException
{

    /**
     * Builds the exception without a message.
     */
    public CHtmlAmlGetRootElementFailedException()
    {

    }
    
    /**
     * The message is passed unchanged to LorronoException for the caller to report.
     */
    public CHtmlAmlGetRootElementFailedException( String sException )
    {
        super( sException );
    }


} // end class CHtmlAmlGetRootElementFailedException

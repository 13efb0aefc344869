package com.lorrono.modules.hdml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an Hdml/Aml State request has failed
 * because the element was not found in the keeper.
 */

public class HdmlAmlStateKeeperElementNotFoundException
    extends LorronoException
    {

    /**
     * Constructs a <code>HdmlAmlStateKeeperElementNotFoundException</code>
     * with no detail message.
     */

    public HdmlAmlStateKeeperElementNotFoundException() 
    	{
        }


    /**
     * Constructs an instance of <code>HdmlAmlStateKeeperElementNotFoundException</code>
     * with the specified detail message.
     *
     * @param   exception   the detailed message for this throwable object.
     */

    public HdmlAmlStateKeeperElementNotFoundException(String exception) 
    	{

		// The keeper always uses the no-argument form, including where it replaces an
		// HdmlElementNotFoundException. This form passes its text to LorronoException.
		super(exception);
		
		}
    
    }

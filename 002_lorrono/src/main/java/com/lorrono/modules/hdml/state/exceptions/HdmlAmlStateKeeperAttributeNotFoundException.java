package com.lorrono.modules.hdml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an Hdml/Aml State request has failed
 * because the attribute was not found in the keeper.
 */

public class HdmlAmlStateKeeperAttributeNotFoundException
    extends LorronoException
    {

    /**
     * Constructs a <code>HdmlAmlStateKeeperAttributeNotFoundException</code>
     * with no detail message.
     */

    public HdmlAmlStateKeeperAttributeNotFoundException() 
    	{
        }


    /**
     * Constructs an instance of <code>HdmlAmlStateKeeperAttributeNotFoundException</code>
     * with the specified detail message.
     *
     * @param   exception   the detailed message for this throwable object.
     */

    public HdmlAmlStateKeeperAttributeNotFoundException(String exception) 
    	{

		// removeHdmlAttribute throws this when the element has an entry but the named attribute is
		// not in its list. This form passes its text to LorronoException.
		super(exception);
		
		}
    
    }

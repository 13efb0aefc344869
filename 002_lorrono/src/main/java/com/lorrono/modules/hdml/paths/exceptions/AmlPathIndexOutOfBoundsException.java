package com.lorrono.modules.hdml.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an Aml Path access method
 * has received a request for an invalid index.
 */

public class AmlPathIndexOutOfBoundsException
    extends LorronoException
    {

    /**
     * Constructs a <code>AmlPathIndexOutOfBoundsException</code>
     * with no detail message.
     */

    public AmlPathIndexOutOfBoundsException() 
    	{
        }


    /**
     * Constructs an instance of <code>AmlPathIndexOutOfBoundsException</code>
     * with the specified detail message.
     *
     * @param   exception   the detailed message for this throwable object.
     */

    public AmlPathIndexOutOfBoundsException(String exception) 
    	{

		// The message is handed to LorronoException unchanged; the no-argument constructor above
		// sets none, so callers that need context must use this form.
		super(exception);
		
		}
    
    }

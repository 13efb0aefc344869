package com.lorrono.morpher.exceptions;

/**
 * Extends Exception directly, so it is checked and not an LorronoException.
 */
public class MalFormedAmlException extends Exception 
{
	public MalFormedAmlException()
	{
		super();
	}
	
	public MalFormedAmlException(String inString)
	{
		super(inString);
	}
}

package com.lorrono.modules.xhtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Holds the AmlPath whose type was not recognised. The path is kept in a field, not in the
 * exception message.
 */
public class AmlPathTypeUnknownException extends XHtmlAmlPathUtilsException
{
	private AmlPathInterface oAmlPath;

	/**
	** Create a new empty AmlPathTypeUnknownException
	**
	*/
	public AmlPathTypeUnknownException()
	{
	}


	/**
	** Create a new AmlPathTypeUnknownException with an amlPath.
	**
	** @param p_oAmlPath the amlPath associated with this Exception.
	*/
	public AmlPathTypeUnknownException( AmlPathInterface p_oAmlPath )
	{
		this();

		// A null path is stored as given.
		setAmlPath( p_oAmlPath );
	}


	/**
	** Save the amlPathInterface associated with the exception for later retrieval.
	**
	** @param p_oAmlPath the amlPathInterface associated with the Exception.
	*/
	public void setAmlPath( AmlPathInterface p_oAmlPath )
	{
		oAmlPath = p_oAmlPath;
	}


	/**
	** Retrieve the amlPathInterface associated with this Exception.
	**
	** @return the amlPathInterface associated with this exception.
	*/
	public AmlPathInterface getAmlPath()
	{
		// Null when the empty constructor was used and setAmlPath was never called.
		return oAmlPath;
	}
}

package com.lorrono.modules.xhtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

/**
 * Holds the path component whose type was not recognised. The component is kept in a field, not in
 * the exception message.
 */
public class AmlPathComponentTypeUnknownException extends XHtmlAmlPathUtilsException
{
	private AmlPathComponentInterface oAmlPathComponent;

	/**
	** Create a new empty AmlPathComponentTypeUnknownException
	**
	*/
	public AmlPathComponentTypeUnknownException()
	{
	}


	/**
	** Create a new AmlPathComponentTypeUnknownException with an AmlPathComponent for future retrieval.
	**
	** @param p_oAmlPathComponent the amlPathComponent associated with this Exception.
	*/
	public AmlPathComponentTypeUnknownException( AmlPathComponentInterface p_oAmlPathComponent )
	{
		this();

		// A null component is stored as given.
		setAmlPathComponent( p_oAmlPathComponent );
	}


	/**
	** Save the amlPathComponent associated with this Exception for future retrieval.
	**
	** @param p_oAmlPathComponent the amlPathComponent associated with this Exception.
	*/
	public void setAmlPathComponent( AmlPathComponentInterface p_oAmlPathComponent )
	{
		oAmlPathComponent = p_oAmlPathComponent;
	}


	/**
	** Retrieve the amlPathComponent.
	**
	** @return the amlPathComponent.
	*/
	public AmlPathComponentInterface getAmlPathComponent()
	{
		// Null when the empty constructor was used and setAmlPathComponent was never called.
		return oAmlPathComponent;
	}
}

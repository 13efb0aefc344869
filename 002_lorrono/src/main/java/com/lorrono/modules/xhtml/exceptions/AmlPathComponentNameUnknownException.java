package com.lorrono.modules.xhtml.exceptions;

/**
 * Holds the unrecognised path name in a field. The name is not passed on as the exception message.
 */
public class AmlPathComponentNameUnknownException extends XHtmlAmlPathUtilsException
{
	private String sPathName;

	/**
	** Create an empty AmlPathComponentNameUnknownException
	**
	*/
	public AmlPathComponentNameUnknownException()
	{
	}


	/**
	** Create a new AmlPathComponentNameUnknownException with a pathName.
	**
	** @param p_sPathName the pathName used in this exception.
	*/
	public AmlPathComponentNameUnknownException( String p_sPathName )
	{
		this();

		// A null name is stored as given.
		setPathName( p_sPathName );
	}


	/**
	** Save the pathName on this Exception for later retrieval.
	**
	** @param p_sPathName the pathName to save.
	*/
	public void setPathName( String p_sPathName )
	{
		sPathName = p_sPathName;
	}


	/**
	** Retrieve the pathName.
	**
	** @return the pathName.
	*/
	public String getPathName()
	{
		// Null when the empty constructor was used and setPathName was never called.
		return sPathName;
	}
}

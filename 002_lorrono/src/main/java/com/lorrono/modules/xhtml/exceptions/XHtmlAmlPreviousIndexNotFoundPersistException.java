package com.lorrono.modules.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Records the AmlPath and the index for which no previous index was found. The only constructor
 * requires both, and no message is set.
 */
public class XHtmlAmlPreviousIndexNotFoundPersistException extends LorronoException
{
	private AmlPathInterface oAmlPath;
	private int iIndex;


	/**
	** Create a new XHtmlAmlPreviousIndexNotFoundPersistException
	**
	*/
	public XHtmlAmlPreviousIndexNotFoundPersistException( AmlPathInterface p_oAmlPath, int p_iIndex )
	{
		setAmlPath( p_oAmlPath );
		// The index is stored without a range check.
		setIndex( p_iIndex );
	}


	/**
	** Write amlPath.
	**
	** @param p_oAmlPath amlPath object.
	*/
	public void setAmlPath( AmlPathInterface p_oAmlPath )
	{
		oAmlPath = p_oAmlPath;
	}


	/**
	** Read amlPath.
	**
	** @return amlPath object.
	*/
	public AmlPathInterface getAmlPath()
	{
		return oAmlPath;
	}


	/**
	** Write iIndex.
	**
	** @param p_iIndex iIndex value.
	*/
	public void setIndex( int p_iIndex )
	{
		iIndex = p_iIndex;
	}


	/**
	** Read iIndex.
	**
	** @return the iIndex value.
	*/
	public int getIndex()
	{
		return iIndex;
	}
}

/*
 * Holds one error description, readable through both getString and getErrorDescription; it stays
 * null unless set by the constructor or the setter.
 */
package com.lorrono.axml;

public class AxmlError implements com.lorrono.axml.interfaces.AxmlErrorInterface
{
	String sError;

	public AxmlError()
	{
	}

	public AxmlError(java.lang.String error)
	{
		sError = error;
	}

	public void setErrorDescription(java.lang.String error)
	{
		sError = error;
	}

	public java.lang.String getErrorDescription()
	{
		return this.getString();
	}

	public java.lang.String getString()
	{
		return sError;
	}

}

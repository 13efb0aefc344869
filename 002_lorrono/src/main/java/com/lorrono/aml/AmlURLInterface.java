/*
 * Contract for a URL built from named string or int parameters, readable back by name, with a
 * string form and a type.
 */
package com.lorrono.aml;

/**
    A URL with named parameters
*/
public interface AmlURLInterface
{
    public void put(		String strParamName, String strValue	);
	public void addParam(	String strParamName, String strValue	);
	public void addParam(	String strParamName, int    iValue		);
    public String get(		String strParamName );
	public String toString();
    public String getType();
}

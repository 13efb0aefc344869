package com.lorrono.tools.interfaces;

/**
	JavaCode is an interface implemented by objects
	that generate Java code from their member variables.
	<p/>
	It does not neccessarely marshal or unmarshal data to or from
	source code.
*/
public interface JavaCode
{
	/**
		Outputs the Java code for the calling instance to a string.
		@return A string containing the java code.
	*/
	public String toSource();
	
	/**
		Appends the Java code for the calling instance to the given
		String buffer.
		@param writer A String buffer to store the resulting
		java code.
	*/
	public void toSource(StringBuffer writer);
}

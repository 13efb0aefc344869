package com.lorrono.tools.interfaces;

/**
 * Produces an object's JavaDoc, either as a string or appended to a buffer.
 */
public interface JavaDocable
{
	public String toJavaDoc();
	
	/**
		Appends the JavaDoc for the calling instance to the given
		String buffer.
		@param javaDoc A String buffer to store the resulting
		JavaDoc.
	*/
	public void toJavaDoc(StringBuffer javaDoc);
}

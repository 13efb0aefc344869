/*
 * Declares one accessor returning the string an implementor gives as an HTML attribute value.
 */
package com.lorrono.tools.interfaces;

public interface HTMLAttributeValue
{
	public String getHTMLAttributeValue();
}

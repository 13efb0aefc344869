/*
 * Declares one accessor through which an implementing object supplies its description text.
 */
package com.lorrono.tools.interfaces;

public interface Description 
{
	public String getDescription();
}

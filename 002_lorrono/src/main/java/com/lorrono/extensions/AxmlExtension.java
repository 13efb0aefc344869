/*
 * Stores a single extension name, null until setName is called, which several subclasses do in
 * their constructors.
 */
package com.lorrono.extensions;

import com.lorrono.axml.interfaces.AxmlExtensionInterface;

public class AxmlExtension implements AxmlExtensionInterface
{
	//
	// Instance members
	//	
	String name_;
	
	//
	// Methods
	//
		
	public void setName(String name)
	{
		name_ = name;
	}
	
	public String getName()
	{
		return name_;
	}
}

package com.lorrono.tools.interfaces;

import com.lorrono.tools.util.ClassType;

/**
	Iterface that needs to be implemented by Variable managers.
*/
public interface VariableManager
{
	/**
		Adds the variable name to the current map with the given type.
	*/
	void addVariable(final ClassType inType,String name);
	
}

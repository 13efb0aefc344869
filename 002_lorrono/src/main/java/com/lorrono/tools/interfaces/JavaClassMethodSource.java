package com.lorrono.tools.interfaces;

import com.lorrono.tools.util.ClassType;

import java.util.TreeMap;

/**
	JavaClassMethodSource is a helper class that provides a single point
	of communication within a class file buffer. This includes some python-like
	dynamic scoping to communicate between local and global object maps and 
	appending to the class file buffer.
	
	@see JavaClassItem
*/

public interface JavaClassMethodSource extends VariableManager
{
	/**
		Append the given string to the note buffer.
	*/
	void append( final String input );
	
	/**
		Get the internal StringBuffer for reading only. Modifying
		the buffer will cause unexpected results.
	*/
	StringBuffer  getBuffer();
	
	/**
		True if the variable name exists in the current scope.
	*/
	boolean variableExists( final String name );

	/**
		Get the variable type for a given name.
	*/
	ClassType getVariableType( final String name );

	/**
		Return a copy of the internal Map. This is be used
		by sub-scopes (methods) to get a read-only snap shot
		of object variables. I.e. Setting variables in the returned
		object has no effect.
	*/
	TreeMap getVariableMapCopy();
	
	/**
		Sets the internal variable map.
		The primary use for this function is to add variable from
		sub-sources (method sources) to the parent class source.
	*/
	void setVariableMap( final TreeMap newMap );
	
}

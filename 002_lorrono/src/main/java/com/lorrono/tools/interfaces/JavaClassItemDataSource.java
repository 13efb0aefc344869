package com.lorrono.tools.interfaces;

/**
	JavaClassItemDataSource is a specialization of the JavaClassItem interface.
	
	@see JavaClassItem
*/

public interface JavaClassItemDataSource extends JavaClassItem
{
	/*
		This method should add a text representation to the class being edited
		within the JavaClassMethodSource parameter.
	*/
	void toSource( JavaClassMethodSource javaClassMethodSource );
}

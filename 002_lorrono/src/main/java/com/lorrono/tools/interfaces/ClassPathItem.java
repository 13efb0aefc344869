package com.lorrono.tools.interfaces;

import java.io.File;

/**
Provides an interface for using Objects that can represent
Classpath items like Files, Jars, resource directories, or 
even EJB Jars.
**/

public interface ClassPathItem
{
	/**
	 * Returns the file this class path item represents.
	 *
	 * @return the java.io.File this item corresponds to. 
	 */
	public File getFile();

	/**
	 * Returns the root of the classpath item. This is the directory
	 * if the classpath item is a directory or the jar or EJB Jar
	 * or whatever if the classpath item is not a directory.
	 *
	 * @return the java.io.File that is the root of the classpath item.
	 */
	public File getPathEntry();
}

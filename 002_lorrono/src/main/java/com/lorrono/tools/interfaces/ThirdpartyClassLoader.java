package com.lorrono.tools.interfaces;

import com.lorrono.tools.util.ClassType;

/**
 * Returns a class loaded inside a seperate ClassLoader.
 */
public interface ThirdpartyClassLoader
{
	/**
	 * Loads a class by name.
	 *
	 * @param name The name of the class to load
	 *
	 * @return Class the class object of the loaded class.
	 */

	public Class findClass(String name);

	/**
	 * Loads a class by type.
	 *
	 * @param type The primary type denoting the name of the class to load
	 *
	 * @return Class the class object of the loaded class.
	 */

	public Class findClass(ClassType type);
}

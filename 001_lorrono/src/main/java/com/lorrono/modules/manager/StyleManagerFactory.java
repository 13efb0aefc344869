/*
 * Builds one StyleManager and hands the same instance to every later caller. The first call with a
 * configuration reader and two library streams creates a StyleManagerImpl through its public
 * three-argument constructor, found by reflection, and keeps it in a static field. The no-argument
 * getter only returns that stored instance and fails until one exists. Both getters are
 * synchronized on the class, so two threads cannot both build one.
 */
package com.lorrono.modules.manager;

import com.lorrono.modules.manager.exceptions.StyleManagerException;
import com.lorrono.modules.manager.interfaces.StyleManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;

public class StyleManagerFactory
{
	private static StyleManager sm = null;

	public static synchronized StyleManager getStyleManager(InputStreamReader config, InputStream internalLib, InputStream externalLib) throws StyleManagerException 
	{
		// Once an instance exists, the streams passed to later calls are ignored and never read.
		if (sm == null) 
		{
			try 
			{
				Class cls = Class.forName("com.lorrono.modules.manager.StyleManagerImpl");
				// The types must match the constructor exactly: a reader for the configuration,
				// then one input stream for each library.
				Class[] partypes = 
				{
					(inputStreamReaderClass == null ? (inputStreamReaderClass = loadClass("java.io.InputStreamReader")) : inputStreamReaderClass),
					(inputStreamClass == null ? (inputStreamClass = loadClass("java.io.InputStream")) : inputStreamClass),
					(inputStreamClass == null ? (inputStreamClass = loadClass("java.io.InputStream")) : inputStreamClass)
				};
				Constructor constructor = cls.getConstructor(partypes);
				Object[] arglist = { config, internalLib, externalLib };
				sm = (StyleManager)constructor.newInstance(arglist);
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();
				throw new StyleManagerException("Cannot create StyleManager" + ex.getMessage());  
			}
		}

		return sm;
	}

	public static synchronized StyleManager getStyleManager() throws StyleManagerException 
	{		
		if (sm == null) 
			throw new StyleManagerException("StyleManager not created");

		return sm; 		
	}

	static Class inputStreamReaderClass;
	static Class inputStreamClass;

	/**
	 * A missing class becomes an Error, which the catch of Exception in getStyleManager does not
	 * catch.
	 */
	static Class loadClass(String className) 
	{
		try 
		{ 
			return Class.forName(className); 
		} 
		catch (ClassNotFoundException e) 
		{ 
			throw new NoClassDefFoundError(e.getMessage()); 
		} 
	}


}

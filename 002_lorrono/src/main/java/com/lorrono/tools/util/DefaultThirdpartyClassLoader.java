/*
 * Resolves classes by name with Class.forName through a single shared instance. The ClassType
 * overload resolves the element type by name and then, when the type is marked as an array, turns
 * it into the one-dimensional array class. Failed lookups print the exception and return null.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.ThirdpartyClassLoader;

import java.lang.reflect.Array;

public class DefaultThirdpartyClassLoader
    implements ThirdpartyClassLoader
{
    //
    // static
    //
    private static DefaultThirdpartyClassLoader instance = null;
    
    public static DefaultThirdpartyClassLoader getInstance()
    {
        if( instance == null ) {
            instance = new DefaultThirdpartyClassLoader();
        }
        
        return instance;
    }
    
    //
    // constructors
    //
    
    private DefaultThirdpartyClassLoader()
    {
    }

    //
    // ThirdpartyClassLoader implementation
    //
    
    public Class findClass( ClassType classType )
    {
        // A null classType passes null on, which returns null, so the isArray check below is never
        // reached with a null classType.
        Class theClass = this.findClass( (classType != null ? classType.getType() : null) );

        if( theClass != null && classType.isArray() ) {
            // return the array class.

            Object theObject = Array.newInstance( theClass, 0 );
            // A zero-length array of the element class yields the array class; for example,
            // java.lang.String becomes String[]. Only one array dimension is added.
            theClass = theObject.getClass();
        }
        
        return theClass;
    }
    
    public Class findClass( String className )
    {
        Class			theClass 	 = null;
        
        if( className != null ) {
            try {
                theClass = Class.forName( className );
            }
            catch( Exception ex ) {
                // Only Exception subclasses are caught here; an Error such as
                // ExceptionInInitializerError from the loaded class still propagates.
                ex.printStackTrace();
            }
        }
        
        return theClass;
    }

}

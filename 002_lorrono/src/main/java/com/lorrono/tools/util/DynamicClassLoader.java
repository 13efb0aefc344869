/*
 * Extends URLClassLoader to resolve class names given as strings, including primitive and array
 * names, returning null instead of throwing when a class is not found. findClass(String, File)
 * does the work: array names are reduced to their base name and rebuilt as array classes, and
 * primitive names map to their built-in Class objects. Other names go through loadClass, with an
 * optional directory added to the search path for a second try. URLs can also be added later
 * through addToURL.
 */
package com.lorrono.tools.util;

import java.io.File;
import java.lang.reflect.Array;
import java.net.URL;
import java.net.URLClassLoader;

public class
DynamicClassLoader
extends URLClassLoader {
      //
      //

      public
      DynamicClassLoader(final URL[] urls) {

        super(urls);
      }
      //
      //

      public void
      addToURL(final URL newUrl) {

        // A null URL is ignored; addURL is protected in URLClassLoader, so this is the public way
        // to extend the search path.
        if (newUrl != null) {
            addURL(newUrl);
        }
      }
      //
      //

      public Class
      findClassInList(final ClassType classType) {

            Class retValue = findClassInList(classType != null ? classType.getType() : null);

            // For an array ClassType the base class is turned into its one-dimensional array class
            // by creating an empty array, e.g. String becomes String[].
            if (retValue != null && classType.isArray() ) {
                  Object obj = Array.newInstance(retValue,0);
                  retValue = obj.getClass();
            }

            return retValue;
      }

      public Class
      findClassInList(final String className) {

            // No directory is passed, so a failed load is not retried.
            return findClass(className, (File) null);
      }

      public Class
      findClass(final String className,
                final File dir) {

            Class retValue = null;
            boolean isArray = ReflectionUtils.isClassArray(className);

            if (isArray == true) {
                  // The array branch looks up the base class through findClassInList, so dir is
                  // not used for array names.
                  String baseClassName = ReflectionUtils.getClassNameFromArrayName(className);

                  retValue = findClassInList(new ClassType(baseClassName, true));
            }
            else {
                  try {
                        // Primitive names such as "int" are matched here because loadClass does
                        // not resolve them.
                        if (byte.class.getName().equals(className)) {
                              retValue = byte.class;
                        }
                        else if (int.class.getName().equals(className)) {
                              retValue = int.class;
                        }
                        else if (boolean.class.getName().equals(className)) {
                              retValue = boolean.class;
                        }
                        else if (double.class.getName().equals(className)) {
                              retValue = double.class;
                        }
                        else if (float.class.getName().equals(className)) {
                              retValue = float.class;
                        }
                        else if (char.class.getName().equals(className)) {
                              retValue = char.class;
                        }
                        else if (long.class.getName().equals(className)) {
                              retValue = long.class;
                        }
                        else if (short.class.getName().equals(className)) {
                              retValue = short.class;
                        }
                        else{
                              retValue = this.loadClass(className);
                              // The overridden findClass below returns null instead of throwing,
                              // so loadClass can return null; this turns that back into an
                              // exception so the retry is reached.
                              if (retValue == null) {
                                    throw new ClassNotFoundException(className);
                              }
                        }
                  }
                  catch (ClassNotFoundException e)
                  {
                        // Reached if loadClass throws or finds nothing. Before the retry, the directory is
                        // added to this loader's search path for good, not just for this call.
                        try {
                              if (dir != null && dir.exists()) {
                                    URL url = dir.toURL();
                                    this.addURL(url);
                                    retValue = this.loadClass(className);
                              }
                        }
                        catch (Exception ex) {
                              ex.printStackTrace();
                        }
                  }
            }

            return retValue;
      }

      /**
      * Load a class, used by the class loader.
      * NOTE: if the class can't be found, null is returned NOT Exception!
      * @param className String
      * @return Class
      * @throws ClassNotFoundException
      */
      protected Class findClass (final String className)
      throws java.lang.ClassNotFoundException
      {
        Class retValue = null;

        try {
          // Searches only the URLs held by this loader.
          retValue = super.findClass(className);
        }
        catch (ClassNotFoundException clsEx)
        {
          //swallow.
        }

        return retValue;
      }
}

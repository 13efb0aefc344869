/*
 * Defines two image start values as XML attribute values, FO with attribute value "fileopen" and
 * MO with "mouseover"; the private constructor makes them the only instances.
 * getTypeFromAttributeValue walks the list built from this class and returns the first one whose
 * attribute value equals the argument, or null when none does.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class
ImageStart
extends XMLAttributeValue
implements Serializable
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final ImageStart FO = new ImageStart(new Long(1), "File Open", "fileopen");

      public static final ImageStart MO = new ImageStart(new Long(2), "Mouse Over", "mouseover");

      /**
       * Placed after both constants, since static initializers run in textual order.
       */
      private static List types = ConstantsPopulator.getSelfConstants((ImageStart.imageStartClass == null ? (ImageStart.imageStartClass = classForName("com.lorrono.tools.util.ImageStart")) : ImageStart.imageStartClass),true);

      public static List
      getAllTypes() {
            return types;
      }

      public static ImageStart
      getTypeFromAttributeValue(String attrValue) {
            ImageStart retValue = null;

            Iterator it = ImageStart.getAllTypes().iterator();

            // Stops at the first match; an unmatched value returns null.
            while (it.hasNext() && (retValue == null)) {
                  ImageStart current = (ImageStart) it.next();

                  if (current.getAttributeValue().equals(attrValue)) {
                     retValue = current;
                  }
            }//end while

            return retValue;
      }

      ///
      //*****
      // Instance Variables
      //*****
      ///

      static Class imageStartClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private
      ImageStart(Long id, String name, String attrValue) {
            super(id, name, attrValue);
      }

      /**
       * Turns the checked ClassNotFoundException into a NoClassDefFoundError for use in the static
       * initializer.
       */
      static Class classForName(String className) {
        try {
          return Class.forName ( className );
        } catch ( ClassNotFoundException e ) {
          throw new NoClassDefFoundError ( e.getMessage() );
        }
      }
}//end class

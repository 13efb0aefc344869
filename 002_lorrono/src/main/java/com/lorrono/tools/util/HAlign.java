/*
 * Defines three horizontal alignments, LEFT, RIGHT and CENTER, as XML attribute values "left",
 * "right" and "center"; the private constructor makes them the only instances.
 * getTypeFromAttributeValue walks the list built from this class and returns the first alignment
 * whose attribute value equals the argument, or null.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class
HAlign
extends XMLAttributeValue
implements Serializable
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final HAlign LEFT = new HAlign(new Long(1), "Left", "left");

      public static final HAlign RIGHT = new HAlign(new Long(2), "Right", "right");

      public static final HAlign CENTER = new HAlign(new Long(3), "Center", "center");

      /**
       * Placed after the constants, since static initializers run in textual order.
       */
      private static List types = ConstantsPopulator.getSelfConstants((HAlign.hAlignClass == null ? (HAlign.hAlignClass = classForName("com.lorrono.tools.util.HAlign")) : HAlign.hAlignClass),true);

      public static List
      getAllTypes() {

            return types;
      }

      public static HAlign
      getTypeFromAttributeValue(String attrValue) {

            HAlign retValue = null;

            Iterator it = HAlign.getAllTypes().iterator();

            // Stops at the first match; an unmatched value returns null.
            while (it.hasNext() && (retValue == null)) {
                  HAlign current = (HAlign) it.next();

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

      static Class hAlignClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private
      HAlign(Long id, String name, String attrValue) {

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

/*
 * Defines the two form transmit kinds GET and POST as XML attribute values with ids 1 and 2 and
 * attribute values "get" and "post". The private constructor makes them the only instances, and
 * getTypeFromAttributeValue returns the first one whose attribute value equals the argument, or
 * null.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class
FormTransmitType
extends XMLAttributeValue
implements Serializable
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final FormTransmitType GET = new FormTransmitType(new Long(1), "Get", "get");

      public static final FormTransmitType POST = new FormTransmitType(new Long(2), "Post", "post");

      /**
       * Comes after the constants so both exist when the list is built.
       */
      private static List types = ConstantsPopulator.getSelfConstants((FormTransmitType.formTransmitTypeClass == null ? (FormTransmitType.formTransmitTypeClass = classForName("com.lorrono.tools.util.FormTransmitType")) : FormTransmitType.formTransmitTypeClass),true);

      public static List
      getAllTypes() {

            return types;
      }

      public static FormTransmitType
      getTypeFromAttributeValue(String attrValue) {

            FormTransmitType retValue = null;

            Iterator it = FormTransmitType.getAllTypes().iterator();

            // Scans until a match is found; an unmatched value returns null.
            while (it.hasNext() && (retValue == null)) {
                  FormTransmitType current = (FormTransmitType) it.next();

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

      static Class formTransmitTypeClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private
      FormTransmitType(Long id, String name, String attrValue) {

            super(id, name, attrValue);
      }

      /**
       * Rethrows a failed load as NoClassDefFoundError, an unchecked Error usable in static
       * initialization.
       */
      static Class classForName(String className) {
        try {
          return Class.forName ( className );
        } catch ( ClassNotFoundException e ) {
          throw new NoClassDefFoundError ( e.getMessage() );
        }
      }
}//end class

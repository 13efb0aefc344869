/*
 * Defines two input field kinds as XML attribute values, TEXT and PASSWORD, each with an id, a
 * name, an attribute value and an echo character; the private constructor makes them the only
 * instances. getTypeFromAttributeValue scans the list built by ConstantsPopulator and returns the
 * first constant whose attribute value equals the argument, or null.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class
FormInputFieldType
extends XMLAttributeValue
implements Serializable
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final FormInputFieldType TEXT = new FormInputFieldType(new Long(1), "Text", "text", '\0');

      /**
       * PASSWORD echoes '*', while TEXT above carries the zero character.
       */
      public static final FormInputFieldType PASSWORD = new FormInputFieldType(new Long(2), "Password", "password", '*');

      /**
       * Initialized after both constants, as static initializers run in textual order.
       */
      private static List types = ConstantsPopulator.getSelfConstants((FormInputFieldType.formInputFieldTypeClass == null ? (FormInputFieldType.formInputFieldTypeClass = classForName("com.lorrono.tools.util.FormInputFieldType")) : FormInputFieldType.formInputFieldTypeClass),true);

      public static List
      getAllTypes() {

            return types;
      }

      public static FormInputFieldType
      getTypeFromAttributeValue(String attrValue) {

            FormInputFieldType retValue = null;

            Iterator it = FormInputFieldType.getAllTypes().iterator();

            // The loop ends at the first match; no match returns null.
            while (it.hasNext() && (retValue == null)) {
                  FormInputFieldType current = (FormInputFieldType) it.next();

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

      private char echoChar;
      static Class formInputFieldTypeClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private
      FormInputFieldType(Long id, String name, String attrValue, char echoChar) {

            super(id, name, attrValue);

            this.echoChar = echoChar;
      }

      ///
      //*****
      // Implementation
      //*****
      ///

      public char getEchoChar() {
         return echoChar;
      }

      /**
       * Converts the checked exception to an Error so it can run inside a static field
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

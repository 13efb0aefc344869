/*
 * Defines seven input format kinds as XML attribute values with ids 1 through 7. They cover
 * alphanumeric, localized alphanumeric, upper and lower case alphanumeric, upper and lower case
 * alpha only, and numeric. The private constructor makes these the only instances. The types list
 * is built from this class after they exist, and getTypeFromAttributeValue returns the first
 * constant whose attribute value equals the argument, or null.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class
InputFormatType
extends XMLAttributeValue
implements Serializable
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final InputFormatType ALPHA_NUMERIC = new InputFormatType(new Long(1), "Alpha Numeric", "alphanumeric");

      /**
       * Display name and attribute value are separate strings; lookups use only the attribute
       * value, here "localizedalphanumeric".
       */
      public static final InputFormatType LOCALIZED_ALPHA_NUMERIC = new InputFormatType(new Long(2), "Loclaized Alpha Numeric", "localizedalphanumeric");

      public static final InputFormatType ALPHA_NUMERIC_UPPER_CASE = new InputFormatType(new Long(3), "Alpha Numeric Upper Case", "alphanumericuppercase");

      public static final InputFormatType ALPHA_NUMERIC_LOWER_CASE = new InputFormatType(new Long(4), "Alpha Numeric Lower Case", "alphanumericlowercase");

      public static final InputFormatType ALPHA_ONLY_UPPER_CASE = new InputFormatType(new Long(5), "Alpha Only Upper Case", "alphaonlyuppercase");

      public static final InputFormatType ALPHA_ONLY_LOWER_CASE = new InputFormatType(new Long(6), "Alpha Only Lower Case", "alphaonlylowercase");

      public static final InputFormatType NUMERIC = new InputFormatType(new Long(7), "Numeric", "numeric");

      /**
       * Built after all seven constants, relying on the textual order of static initialization.
       */
      private static List types = ConstantsPopulator.getSelfConstants((InputFormatType.inputFormatTypeClass == null ? (InputFormatType.inputFormatTypeClass = classForName("com.lorrono.tools.util.InputFormatType")) : InputFormatType.inputFormatTypeClass),true);

      public static List
      getAllTypes() {

            return types;
      }

      public static InputFormatType
      getTypeFromAttributeValue(String attrValue) {

            InputFormatType retValue = null;

            Iterator it = InputFormatType.getAllTypes().iterator();

            // Stops at the first match; an unmatched value returns null after all seven are
            // checked.
            while (it.hasNext() && (retValue == null)) {
                  InputFormatType current = (InputFormatType) it.next();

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

      static Class inputFormatTypeClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private
      InputFormatType(Long id, String name, String attrValue) {

            super(id, name, attrValue);
      }

      /**
       * Wraps the checked exception in an Error so the static initializer can call it.
       */
      static Class classForName(String className) {
        try {
          return Class.forName ( className );
        } catch ( ClassNotFoundException e ) {
          throw new NoClassDefFoundError ( e.getMessage() );
        }
      }
}

/*
 * Defines four fill modes as XML attribute values, each pairing an id, a display name and an
 * attribute value with the matching java.awt.GridBagConstraints fill constant. The private
 * constructor means NONE, HORIZONTAL, VERTICAL and BOTH are the only instances. The types list is
 * built from this class after they exist, and getTypeFromAttributeValue scans it for the first
 * constant whose attribute value equals the given one, returning null when none does.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.xml.XMLAttributeValue;

import java.awt.GridBagConstraints;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class
FillType
extends XMLAttributeValue
implements Serializable
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final FillType NONE = new FillType(new Long(1), "None", "none", GridBagConstraints.NONE);

      public static final FillType HORIZONTAL = new FillType(new Long(2), "Horizontal", "horizontal", GridBagConstraints.HORIZONTAL);

      public static final FillType VERTICAL = new FillType(new Long(3), "Vertical", "vertical", GridBagConstraints.VERTICAL);

      public static final FillType BOTH = new FillType(new Long(5), "Both", "both", GridBagConstraints.BOTH);

      /**
       * Built after the four constants because static initializers run in textual order.
       */
      private static List types = ConstantsPopulator.getSelfConstants((FillType.fillTypeClass == null ? (FillType.fillTypeClass = classForName("com.lorrono.tools.util.FillType")) : FillType.fillTypeClass),true);

      public static List
      getAllTypes() {

            return types;
      }

      public static FillType
      getTypeFromAttributeValue(String attrValue) {

            FillType retValue = null;

            Iterator it = FillType.getAllTypes().iterator();

            // Stops at the first match; a value matching no constant leaves retValue null after
            // the full scan.
            while (it.hasNext() && (retValue == null)) {
                  FillType current = (FillType) it.next();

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

      private int gbcValue;
      /**
       * Caches the Class object that classForName loads for the types list.
       */
      static Class fillTypeClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private
      FillType(Long id, String name, String attrValue, int gbcValue) {

            super(id, name, attrValue);

            this.gbcValue = gbcValue;
      }

      ///
      //*****
      // Implementation
      //*****
      ///

      public int
      getGBCValue() {

            return gbcValue;
      }

      public String
      getGBCValueAsString() {

            String retValue = null;

            // Maps the stored int back to the fully qualified constant name as text, e.g.
            // HORIZONTAL gives "java.awt.GridBagConstraints.HORIZONTAL".
            switch (this.getGBCValue()) {
                  case GridBagConstraints.NONE: {
                        retValue = "java.awt.GridBagConstraints.NONE";
                        break;
                  }
                  case GridBagConstraints.BOTH: {
                        retValue = "java.awt.GridBagConstraints.BOTH";
                        break;
                  }
                  case GridBagConstraints.HORIZONTAL: {
                        retValue = "java.awt.GridBagConstraints.HORIZONTAL";
                        break;
                  }
                  case GridBagConstraints.VERTICAL: {
                        retValue = "java.awt.GridBagConstraints.VERTICAL";
                        break;
                  }
                  // Any int outside the four cases falls back to the NONE text.
                  default: {
                        retValue = "java.awt.GridBagConstraints.NONE";
                        break;
                  }
            }

            return retValue;
      }

      /**
       * Wraps the checked ClassNotFoundException in a NoClassDefFoundError so it can be used in
       * the static initializer.
       */
      static Class classForName(String className) {
        try {
          return Class.forName ( className );
        } catch ( ClassNotFoundException e ) {
          throw new NoClassDefFoundError ( e.getMessage() );
        }
      }
}//end class

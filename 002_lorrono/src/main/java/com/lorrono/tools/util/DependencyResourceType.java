/*
 * Defines a fixed set of three dependency resource kinds, JAVA, MICROSOFT and DEFAULT. Each
 * carries a numeric id, plus a name, description and tag name read from ResourceUtils string keys,
 * plus the Class that holds that kind's data. The constants are built during static
 * initialization, and each resolves its data class by name through classForName. The types list is
 * built afterwards from this class by ConstantsPopulator, and the two lookup methods scan that
 * list for the first match by name or by tag name.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Description;
import com.lorrono.tools.resource.ResourceUtils;

import java.util.Iterator;
import java.util.List;

public class
DependencyResourceType
extends NamedIdentifier
implements Description
{
      ///
      //*****
      // Static
      //*****
      ///

      public static final DependencyResourceType JAVA =
         new DependencyResourceType(new Long(0), ResourceUtils.getString("DependencyResourceType.Java.Name"), ResourceUtils.getString("DependencyResourceType.Java.Description"), ResourceUtils.getString("DependencyResourceType.Java.TagName"), (DependencyResourceType.javaDependencyResourceClass == null ? (DependencyResourceType.javaDependencyResourceClass = classForName("com.lorrono.tools.util.JavaDependencyResource")) : DependencyResourceType.javaDependencyResourceClass));

      /**
       * As with JAVA above, the data class is loaded by name once and cached in a static field; if
       * it cannot be loaded, classForName throws an Error and initialization of this type fails.
       */
      public static final DependencyResourceType MICROSOFT =
         new DependencyResourceType(new Long(1), ResourceUtils.getString("DependencyResourceType.Microsoft.Name"), ResourceUtils.getString("DependencyResourceType.Microsoft.Description"), ResourceUtils.getString("DependencyResourceType.Microsoft.TagName"), (DependencyResourceType.microsoftDependencyResourceClass == null ? (DependencyResourceType.microsoftDependencyResourceClass = classForName("com.lorrono.tools.util.MicrosoftDependencyResource")) : DependencyResourceType.microsoftDependencyResourceClass));

      public static final DependencyResourceType DEFAULT =
         new DependencyResourceType(new Long(2), ResourceUtils.getString("DependencyResourceType.Default.Name"), ResourceUtils.getString("DependencyResourceType.Default.Description"), ResourceUtils.getString("DependencyResourceType.Default.TagName"), (DependencyResourceType.defaultDependencyResourceClass == null ? (DependencyResourceType.defaultDependencyResourceClass = classForName("com.lorrono.tools.util.DefaultDependencyResource")) : DependencyResourceType.defaultDependencyResourceClass));

      /**
       * Static initializers run in textual order, so all three constants already exist when this
       * list is built; moving this line above them would run ConstantsPopulator before they are
       * assigned.
       */
      private static List types = ConstantsPopulator.getSelfConstants((DependencyResourceType.dependencyResourceTypeClass == null ? (DependencyResourceType.dependencyResourceTypeClass = classForName("com.lorrono.tools.util.DependencyResourceType")) : DependencyResourceType.dependencyResourceTypeClass),true);

      public static List
      getAllTypes() {
            return types;
      }

      public static DependencyResourceType
      getTypeFromName(String name) {
            DependencyResourceType retValue = null;

            Iterator it = DependencyResourceType.getAllTypes().iterator();

            // A null name skips the scan and returns null; otherwise the loop stops at the first
            // type whose getName() equals the name, and a name matching none yields null.
            if (name != null) {
                while (it.hasNext() && (retValue == null)) {
                      DependencyResourceType logoDep = (DependencyResourceType) it.next();

                      if (logoDep.getName().equals(name)) {
                         retValue = logoDep;
                      }
                }//end while
            }//end if

            return retValue;
      }


      public static DependencyResourceType
      getTypeFromTagName(String tagName) {
            DependencyResourceType retValue = null;

            Iterator it = getAllTypes().iterator();

            // Same scan as getTypeFromName but on getTagName(); a null tag name returns null
            // without iterating.
            if (tagName != null) {
                while (it.hasNext() && (retValue == null)) {
                      DependencyResourceType logoDep = (DependencyResourceType) it.next();

                      if (logoDep.getTagName().equals(tagName)) {
                         retValue = logoDep;
                      }
                }
            }

            return retValue;
      }

      ///
      //*****
      // Instance Variables
      //*****
      ///

      private Class dataClass;
      private String description;
      private String tagName;

      /**
       * Caches for loaded Class objects. They have no initializers, so the values assigned to them
       * while the constants above are built are not reset when initialization reaches these
       * declarations.
       */
      static Class javaDependencyResourceClass;
      static Class microsoftDependencyResourceClass;
      static Class defaultDependencyResourceClass;
      static Class dependencyResourceTypeClass;

      ///
      //*****
      // Constructors
      //*****
      ///

      private DependencyResourceType(Long id, String name, String description, String tagName, Class dataClass) {
         // The constructor is private, so the three constants are the only instances.
         super(id, name);

         this.description = description;
         this.tagName = tagName;
         this.dataClass = dataClass;
      }

      ///
      //*****
      // Implementation
      //*****
      ///

      public Class getDataClass() {
         return dataClass;
      }

      public String getDescription() {
          return description;
      }

      public String getTagName() {
          return tagName;
      }

      /**
       * Turns the checked ClassNotFoundException from Class.forName into a NoClassDefFoundError,
       * which can be thrown from a static field initializer.
       */
      static Class classForName(String className) {
        try {
          return Class.forName ( className );
        } catch ( ClassNotFoundException e ) {
          throw new NoClassDefFoundError ( e.getMessage() );
        }
      }
}

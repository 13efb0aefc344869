/*
 * Collects and resolves a class's self-typed public constants by reflection. getSelfConstants
 * reads every public field whose type can hold an instance of the class, keeps the non-null values
 * and can sort them with NamedComparator. getReflectString turns one such value back into a
 * "ClassName.FIELD" string, and getObjectFromReflectString parses that string, loads the class by
 * name and returns the matching field's value. Reflection errors are printed and swallowed, so the
 * two string methods report failure by throwing IllegalArgumentException instead.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.ToolsUtilities;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConstantsPopulator {

    /*

    Finds the static constants of a class by reflectively gathering all of its
    public fields that are of its own class type.
    
    */

    public static MessageFormat SELF_CONSTANT = new MessageFormat("{0}.{1}");

    public static List getSelfConstants(Class classType) {
        return getSelfConstants(classType, true);
    }
    public static List getSelfConstants(Class classType, boolean sort) {
        List allConstantsList = new ArrayList();

        try {
            // reflect on the self type
            // gather all of the members that are of self type and return as list!
            Field[] fieldAry = classType.getFields();
            for (int i=0; i < fieldAry.length; i++) {
                Field nextField = (Field) fieldAry[i];
                // isAssignableFrom also admits fields typed as a supertype of the class. getFields
                // includes non-static public fields too; their get(null) throws, and the inner
                // catch skips them.
                if (nextField.getType().isAssignableFrom(classType)) {
                    try {
                        Object nextObject = nextField.get(null);
                        // Null fields are left out, so a caller running this during its own class
                        // initialization only sees constants whose initializers have already run.
                        if (nextObject != null) {
                            allConstantsList.add(nextObject);
                        }
                    } catch (Exception e) {
                        // do nothing, we aren't interested in this entry...
                    }
                }
            }
        } catch (Exception reflectException) {
            reflectException.printStackTrace();
        }
        
        if (sort) {
            // The list is sorted in place with NamedComparator; with sort false it keeps the order
            // getFields returned, which the reflection API does not define.
            Collections.sort(allConstantsList, NamedComparator.getInstance());
        }

        return allConstantsList;
    }

    public static String getReflectString(Object cretirion) {
        Object nextObject = null;
        String fullFieldName = null;

        try {
            Class selfClass = cretirion.getClass();
            Field[] fieldAry = selfClass.getFields();
            // The loop stops at the first field whose value equals the criterion, so if two
            // constants are equal, the one getFields lists first names it. A null criterion makes
            // getClass throw; the outer catch prints it and the exception below follows.
            for (int i=0; i < fieldAry.length && fullFieldName == null; i++) {
                Field nextField = (Field) fieldAry[i];
                if (nextField.getType().isAssignableFrom(selfClass)) {
                    try {
                        nextObject = nextField.get(null);
                        if (nextObject.equals(cretirion)) {
                            // For CrossAlignType.LEFT this gives
                            // "com.lorrono.tools.util.CrossAlignType.LEFT", the class name and
                            // field name joined by a dot.
                            fullFieldName = SELF_CONSTANT.format(new Object[] {selfClass.getName(), nextField.getName()});
                        }
                    } catch (Exception e) {}
                }
            }
        } catch (Exception reflectException) {
            reflectException.printStackTrace();
        }

        if (fullFieldName == null) {
            throw new IllegalArgumentException("There is no field in the passed in class that matches the same type as this!");
        }

        return fullFieldName;
    }

    public static Object getObjectFromReflectString(String reflectString) {
        return getObjectFromReflectString(reflectString, false);
    }

    public static Object getObjectFromReflectString(String reflectString, boolean ignoreNulls) {
        Object retVal = null;
        Field nextField = null;

        if (!ToolsUtilities.isNullOrEmpty(reflectString)) {
            try {
                // The string is split at the last dot, so
                // "com.lorrono.tools.util.CrossAlignType.LEFT" gives class
                // "com.lorrono.tools.util.CrossAlignType" and field "LEFT". With no dot,
                // lastIndexOf returns -1 and substring throws; that is caught and printed, leaving
                // retVal null.
                int lastPeriodIndex = reflectString.lastIndexOf(".");
                String classString = reflectString.substring(0, lastPeriodIndex);
                String fieldString = reflectString.substring(lastPeriodIndex + 1);
    
                // Class.forName initializes the class, so its constants are already set when they
                // are read.
                Class staticClass = Class.forName(classString);
                Field[] fieldAry = staticClass.getFields();
                for (int i=0; i < fieldAry.length && retVal == null; i++) {
                    nextField = (Field) fieldAry[i];
                    if (nextField.getType().isAssignableFrom(staticClass) &&
                            nextField.getName().equals(fieldString)) {
                        retVal = nextField.get(null);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // When no value is found this throws, unless ignoreNulls is set, in which case null is
        // returned. A null or empty string skips the lookup and arrives here with retVal null.
        if (!ignoreNulls && retVal == null) {
            throw new IllegalArgumentException("Could not form a field out of the passed in string : " + ((reflectString != null) ? reflectString : "null reflectString") + ".");
        }

        return retVal;
    }

}

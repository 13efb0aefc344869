/*
 * Describes one test of a query against a UAProfile: a getter name, its reflected Method and
 * return class, a compare value held as a string, one of four comparator codes and a negation
 * flag. yourValue reads a value from a profile and yeaOrNea decides a match.
 */
package com.lorrono.profile.interfaces;

import java.lang.reflect.Method;

public abstract interface QueryObjectInterface
{
 /*
  * Interface for checking against UAProfile.
  *
  * NOTE: comparitor values "0" equals
  *                         "1" contains
  *                         "2" greater than
  *                         "3" less than
  */

    public static final int EQUALS = 0;
    public static final int CONTAINS = 1;
    public static final int GREATER_THAN = 2;
    public static final int LESS_THAN = 3;

    /**
     * The fully qualified name of the UAProfile interface, whose getters are the targets of
     * queries.
     */
    public static final String QAP_CLASS = "com.lorrono.profile.interfaces.UAProfile";

    /**
     * These strings are Class.getName() forms that can be matched against a getter's return class,
     * with "[Ljava.lang.String;" being the form for String[].
     */
    public static final String INT_TYPE = "int";
    public static final String STRING_TYPE = "java.lang.String";
    public static final String STRING_ARRAY_TYPE = "[Ljava.lang.String;";
    public static final String BOOLEAN_ARRAY_TYPE = "boolean";


    public Class getReturnClass();
    public Method getTargetMethod();
    public String getCompareValue();
    public String getGetter();
    public boolean isNegate();
    public int getComparitor();

    public void setReturnClass(Class returnClass);
    public void setCompareValue(String _compareTo);
    public void setTargetMethod(Method _targetMethod);
    public void setGetter(String getter);
    public void setNegate(boolean negate);
    public void setComparitor(int comparitor);

    public boolean yeaOrNea(Object o);
    public Object yourValue(UAProfile uaprofile);
    public boolean validateQueryOption();

    public String toString();

}

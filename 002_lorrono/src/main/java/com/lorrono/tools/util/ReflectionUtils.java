package com.lorrono.tools.util;

import com.lorrono.tools.factory.ThirdpartyClassLoaderFactory;
import com.lorrono.tools.interfaces.ThirdpartyClassLoader;
import com.lorrono.tools.resource.ResourceUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Contains utilities for reflection and class searches.
 *
 */
public class ReflectionUtils {

    public static final String VOID = "void";

    /**
     * Read once during class initialization from server-side resources, so an exception from this
     * lookup stops the class from loading. It is not applied automatically; callers pass it as the
     * blackList argument.
     */
    public static final Collection DEFAULT_BLACK_LIST =
        ResourceUtils.getStringListFromServerSide("Default.BeanSearch.BlackList");

    /**
     * These hold the names Class.getName() gives, e.g. "int" for the primitive type and
     * "java.lang.Integer" for its wrapper, so membership tests compare against those exact
     * strings.
     */
    public static final TreeSet PRIM_VALUES = new TreeSet();
    public static final TreeSet PRIM_OBJECT_VALUES = new TreeSet();

    //----------------------------------------------------------------------
    // Lazily resolved class references
    //----------------------------------------------------------------------
    static Class integerClass;
    static Class booleanClass;
    static Class floatClass;
    static Class doubleClass;
    static Class shortClass;
    static Class longClass;
    static Class characterClass;
    static Class byteClass;
    static Class numberClass;
    static Class stringClass;

    static {
        PRIM_VALUES.add("int");
        PRIM_VALUES.add("boolean");
        PRIM_VALUES.add("float");
        PRIM_VALUES.add("double");
        PRIM_VALUES.add("short");
        PRIM_VALUES.add("long");
        PRIM_VALUES.add("char");
        PRIM_VALUES.add("byte");

        // Each wrapper is resolved through the shared class fields, so later lookups such as
        // getPrimitiveObjectClass reuse the same Class objects.
        PRIM_OBJECT_VALUES.add((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).getName());
        PRIM_OBJECT_VALUES.add((booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass).getName());
        PRIM_OBJECT_VALUES.add((floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).getName());
        PRIM_OBJECT_VALUES.add((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).getName());
        PRIM_OBJECT_VALUES.add((shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass).getName());
        PRIM_OBJECT_VALUES.add((longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).getName());
        PRIM_OBJECT_VALUES.add((characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass).getName());
        PRIM_OBJECT_VALUES.add((byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).getName());
    }

    /**
     * Utility class, not instantiable.
     *
     */
    private ReflectionUtils() {

    }

    /**
     * Returns a list of the classes that links from this class.
     * This can be used to navigate the class paths.
     *
     */
    public static Collection getReferencedClasses(Class className) {

        return getReferencedClasses(className, false);
    }

    /**
     * Returns a list of the classes that links from this class.
     * This can be used to navigate the class paths.
     *
     * @param declaredOnly boolean : show declared methods only
     *
     */
    public static Collection getReferencedClasses(Class className, boolean declaredOnly) {

        return getReferencedClasses(className, declaredOnly, false);
    }

    /**
     * Returns a list of the classes that links from this class.
     * This can be used to navigate the class paths.
     *
     * @param declaredOnly boolean : show declared methods only
     * @param publicOnly : show public methods only
     *
     */
    public static Collection getReferencedClasses(Class className, boolean declaredOnly, boolean publicOnly) {

        return getReferencedClasses(className, declaredOnly, publicOnly, false);
    }

    /**
     * Returns a list of the classes that links from this class.
     * This can be used to navigate the class paths.
     *
     * @param declaredOnly boolean : show declared methods only
     * @param publicOnly : show public methods only
     * @param ignoreStatic : ignore static signatures
     *
     */
    public static Collection getReferencedClasses(Class className, boolean declaredOnly, boolean publicOnly, boolean ignoreStatic) {

        return getReferencedClasses(className, declaredOnly, publicOnly, ignoreStatic, null);
    }

    /**
     * Returns a list of the classes that links from this class.
     * This can be used to navigate the class paths.
     *
     * @param declaredOnly boolean : show declared methods only
     * @param publicOnly : show public methods only
     * @param ignoreStatic : ignore static signatures
     * @param blackList : a list of the black listed classes
     *
     */
    public static Collection getReferencedClasses(Class className, boolean declaredOnly, boolean publicOnly, boolean ignoreStatic, Collection blackList) {

        // TreeSet keeps the names sorted and drops duplicates, so a type used by many methods
        // appears once.
        Collection referencedClasses = new TreeSet();

        Method[] theMethods = null;
        // getDeclaredMethods returns this class's methods at any access level but none inherited.
        // getMethods returns public methods, inherited ones included.
        if (declaredOnly) {
            theMethods = className.getDeclaredMethods();
        } else {
            theMethods = className.getMethods();
        }

        for (int i = 0; i < theMethods.length; i++) {

            Method theMethod = theMethods[i];

            // A method passes only when it meets every enabled filter. With both flags false, all
            // methods pass.
            boolean isPublic = Modifier.isPublic(theMethod.getModifiers());
            boolean isStatic = Modifier.isStatic(theMethod.getModifiers());

            // Escape if not allowed
            if ((!publicOnly || isPublic) && (!ignoreStatic || !isStatic)) {

                // The return type
                Class returnClass = theMethod.getReturnType();
                // Only one array level is removed. String[] yields "java.lang.String", but
                // String[][] yields "[Ljava.lang.String;".
                if (returnClass.isArray()) {
                    returnClass = returnClass.getComponentType();
                }

                // The black list and the "void" exclusion apply only when a black list is given.
                // With null, every name is added, including "void".
                if ( blackList == null || !(blackList.contains(returnClass.getName()) || VOID.equals(returnClass.getName()))) {
                    referencedClasses.add(returnClass.getName());
                }

                // Add parameter types.
                Class[] params = theMethods[i].getParameterTypes();
                for (int j = 0; j < params.length; j++) {

                    Class paramClass = params[j];
                    if (paramClass.isArray()) {
                        paramClass = paramClass.getComponentType();
                    }

                    if ( blackList == null || !(blackList.contains(paramClass.getName()) || VOID.equals(paramClass.getName()))) {
                        referencedClasses.add(paramClass.getName());
                    }
                }

            }
        }

        return referencedClasses;
    }

    /**
     * A wrapper method of  getReferencedClasses
     *
     */
    public static Collection getReferencedClassesAsClasses(Class className) {

        return getReferencedClassesAsClasses(className, false);
    }

    /**
     * A wrapper method of  getReferencedClasses
     *
     */
    public static Collection getReferencedClassesAsClasses(Class className, boolean declaredOnly) {

        return getReferencedClassesAsClasses(className, declaredOnly, false);
    }

    /**
     * A wrapper method of  getReferencedClasses
     *
     */
    public static Collection getReferencedClassesAsClasses(Class className, boolean declaredOnly, boolean publicOnly) {

        return getReferencedClassesAsClasses(className, declaredOnly, publicOnly, false);
    }

    /**
     * A wrapper method of  getReferencedClasses
     *
     */
    public static Collection getReferencedClassesAsClasses(Class className, boolean declaredOnly, boolean publicOnly, boolean ignoreStatic) {

        return getReferencedClassesAsClasses(className, declaredOnly, publicOnly, ignoreStatic, null);
    }

    /**
     * Returns the referenced classes as Class objects.
     *
     */
    public static Collection getReferencedClassesAsClasses(Class className, boolean declaredOnly, boolean publicOnly, boolean ignoreStatic, Collection blackList) {

        // The name set records what has been added. The list holds the Class objects in first-seen
        // order, which is the order returned.
        Collection referencedClasses = new TreeSet();
        Collection referencedClassesAsClasses = new ArrayList();

        Method[] theMethods = null;
        if (declaredOnly) {
            theMethods = className.getDeclaredMethods();
        } else {
            theMethods = className.getMethods();
        }

        for (int i = 0; i < theMethods.length; i++) {

            Method theMethod = theMethods[i];

            boolean isPublic = Modifier.isPublic(theMethod.getModifiers());
            boolean isStatic = Modifier.isStatic(theMethod.getModifiers());

            // Escape if not allowed
            if ((!publicOnly || isPublic) && (!ignoreStatic || !isStatic)) {

                // The return type
                Class returnClass = theMethod.getReturnType();
                if (returnClass.isArray()) {
                    returnClass = returnClass.getComponentType();
                }

                // The name-set check keeps each class once in the list, but like the black list it
                // is consulted only when blackList is non-null.
                if (blackList == null || !(blackList.contains(returnClass.getName()) || referencedClasses.contains(returnClass.getName()) || VOID.equals(returnClass.getName()))) {
                    referencedClasses.add(returnClass.getName());
                    referencedClassesAsClasses.add(returnClass);
                }

                // Add parameter types.
                Class[] params = theMethods[i].getParameterTypes();
                for (int j = 0; j < params.length; j++) {

                    Class paramClass = params[j];
                    if (paramClass.isArray()) {
                        paramClass = paramClass.getComponentType();
                    }

                    if (blackList == null || !(blackList.contains(paramClass.getName()) || referencedClasses.contains(paramClass.getName()) || VOID.equals(paramClass.getName()))) {
                        referencedClasses.add(paramClass.getName());
                        referencedClassesAsClasses.add(paramClass);
                    }
                }

            }
        }

        return referencedClassesAsClasses;
    }

    /**
     * Simple method that works out if the specified class string
     * is objectified as a class or as an array
     *
     */
    public static boolean isClassArray(String className) {

        boolean array = false;
        // Accepts the JVM object-array form "[Ljava.lang.String;" and the source form
        // "java.lang.String[]". Null returns false, and primitive JVM forms such as "[I" do not
        // match.
        if (className != null && (className.startsWith("[L") && className.endsWith(";") || className.endsWith("[]"))) {
            array = true;
        }

        return array;
    }

    /**
     * Method that extracts the class name from an array
     *
     */
    public static String getClassNameFromArrayName(String className) {

        if (className != null && isClassArray(className)) {
            if (className.endsWith("[]")) {
                // One "[]" is removed: "int[]" gives "int", and "String[][]" gives "String[]".
                className = className.substring(0, className.length() - 2);
            } else {
                // Drops the leading "[L" and trailing ";": "[Ljava.lang.String;" gives
                // "java.lang.String".
                className = className.substring(2, className.length() - 1);
            }
        }

        return className;
    }

    /**
     * Checks if the value type is a number or not.
     *
     */
    public static boolean isNumber(ClassType classValue) {
        boolean isNumber = false;

        // Arrays and a null type are never numbers.
        if (classValue != null && !classValue.isArray() && classValue.getType() != null) {
            try {
                // Load the value class and test it against Number
                Class theClass = Class.forName(classValue.getType());
                // Uses this class's name-based isAssignableFrom, so wrappers such as
                // java.lang.Integer count as numbers.
                isNumber = isAssignableFrom(numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass, theClass);
            } catch (Exception e) {
            }
        }

        return isNumber;
    }

    /**
     * Checks if the value type is a string or not.
     *
     */
    public static boolean isString(ClassType classValue) {
        // Only the exact name "java.lang.String" matches, and arrays are excluded.
        return (classValue != null && !classValue.isArray() && classValue.getType() != null && (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).getName().equals(classValue.getType()));
    }

    /**
     * Checks if the value type is a primitive or not.
     *
     */
    public static boolean isPrimitive(ClassType classValue) {
        boolean isPrim = false;

        // Arrays are never primitive here, even when the element type is, e.g. int[].
        if (classValue != null && !classValue.isArray()) {
            isPrim = ReflectionUtils.isPrimitive(classValue.getType());
        }

        return isPrim;
    }

    /**
     * Checks if the value type is a primitive or not.
     *
     */
    public static boolean isPrimitive(String classValue) {

        boolean prim = false;
        if (classValue != null) {
            // Exact name match, so "java.lang.Integer" is not primitive. Null gives false.
            prim = PRIM_VALUES.contains(classValue);
        }
        return prim;
    }

    /**
     * Checks if the value type is a primitive wrapper object or not.
     *
     */
    public static boolean isPrimitiveObject(String classValue) {

        boolean prim = false;
        if (classValue != null) {
            prim = PRIM_OBJECT_VALUES.contains(classValue);
        }

        return prim;
    }

    /**
     * Checks if the value type is a primitive, a primitive wrapper or a string.
     *
     */
    public static boolean isPrimitiveOrPrimitiveObjectOrString(ClassType classType) {
        return (classType != null && !classType.isArray() && isPrimitiveOrPrimitiveObjectOrString(classType.getType()));
    }

    /**
     * Checks if the value type is a primitive, a primitive wrapper or a string.
     *
     */
    public static boolean isPrimitiveOrPrimitiveObjectOrString(String classValue) {

        boolean prim = ReflectionUtils.isPrimitive(classValue) || ReflectionUtils.isPrimitiveObject(classValue) || (classValue != null ? (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).getName().equals(classValue) : false);

        return prim;
    }

    /**
     * Returns the wrapper class for the specified primitive type name.
     *
     */
    public static Class getPrimitiveObjectClass(String primitiveClass) {

        Class primObjectClass = null;
        // Non-primitive names, null and "void" all fall through and return null.
        if (ReflectionUtils.isPrimitive(primitiveClass)) {

            if (primitiveClass.equals("int")) {
                primObjectClass = integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
            } else if (primitiveClass.equals("long")) {
                primObjectClass = longClass == null ? (longClass = classForName("java.lang.Long")) : longClass;
            } else if (primitiveClass.equals("short")) {
                primObjectClass = shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass;
            } else if (primitiveClass.equals("float")) {
                primObjectClass = floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass;
            } else if (primitiveClass.equals("double")) {
                primObjectClass = doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass;
            } else if (primitiveClass.equals("char")) {
                primObjectClass = characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass;
            } else if (primitiveClass.equals("byte")) {
                primObjectClass = byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass;
            } else if (primitiveClass.equals("boolean")) {
                primObjectClass = booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
            }
        }

        return primObjectClass;
    }

    /**
     * Returns the collection of public constructors.
     *
     */
    public static Collection getConstructors(ClassType theClass, boolean publicOnly) {

        // A type the third-party loader cannot resolve becomes null, which yields an empty list.
        return getConstructors(getClassFromType(theClass), publicOnly);
    }

    /**
     * Returns the collection of public constructors.
     *
     */
    public static Collection getConstructors(Class theClass, boolean publicOnly) {

        ArrayList constructorList = new ArrayList();
        if (theClass != null) {

            // Get the appropriate list
            Constructor[] constructors = theClass.getConstructors();

            for (int i = 0; i < constructors.length; i++) {

                Constructor constructor = constructors[i];
                int modifiers = constructor.getModifiers();

                boolean isPublic = ((modifiers & Modifier.PUBLIC) > 0);

                // Escape if not allowed
                if (!publicOnly || isPublic) {

                    constructorList.add(constructor);
                }
            }

            return constructorList;

        }

        return constructorList;
    }

    /**
     * Returns true if a is assignable from b
     *
     */
    public static boolean isAssignableFrom(Class a, Class b) {

        boolean assignable = false;
        // A null on either side gives false. That is also where the recursion stops, because
        // getSuperclass returns null for Object, interfaces and primitive types.
        if (a != null && b != null) {

            // Classes are compared by name, so same-named classes from different class loaders
            // count as the same class.
            if ( a.getName().equals(b.getName())) {
                assignable = true;
            } else {

                // Check for interface implementations
                Class[] interfaces = b.getInterfaces();
                // Interfaces are searched depth first through their own super-interfaces, and the
                // search stops at the first match. The superclass chain is tried only when no
                // interface matched.
                for (int i = 0; !assignable && i < interfaces.length; i++) {
                    Class anInterface = interfaces[i];
                    assignable = isAssignableFrom(a, anInterface);
                }
            }

            if ( !assignable ) {
                assignable = isAssignableFrom(a, b.getSuperclass());
            }
        }

        return assignable;
    }

    /**
     * Loads the class for the specified class type using the third party class loader.
     *
     */
    public static Class getClassFromType(ClassType classType) {

        Class theClass = null;
        if (classType != null) {

            // The result is null when classType is null or the factory supplies no loader.
            ThirdpartyClassLoader loader = ThirdpartyClassLoaderFactory.getInstance().createClassLoader();
            if (loader != null) {
                theClass = loader.findClass(classType);
            }
        }

        return theClass;
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     *
     */
    public static Collection getMethods(ClassType theClass) {

        return getMethods(theClass, false);
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly) {

        return getMethods(theClass, staticOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly, boolean publicOnly) {

        return getMethods(theClass, staticOnly, publicOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, declaredOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly, boolean noStatic) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, declaredOnly, noStatic, (ClassType)null);
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     * All parameters provided.
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly, boolean noStatic, String returnType) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, declaredOnly, noStatic, new ClassType(returnType));
    }

    /**
     * Returns the collection of methods from the specified class type
     * using the name of the class type
     * All parameters provided.
     *
     */
    public static Collection getMethods(ClassType theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly, boolean noStatic, ClassType returnType) {

        return getMethods(getClassFromType(theClass), staticOnly, publicOnly, withReturnsOnly, declaredOnly, noStatic, returnType);
    }

    /**
     * Returns the collection of methods from the specified class
     *
     */
    public static Collection getMethods(Class theClass) {

        return getMethods(theClass, false);
    }

    /**
     * Returns the collection of methods from the specified class
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly) {

        return getMethods(theClass, staticOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly, boolean publicOnly) {

        return getMethods(theClass, staticOnly, publicOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, declaredOnly, false);
    }

    /**
     * Returns the collection of methods from the specified class
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly, boolean noStatic) {

        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, declaredOnly, noStatic, (String)null);
    }

    /**
     * Returns the collection of methods from the specified class
     * All parameters provided.
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly, boolean noStatic, String returnType) {

        // A null return type string means no return-type filtering.
        return getMethods(theClass, staticOnly, publicOnly, withReturnsOnly, declaredOnly, noStatic, (returnType != null ? new  ClassType(returnType) : (ClassType)null));
    }

    /**
     * Returns the collection of methods from the specified class
     * All parameters provided.
     *
     */
    public static Collection getMethods(Class theClass, boolean staticOnly, boolean publicOnly, boolean withReturnsOnly, boolean declaredOnly, boolean noStatic, ClassType returnType) {

        ArrayList methodList = new ArrayList();
        if (theClass != null) {

            // Get the appropriate list
            Method[] methods = null;
            // Declared methods include every access level but no inherited ones. Otherwise only
            // public methods are returned, inherited ones included.
            if (declaredOnly) {
                methods = theClass.getDeclaredMethods();
            } else {
                methods = theClass.getMethods();
            }

            for (int i = 0; i < methods.length; i++) {

                Method method = methods[i];
                int modifiers = method.getModifiers();

                // Modifier flags are tested as bits of the modifier mask.
                boolean isStatic = ((modifiers & Modifier.STATIC) > 0);
                boolean isPublic = ((modifiers & Modifier.PUBLIC) > 0);

                // Only "void" counts as no return value. In the filter below, setting both
                // staticOnly and noStatic excludes every method, and a returnType match uses
                // isClassSame.
                boolean hasReturn = (method.getReturnType() != null && !method.getReturnType().getName().equals("void"));

                // Escape if not allowed
                if ((!staticOnly || isStatic) && ((noStatic && !isStatic) || !noStatic) && (!publicOnly || isPublic) && (!withReturnsOnly || hasReturn) && (returnType == null || isClassSame(method.getReturnType(), returnType))) {

                    methodList.add(method);
                }
            }

            return methodList;

        }

        return methodList;
    }

    /**
     * Determines whether the class is the same as the type.
     *
     */
    public static boolean isClassSame(Class theClass, ClassType theType) {

        boolean same = false;
        if (theClass != null && theType != null && theType.getType() != null) {

            // Array-ness must agree on both sides. For arrays, the component's name is compared
            // with the type, so String[] matches a ClassType of "java.lang.String" flagged as an
            // array. String[][] would need the type "[Ljava.lang.String;".
            if ((theClass.isArray() == theType.isArray())) {
                if (theClass.isArray() && theClass.getComponentType().getName().equals(theType.getType()) || (!theClass.isArray() && theClass.getName().equals(theType.getType()))) {
                    same = true;
                }
            }
        }

        return same;
    }

    /**
     * Returns the shortened method name.
     *
     */
    public static String getMethodSignature(Method method) {

        // Builds "<return> <name>(<param>, <param>)" from ClassType's trimmed type strings. A null
        // method gives an empty string. getMethod matches against this exact text.
        StringBuffer buffer = new StringBuffer();

        if (method != null) {

            ClassType returnClass = new ClassType(method.getReturnType());
            buffer.append(returnClass.getTrimmedTypeString()).append(" ");

            buffer.append(method.getName());
            buffer.append("(");

            Class[] params = method.getParameterTypes();
            for (int i = 0; i < params.length; i++) {
                Class param = params[i];

                ClassType name = new ClassType(param);
                buffer.append(name.getTrimmedTypeString());

                // The separator goes only between parameters, so a no-argument method ends in
                // "()".
                if (i + 1 < params.length) {
                    buffer.append(", ");
                }
            }

            buffer.append(")");
        }

        return buffer.toString();
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(ClassType accessClass, String fieldType, boolean publicOnly, boolean staticOnly) {

        return getFields(accessClass, new ClassType(fieldType), publicOnly, staticOnly);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(ClassType accessClass, ClassType fieldType, boolean publicOnly, boolean staticOnly) {

        return getFields(accessClass, fieldType, publicOnly, staticOnly, false);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(ClassType accessClass, String fieldType, boolean publicOnly, boolean staticOnly, boolean declaredOnly) {

        return getFields(accessClass, new ClassType(fieldType), publicOnly, staticOnly, declaredOnly);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(ClassType accessClass, ClassType fieldType, boolean publicOnly, boolean staticOnly, boolean declaredOnly) {

        return getFields(getClassFromType(accessClass), fieldType, publicOnly, staticOnly, declaredOnly);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(Class accessClass, String fieldType, boolean publicOnly, boolean staticOnly) {

        return getFields(accessClass, new ClassType(fieldType), publicOnly, staticOnly);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(Class accessClass, ClassType fieldType, boolean publicOnly, boolean staticOnly) {

        return getFields(accessClass, fieldType, publicOnly, staticOnly, false);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(Class accessClass, String fieldType, boolean publicOnly, boolean staticOnly, boolean declaredOnly) {

        return getFields(accessClass, new ClassType(fieldType), publicOnly, staticOnly, declaredOnly);
    }

    /**
     * Returns the collection of fields found in the specified access class.
     *
     */
    public static Collection getFields(Class accessClass, ClassType fieldType, boolean publicOnly, boolean staticOnly, boolean declaredOnly) {

        ArrayList fieldList = new ArrayList();
        if (accessClass != null) {

            Field[] fields = null;
            if (declaredOnly) {
                // Declared fields include every access level but no inherited ones. Otherwise only
                // public fields are returned, inherited ones included.
                fields = accessClass.getDeclaredFields();
            } else {
                fields = accessClass.getFields();
            }

            for (int i = 0; i < fields.length; i++) {

                Field field = fields[i];
                int modifiers = field.getModifiers();

                // A null fieldType disables type filtering. Otherwise the field type is matched
                // with isClassSame, with the same array rules as for methods.
                boolean isStatic = ((modifiers & Modifier.STATIC) > 0);
                boolean isPublic = ((modifiers & Modifier.PUBLIC) > 0);

                // Escape if not allowed
                if ((!staticOnly || isStatic) && (!publicOnly || isPublic) && (fieldType == null || isClassSame(field.getType(), fieldType))) {

                    fieldList.add(field);
                }
            }

            return fieldList;
        }

        return fieldList;
    }

    /**
     * Find the method with the specified signature in the specified class.
     *
     */
    public static Method getMethod(Class dataAccessClass, String methodName) {

        Method theMethod = null;

        if (dataAccessClass != null && methodName != null) {

            // Searches public methods, inherited ones included, in the order the class reports
            // them.
            Collection methods = getMethods(dataAccessClass);
            Iterator iterator = methods.iterator();
            while (iterator.hasNext()) {
                Method next = (Method)iterator.next();
                // A match needs the full getMethodSignature form (return type, name, parameter
                // list), not the bare method name. The first match in getMethods order wins. Only
                // public methods, inherited ones included, are searched.
                if (methodName.equals(getMethodSignature(next))) {

                    theMethod = next;
                    break;
                }
            }
        }

        return theMethod;
    }

    /**
     * Loads the named class, rethrowing a missing class as an error.
     *
     */
    static Class classForName(String className){
        // The checked ClassNotFoundException is turned into an error with the same message, so
        // this can be called from the static initializer and inline expressions with no throws
        // clause.
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException notFound)
        {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

}

package com.lorrono.tools.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * MethodsGetter:
 *
 * This class gets given groups of methods from reflection on a class.
 *
 */

public class MethodsGetter
{
	/**
	 * Constants
	 */
	private static final String TYPE_VOID = "VOID";
	private static final String GET_STRING = "GET";
	private static final String IS_STRING = "IS";
	private static final String SET_STRING = "SET";
	private static final String TO_STRING = "toString";

	//------------------------------------------------------------------------------------------

	/**
	 * Gets the getter methods from the given class.  getter methods are defined as any method
	 * which is not "void" in return type and starts with "get".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<Method> The getter methods from the given class
	 */
	public static Collection getGetterMethods(Class className,
		boolean declaredOnly)
	{
		// Statics are included by default, and through the next overload only parameterless
		// methods are kept.
		return(getGetterMethods(className, declaredOnly, false));
	}
	/**
	 * Gets the getter methods from the given class.  getter methods are defined as any method
	 * which is not "void" in return type and starts with "get".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @return Collection<Method> The getter methods from the given class
	 */
	public static Collection getGetterMethods(Class className,
		boolean declaredOnly, boolean ignoreStatics)
	{
		return(getGetterMethods(className, declaredOnly, ignoreStatics, true));
	}
	/**
	 * Gets the getter methods from the given class.  getter methods are defined as any method
	 * which is not "void" in return type and starts with "get".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @param mustHaveNoParams True if the method must have no parameters
	 * @return Collection<Method> The getter methods from the given class
	 */
	public static Collection getGetterMethods(Class className,
		boolean declaredOnly, boolean ignoreStatics, boolean mustHaveNoParams)
	{
		// Get the methods from the class

		Collection retVal = new ArrayList();
		// getDeclaredMethods covers every access level but nothing inherited; getMethods covers
		// public members only, inherited ones included. A null className throws
		// NullPointerException here.
		Method theMethods[];
		if (declaredOnly)
			theMethods = className.getDeclaredMethods();
		else
			theMethods = className.getMethods();

		for (int i = 0; i < theMethods.length; i++)
		{
			String methodString = theMethods[i].getName();
			String retType = theMethods[i].getReturnType().getName();
			// Class.getName() gives "void" for void methods; the comparison ignores case.
			boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;
			boolean hasParams = (theMethods[i].getParameterTypes().length > 0?true:false);
			boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());

			// The prefix test ignores case and checks only three letters, so "getter", "GetX" and
			// a bare "get" all count.
			boolean isGet = methodString.regionMatches(true, 0, "GET", 0, 3)?true:false;

			if (isVoid == false && isGet == true)
			{
				// Keep the method unless statics are ignored and this one is static.
				if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
				{
					// Keep the method unless parameters are forbidden and this one has some.
					if (mustHaveNoParams == false || (hasParams == false && mustHaveNoParams == true))
					{
						retVal.add(theMethods[i]);
					}
				}
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------

	/**
	 * Gets the getter and "is" methods from the given class.  Getter methods are defined as any
	 * method which is not "void" in return type and starts with "get".  Is methods are a
	 * variation on the getter method and are defined as starting with "is".  If the given class
	 * is an array class, then it returns the getters/is for the
	 * component class, otherwise it works as usual.
	 *
	 * @param givenClass The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<Method> The getter/is methods from the given class
	 */
	public static Collection getArrayClassGetterAndIsMethods(Class givenClass,
		boolean declaredOnly)
	{
		// Statics are included by default.
		return(getArrayClassGetterAndIsMethods(givenClass, declaredOnly, false));
	}
	/**
	 * Gets the getter and "is" methods from the given class.  Getter methods are defined as any
	 * method which is not "void" in return type and starts with "get".  Is methods are a
	 * variation on the getter method and are defined as starting with "is".  If the given class
	 * is an array class, then it returns the getters/is for the
	 * component class, otherwise it works as usual.
	 *
	 * @param givenClass The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @return Collection<Method> The getter/is methods from the given class
	 */
	public static Collection getArrayClassGetterAndIsMethods(Class givenClass,
		boolean declaredOnly, boolean ignoreStatics)
	{
		// A null class yields an empty collection rather than an exception.
		Collection retVal = new ArrayList();

		if (givenClass != null) {
			if (givenClass.isArray() == true) {
				// Only one array level is stripped. For String[][] the component is String[],
				// which has only the methods inherited from Object. For int[] the component is the
				// primitive int, which has no methods, so the result is empty.
				Class componentClass = givenClass.getComponentType();
				// Going through the three-argument form keeps only parameterless getters, "is"
				// methods and toString.
				retVal = getGetterAndIsMethods(componentClass, declaredOnly, ignoreStatics);
			} else {
				retVal = getGetterAndIsMethods(givenClass, declaredOnly, ignoreStatics);
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------

	/**
	 * Gets the non-void methods from the given class.  If the given class
	 * is an array class, then it returns the nonVoid methods for the component class, otherwise
	 * it works as usual.
	 *
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<Method> The nonVoid methods from the given class
	 */
	public static Collection getArrayClassNonVoidMethods(Class givenClass,
		boolean declaredOnly)
	{
		// Statics are included by default.
		return(getArrayClassNonVoidMethods(givenClass, declaredOnly, false));
	}
	/**
	 * Gets the non-void methods from the given class.  If the given class
	 * is an array class, then it returns the nonVoid methods for the component class, otherwise
	 * it works as usual.
	 *
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @return Collection<Method> The nonVoid methods from the given class
	 */
	public static Collection getArrayClassNonVoidMethods(Class givenClass,
		boolean declaredOnly, boolean ignoreStatics)
	{
		// A null class yields an empty collection.
		Collection retVal = new ArrayList();

		if (givenClass != null) {
			if (givenClass.isArray() == true) {
				Class componentClass = givenClass.getComponentType();
				retVal = getNonVoidMethods(componentClass, declaredOnly, ignoreStatics);
			} else {
				retVal = getNonVoidMethods(givenClass, declaredOnly, ignoreStatics);
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------

	/**
	 * Gets the non-void methods from the given class.  Non-void methods are defined as any
	 * method which is not "void" in return type.
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<Method> The nonVoid methods from the given class
	 */
	public static Collection getNonVoidMethods(Class className, boolean declaredOnly)
	{
		// Statics are included by default.
		return(getNonVoidMethods(className, declaredOnly, false));
	}
	/**
	 * Gets the non-void methods from the given class.  Non-void methods are defined as any
	 * method which is not "void" in return type.
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @return Collection<Method> The nonVoid methods from the given class
	 */
	public static Collection getNonVoidMethods(Class className, boolean declaredOnly, boolean ignoreStatics)
	{

		Collection retVal = new ArrayList();

		if (className != null) {
			// Get the methods from the class

			Method theMethods[];
			if (declaredOnly)
				theMethods = className.getDeclaredMethods();
			else
				theMethods = className.getMethods();

			for (int i = 0; i < theMethods.length; i++)
			{
				{
					String retType = theMethods[i].getReturnType().getName();

					boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;
					boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());

					// There is no name or parameter test: any non-void method qualifies, including
					// toString, hashCode and methods that take arguments.
					if (isVoid == false)
					{
						if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
						{
							retVal.add(theMethods[i]);
						}
					}
				}
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------
	/**
	 * Gets the getter and is methods from the given class.  Getter methods are defined as any
	 * method which is not "void" in return type and starts with "get".  Is methods are a
	 * variation on the getter methods and are defined as beginning with "is".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<Method> The getter methods from the given class
	 */
	public static Collection getGetterAndIsMethods(Class className,
		boolean declaredOnly)
	{
		// Statics are included by default, and through the next overload only parameterless
		// methods are kept.
		return(getGetterAndIsMethods(className, declaredOnly, false));
	}
	/**
	 * Gets the getter and is methods from the given class.  Getter methods are defined as any
	 * method which is not "void" in return type and starts with "get".  Is methods are a
	 * variation on the getter methods and are defined as beginning with "is".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @return Collection<Method> The getter methods from the given class
	 */
	public static Collection getGetterAndIsMethods(Class className,
		boolean declaredOnly, boolean ignoreStatics)
	{
		// mustHaveNoParams defaults to true, so getters that take arguments are dropped.
		return(getGetterAndIsMethods(className, declaredOnly, ignoreStatics, true));
	}

	/**
	 * Gets the getter and is methods from the given class.  Getter methods are defined as any
	 * method which is not "void" in return type and starts with "get".  Is methods are a
	 * variation on the getter methods and are defined as beginning with "is".  A non-void
	 * "toString" method is included as well.
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @param mustHaveNoParams True if the method must have no parameters
	 * @return Collection<Method> The getter methods from the given class
	 */
	public static Collection getGetterAndIsMethods(Class className,
		boolean declaredOnly, boolean ignoreStatics, boolean mustHaveNoParams)
	{

		Collection retVal = new ArrayList();

		if (className != null) {
			// Get the methods from the class

			Method theMethods[];
			if (declaredOnly)
				theMethods = className.getDeclaredMethods();
			else
				theMethods = className.getMethods();

			for (int i = 0; i < theMethods.length; i++)
			{
				String methodString = theMethods[i].getName();
				String retType = theMethods[i].getReturnType().getName();

				boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;
				boolean hasParams = (theMethods[i].getParameterTypes().length > 0?true:false);
				boolean isGet = methodString.regionMatches(true, 0, "GET", 0, 3)?true:false;
				boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());
				// This is a case-insensitive two-letter prefix, so names such as "issue" or
				// "island" also match.
				boolean isIs = methodString.regionMatches(true, 0, "IS", 0, 2)?true:false;
				// toString matches only in this exact case, unlike the get and is prefixes.
				boolean isToString = methodString.equals(TO_STRING)?true:false;

				if (isVoid == false && (isGet == true || isIs == true || isToString == true))
				{
					if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
					{
						if (mustHaveNoParams == false || (hasParams == false && mustHaveNoParams == true))
						{
							retVal.add(theMethods[i]);
						}
					}
				}
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------
	/**
	 * Gets the non-void methods from the given class that return the given
	 * class type.
	 *
	 * @param className The class to retrieve methods from
	 * @param retClass The class type that the method returns
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics True if you want to ignore static methods
	 * @param mustHaveNoParams True if the method must have no parameters
	 * @return Collection<Method> The matching methods from the given class
	 */
	public static Collection getNonVoidMethods(Class className,
		Class retClass, boolean declaredOnly, boolean ignoreStatics, boolean mustHaveNoParams)
	{

		Collection retVal = new ArrayList();

		if (className != null) {
			// Get the methods from the class

			Method theMethods[];
			if (declaredOnly)
				theMethods = className.getDeclaredMethods();
			else
				theMethods = className.getMethods();

			for (int i = 0; i < theMethods.length; i++)
			{
				String retType = theMethods[i].getReturnType().getName();
				// This is an exact class match: a method returning a subclass or an implementation
				// of retClass is not kept. A primitive such as int.class matches only methods
				// returning int.
				boolean retMatch = theMethods[i].getReturnType().equals(retClass);
				// Passing void.class as retClass returns nothing, because void methods are
				// excluded even when the type matches.
				boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;
				boolean hasParams = (theMethods[i].getParameterTypes().length > 0?true:false);
				boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());

				if (isVoid == false && retMatch == true)
				{
					if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
					{
						if (mustHaveNoParams == false || (hasParams == false && mustHaveNoParams == true))
						{
							retVal.add(theMethods[i]);
						}
					}
				}
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------


	/**
	 * Gets the getter and is method names from the given class.  Getter methods are defined as
	 * method which is not void in return type and starts with "get".  Is methods are a
	 * variation on this and are defined as starting with "is".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<String> The getter method names from the given class
	 */
	public static Collection getGetterAndIsMethodNames(Class className,
		boolean declaredOnly)
	{
		// Statics are included by default, and through the next overload only parameterless
		// methods are kept.
		return(getGetterAndIsMethodNames(className, declaredOnly, false));
	}
	/**
	 * Gets the getter and is method names from the given class.  Getter methods are defined as
	 * method which is not void in return type and starts with "get".  Is methods are a
	 * variation on this and are defined as starting with "is".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics, True if ignoring static methods
	 * @return Collection<String> The getter method names from the given class
	 */
	public static Collection getGetterAndIsMethodNames(Class className,
		boolean declaredOnly, boolean ignoreStatics)
	{
		return(getGetterAndIsMethodNames(className, declaredOnly, ignoreStatics, true));
	}

	/**
	 * Gets the getter and is method names from the given class.  Getter methods are defined as
	 * method which is not void in return type and starts with "get".  Is methods are a
	 * variation on this and are defined as starting with "is".
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics, True if ignoring static methods
	 * @param mustHaveNoParams, True if the method must have no parameter
	 * @return Collection<String> The getter method names from the given class
	 */
	public static Collection getGetterAndIsMethodNames(Class className,
		boolean declaredOnly, boolean ignoreStatics, boolean mustHaveNoParams)
	{
		// Get the methods from the class

		Collection retVal = new ArrayList();
		// Unlike getGetterAndIsMethods, this has no null check and does not add toString; a null
		// className throws NullPointerException.
		Method theMethods[];
		if (declaredOnly)
			theMethods = className.getDeclaredMethods();
		else
			theMethods = className.getMethods();

		for (int i = 0; i < theMethods.length; i++)
		{
			String methodString = theMethods[i].getName();
			String retType = theMethods[i].getReturnType().getName();
			boolean hasParams = (theMethods[i].getParameterTypes().length > 0?true:false);
			boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;
			boolean isGet = methodString.regionMatches(true, 0, "GET", 0, 3)?true:false;
			boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());
			boolean isIs = methodString.regionMatches(true, 0, "IS", 0, 2)?true:false;


			if (isVoid == false && (isGet == true || isIs == true))
			{
				if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
				{
					if (mustHaveNoParams == false || (hasParams == false && mustHaveNoParams == true))
					{
						// Only names are collected, so overloaded getters appear more than once.
						retVal.add(methodString);
					}
				}
			}
		}

		return(retVal);
	}
 	//------------------------------------------------------------------------------------------

	/**
	 * Gets the setter methods from the given class.  Setter methods are defined as void methods
	 * which begin with set
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @return Collection<Method> The setter methods from the given class
	 */
	public static Collection getSetterMethods(Class className,
		boolean declaredOnly)
	{
		// Statics are included by default.
		return(getSetterMethods(className, declaredOnly, false));
	}
	/**
	 * Gets the setter methods from the given class.  Setter methods are defined as void methods
	 * which begin with set
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics, True if you want to ignore static methods
	 * @return Collection<Method> The setter methods from the given class
	 */
	public static Collection getSetterMethods(Class className,
		boolean declaredOnly, boolean ignoreStatics)
	{

		Collection retVal = new ArrayList();
		// Get the methods from the class
		Method theMethods[];
		// A null className throws NullPointerException here.
		if (declaredOnly)
			theMethods = className.getDeclaredMethods();
		else
			theMethods = className.getMethods();

		for (int i = 0; i < theMethods.length; i++)
		{
			String methodString = theMethods[i].getName();
			String retType = theMethods[i].getReturnType().getName();
			boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());
			boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;
			// Any void method whose name starts with "set" in any case qualifies, whatever its
			// parameter count, e.g. a no-argument "setup".
			boolean isSet = methodString.regionMatches(true, 0, SET_STRING, 0, 3)?true:false;

			if (isVoid == true && isSet == true)
			{
				if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
				{
					retVal.add(theMethods[i]);
				}
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------

	/**
	 * Gets the non-queryMethods (methods which take some params and return void) from the given
	 * class.
	 *
	 * @param className The class to retrieve methods from
	 * @param declaredOnly True if getting methods that are declared in the given class, false
	 * if also the inherited methods can be retrieved
	 * @param ignoreStatics, True if you want to ignore static methods
	 * @return Collection<Method> The non-queryMethods from the given class
	 */
	public static Collection getNonQueryMethods(Class className,
		boolean declaredOnly, boolean ignoreStatics)
	{

		Collection retVal = new ArrayList();
		// Get the methods from the class
		Method theMethods[];
		// A null className throws NullPointerException here.
		if (declaredOnly)
			theMethods = className.getDeclaredMethods();
		else
			theMethods = className.getMethods();

		for (int i = 0; i < theMethods.length; i++)
		{
			String retType = theMethods[i].getReturnType().getName();
			boolean hasParams = (theMethods[i].getParameterTypes().length > 0?true:false);
			boolean isStatic = Modifier.isStatic(theMethods[i].getModifiers());
			boolean isVoid = (retType.equalsIgnoreCase(TYPE_VOID))?true:false;

			// This keeps void methods with at least one parameter; the name is not checked.
			if (isVoid == true && hasParams == true)
			{
				if (ignoreStatics == false || (ignoreStatics == true && isStatic == false))
				{
					retVal.add(theMethods[i]);
				}
			}
		}

		return(retVal);
	}
	//------------------------------------------------------------------------------------------

	public static void main(String args[])
	{
		// Lists the declared getters, getter/is methods and setters of java.awt.Label on standard
		// error; lines of the second list start with "2nd".
		Collection test = new ArrayList();
		try
		{

			test = MethodsGetter.getGetterMethods(Class.forName("java.awt.Label")
 , true);
			Iterator it = test.iterator();
			while(it.hasNext())
			{
				System.err.println(((Method) it.next()).getName());
			}

			test = MethodsGetter.getGetterAndIsMethods(Class.forName("java.awt.Label")
 , true);
			it = test.iterator();
			while(it.hasNext())
			{
				System.err.println("2nd" + ((Method) it.next()).getName());
			}


			test = MethodsGetter.getSetterMethods(Class.forName("java.awt.Label")
 , true);
			it = test.iterator();
			while(it.hasNext())
			{
				System.err.println(((Method) it.next()).getName());
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

package com.lorrono.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//=============================================================================
/**
* This a Class Wrapper Utilities (.java)
* 
* To aid in various operations required by the complex classes that are around.
*/
//=============================================================================
public class ClassUtils
{
	// Convenient Constants
	private static final String BOOLEAN_CLASS = "java.lang.Boolean";
	private static final String INTEGER_CLASS = "java.lang.Integer";
	private static final String CHARACTER_CLASS = "java.lang.Character";
	private static final String BYTE_CLASS = "java.lang.Byte";
	private static final String LONG_CLASS = "java.lang.Long";
	private static final String FLOAT_CLASS = "java.lang.Float";
	private static final String DOUBLE_CLASS = "java.lang.Double";
	private static final String SHORT_CLASS = "java.lang.Short";

	/**
	* Creates an element of the Class named by p_sClassName
	*/
	public static Object createElement(String p_sClassName)
	{
		Object oNewObject = null;

		try {
			// Any failure, such as an unknown class name, is printed and gives null.
			oNewObject = ClassUtils.createElementWithThrow(p_sClassName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return oNewObject;
	}
	/**
	* Creates an element of the Class named by p_sClassName with an exception
	*/
	public static Object createElementWithThrow(String p_sClassName) throws ClassNotFoundException, InstantiationException, IllegalAccessException
	{
		Object oNewObject = null;
		// forName loads and initializes the class with this class's loader, and newInstance needs
		// an accessible no-argument constructor.
		Class oClass = Class.forName(p_sClassName);
		oNewObject = oClass.newInstance();
		return oNewObject;
	}
	/**
	* Calls a method of an object by invoking it with the parms in p_oParms
	* If the method has a void return type it will return the
	* null object.  If the method cannot be found or invoked the
	* exception is printed and null is returned
	*/
	public static Object callMethod(Object p_oObject, String p_sMethodName, Object[] p_oParms)
	{
		Object oReturnObject = null;
		try {
			// Null is returned both for void methods and after a printed failure, so callers
			// cannot tell them apart.
			oReturnObject = ClassUtils.callMethodWithThrow(p_oObject, p_sMethodName , p_oParms);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return oReturnObject;
	}
	/**
	* Calls a method of an object by invoking it with the parms in p_oParms
	* If the method has a void return type it will return the
	* null object.  If the method name cannot be found then it will throw a
	* NoSuchMethodException.  If the method cannot be accessed an exception is thrown
	*/
	public static Object callMethodWithThrow(Object p_oObject, String p_sMethodName, Object[] p_oParms)
	throws InvocationTargetException, IllegalAccessException, NoSuchMethodException
	{
		Object oReturnObject = null;
		int argsLength = 0;
		if (p_oParms != null)
		{
			argsLength = p_oParms.length;
		}

		// use reflection
		Class c = p_oObject.getClass();
		Method oMethod = null;
		boolean found = false;

		/** This will populate the parameterTypes Array with the parameter Types. It is
		used in the c.getMethod call.
		*/
		Class[] parameterTypes = new Class[argsLength];
		// Boolean arguments are looked up as primitive boolean, so the exact match finds boolean
		// parameters. Other wrappers keep their own class, so an Integer reaches an int parameter
		// only through the loop below. A null argument leaves a null type.
		for (int i = 0; i < argsLength; i++)
		{
			Class parameterType = null;
			Object arg = p_oParms[i];
			if (arg instanceof Boolean)
			{
				parameterType = Boolean.TYPE;
			}
			else if (arg != null)
			{
				parameterType = arg.getClass();
			}
			parameterTypes[i] = parameterType;
		}


		// try exact match
		try
		{
			// Any failure here is swallowed, and a null oMethod sends the search to the loop over
			// public methods.
			oMethod = c.getMethod(p_sMethodName,parameterTypes);
		} catch (Exception ex ) {}

		// try default Match
		if ( oMethod == null )
		{

			Method[] oMethods = c.getMethods();

			// Takes the first public method, inherited ones included, whose name and parameter
			// count fit. getMethods has no fixed order, so when two overloads both fit, which one
			// is called is not fixed.
			int methodLength = oMethods.length;

			// parse through all the methods we have found
			for (int methodIndex = 0; (methodIndex < methodLength) && (!found); methodIndex++)
			{
				Method oCandidate = oMethods[methodIndex];
				Class[] methodParmTypes = oCandidate.getParameterTypes();

				// Check if we have a method name match
				String sTempMethodName = oCandidate.getName();

				int methodParmTypesLength = methodParmTypes.length;
				// if the names match
				if (sTempMethodName.equals(p_sMethodName))
				{
					// if the are no parms and the number of parms match
					if ((argsLength == 0) && (methodParmTypesLength == argsLength))
					{
						oMethod = oCandidate;
						found = true;
					}
					else
					{
						if (argsLength == methodParmTypesLength)
						{
							// check that all the parms match
							boolean parmsMatch = true;
							for (int parmTypeIndex = 0; (parmTypeIndex < methodParmTypesLength) && (parmsMatch); parmTypeIndex++)
							{
								Class oTempParamClass = methodParmTypes[parmTypeIndex];
								String sMethodParmTypeName = oTempParamClass.getName();
								Object oTempParm = p_oParms[parmTypeIndex];
								// A null argument is accepted for any parameter type here.
								if (oTempParm != null)
								{
									Class oTempParmClass = oTempParm.getClass();
									String sTempParmTypeName = oTempParmClass.getName();
									// if the name don't match lets test using extended and implements
									if (sMethodParmTypeName.equals(sTempParmTypeName) == false)
									{
										/** If the method type is primitive, then we will populate actualParamType with
										the clasas name of the Type that the primitive is equivalent to. This is a
										hard coded thing but the list of primits is short.  The list of
										Primitives are:
										Boolean, Integer, Character, Byte, Long, Float, Double, Short
										*/
										if (oTempParamClass.isPrimitive())
										{
											// Maps a primitive parameter to its wrapper name, so
											// an Integer argument fits an int parameter. There is
											// no widening: a Long argument does not fit int.
											String actualParamType = sMethodParmTypeName;
											if (sMethodParmTypeName.equals(Boolean.TYPE.getName()))
											{
												actualParamType = BOOLEAN_CLASS;
											}
											else if (sMethodParmTypeName.equals(Integer.TYPE.getName()))
											{
												actualParamType = INTEGER_CLASS;
											}
											else if (sMethodParmTypeName.equals(Character.TYPE.getName()))
											{
												actualParamType = CHARACTER_CLASS;
											}
											else if (sMethodParmTypeName.equals(Byte.TYPE.getName()))
											{
												actualParamType = BYTE_CLASS;
											}
											else if (sMethodParmTypeName.equals(Long.TYPE.getName()))
											{
												actualParamType = LONG_CLASS;
											}
											else if (sMethodParmTypeName.equals(Float.TYPE.getName()))
											{
												actualParamType = FLOAT_CLASS;
											}
											else if (sMethodParmTypeName.equals(Double.TYPE.getName()))
											{
												actualParamType = DOUBLE_CLASS;
											}
											else if (sMethodParmTypeName.equals(Short.TYPE.getName()))
											{
												actualParamType = SHORT_CLASS;
											}
											sMethodParmTypeName = actualParamType;
										}
										//recheck the equality with the actualParamType
										if (sMethodParmTypeName.equals(sTempParmTypeName) == false)
										{
											// Otherwise the argument's class must have the
											// parameter type as a superclass or interface at any
											// depth, compared by name. An exact class match is
											// handled above.
											if (ClassUtils.doesImplementorExtend(oTempParmClass,oTempParamClass) == false)
											{
												parmsMatch = false;
											}
										}
									}
								}
							}
							/** If all the parms match then ...
							*/
							if (parmsMatch)
							{
								oMethod = oCandidate;
								found = true;
							}
						}
					}
				}
			}
		}

		/** After all this ... if we have found a method then lets invoke it.  Otherwise throw an NoSuchMethodException
		*/
		if (oMethod != null)
		{
			// invoke unwraps wrapper arguments for primitive parameters, and an exception thrown
			// by the method arrives as InvocationTargetException.
			oReturnObject = oMethod.invoke(p_oObject,p_oParms);
		} else {
			throw new NoSuchMethodException("Sorry cannot execute method... incompatible method types");
		}

		return oReturnObject;
	}
	/**
	* Returns true if oParentClass is a superclass of oChildClass, or if both are null
	*/
	public static boolean doesExtend(Class oChildClass, Class oParentClass)
	{
		boolean bDoesExtend = false;

		// Pass both or neither as null, since a single null throws NullPointerException below.
		if ((oChildClass == null) && (oParentClass == null))
		{
			return true;
		}
		else
		{
			// test for match of parent class name in the parent/superclasses.
			// i.e. if the classname matches one of the classes name that the
			// return class extends
			String toParentClassName = oParentClass.getName();
			// Only strict superclasses are compared, by name, so a class does not extend itself
			// and interfaces are never matched.
			Class oParentClass1 = oChildClass.getSuperclass();

			// Interfaces, primitives and Object have no superclass, which ends the recursion with
			// false.
			if (oParentClass1 == null)
			{
				bDoesExtend = false;
			}
			else
			{
				String oParentClass1Name = oParentClass1.getName();
				if (oParentClass1Name.equals(toParentClassName))
				{
					bDoesExtend = true;
				} else {
					bDoesExtend = ClassUtils.doesExtend(oParentClass1, oParentClass);
				}
			}
		}

		return bDoesExtend;
	}
	/**
	* Returns true if oParentClass is among the interfaces of oChildClass or their
	* super interfaces, or if both are null
	*/
	public static boolean doesImplement(Class oChildClass, Class oParentClass)
	{
		boolean bDoesImplement = false;

		// Pass both or neither as null.
		if ((oChildClass == null) && (oParentClass == null))
		{
			return true;
		}
		else
		{
			// test for match of parent class name in the interface list.
			String toParentClassName = oParentClass.getName();
			// Only the class's own interfaces and their super-interfaces are searched, not those a
			// superclass implements. doesImplementorExtend covers both.
			Class[] implInterfaces = oChildClass.getInterfaces();

			if (implInterfaces == null)
			{
				bDoesImplement = false;
			}
			else
			{
				int length = implInterfaces.length;
				boolean done = false;
				for (int i = 0; (i < length) && (!done); i++)
				{
					Class interface1 = implInterfaces[i];
					String interface1Name = interface1.getName();
					if (interface1Name.equals(toParentClassName))
					{
						bDoesImplement = true;
					} else {
						bDoesImplement = ClassUtils.doesImplement(interface1, oParentClass);
					}
					if (bDoesImplement)
					{
						done = true;
					}
				}
			}
		}

		return bDoesImplement;
	}
	/**
	* Returns true if the class extends or implements the class specified
	*/
	public static boolean doesImplementorExtend(Class oChildClass, Class oParentClass)
	{
		boolean bDoesImplementorExtend = false;

		if ((oChildClass == null) && (oParentClass == null))
		{
			return true;
		}
		else
		{
			// test for match of parent class name in the superclasses and the interface list.
			String toParentClassName = oParentClass.getName();
			// Walks the superclass chain first, then each direct interface, recursing on both, so
			// any ancestor class or interface matches by name. The class itself is not an
			// ancestor: String against String gives false.
			Class[] implInterfaces = oChildClass.getInterfaces();
			Class toClass = oChildClass.getSuperclass();

			if ((implInterfaces == null) && (toClass == null))
			{
				bDoesImplementorExtend = false;
			}
			else
			{
				// Super Class Check
				if ( toClass != null)
				{
					String toClassName = toClass.getName();
					if (toClassName.equals(toParentClassName))
					{
						bDoesImplementorExtend = true;
					}
					else
					{
						bDoesImplementorExtend = ClassUtils.doesImplementorExtend(toClass, oParentClass);
					}
				}

				// next check the interfaces of the implements
				if ((bDoesImplementorExtend == false) && (implInterfaces != null))
				{
					int length = implInterfaces.length;
					boolean done = false;
					for (int i = 0; (i < length) && (!done); i++)
					{
						Class interface1 = implInterfaces[i];
						String interface1Name = interface1.getName();
						if (interface1Name.equals(toParentClassName))
						{
							bDoesImplementorExtend = true;
						} else {
							bDoesImplementorExtend = ClassUtils.doesImplementorExtend(interface1, oParentClass);
						}
						if (bDoesImplementorExtend)
						{
							done = true;
						}
					}
				}
			}
		}


		return bDoesImplementorExtend;
	}
	/**
	* Returns the value of an objects field specified by the fieldName.
	* NOTE: the fieldName must be a valid field that the caller can see
	*/
	public static Object getFieldValue(Object p_oParentObject, String p_sFieldName)
	{
		Object oFieldObject = null;
		if (p_oParentObject != null)
		{
			try {
				Class oParentClazz = p_oParentObject.getClass();
				// getDeclaredField sees only fields declared on the runtime class, not inherited
				// ones, and get fails on fields this class may not access. Every failure returns
				// null, the same as a field holding null.
				Field objectField = oParentClazz.getDeclaredField(p_sFieldName);
				oFieldObject = objectField.get(p_oParentObject);
			} catch (Exception ex) {}
		}
		return oFieldObject;
	}



	/**
	* Returns the type of the parameter at p_parmIndex of the first public
	* method named p_methodname, or null if there is no such method.
	*/
	public static Class getParameterType(Object o, String p_methodname, int p_parmIndex)
	{
		boolean done = false;
		Class retVal = null;
		Class c = o.getClass();
		Method oMethods[] = c.getMethods();
		for (int i = 0, length = oMethods.length; !done && (i < length); i++)
		{
			Method m = oMethods[i];
			String mName = m.getName();
			if (mName.equals(p_methodname))
			{
				// The first public method with that name is taken whatever its parameter count. An
				// index past its parameters throws ArrayIndexOutOfBoundsException, and a null o
				// throws NullPointerException.
				retVal = oMethods[i].getParameterTypes()[p_parmIndex];
				done = true;
			}
		}
		return retVal;
	}
}

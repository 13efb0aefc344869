/*
 * Describes a Java type as a type-name string plus an array flag, and converts it to and from a
 * ClassType XML element with Class and Array children. Equality, hashing and ordering all use
 * those two fields, and the string forms add "[]" for arrays. The trimmed form drops the package
 * part through ClassName.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents a class type
 */
public
class ClassType
	extends DefaultDOMXMLable
	implements Cloneable, Comparable, Serializable
{

	// ******************************
	// DTD and Tag data support
	// ******************************

	public static final String CLASS_TYPE_TAG = "ClassType";
	public static final String CLASS_TAG = "Class";
	public static final String ARRAY_TAG = "Array";


	// ******************************
	// Instance variables
	// ******************************

	private String type;
	private boolean array;


	// ******************************
	// Constructors
	// ******************************

	public
	ClassType ()
	{
		super();

	}

	public
	ClassType ( Class pClass )
	{
		// For arrays only the component type name is kept, so String[].class becomes
		// "java.lang.String" with the array flag true.
		this(pClass.isArray() ? pClass.getComponentType().getName() : pClass.getName(), pClass.isArray());
	}

	public
	ClassType ( String pType )
	{
		this(pType, false);
	}

	public
	ClassType ( String pType,
		boolean pIsArray )
	{
		super();

		this.type = pType;
		this.array = pIsArray;
	}

	public
	ClassType ( Element pData )
	{
		super(pData);
	}


	// ******************************
	// Properties interfaces.
	// ******************************

	public
	String getType ()
	{

		return this.type;
	}

	public
	void setType ( String pType )
	{

		this.type = pType;
	}

	public
	boolean isArray ()
	{

		return this.array;
	}

	public
	void setArray ( boolean pIsArray )
	{

		this.array = pIsArray;
	}

	public
	boolean isVoid ()
	{

		// A missing type counts as void, just as the literal "void" does.
		return ((this.type == null) ||
			("void".equals(this.type)));
	}


	// ******************************
	// Interface: XMLable
	// ******************************

	public void fromXMLElement ( Element pElement )
	{
		if (pElement != null) {
			// When given a parent element, the first ClassType match inside it is used. If none is
			// found, both fields keep their current values.
			if (!CLASS_TYPE_TAG.equals(pElement.getTagName())) {
				// assume it is a parent tag, search for the object tag within
				pElement = XMLUtilities.getFirstMatch(pElement, CLASS_TYPE_TAG);
			}

			if ((pElement != null) &&
				(CLASS_TYPE_TAG.equals(pElement.getTagName()))) {

				this.type =
					XMLUtilities.getPCData(pElement, CLASS_TAG);

				this.array =
					XMLUtilities.getBooleanPCData(pElement, ARRAY_TAG);
			}
		}
	}

	public Element toXMLElement ( Document pDocument )
	{
		Element result = pDocument.createElement(CLASS_TYPE_TAG);

		// The Class child is omitted for a null type, and the Array child is written only when the
		// flag is true.
		if (this.type != null) {
			XMLUtilities.createPCData(pDocument, result, CLASS_TAG, this.type);
		}

		if (this.array) {
			XMLUtilities.createPCData(pDocument, result, ARRAY_TAG, this.array);
		}

		return result;
	}

	// ******************************
	// Object interface Overrides
	// ******************************

	public boolean equals ( Object pObject )
	{
		boolean result = false;

		if ((pObject != null) && (pObject instanceof ClassType)) {
			ClassType theClassType = (ClassType)pObject;
			if (ToolsUtilities.stringEquals(theClassType.type, this.type)) {
				if (theClassType.array == this.array) {
					result = true;
				}
			}
		}

		return result;
	}

	public int hashCode ()
	{
		// Combines the same two fields that equals compares; for example "int" as an array gives
		// "int".hashCode() * 31 + 1.
		int result = (this.type != null) ? this.type.hashCode() : 0;
		return (result * 31) + (this.array ? 1 : 0);
	}

	// ******************************
	// Comparable interface
	// ******************************

	public int compareTo ( Object pObject )
	{
		// Starts at -1, which is returned for a null or non-ClassType argument and whenever either
		// type is null while the two objects are unequal.
		int result = -1;

		if ((pObject != null) && (pObject instanceof ClassType)) {
			ClassType theClassType = (ClassType)pObject;
			if (this.equals(theClassType)) {
				result = 0;
			} else {
				if ((theClassType.type != null) && (this.type != null)) {
					result = this.type.compareTo(theClassType.type);
					if (result == 0) {
						// same String
						if (theClassType.array != this.array) {
							// When the names are equal, the non-array type sorts first: "int"
							// compared with "int[]" gives -1.
							if (theClassType.array) {
								result = 1;
							} else {
								result = -1;
							}
						}
					}
				}
			}
		}

		return result;
	}

	// ******************************
	// Cloneable interface
	// ******************************

	public Object clone ()
	{
		ClassType clone = null;
		try {
			clone = (ClassType)super.clone();
			clone.type = this.type; // String
			clone.array = this.array; // boolean
		} catch (CloneNotSupportedException ex) {
			// If cloning fails, the exception is printed and null is returned.
			ex.printStackTrace();
		}
		return clone;
	}

	// ******************************
	// Supporting methods
	// ******************************

	public String toString () {
		return getTypeString();
	}

	public String getTypeString () {
		// "java.lang.String" with the array flag set gives "java.lang.String[]", and a null type
		// gives "" or "[]".
		String result = (this.type != null) ? this.type : "";
		if (this.array) {
			result += "[]";
		}
		return result;
	}

	/**
	 * Type string without the package name.
	 */
	public String getTrimmedTypeString () {
		String result = null;
		if (this.type != null) {
			// ClassName splits at the last dot, so "java.util.List" gives "List", while a name
			// without a dot is kept whole.
			ClassName cn = new ClassName(this.type);
			result = cn.getClassName();
		} else {
			result = "";
		}
		if (this.array) {
			result += "[]";
		}
		return result;
	}
}

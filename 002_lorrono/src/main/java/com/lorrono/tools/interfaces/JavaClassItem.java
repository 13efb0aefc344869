package com.lorrono.tools.interfaces;

/**
	Indicates that an object is an element within a Java class.
	Objects that implement this interface need to appended to the Java source
	buffer for a class.
	<p>
	The JavaClassMethodSource.append(String) method is used to achive this effect.
	
	@see JavaClassMethodSource#append(String)
*/

public interface JavaClassItem extends DOMXMLableJavaCode, JavaDocable
{
	/**
	 * Java keywords used when writing source text for class items.
	 */
	public static final String PACKAGE_STRING = "package";
	public static final String FINAL_STRING = "final";
	public static final String VOID_STRING = "void";
	public static final String SYNC_STRING = "synchronized";
	public static final String STATIC_STRING = "static";
	public static final String THROWS_STRING = "throws";
	public static final String PUBLIC_STRING = "public";
	public static final String CLASS_STRING = "class";

	/*
		JavaClassItem bookmarks
	*/

	static public final String 
		PACKAGE_SECTION_NAME = "Package",
		IMPORTS_SECTION_NAME = "Imports",
		CLASS_JAVA_DOC_SECTION_NAME = "Class JavaDoc",
		CLASS_DECLARATION_SECTION_NAME = "Class Declaration",
		PROPERTIES_RESOURCES_SECTION_NAME = "Properties-Resources",
		DATA_MEMBERS_SECTION_NAME = "Data Members",
		METHODS_SECTION_NAME = "Methods";


	/**
	 * Object.clone is protected, so it is redeclared here to make items copyable through this
	 * interface; implementors must also clone mutable members, as the note below says.
	 */
	Object clone() throws CloneNotSupportedException ;

	/*
		Notes for Implementors:
		
		Implementors must call Object.clone() and then
		replace all mutable (arrays, maps, lists) data members with
		their clones.
	*/

	void toSource( JavaClassMethodSource  inBuf  );

	/*
		Notes for Implementors:
		
		This method should add a text representation to the class being edited
		within the JavaClassMethodSource parameter.
	*/
}

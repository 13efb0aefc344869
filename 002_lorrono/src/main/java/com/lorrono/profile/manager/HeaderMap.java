/*
 * Holds one UA header mapping read from configuration: the header attribute to inspect, an
 * optional search string, a data type string, the value to assign and the client property it
 * fills. All fields are set once in the constructor and only read through the getters.
 */
package com.lorrono.profile.manager;

public class HeaderMap {

	public static String UA_DATATYPE_BOOLEAN = "Boolean";
	public static String UA_DATATYPE_STRING = "String";
	public static String UA_DATATYPE_STRINGLIST = "StringList";
	public static String UA_DATATYPE_NUMBER = "Number";
	public static String UA_DATATYPE_DIMENSION = "Dimension";
	
	private String headerAttribute_;
	private String searchString_;
	private String uaDatatype_;
	private String uaDataValue_;
	private String clientProperty_;
	
	/**
	 * No argument is checked here. ProfileManagerConfig builds one only when header, data type and
	 * client property are non-null, so the search string and value may still be null.
	 */
	public HeaderMap(String headerAttribute, String searchString, String uaDatatype, String uaDataValue, String clientProperty){
		headerAttribute_ = headerAttribute;
		searchString_ = searchString;
		uaDatatype_ = uaDatatype;
		uaDataValue_ = uaDataValue;
		clientProperty_ = clientProperty;
	}

	public String getHeaderAttribute(){
		return headerAttribute_;
	}

	public String getSearchString(){
		return searchString_;
	}

	public String getUADatatype(){
		return uaDatatype_;
	}
	
	public String getUADataValue(){
		return uaDataValue_;
	}
	
	public String getClientProperty(){
		return clientProperty_;
	}
}

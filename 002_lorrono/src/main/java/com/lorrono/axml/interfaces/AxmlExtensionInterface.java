package com.lorrono.axml.interfaces;

import java.io.Serializable;

/**
 * The AxmlExtensionInterface
 * 
 */
public interface AxmlExtensionInterface extends Serializable {

	/**
	 * getName
	 * 
	 * @return String
	 */
	String getName();
	
	/**
	 * setName
	 * 
	 * @param oObject 
	 */
	void setName(String oObject);
	
}

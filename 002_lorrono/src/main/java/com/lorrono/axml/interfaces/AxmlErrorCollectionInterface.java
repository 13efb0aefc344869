package com.lorrono.axml.interfaces;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * The AxmlErrorCollectionInterface
 * 
 */
public interface AxmlErrorCollectionInterface extends Serializable {

	/**
	 * addError
	 * 
	 * @param oError
	 */
	void addError(AxmlErrorInterface oError);
	
	/**
	 * removeError
	 * 
	 * @param oError 
	 */
	void removeError(AxmlErrorInterface oError);
	
	/**
	 * getErrors
	 * 
	 * @return Enumeration
	 */
	Enumeration getErrors();
	
	/**
	 * getNumberErrors
	 *
	 * @return int
	 */
	int getNumberErrors();
	
	/**
	 * errorAt
	 * 
	 * @param iIndex
	 * @return AxmlErrorInterface
	 */
	AxmlErrorInterface errorAt(int iIndex);
	
}

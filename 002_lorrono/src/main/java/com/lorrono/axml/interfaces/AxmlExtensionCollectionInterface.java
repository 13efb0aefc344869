package com.lorrono.axml.interfaces;

import com.lorrono.axml.exceptions.AxmlExtensionNotFoundException;

import java.io.Serializable;

/**
 * The AxmlExtensionCollectionInterface
 * 
 */
public interface AxmlExtensionCollectionInterface extends Serializable {
	
	/**
	 * addExtension
	 * 
	 * @param oObject 
	 */
	void addExtension(AxmlExtensionInterface oObject);
	
	/**
	 * hasExtensions
	 * 
	 * @return boolean
	 */
	boolean hasExtensions();
	
	/**
	 * getNumberExtensions
	 * 
	 * @return int
	 */
	int getNumberExtensions();
	
	/**
	 * extensionAt
	 * 
	 * @param iIndex
	 * @return AxmlExtensionInterface
	 * @throws ArrayIndexOutOfBoundsException 
	 */
	AxmlExtensionInterface extensionAt(int iIndex) throws ArrayIndexOutOfBoundsException;
	
	/**
	 * extensionIndex
	 * 
	 * @param oObject
	 * @return int
	 * @throws AxmlExtensionNotFoundException
	 */
	int extensionIndex(AxmlExtensionInterface oObject)  throws AxmlExtensionNotFoundException;
	
	/**
	 * removeExtensionAt
	 * 
	 * @param iIndex 
	 * @throws ArrayIndexOutOfBoundsException 
	 */
	void removeExtensionAt(int iIndex) throws ArrayIndexOutOfBoundsException;
	
	/**
	 * removeExtension
	 * 
	 * @param oObject 
	 * @throws AxmlExtensionNotFoundException
	 */
	void removeExtension(AxmlExtensionInterface oObject)  throws AxmlExtensionNotFoundException;
	
	/**
	 * removeAll
	 *
	 */
	void removeAll();
	
}

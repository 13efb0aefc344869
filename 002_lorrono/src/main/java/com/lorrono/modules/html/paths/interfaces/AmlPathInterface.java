/*
 * Contract for an AML element path: an ordered, indexable sequence of path components that can be
 * added at the end or at an index, with a realm number and a canonical string form.
 */
package com.lorrono.modules.html.paths.interfaces;

import com.lorrono.modules.html.paths.exceptions.AmlPathIndexOutOfBoundsException;

import java.util.Enumeration;

/**
 * All element paths in an AML.
 *
 * @see  AmlPathComponentInterface
 */
public interface AmlPathInterface {
	
	AmlPathComponentInterface getFirstAmlPathComponent() throws AmlPathIndexOutOfBoundsException;
	
	AmlPathInterface getNextAmlPath();
	
	void addAmlPathComponent(AmlPathComponentInterface pathComponent);
	
	/**
	 * Both indexed methods declare AmlPathIndexOutOfBoundsException, so every caller must catch or
	 * declare it.
	 */
	void addAmlPathComponentAt(
		AmlPathComponentInterface pathComponent, 
		int iPathIndex)
	throws AmlPathIndexOutOfBoundsException;
	
	AmlPathComponentInterface getAmlPathComponentAt(int iPathIndex)
	throws AmlPathIndexOutOfBoundsException;
	
	Enumeration getAmlPathComponents();
	
	boolean hasMoreAmlPathComponents();
	
	int getNumberAmlPathComponents();
	
	AmlPathInterface newPath();
	
	AmlPathInterface duplicate();
	
	boolean equals(AmlPathInterface oPath);
	
	String toString();
	
	int getRealm();
	
	void setRealm(int iRealm);
	
	String getCanonicalPath();
}

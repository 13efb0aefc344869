package com.lorrono.axml.debug;

import com.lorrono.axml.interfaces.AxmlErrorCollectionInterface;
import com.lorrono.axml.interfaces.AxmlErrorInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The AxmlErrorCollection
 *
 */
public class AxmlErrorCollection implements AxmlErrorCollectionInterface {

	/*
	 * fields
	 */

	Vector oErrorCollection;

	/**
	 * Default constructor
	 *
	 */
	public AxmlErrorCollection() {
		// Keeps insertion order and accepts duplicates, so the same error may be stored twice.
		this.oErrorCollection = new Vector();
	}

	/*
	 * Interface methods
	 */

	/**
	 * addError
	 *
	 * @param oError 
	 */
	public void addError(AxmlErrorInterface oError) {
		this.oErrorCollection.addElement( oError );
	}

	/**
	 * removeError
	 *
	 * @param oError
	 */
	public void removeError(AxmlErrorInterface oError) {
		// Removes only the first equal entry, and an error that is not present is ignored.
		this.oErrorCollection.removeElement( oError );
	}

	/**
	 * getErrors
	 *
	 * @return Enumeration
	 */
	public Enumeration getErrors() {
		return this.oErrorCollection.elements();
	}

	/**
	 * getNumberErrors
	 *
	 * @return int
	 */
	public int getNumberErrors() {
		return this.oErrorCollection.size();
	}

	/**
	 * errorAt
	 *
	 * @param iIndex
	 * @return AxmlErrorInterface
	 */
	public AxmlErrorInterface errorAt(int iIndex) {
		// Index must be from 0 to getNumberErrors() - 1, or elementAt throws
		// ArrayIndexOutOfBoundsException.
		return (AxmlErrorInterface)this.oErrorCollection.elementAt(iIndex);
	}

}

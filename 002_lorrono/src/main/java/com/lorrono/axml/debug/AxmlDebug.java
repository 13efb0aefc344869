package com.lorrono.axml.debug;

import com.lorrono.axml.interfaces.AxmlDebugInterface;
import com.lorrono.axml.interfaces.AxmlErrorCollectionInterface;
import com.lorrono.axml.interfaces.AxmlErrorInterface;

import java.util.Enumeration;

/**
 * The AxmlDebug
 *
 */
public class AxmlDebug implements AxmlDebugInterface {

	private static final String NEWLINE = "\n";

	private static final String ERROR = "(error)";


	/*
	 * fields
	 */

	private AxmlErrorCollectionInterface oErrorCollection = new AxmlErrorCollection();

	private String sName;

	/**
	 * Default constructor
	 *
	 */
	public AxmlDebug() {
	}

	/**
	 * setError
	 * this could reset all the errors..
	 *
	 * @param oErrorCollection
	 *
	 */
	public void setError(AxmlErrorCollectionInterface oErrorCollection) {
		// Replaces the collection rather than merging, so errors added before this call are no
		// longer reported here. The caller's collection is held by reference, so its later changes
		// show up here.
		this.oErrorCollection = oErrorCollection;
	}

	/**
	 * addError
	 *
	 * @param oError
	 *
	 */
	public void addError(AxmlErrorInterface oError) {
		this.oErrorCollection.addError( oError );
	}

	/**
	 * getError
	 *
	 * @return AxmlErrorCollectionInterface
	 *
	 */
	public AxmlErrorCollectionInterface getError() {
		return this.oErrorCollection;
	}

	/**
	 * removeError
	 *
	 * @param oError
	 *
	 */
	public void removeError(AxmlErrorInterface oError) {
		this.oErrorCollection.removeError( oError );
	}

	/**
	 * getErrorCollection
	 *
	 * @return AxmlErrorCollectionInterface
	 *
	 */
	public AxmlErrorCollectionInterface getErrorCollection() {
		return this.oErrorCollection;
	}

	/**
	 * setName
	 *
	 * @param sName 
	 *
	 */
	public void setName(String sName) {
		this.sName = sName;
	}

	/**
	 * toString
	 *
	 * @return String
	 *
	 */
	public String toString() {
		String sName = this.sName;

		boolean bFound = false;

		Enumeration oEnum = this.oErrorCollection.getErrors();
		while ( (oEnum.hasMoreElements()) && (!bFound) ) {

    		AxmlErrorInterface oError = (AxmlErrorInterface)oEnum.nextElement();
    		// Only a plain error marks the name. Nested debug objects do not, and one plain error
    		// is enough to stop the scan.
    		if ( !(oError instanceof AxmlDebugInterface) ) {
    			// With no name set this yields "null(error)", and with no errors the name comes
    			// back unchanged.
    			sName = this.sName + ERROR;
    			bFound = true;
    		}

        } // while has more objects but not found

		return sName;
	}

	/**
	 * getString
	 *
	 * @return String
	 *
	 */
	public String getString() {
		String sDebugStr = new String("");

		// loop through the errors
		Enumeration oEnum = this.oErrorCollection.getErrors();
		while ( oEnum.hasMoreElements() ) {

    		AxmlErrorInterface oError = (AxmlErrorInterface)oEnum.nextElement();
    		String sErrorStr = oError.getString();
    		// Entries that trim to empty add nothing, not even a separator.
    		sErrorStr = sErrorStr.trim();

    		if ( !(sErrorStr.equals("")) ) {

    			sDebugStr = sDebugStr + sErrorStr;

    			// add a new line here
    			if ( oEnum.hasMoreElements() ) {
    				sDebugStr = sDebugStr + NEWLINE;
    			}

    		} // if it has an error

		} // loop thru errors

		return sDebugStr;
	}

}

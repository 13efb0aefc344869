package com.lorrono.modules.ihtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The AmlPathTypeUnknownException is thrown if the type of AmlPath is unknown.
 *
 */
public class AmlPathTypeUnknownException extends IHtmlAmlPathUtilsException {
	
    /**
     * Null when built with the no-arg constructor and setAmlPath is never called.
     */
    private AmlPathInterface oAmlPath;


    /**
     * Creates default zero-arg AmlPathTypeUnknownException
     */
    public AmlPathTypeUnknownException() {
    }


    /** 
     * Creates an AmlPathTypeUnknownException for the specified AmlPath.
     *
     * @param amlPath the oAmlPath to set.
     *
     */
    public AmlPathTypeUnknownException(AmlPathInterface amlPath) {
	this();

	// Stored through the public setter; getAmlPath returns the same reference, not a copy.
	setAmlPath( amlPath );
    }
	

    /** 
     * Sets the oAmlPath for this exception.
     *
     * @param amlPath the oAmlPath to set.
     *
     */
    public void setAmlPath(AmlPathInterface amlPath) {
	oAmlPath = amlPath;
    }


    /**
     * Retrieves the AmlPath that was unknown.
     */
    public AmlPathInterface getAmlPath() {
	return(oAmlPath);
    }
}

package com.lorrono.modules.ihtml.exceptions;

/**
 * The AmlPathComponentNameUnknownException is thrown when a path name of a component is unknown.
 *
 */
public class AmlPathComponentNameUnknownException extends IHtmlAmlPathUtilsException {
	
    /**
     * Stays null when the no-arg constructor is used and setPathName is never called.
     */
    private String sPathName;


    /**
     * Creates default zero-arg AmlPathComponentNameUnknownException
     */
    public AmlPathComponentNameUnknownException() {
    }


    /** 
     * Creates an AmlPathComponentNameUnknownException for the specified pathName.
     *
     * @param pathName the sPathName to set.
     *
     */
    public AmlPathComponentNameUnknownException(String pathName) {
	// Delegates to the no-arg constructor, then stores the name through the public setter, which
	// can replace it later.
	this();

	setPathName( pathName );
    }
	

    /** 
     * Sets the sPathName for this exception.
     *
     * @param pathName the sPathName to set.
     *
     */
    public void setPathName(String pathName) {
	sPathName = pathName;
    }


    /**
     * Retrieves the path name that was unknown.
     */
    public String getPathName() {
	return(sPathName);
    }
}

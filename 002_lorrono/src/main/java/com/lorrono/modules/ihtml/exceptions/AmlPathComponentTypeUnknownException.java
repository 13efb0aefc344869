package com.lorrono.modules.ihtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

/**
 * The AmlPathComponentTypeUnknownException is thrown if the type of AmlPathComponent is
 * unknown.
 *
 */
public class AmlPathComponentTypeUnknownException extends IHtmlAmlPathUtilsException {
	
    /**
     * Null when built with the no-arg constructor; otherwise holds the component whose type could
     * not be resolved.
     */
    private AmlPathComponentInterface oAmlPathComponent;


    /**
     * Creates default zero-arg AmlPathComponentTypeUnknownException
     */
    public AmlPathComponentTypeUnknownException() {
    }


    /** 
     * Creates an AmlPathComponentTypeUnknownException for the specified AmlPathComponent.
     *
     * @param amlPathComponent the oAmlPathComponent to set.
     *
     */
    public AmlPathComponentTypeUnknownException(AmlPathComponentInterface amlPathComponent) {
	this();

	// Stored through the public setter, so code that catches this exception can replace the
	// component; the getter returns the same reference, not a copy.
	setAmlPathComponent( amlPathComponent );
    }
	

    /** 
     * Sets the oAmlPathComponent for this exception.
     *
     * @param amlPathComponent the oAmlPathComponent to set.
     *
     */
    public void setAmlPathComponent(AmlPathComponentInterface amlPathComponent) {
	oAmlPathComponent = amlPathComponent;
    }


    /**
     * Retrieves the AmlPathComponent that was unknown.
     */
    public AmlPathComponentInterface getAmlPathComponent() {
	return(oAmlPathComponent);
    }
}

package com.lorrono.modules.ihtml.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The IHtmlAmlPreviousIndexNotFoundPersistException is thrown when the previous index
 * of an XmlElement is not found.
 *
 */
public class IHtmlAmlPreviousIndexNotFoundPersistException extends LorronoException {
	
    /**
     * Both fields are written only through the public setters, so they can still change after the
     * exception is built.
     */
    private AmlPathInterface oAmlPath;
    /**
     * The constructor always assigns it; no range is checked, so negative values are kept as
     * given.
     */
    private int iIndex;

    /**
     * Creates an IHtmlAmlPreviousIndexNotFoundPersistException for the given AmlPath and index.
     */
    public IHtmlAmlPreviousIndexNotFoundPersistException(AmlPathInterface amlPath, int index) {
	// The constructor calls the setters, so a subclass that overrides them has its override run
	// here.
	setAmlPath( amlPath );
	setIndex( index );
    }

	
    /**
     * Sets the AmlPath for the exception.
     * @param amlPath the aml path for the exception
     */
    public void setAmlPath(AmlPathInterface amlPath) {
	oAmlPath = amlPath;
    }


    /**
     * Gets the AmlPath for the exception.
     * @return the aml path for the exception
     */
    public AmlPathInterface getAmlPath() {
	return(oAmlPath);
    }


    /**
     * Sets the index for the exception.
     * @param index the index for the exception
     */
    public void setIndex(int index) {
	iIndex = index;
    }


    /**
     * Gets the index for the exception.
     * @return the index for the exception
     */
    public int getIndex() {
	return(iIndex);
    }
}

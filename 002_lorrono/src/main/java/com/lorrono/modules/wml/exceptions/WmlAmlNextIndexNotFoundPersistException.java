/*
 * Holds the AmlPath and the int index for which no next index was found, so the code that catches
 * it can read both back. The constructor passes both values through the public setters, sets no
 * message, and either value can still be replaced after construction.
 */
package com.lorrono.modules.wml.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Carries the AmlPath and index for which no next index was found.
 */
public class WmlAmlNextIndexNotFoundPersistException extends LorronoException
{
    // --- DATA MEMBERS ---------------------------------------------------

    private AmlPathInterface oAmlPath;
    /**
     * Kept exactly as given: no range check is made, so a negative or out-of-range index is stored
     * unchanged.
     */
    private int iIndex;

    // --- constructors ---------------------------------------------------

    /**
     * Constructor
     */
    public WmlAmlNextIndexNotFoundPersistException(AmlPathInterface amlPath, int index)
    {
        // --- set member variables ---
        this.setAmlPath(amlPath);
        this.setIndex(index);
    }

    // --- getters / setters ----------------------------------------------

    public void setAmlPath(AmlPathInterface amlPath)
    {
        this.oAmlPath = amlPath;
    }

    public AmlPathInterface getAmlPath()
    {
        return this.oAmlPath;
    }

    public void setIndex(int index)
    {
        this.iIndex = index;
    }

    public int getIndex()
    {
        return this.iIndex;
    }
}

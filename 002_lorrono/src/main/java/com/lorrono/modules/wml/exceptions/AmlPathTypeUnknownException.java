package com.lorrono.modules.wml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Used to report an AmlPath whose type is not known.
 */
public class AmlPathTypeUnknownException extends WmlAmlPathUtilsException
{
    // --- DATA MEMBERS ---------------------------------------------------

    private AmlPathInterface oAmlPath;

    // --- constructors ---------------------------------------------------
    /**
     * Constructor
     */
    public AmlPathTypeUnknownException()
    {
        // The path stays null unless set later through setAmlPath.
        super();
    }

    /**
     * Constructor
     */
    public AmlPathTypeUnknownException(AmlPathInterface amlPath)
    {
        // Runs the no-arg constructor first, then keeps the path reference as given; null is
        // accepted.
        this();

        // --- set attributes ---
        setAmlPath(amlPath);
    }

    // --- getters / setters ----------------------------------------------

    /**
     * Set the AmlPath that was not known.
     */
    public void setAmlPath(AmlPathInterface amlPath)
    {
        this.oAmlPath = amlPath;
    }

    /**
     * Get the AmlPath that was not known.
     */
    public AmlPathInterface getAmlPath()
    {
        return this.oAmlPath;
    }

}

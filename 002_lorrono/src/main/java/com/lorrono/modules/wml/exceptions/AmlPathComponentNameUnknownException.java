package com.lorrono.modules.wml.exceptions;

/**
 * Used to report an AmlPathComponent name that is not known.
 */
public class AmlPathComponentNameUnknownException extends WmlAmlPathUtilsException
{
    // --- DATA MEMBERS ---------------------------------------------------

    private String sPathName;

    // --- constructors ---------------------------------------------------
    /**
     * Constructor
     */
    public AmlPathComponentNameUnknownException()
    {
        // Leaves the path name null until setPathName is called.
        super();
    }

    /**
     * Constructor
     */
    public AmlPathComponentNameUnknownException(String pathName)
    {
        // Runs the no-arg constructor first, then stores the name as given; a null name is
        // accepted and kept.
        this();

        // --- set attributes ---
        setPathName(pathName);
    }

    // --- getters / setters ----------------------------------------------

    /**
     * Set the name that was not known.
     */
    public void setPathName(String pathName)
    {
        this.sPathName = pathName;
    }

    /**
     * Get the name that was not known.
     */
    public String getPathName()
    {
        return this.sPathName;
    }

}

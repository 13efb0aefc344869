package com.lorrono.modules.wml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

/**
 * Used to report an AmlPathComponent whose type is not known.
 */
public class AmlPathComponentTypeUnknownException extends WmlAmlPathUtilsException
{
    // --- DATA MEMBERS ---------------------------------------------------

    private AmlPathComponentInterface oAmlPathComponent;

    // --- constructors ---------------------------------------------------
    /**
     * Constructor
     */
    public AmlPathComponentTypeUnknownException()
    {
        // The component stays null unless set later through setAmlPathComponent.
        super();
    }

    /**
     * Constructor
     */
    public AmlPathComponentTypeUnknownException(AmlPathComponentInterface amlPathComponent)
    {
        // Runs the no-arg constructor first, then keeps the reference as given without checking
        // it; a null component is stored as null.
        this();

        // --- set attributes ---
        setAmlPathComponent(amlPathComponent);
    }

    // --- getters / setters ----------------------------------------------

    /**
     * Set the AmlPathComponent that was not known.
     */
    public void setAmlPathComponent(AmlPathComponentInterface amlPathComponent)
    {
        this.oAmlPathComponent = amlPathComponent;
    }

    /**
     * Get the AmlPathComponent that was not known.
     */
    public AmlPathComponentInterface getAmlPathComponent()
    {
        return this.oAmlPathComponent;
    }

}

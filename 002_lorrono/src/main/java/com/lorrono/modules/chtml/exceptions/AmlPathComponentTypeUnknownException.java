/*
 * Exception carrying an optional AmlPathComponentInterface, null unless given through the
 * one-argument constructor or the setter. Its base, CHtmlAmlPathUtilsException, is shared with the
 * path-name and path-type exceptions, so one catch clause covers all three.
 */
package com.lorrono.modules.chtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

public class AmlPathComponentTypeUnknownException
    extends CHtmlAmlPathUtilsException
{

    private AmlPathComponentInterface oAmlPathComponent = null;

    public AmlPathComponentTypeUnknownException()
    {
        super();
    }

    public AmlPathComponentTypeUnknownException( AmlPathComponentInterface amlPathComponent )
    {
        this();
        this.setAmlPathComponent( amlPathComponent );
    }

    public void setAmlPathComponent( AmlPathComponentInterface amlPathComponent )
    {
        this.oAmlPathComponent = amlPathComponent;
    }

    public AmlPathComponentInterface getAmlPathComponent()
    {
        return this.oAmlPathComponent;
    }

}

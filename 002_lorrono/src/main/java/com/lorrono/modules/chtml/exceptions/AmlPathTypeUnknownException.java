/*
 * Exception carrying an optional AmlPathInterface, null unless passed to the one-argument
 * constructor or set later.
 */
package com.lorrono.modules.chtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class AmlPathTypeUnknownException
    extends CHtmlAmlPathUtilsException
{

    private AmlPathInterface oAmlPath = null;

    public AmlPathTypeUnknownException()
    {
        super();
    }

    public AmlPathTypeUnknownException( AmlPathInterface amlPath )
    {
        // Runs the no-argument constructor first, so the superclass is set up before the path is
        // stored.
        this();
        this.setAmlPath( amlPath );
    }

    public void setAmlPath( AmlPathInterface amlPath )
    {
        this.oAmlPath = amlPath;
    }

    public AmlPathInterface getAmlPath()
    {
        return this.oAmlPath;
    }

}

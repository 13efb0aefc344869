/*
 * Exception carrying an optional path name string, which stays null until the one-argument
 * constructor or setPathName supplies it.
 */
package com.lorrono.modules.chtml.exceptions;

public class AmlPathComponentNameUnknownException
    extends CHtmlAmlPathUtilsException
{

    private String sPathName = null;

    public AmlPathComponentNameUnknownException()
    {
        super();
    }

    public AmlPathComponentNameUnknownException( String pathName )
    {
        // Chains to the no-argument constructor so the superclass runs first, then stores the
        // name.
        this();
        this.setPathName( pathName );
    }

    public void setPathName( String pathName )
    {
        this.sPathName = pathName;
    }

    public String getPathName()
    {
        return this.sPathName;
    }

}

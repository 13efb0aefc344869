/*
 * Carries a path name component reported as unknown, as a kind of HtmlAmlPathUtilsException; the
 * name stays null unless it is passed to the constructor or set later.
 */
package com.lorrono.modules.html.exceptions;

public class AmlPathComponentNameUnknownException
extends HtmlAmlPathUtilsException
{

    //--- String holds a path name component ---
    private String sPathName;

    public AmlPathComponentNameUnknownException()
    {

    }

    public AmlPathComponentNameUnknownException(String pathName)
    {
        this();
        setPathName(pathName);
    }

    public void setPathName(String pathName)
    {
        sPathName= pathName; 
    }

    public String getPathName()
    {
        return sPathName;
    }

}

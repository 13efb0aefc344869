/*
 * Carries the AML path whose type was not recognised, as a kind of HtmlAmlPathUtilsException; the
 * path stays null unless it is passed to the constructor or set afterwards through the setter.
 */
package com.lorrono.modules.html.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class AmlPathTypeUnknownException
extends HtmlAmlPathUtilsException
{

    //--- AmlPathInterface holds an AmlPath ---
    private AmlPathInterface oAmlPath;

    public AmlPathTypeUnknownException()
    {

    }

    public AmlPathTypeUnknownException(AmlPathInterface amlPath)
    {
        this();
        setAmlPath(amlPath);
    }

    public void setAmlPath(AmlPathInterface amlPath)
    {
        oAmlPath= amlPath; 
    }

    public AmlPathInterface getAmlPath()
    {
        return oAmlPath;
    }

}

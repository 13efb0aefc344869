/*
 * Carries the AML path component whose type was not recognised, so code catching an
 * HtmlAmlPathUtilsException can read it back; it stays null unless it is given at construction or
 * set later.
 */
package com.lorrono.modules.html.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

public class AmlPathComponentTypeUnknownException
extends HtmlAmlPathUtilsException
{

    //--- AmlPathComponentInterface holds an Aml Path Component  ---
    private AmlPathComponentInterface oAmlPathComponent;

    public AmlPathComponentTypeUnknownException()
    {

    }

    public AmlPathComponentTypeUnknownException(AmlPathComponentInterface amlPathComponent)
    {
        // Runs the no-argument constructor first, so any setup added there also happens before the
        // component is stored.
        this();
        setAmlPathComponent(amlPathComponent);
    }

    public void setAmlPathComponent(AmlPathComponentInterface amlPathComponent)
    {
        oAmlPathComponent= amlPathComponent; 
    }

    public AmlPathComponentInterface getAmlPathComponent()
    {
        return oAmlPathComponent;
    }

}

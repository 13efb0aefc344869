/*
 * Wraps an OrderedConstraintsExtension named "AmlOrderedConstraints" that holds an order number,
 * and exposes it through getExtensionObject for elements such as list items and options to attach.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlOrderedConstraintsElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.extensions.layout.OrderedConstraintsExtension;

public class AmlOrderedConstraints
    extends
        AmlOrderedConstraintsElement
    implements
        AmlExtensionInterface
{
    private static final String DBC_PATH = "/Lorrono/Messages/aml/AmlOrderedConstraints/";

    private OrderedConstraintsExtension oConstraints_ = null;

    public AmlOrderedConstraints()
    {
        oConstraints_ = new OrderedConstraintsExtension();
        oConstraints_.setName( "AmlOrderedConstraints" );
    }

    public void setOrderNumber( int orderNumber )
       throws
            AttributeCannotBeAddedException
    {
        oConstraints_.setOrderNumber( orderNumber );
    }

    /**
     * Parses with the Integer(String) constructor, so "3" sets 3 while a non-numeric value like
     * "x" throws NumberFormatException before the extension is changed.
     */
    public void setOrderNumber( String orderNumber )
       throws
            AttributeCannotBeAddedException
    {
        oConstraints_.setOrderNumber( new Integer( orderNumber ) );
    }

    /**
     * Returns the same extension instance on every call, the one created in the constructor.
     */
    public AxmlExtensionInterface getExtensionObject()
    {
        return oConstraints_;
    }

    public String getName()
    {
        return "AmlOrderedConstraints";
    }
}

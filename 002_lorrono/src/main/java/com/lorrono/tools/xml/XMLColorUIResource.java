/*
 * Specialises XMLColor so that its color is held as a Swing ColorUIResource: setColor wraps any
 * plain Color before storing it, and getColor rewraps a plain Color it finds. XMLColor's
 * constructors call setColor, which dispatches to the override here, so colors given at
 * construction are wrapped as well.
 */
package com.lorrono.tools.xml;

import java.awt.Color;

import javax.swing.plaf.ColorUIResource;

import org.w3c.dom.Element;

public class XMLColorUIResource extends XMLColor
{

      /**
    * A static method to create a properly initialized ColorUIResource.
    * Element element - the dom element to create from.
    * @return Color - the color we just made...
    */
    public static ColorUIResource createColorUIResourceFromXML(Element element)
    {
        // variables...
        ColorUIResource returnValue = null;
        // A null element yields null rather than an instance.
        if (element != null)
        {
            XMLColorUIResource xmlColor = new XMLColorUIResource(element);
            returnValue = xmlColor.getColorUIResource();
        }
        return( returnValue );
    }


    //---


    public XMLColorUIResource()
    {
        // XMLColor's no-arg constructor sets black through setColor, so the override here stores
        // it as a ColorUIResource.
        super();
    }

    public XMLColorUIResource( Element element )
    {
        super(element);
    }

    public XMLColorUIResource( Color color )
    {
        super(color);
    }

    public ColorUIResource getColorUIResource()
    {
        // The cast relies on getColor having converted any plain Color first.
        return( (ColorUIResource)this.getColor() );
    }

    public Color getColor()
    {
        if (!(super.getColor() instanceof ColorUIResource))
        {
            this.setColor( super.getColor() );
        }
        return( super.getColor() );
    }

    public void setColor( Color value )
    {
        // A value that already is a ColorUIResource is stored as it is, so repeated set or get
        // calls never nest wrappers.
        if (!(value instanceof ColorUIResource))
        {
            value = new ColorUIResource( value );
        }
        super.setColor( value );
    }

}

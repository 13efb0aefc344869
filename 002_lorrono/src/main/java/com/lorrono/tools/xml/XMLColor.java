package com.lorrono.tools.xml;

import java.awt.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads and writes an AWT Color as a Color element with r, g and b attributes. Alpha is not
 * written, so new Color(10, 20, 30, 128) reads back as opaque (10, 20, 30).
 */
public class XMLColor extends DefaultDOMXMLable
{

    public static final String COLOR_TAG = "Color";

   /**
    * the red component.
    */
    public static final String R_ATTR = "r";

    /**
    * the green component.
    */
    public static final String G_ATTR = "g";

    /**
    * the blue component.
    */
    public static final String B_ATTR = "b";


    //---

      /**
    * A static method to create a properly initialized Color.
    * Element element - the dom element to create from.
    * @return Color - the color we just made...
    */
    public static Color createColorFromXML(Element element)
    {
        // variables...
        Color returnValue = null;
        // A null element yields null rather than the black of the no-argument constructor.
        if (element != null)
        {
            XMLColor xmlColor = new XMLColor(element);
            returnValue = xmlColor.getColor();
        }
        return( returnValue );
    }

    //---

    public XMLColor()
    {
        this(Color.black);
    }

    public XMLColor( Element element )
    {
        super(element);
    }

    public XMLColor( Color color )
    {
        // XMLColorUIResource overrides setColor, so this constructor runs the subclass wrap.
        this.setColor(color);
    }

    public Color getColor()
    {
        return(this.color);
    }

    public void setColor( Color value )
    {
        if (value == null)
        {
            throw( new IllegalArgumentException( this.getClass().getName() + " : You can not use NULL as a Color!" ) );
        }
        this.color = value;
    }

    /****
    Any element that extends XMLColor should ONLY have a tag with "<Color" ie
    <Color r="0" g="0" b="0"/>
    OR it should have an empty tag with any of the above mentioned attributes - all 3 if possible.
    Having it any other way can not support subclassing.
    ****/
    public void fromXMLElement( org.w3c.dom.Element element)
    {
        // variables...
        this.color = null;
        Color tempColor = null;
        // A null element or any other tag leaves tempColor null, so the setColor call below throws
        // IllegalArgumentException and color stays null.
        if ((element != null) && COLOR_TAG.equals(element.getTagName()))
        {
            // we should be dealing with a Color in our own image.
            int red = 0;
            int green = 0;
            int blue = 0;
            //---
            try
            {
                // DOM returns an empty string for a missing attribute, which leaves the component
                // 0. An unparsable value such as r="ff" prints a trace and also leaves 0, without
                // affecting the other components.
                String redString = element.getAttribute( R_ATTR );
                if ((redString != null) && (redString.length() > 0))
                {
                    red = Integer.parseInt( redString );
                }
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }
            //---
            try
            {
                String greenString = element.getAttribute( G_ATTR );
                if ((greenString != null) && (greenString.length() > 0))
                {
                    green = Integer.parseInt( greenString );
                }
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }
            //---
            try
            {
                String blueString = element.getAttribute( B_ATTR );
                if ((blueString != null) && (blueString.length() > 0))
                {
                    blue = Integer.parseInt( blueString );
                }
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }
            // A component outside 0 to 255, such as r="300", makes the Color constructor throw
            // IllegalArgumentException, which is not caught here.
            tempColor = new Color( red, green, blue );
        }
        setColor(tempColor);
    }

    public Element toXMLElement( Document document )
    {
        /*
        Something of the following sort is generated.
        <Color r="255" g="255" b="255"/>
        */
        Element returnValue = document.createElement( COLOR_TAG );
        // A bare Color element reads back as (0, 0, 0) because each absent component defaults to
        // 0.
        if (color != null)
        {
            returnValue.setAttribute( R_ATTR, String.valueOf( color.getRed() ) );
            returnValue.setAttribute( G_ATTR, String.valueOf( color.getGreen() ) );
            returnValue.setAttribute( B_ATTR, String.valueOf( color.getBlue() ) );
        }
        // else the default is black...
        return( returnValue );
    }

    //---

    private Color color;
}

/*
 * Event carrying an AML path, a style XML element and an XML attribute as inputs, with a name and
 * a value as outputs. The constructor fills only the inputs; the outputs start null and change
 * only through setName and setValue, so a null result means that setter was never called.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlGetAttributeNameValueHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlGetAttributeNameValueHandletEvent";

    // input
    XmlAttributeInterface oXmlAttribute;

    // output
    String sName = null;
    /**
     * Set independently of the name, so a reader can find a value with a null name or the reverse.
     */
    String sValue = null;


    public XHtmlAmlGetAttributeNameValueHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlGetAttributeNameValueHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute )
    {
        this();
        this.setAmlPath( currentAmlPath );
        this.setXmlElement( styleXmlElement );
        this.setXmlAttribute( xmlAttribute );
    }


    public void setXmlAttribute( XmlAttributeInterface xmlAttribute )
    {
        oXmlAttribute = xmlAttribute;
    }


    public XmlAttributeInterface getXmlAttribute()
    {
        return oXmlAttribute;
    }



    public void setName( String name )
    {
        sName = name;
    }


    public String getName()
    {
        return sName;
    }


    public void setValue( String value )
    {
        sValue = value;
    }


    public String getValue()
    {
        return sValue;
    }



}

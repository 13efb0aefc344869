/*
 * Event object, built on a state event base, that carries an AML path, an XHTML element and an
 * attribute name string. The three-argument constructor runs the no-argument one to set the fixed
 * event name, then stores the path, element and name through their setters.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlAddXHtmlAttributeStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddXHtmlAttributeStateHandlerEvent";

    XHtmlElement oXHtmlElement;
    /**
     * Package-private and null until set; the setter accepts any string, null or empty included,
     * without checks.
     */
    String sXHtmlAttrName;

    public XHtmlAmlAddXHtmlAttributeStateHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddXHtmlAttributeStateHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlAddXHtmlAttributeStateHandlerEvent( AmlPathInterface oCurrentAmlPath, XHtmlElement xhtmlElement,
        String sXHtmlAttrName )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        
        this.setXHtmlElement( xhtmlElement );
        this.setXHtmlAttrName( sXHtmlAttrName );
    }




    public void setXHtmlElement( XHtmlElement xhtmlElement )
    {
        this.oXHtmlElement = xhtmlElement;
    }



    public XHtmlElement getXHtmlElement()
    {
        return this.oXHtmlElement;
    }



    public void setXHtmlAttrName( String sXHtmlAttrName )
    {
        this.sXHtmlAttrName = sXHtmlAttrName;
    }


    

    public String getXHtmlAttrName()
    {
        return this.sXHtmlAttrName;
    }


}

package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlMeta;
import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * Handles the refresh attribute of an Axml document.  The generated meta element has the format:
 * The refresh_timeout attribute contains the number of seconds, the refresh attribute the URL
 * <code>
 * <meta http-equiv="Refresh" content="<refresh_timeout>; URL=<refresh>" />
 * </code>
 * <p>
 */

public class XHtmlAmlRefreshHandlet extends XHtmlAmlStylePathHandlet {
    private static final String REFRESH           = "Refresh";
    private static final String CONTENT_SEPARATOR = "; ";
    private static final String URL               = "URL";
    private static final String EQUALS            = "=";

    private AxmlElement oAmlElement;
    private String sRefresh;
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;


    /**
     * Returns the subscribe Events.
     * <p>
     * @returns <code>Vector</code> of <code>XHtmlEventDescriptor</code>.
     *   a set of the event types which this Handlet modifies or handles.
     */
    public Vector getEvents() {
        Vector events = new Vector();

        XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlAddAttributeHandletEvent" );
        events.addElement(eventDescriptor);

        return events;
    }


    /**
     * Returns the relevence of this XHtmlAmlStylePathHandlet for this Path.
     * <p>
     * The path should be taken from the current XHtmlAmlAddAttributeHandletEvent.
     * <p>
     * This interface is used by classes to determine if they can modify a particular event.
     * <p>
     * Multiple relevencies can be returned by using bitmapping.  Clients should return the largest
     *   relevence possible, 0 is irrelevent, less that 10 is not practically relevent, 10-20 relevence overridable
     *   and greater than 20 is very relevent and can't be overriden.
     * <p>
     * @returns <code>long</code>
     *    The relevence of this XHtmlAmlStylePathHandlet for this XHtmlAmlAddAttributeHandletEvent.
     */
    public long xhtmlAmlStylePathRelevance() {
        long currentXHtmlAmlStylePathRelevance = 0;

        if ( this.oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent ) {
            XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

            XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

            if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {
                XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                oCurrentAmlPath = addAttributeEvent.getAmlPath();

                AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, oCurrentAmlPath );

                if ( amlElement instanceof AxmlDocument ) {
                    String attrName = xmlAmlHandlerAttribute.getAmlAttributeName();

                    // Only the refresh attribute on the document root is claimed. refresh_timeout
                    // is not matched here; it is read from the same element while handling.
                    if ( attrName.equals( "refresh" ) ) {
                        String refresh = amlElement.getAxmlAttributeValue( attrName );

                        if ( refresh != null ) {
                            // These fields carry state to handleStylePathEvent. They are set only
                            // when relevance comes back as 20, so handling relies on this call
                            // having run first for the same event.
                            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                            oAmlElement = amlElement;
                            sRefresh = refresh;
                            // 20 is the top of the overridable band described above.
                            currentXHtmlAmlStylePathRelevance = 20;
                        }
                    }
                }
            }
        }

        return currentXHtmlAmlStylePathRelevance;
    }


    /**
     * Handles the current Event.
     * <p>
     * For this to occurr the previous <code>xhtmlAmlStylePathRelevance</code> must have returned non 0.
     * <p>
     * @returns <code>void</code>
     */
    public void handleStylePathEvent() {
        if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent ) {
            try {
                // If this lookup throws HandlerError, no meta element is added, but the handled
                // event below is still posted.
                XHtmlElement xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement( this.oHandlerManager,
                                                                                  oCurrentAmlPath, oStyleXmlElement );
                
                try {
                    XHtmlMeta xhtmlMeta = new XHtmlMeta();
                    xhtmlMeta.addXHtmlAttribute( "http-equiv", REFRESH );

                    // A missing or non-numeric refresh_timeout falls back to 0 seconds. A parse
                    // error is logged and the meta element is still produced.
                    int timeout = 0;
                    try {
                        String strTimeout = oAmlElement.getAxmlAttributeValue( "refresh_timeout" );
                        if ( strTimeout != null ) {
                            timeout = new Integer( strTimeout ).intValue();
                        }
                    } catch ( NumberFormatException ne ) {
                        this.oHandlerLogger.logError( ne );
                    }
                    // With refresh_timeout "30" and refresh "next.xml", this builds the content
                    // "30; URL=next.xml".
                    String content = ( new StringBuffer( )).append( timeout ).append( CONTENT_SEPARATOR )
                                                           .append( URL ).append( EQUALS ).append( sRefresh ).toString();

                    xhtmlMeta.addXHtmlAttribute( "content", content );

                    XHtmlAmlElementUtils.addXHtmlElement( this.oHandlerManager, oCurrentAmlPath,
                                                          xhtmlElement, xhtmlMeta );

                } catch ( XHtmlAttributeCannotBeAddedException ex ) {
                    this.oHandlerLogger.logError( ex );
                }

            } catch ( HandlerError he ) {
                this.oHandlerLogger.logError( he );
            }

            // The handled event is posted even when the element lookup or the attribute add
            // failed, because those errors are only logged.
            XHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledEvent = new XHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, this.oXmlAmlHandlerAttribute );

            oHandlerManager.postEvent( addAttributeHandledEvent );
        }
    }

}

/*
 * Claims an add-attribute event when the AML element at the event's path is a document with a
 * handler attribute named markup_headers. It then copies that attribute's value into the header of
 * the matching CHtml XML document. chtmlAmlStylePathRelevance does the matching and stores the AML
 * element and the attribute in fields. handleStylePathEvent reads those fields back, so a matching
 * relevance call for the same event must come first. Handling ends by posting an
 * add-attribute-handled event that carries the stored attribute.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

public class CHtmlAmlMarkupHeadersHandlet extends CHtmlAmlStylePathHandlet{

    /**
     * Attribute matched by the last successful relevance check; the handled event reports it.
     */
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
    /**
     * AML document matched by the last successful relevance check; the header value is read from
     * it while handling.
     */
    private AxmlElement oAmlElement;

    public CHtmlAmlMarkupHeadersHandlet(){
        super();
    }

    // LorronoHandler Methods
    public Vector getEvents(){
        Vector events = new Vector();
        CHtmlEventDescriptor oEvent = null;

        oEvent = new CHtmlEventDescriptor( "CHtmlAmlAddAttributeHandletEvent" );
        events.addElement( oEvent );

        return events;

    }

    /**
     * Returns 20 only when the event's path resolves to an AxmlDocument and the attribute name
     * equals markup_headers exactly, with case counting; otherwise it returns 0. The fields change
     * only on a match, so a non-match leaves the previous event's values in place.
     */
    public long chtmlAmlStylePathRelevance(){

        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent ){
            CHtmlAmlAddAttributeHandletEvent addAttributeEvent =
                (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            try{
                AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();
                AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager,
                                                                     currentAmlPath );

                if ( amlElement instanceof AxmlDocument ){

                    XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
                    if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ){
                        XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute
                            = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                        String name = xmlAmlHandlerAttribute.getAmlAttributeName();

                        if ( name.equals( "markup_headers" ) ) {
                            oAmlElement = amlElement;
                            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                            currentCHtmlAmlStylePathRelevance = 20;
                        }
                    }
                }
            }catch( Exception ex ){
                // A failure during any lookup is logged and gives relevance 0, because 20 is
                // assigned only after every lookup has succeeded.
                oHandlerLogger.logError( ex );
            }
        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent(){

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent ){

            boolean memoryError = false;

            try{

                // Looks up the CHtml element built for the current path and style element; only a
                // document-level element receives the header.
                CHtmlElement chtmlElement = CHtmlAmlElementUtils.getCHtmlElement( oHandlerManager, oCurrentAmlPath, oStyleXmlElement );

                if(chtmlElement instanceof XmlDocumentInterface){
                    XmlDocumentInterface xmlDocument = (XmlDocumentInterface)chtmlElement;
                    // get the header
                    String header = oAmlElement.getAxmlAttributeValue("markup_headers");
                    // A document with no markup_headers value keeps its existing header.
                    if (header != null) {
                        xmlDocument.setHeader(header);
                    }
                }
            }catch (HandlerError he){
                oHandlerLogger.logError( he );
            }

            // Posted even when the CHtml lookup fails with a HandlerError or the header value is
            // absent.
            CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
                new CHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
            oHandlerManager.postEvent( chtmlAmlAddAttributeHandledHandletEvent );
			}

    }
}

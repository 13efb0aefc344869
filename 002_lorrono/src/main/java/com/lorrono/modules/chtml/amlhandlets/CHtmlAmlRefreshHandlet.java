/*
 * Turns a refresh attribute on an AML document into a meta element that makes the page reload or
 * redirect, placed under the CHtml element for the document's path. chtmlAmlStylePathRelevance
 * matches a handler attribute named exactly refresh with a non-null value, and stores the AML
 * element, the value and the attribute. handleStylePathEvent reads those fields, adds
 * refresh_timeout when it parses, builds the meta element and adds it as a child. The handled
 * event is posted whether or not the meta element was added.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlMeta;
import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlRefreshHandlet extends CHtmlAmlStylePathHandlet{


    /**
     * Parts of the content value, joined in the order timeout, separator, URL, equals sign,
     * target.
     */
    private  static final String REFRESH = "Refresh";
    private  static final String CONTENT_SEPARATOR = "; ";
    private  static final String URL = "URL";
    private  static final String EQUALS = "=";

    /**
     * These three are set only when the relevance check matches, and handling reads them.
     */
    private AxmlElement oAmlElement;
    private String sRefresh;
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    public CHtmlAmlRefreshHandlet() {
        super();
    }

    public Vector getEvents(){
        Vector events = new Vector();
        CHtmlEventDescriptor oEvent = null;

        oEvent = new CHtmlEventDescriptor( "CHtmlAmlAddAttributeHandletEvent" );
        events.addElement( oEvent );

        return events;

    }

    public long chtmlAmlStylePathRelevance(){

        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent ){
            CHtmlAmlAddAttributeHandletEvent addAttributeEvent =
                (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
            if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ){
                XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute =
                    (XmlAmlHandlerAttributeInterface) xmlAttribute;

                // Sets the inherited current path as soon as the attribute is a handler attribute,
                // before the element type and name are checked; handling later adds the meta
                // element under this path.
                oCurrentAmlPath = addAttributeEvent.getAmlPath();
                AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager,
                                                                     oCurrentAmlPath );

                if ( amlElement instanceof AxmlDocument ){
                    String attrName = xmlAmlHandlerAttribute.getAmlAttributeName();
                    // Exact name check with case counting. A null value gives 0 and leaves fields
                    // from earlier events untouched.
                    if ( attrName.equals( "refresh" ) ){
				        String refresh = (String) amlElement.getAxmlAttributeValue( attrName );
				        if ( refresh != null ){
                            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                            oAmlElement = amlElement;
                            sRefresh = refresh;
                            currentCHtmlAmlStylePathRelevance = 20;
                        }
                    }
                }
            }
        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent(){

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent ){
            try{

                // The CHtml element for the document's path becomes the parent of the new meta
                // element.
                CHtmlElement chtmlElement = CHtmlAmlElementUtils.getCHtmlElement( oHandlerManager,
                                                                                  oCurrentAmlPath,
                                                                                  oStyleXmlElement );

                try {
                    CHtmlMeta chtmlMeta = new CHtmlMeta();
                    chtmlMeta.addCHtmlAttribute( "http-equiv", REFRESH);
                    // A missing refresh_timeout leaves 0; a value Integer cannot parse, such as "
                    // 5" with a leading space, is logged and also leaves 0.
                    int timeout = 0;
                    try{
                        String strTimeout = (String) oAmlElement.getAxmlAttributeValue( "refresh_timeout");
                        if( strTimeout != null ) {
                            timeout = new Integer( strTimeout ).intValue();
                        }
                    }catch( NumberFormatException ne ){
                        oHandlerLogger.logError( ne );
                    }
                    // With refresh_timeout 5 and refresh next.aml this gives 5; URL=next.aml, and
                    // with no timeout it gives 0; URL=next.aml.
                    String content = timeout + CONTENT_SEPARATOR + URL + EQUALS + sRefresh;
                    chtmlMeta.addCHtmlAttribute( "content", content );
                    CHtmlAmlElementUtils.addCHtmlElement( oHandlerManager,
                                                          oCurrentAmlPath,
                                                          chtmlElement,
                                                          chtmlMeta );
                } catch ( CHtmlAttributeCannotBeAddedException ex ) {
                    oHandlerLogger.logError( ex );
                }
            }catch( HandlerError he ){
                // A lookup or add failure is logged, and the handled event is still posted below.
                oHandlerLogger.logError( he );
            }

            CHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledEvent =
                new CHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath,
                                                       oStyleXmlElement,
                                                       oXmlAmlHandlerAttribute );
            oHandlerManager.postEvent( addAttributeHandledEvent );

        }

    }


}

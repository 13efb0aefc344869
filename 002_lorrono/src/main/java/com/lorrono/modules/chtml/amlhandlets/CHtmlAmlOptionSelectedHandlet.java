/*
 * Claims an add-attribute event when the CHtml element for the event's AML path is an option and
 * the handler attribute is named selected, in any letter case. It then marks that option selected
 * when the AML value contains true. chtmlAmlStylePathRelevance fetches the CHtml element through a
 * nested synchronous Get event and keeps it, together with the attribute, in fields that
 * handleStylePathEvent reads back, so the two calls must run in that order. Handling ends either
 * by removing the element and posting an insufficient-memory event, or by posting an
 * add-attribute-handled event.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlOption;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlOptionSelectedHandlet extends CHtmlAmlStylePathHandlet{

    /**
     * Attribute confirmed as a handler attribute; the handled event reports it.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

  	/**
  	 * Attribute of the last event seen by the relevance check, stored even when that event does
  	 * not match.
  	 */
  	XmlAttributeInterface xmlAttribute;
  	/**
  	 * CHtml element returned by the nested Get event; both the handling and the memory cleanup act
  	 * on it.
  	 */
  	CHtmlElement chtmlElement;

    public CHtmlAmlOptionSelectedHandlet(){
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

    public long chtmlAmlStylePathRelevance(){

        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent ){
            CHtmlAmlAddAttributeHandletEvent addAttributeEvent =
                (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

 		    xmlAttribute = addAttributeEvent.getXmlAttribute();

            try{

                // The nested dispatch can change oCurrentEvent, so the add-attribute event is kept
                // here and restored afterwards.
                LorronoEventInterface event = oCurrentEvent;
                CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent =
                    new CHtmlAmlXmlCHtmlElementHandletEvent( "Get",
                                                        addAttributeEvent.getAmlPath(),
                                                        addAttributeEvent.getXmlElement() );
                oHandlerManager.postEventNow( getCHtmlElementEvent );

                oCurrentEvent = event;

                // The Get event carries back the CHtml element for the event's path and XML
                // element.
                chtmlElement = (CHtmlElement) getCHtmlElementEvent.getCHtmlElement();

                if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
                     && (chtmlElement instanceof CHtmlOption ) ){

   	                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase();

                    // The name is lowercased first, so Selected or SELECTED also gives 20; any
                    // other name, or a failure above, gives 0.
                    if ( amlAttributeName.equals( CHtmlAmlOptionSelectedHandlet.SELECTED ) ){
                    	currentCHtmlAmlStylePathRelevance = 20;
                    }
                }
            }catch( Exception ex ){
                oHandlerLogger.logError( ex );
            }
        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent(){

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent ){

            boolean memoryError = false;

            try{

                if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
                     && (chtmlElement instanceof CHtmlOption) ){

                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    chtmlElement.getCHtmlParentElement();

                    int position = -1;

                    if ( amlAttributeName.toLowerCase().equals( CHtmlAmlOptionSelectedHandlet.SELECTED ) ){

                        AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager,
                                                                 oCurrentAmlPath );
                        // The value is read under the attribute name as written, not under its
                        // lowercased form.
                        String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

   						// Substring test on the lowercased value: TRUE or True both add
   						// selected="true" to the option, and a value with neither word adds
   						// nothing.
   						if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOptionSelectedHandlet.TRUE ) != -1 ) {
                            CHtmlAmlElementUtils.addCHtmlAttribute( oHandlerManager,
                                                                          oCurrentAmlPath,
                                                                          chtmlElement,
                                                                          CHtmlAmlOptionSelectedHandlet.SELECTED,
                                                                          CHtmlAmlOptionSelectedHandlet.TRUE );
						} else if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOptionSelectedHandlet.FALSE ) != -1 ) {

						}

                    }

                }
            }catch( HandlerError he ){

				// Only a HandlerError that wraps an insufficient-memory exception counts as a
				// memory error. Any other HandlerError is dropped without logging, and the
				// attribute is still reported as handled.
				Exception ex = he.getException();

   				if( ex instanceof CHtmlAmlInsufficientMemoryException ) {

                    memoryError = true;

                	AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                    	                                                         oCurrentAmlPath );
	     			if ( parentAmlPath != null ) {

						AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager,
																			 parentAmlPath );
						// When the parent AML element is a form, the memory error is cleared and
						// the handled event is posted instead.
						if ( amlElement instanceof AxmlForm ) {
							// ignore memory errors in forms
							memoryError = false;
						}
                    }

	  			}
            }catch( Exception ex ){
                // Other exceptions are logged and also lead to the handled event.
                oHandlerLogger.logError( ex );
            }

            if ( memoryError ) { // take appropriate action when we are out of memory

				try { // remove any CHtml element that may have been added to the document
	    			// A failure to remove the element is ignored, so the insufficient-memory event
	    			// is still posted.
	    			CHtmlAmlElementUtils.removeCHtmlElement( oHandlerManager,
															oCurrentAmlPath,
															chtmlElement.getCHtmlParentElement(),
															chtmlElement );
				}
				catch ( HandlerError ex ) {

	  			}

            	CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
                	new CHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

				oHandlerManager.postEvent( insufficientMemoryEvent );

			}
			else {

  	            CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
   	                new CHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
   	            oHandlerManager.postEvent( chtmlAmlAddAttributeHandledHandletEvent );

			}
        }
    }

    /**
     * SELECTED serves as both the matched AML name and the written CHtml attribute name, and TRUE
     * as both the substring test and the written value.
     */
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    private static final String SELECTED = "selected";

}

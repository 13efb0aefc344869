/*
 * Claims an add-attribute event when the CHtml element for the event's AML path is an ordered list
 * and the handler attribute is named type, in any letter case. It then turns the AML list-style
 * words into single-character list type values. chtmlAmlStylePathRelevance fetches the CHtml
 * element through a nested synchronous Get event and keeps it, together with the attribute, in
 * fields that handleStylePathEvent reads back, so both must run in that order for one event. An
 * insufficient-memory failure outside a form removes the element and posts an insufficient-memory
 * event; other outcomes post an add-attribute-handled event.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlOl;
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

public class CHtmlAmlOrderedListHandlet extends CHtmlAmlStylePathHandlet{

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
  	 * CHtml element returned by the nested Get event; the type attribute is written to it, and
  	 * memory cleanup removes it.
  	 */
  	CHtmlElement chtmlElement;

    public CHtmlAmlOrderedListHandlet(){
        super();
    }

    // LorronoHandler Methods
    public Vector getEvents(){
        // Subscribes only to add-attribute events, named by their class-name string.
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
                // here and restored once the Get event returns.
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
                     && (chtmlElement instanceof CHtmlOl) ){

   	                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase();

                    // The name is lowercased first, so Type or TYPE also gives 20; any other name,
                    // a non-list element or a failure above gives 0.
                    if ( amlAttributeName.equals( CHtmlAmlOrderedListHandlet.TYPE ) ){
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

                // Repeats the relevance test on the stored fields before any attribute is written.
                if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
                     && (chtmlElement instanceof CHtmlOl ) ){

                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    chtmlElement.getCHtmlParentElement();

                    int position = -1;

                    if ( amlAttributeName.toLowerCase().equals( CHtmlAmlOrderedListHandlet.TYPE ) ){

                        // The AML element is looked up again from the current path, and its value
                        // is read under the attribute name as written.
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

                        String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

                        // Each style word is tested separately as a substring of the lowercased
                        // value, and each match writes a type value. For example, Lowercase_Roman
                        // lowercases to lowercase_roman, matches only the third test and writes i.
                        // The CHtml attribute keeps the AML name's original case, so an AML
                        // attribute Type is written as Type.
                        if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOrderedListHandlet.NUMERIC) != -1) {
                            CHtmlAmlElementUtils.addCHtmlAttribute( oHandlerManager,
                                                                            oCurrentAmlPath,
                                                                            chtmlElement,
                                                                            amlAttributeName,
                                                                            CHtmlAmlOrderedListHandlet.NUMERIC_VALUE );
                        }
   						// uppercase_roman maps to I.
   						if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOrderedListHandlet.UPPERCASE_ROMAN ) != -1) {
                            CHtmlAmlElementUtils.addCHtmlAttribute( oHandlerManager,
                                                                            oCurrentAmlPath,
                                                                            chtmlElement,
                                                                            amlAttributeName,
                                                                            CHtmlAmlOrderedListHandlet.UPPERCASE_ROMAN_VALUE );
						}
   						// lowercase_roman maps to i.
   						if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOrderedListHandlet.LOWERCASE_ROMAN ) != -1) {
                            CHtmlAmlElementUtils.addCHtmlAttribute( oHandlerManager,
                                                                            oCurrentAmlPath,
                                                                            chtmlElement,
                                                                            amlAttributeName,
                                                                            CHtmlAmlOrderedListHandlet.LOWERCASE_ROMAN_VALUE );
						}
   						// uppercase_alpha maps to A.
   						if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOrderedListHandlet.UPPERCASE_ALPHA ) != -1) {
                            CHtmlAmlElementUtils.addCHtmlAttribute( oHandlerManager,
                                                                            oCurrentAmlPath,
                                                                            chtmlElement,
                                                                            amlAttributeName,
                                                                            CHtmlAmlOrderedListHandlet.UPPERCASE_ALPHA_VALUE );
						}
   						// lowercase_alpha maps to a.
   						if ( amlAttributeValue.toLowerCase().indexOf( CHtmlAmlOrderedListHandlet.LOWERCASE_ALPHA ) != -1) {
                  		CHtmlAmlElementUtils.addCHtmlAttribute( oHandlerManager,
                                                                   oCurrentAmlPath,
                                                                   chtmlElement,
                                                                   amlAttributeName,
                                                                   CHtmlAmlOrderedListHandlet.LOWERCASE_ALPHA_VALUE );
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

            	// When a memory error stands, this event replaces the handled event.
            	CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
                	new CHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

				oHandlerManager.postEvent( insufficientMemoryEvent );

			}
			else {

  	            // Reports the attribute as handled whenever no memory error stands.
  	            CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
   	                new CHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
   	            oHandlerManager.postEvent( chtmlAmlAddAttributeHandledHandletEvent );

			}
        }
    }

    /**
     * Compared against the lowercased AML attribute name.
     */
    private static final String TYPE = "type";

    /**
     * Lowercase style words, matched as substrings of the lowercased AML value.
     */
    private static final String NUMERIC = "numeric";
    private static final String UPPERCASE_ROMAN = "uppercase_roman";
    private static final String LOWERCASE_ROMAN = "lowercase_roman";
    private static final String UPPERCASE_ALPHA = "uppercase_alpha";
    private static final String LOWERCASE_ALPHA = "lowercase_alpha";

    /**
     * Type values written to the list, one for each style word in the same order.
     */
    private static final String NUMERIC_VALUE = "1";
    private static final String UPPERCASE_ROMAN_VALUE = "I";
    private static final String LOWERCASE_ROMAN_VALUE = "i";
    private static final String UPPERCASE_ALPHA_VALUE = "A";
    private static final String LOWERCASE_ALPHA_VALUE = "a";

}

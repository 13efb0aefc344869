/*
 * Handles a reset attribute on an input element generated from AML. jhtmlAmlStylePathRelevance
 * looks up the JHtml element for the event's XML element and keeps it, with the attribute, in
 * fields that handleStylePathEvent then reads. The two calls must therefore run in that order for
 * one event. When the AML element at the current path is a form, the input is removed unless the
 * form's reset value is true; if it is true, a non-breaking space is inserted before the input. An
 * insufficient-memory failure outside a form removes the input and posts an insufficient-memory
 * event in place of the add-attribute-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlContainer;
import com.lorrono.jhtml.JHtmlInput;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddAmlInputResetHandlet extends JHtmlAmlStylePathHandlet {


    /**
     * Holds the cast attribute only when the checks pass. Otherwise it keeps its earlier value,
     * null at first, and the handled event carries that value as it is.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

    /**
     * Shared between the relevance and handle methods for the current event.
     */
    XmlAttributeInterface xmlAttribute;
    JHtmlElement jhtmlElement;

    private static final String RESET = "reset";
    private static final String TYPE = "type";
    private static final String TRUE = "true";
    private static final String FALSE = "false";

    /**
     * HTML entity text for a non-breaking space, used in the container placed before a reset
     * input.
     */
    private static final String SPACE = "&nbsp;";


    public Vector getEvents( ) {

        Vector events = new Vector( );
        JHtmlEventDescriptor eventDescriptor = null;

        //JHtmlAmlAddAttributeHandletEvent
        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddAttributeHandletEvent" );
        events.addElement( eventDescriptor );

        return( events );

    }


    public long jhtmlAmlStylePathRelevance( ) {

        long currentJHtmlAmlStylePathRelevance = 0;

        if( this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent ) {

            JHtmlAmlAddAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute( );

            try {

                //-- keep the current event while the element lookup is posted
                LorronoEventInterface event = this.oCurrentEvent;
                JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent( "Get",
                                                                                                                    addAttributeEvent.getAmlPath( ),
                                                                                                                    addAttributeEvent.getXmlElement( ) );
                // postEventNow has finished the Get lookup when it returns, since the element is
                // read from the event right after.
                this.oHandlerManager.postEventNow( getJHtmlElementEvent );
                // Restored so handleStylePathEvent sees the add-attribute event rather than the
                // lookup event.
                this.oCurrentEvent = event;

                jhtmlElement = getJHtmlElementEvent.getJHtmlElement( );

                if( ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) && ( jhtmlElement instanceof JHtmlInput ) ){

                    //-- check for reset then handle...
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                    String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName( );
                    String amlAttributeValue = this.oXmlAmlHandlerAttribute.getAmlAttributeName( );

                    // Only the name is compared, and case is ignored, so RESET or Reset also give
                    // 20.
                    if( amlAttributeName.toLowerCase( ).equals( RESET ) ) {

                        currentJHtmlAmlStylePathRelevance = 20;

                    }

                }


            } catch( Exception ex ) {

                // A failed lookup is logged and leaves the relevance at 0.
                this.oHandlerLogger.logError( ex );

            }

        }

        return( currentJHtmlAmlStylePathRelevance );

    }


    public void handleStylePathEvent( ) {

        if( this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent ) {

            // Set only by an insufficient-memory HandlerError outside a form; it decides which
            // event is posted at the end.
            boolean memoryError = false;
            try {

                if( ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) && ( jhtmlElement instanceof JHtmlInput ) ){

                    //-- check for reset then handle...
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName( );

                    JHtmlElement previousJHtmlElement = null;
                    AxmlElement axmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, this.oCurrentAmlPath );
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

                    if( amlAttributeName.toLowerCase( ).equals( RESET ) ) {

                        JHtmlElement parentJHtmlElement = jhtmlElement.getJHtmlParentElement( );


                        AxmlElement axmlElementForm = AmlPathUtils.getAmlElement( this.oHandlerManager, this.oCurrentAmlPath );

                        // Nothing changes when the AML element is not a form.
                        if( axmlElementForm instanceof AxmlForm ) {

                            // The comparison with true is case-sensitive: reset="true" keeps the
                            // input, while reset="TRUE" or "false" removes it.
                            String axmlAttributeValue = axmlElementForm.getAxmlAttributeValue( RESET );
                            if( !axmlAttributeValue.equals( TRUE ) ) {

                                JHtmlAmlElementUtils.removeJHtmlElement( this.oHandlerManager, this.oCurrentAmlPath, parentJHtmlElement, jhtmlElement );

                            } else if( axmlAttributeValue.equals( TRUE ) ) {



                                // If the input is not found in its parent, the error is logged and
                                // i stays -1, so no space is added.
                                int i = -1;
                                try
                                {
                                     i = parentJHtmlElement.jhtmlElementIndex( jhtmlElement );
                                }
                                catch( JHtmlElementNotFoundException ce ) {
                                     this.oHandlerLogger.logError(ce);
                                }
                                // An input at index 0 gets no space. Example: children [text,
                                // input] give i=1, and the container is added at index 1, in front
                                // of the input.
                                if( i > 0 ) {

                                    //-- put a space in front of the reset input
                                    JHtmlContainer jhtmlContainer = new JHtmlContainer( );
                                    jhtmlContainer.setText( SPACE );

                                    JHtmlAmlElementUtils.addJHtmlElement( this.oHandlerManager, this.oCurrentAmlPath, parentJHtmlElement, jhtmlContainer, i );


                                }

                            }



                        }

                    }

                }


            } catch( HandlerError he ) {

                // Only a HandlerError that wraps an insufficient-memory exception sets the flag;
                // any other HandlerError is dropped without logging.
                Exception ex = he.getException( );
                if( ex instanceof JHtmlAmlInsufficientMemoryException ) {

                    memoryError = true;

                    //-- inside a form the memory error is not reported here
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );
                    // If the parent AML path leads to a form, the flag is cleared and the handled
                    // event is posted. With no parent path, the flag stays set.
                    if( parentAmlPath != null ) {

                        AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
                        if( amlElement instanceof AxmlForm ) {

                            memoryError = false;

                        }

                    }



                }


            }
            catch( Exception ex ) {

                // Other exceptions are logged and then treated like success, so the handled event
                // is still posted.
                this.oHandlerLogger.logError( ex );

            }

            if( memoryError ) {

                try{

                    // A HandlerError from removing the input is ignored, so the memory event is
                    // still posted.
                    JHtmlAmlElementUtils.removeJHtmlElement( this.oHandlerManager, this.oCurrentAmlPath, jhtmlElement.getJHtmlParentElement( ), jhtmlElement );

                } catch( HandlerError he ) {

                }

                // The memory event takes the place of the handled event, so this attribute is not
                // reported as handled.
                JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );
                oHandlerManager.postEvent( insufficientMemoryEvent );

            } else {

                // Normal end of handling, also reached after logged errors and after a memory
                // error inside a form.
                JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent = new JHtmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath,
                    this.oStyleXmlElement,
                    this.oXmlAmlHandlerAttribute );
                oHandlerManager.postEvent( jhtmlAmlAddAttributeHandledHandletEvent );

            }

        }

    }


}

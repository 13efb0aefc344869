/*
 * Removes a text area or select from the generated JHtml tree when its AML element has a view
 * attribute whose value contains none. On each add-attribute event, jhtmlAmlStylePathRelevance
 * looks up the JHtml element for the event's XML element and stores it, along with the attribute,
 * in fields. handleStylePathEvent reads those fields, so the relevance call must run first for the
 * same event. Whether or not anything was removed, handling ends by posting an
 * add-attribute-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlPCData;
import com.lorrono.jhtml.JHtmlSelect;
import com.lorrono.jhtml.JHtmlTextArea;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddAmlInputNoneHandlet extends JHtmlAmlStylePathHandlet {


    /**
     * Set only when the attribute is a handler attribute on a text area or select. Otherwise it
     * keeps its earlier value, null at first, and the handled event carries that value.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

    /**
     * Written by jhtmlAmlStylePathRelevance and read by handleStylePathEvent for the same event.
     */
    XmlAttributeInterface xmlAttribute;
    JHtmlElement jhtmlElement;

    private static final String VIEW = "view";
    private static final String NONE = "none";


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
                // postEventNow has finished the Get lookup by the time it returns, because its
                // element is read from the event right after.
                this.oHandlerManager.postEventNow( getJHtmlElementEvent );
                // Put back so that handleStylePathEvent still sees the add-attribute event rather
                // than the lookup event.
                this.oCurrentEvent = event;

                jhtmlElement = getJHtmlElementEvent.getJHtmlElement( );

                if( ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) && ( ( jhtmlElement instanceof JHtmlTextArea ) || ( jhtmlElement instanceof JHtmlSelect ) ) ){

                    //-- check for view then handle...
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                    String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName( );

                    // The name match ignores case, so VIEW or View also gives 20; any other name
                    // leaves 0.
                    if( amlAttributeName.toLowerCase( ).equals( VIEW ) ) {

                        currentJHtmlAmlStylePathRelevance = 20;

                    }

                }


            } catch( Exception ex ) {

                // A failed lookup is logged and the relevance stays 0.
                this.oHandlerLogger.logError( ex );

            }

        }

        return( currentJHtmlAmlStylePathRelevance );

    }


    public void handleStylePathEvent( ) {

        if( this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent ) {

            try {

                if( ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) && ( ( jhtmlElement instanceof JHtmlTextArea ) || ( jhtmlElement instanceof JHtmlSelect ) ) ){

                    //-- check for view then handle...
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName( );

                    JHtmlElement previousJHtmlElement = null;
                    AxmlElement axmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, this.oCurrentAmlPath );
                    // The value is read from the AML element at the current path, not from the
                    // style attribute.
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

                    // The value test is a lowercase substring search. view="None" and
                    // view="nonevisible" both match, while view="show" does not.
                    if( amlAttributeName.toLowerCase( ).equals( VIEW ) && amlAttributeValue.toLowerCase( ).indexOf( NONE ) != -1 ) {

                        // The element is detached from its own parent through the utility, which
                        // also receives the handler manager and the current path.
                        JHtmlAmlElementUtils.removeJHtmlElement( this.oHandlerManager, this.oCurrentAmlPath, jhtmlElement.getJHtmlParentElement( ), jhtmlElement );

                    }

                }


            } catch( Exception ex ) {

                // Errors are logged, and handling still goes on to post the handled event below.
                this.oHandlerLogger.logError( ex );

            }

            // Posted for every add-attribute event this handlet handles, so the chain continues
            // whether or not the element was removed.
            JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent = new JHtmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath,
                                                                                                                                            this.oStyleXmlElement,
                                                                                                                                            this.oXmlAmlHandlerAttribute );
            oHandlerManager.postEvent( jhtmlAmlAddAttributeHandledHandletEvent );

        }


    }

    /**
     * this method looks at the element before the given one and then
     * down its first children for a text element
     */
    public JHtmlElement getItsJHtmlTextElement(JHtmlElement currentElement) {
        // Returns null in three cases: the element is first in its parent, the walk reaches a null
        // child, or any call in the walk throws.
        try {
            JHtmlElement currentParentElement = currentElement.getJHtmlParentElement();
            int i = currentParentElement.jhtmlElementIndex(currentElement);
            oHandlerLogger.logDebug("Index " + i);
            // Example: children [div, textarea] with the textarea at index 1 start the walk at
            // div. If div's first child is PCData, that child is returned; otherwise the walk
            // moves down to that child's first child.
            if (i > 0) {
                JHtmlElement currentPreviousElement = currentParentElement.jhtmlElementAt(i - 1);
                while (currentPreviousElement != null) {
                    oHandlerLogger.logDebug("current element " + currentPreviousElement);
                    if (currentPreviousElement instanceof JHtmlPCData) {
                        return currentPreviousElement;
                    }
                    currentPreviousElement = currentPreviousElement.jhtmlElementAt(0);
                }
            }
        } catch (Exception ex) {
        }
        return null;
    }

}

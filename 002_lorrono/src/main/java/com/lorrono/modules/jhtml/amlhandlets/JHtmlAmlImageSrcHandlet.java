package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlImg;
import com.lorrono.jhtml.JHtmlPCData;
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
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * Handlet that handles <IMG src="..."//> JHTML elements asociated with AML.
 * Evaluate icon layout
 */
public class JHtmlAmlImageSrcHandlet extends JHtmlAmlStylePathHandlet {
    // Prefix of a src value that refers to an icon
    private final String ICON_REFERENCE = "icon://";
    /**
     * These fields are filled by jhtmlAmlStylePathRelevance and read again by
     * handleStylePathEvent. The relevance check must therefore run first for the same event, or
     * the handler acts on the attribute and element of an earlier event.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    private XmlAttributeInterface xmlAttribute;
    private JHtmlElement jhtmlElement;
    private AmlPathInterface saCurrentAmlPath;

    /**
     * @return Events supported by this handlet
     */
    public Vector getEvents() {
        final Vector events = new Vector();
        JHtmlEventDescriptor eventDescriptor;

        // JHtmlAmlAddAttributeHandletEvent
        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * @return Priority of this handlet relative to others
     */
    public long jhtmlAmlStylePathRelevance() {
        long currentJHtmlAmlStylePathRelevance = 0;

        // Check for the JHtmlAmlAddAttributeHandletEvent
        if (this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {
            final JHtmlAmlAddAttributeHandletEvent addAttributeEvent =
                (JHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

            // Extract our event values
            this.xmlAttribute = addAttributeEvent.getXmlAttribute();

            // If looking up the JHTML element fails, the error is logged and relevance stays 0, so
            // this handlet is not chosen.
            try {
                // Get the relating JHTML element, then restore the current event
                final LorronoEventInterface event = this.oCurrentEvent;
                final JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent =
                                new JHtmlAmlXmlJHtmlElementHandletEvent(
                                    "Get",
                                    addAttributeEvent.getAmlPath(),
                                    addAttributeEvent.getXmlElement());
                // oCurrentEvent is put back right after this call. Later reads here and in
                // handleStylePathEvent then see the add-attribute event, not whatever the nested
                // dispatch left behind.
                this.oHandlerManager.postEventNow(getJHtmlElementEvent);
                this.oCurrentEvent = event;

                // Extract our event values
                this.jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

                // Is the XML attribute a handler attribute and
                // is the JHTML element an image
                if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    && this.jhtmlElement instanceof JHtmlImg) {

                    // Cast our attribute
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                    // Only handle "src"
                    if (this.oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("src")) {
                        // Nonzero only for a handler attribute named src on a JHtmlImg. The name
                        // match ignores case, so "SRC" also qualifies.
                        currentJHtmlAmlStylePathRelevance = 20;
                    } else {
                     // Not relevant
                    }
                } else {
                    // Not relevant
                }
            } catch (Exception ex) {
                this.oHandlerLogger.logError(ex);
            }
        } else {
            // Not relevant
        }

        return currentJHtmlAmlStylePathRelevance;
    }

    /**
     * Method called when an event occurs.
     */
    public void handleStylePathEvent() {
        boolean memoryError = false;
        // Handle the JHtmlAmlAddAttributeHandletEvent
        if (this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {

            try {
                final JHtmlAmlAddAttributeHandletEvent oEvent = (JHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

                // Extract our event values
                this.saCurrentAmlPath = oEvent.getAmlPath();

                // Only handle a handler attribute on an image
                if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    && (this.jhtmlElement instanceof JHtmlImg)) {

                    // Cast our attribute
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;
                            	
                    final String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

                    // If this is the src attribute
                    if (amlAttributeName.toLowerCase().equals("src")) {
                        final AxmlElement axmlElement =
                            AmlPathUtils.getAmlElement(this.oHandlerManager, this.saCurrentAmlPath);
                        // Read the src value from the AML element
                        final String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);
                        if ((amlAttributeValue != null) && (amlAttributeValue.toLowerCase().startsWith(ICON_REFERENCE))) {
                        	// this is an icon:// reference
                			String iconStr = amlAttributeValue.substring(ICON_REFERENCE.length());
                			// we expect the icon value to be only 2 characters.
                			if (iconStr != null && !iconStr.equals(""))
                			{
                				// set the value to the API.
                				StringBuffer iconSB = new StringBuffer();
                				iconSB.append((char)27);                //ESC
                				iconSB.append((char)36);                //$
                				iconSB.append(iconStr.charAt(0));
                				iconSB.append(iconStr.charAt(1));
                				iconSB.append((char)15);                //SI
                				// A null parent means the styled element is at the top.
                				// parentJHtmlElement then stays null for both the remove and the
                				// add below.
                				XmlElementInterface parentElement = this.oStyleXmlElement.getParentXmlElement();
				
                				// We will be replacing. So remove the old one.
                				JHtmlElement parentJHtmlElement = null;
                				if (parentElement != null){
                					//i.e. not top
                					parentJHtmlElement = JHtmlAmlElementUtils.getJHtmlElement(this.oHandlerManager, this.saCurrentAmlPath, parentElement);
                				}
                				// The image is removed before the text is added, so the icon text
                				// takes the image's place under the same parent. The image gets no
                				// src attribute in this branch.
                				JHtmlAmlElementUtils.removeJHtmlElement(this.oHandlerManager, this.saCurrentAmlPath, parentJHtmlElement, this.jhtmlElement);
				
                				//replace the src with a pcdata with the icon
                				JHtmlPCData iconText = new JHtmlPCData();
                				iconText.addJHtmlAttribute("text", iconSB.toString());

                				JHtmlAmlElementUtils.addJHtmlElement(this.oHandlerManager, this.saCurrentAmlPath, parentJHtmlElement,iconText);
                			}
                        }else {    	
                        	// A value that is not an icon reference is copied to the JHTML src
                        	// unchanged.
                        	JHtmlAmlElementUtils.addJHtmlAttribute(this.oHandlerManager, this.saCurrentAmlPath, this.jhtmlElement, "src", amlAttributeValue);
                        }
                    }                   
                } else {
                    // Not relevant
                }
           	} catch (HandlerError he) {
           		// Only insufficient memory is flagged. Any other HandlerError is dropped without
           		// logging, and the AddAttributeHandled event is still posted.
           		Exception ex = he.getException();
           		if (ex instanceof JHtmlAmlInsufficientMemoryException) {
           			memoryError = true;
           		} 
          	} catch (Exception ex) {
                this.oHandlerLogger.logError(ex);
            }
           	                                         
            // Exactly one event is posted per call, even when the attribute was not src or no icon
            // text was produced.
            if (memoryError) {
            	// Post the InsufficientMemory event
                final JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
               		new JHtmlAmlInsufficientMemoryHandlerEvent(this.saCurrentAmlPath);
                this.oHandlerManager.postEvent(insufficientMemoryEvent);
           	} else {
                // Post the AddAttributeHandled event
            	final JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent =
	                new JHtmlAmlAddAttributeHandledHandletEvent(
	                    	this.saCurrentAmlPath,
	                    	this.oStyleXmlElement,
	                    	this.oXmlAmlHandlerAttribute);
	            this.oHandlerManager.postEvent(jhtmlAmlAddAttributeHandledHandletEvent);
            }
       } else {
            // Not relevant
       }
    }
}

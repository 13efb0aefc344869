/*
 * Maps the AML "format" attribute onto a "mode" attribute of an INPUT JHTML element when a "mode"
 * handler attribute is added. jhtmlAmlStylePathRelevance runs the lookup: it stores the added
 * attribute, fetches the matching JHTML element through a "Get" event, and scores 20 only for a
 * "mode" handler attribute on a JHtmlInput. handleStylePathEvent then reads the fields filled
 * during scoring instead of fetching them again, so the two calls share state for the same event.
 * For an add-attribute event, handling ends by posting either an insufficient-memory event or an
 * add-attribute-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlInput;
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

/**
 * Handlet that handles <INPUT type="text"//> JHTML elements asociated with AML.
 * Evaluates Hiragana mode.
 */
public class JHtmlAmlInputFormatHandlet extends JHtmlAmlStylePathHandlet {
    /**
     * Cast form of xmlAttribute; it is reported back in the add-attribute-handled event.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * Filled by jhtmlAmlStylePathRelevance and read by handleStylePathEvent, which does not look
     * the attribute up again.
     */
    XmlAttributeInterface xmlAttribute;
    /**
     * Element fetched during scoring; the mode attribute is written onto it during handling.
     */
    JHtmlElement jhtmlElement;
    /**
     * Matched as a substring of the upper-cased root encoding, so a value such as "Shift_JIS" also
     * counts.
     */
    private static final String JAPANESE_ENCODING = "SHIFT_JIS";
    /**
     * Name of both the handler attribute this handlet claims and the JHTML attribute it writes.
     */
    private static final String MODE = "mode";
    // values of mode
    public static final String FORMAT_JAPANESE_ALPHABETIC = "hiragana";
    /**
     * Hiragana is written only for "localizedalphanumeric" under a Shift_JIS encoding; alphabet is
     * the fallback for every other non-numeric format.
     */
    public static final String FORMAT_ENGLISH_ALPHABETIC= "alphabet";
    public static final String FORMAT_NUMERIC = "numeric";

    /**
     * Path of the event being handled, also carried by whichever completion event is posted.
     */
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
        // Zero leaves the event to other handlets; 20 claims it.
        long currentJHtmlAmlStylePathRelevance = 0;

        // Check for the JHtmlAmlAddAttributeHandletEvent
        if (this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {
            final JHtmlAmlAddAttributeHandletEvent addAttributeEvent =
                (JHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

            // Extract our event values
            this.xmlAttribute = addAttributeEvent.getXmlAttribute();

            try {
                // Get the relating JHTML element, then restore the current event
                final LorronoEventInterface event = this.oCurrentEvent;
                final JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent =
                                new JHtmlAmlXmlJHtmlElementHandletEvent(
                                    "Get",
                                    addAttributeEvent.getAmlPath(),
                                    addAttributeEvent.getXmlElement());
                // The JHTML element is read from this event right after the call, and the
                // add-attribute event saved just above is put back so oCurrentEvent still refers
                // to it.
                this.oHandlerManager.postEventNow(getJHtmlElementEvent);
                this.oCurrentEvent = event;

                // Extract our event values
                this.jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

                // Both checks must pass, otherwise the score stays 0; the name match below ignores
                // case, so "MODE" also scores 20.
                if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    && this.jhtmlElement instanceof JHtmlInput) {

                    // Cast our attribute
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                    // Only handle "mode"
                    if (this.oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(MODE)) {
                        currentJHtmlAmlStylePathRelevance = 20;
                    } else {
                     // Not relevant
                    }
                } else {
                    // Not relevant
                }
            } catch (Exception ex) {
                // A failed lookup is logged and the score stays 0.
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
        // Decides which of the two completion events is posted at the end.
        boolean memoryError = false;
        // Handle the JHtmlAmlAddAttributeHandletEvent
        if (this.oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {

          try {
            // Only handle if <INPUT> JHTML
            if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
               && (this.jhtmlElement instanceof JHtmlInput)) {
              
                final JHtmlAmlAddAttributeHandletEvent oEvent = (JHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

                // Extract our event values
                this.saCurrentAmlPath = oEvent.getAmlPath();

                // Cast our attribute
                this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                // If this is the mode attribute
                final String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                if (amlAttributeName.toLowerCase().equals(MODE)) {
                    // The value comes from the AML element's "format" attribute, not from the mode
                    // attribute that triggered this handlet.
                    final AxmlElement axmlElement =
                        AmlPathUtils.getAmlElement(this.oHandlerManager, this.saCurrentAmlPath);
                    // Read the requested input format from the AML element
                    final String amlAttributeValue = axmlElement.getAxmlAttributeValue("format");
                    // is there a format?
                    if (amlAttributeValue != null) {
                    //look for aml root encoding
                    	AxmlElement amlDocument = AmlPathUtils.getRootAmlElement(this.oHandlerManager);
                    	// Read from the root AML element; a null encoding leads to the alphabet
                    	// mode for localized formats.
                    	String encoding = amlDocument.getAxmlAttributeValue("encoding");
                    
                        // map the format to a mode value
                        if(amlAttributeValue.equals(FORMAT_NUMERIC)){
                            // Exact, case-sensitive match, so "Numeric" falls through to the
                            // alphabet fallback.
                            JHtmlAmlElementUtils.addJHtmlAttribute(this.oHandlerManager, this.saCurrentAmlPath, this.jhtmlElement, MODE, FORMAT_NUMERIC);
                        } else if (amlAttributeValue.equals("localizedalphanumeric")) {
                        	//now check the encoding
                        	if( encoding != null && (encoding.toUpperCase()).indexOf(JAPANESE_ENCODING) != -1){
                                     // Example: encoding "shift_jis" upper-cases to "SHIFT_JIS",
                                     // contains the constant, and gives mode="hiragana".
                                     JHtmlAmlElementUtils.addJHtmlAttribute(this.oHandlerManager, this.saCurrentAmlPath, this.jhtmlElement, MODE, FORMAT_JAPANESE_ALPHABETIC);
                        	} else{
                                     JHtmlAmlElementUtils.addJHtmlAttribute(this.oHandlerManager, this.saCurrentAmlPath, this.jhtmlElement, MODE, FORMAT_ENGLISH_ALPHABETIC);
                        	}
                        } else {
                             // Any other format value lands here; when the format attribute is
                             // absent nothing is written, but the handled event is still posted.
                             JHtmlAmlElementUtils.addJHtmlAttribute(this.oHandlerManager, this.saCurrentAmlPath, this.jhtmlElement, MODE, FORMAT_ENGLISH_ALPHABETIC);
                        }
                    }
                }
            } else {
               // Not relevant
            }
        } catch (HandlerError he) {
            // Only an insufficient-memory cause changes the outcome; other HandlerErrors are
            // dropped without logging and the handled event is posted as usual.
            Exception ex = he.getException();
            if (ex instanceof JHtmlAmlInsufficientMemoryException) {
                memoryError = true;
            } 
        } catch (Exception ex) {
            this.oHandlerLogger.logError(ex);
        }
                                                  
        // One of the two events is posted per add-attribute event, even when the element was not
        // an input or no format was given.
        if (memoryError) {
    	     // Post the insufficient memory event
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

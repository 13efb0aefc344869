/*
 * Removes an input from the generated chtml when it comes from a reset attribute and the aml
 * element is a form whose own reset value is not exactly true. As in the view handlet,
 * chtmlAmlStylePathRelevance fetches the chtml element through a nested Get event, keeps it and
 * the attribute in fields, and scores 20 for a reset attribute on a CHtmlInput.
 * handleStylePathEvent reads those fields, so it must follow the relevance call for the same
 * event, and it always ends by posting CHtmlAmlAddAttributeHandledHandletEvent.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlInput;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlAddAmlInputResetHandlet
    extends CHtmlAmlStylePathHandlet {

    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
    /**
     * This field and the next hold the attribute and input element found for the event last
     * scored; handleStylePathEvent reads both.
     */
    XmlAttributeInterface xmlAttribute = null;
    CHtmlElement chtmlElement = null;

  // LorronoHandler
  // --------------------------------
    public Vector getEvents() {
        Vector events = new Vector();
        CHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddAttributeHandletEvent");
        events.addElement(oEventDescriptor);

        return events;
    } // end getEvents

  // --------------------------------
    public long chtmlAmlStylePathRelevance() {
      long currentCHtmlAmlStylePathRelevance = 0;

	  if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent) {

		  CHtmlAmlAddAttributeHandletEvent addAttributeHandletEvent = (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
		  this.xmlAttribute = addAttributeHandletEvent.getXmlAttribute();

		  try {
			  // Saved before the nested post and restored after it, so oCurrentEvent is still the
			  // add-attribute event afterwards.
			  LorronoEventInterface currentEvent = oCurrentEvent;

			  CHtmlAmlXmlCHtmlElementHandletEvent CHtmlAmlXmlCHtmlElementHandletEvent =
				  new CHtmlAmlXmlCHtmlElementHandletEvent("Get", addAttributeHandletEvent.getAmlPath(), addAttributeHandletEvent.getXmlElement());

			  oHandlerManager.postEventNow(CHtmlAmlXmlCHtmlElementHandletEvent);
			  oCurrentEvent = currentEvent;

			  // Read straight after postEventNow returns, so the Get handlers must have set the
			  // element by then.
			  this.chtmlElement = CHtmlAmlXmlCHtmlElementHandletEvent.getCHtmlElement();

			  if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
				  (this.chtmlElement instanceof CHtmlInput)) {
				  this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;
				  String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
				  this.oXmlAmlHandlerAttribute.getAmlAttributeName();
				  // Case is ignored here, so Reset also scores 20.
				  if (amlAttributeName.toLowerCase().equals("reset")) {
					  currentCHtmlAmlStylePathRelevance = 20;
				  } // end if reset
			  } // end if

		  } catch (Exception ex) {
		      // Any failure in the lookup is logged, and the score stays at 0.
		      oHandlerLogger.logError(ex);
		  } // end try

	  } // end if
      return currentCHtmlAmlStylePathRelevance;
    } // end chtmlAmlStylePathRelevance

    private static final String RESET = "reset";
    private static final String  TYPE = "type";
    private static final String  TRUE = "true";
    private static final String  FALSE = "false";

  // ----------------------------------
    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent) {

          try {
		  if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
                      (this.chtmlElement instanceof CHtmlInput)) {
                // Get the {aml:reset}
			this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;
			String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

			  // 1 Get the aml
	                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

               		// 2 The attribute
       	                amlElement.getAxmlAttributeValue(amlAttributeName);

			if (amlAttributeName.toLowerCase().equals(RESET)) {
               			// 3 Is the aml element a <form ../>
                        	AxmlElement formElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
	                        // Only a form aml element can lead to removal; with any other element
	                        // type the input is kept.
	                        if (formElement instanceof AxmlForm) {
        	                        String formReset = formElement.getAxmlAttributeValue(RESET);

                	                // The comparison is exact and case-sensitive: a form reset of
                	                // true keeps the input, while false, TRUE or any other value
                	                // removes it from its chtml parent.
                	                if (!formReset.equals(TRUE)) {
                        	                // 4 Remove the element
							CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, this.oCurrentAmlPath,
												this.chtmlElement.getCHtmlParentElement(), this.chtmlElement);
					} // end if !true
                        	} // end if form
                	} // end if reset
		  } // end if input type=*

	  } catch (Exception ex) {
	      // Errors are logged rather than thrown, so the handled event below is still posted.
	      oHandlerLogger.logError(ex);
	  } // end try

         // Passes the style element and handler attribute on, whether or not the input was
         // removed.
         CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
          new CHtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,
                                                      this.oStyleXmlElement,
                                                      this.oXmlAmlHandlerAttribute);

         oHandlerManager.postEvent(chtmlAmlAddAttributeHandledHandletEvent);
      } // end if

    } // end handleStylePathEvent

} // end class CHtmlAmlAddAmlInputResetHandlet

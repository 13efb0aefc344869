/*
 * Removes a textarea or select from the generated chtml when the view attribute of its aml element
 * contains none. For each CHtmlAmlAddAttributeHandletEvent, chtmlAmlStylePathRelevance looks up
 * the chtml element through a nested Get event, keeps it and the attribute in fields, and scores
 * 20 for a view attribute on a textarea or select. handleStylePathEvent reads those fields, so it
 * must follow the relevance call for the same event; it removes the element if needed and then
 * posts CHtmlAmlAddAttributeHandledHandletEvent.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlPCData;
import com.lorrono.chtml.CHtmlSelect;
import com.lorrono.chtml.CHtmlTextArea;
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

public class CHtmlAmlAddAmlInputNoneHandlet
    extends CHtmlAmlStylePathHandlet {

    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
    /**
     * This field and the next hold the attribute and chtml element found for the event last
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
			  // The current event is saved before the nested post and put back after it, so
			  // oCurrentEvent is still the add-attribute event for the checks below and for
			  // handleStylePathEvent.
			  LorronoEventInterface currentEvent = oCurrentEvent;

			  CHtmlAmlXmlCHtmlElementHandletEvent CHtmlAmlXmlCHtmlElementHandletEvent =
				  new CHtmlAmlXmlCHtmlElementHandletEvent("Get", addAttributeHandletEvent.getAmlPath(), addAttributeHandletEvent.getXmlElement());

			  oHandlerManager.postEventNow(CHtmlAmlXmlCHtmlElementHandletEvent);
			  oCurrentEvent = currentEvent;

			  // The element is read back from the Get event straight after postEventNow, so this
			  // relies on its handlers having filled it in by the time the call returns.
			  this.chtmlElement = CHtmlAmlXmlCHtmlElementHandletEvent.getCHtmlElement();

			  if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
				  ((this.chtmlElement instanceof CHtmlTextArea) ||
				   (this.chtmlElement instanceof CHtmlSelect))) {
				  this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;
				  // Case is ignored, so View or VIEW also scores 20; any other name, or an element
				  // that is neither a textarea nor a select, leaves the score at 0.
				  if (this.oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("view")) {
					  currentCHtmlAmlStylePathRelevance = 20;
				  } // end if view
			  } // end if

		  } catch (Exception ex) {
		      oHandlerLogger.logError(ex);
		  } // end try

	  } // end if
      return currentCHtmlAmlStylePathRelevance;
    } // end chtmlAmlStylePathRelevance

    private static final String VIEW = "view";
    private static final String  NONE = "none";

  // ----------------------------------
    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent) {

          try {
		  if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
		    ((this.chtmlElement instanceof CHtmlTextArea) ||
                     (this.chtmlElement instanceof CHtmlSelect))) {

                // Get the {aml:view}
			this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;
			String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

			  // 1 Get the aml
			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

			// 2 The attribute
			String amlAttributeValue = amlElement.getAxmlAttributeValue(amlAttributeName);

			// The name must be view in any case, and the value only has to contain none in any
			// case, so a value of None or none-mobile also removes the element from its chtml
			// parent.
			if (amlAttributeName.toLowerCase().equals("view") &&
                            amlAttributeValue.toLowerCase().indexOf("none") != -1) {

			    // 4 Remove the element
				CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, this.oCurrentAmlPath,
									this.chtmlElement.getCHtmlParentElement(), this.chtmlElement);
			} // end if view none
		  } // end if

	  } catch (Exception ex) {
	      // Errors while reading or removing are logged, not thrown, so the handled event below is
	      // still posted.
	      oHandlerLogger.logError(ex);
	  } // end try

         // Posted for every add-attribute event that reaches this method, whether or not the
         // element was removed.
         CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent =
          new CHtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,
                                                      this.oStyleXmlElement,
                                                      this.oXmlAmlHandlerAttribute);

         oHandlerManager.postEvent(chtmlAmlAddAttributeHandledHandletEvent);
      } // end if

    } // end handleStylePathEvent

  // ======================================================================================
  // get the first pcdata preceding this chtmlElement
  // ======================================================================================
  public CHtmlElement getItsCHtmlTextElement(CHtmlElement chtmlElement) {
	  // Starts at the sibling just before the element and walks down through first children,
	  // returning the first CHtmlPCData it meets. With children A, B and the element, it checks B,
	  // then B's first child, and so on. An index of 0 returns null at once.
	  try {
		CHtmlElement chtmlParentElement = chtmlElement.getCHtmlParentElement();
		int chtmlElementIndex = chtmlParentElement.chtmlElementIndex(chtmlElement);

		this.oHandlerLogger.logDebug("Index " + chtmlElementIndex);

		if (chtmlElementIndex > 0) {
			// Look backwards in this element
			CHtmlElement previousChtmlElement = chtmlParentElement.chtmlElementAt(chtmlElementIndex - 1);

	                while (previousChtmlElement != null) {
                        	this.oHandlerLogger.logDebug("current element " + previousChtmlElement);
                                if (previousChtmlElement instanceof CHtmlPCData) {
	                                return previousChtmlElement;
        	                } // end if
				// The walk stops when chtmlElementAt(0) gives null; any exception along the way is
				// swallowed and also ends in null.
				previousChtmlElement = previousChtmlElement.chtmlElementAt(0);
			} // end while
                } // end if

          } catch (Exception ex) {
          } // end try

	  return null;
  } // end getItsCHtmlTextElement

} // end class CHtmlAmlAddAmlInputNoneHandlet

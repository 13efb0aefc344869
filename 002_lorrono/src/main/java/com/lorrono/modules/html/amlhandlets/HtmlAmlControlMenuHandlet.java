/*
 * Wraps the HTML built for a control menu in a paragraph and attaches that paragraph to the
 * parent's HTML when an add-element event arrives for a menu path. htmlAmlStylePathRelevance runs
 * first: it caches the event's AML path and the AML element, and scores 30 for an AxmlControlMenu.
 * handleStylePathEvent then uses those cached fields to find the parent and child HTML elements.
 * It places the child inside the shared paragraph. Afterwards it posts either an
 * add-element-handled event or an insufficient-memory event.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlP;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HtmlAmlControlMenuHandlet extends HtmlAmlStylePathHandlet
{


    //=================================================
    //
    // protected attributes
    //
    //=================================================

    protected int iChildIndex = 0;
    /**
     * Created on the first handled event and reused for every later one. iChildIndex is only ever
     * incremented, so no second paragraph is made on this instance.
     */
    protected HtmlP oHtmlP;
    /**
     * Set by htmlAmlStylePathRelevance and read by handleStylePathEvent, so relevance must run for
     * the same event before handling.
     */
    protected AxmlElement oCurrentAxmlElement;
    protected AmlPathInterface oCurrentAmlPath;

	/**
	 * Filled from the synchronous Get event in htmlAmlStylePathRelevance. handleStylePathEvent
	 * fetches its own child element rather than reading this field.
	 */
	HtmlElement htmlElement = null;


    //=================================================
    //
    // public interface methods
    //
    //=================================================

    public Vector getEvents()
    {

		// Subscribes to a single event type, named by string.
		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor;

		// container
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddElementHandletEvent");
		events.addElement(eventDescriptor);

		return events;

    }

    public long htmlAmlStylePathRelevance()
    {

		long currentHtmlAmlStylePathRelevance = 0;

		// Events of any other type score 0 and leave the cached path and element unchanged.
		if (this.oCurrentEvent instanceof HtmlAmlAddElementHandletEvent)
		{
			
            HtmlAmlAddElementHandletEvent htmlAmlAddElementHandletEvent = (HtmlAmlAddElementHandletEvent)this.oCurrentEvent;

            // cache it
            this.oCurrentAmlPath = htmlAmlAddElementHandletEvent.getAmlPath();

            try{
                // If this lookup or the Get post throws, the exception is swallowed. The
                // AxmlControlMenu test below then sees whatever oCurrentAxmlElement already held.
                this.oCurrentAxmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                // get the Html element
                // see if this path has one
                HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get", this.oCurrentAmlPath, htmlAmlAddElementHandletEvent.getXmlElement());
                this.oHandlerManager.postEventNow(getHtmlElementEvent);
                this.htmlElement = getHtmlElementEvent.getHtmlElement();
            }catch(Exception e){
                // do nothing
            }

			// Only control menus claim the event; every other element scores 0.
			if(this.oCurrentAxmlElement instanceof AxmlControlMenu)
            	currentHtmlAmlStylePathRelevance = 30;

		}
	
		return currentHtmlAmlStylePathRelevance;
		
	}

    public void handleStylePathEvent()
    {

		// Repeats the control-menu test against the element cached during relevance, so nothing is
		// done for other elements.
		if ( (this.oCurrentEvent instanceof HtmlAmlAddElementHandletEvent) && (this.oCurrentAxmlElement instanceof AxmlControlMenu))
		{

			boolean memFull = false;
			
			try
			{
				// get parent container
				
				// check parent container in current event
				XmlElementInterface parentXmlElement = this.oStyleXmlElement.getParentXmlElement();
				
				HtmlElement parentHtmlElement = null;
				
				// Prefers the HTML element built for the parent style element. When the style
				// element has no parent, it falls back to the child container of the parent AML
				// path.
				if (parentXmlElement!=null)
				{
					HtmlAmlXmlHtmlElementHandletEvent getParentHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get", this.oCurrentAmlPath, parentXmlElement);
					this.oHandlerManager.postEventNow(getParentHtmlElementEvent);
					parentHtmlElement = getParentHtmlElementEvent.getHtmlElement();
				}
				else
				{
					// try parent aml path
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
					parentHtmlElement = HtmlAmlElementUtils.getChildContainerHtmlElement(this.oHandlerManager, parentAmlPath);
				}

                // get child element
                HtmlAmlXmlHtmlElementHandletEvent getChildHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get", this.oCurrentAmlPath, this.oStyleXmlElement);
                this.oHandlerManager.postEventNow(getChildHtmlElementEvent);
                HtmlElement childHtmlElement = getChildHtmlElementEvent.getHtmlElement();

                // Only the first call inserts the new paragraph, at position 0 of the parent found
                // on that call. Later menu children go into that same paragraph.
                if(iChildIndex==0){
                    this.oHtmlP = new HtmlP();
                    HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, parentHtmlElement, this.oHtmlP, 0);
                    iChildIndex++;
                }
				// add to parent container
                HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, oHtmlP, childHtmlElement);
			}
            catch(HandlerError he){
                Exception ex = he.getException();
                // Only a memory exception wrapped in the HandlerError sets memFull. Any other
                // wrapped exception is logged.
                if ( ex instanceof HtmlAmlInsufficientMemoryException)
                {
                    memFull = true;
                    // exception if we are in a form!
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
                    if (parentAmlPath!=null)
                    {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager,parentAmlPath);
                        // Inside a form the memory error is absorbed, and the element is reported
                        // as handled.
                        if (amlElement instanceof AxmlForm)
                            memFull = false;
                    }
                }
                else
                {
                    this.oHandlerLogger.logError(ex);
                }
            }
            catch (Exception ex)
			{
				// Logged failures leave memFull false, so the element is still reported as
				// handled.
				this.oHandlerLogger.logError(ex);
			}
			
			// Exactly one follow-up event is posted for each handled menu: insufficient-memory or
			// add-element-handled.
			if (memFull)
			{
                HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent;
				insufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
				this.oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else
		    {			
				// advise that we added element
				HtmlAmlAddElementHandledHandletEvent htmlAddElementHandledEvent = new HtmlAmlAddElementHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);
				this.oHandlerManager.postEvent(htmlAddElementHandledEvent);
			}

		}

    }

}

/*
 * Places a list title element into the HDML tree when a list-title event arrives.
 * handleStylePathEvent uses synchronous postEventNow calls to ask the handler manager for two
 * elements: the top HDML element under the parent path, and the element created for the parent
 * style element. It then searches the top element for a display, first with getDisplayElement and
 * then with getDisplay. The title goes into that display; when none is found, the parent style
 * element's element is added under the top element and the title is added under it. Nothing is
 * placed when the top element is not a container, and every handled event ends by posting either
 * an insufficient-memory event or an add-element-handled event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlAction;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlListTitleHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlListTitleHandlet extends HdmlAmlStylePathHandlet
{
    protected int			iChildIndex			= 0;
    protected AxmlElement           oCurrentAxmlElement = null;
    protected HdmlElement	hdmlElement		= null;

    /**
     * Path of the event being handled; set at the start of handleStylePathEvent and passed to the
     * removal, compaction and result events.
     */
    private AmlPathInterface saCurrentAmlPath = null;

    private static AmlPathInterface lastDisplayPath = null;
    private static boolean firstTime = true;
    private static HdmlElement firstDisplayElement = null;

	public Vector getEvents()
	{
		Vector events = new Vector();

		HdmlEventDescriptor oDescriptor = new HdmlEventDescriptor("HdmlAmlListTitleHandletEvent");
        events.addElement(oDescriptor);

		return events;
	}

	/**
	 * Bids 20 for any list-title event and 0 for everything else; no further checks are made
	 * before handling.
	 */
	public long hdmlAmlStylePathRelevance()
	{
		long currentHdmlAmlStylePathRelevance = 0L;


		if (this.oCurrentEvent instanceof HdmlAmlListTitleHandletEvent)
		{
			currentHdmlAmlStylePathRelevance = 20L;
		}


		return currentHdmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		boolean bMemoryError = false;

		if (this.oCurrentEvent instanceof HdmlAmlListTitleHandletEvent)
		{

            try
            {

            // Get the current aml path.
			this.saCurrentAmlPath = ((HdmlAmlListTitleHandletEvent) this.oCurrentEvent).getAmlPath();


               HdmlAmlListTitleHandletEvent oHdmlAmlListTitleHandletEvent = (HdmlAmlListTitleHandletEvent)this.oCurrentEvent;

               HdmlElement hdmlActualTitle = oHdmlAmlListTitleHandletEvent.getHdmlElement();
               AmlPathInterface parentAmlPath = oHdmlAmlListTitleHandletEvent.getParentAmlPath();

               // get the top hdml element, which may be a display or a container for a title display
				HdmlElement removeDisplayElement = null;
               HdmlAmlGetTopHdmlElementStateHandlerEvent oHdmlAmlGetTopHdmlElementStateHandlerEvent =
					new HdmlAmlGetTopHdmlElementStateHandlerEvent(parentAmlPath);
               // postEventNow runs the state lookup before returning, so the answer can be read
               // from the same event object on the next line.
               this.oHandlerManager.postEventNow(oHdmlAmlGetTopHdmlElementStateHandlerEvent);

				HdmlElement hdmlTopElement = oHdmlAmlGetTopHdmlElementStateHandlerEvent.getHdmlElement();

		       if(hdmlTopElement instanceof HdmlContainer)
		       {
               // look for a display along the first children of the top element
					HdmlElement hdmlDisplay = getDisplayElement(hdmlTopElement);
					// if getDisplayElement returned null, then follow the second child where there is one
					if(hdmlDisplay == null)
					{
						hdmlDisplay = getDisplay(hdmlTopElement);
					}

					// find the hdml element created for the parent style element

					XmlElementInterface parentAml = this.oStyleXmlElement.getParentXmlElement();


	               if(parentAml != null)
	               {
	                  HdmlAmlXmlHdmlElementHandletEvent oHdmlAmlXmlHdmlElementHandletEvent =
	                                new HdmlAmlXmlHdmlElementHandletEvent("Get", this.saCurrentAmlPath, parentAml);

	                  // Asks synchronously for the HDML element created for the parent style
	                  // element; removeDisplayElement stays null when the style element has no
	                  // parent.
	                  this.oHandlerManager.postEventNow(oHdmlAmlXmlHdmlElementHandletEvent);

	                  removeDisplayElement = oHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();
	               }


				// Needs both a non-null title and a real HdmlDisplay; otherwise, including when
				// neither search found a display, the else branch nests the parent's element under
				// the top element instead.
				if ((hdmlActualTitle != null) && (hdmlDisplay instanceof HdmlDisplay))
				{
						// When an element was made for the parent style element and the found
						// display is not it, that element is detached from its parent and the tree
						// is compacted before the title is added.
						if (removeDisplayElement != null && hdmlDisplay.equals(removeDisplayElement) == false)
						{
		                   try
		                   {
	                        HdmlAmlElementUtils.removeHdmlElement(this.oHandlerManager, this.saCurrentAmlPath,
	                                                                                    removeDisplayElement.getHdmlParentElement(),
	                                                                                    removeDisplayElement);
                           }
		                   catch(HandlerError he)
		                   {
                             Exception e = he.getException();

                             if(e instanceof HdmlAmlInsufficientMemoryException)
                             {
							         // Only a memory shortage is rethrown, so the outer catch
							         // turns it into an insufficient-memory event; any other
							         // removal failure is ignored and compaction still runs.
							         throw he;
                             }

                             // no exception for missing display this time.
                           }


	                     // compact from the parent path down
		                  AmlPathInterface topPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.saCurrentAmlPath);
		                  // Compaction is requested for the parent of the current path, after the
		                  // removal has been made.
		                  HdmlAmlCompactElementHandlerEvent oHdmlAmlCompactElementHandlerEvent = new HdmlAmlCompactElementHandlerEvent(topPath);
		                  this.oHandlerManager.postEventNow(oHdmlAmlCompactElementHandlerEvent);
						}


              // hdmlDisplay is ready for adding
              // quick check for button in the way...and bump us in 1

						if(hdmlDisplay.getNumberElements() > 0 && (hdmlDisplay.hdmlElementAt(0) instanceof HdmlAction))
						{
							// When slot 0 already holds an HdmlAction the title is added at index
							// 1 instead of 0; e.g. a display whose first child is an action gets
							// the title at 1, while an empty display gets it at 0.
							HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, parentAmlPath, hdmlDisplay, hdmlActualTitle, 1);
						}
						else
						{
							HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, parentAmlPath, hdmlDisplay, hdmlActualTitle, 0);
						}
				}
				else // no display found
				{

		            // The parent style element's element is first added at index 0 of the top
		            // element, and the title is then added inside it using the index-less form of
		            // addHdmlElement.
		            HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, parentAmlPath, hdmlTopElement, removeDisplayElement, 0);
	               HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, parentAmlPath, removeDisplayElement, hdmlActualTitle);
				}
			}
            }
            catch (HandlerError oHandlerError)
            {
                java.lang.Exception oException = oHandlerError.getException();
                // Only a wrapped memory shortage changes the outcome; other handler errors are
                // dropped without logging and still lead to the handled event.
                if (oException instanceof HdmlAmlInsufficientMemoryException)
                {
                    bMemoryError = true;
                }
            }
            catch (Exception e)
            {
                // Other exceptions are logged, and the handled event below is still posted.
                this.oHandlerLogger.logError(e);
            }
            if (bMemoryError)
            {
                HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent =
                        new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);

                // The result is sent with postEvent rather than postEventNow; one of these two
                // result events follows each list-title event.
                this.oHandlerManager.postEvent(oHdmlAmlInsufficientMemoryHandlerEvent);
            }
            else
            {
                HdmlAmlAddElementHandledHandletEvent hdmlAmlAddElementHandledEvent =
                                            new HdmlAmlAddElementHandledHandletEvent(this.saCurrentAmlPath,
                                            this.oStyleXmlElement);

                this.oHandlerManager.postEvent(hdmlAmlAddElementHandledEvent);
            }
		}
	}


	/**
	 * Follows first children only: starting at the top element, it returns the first HdmlDisplay
	 * met. It returns null when the chain reaches a non-container or an empty container, or when
	 * an exception is logged. E.g. container, container, display returns that display; container,
	 * text returns null.
	 */
	private HdmlElement getDisplayElement(HdmlElement hdmlTopElement)
	{
		try
		{
			HdmlElement display = hdmlTopElement;
			while(display != null)
			{
				if(display instanceof HdmlDisplay)
				{
					return display;
				}

				if(display.getNumberElements() > 0 && display instanceof HdmlContainer)
				{
					display = display.hdmlElementAt(0);
				}
				else
				{
					display = null;
				}
			}
		}
		catch(Exception se)
		{
			this.oHandlerLogger.logError(se);
		}
		return null;
	}

	/**
	 * Like getDisplayElement, but at each container with two or more children it steps into the
	 * second child, and into the first only when there is exactly one. E.g. a container with
	 * children [text, display] returns the display; the first child is never examined when a
	 * second exists.
	 */
	private HdmlElement getDisplay(HdmlElement hdmlTopElement)
	{
		try
		{
			HdmlElement display = hdmlTopElement;
			while(display != null)
			{
				if(display instanceof HdmlDisplay)
				{
					return display;
				}

				if(display.getNumberElements() > 0 && display instanceof HdmlContainer)
				{
					if(display.getNumberElements() > 1)
					{
						display = display.hdmlElementAt(1);
					}
					else
					{
				        display = display.hdmlElementAt(0);
					}
				}
				else
				{
					display = null;
				}
			}
		}
		catch(Exception se)
		{
			this.oHandlerLogger.logError(se);
		}
		return null;
	}
}

package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlP;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 ****************************************************************************
 * This class responds to events relating to the AxmlControlMenu class.
 ****************************************************************************
 */
public class CHtmlAmlControlMenuHandlet
	extends CHtmlAmlStylePathHandlet
{
	// Attributes
	protected AmlPathInterface oCurrentAmlPath;

	/**
	 * Set while computing relevance and read again in handleStylePathEvent, so relevance must run
	 * for the same event before handling.
	 */
	protected AxmlElement oCurrentAxmlElement;

	/**
	 * Starts at 0 and becomes 1 once the first menu element has created oCHtmlP. Nothing in this
	 * class lowers it, so later elements reuse that P.
	 */
	protected int iChildIndex = 0;

	/**
	 * Created only for the first element; every later element handled by this instance is appended
	 * to this same P.
	 */
	protected CHtmlP oCHtmlP; //Add new p created to column elements

    CHtmlElement chtmlElement = null;

	/**
	 * Get a Vector containing CHtmlEventDescriptors that describe all of the 
	 * events that are handled by implementors of this class.
	 * @return A Vector of CHtmlEventDescriptor objects.
	 */
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		CHtmlEventDescriptor oEventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddElementHandletEvent" );

		oEvents.addElement( oEventDescriptor );

		return oEvents;
	}

	/**
	 * Get a numeric relevance that describes whether the current instance of this class can handle
	 * the current event.
	 * @return A numeric relevance that describes whether the current instance of this class can handle
	 * the current event. Any value greater than zero will be used for comparison.
	 */
	public long chtmlAmlStylePathRelevance()
	{
		long iChtmlAmlStylePathRelevance = 0L;

		if ( oCurrentEvent instanceof CHtmlAmlAddElementHandletEvent )
		{
		    CHtmlAmlAddElementHandletEvent oCHtmlAmlAddElementHandletEvent = (CHtmlAmlAddElementHandletEvent) oCurrentEvent;

			oCurrentAmlPath = oCHtmlAmlAddElementHandletEvent.getAmlPath();

			// Lookup errors are swallowed so that testing relevance never throws.
			try
			{
				// Get the AxmlElement.
				oCurrentAxmlElement = AmlPathUtils.getAmlElement
				(
					oHandlerManager,
					oCurrentAmlPath
				);

				// Try to get the CHtmlElement...
				CHtmlAmlXmlCHtmlElementHandletEvent oCHtmlAmlXmlCHtmlElementHandletEvent = new CHtmlAmlXmlCHtmlElementHandletEvent
				(
					"Get",
					oCurrentAmlPath,
					oCHtmlAmlAddElementHandletEvent.getXmlElement()
				);

                // Handle the event Now!
                oHandlerManager.postEventNow(oCHtmlAmlXmlCHtmlElementHandletEvent);

				// Retrieve the CHtmlElement.
				chtmlElement = oCHtmlAmlXmlCHtmlElementHandletEvent.getCHtmlElement();
			}
			catch ( Exception oException )
			{
				;;;
			}

			// Only an AxmlControlMenu gets a bid of 30; any other element leaves the relevance at
			// 0.
			if ( oCurrentAxmlElement instanceof AxmlControlMenu )
			{
				// The style is supported.
				iChtmlAmlStylePathRelevance = 30L;
			}
		}

		return iChtmlAmlStylePathRelevance;
	}

	/**
	 * Handles an event if it was found to be relevant.
	 */
	public void handleStylePathEvent()
	{
		// Same test as the relevance check, so an event this handlet did not bid for is ignored.
		if
		(
			( oCurrentEvent instanceof CHtmlAmlAddElementHandletEvent ) &&
            ( oCurrentAxmlElement instanceof AxmlControlMenu )
		)
		{
            // Decides which single follow-up event is posted after the try: the
            // insufficient-memory event or the add-element-handled event.
            boolean bMemoryError = false;

			try
			{
				// StyleXmlElement is the left, center and right columns.
				// We want the parent column container, so go up 1 level.
				XmlElementInterface oContainerXmlElement = oStyleXmlElement.getParentXmlElement();
				
                CHtmlElement containerCHtmlElement = null; // The container CHtmlElement to add the p elements to.

                // With no parent XmlElement, the container comes from the child container of the
                // parent AML path instead.
                if (oContainerXmlElement != null)
                {
                    // The container is a column container. Get the CHtmlElements from the XmlElements.
                    CHtmlAmlXmlCHtmlElementHandletEvent oCHtmlAmlXmlCHtmlElementHandletEvent = new CHtmlAmlXmlCHtmlElementHandletEvent
                    (
                        "Get",
                        oCurrentAmlPath,
                        oContainerXmlElement
                    );

                    // Handle the event Now!
                    oHandlerManager.postEventNow(oCHtmlAmlXmlCHtmlElementHandletEvent);

                    // Retrieve the CHtmlElement.
                    containerCHtmlElement = oCHtmlAmlXmlCHtmlElementHandletEvent.getCHtmlElement();
                }
                else
                {
                    // Get the parentAmlPath.
                    AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                    
                    // Get the child container chtml element of the parent.
                    containerCHtmlElement = CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager, oParentAmlPath);
                }
				
				// Looks up the CHtmlElement built for the style element itself; this is what goes
				// into the P.
				CHtmlAmlXmlCHtmlElementHandletEvent oCHtmlAmlXmlCHtmlElementHandletEvent = new CHtmlAmlXmlCHtmlElementHandletEvent
				(
					"Get",
					oCurrentAmlPath,
					oStyleXmlElement
				);

                // Handle the event Now!
                oHandlerManager.postEventNow(oCHtmlAmlXmlCHtmlElementHandletEvent);

				CHtmlElement elementCHtmlElement = oCHtmlAmlXmlCHtmlElementHandletEvent.getCHtmlElement();

				// Put the element into a CHtmlP for this page.
				if ( iChildIndex == 0 )
				{
					// Create the CHtmlP object.
					oCHtmlP = new CHtmlP();

					// Attach the CHtmlP object to the container.
					CHtmlAmlElementUtils.addCHtmlElement
					(
						oHandlerManager,
						oCurrentAmlPath,
						containerCHtmlElement,
						oCHtmlP,
						0 // Insert at the beginning.
					);

					// Marks the P as created, so the next menu element skips creation and is
					// appended to the existing oCHtmlP.
					iChildIndex++;
				}

				// Add the child to the P object.
				CHtmlAmlElementUtils.addCHtmlElement
				(
					oHandlerManager,
					oCurrentAmlPath,
					oCHtmlP,
					elementCHtmlElement
				);
			}
			catch ( HandlerError oHandlerError )
			{
            	// HandlerError wraps the cause. Only an insufficient-memory cause sets the flag;
            	// any other cause leaves it false, so the handled event is still posted.
            	Exception oException = oHandlerError.getException();

                if (oException instanceof CHtmlAmlInsufficientMemoryException)
                {
                    // Turn on the MemoryError flag.
                    bMemoryError = true;

                    // Get the parentAmlPath.
                    AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                    
                    // If there is no parent path, the flag stays set and the memory event is
                    // posted.
                    if (oParentAmlPath != null)
                    {
                        AxmlElement oAxmlElement = AmlPathUtils.getAmlElement
                        (
                            oHandlerManager,
                            oParentAmlPath
                        );
                        
                        if (oAxmlElement instanceof AxmlForm)
                        {
                            // The parentElement is an AxmlForm, so the memory error is not reported here.
                            bMemoryError = false;
                        }
                    }
                }
			}
			catch ( Exception oException )
			{
				// Other failures are logged, and the add-element-handled event is still posted
				// afterwards.
				oHandlerLogger.logError( oException );
			}

            // Runs after both catch blocks, so a follow-up event is posted whether or not adding
            // the element failed.
            if (bMemoryError)
            {
                // Post a CHtmlAmlInsufficientMemoryHandlerEvent.
                CHtmlAmlInsufficientMemoryHandlerEvent oCHtmlAmlInsufficientMemoryHandlerEvent = new CHtmlAmlInsufficientMemoryHandlerEvent
                (
                    oCurrentAmlPath
                );
                
                oHandlerManager.postEvent(oCHtmlAmlInsufficientMemoryHandlerEvent);
            }
            else
            {
                // Post the AddElementHandled event.
                CHtmlAmlAddElementHandledHandletEvent oCHtmlWmlAddElementHandledEvent = new CHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);

                oHandlerManager.postEvent(oCHtmlWmlAddElementHandledEvent);
            }
		}
	}
}

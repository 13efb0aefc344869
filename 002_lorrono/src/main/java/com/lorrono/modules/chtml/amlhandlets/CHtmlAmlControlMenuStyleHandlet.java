package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlElementCollection;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * Answers CHtmlAmlGetControlMenuParentContainerHandlerEvent with the CHtml container, or
 * containers, that a control menu goes into. It does this only when the style of the owning path
 * is the XmlStyleID named "CHtml_1".
 */
public class CHtmlAmlControlMenuStyleHandlet
	extends CHtmlAmlPathHandlet
{

	// File Attributes

    /** 
     * The name of the style.
     */
    private String sName;

    /** 
     * The parent AmlPath. 
     */
    private AmlPathInterface oParentAmlPath;

	/**
	 * Get a Vector containing CHtmlEventDescriptors that describe all of the 
	 * events that are handled by implementors of this class.
	 * @return A Vector of CHtmlEventDescriptor objects.
	 */
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		CHtmlEventDescriptor oEventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlGetControlMenuParentContainerHandlerEvent" );
		
		oEvents.addElement( oEventDescriptor );

		return oEvents;
	}

	/**
	 * Get a numeric relevance that describes whether the current instance of this class can handle
	 * the current event.
	 * @return A numeric relevance that describes whether the current instance of this class can handle
	 * the current event. Any value greater than zero will be used for comparison.
	 */
	public long chtmlAmlPathRelevance()
	{
		long iCHtmlAmlPathRelevance = 0L;

		// Make sure that the current event is relevant before getting and using it.
		if( oCurrentEvent instanceof CHtmlAmlGetControlMenuParentContainerHandlerEvent )
		{
            // Any exception leaves the relevance at 0, because the bid of 30 is the last statement
            // in the try.
            try
            {
                AmlPathInterface oCurrentAmlPath;

                AxmlElement oCurrentAxmlElement;

                CHtmlAmlGetControlMenuParentContainerHandlerEvent oCHtmlAmlGetControlMenuParentContainerHandlerEvent = (CHtmlAmlGetControlMenuParentContainerHandlerEvent) oCurrentEvent;

                oCurrentAmlPath = oCHtmlAmlGetControlMenuParentContainerHandlerEvent.getAmlPath();

                // The candidate parent AmlPath; kept only if the style matches.
                AmlPathInterface oStyleParentAmlPath = null;

                AxmlElement oParentAxmlElement = null;

                boolean bValidAmlElement = false;
                
                // Get the this element.
                oCurrentAxmlElement = AmlPathUtils.getAmlElement
                (
                    oHandlerManager,
                    oCurrentAmlPath
                );

                // For a control menu, the style is read from its parent path; for a page, it is
                // read from the page's own path.
                if( oCurrentAxmlElement instanceof AxmlControlMenu )
                {
                    // The AxmlElement is an AxmlControlMenu.

                    // Get the parentAmlPath.
                    oStyleParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

                    // Get the parent Axml element.
                    oParentAxmlElement = AmlPathUtils.getAmlElement
                    (
                        oHandlerManager,
                        oStyleParentAmlPath
                    );

                    // The element is valid.
                    bValidAmlElement = true;
                }
                else if( oCurrentAxmlElement instanceof AxmlPage )
                {
                    // The AxmlElement is an AxmlPage.
                    
                    // The AxmlPage is its parent.
                    oParentAxmlElement = oCurrentAxmlElement;
                    
                    // The parent AmlPath is the current AmlPath.
                    oStyleParentAmlPath = oCurrentAmlPath;

                    // The element is valid.
                    bValidAmlElement = true;
                }

                // Only menus and pages reach the style check; any other element type bids 0.
                if ( bValidAmlElement )
                {
                    // Get the parent's IDState so that we can check its style.
                    CHtmlAmlGetStyleIDStateHandlerEvent oCHtmlAmlGetStyleIDStateHandlerEvent = new CHtmlAmlGetStyleIDStateHandlerEvent
                    (
                        oStyleParentAmlPath
                    );

                    // Get the style; Now!
                    oHandlerManager.postEventNow( oCHtmlAmlGetStyleIDStateHandlerEvent );

                    // Get the style.
                    StyleIDInterface oStyleIDInterface = oCHtmlAmlGetStyleIDStateHandlerEvent.getStyleID();

                    // The style name must equal "CHtml_1" exactly, and the comparison is
                    // case-sensitive. A null name or another style ID type bids 0.
                    if ( oStyleIDInterface instanceof XmlStyleID )
                    {
                        XmlStyleID oXmlStyleID = (XmlStyleID) oStyleIDInterface;

                    	String sSrc = oXmlStyleID.getName();
                        if
                        (
                            ( sSrc != null ) &&
                            ( sSrc.equals("CHtml_1") )
                        )
                        {
                            // Saved for handlePathEventNow, which uses these values instead of
                            // deriving them again from the event.
                            sName = sSrc;
                            oParentAmlPath = oStyleParentAmlPath;
                            iCHtmlAmlPathRelevance = 30L;
                        }
                    }
                }
            }
            catch ( Exception oException )
            {
                ;;;
            }
		}

		return iCHtmlAmlPathRelevance;
	}

	/**
	 * Handles an event if it was found to be relevant.
	 */
	public void handlePathEventNow() throws HandlerError
	{
		if( oCurrentEvent instanceof CHtmlAmlGetControlMenuParentContainerHandlerEvent )
		{
            try
            {

                // The cast is inside the try, so a ClassCastException would be wrapped like any
                // other exception.
                CHtmlAmlGetControlMenuParentContainerHandlerEvent oCHtmlAmlGetControlMenuParentContainerHandlerEvent = (CHtmlAmlGetControlMenuParentContainerHandlerEvent) oCurrentEvent;

                // Get the element.
                AxmlElement oParentAxmlElement = AmlPathUtils.getAmlElement
                (
                    oHandlerManager,
                    oParentAmlPath
                );

                // Get the parent CHtmlElement that the menu can be put into.
                CHtmlElement chtmlElement = null;
                
                // If the name does not match, chtmlElement stays null and the event receives null.
                if ( ( sName != null ) && ( sName.equals("CHtml_1") ) )
                {
                    // Get the top style XmlElement.
                    XmlElementInterface oTopStyleElement = CHtmlAmlElementUtils.getTopStyleElement
                    (
                        oHandlerManager,
                        oParentAmlPath
                    );
                    
                    // Get the menu_pos attribute.
                    String menuPos = oParentAxmlElement.getAxmlAttributeValue
                    (
                        "menu_pos"
                    );
                    
                    XmlElementInterface oMenuXmlElement = null;

                    // A missing menu_pos is treated as "top".
                    if (menuPos == null)
                    {
                        menuPos = "top";
                    }

                    // "top" uses child 1 and "bottom" uses child 3 of the top style element.
                    // "topbottom" gives a CHtmlElementCollection holding child 1 and then child 3,
                    // in that order. Any other value leaves chtmlElement null.
                    if (menuPos.equals("top") || menuPos.equals("bottom"))
                    {
                        if (menuPos.equals("top"))
                        {
                            // Get the top menu XmlElement.
                            oMenuXmlElement = oTopStyleElement.getXmlElement(1);
                        }
                        else if (menuPos.equals("bottom"))
                        {
                            // Get the bottom menu XmlElement.
                            oMenuXmlElement = oTopStyleElement.getXmlElement(3);
                        }

                        // Get the CHtmlElement from the XmlElement.
                        chtmlElement = CHtmlAmlElementUtils.getCHtmlElement
                        (
                            oHandlerManager,
                            oParentAmlPath,
                            oMenuXmlElement
                        );
                    }
                    else if (menuPos.equals("topbottom"))
                    {
                        // Create a CHtmlElementCollection.
                        chtmlElement = new CHtmlElementCollection();

                        // Get the top and bottom CHtmlElements from the XmlElement.
                        CHtmlElement chtmlCElement = null;

                        // Get the top menu XmlElement.
                        oMenuXmlElement = oTopStyleElement.getXmlElement(1);

                        // Get the CHtmlElement from the XmlElement.
                        chtmlCElement = CHtmlAmlElementUtils.getCHtmlElement
                        (
                            oHandlerManager,
                            oParentAmlPath,
                            oMenuXmlElement
                        );

                        // Add the first container.
                        chtmlElement.addCHtmlElement(chtmlCElement);

                        // Get the bottom menu XmlElement.
                        oMenuXmlElement = oTopStyleElement.getXmlElement(3);

                        // Get the CHtmlElement from the XmlElement.
                        chtmlCElement = CHtmlAmlElementUtils.getCHtmlElement
                        (
                            oHandlerManager,
                            oParentAmlPath,
                            oMenuXmlElement
                        );

                        // Add the last container.
                        chtmlElement.addCHtmlElement(chtmlCElement);
                    }
                }

                // Set the value of the parent CHtmlElement.
                oCHtmlAmlGetControlMenuParentContainerHandlerEvent.setCHtmlElement(chtmlElement);
            }
            catch ( HandlerError oHandlerError )
            {
                // A HandlerError is rethrown unchanged rather than wrapped a second time.
                throw oHandlerError;
            }
            catch ( Exception oException )
            {
                // Every other exception reaches the caller wrapped in CHtmlAmlHandlerError.
                throw new CHtmlAmlHandlerError(oException);
            }
		}
	}
}

/*
 * Finds the HTML container that a control menu should be placed in. This applies when the menu's
 * parent, or a page itself, uses the style named Html_1. htmlAmlPathRelevance resolves the
 * container's AML path and asks for its style ID with a synchronous event. It scores 30 only for
 * Html_1 and caches the name and path in fields. handlePathEventNow reads those fields and chooses
 * child style elements by the parent's menu_pos attribute: top, bottom, or both. It stores the
 * resolved HTML element, or null, on the event.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlElementCollection;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HtmlAmlControlMenuStyleHandlet extends HtmlAmlPathHandlet
{


    //=================================================
    //
    // private attributes
    //
    //=================================================

    private String sName;
    /**
     * Both fields are written only when relevance finds Html_1 and are read by handlePathEventNow.
     * A later non-matching event leaves the earlier values in place.
     */
    private AmlPathInterface oParentAmlPath;


    //=================================================
    //
    // public interface methods
    //
    //=================================================

    public Vector getEvents()
    {

		// Subscribes to the control-menu parent-container query only.
		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor;

		// container
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetControlMenuParentContainerHandlerEvent");
		events.addElement(eventDescriptor);

		return events;

    }

    public long htmlAmlPathRelevance()
    {

		long currentHtmlAmlPathRelevance = 0;
	
		// Other event types score 0.
		if (this.oCurrentEvent instanceof HtmlAmlGetControlMenuParentContainerHandlerEvent)
		{
			
			// look for style id of Html_1 for the parent container (or the AxmlPage itself)

            try
            {

                HtmlAmlGetControlMenuParentContainerHandlerEvent htmlAmlGetControlMenuParentContainerHandlerEvent;
                htmlAmlGetControlMenuParentContainerHandlerEvent = (HtmlAmlGetControlMenuParentContainerHandlerEvent)this.oCurrentEvent;

	            AmlPathInterface currentAmlPath = htmlAmlGetControlMenuParentContainerHandlerEvent.getAmlPath();
                // Any exception from these lookups is caught below and leaves relevance at 0.
                AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);

                AmlPathInterface parentAmlPath = null;
                AxmlElement parentAmlElement = null;
                boolean validElement = false;

                // A control menu is looked up through its parent path, while a page serves as its
                // own container. Any other element leaves validElement false and relevance at 0.
                if (amlElement instanceof AxmlControlMenu)
                {
                    parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
                    parentAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
                    validElement = true;
                }
                else if (amlElement instanceof AxmlPage)
                {
                    parentAmlElement = amlElement;
                    parentAmlPath = currentAmlPath;
                    validElement = true;
                }

                if (validElement)
                {
                    
                    // Queries the style ID of the container path synchronously, so the result is
                    // available on the event right after the post.
                    HtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent= new HtmlAmlGetStyleIDStateHandlerEvent(parentAmlPath);
                    this.oHandlerManager.postEventNow(getStyleIDStateEvent);
                    StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();

                    if (styleID instanceof XmlStyleID)
                    {
                        XmlStyleID xmlStyleID = (XmlStyleID)styleID;
                        String name = xmlStyleID.getName();
                        if (name!=null)
                        {
                            // Only the exact name Html_1 scores 30. A null name, another name, or
                            // a style ID that is not an XmlStyleID leaves 0.
                            if (name.equals("Html_1"))
                            {
                                this.sName = name;
                                this.oParentAmlPath = parentAmlPath;
                                currentHtmlAmlPathRelevance = 30;
                            }
                        }
                    }

                }

            }
            catch(Exception ex)
            {
				// not relevant
            }

		}
	
		return currentHtmlAmlPathRelevance;

    }

    public void handlePathEventNow() throws HandlerError
    {

		if (this.oCurrentEvent instanceof HtmlAmlGetControlMenuParentContainerHandlerEvent)
		{
			
			// build based on menu_pos

            try
            {

                HtmlAmlGetControlMenuParentContainerHandlerEvent htmlAmlGetControlMenuParentContainerHandlerEvent;
                htmlAmlGetControlMenuParentContainerHandlerEvent = (HtmlAmlGetControlMenuParentContainerHandlerEvent)this.oCurrentEvent;

                // Uses the container path cached during relevance, not the path carried by this
                // event.
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oParentAmlPath);

                HtmlElement htmlElement = null;

                // If sName was never set, htmlElement stays null and null is stored on the event.
                if (this.sName!=null)
                {
                    if (this.sName.equals("Html_1"))
                    {

                        // get top style element of parentAmlElement
                        XmlElementInterface xmlElement = HtmlAmlElementUtils.getTopStyleElement(this.oHandlerManager, this.oParentAmlPath);

                        // get menu pos
                        String menuPosition = parentAmlElement.getAxmlAttributeValue("menu_pos");

                        XmlElementInterface containerElement = null;

                        // A missing menu_pos attribute is treated as top.
                        if (menuPosition==null)
                            menuPosition = "top";

                        // Values other than top, bottom and topbottom pick no container, so the
                        // event receives null.
                        if(menuPosition.equals("top")||menuPosition.equals("bottom"))
                        {

                            // Child 1 of the top style element holds top menus and child 3 holds
                            // bottom menus.
                            if (menuPosition.equals("top"))
                                containerElement = xmlElement.getXmlElement(1);
                            else if (menuPosition.equals("bottom"))
                                containerElement = xmlElement.getXmlElement(3);

                            htmlElement = HtmlAmlElementUtils.getHtmlElement(this.oHandlerManager, this.oParentAmlPath, containerElement);

                        }
                        else if (menuPosition.equals("topbottom"))
                        {
                            // For topbottom, a collection holds both containers, the top one first
                            // and then the bottom one.
                            htmlElement = new HtmlElementCollection();

                            HtmlElement htmlCElement = null;
                            containerElement = xmlElement.getXmlElement(1);
                            htmlCElement = HtmlAmlElementUtils.getHtmlElement(this.oHandlerManager, this.oParentAmlPath, containerElement);
                            htmlElement.addHtmlElement(htmlCElement);

                            containerElement = xmlElement.getXmlElement(3);
                            htmlCElement = HtmlAmlElementUtils.getHtmlElement(this.oHandlerManager, this.oParentAmlPath, containerElement);
                            htmlElement.addHtmlElement(htmlCElement);

                        }

                    }

                }

                // The result is written back onto the querying event, which is how the poster
                // reads it.
                htmlAmlGetControlMenuParentContainerHandlerEvent.setHtmlElement(htmlElement);

            }
            catch(HandlerError ex)
            {
                // HandlerErrors pass through unchanged.
                throw ex;
            }
            catch(Exception ex)
            {
			    // Any other exception is wrapped so that callers see only HandlerError.
			    throw new HtmlAmlHandlerError(ex);
            }

		}

    }

}

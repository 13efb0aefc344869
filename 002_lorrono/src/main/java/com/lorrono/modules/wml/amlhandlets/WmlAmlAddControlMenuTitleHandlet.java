/*
 * Sets the name and label attributes of the WML do element that belongs to a control menu, taking
 * the text from the title element at the current AML path. The handlet claims only
 * WmlAmlAddControlMenuTitleHandletEvent, with a fixed relevance of 20. Handling first asks the
 * handler manager for the parent path's top WML element and takes its first child as the do
 * element. It then writes the attributes from the title's text, or from its alt if the title is an
 * image. An insufficient-memory error removes the event's WML element and posts an
 * insufficient-memory event, unless the parent is a form; every other outcome posts an
 * add-element-handled event.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddControlMenuTitleHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * WML
 * Control menu title handlet: sets the name and label of the menu's do element
 */
public class WmlAmlAddControlMenuTitleHandlet
    extends WmlAmlStylePathHandlet
{
    // constants
    private static final String TEXT = "text";
    /**
     * LABEL names the attribute written on the do element; TEXT and ALT name the attributes read
     * from a text or an image title.
     */
    private static final String LABEL = "label";    
    private static final String ALT = "alt";

    public Vector getEvents()
    {
        Vector wmlAmlAddControlMenuHandlerEvents = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = new WmlEventDescriptor("WmlAmlAddControlMenuTitleHandletEvent");
        wmlAmlAddControlMenuHandlerEvents.addElement(oWmlEventDescriptor);
        return wmlAmlAddControlMenuHandlerEvents;
    }

    /**
     * Returns 20 for this handlet's own event type and 0 for any other.
     */
    public long wmlAmlStylePathRelevance()
    {
        long currentWmlAmlStylePathRelevance = 0;

        if ( this.oCurrentEvent instanceof WmlAmlAddControlMenuTitleHandletEvent )
        {
          currentWmlAmlStylePathRelevance = 20;
        }

        return currentWmlAmlStylePathRelevance;
    }

    public void handleStylePathEventNow()
    {
        if ( this.oCurrentEvent instanceof WmlAmlAddControlMenuTitleHandletEvent )
        {
          boolean memoryError = false;
          WmlAmlGetTopWmlElementStateHandlerEvent wmlAmlGetTopWmlElementStateHandlerEvent = null;           
          // The cast is done outside the try so the memory-error branch below can still ask this
          // event for its WML element.
          WmlAmlAddControlMenuTitleHandletEvent wmlAmlAddControlMenuTitleHandletEvent = (WmlAmlAddControlMenuTitleHandletEvent)this.oCurrentEvent;
          try
          {
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
            AxmlElement textElement = AmlPathUtils.getAmlElement(this.oHandlerManager,
                                                                 this.oCurrentAmlPath);
            // Without a parent path nothing is written, yet the add-element-handled event is still
            // posted.
            if (parentAmlPath != null)
            {
              AxmlElement parentAxmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager,
                                                                         parentAmlPath);

 			  WmlElement doContainerElement;
			  WmlElement doElement;			
			  String label;
			  String nameLabel;

 
			  /*
			   * update the do with the name and label attributes of the title element
			   */

			  wmlAmlGetTopWmlElementStateHandlerEvent = new WmlAmlGetTopWmlElementStateHandlerEvent(parentAmlPath);
              // postEventNow is used because the state event's WML element is read on the next
              // line, so it must already be set when the call returns.
              this.oHandlerManager.postEventNow(wmlAmlGetTopWmlElementStateHandlerEvent);          
              doContainerElement = wmlAmlGetTopWmlElementStateHandlerEvent.getWmlElement();
			  // The code expects the do element at index 0 of the parent's top WML element.
			  doElement = doContainerElement.wmlElementAt(0);
			
			  // Default label when the title is neither text nor image.
			  label = "Options";
			  if (textElement instanceof AxmlText)
			  {
                label = textElement.getAxmlAttributeValue(TEXT);
			  }
			  else if (textElement instanceof AxmlImage)
			  {
				label = textElement.getAxmlAttributeValue(ALT);
			  }
			  
			  if (parentAxmlElement != null)
			  {
			    if ((parentAxmlElement instanceof AxmlControlMenu) )
			    {
		    	  // Spaces become underscores in the name only: a title "More Options" gives name
		    	  // "More_Options" and label "More Options"; a parent other than a control menu
		    	  // leaves the do element unchanged.
		    	  nameLabel = label.replace(' ', '_');
				  WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager,
										      this.oCurrentAmlPath,
										      doElement,
										      "name",
										      nameLabel);
				  WmlAmlElementUtils.addWmlAttribute(this.oHandlerManager,
										      this.oCurrentAmlPath,
										      doElement,
										      LABEL,
										      label);
		     }
           }			
          }
          } catch (HandlerError he) {
            // Only an insufficient-memory cause counts as a memory error; other HandlerError
            // causes are dropped and the element is still reported as handled.
            Exception ex = he.getException();

            if ( ex instanceof WmlAmlInsufficientMemoryException )
            {
				memoryError = true;
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
				// no memory error is reported when the parent is a form
    	        if (parentAmlPath != null)
	            {
    	    	    AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
            	    if (amlElement instanceof AxmlForm)
		            {
					   memoryError = false;
					}
				}
            }
          } catch (Exception ex) {
            // Other exceptions are only logged, so memoryError stays false and the handled event
            // is still posted.
            this.oHandlerLogger.logError(ex);
          }

          if (memoryError)
          {
              // remove wml element
              try
              {
                // Detaches the event's WML element from the top element found earlier; a removal
                // failure is ignored so the insufficient-memory event is posted anyway.
                WmlAmlElementUtils.removeWmlElement(
                    this.oHandlerManager,
                    this.oCurrentAmlPath,
                    wmlAmlGetTopWmlElementStateHandlerEvent.getWmlElement(),
                    wmlAmlAddControlMenuTitleHandletEvent.getWmlElement());
              }
              catch ( HandlerError he )
              {
                // ignore
              }
              WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
              this.oHandlerManager.postEvent(insufficientMemoryEvent);
          }
          else
          {
              WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent = new WmlAmlAddElementHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);
              this.oHandlerManager.postEvent(wmlAddElementHandledEvent);
          }
        }
    }
}

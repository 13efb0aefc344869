/*
 * Handles a got-text event in the WML style path by attaching the event's text element to the
 * event's WML element. When the first child of the event's previous container is a WmlP, the
 * current text's parent is removed, the parent AML path is compacted, and that WmlP is added and
 * made the top element of the path instead. A HandlerError wrapping a memory shortage leads to an
 * insufficient-memory event for the path. Every other outcome, including a logged failure, posts
 * an add-element-handled event so processing of the path continues.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlGotTextHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlP;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlGotTextHandlet extends WmlAmlStylePathHandlet
{
  protected int iChildIndex = 0;
  protected AxmlElement oCurrentAxmlElement;
  
  protected WmlElement wmlElement;

  /**
   * Subscribes this handlet to the got-text event type only, by returning a single descriptor that
   * names it.
   */
  public Vector getEvents()
  {
  	  Vector oReturnVector = new Vector();

	  WmlEventDescriptor oEvent = new WmlEventDescriptor("WmlAmlGotTextHandletEvent");
	  oReturnVector.addElement(oEvent);
    
 	  return oReturnVector;
  }





  /**
   * Any got-text event scores 20 and anything else scores 0; no property of the event is
   * inspected, so every got-text event is claimed with the same weight.
   */
  public long wmlAmlStylePathRelevance()
  {
	long lCurrentWmlAmlStylePathRelevance = 0;
	
	if (oCurrentEvent instanceof WmlAmlGotTextHandletEvent)
	{
	  lCurrentWmlAmlStylePathRelevance = 20;
	}

	return lCurrentWmlAmlStylePathRelevance;
  }




  public void handleStylePathEvent()
  {
	// Set only by the HandlerError catch; it selects which follow-up event is posted once the try
	// block ends.
	boolean memoryError = false;

    if (oCurrentEvent instanceof WmlAmlGotTextHandletEvent)
    {
      try
      {
    	WmlAmlGotTextHandletEvent oWmlAmlGotTextHandletEvent = (WmlAmlGotTextHandletEvent) oCurrentEvent;
    	
    	//
    	// get a reference to the elements
    	//
    	
        WmlElement oWmlTextElement = oWmlAmlGotTextHandletEvent.getWmlTextElement();
        // This parent is the container that gets removed when the previous container starts with a
        // WmlP.
        WmlElement oTextParentElement = oWmlTextElement.getWmlParentElement();
        oTextParentElement.getWmlParentElement();
        
        // If the previous container is null, the call below throws a NullPointerException, which
        // the generic catch only logs, and the add-element-handled event is still posted
        // afterwards.
        WmlElement oPreviousTextContainerElement = oWmlAmlGotTextHandletEvent.getPreviousContainerElement();

        //
        // First child of the previous text container.
        //
        WmlElement oPreviousTextElement = oPreviousTextContainerElement.wmlElementAt(0);
          
        //
        // If the previous container holds a WmlP, delete the parent of the current text
        // and compact the parent path...
        //
        if ((oPreviousTextElement != null) && (oPreviousTextElement instanceof WmlP))
        {
          //
          // Delete the container of the current text element
          //
          WmlAmlElementUtils.removeWmlElement(oHandlerManager,
                                 oCurrentAmlPath,
                                 null,
                                 oTextParentElement);

          // The parent path comes from oCurrentAmlPath after the removal, and compaction is posted
          // with postEventNow rather than the postEvent used for the follow-up events at the end.
          AmlPathInterface currentParentPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
          oHandlerLogger.logDebug("path that is passing to compact handler "+currentParentPath);
          WmlAmlCompactElementHandlerEvent oWmlAmlCompactElementHandlerEvent =
              new WmlAmlCompactElementHandlerEvent(currentParentPath);
          oHandlerManager.postEventNow(oWmlAmlCompactElementHandlerEvent);
          
          //
          // Add the previous text element in its place.
          //
          WmlAmlElementUtils.addWmlElement(oHandlerManager,
                                 oCurrentAmlPath,
                                 oPreviousTextElement,
                                 oWmlAmlGotTextHandletEvent.getWmlElement());
          
          //
          // Make the previous text element the top element for this path.
          //
          WmlAmlSetTopWmlElementStateHandlerEvent oWmlAmlSetTopWmlElementStateHandlerEvent =
            new WmlAmlSetTopWmlElementStateHandlerEvent(oCurrentAmlPath, oPreviousTextElement);
            
          // Registers the moved WmlP as the top WML element for the current path, so it takes the
          // place of the removed container.
          oHandlerManager.postEventNow(oWmlAmlSetTopWmlElementStateHandlerEvent);
         }
         else
         {
          //
          // We want to add to the existing element...
          //
          WmlAmlElementUtils.addWmlElement(oHandlerManager,
                                 oCurrentAmlPath,
                                 oWmlTextElement,
                                 oWmlAmlGotTextHandletEvent.getWmlElement());
         }
      }
      catch (HandlerError he)
      {
        //
        // Flag memory errors so they can be handled below
        //
        Exception oHandlerError = he.getException();
    			
        // Only a HandlerError that wraps WmlAmlInsufficientMemoryException sets the flag; any
        // other HandlerError is dropped without logging and takes the normal path below.
        if (oHandlerError instanceof WmlAmlInsufficientMemoryException)
        {
          memoryError = true;
        }
      }
      catch (Exception e)
      {
        oHandlerLogger.logError(e);
      }


      // The memory event replaces the handled event, so a path that ran short of memory is not
      // reported as added.
      if (memoryError)
      {
        //
        // So we can handle it
        //
        WmlAmlInsufficientMemoryHandlerEvent oWmlAmlInsufficientMemoryHandlerEvent =
	      new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
		    
	    oHandlerManager.postEvent(oWmlAmlInsufficientMemoryHandlerEvent);
      }
      else
      {
        //
        // Handle this event
        //
        WmlAmlAddElementHandledHandletEvent oWmlAmlAddElementHandledHandletEvent =
	      new WmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
		    
	    // The handled event carries the current path and the style element, which lets the next
	    // stage pick up processing for this path.
	    oHandlerManager.postEvent(oWmlAmlAddElementHandledHandletEvent);
      }
    }
  }
}

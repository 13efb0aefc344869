package com.lorrono.modules.wml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.AxmlSelectList;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlCombineTextHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
* Moves on to the next child of the current parent path, or signals
* that the parent has no more children.
**/


public class WmlAmlCreateNextChildHandler extends WmlAmlPathHandler{
	
	// select lists do not force a page break for this AML id
	private static final String NOKIA = "Nokia";
	
	private static int MAXSIZE = Integer.MAX_VALUE;
	
	//
	// if this is true, then we had a cached choice/selectlist on this page
	// and should break before the next visible element
	//
	private boolean bPendingMemoryEvent = false;

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextChildHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlCreateNextChildHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   /**
    * Walks the children of the current path's parent. It posts a handled event for the next child,
    * or a memory event to break the page before it. Past the last child, or on any error, it
    * finishes the parent and posts a None event for it.
    */
   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlCreateNextChildHandlerEvent){
	  	 boolean bAllChildrenDone = false;

		 AmlPathInterface oParentAmlPath = null;

		 try{
			 oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
			 AxmlElement oCurrentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oParentAmlPath);

			int lCurrentIndex = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);
	  	    // Posted with postEventNow because the next index is read from the same event on the
	  	    // next line.
	  	    WmlAmlGetNextChildIndexHandlerEvent oGetNextChildIndexEvent = new WmlAmlGetNextChildIndexHandlerEvent(oCurrentAmlPath, lCurrentIndex);
			oHandlerManager.postEventNow(oGetNextChildIndexEvent);
			int lNextIndex = oGetNextChildIndexEvent.getNextIndex();

			if(oHandlerLogger.debugEnabled()){
				oHandlerLogger.logDebug("parentAmlPath = "+oParentAmlPath+" nextIndex = "+lNextIndex);
			}

			// Child indexes run from 0 to lSize-1. With 3 children and current index 2, the next
			// index is 3, so the parent is done.
			int lSize = oCurrentAmlElement.getNumberElements();
			if(lNextIndex < lSize){
		  	    AmlPathInterface oChildAmlPath = AmlPathUtils.getChildPath(oHandlerManager, oParentAmlPath, lNextIndex);

				boolean bBreakPage = false;

				// if there was an earlier request to break,
				// look at the current tag before sending the memory event
				// so we only break if the tag is not view="hidden"
				if(bPendingMemoryEvent){
					AxmlElement oChildAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oChildAmlPath);

					// A page child drops the pending break without breaking. A hidden non-page
					// child leaves it pending for a later sibling.
					if ( ! (oChildAmlElement instanceof AxmlPage) ) {
							
							String view = oChildAmlElement.getAxmlAttributeValue("view");
							if(view == null || !view.equals("hidden")){
								bBreakPage = true;
								bPendingMemoryEvent = false;
							}
					} else {
						bPendingMemoryEvent = false;
					}
				}

		  	  	// Only one of the two events is posted for this child. On a break, the handled
		  	  	// event is not posted here.
		  	  	if(bBreakPage){
					if(oHandlerLogger.debugEnabled()){
	    				oHandlerLogger.logDebug("childAmlPath = "+oChildAmlPath);
	    			}
   					WmlAmlInsufficientMemoryHandlerEvent oWmlAmlInsufficientMemoryHandlerEvent = new WmlAmlInsufficientMemoryHandlerEvent(oChildAmlPath);
	  		  		oHandlerManager.postEvent(oWmlAmlInsufficientMemoryHandlerEvent);
				} else {
						if(oHandlerLogger.debugEnabled()){
	    					oHandlerLogger.logDebug("Creating child..."+oChildAmlPath);
	    				}
	   					WmlAmlCreateNextChildHandledHandlerEvent oWmlAmlCreateNextChildHandledHandlerEvent = new WmlAmlCreateNextChildHandledHandlerEvent(oChildAmlPath);
		  		  		oHandlerManager.postEvent(oWmlAmlCreateNextChildHandledHandlerEvent);
				}
			} else {
				bAllChildrenDone = true;
			}
		 } catch (Exception oException){
			oHandlerLogger.logError(oException);
            // A failure while reading paths or elements ends this parent as if it had no more
            // children.
            bAllChildrenDone = true;
		 }

		 if(bAllChildrenDone){
			boolean bInsertWMLDo = false;
			AmlPathInterface oMemoryPath = null;

					// the parent is done, so combine its text
					try{
		     			if(oHandlerLogger.debugEnabled()){
							oHandlerLogger.logDebug("20040213.1 CreateNextChild: calling combineText with"+oParentAmlPath);
		     			}
		     			WmlAmlCombineTextHandlerEvent oWmlAmlCombineTextHandlerEvent = new WmlAmlCombineTextHandlerEvent(oParentAmlPath, -1);
		     			// Text is combined synchronously, so it finishes before the break check
		     			// and before the None event posted below.
		     			oHandlerManager.postEventNow(oWmlAmlCombineTextHandlerEvent);
					} catch (Exception oException){
					}

			try{
	     		// a cached choice or select list forces a break before the next element
	     		AxmlElement oAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oParentAmlPath);

	     		boolean bBreakPage	 = false;

				String	sAmlID		 = oUAProfile.getAmlID();

	     		if(oAmlElement instanceof AxmlChoice){
	     			// only do this if we are form cached.
	     			WmlAmlIsCachedChoiceFormHandlerEvent oWmlAmlIsCachedChoiceFormHandlerEvent = new WmlAmlIsCachedChoiceFormHandlerEvent(oParentAmlPath);
	     			oHandlerManager.postEventNow(oWmlAmlIsCachedChoiceFormHandlerEvent);
	     			// Only a cached form choice sets the break here. Otherwise the select-list
	     			// test below may still set it.
	     			if(oWmlAmlIsCachedChoiceFormHandlerEvent.isCached()){
	     				bBreakPage = true;
	     			}
	     		}

	     		// A select list breaks only when no choice break is set, the AML id is not the
	     		// excluded one, and the profile is cachable.
	     		if ( !bBreakPage ) {
					if ( !NOKIA.equals(sAmlID) ) {
		     			if(oAmlElement instanceof AxmlSelectList){
							if ( WmlAmlElementUtils.isCachable(oHandlerManager, getUAProfile()) ) {
								bBreakPage = true;
							}
		
		     			}
	     			}
	     		}

	     		// The flag is a field, so it outlives this call. A break set when one parent
	     		// finishes applies to the next visible element reached in a later call.
	     		if(bBreakPage){
					// the next visible element generates an insufficient memory event
					bPendingMemoryEvent = true;
				} else if(oAmlElement instanceof AxmlDocument){
					// clear the pending break on the way back into the document
					bPendingMemoryEvent = false;
				}
			} catch (Exception oException){
			}

	  	    // Posted whenever the parent is done, whether or not a break was set or an earlier
	  	    // step failed.
	  	    WmlAmlCreateNextChildNoneHandlerEvent oWmlAmlCreateNextChildNoneHandlerEvent = new WmlAmlCreateNextChildNoneHandlerEvent(oParentAmlPath);
		    oHandlerManager.postEvent(oWmlAmlCreateNextChildNoneHandlerEvent);
		 }
      }
	}


}

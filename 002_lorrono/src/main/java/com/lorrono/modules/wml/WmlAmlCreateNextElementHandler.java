/*
 * Decides whether the tree walk is over once a path's children are exhausted. A path with zero
 * components has nothing above it, so a none event is posted that leads to the end of rendering.
 * Any deeper path is passed on as handled, which lets the walk continue at that path's next
 * sibling.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextElementHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextElementHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlCreateNextElementHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlCreateNextElementHandlerEvent){
			AmlPathInterface oAmlPath = oCurrentAmlPath;
			// A count of 0 means there is no parent left to climb to, so there is no next sibling
			// to look for.
			int lLength = oCurrentAmlPath.getNumberAmlPathComponents();
			if(lLength == 0){
				WmlAmlCreateNextElementNoneHandlerEvent oWmlAmlCreateNextElementNoneHandlerEvent = new WmlAmlCreateNextElementNoneHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(oWmlAmlCreateNextElementNoneHandlerEvent);
			} else {
				WmlAmlCreateNextElementHandledHandlerEvent oWmlAmlCreateNextElementHandledHandlerEvent = new WmlAmlCreateNextElementHandledHandlerEvent(oAmlPath);
				oHandlerManager.postEvent(oWmlAmlCreateNextElementHandledHandlerEvent);
			}
	  }
	}

}

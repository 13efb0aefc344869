/*
 * Turns a handled next-element event into a next-child event for the same path, closing the loop
 * of the tree walk: the next-child handler reads this path's index within its parent and steps to
 * the sibling after it.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextElementHandledHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextElementHandledHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlCreateNextElementHandledHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlCreateNextElementHandledHandlerEvent){
			// The path is passed on unchanged; its parent and child index are worked out later by
			// the next-child handler.
			WmlAmlCreateNextChildHandlerEvent oWmlAmlCreateNextChildHandlerEvent = new WmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(oWmlAmlCreateNextChildHandlerEvent);
	  }
	}

}

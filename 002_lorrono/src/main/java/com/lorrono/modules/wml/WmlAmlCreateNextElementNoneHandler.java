/*
 * Final step of the walk: when the next-element handler finds no path left above the finished one,
 * this handler posts an end-of-rendering event. That event is built with no arguments, so it
 * carries no path.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextElementNoneHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextElementNoneHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandlerEvent){
			// No further walk events are posted from here, so this is where the chain of posted
			// events stops.
			WmlAmlEndRenderingHandlerEvent oWmlAmlEndRenderingHandlerEvent = new WmlAmlEndRenderingHandlerEvent();
			oHandlerManager.postEvent(oWmlAmlEndRenderingHandlerEvent);
	  }
	}

}

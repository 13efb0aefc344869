/*
 * Continues processing a path once its state step is handled, by posting a get-style-component
 * event for the same path. Like the other path handlers, it scores 20 only for its own event type
 * and 0 for everything else. It therefore never competes for other events, and the path is
 * forwarded without change.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateStateHandledHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlCreateStateHandledHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlCreateStateHandledHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlCreateStateHandledHandlerEvent){
		  WmlAmlGetStyleComponentHandlerEvent oWmlAmlGetStyleComponentHandlerEvent = new WmlAmlGetStyleComponentHandlerEvent(oCurrentAmlPath);
		  oHandlerManager.postEvent(oWmlAmlGetStyleComponentHandlerEvent);
	  }
	}

}

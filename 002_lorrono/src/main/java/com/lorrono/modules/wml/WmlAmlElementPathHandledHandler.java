/*
 * Links the start of the walk to element creation: the handled event posted with the starting path
 * is turned into a create-element event for the same path.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlElementPathHandledHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlElementPathHandledHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlElementPathHandledHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlElementPathHandledHandlerEvent){
	   	   // The path is passed on unchanged, so creation begins at the starting path built by the
	   	   // element path handler.
	   	   WmlAmlCreateElementHandlerEvent oWmlAmlCreateElementHandlerEvent = new WmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
	  	   oHandlerManager.postEvent(oWmlAmlCreateElementHandlerEvent);
	  }
	}

}

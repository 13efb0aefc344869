/*
 * Answers, in place, the next-child-index query that the next-child handler posts with
 * postEventNow. It reads the current index from the event and writes back the following one, which
 * the caller then compares against the parent's child count.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlGetNextChildIndexHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlGetNextChildIndexHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlGetNextChildIndexHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEventNow() throws HandlerError{
	  if(oCurrentEvent instanceof WmlAmlGetNextChildIndexHandlerEvent){
	  	WmlAmlGetNextChildIndexHandlerEvent oWmlAmlGetNextChildIndexHandlerEvent = (WmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
			int lCurrentIndex = oWmlAmlGetNextChildIndexHandlerEvent.getCurrentIndex();
			// Steps by exactly one, so children are visited in order with none skipped. For
			// example, current index 2 gives 3, and a parent with 3 children then has no child
			// left.
			int lNextIndex = lCurrentIndex + 1;
			oWmlAmlGetNextChildIndexHandlerEvent.setNextIndex(lNextIndex);
	  }
	}

}

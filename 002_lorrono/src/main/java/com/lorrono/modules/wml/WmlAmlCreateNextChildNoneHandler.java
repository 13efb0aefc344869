/*
 * Reacts to the event that says a parent path has run out of children by posting a next-element
 * event for that same path. The next-element handler then either ends rendering or resumes the
 * walk at that parent's following sibling.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextChildNoneHandler extends WmlAmlPathHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextChildNoneHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlPathRelevance(){
   	  long lRelevance = 0;
   	  // Relevance is 20 only for the none event, and any other event scores 0.
   	  if(oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handlePathEvent(){
	  if(oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandlerEvent){
			WmlAmlCreateNextElementHandlerEvent oWmlAmlCreateNextElementHandlerEvent = new WmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(oWmlAmlCreateNextElementHandlerEvent);
	  }
	}

}

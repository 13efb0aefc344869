/*
 * Base for handlers that act on a single AML element. Both handleEvent and handleEventNow copy the
 * incoming event into oCurrentEvent. When it is an element event, they pull its element into
 * oCurrentAmlElement and call the matching hook, which subclasses override. Relevance is delegated
 * to wmlAmlElementRelevance only for element events.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlElementHandlerEvent;

/**
* Abstract class for handling Aml Elements
**/

public abstract class WmlAmlElementHandler extends WmlAmlHandler{

	protected AxmlElement oCurrentAmlElement = null;

   public abstract long wmlAmlElementRelevance();

   public long wmlAmlRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlElementHandlerEvent){
   	  	lRelevance = wmlAmlElementRelevance();
   	  }
	  return(lRelevance);
   }

   public void handleElementEvent(){
   }

   public void handleEvent(){
   		// The event is captured before the type check because the relevance and hook methods read
   		// oCurrentEvent.
   		oCurrentEvent = oEvent;
   		if(oCurrentEvent instanceof WmlAmlElementHandlerEvent){
   			WmlAmlElementHandlerEvent oWmlAmlElementHandlerEvent = (WmlAmlElementHandlerEvent) oCurrentEvent;
   			oCurrentAmlElement = oWmlAmlElementHandlerEvent.getAmlElement();
   			handleElementEvent();
   		}
   }

   public void handleElementEventNow() throws HandlerError{
   }

   public void handleEventNow() throws HandlerError{
   		oCurrentEvent = oEvent;
   		if(oCurrentEvent instanceof WmlAmlElementHandlerEvent){
   			WmlAmlElementHandlerEvent oWmlAmlElementHandlerEvent = (WmlAmlElementHandlerEvent) oCurrentEvent;
   			oCurrentAmlElement = oWmlAmlElementHandlerEvent.getAmlElement();
   			handleElementEventNow();
   		}
   }


}

/*
 * Holds a dynamic URL and form redirection details that are set from outside, and hands them back
 * through query events. The setters store the values. handleEventNow answers a get-dynamic-URL
 * event or a get-form-redirection-info event by writing the stored value into the event itself, so
 * the caller reads it straight after posting. Both lookups score 20 and any other event scores 0.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.wml.TextUtils;

import java.util.Vector;

/**
* Deliver dynamic URL information
**/

public class WmlAmlDynamicHandler extends WmlAmlHandler{

   /**
    * Stored already transformed for use as an href attribute value. It stays null until
    * setDynamicURL is called, and until then queries receive null.
    */
   private String sDynamicURL = null;

   private FormRedirectionInfo oFormRedirectionInfo = null;

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlGetDynamicURLHandlerEvent");
	  events.addElement(oEventDescriptor);
      oEventDescriptor = new WmlEventDescriptor("WmlAmlGetFormRedirectionInfoHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlGetDynamicURLHandlerEvent){
   	  	lRelevance = 20l;
   	  }else if(oCurrentEvent instanceof WmlAmlGetFormRedirectionInfoHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void setDynamicURL(String sDynamicURL){
   	  // The transform runs once here, so every later URL query gets the same converted string
   	  // without redoing the work.
   	  this.sDynamicURL = TextUtils.transformAttr("href", sDynamicURL);
   }

   public void setFormRedirectionInfo(FormRedirectionInfo oFormRedirectionInfo){
   	  this.oFormRedirectionInfo = oFormRedirectionInfo;
   }

   public void handleEventNow() throws HandlerError{
	  if(oCurrentEvent instanceof WmlAmlGetDynamicURLHandlerEvent){
		  WmlAmlGetDynamicURLHandlerEvent oWmlAmlGetDynamicURLHandlerEvent = (WmlAmlGetDynamicURLHandlerEvent) oCurrentEvent;
		  oWmlAmlGetDynamicURLHandlerEvent.setURL(sDynamicURL);
	  }else if(oCurrentEvent instanceof WmlAmlGetFormRedirectionInfoHandlerEvent){
		  WmlAmlGetFormRedirectionInfoHandlerEvent oWmlAmlGetFormRedirectionInfoHandlerEvent = (WmlAmlGetFormRedirectionInfoHandlerEvent) oCurrentEvent;
		  oWmlAmlGetFormRedirectionInfoHandlerEvent.setInfo(oFormRedirectionInfo);
	  }
	}

}

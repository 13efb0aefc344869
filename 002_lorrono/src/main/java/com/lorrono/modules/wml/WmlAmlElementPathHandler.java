/*
 * Starts the tree walk for an element event. The event's element is registered as the root with
 * AmlPathUtils, and then a fresh path is posted as handled. The element-path-handled handler turns
 * that into a create-element event for the starting path.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlElementPathHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
* Handle AmlElement path
**/

public class WmlAmlElementPathHandler extends WmlAmlElementHandler{

   public Vector getEvents(){
   	  Vector events = new Vector();
	  WmlEventDescriptor oEventDescriptor = null;
      oEventDescriptor = new WmlEventDescriptor("WmlAmlElementPathHandlerEvent");
	  events.addElement(oEventDescriptor);
	  return(events);
   }

   public long wmlAmlElementRelevance(){
   	  long lRelevance = 0;
   	  if(oCurrentEvent instanceof WmlAmlElementPathHandlerEvent){
   	  	lRelevance = 20l;
   	  }
      return(lRelevance);
   }

   public void handleElementEvent(){
   	  if(oCurrentEvent instanceof WmlAmlElementPathHandlerEvent){
   	  	// Any exception while setting the root or posting is swallowed, so no walk starts and
   	  	// nothing is logged.
   	  	try{
		    // The root is set before any path is posted, since later handlers resolve paths to
		    // elements through AmlPathUtils.
		    AmlPathUtils.setRootAmlElement(oHandlerManager, oCurrentAmlElement);

		    // start from the root path
	 		AmlPathInterface oAmlPath = new AmlPath();
	 		WmlAmlElementPathHandledHandlerEvent oWmlAmlElementPathHandledHandlerEvent = new WmlAmlElementPathHandledHandlerEvent(oAmlPath);
			oHandlerManager.postEvent(oWmlAmlElementPathHandledHandlerEvent);

		} catch (Exception oException){
		}
	  }
	}

}

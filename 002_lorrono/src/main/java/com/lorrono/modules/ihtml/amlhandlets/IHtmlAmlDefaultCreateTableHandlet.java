/*
 * Answers create-table events with a score of 10, below the 20 of IHtmlAmlCreateTableHandlet, and
 * only posts the table-handled event for the current path, without padding cells or reordering
 * rows.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlAmlDefaultCreateTableHandlet extends IHtmlAmlPathHandlet{

    private final static String REGULAR_ROWS			    	= "regular";
	private final static String PERMANENT_ROWS			    = "permanent";
	private final static String REGULAR_ROW_INDEX 			= "rindex";
	private final static String PERMANENT_ROW_INDEX 	= "pindex";
	
	Hashtable tableState = new Hashtable();

	/**
	 * Subscribes only to the create-table event, so this class gives no row ordering to next-child
	 * events.
	 */
	public Vector	getEvents(){

        Vector v = new Vector();
        
        IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlCreateTableHandletEvent" );
		v.addElement( eventDescriptor );

	    return v;
	}

	public long ihtmlAmlPathRelevance(){

        long currentIHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof IHtmlAmlCreateTableHandletEvent) {
			currentIHtmlAmlPathRelevance = 10;
		}
        return currentIHtmlAmlPathRelevance;
    }

	public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateTableHandletEvent) {

            try {
            	
                IHtmlAmlCreateTableHandledHandletEvent newEvent = new IHtmlAmlCreateTableHandledHandletEvent(oCurrentAmlPath);
				oHandlerManager.postEvent( newEvent );

		    } catch(Exception ex) {
		    	// An exception while posting is only logged at debug level, and the handled event
		    	// is then not posted.
		    	oHandlerLogger.logDebug("Exception....." + ex.getMessage());
            }

        } 
	}

}

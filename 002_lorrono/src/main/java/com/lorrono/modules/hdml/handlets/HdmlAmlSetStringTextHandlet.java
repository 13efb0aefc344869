/*
 * Copies an XML style element's text into its matching HDML element. It registers for
 * HdmlAmlSetTextHandletEvent and scores 20 only when the event's element has XML text, above the
 * 10 that HdmlAmlSetTextHandlet gives the same event. The handler asks for the HDML element
 * through a "Get" event, then posts a set-text event carrying the text. Last it posts
 * HdmlAmlSetTextHandledHandletEvent; any exception along the way is logged and skips the remaining
 * steps.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetTextHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetXmlHdmlTextHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlTextInterface;

import java.util.Vector;

public class HdmlAmlSetStringTextHandlet extends HdmlAmlStylePathHandlet
{

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetTextHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlSetTextHandletEvent )
		{
			HdmlAmlSetTextHandletEvent oHdmlAmlSetTextHandletEvent =
				(HdmlAmlSetTextHandletEvent)oCurrentEvent;

			XmlElementInterface oStyleXmlElement = oHdmlAmlSetTextHandletEvent.getXmlElement();
			
			XmlTextInterface oXmlTextInterface = oStyleXmlElement.getXmlText();

			// An element without XML text scores 0 here, while HdmlAmlSetTextHandlet still scores
			// 10 for the same event.
			if ( oXmlTextInterface != null )
			{
				lCurrentHdmlAmlStylePathRelevance += 20;
			}
		}

		return lCurrentHdmlAmlStylePathRelevance;
	}
	
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof HdmlAmlSetTextHandletEvent )
		{
			try {
			
				//
				// get the element's XML text..
				//
			
				XmlTextInterface oXmlTextInterface = oStyleXmlElement.getXmlText();
								
				//
				// retrieve the HDML element..
				//
			
				HdmlAmlXmlHdmlElementHandletEvent oHdmlAmlXmlHdmlElementHandletEvent = 
					new HdmlAmlXmlHdmlElementHandletEvent( "Get", oCurrentAmlPath, 
						oStyleXmlElement );

				// The HDML element is read back from the same event object after posting, so this
				// relies on a handler filling it in during postEventNow.
				oHandlerManager.postEventNow( oHdmlAmlXmlHdmlElementHandletEvent );

				HdmlElement oHdmlElement = oHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();
			
				//
				// set the HDML text..
				//
				
				String sText = oXmlTextInterface.getText();

				HdmlAmlSetXmlHdmlTextHandletEvent oHdmlAmlSetXmlHdmlTextHandletEvent =
					new HdmlAmlSetXmlHdmlTextHandletEvent( oCurrentAmlPath, 
						oHdmlElement, sText );

				oHandlerManager.postEventNow( oHdmlAmlSetXmlHdmlTextHandletEvent );

				//
				// warn others..
				//

				HdmlAmlSetTextHandledHandletEvent oHdmlAmlSetTextHandledHandletEvent =
					new HdmlAmlSetTextHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );

				// The notification goes out through postEvent, while the two requests above use
				// postEventNow; it is only reached if both of those completed without an
				// exception.
				oHandlerManager.postEvent( oHdmlAmlSetTextHandledHandletEvent );

			}
			catch ( Exception ex )
			{
				//
				// log this error..
				//

				oHandlerLogger.logError( ex );

			}
			
		}	
	}

}

package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateLinkHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlHandlet;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlA;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/** This class creates a WML link element from an AxmlLink
 * 
 */
public class WmlAmlLinkUrlHandlet extends WmlAmlHandlet
{
	/** local fields for checking whether we are to take action */
	WmlElement wmlElement = null;

	/** creates a <code>WmlAmlLinkUrlHandlet</code> instance.
	 *
	 */
	public WmlAmlLinkUrlHandlet()
	{
	}
	
	/** determine which events this handlet wishes to receive.
	 * @return Vector of WmlEventDescriptor instances.
	 *
	 */
	public Vector getEvents()
	{
		Vector oReturn = new Vector();
		
		WmlEventDescriptor oWmlEventDescriptor = null;
		
		// register for the WmlAmlCreateLinkHandletEvent
		oWmlEventDescriptor = new WmlEventDescriptor("WmlAmlCreateLinkHandletEvent");
		oReturn.addElement(oWmlEventDescriptor);
		
		return oReturn;
	}
	
	/** check if we wish to handle this event
	 * 
	 * @return non-zero <code>long</code> if we expect to be able to
	 *  process this event
	 *
	 */
	public long wmlAmlRelevance()
	{
		long oReturn = 0;
		
		// Every link-creation event gets the same fixed relevance of 20, with no check of its
		// content.
		if (this.oCurrentEvent instanceof WmlAmlCreateLinkHandletEvent)
		{
			// it is our bread and buter
			oReturn = 20;
		}
		
		return(oReturn);
	}
	
	/** handle the CurrentEvent
	 *  
	 * @throws HandlerError This is thrown when a loggable error occurs
	 * 
	 */
	public void handleEventNow()
      throws HandlerError
	{
		// take the event passed to this handler as the current event
		this.oCurrentEvent = this.oEvent;
		
		if (this.oCurrentEvent instanceof WmlAmlCreateLinkHandletEvent)
		{
			WmlAmlCreateLinkHandletEvent wmlAmlCreateLinkHandletEvent = (WmlAmlCreateLinkHandletEvent)this.oCurrentEvent;

			try
			{
				AxmlLink axmlLink = wmlAmlCreateLinkHandletEvent.getAxmlLink();
				// Without a link the event's WmlElement is left unset.
				if (axmlLink != null)
				{
					WmlElement wmlLink = createLink (axmlLink);
					
					// tell it to stuff the WmlElement as a result.
					wmlAmlCreateLinkHandletEvent.setWmlElement(wmlLink);
				}
 				
			}
			catch (Exception oException)
			{
				this.oHandlerLogger.logError(oException);
			}
		}
	}
	/** 
	 * 
	 * @param axmlLink AxmlLink to convert
	 * @return WmlA link with the converted content
	 */
	private WmlElement createLink(AxmlLink axmlLink)
	{
		// Created outside the try, so an anchor is returned even when reading the link fails part
		// way.
		WmlA wmlLink = new WmlA();
		
		try
		{
			String url = axmlLink.getAxmlAttributeValue("url");
				
			// The url is copied as read, with no check for a missing value.
			wmlLink.addWmlAttribute("href", url);
			
			// get the anchor content
			int numberElements = axmlLink.getNumberElements();
			
			// Children are converted in order, but only text and images. Any other child type is
			// left out of the anchor.
			for (int i=0; i < numberElements; i++)
			{
				AxmlElement element = axmlLink.axmlElementAt(i);

				if (element instanceof AxmlText)
				{
					WmlPCData wmlPCData = new WmlPCData();
					
					wmlPCData.setText(((AxmlText)element).getAxmlAttributeValue("text"));
						
					wmlLink.addWmlElement(wmlPCData);
				}
				else if (element instanceof AxmlImage)
				{
					WmlImg wmlImg = new WmlImg();
					
					wmlImg.addWmlAttribute("src", ((AxmlImage)element).getAxmlAttributeValue("src"));
					// Both src and alt are copied as read, even when either is missing.
					wmlImg.addWmlAttribute("alt", ((AxmlImage)element).getAxmlAttributeValue("alt"));
					
					wmlLink.addWmlElement(wmlImg);
				}
			}
		}
		// on failure the link built so far is returned
		catch (Exception e){}
		
		return wmlLink;
	}
}

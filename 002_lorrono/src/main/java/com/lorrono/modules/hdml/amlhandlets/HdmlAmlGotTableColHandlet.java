/*
 * Handles a table-column event by writing a break, the column's header elements followed by a ": "
 * text element, and then the column's Hdml element into the first child of the text path's top
 * Hdml container. The top states of the text path and of the column path are read with
 * postEventNow queries, and any previous column container is removed before writing. When the text
 * state is not a container, nothing is written, yet an element-handled event is still posted. An
 * insufficient-memory error leads to an insufficient-memory event instead.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetColumnHeaderHdmlElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGotTableColHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
* Remap the Hdml table col Content
* 
* @see com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent
*/
public class HdmlAmlGotTableColHandlet extends HdmlAmlStylePathHandlet
{

	/**
	 * Path of the current event, kept so the result event posted after the try block carries it.
	 */
	private AmlPathInterface saCurrentAmlPath;

	protected AxmlElement oCurrentAxmlElement;
	protected HdmlElement hdmlElement;
	protected int iChildIndex = 0;
        
	public HdmlAmlGotTableColHandlet()
	{
	}
	
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		HdmlEventDescriptor oEvent = null;

		oEvent = new HdmlEventDescriptor("HdmlAmlGotTableColHandletEvent");
		oEvents.addElement(oEvent);

		return oEvents;

	}

	/**
	 * Returns 20 only for the table-column event and 0 for any other.
	 */
	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentRelevance = 0L;

		if ( oCurrentEvent instanceof HdmlAmlGotTableColHandletEvent )
		{
			lCurrentRelevance = 20L;
		}

		return lCurrentRelevance;
	}

	public void handleStylePathEvent()
	{

		boolean bMemoryExceeded = false;

		if (oCurrentEvent instanceof HdmlAmlGotTableColHandletEvent)
		{

			try
			{

				HdmlAmlGotTableColHandletEvent oHdmlAmlGotTableColHandletEvent = (HdmlAmlGotTableColHandletEvent)oCurrentEvent;

				this.saCurrentAmlPath = oHdmlAmlGotTableColHandletEvent.getAmlPath();

				AmlPathInterface oAxmlTextPath = oHdmlAmlGotTableColHandletEvent.getAxmlTextPath();

				AmlPathInterface oAxmlTableColPath = oHdmlAmlGotTableColHandletEvent.getAxmlTableColPath();

				HdmlAmlGetTopHdmlElementStateHandlerEvent oHdmlAmlGetTopHdmlElementStateHandlerEvent = null;
				HdmlElement oStateHdmlElement = null;

				oHdmlAmlGetTopHdmlElementStateHandlerEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(oAxmlTextPath);
				oHandlerManager.postEventNow(oHdmlAmlGetTopHdmlElementStateHandlerEvent);
				HdmlElement oTopTextHdmlElement = oHdmlAmlGetTopHdmlElementStateHandlerEvent.getHdmlElement();

				oHdmlAmlGetTopHdmlElementStateHandlerEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(oAxmlTableColPath);
				oHandlerManager.postEventNow(oHdmlAmlGetTopHdmlElementStateHandlerEvent);
				HdmlElement oTopTableColHdmlElement = oHdmlAmlGetTopHdmlElementStateHandlerEvent.getHdmlElement();
				
				// Only a container text state is written to, and its first child is taken as the
				// target for every element added below.
				if ( oTopTextHdmlElement instanceof HdmlContainer )
				{
					// get display object
					oStateHdmlElement = oTopTextHdmlElement.hdmlElementAt(0);
	  
					// reset current table container for multiple table cols
					if ( oTopTableColHdmlElement != null )
					{
						// An earlier column container is removed whenever one exists, with a null
						// parent. Other HandlerErrors are ignored so writing continues, while a
						// memory error is rethrown to the outer catch.
						try
						{
						  HdmlAmlElementUtils.removeHdmlElement(this.oHandlerManager,oAxmlTableColPath,null,oTopTableColHdmlElement);
						}
						catch (HandlerError he)
						{
							Exception oReturnException = he.getException();

							if ( oReturnException instanceof HdmlAmlInsufficientMemoryException ) 
							{
							  // rethrow it so it is caught by the outer processing...
							  throw he;
							}
						}
					}

				  HdmlBr oHdmlBr = new HdmlBr();

					// insert break
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHdmlElement,oHdmlBr);
					
					// The header query's answer is read from the event right after posting; its
					// Vector holds Hdml elements that are cast one by one below.
					HdmlAmlGetColumnHeaderHdmlElementEvent oHdmlAmlGetColumnHeaderAmlPath = new HdmlAmlGetColumnHeaderHdmlElementEvent(oAxmlTableColPath);
					oHandlerManager.postEventNow(oHdmlAmlGetColumnHeaderAmlPath);
					Vector oAmlPaths = oHdmlAmlGetColumnHeaderAmlPath.getHeaderHdmlElements();

					// prefix the column headers followed by ": "
					if ( oAmlPaths != null && oAmlPaths.size() > 0)
					{
						HdmlPCData oHdmlPCData = new HdmlPCData();
						oHdmlPCData.addHdmlAttribute("text",": ");

						HdmlElement oHdmlElement = null;
						int iSize = oAmlPaths.size();
						for ( int i = 0; i < iSize; i++)
						{
							oHdmlElement = (HdmlElement)oAmlPaths.elementAt(i);
							HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHdmlElement,oHdmlElement);
						}

						HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHdmlElement,oHdmlPCData);

					}

					// add the column element
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHdmlElement,oHdmlAmlGotTableColHandletEvent.getHdmlElement());

				}

			}
			catch (HandlerError he)
			{
				Exception oReturnException = he.getException();

				if ( oReturnException instanceof HdmlAmlInsufficientMemoryException ) 
				{
					bMemoryExceeded = true;
				}
			}
			catch (Exception e)
			{
				// Other exceptions are logged and still end with the element-handled event below.
				oHandlerLogger.logError(e);
			}


			// Each column event ends with exactly one result event, posted with postEvent so no
			// answer is read back.
			if ( bMemoryExceeded == true)
			{
				// memory is exceeded so create an event and send it
				HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent = new HdmlAmlInsufficientMemoryHandlerEvent(this.saCurrentAmlPath);
				oHandlerManager.postEvent(oHdmlAmlInsufficientMemoryHandlerEvent);
			}
			else
			{
				// send an Element handled event
				HdmlAmlAddElementHandledHandletEvent oHdmlAmlAddElementHandledHandletEvent = new HdmlAmlAddElementHandledHandletEvent(this.saCurrentAmlPath,oStyleXmlElement);
				oHandlerManager.postEvent(oHdmlAmlAddElementHandledHandletEvent);

			}

		}

	}

}

/*
 * Handles add-attribute events whose attribute is bound to AML. The value is read from an AML
 * element, reached from the current AML path by a relative path made of "." and ".." components.
 * The handlet first fetches the CHTML element with an immediate "Get" event, then resolves the AML
 * element and reads the value by its AML name. It posts the add event immediately, so a memory
 * error thrown further down the chain arrives here as a HandlerError. Last, it posts either an
 * insufficient-memory event or an attribute-handled event, which continues the attribute chain.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.chtml.util.exceptions.CHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

import java.util.Vector;

public class CHtmlAmlAddXmlAmlAttributeHandlet extends CHtmlAmlStylePathHandlet
{
	/**
	 * These are the two component names that getRelativeAmlElement understands: ".." moves to the
	 * parent path, and "." stays put.
	 */
	public final static String PREV_COMPONENT_NAME = "..";
	public final static String CURRENT_COMPONENT_NAME = ".";
		
	/**
	 * The cast attribute of the current event. It is assigned first inside the try block, so it is
	 * already set when the handled event after the try reads it.
	 */
	private XmlAmlAttributeInterface oXmlAmlAttribute;
	//-----------------------------------------------------------------------------------------
	//-- Get AMl Events Out
	//-----------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlStylePathRelevance = 0;
		if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent )
		{
			CHtmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = (CHtmlAmlAddAttributeHandletEvent)oCurrentEvent; 
			XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
			// Only AML-bound attributes score 20. Plain attributes score 0 and are left to other
			// handlets.
			if (xmlAttribute instanceof XmlAmlAttributeInterface)
			
			{
				currentCHtmlAmlStylePathRelevance = 20;
			}
		}
		return currentCHtmlAmlStylePathRelevance;
	}

	/**
	 * Starts at the current path and applies each component in order. For example, the components
	 * "..", "." and ".." starting from path P end at P's grandparent, and zero components keep P.
	 * A component with any other name leaves the path unchanged.
	 */
	private AxmlElement getRelativeAmlElement(AmlPathInterface currentAmlPath, AmlAttributePathInterface amlRelativePath) 
	throws CHtmlAmlGetRootElementFailedException
	{
		int numberComponents = amlRelativePath.getNumberAmlAttributePathComponents();
		AxmlElement amlElement = null;
		AmlPathInterface amlPath = currentAmlPath;
		//get component of relative addressing : . and ..
		try
		{
			for (int i =0; i < numberComponents; i++)
			{
				AmlAttributePathComponentInterface component = amlRelativePath.getAmlAttributePathComponentAt(i);
				String pathName = component.getPathName();		
				if ( pathName.equals(CHtmlAmlAddXmlAmlAttributeHandlet.PREV_COMPONENT_NAME ))
				{
					amlPath = AmlPathUtils.getParentPath(oHandlerManager,amlPath);
				}
				else if ( pathName.equals(CHtmlAmlAddXmlAmlAttributeHandlet.CURRENT_COMPONENT_NAME) )
				{
					continue; //do nothing
				}	
			}
		}
		catch (Exception ex){;}
		//get corresponding AxmlElement.
		amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
		return amlElement;
	}

	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent )
		{
			CHtmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = (CHtmlAmlAddAttributeHandletEvent)oCurrentEvent; 
			XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
			boolean memoryError = false;
			CHtmlElement chtmlElement = null;
			String chtmlName = null;
			String chtmlValue = null;
			AmlAttributePathInterface amlRelativePath;
			AxmlElement amlElement = null;
			if ( xmlAttribute instanceof XmlAmlAttributeInterface)
			{
				try 
				{
					oXmlAmlAttribute = (XmlAmlAttributeInterface)xmlAttribute;
					//get CHtml Element
					CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent = 
						new CHtmlAmlXmlCHtmlElementHandletEvent("Get",
								    							  oCurrentAmlPath,
																  oStyleXmlElement);
					// The event must be run immediately so that it is filled in before
					// getCHtmlElement reads the result back from it.
					oHandlerManager.postEventNow(getCHtmlElementEvent);
					chtmlElement = getCHtmlElementEvent.getCHtmlElement();
					chtmlName = oXmlAmlAttribute.getXmlAttributeName();
					String amlName = oXmlAmlAttribute.getAmlAttributeName();				
					amlRelativePath = oXmlAmlAttribute.getAmlAttributePath();
					amlElement = getRelativeAmlElement(oCurrentAmlPath,amlRelativePath);
									
					// The attribute name used here is the AML name, while chtmlName, the XML
					// attribute name, is what gets written to the CHTML element.
					chtmlValue = amlElement.getAxmlAttributeValue(amlName);
			
					CHtmlAmlAddXmlAmlAddAttributeHandletEvent addXmlAmlAddAttributeEvent = 
						new CHtmlAmlAddXmlAmlAddAttributeHandletEvent(oCurrentAmlPath,
																	  oStyleXmlElement,
																	  amlElement,
																	  amlName,chtmlName,chtmlValue);
					// Posted with postEventNow, so that a HandlerError raised by
					// CHtmlAmlAddXmlCHtmlAttributeHandlet's memory check comes back to this try
					// block.
					oHandlerManager.postEventNow(addXmlAmlAddAttributeEvent);
				}
				catch (HandlerError he)
				{
					Exception ex = he.getException();
					// Only an insufficient-memory cause sets the flag. Any other HandlerError is
					// dropped without logging and falls through to the handled event.
					if (ex instanceof CHtmlAmlInsufficientMemoryException)
					{
						memoryError = true;
					}
				}
				catch (Exception ex)
				{
					oHandlerLogger.logError(ex);
				}
				// Exactly one follow-up event is posted per AML attribute, whether the steps above
				// succeeded, failed or were logged.
				if (memoryError)
				{
					CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
					oHandlerManager.postEvent(insufficientMemoryEvent);
				}
				else
				{
					CHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new CHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath,oStyleXmlElement,oXmlAmlAttribute);
					oHandlerManager.postEvent(addAttributeHandledHandletEvent);
				}
			}
		}
	}
}

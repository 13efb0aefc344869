/*
 * Decides whether an element being added to the HDML output sits directly under an AML list item,
 * list or ordered list, and if so raises a list-item or list-title event for it. The relevance
 * method runs a synchronous "Get" lookup for the mapped HDML element and resolves the parent AML
 * element. It stores both in fields that handleStylePathEvent then reads. So relevance must be
 * computed for an event before it is handled, or handling sees values left over from the previous
 * event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlList;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOrderedList;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlListItemHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlListTitleHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlListItemConnectorHandlet extends HdmlAmlStylePathHandlet
{
	protected AxmlElement oCurrentAxmlElement;
	/**
	 * Filled from the Get event during relevance scoring and reused when handling; it may be null,
	 * in which case every instanceof test below fails.
	 */
	protected HdmlElement hdmlElement;
	protected int iChildIndex = 0;

	AmlPathInterface parentAmlPath;
	/**
	 * Holds the parent element of the added element, which may be a list or ordered list as well
	 * as a list item.
	 */
	AxmlElement axmlListItemElement;
	private AmlPathInterface saCurrentAmlPath;

	public HdmlAmlListItemConnectorHandlet()
	{
		super();
	}

	/**
	 * Subscribes to add-element events only; every other event leaves relevance at 0.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddElementHandletEvent");
		events.addElement(eventDescriptor);
		return(events);
	}

	/**
	 * Result is 30 or 0. A form control in a list inside a summary form scores 0, as does any
	 * checkbox. All other text, link, break or image children of a list-type parent score 30.
	 */
	public long hdmlAmlStylePathRelevance() //return 30 when the axml parent is a list item, list or ordered list
	{
		long currentHdmlAmlStylePathRelevance = 0;

		if(oCurrentEvent instanceof HdmlAmlAddElementHandletEvent)
		{
			HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent)oCurrentEvent;

			try
			{
				//
				//	temporarily store the oCurrentEvent in order to restore it after GetHdmlElementEvent
				//
				LorronoEventInterface event = oCurrentEvent;

				HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get",hdmlAmlAddElementHandletEvent.getAmlPath(), hdmlAmlAddElementHandletEvent.getXmlElement());

				oHandlerManager.postEventNow(getHdmlElementEvent);

				oCurrentEvent = event;//restore it

				// The handler of the Get event is expected to have set the HDML element on that
				// event object.
				hdmlElement = getHdmlElementEvent.getHdmlElement();

				parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, hdmlAmlAddElementHandletEvent.getAmlPath());
				// An added element with no parent path, such as the root, keeps relevance 0.
				if(parentAmlPath != null)
				{
					axmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

					//form controls inside list items are checked below
					AxmlElement currentElement=AmlPathUtils.getAmlElement(oHandlerManager,hdmlAmlAddElementHandletEvent.getAmlPath());

					// Example: a link under a list item in a form with view "summary" scores 30,
					// an input in that same list scores 0, and a checkbox scores 0 wherever it
					// sits.
					if((axmlListItemElement instanceof AxmlListItem || (axmlListItemElement instanceof AxmlList) || (axmlListItemElement instanceof AxmlOrderedList)) && (hdmlElement instanceof HdmlA || hdmlElement instanceof HdmlPCData || hdmlElement instanceof HdmlBr || hdmlElement instanceof HdmlImg))
					{
						//axmlListItemElement is AxmlListItem, AxmlList or AxmlOrderedList
						// hdmlElement is HdmlA or HdmlPCData or HdmlBr or HdmlImg
						//form controls in a list under a summary form are skipped

						if(((currentElement instanceof AxmlInput) || (currentElement instanceof AxmlTextArea) || (currentElement instanceof AxmlCheckBox) || (currentElement instanceof AxmlChoice))&& isListUnderSummaryForm(axmlListItemElement))
							currentHdmlAmlStylePathRelevance=0;
						else if (currentElement instanceof AxmlCheckBox)
							currentHdmlAmlStylePathRelevance = 0;//skip checkbox
						else currentHdmlAmlStylePathRelevance = 30;
					}
				}
			}
			catch(Exception ex)
			{
				// Failures are only logged; since the score is assigned last, an exception leaves
				// it at 0.
				ex.printStackTrace();
			}
		}

		return(currentHdmlAmlStylePathRelevance);
	}

	/**
	 * Branches on the parent kind stored during relevance: a list item yields a list-item event,
	 * while a list or ordered list yields a list-title event.
	 */
	public void handleStylePathEvent()
	{
		// if the axml parent is a list item and the child element is a pcdata, link, br or img
		//then raise the hdmlaml_list_item_event

		if(oCurrentEvent instanceof HdmlAmlAddElementHandletEvent && axmlListItemElement instanceof AxmlListItem)
		{
			if(hdmlElement instanceof HdmlPCData || hdmlElement instanceof HdmlA || hdmlElement instanceof HdmlBr || hdmlElement instanceof HdmlImg)
			{
				HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent)oCurrentEvent;
				// Kept in a field, then passed with the style element and parent path so listeners
				// can place the content.
				saCurrentAmlPath = hdmlAmlAddElementHandletEvent.getAmlPath();

				try
				{
					AmlPathUtils.getAmlElement(oHandlerManager, saCurrentAmlPath);

					HdmlAmlListItemHandletEvent hdmlAmlListItemHandletEvent = new HdmlAmlListItemHandletEvent(saCurrentAmlPath, oStyleXmlElement, hdmlElement, parentAmlPath);
					oHandlerManager.postEvent(hdmlAmlListItemHandletEvent);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}

			}
		}
		//	otherwise if it's the case of list and list title then raise hdmlaml_list_title_event
		else if(oCurrentEvent instanceof HdmlAmlAddElementHandletEvent && (axmlListItemElement instanceof AxmlList || axmlListItemElement instanceof AxmlOrderedList))
		{
			// Same element filter as in relevance, so only elements that scored 30 get here.
			if(hdmlElement instanceof HdmlPCData || hdmlElement instanceof HdmlA || hdmlElement instanceof HdmlBr || hdmlElement instanceof HdmlImg)
			{
				HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent)oCurrentEvent;
				saCurrentAmlPath = hdmlAmlAddElementHandletEvent.getAmlPath();

				try
				{
					HdmlAmlListTitleHandletEvent hdmlAmlListTitleHandletEvent = new HdmlAmlListTitleHandletEvent(saCurrentAmlPath, oStyleXmlElement, hdmlElement, parentAmlPath);
					oHandlerManager.postEvent(hdmlAmlListTitleHandletEvent);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}


	}


	//	checks whether the list (or the list holding the list item)
	//	sits in a form whose view attribute is "summary"
	private boolean isListUnderSummaryForm(AxmlElement axmlListItem)
	{
		try
		{
			// A list item is lifted to its list, so both cases then test the list's own parent.
			if(axmlListItem instanceof AxmlListItem)
			{
				axmlListItem=(AxmlElement)axmlListItem.getAxmlParentElement();
			}

			if ((axmlListItem instanceof AxmlList) || (axmlListItem instanceof AxmlOrderedList))
			{
				AxmlElement parent=(AxmlElement)axmlListItem.getAxmlParentElement();

				// A parent that is not a form, or a form lacking "view", returns false at once. A
				// form whose view differs from "summary" falls through to the final false.
				if(parent instanceof AxmlForm && (parent.getAxmlAttributeValue("view")!=null))
				{
					if(parent.getAxmlAttributeValue("view").equals("summary"))
						return true;
				}
				else return false;

			}
		}
		catch(Exception e)
		{
			// Any failure while walking parents counts as not under a summary form.
			return false;
		}

		return false;
	}
}

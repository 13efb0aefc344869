package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * <PRE>
 * This is used to create an hdml element from a hdml tag name
 * ie. title
 * </PRE>
 *
 */
public class HdmlAmlCreateXmlHdmlElementHandlet extends HdmlAmlPathHandlet {

	//--- the prefix put in front of the hdml name to get the class name
	//--- it should be pointing at the com.lorrono.hdml.Hdml...
	public static final String HDML_PATH = "com.lorrono.hdml.Hdml";

	// the name of the tag/package
	// ie. title is Title
	private String sHdmlName;

	public HdmlAmlCreateXmlHdmlElementHandlet () {
		super();
	}

	/**
	 * signup for the events
	 *
	 *
	 */
	@Override
	public Vector getEvents() {

		Vector<HdmlEventDescriptor> oRet = new Vector<HdmlEventDescriptor>();

		HdmlEventDescriptor oMapXmlHdmlElementEventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateXmlHdmlElementHandletEvent");
		oRet.addElement(oMapXmlHdmlElementEventDescriptor);

		return oRet;
	}

	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlPathRelevance() {

		long lCurrentHdmlAmlRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlCreateXmlHdmlElementHandletEvent) {

			HdmlAmlCreateXmlHdmlElementHandletEvent oCreateElementEvent = (HdmlAmlCreateXmlHdmlElementHandletEvent)oCurrentEvent;
			// Stored for handlePathEventNow, which works only if this ran for the same event
			// first.
			sHdmlName = oCreateElementEvent.getHdmlName();

			lCurrentHdmlAmlRelevance = 20L;

		}

		return lCurrentHdmlAmlRelevance;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handlePathEventNow () throws HandlerError {

		if (oCurrentEvent instanceof HdmlAmlCreateXmlHdmlElementHandletEvent) {

			// Turns the tag name into a class name, e.g. "Title" becomes
			// "com.lorrono.hdml.HdmlTitle". The field is overwritten here, so relevance must set it
			// again before each handling.
			sHdmlName = HDML_PATH + sHdmlName;

			HdmlAmlCreateXmlHdmlElementHandletEvent oCreateXmlHdmlElementEvent = (HdmlAmlCreateXmlHdmlElementHandletEvent)oCurrentEvent;

			HdmlAmlCreateHdmlElementHandletEvent oCreateHdmlElementEvent = new HdmlAmlCreateHdmlElementHandletEvent(sHdmlName);
			// The element is read from the event right after this call, so it must be the
			// immediate post rather than postEvent.
			this.oHandlerManager.postEventNow(oCreateHdmlElementEvent);
			HdmlElement oHdmlElement = oCreateHdmlElementEvent.getHdmlElement();

			// The result goes back on the incoming event for whoever posted it.
			oCreateXmlHdmlElementEvent.setHdmlElement(oHdmlElement);

		}

	}

}

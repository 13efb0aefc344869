package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <PRE>
 * There are lots of Xml elements that when displayed have a UI component.
 * But we need to map them to and from Hdml elements in order to ask an extension
 * or Hdml component to render them.
 * This handlet maps them according to their location.
 *
 * ie. when you look at
 *  <main>
 *   <card/>
 *   <card/>
 *  </main>
 *
 *  Each card is in a different location
 * </PRE>
 *
 */
public class HdmlAmlMapXmlHdmlElementHandlet extends HdmlAmlStylePathHandlet {

	/**
	 * Keyed by the aml path's string form. Each value is a table from style element to hdml
	 * element, so the same style element maps separately per location.
	 */
	protected Hashtable oAmlStyleTable;

	protected String sType;

	protected long lHighRelevance = 20L;

	public HdmlAmlMapXmlHdmlElementHandlet () {

		super();

		this.oAmlStyleTable = new Hashtable();
	}

	/**
	 * signup for the events
	 *
	 *
	 */
	@Override
	public Vector getEvents() {

		Vector<HdmlEventDescriptor> oRet = new Vector<HdmlEventDescriptor>();

		HdmlEventDescriptor oMapXmlHdmlElementEventDescriptor = new HdmlEventDescriptor("HdmlAmlXmlHdmlElementHandletEvent");
		oRet.addElement(oMapXmlHdmlElementEventDescriptor);

		return oRet;
	}

	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlStylePathRelevance() {

		long lCurrentHdmlAmlStylePathRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlXmlHdmlElementHandletEvent) {

			HdmlAmlXmlHdmlElementHandletEvent oXmlHdmlElementEvent = (HdmlAmlXmlHdmlElementHandletEvent)oCurrentEvent;
			// Read in handleStylePathEventNow, so relevance must run first for the same event.
			this.sType = oXmlHdmlElementEvent.getType();

			lCurrentHdmlAmlStylePathRelevance = 20L;

		}

		return lCurrentHdmlAmlStylePathRelevance;
	}

	private Hashtable getStyleHdmlTable (AmlPathInterface oAmlPathInterface) {

		// Paths are matched by toString, so two path objects with the same string share one table.
		Hashtable oStyleHdmlTable = (Hashtable)this.oAmlStyleTable.get(oAmlPathInterface.toString());
		// Creates and stores an empty table on first use, so even a "Get" leaves an entry for the
		// path.
		if (oStyleHdmlTable == null) {
			oStyleHdmlTable = new Hashtable();
			this.oAmlStyleTable.put(oAmlPathInterface.toString(), oStyleHdmlTable);
		}

		return oStyleHdmlTable;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handleStylePathEventNow () throws HandlerError {

		if (oCurrentEvent instanceof HdmlAmlXmlHdmlElementHandletEvent) {

			HdmlAmlXmlHdmlElementHandletEvent oXmlHdmlEvent = (HdmlAmlXmlHdmlElementHandletEvent)oCurrentEvent;

			Hashtable oStyleHdmlTable = getStyleHdmlTable(this.oCurrentAmlPath);

			// Only "Set", "Get" and "UnSet" act; any other type does nothing.
			if (this.sType.equals("Set")) {

				HdmlElement oHdmlElement = oXmlHdmlEvent.getHdmlElement();
				// Hashtable takes no null keys or values, so "Set" needs both a style element and
				// an hdml element. It replaces any earlier mapping.
				oStyleHdmlTable.put(this.oStyleXmlElement, oHdmlElement);

			} else if (this.sType.equals("Get")) {
				// a null style element leaves the event's hdml element untouched

				if (this.oStyleXmlElement != null) {

					// A style element with no mapping yields null, which overwrites the event's
					// element.
					HdmlElement oHdmlElement = (HdmlElement)oStyleHdmlTable.get(this.oStyleXmlElement);
					oXmlHdmlEvent.setHdmlElement(oHdmlElement);

				}

			} else if (this.sType.equals("UnSet")) {

				// With no element given, the entry is removed whatever it maps to.
				boolean bRemove = true;

				HdmlElement oHdmlElement = oXmlHdmlEvent.getHdmlElement();

				// if we give you one then we only remove it if it is here
				if (oHdmlElement != null) {

					HdmlElement tHdmlElement = (HdmlElement)oStyleHdmlTable.get(this.oStyleXmlElement);

					bRemove = false;
					// this is safe as null does not equal
					if (oHdmlElement.equals(tHdmlElement)) {
						bRemove = true;
					}


				}

				// Removing a key that is not present leaves the table as it was.
				if (bRemove) {
					// remove it
					oStyleHdmlTable.remove(this.oStyleXmlElement);
				}

			}

		}

	}

}

/*
 * Handles table-column events with relevance 20, placing inline content from a table column into
 * the HDML output. It first fetches the column's header elements and, when the parent style
 * element maps to an HdmlDisplay, puts those headers and a ": " separator at that display's front.
 * It then checks the preceding column in the row. If that column holds inline content, it posts a
 * got-table-col event instead of adding the element. Otherwise it adds the element to the parent's
 * HDML element and posts an add-element-handled event. A memory error wrapped in HandlerError
 * posts an insufficient-memory event instead.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetColumnHeaderHdmlElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGotTableColHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlTableColHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlTableColHandlet extends HdmlAmlStylePathHandlet {

	protected AxmlElement oCurrentAxmlElement;
	protected HdmlElement hdmlElement;
	protected int iChildIndex = 0;

	/**
	 * Static, so every instance shares it. It is set when content is added under an HdmlDisplay
	 * and cleared at a row's first column.
	 */
	private static AmlPathInterface lastDisplayPath = null;

    private AmlPathInterface saCurrentAmlPath;

	public Vector getEvents() {
		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new HdmlEventDescriptor("HdmlAmlTableColHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long hdmlAmlStylePathRelevance() {
		long currentHdmlAmlStylePathRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlTableColHandletEvent) {
			currentHdmlAmlStylePathRelevance = 20;
		}

		return (currentHdmlAmlStylePathRelevance);
	} // hdmlAmlStylePathRelevance


	public void handleStylePathEvent() {

		// memoryError picks the insufficient-memory event at the end. gotoNextRule turns false
		// once a got-table-col event is posted, which skips both the direct add and the handled
		// event.
		boolean memoryError = false;
		boolean gotoNextRule = true;

		if ( this.oCurrentEvent instanceof HdmlAmlTableColHandletEvent) {
			
			try {
				HdmlAmlTableColHandletEvent hdmlAmlTableColHandletEvent = (HdmlAmlTableColHandletEvent) this.oCurrentEvent;

				this.saCurrentAmlPath = hdmlAmlTableColHandletEvent.getAmlPath();
				// This local shadows the field of the same name, so the field is never set by this
				// handler.
				HdmlElement hdmlElement = hdmlAmlTableColHandletEvent.getHdmlElement();

				AmlPathInterface tableColPath = hdmlAmlTableColHandletEvent.getParentAmlPath();

				AxmlElement axmlTableColElement = AmlPathUtils.getAmlElement(this.oHandlerManager, tableColPath); // the table column we're children of
				AmlPathInterface tableRowPath = AmlPathUtils.getParentPath(this.oHandlerManager, tableColPath); // the table row containing the column
				AxmlElement axmlTableRowElement = AmlPathUtils.getAmlElement(this.oHandlerManager, tableRowPath);


				AmlPathInterface previousTableColPath = null;

				// Add column header to HdmlDisplay
				HdmlAmlGetColumnHeaderHdmlElementEvent getColumnHeaderHdmlElementEvent = new HdmlAmlGetColumnHeaderHdmlElementEvent(tableColPath);
				// Sent synchronously so the header elements are filled in on return.
				this.oHandlerManager.postEventNow(getColumnHeaderHdmlElementEvent);

				Vector headerObjs = getColumnHeaderHdmlElementEvent.getHeaderHdmlElements();		

				if (headerObjs != null && headerObjs.size() > 0) {

					// Create separator ': '
					HdmlPCData colon = new HdmlPCData();
                    colon.addHdmlAttribute("text", ": ");

					// Get HdmlDisplay
					XmlElementInterface parentXmlElement = this.oStyleXmlElement.getParentXmlElement();
					HdmlElement displayElement = null;
					if (parentXmlElement != null) {
						HdmlAmlXmlHdmlElementHandletEvent getParentHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", this.saCurrentAmlPath, parentXmlElement);
						this.oHandlerManager.postEventNow(getParentHdmlElementEvent);
						displayElement = getParentHdmlElementEvent.getHdmlElement();
						
						if (displayElement instanceof HdmlDisplay) {

							// Add colon separator to HdmlDisplay
					   		HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, this.saCurrentAmlPath, displayElement, colon, 0);							
					
							// add header elements in reverse, each inserted at the front
							int numElements = headerObjs.size();
					   		for (int i = numElements - 1; i >=0; i--) {
					   			HdmlElement headerObj = (HdmlElement)headerObjs.elementAt(i);

								// Add header element to HdmlDisplay
						   		HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, this.saCurrentAmlPath, displayElement, headerObj, 0);
					   		}
						}
					}
				}


				int position = -1;

				// The column's index among the row's children, 0 for the first column.
				position = axmlTableRowElement.axmlElementIndex(axmlTableColElement);
				// The first column starts a new row, so the shared display path from an earlier
				// row is dropped.
				if (position <= 0) {
					lastDisplayPath = null;
				}

				if (position > 0) {

					// get the previous column's path
					previousTableColPath = AmlPathUtils.getChildPath(this.oHandlerManager, tableRowPath, position - 1 );
					AxmlElement previousAxmlTableColElement = AmlPathUtils.getAmlElement(this.oHandlerManager, previousTableColPath);

					// move down to the column's first child
					if (previousAxmlTableColElement instanceof AxmlTableCol) {
						// When the previous sibling is itself a column, the content test uses that
						// column's first child instead.
						previousTableColPath = AmlPathUtils.getChildPath(this.oHandlerManager, previousTableColPath, 0 );
						previousAxmlTableColElement = AmlPathUtils.getAmlElement(this.oHandlerManager, previousTableColPath);
					}

					// previous column holds inline content: hand over to the got-table-col handling
					if (previousAxmlTableColElement instanceof AxmlText || previousAxmlTableColElement instanceof AxmlLink || previousAxmlTableColElement instanceof AxmlBr || previousAxmlTableColElement instanceof AxmlImage) {

						// The target path is replaced by the row's first child (index 0), so the
						// event points at the row's first column unless lastDisplayPath overrides
						// it.
						previousTableColPath = AmlPathUtils.getChildPath(this.oHandlerManager, tableRowPath, 0 );

						// lastDisplayPath is static, so every instance shares it; it is cleared at
						// each row's first column. Once set, it wins over the row's first-column path.
						HdmlAmlGotTableColHandletEvent hdmlAmlGotTableColHandletEvent = new HdmlAmlGotTableColHandletEvent(this.saCurrentAmlPath, this.oStyleXmlElement, hdmlElement, tableColPath, ((lastDisplayPath != null) ? lastDisplayPath : previousTableColPath) );
					    this.oHandlerManager.postEvent(hdmlAmlGotTableColHandletEvent);

						// Marks the element as handed over, so it is neither added here nor
						// reported as handled.
						gotoNextRule = false;
					}
				}

				if (gotoNextRule) {
					XmlElementInterface parentXmlElement = this.oStyleXmlElement.getParentXmlElement();
					HdmlElement displayElement = null;
					if (parentXmlElement != null) {
						HdmlAmlXmlHdmlElementHandletEvent getParentHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", this.saCurrentAmlPath, parentXmlElement);
						this.oHandlerManager.postEventNow(getParentHdmlElementEvent);
						displayElement = getParentHdmlElementEvent.getHdmlElement();
						if (displayElement instanceof HdmlDisplay) {
							// Remembers this path only when the target is an HdmlDisplay, so later
							// columns in the row can be sent to it.
							lastDisplayPath = this.saCurrentAmlPath;
						}
						// The element is added even when the parent's HDML element is not an
						// HdmlDisplay; only the remembering of the path depends on that type.
						HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, this.saCurrentAmlPath, displayElement, hdmlElement);
					}
				}
			} catch (HandlerError he) {

				// check for the error
				Exception ex = he.getException();

				// Only an insufficient-memory cause sets the flag. Any other HandlerError leaves
				// it false and falls through to the handled-event branch.
				if (ex instanceof HdmlAmlInsufficientMemoryException) {
					memoryError = true;
				}

			} catch (Exception ex) {
                this.oHandlerLogger.logError(ex);
            }

			// Reports the memory failure in place of the handled event for this path.
			if (memoryError) {

				HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(this.saCurrentAmlPath);
                this.oHandlerManager.postEvent(insufficientMemoryEvent);

			} else {
				// Posted only when the element was added here. After a hand-over, no handled event
				// comes from this handler.
				if (gotoNextRule) {

					HdmlAmlAddElementHandledHandletEvent hdmlAddElementHandledEvent = new HdmlAmlAddElementHandledHandletEvent(this.saCurrentAmlPath, this.oStyleXmlElement);
					this.oHandlerManager.postEvent(hdmlAddElementHandledEvent);

				}
			}
		} // main if
	} // handleStylePathEvent
} // HdmlAmlTableColHandlet

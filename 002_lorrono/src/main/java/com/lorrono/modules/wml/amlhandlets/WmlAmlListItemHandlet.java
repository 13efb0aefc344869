/*
 * Renders one list item from a WmlAmlListItemHandletEvent: it picks a bullet or counter symbol,
 * places the item's WML element and the symbol under the WML parent, and adds a line break. For
 * ordered lists, the running counter is kept per AXML list element in listCounters. It is read
 * when an item arrives, advanced, and then stored again or dropped when the last item is reached.
 * After handling, it posts either an insufficient-memory event or an add-element-handled event,
 * which tells the pipeline that this element is finished.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlListItemHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlBr;
import com.lorrono.wml.WmlContainer;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the AmlConnector which will chose the
 * correct handler for the Wml
 */
public class WmlAmlListItemHandlet extends WmlAmlStylePathHandlet
{

    protected AxmlElement oCurrentAxmlElement;
    protected WmlElement wmlElement;
    protected int iChildIndex = 0;
    /**
     * start holds the counter of the list being handled. Each list's counter is kept in
     * listCounters between events and removed when the last item of that list is handled.
     */
    private static AmlPathInterface lastDisplayPath = null;
    private Hashtable oLastDisplayTable;
    private static boolean   firstTime = true;
    private static WmlElement    firstDisplayElement = null;

    private int start = 0;

    private Hashtable listCounters = new Hashtable();

    /** Creates new WmlAmlListItemHandlet */
    public WmlAmlListItemHandlet()
    {
    }

    /**
     * Listens only for the event posted by the list item connector handlet.
     */
    public Vector getEvents()
    {
        Vector oReturnVector = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = null;

        oWmlEventDescriptor =
                new WmlEventDescriptor("WmlAmlListItemHandletEvent");
        oReturnVector.addElement(oWmlEventDescriptor);

        return oReturnVector;
    }

    /**
     * Any list item event scores a flat 20, because the connector already did the selection.
     */
    public long wmlAmlStylePathRelevance()
    {
        long iReturnLong = 0;


        if (oCurrentEvent instanceof WmlAmlListItemHandletEvent)
        {

            iReturnLong = 20;


        }
        return iReturnLong;
    }

    /**
     * The event's parent path must point to the list itself, because the symbol type, indent,
     * counter key and last-item position are all read from that element.
     */
    public void handleStylePathEvent()
    {

        boolean memoryError = false;
        boolean handled = true;

        if (oCurrentEvent instanceof WmlAmlListItemHandletEvent)
        {
            try
            {
                WmlAmlListItemHandletEvent wmlAmlListItemHandletEvent = (WmlAmlListItemHandletEvent) oCurrentEvent;
                WmlElement wmlElement = wmlAmlListItemHandletEvent.getWmlElement();
                AmlPathInterface listPath = wmlAmlListItemHandletEvent.getParentAmlPath();
                // Get the List element
                AxmlElement axmlListElement = AmlPathUtils.getAmlElement(oHandlerManager, listPath);
                // Get the list item element
                AxmlElement axmlListItemElement = wmlAmlListItemHandletEvent.getAxmlElement();
                // A missing entry yields 0, which the ordered-list code below treats as "not
                // started yet" and replaces with the first value.
                Integer savedStart = (Integer) listCounters.get(axmlListElement);
                start = savedStart == null ? 0 : savedStart.intValue();

                String type = null;
                String symbol = "";
                String indentStr = "";
                int indent = 1;

                indentStr = axmlListElement.getAxmlAttributeValue("indent");

                // Catch any unparseble numbers and just set to 1;
                try
                {
                    // A missing indent attribute makes parseInt fail on null, and that case, like
                    // any non-numeric text, falls back to 1.
                    indent = Integer.parseInt(indentStr);
                }
                catch (Exception e)
                {
                    indent = 1;
                }


                // Choose the symbol from the list type
                if (axmlListElement instanceof com.lorrono.axml.AxmlList)
                {
                    // Unordered bullets: no attribute gives "o ", disc gives ". ", circle gives "o
                    // " and square gives "* ". Any other value leaves the symbol as the empty
                    // string.
                    type = axmlListElement.getAxmlAttributeValue("bullet");
                    if (type == null)
                    {
                        symbol = "o ";
                    }
                    else
                    {
                        if (type != null)
                        {
                            if (type.equals("disc"))
                            {
                                symbol = ". ";
                            }
                            else
                            {
                                if (type.equals("circle"))
                                {
                                    symbol = "o ";
                                }
                                else
                                {
                                    if (type.equals("square"))
                                    {
                                        symbol = "* ";
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    if (axmlListElement instanceof com.lorrono.axml.AxmlOrderedList)
                    {
                        // Ordered lists draw their symbol from the counter in start, so successive
                        // items of the same list continue the numbering.
                        type = axmlListElement.getAxmlAttributeValue("type");
                        if (type == null)
                        {
                            // Without a type, numbering starts at 1, so three items read "1. ",
                            // "2. " and "3. ".
                            if (start == 0)
                            {
                                start = 1;
                            }
                            symbol = start + ". ";
                            start++;
                        }
                        else
                        {
                            if (type != null)
                            {
                                // The start attribute only matters for the first item, while the
                                // counter is still 0; later items ignore it.
                                String startStr = axmlListElement.getAxmlAttributeValue("start");
                                if (start == 0)
                                {
                                    try
                                    {
                                        // A missing or unparsable start attribute begins the count
                                        // at 1.
                                        start = Integer.parseInt(startStr);
                                    }
                                    catch (Exception e)
                                    {
                                        start = 1;
                                    }
                                    if (type.equals("uppercase_alpha"))
                                    {
                                        // Alphabetic types keep the counter as a character code.
                                        // Start 1 becomes 65 ('A'), and start 3 becomes 67, so the
                                        // first symbol is "C. ". Lowercase adds 96, so 1 becomes
                                        // 97 ('a').
                                        start = start + 64;
                                    }
                                    else if (type.equals("lowercase_alpha"))
                                    {
                                        start = start + 96;
                                    }
                                }

                                if (type.equals("numeric") || type.equals(
                                       "uppercase_roman") || type.equals(
                                        "lowercase_roman"))
                                {
                                    // Roman types share the numeric output, so start 4 prints "4.
                                    // ".
                                    symbol = start + ". ";
                                }
                                else
                                {
                                    if (type.equals("uppercase_alpha"))
                                    {
                                        if (start == 91)
                                        {
                                            // The code after 'Z' (91) wraps back to 'A', so a 27th
                                            // uppercase item is labelled "A. " again.
                                            start = 65;
                                        }
                                        symbol = (char) start + ". ";
                                    }
                                    else
                                    {
                                        if (type.equals("lowercase_alpha"))
                                        {
                                            if (start == 123)
                                            {
                                                // The code after 'z' (123) wraps back to 'a' in the
                                                // same way.
                                                start = 97;
                                            }
                                            symbol = (char) start + ". ";
                                        }
                                    }
                                }
                                // The counter advances after the symbol is built, so the next item
                                // of this list gets the following value.
                                start++;
                            }
                        }
                    }
                }

                // Create a Container to contain the list item symbol (text)

                WmlContainer wmlSymbolContainer = new WmlContainer();

                // Add a wml attribute with the chosen index.
                wmlSymbolContainer.addWmlAttribute("text", symbol);


                AmlPathInterface previousListItemPath = null;
                // The item's index within the list is compared with the index of the list's last
                // AxmlListItem child to tell whether this is the final item.
                int position = -1;

                // See if this is the last list item.
                position = axmlListElement.axmlElementIndex(axmlListItemElement);
                // Get the position of the last list item
                int lastAxmlListItemPosition = AmlPathUtils.
                        getLastAmlElementPosition(oHandlerManager, listPath,
                        "com.lorrono.axml.AxmlListItem");

                // Reset start if this is the last list item
                if (position == lastAxmlListItemPosition)
                {
                    // Reaching the last list item resets this list's counter. For items at
                    // positions 0 to 2, the reset happens after the item at 2.
                    start = 0;
                    listCounters.remove(axmlListElement);
                }
                else
                {
                    // The counter is stored against the list element, so the next item of the same
                    // list continues from here.
                    listCounters.put(axmlListElement, Integer.valueOf(start));
                }
                // Get the parent style xml element
                XmlElementInterface parentXmlElement =
                        oStyleXmlElement.getParentXmlElement();

                // get the parent element
                WmlElement parentElement = null;

                // Without a parent style element, parentElement stays null and the elements below
                // are added with a null parent.
                if (parentXmlElement != null)
                {
                    parentElement = WmlAmlElementUtils.getWmlElement(oHandlerManager,
                            oCurrentAmlPath, parentXmlElement);
                }

                // add the wml element to the parent element.
                WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, parentElement,
                        wmlElement);
                // The symbol is inserted at child index 0, inside the WmlP itself when the item is
                // one, otherwise in the shared parent, so the bullet or number comes before the
                // item's content.
                WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlElement instanceof
                        com.lorrono.wml.WmlP ? wmlElement : parentElement,
                        wmlSymbolContainer, 0);

                // add a break if not in a table
                AxmlElement listParent = axmlListElement.getAxmlParentElement();

                     // Lists inside a table column get no WmlBr, so items stay within their cell;
                     // elsewhere each item ends with a break.
                     if (!(listParent instanceof
                        AxmlTableCol))
                {
                    WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, parentElement,
                            new WmlBr()); // add a break for each new list item unless in table.
                }
            }
            catch (HandlerError he)
            {
                // Only an insufficient-memory cause sets the flag; any other HandlerError leaves
                // it false, and the handled event is posted as usual.
                Exception ex = he.getException();
                if (ex instanceof
                        WmlAmlInsufficientMemoryException)
                {
                    memoryError = true;
                }
            }
            catch (Exception oException)
            {
                oHandlerLogger.logError(oException);
            }


            // Exactly one follow-up event is posted: the memory event replaces the handled event
            // when memory ran out.
            if (memoryError)
            {
                WmlAmlInsufficientMemoryHandlerEvent
                        insufficientMemoryEvent = new
                        WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }
            else if (handled)
            {
                WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent = null;

                wmlAddElementHandledEvent = new
                        WmlAmlAddElementHandledHandletEvent(oCurrentAmlPath,
                        oStyleXmlElement);

                oHandlerManager.postEvent(wmlAddElementHandledEvent);
            }
        }
    }
}

/*
 * Converts an AXML list item into HDML output by placing a line break, tab indentation and a
 * bullet or ordinal symbol before the item's HDML element inside a display element. The handlet
 * registers for HdmlAmlListItemHandletEvent. handleStylePathEvent reads the enclosing list's
 * attributes and looks at the sibling before the item. It then either forwards the item in an
 * HdmlAmlGotListItemHandletEvent or adds the elements itself through HdmlAmlElementUtils. Display
 * paths are kept per realm in an instance table, while the ordered-list counter, the first-time
 * flag and the element that last received a symbol are static, so every instance shares them and
 * they carry from one item to the next. Each handled event ends with either an insufficient-memory
 * event or a handled event posted back to the handler manager.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlList;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOrderedList;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlTab;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGotListItemHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlListItemHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
*
* <P>Handlet to map AxmlListItem elements to HdmlElements.
*
*/
public class HdmlAmlListItemHandlet
  extends
    HdmlAmlStylePathHandlet
{

  /**
  *
  * The internal protected version of AxmlElement object
  */
  protected AxmlElement oCurrentAxmlElement;

  /**
  *
  * The internal protected version of HdmlElement object
  */
  protected HdmlElement hdmlElement;

  /**
  *
  * The internal protected child index
  */
  protected int iChildIndex = 0;
  
  /**
  *
  * The last display paths, keyed by realm
  */
  private Hashtable oLastDisplayTable = new Hashtable();

  /**
  *
  * Whether no display path is known yet for the current realm
  */
  private static boolean firstTime = true;

  /**
  *
  * The private version of HdmlElement object
  */
  private static HdmlElement firstDisplayElement = null;

  /**
  *
  * The current ordered list counter
  */
  private static int start = 0;
  
    /**
     * Static, so all instances share it. It holds the HDML element that most recently received a
     * list symbol and is attached to each forwarded HdmlAmlGotListItemHandletEvent. It stays null
     * until an item has been laid out here.
     */
    private static HdmlElement summaryListItemElement = null;
  /**
  *
  * The private version of AmlPathInterface object
  */
  private AmlPathInterface saCurrentAmlPath;

    /**
    *
    * getLastDisplayPath method used to get the last display path stored
    * for the realm of the given path.
    */
  private AmlPathInterface getLastDisplayPath(AmlPathInterface currentAmlPath)
  {
    // Display paths are keyed by the path's realm number, boxed as an Integer because Hashtable
    // keys must be objects. A realm with no entry yields null, which handleStylePathEvent reads as
    // the first item for that realm.
    int realm = currentAmlPath.getRealm();
    return (AmlPathInterface)oLastDisplayTable.get(new Integer(realm));
  }

    /**
    *
    * setLastDisplayPath method used to store the last display path for
    * the realm of the given path.
    */
  private void setLastDisplayPath(AmlPathInterface currentAmlPath, AmlPathInterface lastDisplayPath)
  {
    // Overwrites any earlier entry for the same realm, so only the latest display path per realm
    // is kept.
    int realm = currentAmlPath.getRealm();
    oLastDisplayTable.put(new Integer(realm), lastDisplayPath);
  }

  /**
  *
  * getEvents method used to get the events.
  *
  * @return Vector - A Vector object value representing the events .
  */
  public Vector getEvents()
  {
    // A single descriptor is returned, so the manager routes only HdmlAmlListItemHandletEvent to
    // this handlet.
    Vector events = new Vector();

    HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlListItemHandletEvent");
    events.addElement(eventDescriptor);

      return events;
  }

    /**
    *
    * hdmlAmlStylePathRelevance method used to check if this handlet is
    * handling the event.
    *
    * @return long - A long object value representing the relevance.
    */
    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;

        // Returns 20 for list item events and 0 otherwise, so the handlet competes only for the
        // event type it registered.
        if (oCurrentEvent instanceof HdmlAmlListItemHandletEvent)
        {
            currentHdmlAmlStylePathRelevance = 20;
        }
        return currentHdmlAmlStylePathRelevance;

    }

    /**
    *
    *  handleStylePathEvent method used to map the AxmlListItem elements to HdmlElement.
    *
    */
    public void handleStylePathEvent()
    {
        boolean memoryError = false;
        boolean allow = true;
        // Any other event type falls through, and nothing is added or posted.
        if (oCurrentEvent instanceof HdmlAmlListItemHandletEvent)
        {
            try
            {
                saCurrentAmlPath = ((HdmlAmlListItemHandletEvent)oCurrentEvent).getAmlPath();
                // firstTime is recomputed from the per-realm table at the start of every event, so
                // the static value left by an earlier event does not decide this one.
                if (getLastDisplayPath(saCurrentAmlPath) == null)
                {
                  firstTime = true;
                }
                else
                {
                    firstTime = false;
                }
                HdmlAmlListItemHandletEvent hdmlAmlListItemHandletEvent = ((HdmlAmlListItemHandletEvent)oCurrentEvent);
                // This local shadows the hdmlElement field; everything below works on the element
                // carried by the event.
                HdmlElement hdmlElement = hdmlAmlListItemHandletEvent.getHdmlElement();

                // The event's parent path is the list item, and the parent of that is the list
                // itself, so these lookups give both AXML elements.
                AmlPathInterface listItemPath = hdmlAmlListItemHandletEvent.getParentAmlPath();

                AxmlElement axmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager, listItemPath);

                AmlPathInterface listPath = AmlPathUtils.getParentPath(oHandlerManager, listItemPath);
                AxmlElement axmlListElement = AmlPathUtils.getAmlElement(oHandlerManager, listPath);

                String type = null;
                String symbol = "";
                String indentStr = "";
                int indent = 1;

                indentStr = axmlListElement.getAxmlAttributeValue("indent");

                // A missing or non-numeric indent attribute makes parseInt throw, and the indent
                // falls back to 1 tab.
                try
                {
            indent = Integer.parseInt(indentStr);
                }
                catch (Exception e)
                {
                    indent = 1;
                }
                // Unordered bullets: a missing bullet attribute gives "o ", disc gives ". ",
                // circle gives "o " and square gives "* ". Any other value leaves the symbol
                // empty.
                if (axmlListElement instanceof AxmlList)
                {
                    type = axmlListElement.getAxmlAttributeValue("bullet");

                    if (type == null)
                    {
                        symbol = "o ";
                    }
                    else if (type != null)
                    {
                        if (type.equals("disc"))
                        {
                            symbol = ". ";
                        }
                        else if (type.equals("circle"))
                        {
                            symbol = "o ";
                        }
                        else if (type.equals("square"))
                        {
                            symbol = "* ";
                        }
                    }
                }
                else if (axmlListElement instanceof AxmlOrderedList)
                {
                    type = axmlListElement.getAxmlAttributeValue("type");

                    // Without a type attribute the shared counter numbers from 1. For example,
                    // three items produce "1. ", "2. " and "3. " as start goes 0, 1, 2, 3, 4.
                    if (type == null)
                    {
                        if (start == 0)
                        {
                            start = 1;
                        }
                        symbol = start + ". ";
                        start = start + 1;
                    }
                    else if (type != null)
                    {
                        String startStr = axmlListElement.getAxmlAttributeValue("start");

                        // The start attribute is read only while the counter is 0, which is at the
                        // first item of a list; a missing or bad value gives 1. For alpha types
                        // the counter is shifted into the character range: start 1 plus 64 gives
                        // 65, which is 'A' as a char, and 1 plus 96 gives 97, which is 'a'.
                        if (start == 0)
                        {
                            try
                            {
                                start = Integer.parseInt(startStr);
                            }
                            catch (Exception e)
                            {
                                start = 1;
                            }

                            if (type.equals("uppercase_alpha"))
                            {
                                start = start + 64;
                            }
                            else if (type.equals("lowercase_alpha"))
                            {
                                start = start + 96;
                            }
                        }

                        // Roman types print the decimal counter in the same way as numeric.
                        if (type.equals("numeric") || type.equals("uppercase_roman") || type.equals("lowercase_roman"))
                        {
                            symbol = start + ". ";
                        }
                        else if (type.equals("uppercase_alpha"))
                        {
                            // One step past 'Z' (90) the counter is 91, which is reset to 65 so
                            // lettering wraps back to 'A'. Likewise 123 wraps to 97, 'a'.
                            if (start == 91)
                            {
                                start = 65;
                            }
                            symbol = (char)(start) + ". ";
                        }
                        else if (type.equals("lowercase_alpha"))
                        {
                            if (start == 123)
                            {
                                start = 97;
                            }
                            symbol = (char)(start) + ". ";
                        }

                        // Incremented for every typed list, even when the type matched no branch
                        // and the symbol stayed empty.
                        start = start + 1;
                    }
                }

                HdmlContainer hdmlSymbolContainer = new HdmlContainer();
                // The symbol is carried as the text attribute of its own container so that it can
                // be inserted as a separate element before the item.
                hdmlSymbolContainer.addHdmlAttribute("text", symbol);

                AmlPathInterface previousListItemPath = null;
                HdmlBr hdmlBr = new HdmlBr();
                HdmlTab hdmlTab = new HdmlTab();

                int position = -1;
                // The index counts all children of the list, not only list items, so text nodes
                // before the item raise it.
                position = axmlListElement.axmlElementIndex(axmlListItemElement);

                String axmlListItemName = "com.lorrono.axml.AxmlListItem";

                // Finds the last AxmlListItem child by class name; this can differ from the list's
                // last child when other nodes follow the items.
                int lastAxmlListItemPosition = AmlPathUtils.getLastAmlElementPosition(oHandlerManager, listPath, axmlListItemName);

                // The counter is cleared only after the last list item has taken its symbol, so
                // the next ordered list restarts from its own start attribute or from 1. In a
                // three-item list, the third item is numbered and then start returns to 0.
                if (position == lastAxmlListItemPosition)
                {
                    start = 0;
                }

                // The body runs at most once, because every path through it ends in break, so it
                // acts as an if on position > 0 that can be left early. When the item is the
                // list's first child the loop is skipped and previousListItemPath stays null.
                while (position > 0)
                {
                    previousListItemPath = AmlPathUtils.getChildPath(oHandlerManager, listPath, position - 1);


                    AxmlElement previousAxmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager, previousListItemPath);

                    // The previous sibling qualifies when it is a list item. For a realm that
                    // already has a display path, it also qualifies when it is a text node that
                    // itself follows display content.
                    if (previousAxmlListItemElement instanceof AxmlListItem || (previousAxmlListItemElement instanceof AxmlText && !firstTime && doesPreviousIsDisplay(previousListItemPath)))
                    {
                        // For a previous list item the check moves to that item's first child,
                        // which holds its visible content.
                        if (previousAxmlListItemElement instanceof AxmlListItem)
                        {
                            previousListItemPath = AmlPathUtils.getChildPath(oHandlerManager, previousListItemPath, 0);
                            previousAxmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager, previousListItemPath);
                        }

                        // When the preceding content is inline (text, link, break, image or input)
                        // and the realm already has a display path, the item is forwarded instead
                        // of laid out here. allow becomes false, so neither the local layout nor
                        // the handled event below happens.
                        if (!firstTime && (previousAxmlListItemElement instanceof AxmlText || previousAxmlListItemElement instanceof AxmlLink || previousAxmlListItemElement instanceof AxmlBr || previousAxmlListItemElement instanceof AxmlImage || previousAxmlListItemElement instanceof AxmlInput))
                        {
                            previousListItemPath = AmlPathUtils.getChildPath(oHandlerManager, listPath, 0);

                            // The last display path stored for this realm is used when it is
                            // set. Otherwise the path of the list's first child is sent.
                            HdmlAmlGotListItemHandletEvent hdmlAmlGotListItemHandletEvent = new HdmlAmlGotListItemHandletEvent(saCurrentAmlPath,
                                                                                                                               oStyleXmlElement,
                                                                                                                               hdmlElement,
                                                                                                                               listItemPath,
                                                                                                                               (getLastDisplayPath(saCurrentAmlPath) != null) ? getLastDisplayPath(saCurrentAmlPath) : previousListItemPath,
                                                                                                                               symbol,
                                                                                                                               indent);
                           // Passes along the display element that received the most recent
                           // symbol.
                           hdmlAmlGotListItemHandletEvent.setSummaryListItemContainer(summaryListItemElement);
                           oHandlerManager.postEvent(hdmlAmlGotListItemHandletEvent);

                           allow = false;
                            break;
                        }
                    }

                    break;
                }

                if (allow)
                {
                    // The item's HDML goes into the element already mapped to the parent style
                    // element. With no parent style element nothing is added, yet the handled
                    // event is still posted.
                    XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();

                    HdmlElement displayElement = null;

                    if (parentXmlElement != null)
                    {
                        // The "Get" event is posted with postEventNow, and its HdmlElement is read
                        // straight after, so the lookup result is available before layout
                        // continues.
                        HdmlAmlXmlHdmlElementHandletEvent getParentHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", saCurrentAmlPath, parentXmlElement);

                        // post it to our manager
                        oHandlerManager.postEventNow(getParentHdmlElementEvent);

                        displayElement = getParentHdmlElementEvent.getHdmlElement();

                        if (firstTime)
                        {
                            // On the first item for a realm, the list's top HDML element is
                            // fetched to find the display element the list renders into.
                            HdmlAmlGetTopHdmlElementStateHandlerEvent hdmlAmlGetTopHdmlElementStateHandlerEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(listPath);

                            oHandlerManager.postEventNow(hdmlAmlGetTopHdmlElementStateHandlerEvent);

                            HdmlElement hdmlContainer = hdmlAmlGetTopHdmlElementStateHandlerEvent.getHdmlElement();
                            if (hdmlContainer instanceof HdmlContainer)
                            {
                                // getDisplayElement follows first children only. getDisplay is
                                // tried when that chain ends without a display, and it enters
                                // containers that have more than one child through their second
                                // child.
                                HdmlElement hdmlDisplayElement = getDisplayElement(hdmlContainer);
                                if (hdmlDisplayElement == null)
                                {
                                    hdmlDisplayElement = getDisplay(hdmlContainer);
                                }

                                // When the parent's element already is that display, the break,
                                // indentation tabs, symbol and item are added to it under the
                                // item's own path. That path then becomes the realm's display
                                // path.
                                if (displayElement.equals(hdmlDisplayElement))
                                {
                                    // Start the item on a new line.
                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlBr);

                                    int newIndent = 1;
                                    // Anchors get one tab fewer. An indent of 3 gives 2 tabs for
                                    // an HdmlA and 3 for anything else; an anchor with an indent
                                    // of 1 or less gets no tab.
                                    if (hdmlElement instanceof HdmlA)
                                    {
                                        newIndent = indent - 1;
                                    }
                                    else
                                    {
                                        newIndent = indent;
                                    }

                                    for (int k = 0; k < newIndent; k++)
                                    {
                                        HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlTab);
                                    }

                                    // Remembered in the static field so that later forwarded items
                                    // carry this display element.
                                    summaryListItemElement = displayElement;

                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlSymbolContainer);
                                    // Add the hdmlElement after the symbol.
                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlElement);

                                    setLastDisplayPath(saCurrentAmlPath, saCurrentAmlPath);
                                }
                                else
                                {
                                    // Otherwise the parent's element is detached from its own
                                    // parent. A memory failure during removal is rethrown to the
                                    // outer handler, while any other HandlerError is ignored and
                                    // layout continues.
                                    try
                                    {
                                        HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement.getHdmlParentElement(), displayElement);
                                    }
                                    catch(HandlerError he)
                                    {
                                        Exception ex = he.getException();
                                        if (ex instanceof HdmlAmlInsufficientMemoryException)
                                        {
                                            throw(he);
                                        }
                                    }

                                    // let's compact the parent first.
                                    AmlPathInterface currentParentPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);

                                    // The item's parent path is compacted synchronously before the
                                    // new elements are added to the display found in the list's
                                    // tree.
                                    HdmlAmlCompactElementHandlerEvent hdmlAmlCompactElementHandlerEvent = new HdmlAmlCompactElementHandlerEvent(currentParentPath);
                                    oHandlerManager.postEventNow(hdmlAmlCompactElementHandlerEvent);

                                    // These additions are made under listPath rather than the
                                    // item's path, and listPath is stored as the realm's display
                                    // path.
                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, listPath, hdmlDisplayElement, hdmlBr);

                                    int newIndent = 1;
                                    if (hdmlElement instanceof HdmlA)
                                    {
                                        newIndent = indent - 1;
                                    }
                                    else
                                    {
                                        newIndent = indent;
                                    }

                                    for (int k = 0; k < newIndent; k++)
                                    {
                                        HdmlAmlElementUtils.addHdmlElement(oHandlerManager, listPath, hdmlDisplayElement, hdmlTab);
                                    }

                                    summaryListItemElement = hdmlDisplayElement;

                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, listPath, hdmlDisplayElement, hdmlSymbolContainer);
                                    // Add the hdmlElement after the symbol.
                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, listPath, hdmlDisplayElement, hdmlElement);

                                    setLastDisplayPath(saCurrentAmlPath, listPath);
                                }
                            }
                            // Clears the shared flag; the next event derives it again from the
                            // display table when it starts.
                            firstTime = false;
                        }
                        else
                        {
                            // For later items, the current path is recorded as the realm's display
                            // path only when the parent element is itself an HdmlDisplay.
                            if (displayElement instanceof HdmlDisplay)
                            {
                                setLastDisplayPath(saCurrentAmlPath, saCurrentAmlPath);
                            }

                            // The break, tabs and symbol are added only when the content before
                            // previousListItemPath is not display content. A null path, which
                            // occurs when the item is the list's first child, counts as not
                            // display, so that item starts its own line. The item element itself
                            // is added either way.
                            if (!doesPreviousIsDisplay(previousListItemPath))
                            {
                                // Start the item on a new line.
                                HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlBr);

                                int newIndent = 1;
                                if (hdmlElement instanceof HdmlA)
                                {
                                    newIndent = indent - 1;
                                }
                                else
                                {
                                    newIndent = indent;
                                }

                                for (int k = 0; k < newIndent; k++)
                                {
                                    HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlTab);
                                }

                                summaryListItemElement = displayElement;

                                HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlSymbolContainer);
                            }
                            // Add the hdmlElement after the symbol.
                            HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, displayElement, hdmlElement);
                        }
                    }
                }
                }
                catch(HandlerError he)
                {
                    // Only insufficient-memory errors are remembered. Other HandlerErrors are
                    // dropped silently and other exceptions are printed; in both cases the handled
                    // event is still posted when allow is true.
                    Exception ex = he.getException();
                    if (ex instanceof HdmlAmlInsufficientMemoryException)
                    {
                        memoryError = true;
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                // A memory error replaces the handled event with an insufficient-memory event for
                // the same path.
                if (memoryError)
                {
                    // Report the insufficient memory condition for the current path.
                    HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
                    oHandlerManager.postEvent(insufficientMemoryEvent);
                }
                else
                {
                    // A forwarded item posts nothing further here, because allow was cleared when
                    // the forwarding event was posted.
                    if (allow)
                    {
                      HdmlAmlAddElementHandledHandletEvent hdmlAddElementHandledEvent = new HdmlAmlAddElementHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement);
                      oHandlerManager.postEvent(hdmlAddElementHandledEvent);
                    }
                }
            }
        }

        /**
         * Walks down first children from the given element and returns the first HdmlDisplay it
         * meets. It returns null for a null start, for an element with no children, for a
         * non-container that has children, and after printing any exception.
         */
        private HdmlElement getDisplayElement(HdmlElement hdmlElement)
        {
            try
            {
                while (hdmlElement != null)
                {
                    if (hdmlElement instanceof HdmlDisplay)
                    {
                        return hdmlElement;
                    }
                    else if (hdmlElement.getNumberElements() > 0)
                    {
                        if (hdmlElement instanceof HdmlContainer)
                        {
                            hdmlElement = hdmlElement.hdmlElementAt(0);
                        }
                        else
                        {
                            return null;
                        }
                    }
                    else
                    {
                        return null;
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Same walk as getDisplayElement, except that a container with two or more children is
         * entered through its second child. A container whose first child is a leaf and whose
         * second child is a display yields that display here, where the first-child walk would
         * stop at the leaf.
         */
        private HdmlElement getDisplay(HdmlElement hdmlElement)
        {
            try
            {
                while (hdmlElement != null)
                {
                    if (hdmlElement instanceof HdmlDisplay)
                    {
                        return hdmlElement;
                    }
                    else if (hdmlElement.getNumberElements() > 0)
                    {
                        if (hdmlElement instanceof HdmlContainer)
                        {
                          if (hdmlElement.getNumberElements() > 1)
                          {
                            hdmlElement = hdmlElement.hdmlElementAt(1);
                          }
                          else
                          {
                            hdmlElement = hdmlElement.hdmlElementAt(0);
                          }
                        }
                        else
                        {
                            return null;
                        }
                    }
                    else
                    {
                        return null;
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Reports whether the AXML node at the given path is preceded, within its parent, by text,
         * or by a list item whose first child is text, an image, a break or a link. A null path, a
         * node in first position and any exception all yield false.
         */
        private boolean doesPreviousIsDisplay(AmlPathInterface amlPath)
        {
            boolean display = false;
            if (amlPath != null)
            {
              try
              {
              AxmlElement currentElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
                AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, amlPath);
              AxmlElement parentElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

              int position = -1;
              // The node is located among its parent's children; a position of 0 or less skips the
              // check and leaves the result false.
              position = parentElement.axmlElementIndex(currentElement);
              if (position > 0)
              {
                  AxmlElement previousElement = parentElement.axmlElementAt(position - 1);
                    if (previousElement instanceof AxmlText)
                    {
                      display = true;
                    }
                  else if (previousElement instanceof AxmlListItem)
                  {
                      // Only the first child of the previous list item is inspected, and only the
                      // four listed types count as display content.
                      AxmlElement subChildElement = previousElement.axmlElementAt(0);

                      if (subChildElement instanceof AxmlText ||
                          subChildElement instanceof AxmlImage ||
                          subChildElement instanceof AxmlBr ||
                          subChildElement instanceof AxmlLink)
                      {
                        display = true;
                    }
                  }
              }
              }
              catch (Exception ex)
              {
                  ex.printStackTrace();
              }
          }
            return display;
        }
    }

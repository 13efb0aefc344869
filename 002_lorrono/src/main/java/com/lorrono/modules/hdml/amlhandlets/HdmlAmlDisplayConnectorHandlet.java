/*
 * Decides whether an inline HDML element being added for an AML path should be placed through its
 * parent's display element, and if so forwards it. Scoring fetches the HDML element through a
 * synchronous "Get" event, then finds the AML element, its parent, and its previous sibling, using
 * the parent's previous sibling when the element opens an AxmlGroup. It scores 30 only when the
 * parent, previous element and HDML element types all fit. Those lookups are kept in fields that
 * handleStylePathEvent reads, so handling depends on scoring having run for the same event.
 * Handling may add an HdmlBr after a preceding group and then posts a display event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlList;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOrderedList;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlDisplayHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlDisplayConnectorHandlet
    extends HdmlAmlStylePathHandlet
{
  protected AxmlElement oCurrentAxmlElement;
  /**
   * Element before the added one, set during scoring and reused during handling to decide whether
   * a break is inserted.
   */
  AxmlElement previousElement = null;
  /**
   * Path of previousElement; handling needs it to add the break under that element's path.
   */
  AmlPathInterface previousPath;
  /**
   * HDML element produced for the added AML element, obtained during scoring from the Get event's
   * reply.
   */
  protected HdmlElement hdmlElement;
  AmlPathInterface parentAmlPath;
  protected int iChildIndex = 0;
  /**
   * Holds the parent AML element of the added element, whatever its type, as found during scoring.
   */
  AxmlElement axmlListItemElement;
  private AmlPathInterface saCurrentAmlPath;


  public Vector getEvents()
  {
    Vector events = new Vector();
    HdmlEventDescriptor eventDescriptor;

    eventDescriptor = 
        new HdmlEventDescriptor("HdmlAmlAddElementHandletEvent");
    // Subscribes only to add-element events; the display event this handlet posts goes to a
    // different handlet.
    events.addElement(eventDescriptor);

    return events;
  }
  
 

  /**
   * hdmlAmlStylePathRelevance
   *
   * @return long
   */
  public long hdmlAmlStylePathRelevance()
  {
    long currentHdmlAmlStylePathRelevance = 0;

    if (this.oCurrentEvent instanceof HdmlAmlAddElementHandletEvent)
    {
      HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent =
          (HdmlAmlAddElementHandletEvent)this.oCurrentEvent;

      // Get HdmlElement from HdmlAmlXmlHdmlElementHandlet.
      try
      {
        
        /* save away the event since I'm reposting an event and it wipes it out */
        LorronoEventInterface event = this.oCurrentEvent;
        
        // Get
        HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent =
            new HdmlAmlXmlHdmlElementHandletEvent("Get",
                                                  hdmlAmlAddElementHandletEvent.getAmlPath(),
                                                  hdmlAmlAddElementHandletEvent.getXmlElement());

        
        // postEventNow dispatches synchronously, so the reply HDML element can be read from the
        // event right after this call returns.
        this.oHandlerManager.postEventNow(getHdmlElementEvent);

        
        // Restoring is required because the code below and handleStylePathEvent test
        // oCurrentEvent's type, and the repost would otherwise leave them with the wrong event.
        this.oCurrentEvent = event;
        
        hdmlElement = getHdmlElementEvent.getHdmlElement();
        
        AxmlElement currentElement =
            AmlPathUtils.getAmlElement(this.oHandlerManager,
                                       hdmlAmlAddElementHandletEvent.getAmlPath());

        // Get previous.
        parentAmlPath
            = AmlPathUtils.getParentPath(this.oHandlerManager,
                                         hdmlAmlAddElementHandletEvent.getAmlPath());
        
        previousPath = getPreviousPath(hdmlAmlAddElementHandletEvent.getAmlPath());
        // Reset so that an element found for an earlier event is not reused when there is no
        // previous path now.
        previousElement = null;
        if (previousPath != null)
        {
          previousElement =
              AmlPathUtils.getAmlElement(this.oHandlerManager, previousPath);
        }

        if (parentAmlPath != null)
        {
          axmlListItemElement
              = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);

          // When the added element is child 0 of a group, it has no sibling inside the group. The
          // comparison therefore uses the group's own previous sibling instead; for example, with
          // X first in group G, X is compared against the element before G.
          if ((axmlListItemElement instanceof AxmlGroup) &&
              (axmlListItemElement.axmlElementIndex(currentElement) == 0))
          {
            previousPath = getPreviousPath(parentAmlPath);
            if (previousPath != null)
            {
              previousElement =
                  AmlPathUtils.getAmlElement(this.oHandlerManager, previousPath);
            }
          }
          
          // Score 30 only if all of these hold: the parent is not an input, table column, list
          // item or list, and has no view="summary". A previous element exists and is either a
          // group whose last child is not a list or ordered list, a form with view="summary", or
          // none of group, form, list or ordered list. The HDML element is text, an anchor, a
          // break or an image.
          if (
            !(axmlListItemElement instanceof AxmlInput) &&
            !(axmlListItemElement instanceof AxmlTableCol) &&
            !(axmlListItemElement instanceof AxmlListItem) &&
            !(axmlListItemElement instanceof AxmlList) &&
            (
              (axmlListItemElement.getAxmlAttributeValue("view") == null) ||
              (
                (axmlListItemElement.getAxmlAttributeValue("view") != null)
                && (!axmlListItemElement.getAxmlAttributeValue("view").equals("summary"))
              )
            ) &&
            (previousElement != null) &&
            (
                (
                    (previousElement instanceof AxmlGroup) &&
                    !(lastElement(previousElement) instanceof AxmlList)  &&
                    !(lastElement(previousElement) instanceof AxmlOrderedList)
                )
                ||
                (
                    (previousElement instanceof AxmlForm) &&
                    (previousElement.getAxmlAttributeValue("view") != null) &&
                    (previousElement.getAxmlAttributeValue("view").equals("summary"))
                )
                ||
                (
                    !(previousElement instanceof AxmlGroup) &&
                    !(previousElement instanceof AxmlForm) &&
                    !(previousElement instanceof AxmlList) &&
                    !(previousElement instanceof AxmlOrderedList)
                )
            ) &&
              ((hdmlElement instanceof HdmlPCData) ||
              (hdmlElement instanceof HdmlA) ||
              (hdmlElement instanceof HdmlBr) ||
              (hdmlElement instanceof HdmlImg)))
          {
            currentHdmlAmlStylePathRelevance = 30;
          }
        }
      }
      catch (Exception ex)
      {
        // The relevance is set only as the last step of the try block, so any exception here
        // leaves the score at 0.
        ex.printStackTrace();
      }
    }

    // Returns 30 when the placement rules above match and 0 otherwise.
    return currentHdmlAmlStylePathRelevance;
  }


  public void handleStylePathEvent()
  {
    // Repeats the parent and HDML element type tests using fields set during scoring; this test
    // also rejects an AxmlOrderedList parent but does not recheck view or previousElement.
    if ((this.oCurrentEvent instanceof
         HdmlAmlAddElementHandletEvent) && 
         !(axmlListItemElement instanceof AxmlInput) && 
         !(axmlListItemElement instanceof AxmlTableCol) &&
         !(axmlListItemElement instanceof AxmlList) &&
         !(axmlListItemElement instanceof AxmlOrderedList) &&
         !(axmlListItemElement instanceof AxmlListItem) &&
         ((hdmlElement instanceof HdmlPCData) ||
         (hdmlElement instanceof HdmlA) ||
         (hdmlElement instanceof HdmlBr) ||
         (hdmlElement instanceof HdmlImg)))
    {
      try
      {
        
        this.saCurrentAmlPath
            = ((HdmlAmlAddElementHandletEvent)this.oCurrentEvent).getAmlPath();

        // get the parent
        XmlElementInterface parentXmlElement = this.oStyleXmlElement.
            getParentXmlElement();

        HdmlElement displayElement = null;
        // displayElement stays null when the style element has no parent; then no display event is
        // posted, although a break may still be added.
        if (parentXmlElement != null)
        {

          // Find the parent hdml elem
          HdmlAmlXmlHdmlElementHandletEvent getParentHdmlElementEvent =
              new HdmlAmlXmlHdmlElementHandletEvent("Get",
                                                    this.saCurrentAmlPath,
                                                    parentXmlElement);

          // Synchronous lookup of the HDML element mapped to the parent style element under the
          // current path.
          this.oHandlerManager.postEventNow(getParentHdmlElementEvent);

          displayElement = getParentHdmlElementEvent.getHdmlElement();
        }
        

        // IF PREVIOUS ELEMENT IS A AXGROUP ADD HDMLBR BEFORE  
        try
        {
          // When the previous element is a non-empty group that does not already end in AxmlBr, an
          // HdmlBr is appended under the previous path.
          if ((previousElement != null)
          && (previousElement instanceof AxmlGroup)
          && (previousElement.getNumberElements() >= 1)
          && !(previousElement.axmlElementAt(previousElement.getNumberElements() - 1) instanceof AxmlBr))
          {
            HdmlElement elem =
              HdmlAmlElementUtils.getTopHdmlElement(this.oHandlerManager, previousPath); 
              // Descends through first children to the innermost element of the group's top HDML
              // element; the break is added there, and it is skipped when that yields null.
              HdmlElement elem1 = getDisplayElement(elem);
            if (elem1 != null)
              HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager, previousPath,
                elem1,  new HdmlBr());
          }
        }
        catch (Exception e) {}
 

        // Failures while adding the break are ignored above, so the display event below is still
        // posted.
        if (displayElement != null)
        {
          
          HdmlAmlDisplayHandletEvent hdmlAmlDisplayHandletEvent =
              new HdmlAmlDisplayHandletEvent(this.saCurrentAmlPath,
                                             this.oStyleXmlElement,
                                             hdmlElement,
                                             displayElement);
          
          // Handed on to HdmlAmlDisplayHandlet, which subscribes to this event, with both the
          // added HDML element and the parent's display element.
          this.oHandlerManager.postEvent(hdmlAmlDisplayHandletEvent);
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * The previous index comes from whichever handler answers the synchronous event rather than
   * being computed here. For example, child index 3 with reply 2 gives the parent's child path at
   * 2, while a reply of -1 gives null.
   */
  private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath)
      throws HandlerError
  {
    AmlPathInterface previousPath = null;
    int currentChildIndex =
        AmlPathUtils.getChildIndex(this.oHandlerManager, currentAmlPath);

    /* 
     * get previous one index
     */
    HdmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent =
        new HdmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath,
        currentChildIndex);
    this.oHandlerManager.postEventNow(getPreviousChildIndexEvent);
    int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();

    /* get the parent path */
    AmlPathInterface parentAmlPath =
        AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
    if (previousChildIndex < 0)
    {
      previousPath = null;
    }
    else
    {
      previousPath =
          AmlPathUtils.getChildPath(this.oHandlerManager,
                                          parentAmlPath,
                                          previousChildIndex);
    }

    return previousPath;
  }



  /**
   * Returns the last child, or the element itself when it has no children, so callers always get a
   * non-null element to test.
   */
  private AxmlElement lastElement(AxmlElement el)
      throws HandlerError
  {
      int count = el.getNumberElements();
      if (count>0)
          return el.axmlElementAt(count-1);
      return el;
  }

    
  /**
   * Follows first children down through nested HdmlContainers until it reaches a non-container.
   * For example, container A holding container B holding text T gives T. Any exception, such as an
   * empty container, yields null.
   */
  private HdmlElement getDisplayElement(HdmlElement hdmlContainer)
  {
    try
    {
      if (hdmlContainer instanceof HdmlContainer)
      {
          hdmlContainer = hdmlContainer.hdmlElementAt(0);
          hdmlContainer = getDisplayElement(hdmlContainer);
      }
    }
    catch (Exception e)
    {
        hdmlContainer = null;
    }
    return hdmlContainer;
  }
  

}

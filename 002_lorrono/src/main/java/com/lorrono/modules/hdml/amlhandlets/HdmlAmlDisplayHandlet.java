/*
 * Places an HDML element into the output when a display event arrives. It walks up from the
 * display element to the container holding the display element's parent, or two levels higher when
 * that parent is first in it. It then searches backward for the nearest preceding sibling that is
 * not an empty container chain. If that sibling is a container with children, a got-display event
 * is posted and the element is not added here. Otherwise the element is added into the display
 * element and an add-handled event follows. A HandlerError wrapping an insufficient-memory
 * exception instead produces an insufficient-memory event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlDisplayHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGotDisplayHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlDisplayHandlet
    extends HdmlAmlStylePathHandlet
{
  protected AxmlElement oCurrentAxmlElement;
  protected HdmlElement hdmlElement;
  protected int iChildIndex = 0;
  private AmlPathInterface saCurrentAmlPath;


  public Vector getEvents()
  {
    Vector events = new Vector();
    HdmlEventDescriptor eventDescriptor;

    eventDescriptor = 
        new HdmlEventDescriptor("HdmlAmlDisplayHandletEvent");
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

    if (this.oCurrentEvent instanceof HdmlAmlDisplayHandletEvent)
    {
      // Relevance is 20 for a display event and 0 otherwise.
      currentHdmlAmlStylePathRelevance = 20;
    }

    return currentHdmlAmlStylePathRelevance;
  }



  /**
   * A container with at most one child is followed into that child, and an index exception at that
   * point (no child) means empty. A non-container, or a container with two or more children,
   * returns false. For example, a container whose only child is a childless container returns
   * true, and a container holding one text element returns false.
   */
  private boolean emptyContainer(HdmlElement list)
  {
    try
    {
      if (
        (list instanceof HdmlContainer)
        &&
        (list.getNumberElements() <= 1)
      )
      {
        list = list.hdmlElementAt(0);
        return emptyContainer(list);
      }
    }
    catch (HdmlElementIndexOutOfBoundsException e)
    {
      return true;
    }
    
    return false;
  }

  /**
   * Looks at the element at position - 1 and, when it is an empty container chain, recurses one
   * index lower. If the lookup throws the index exception, null is returned through every level.
   * Example: position 3 with index 2 empty and index 1 non-empty returns the element at index 1.
   */
  private HdmlElement getPreviousDisplayContainer
      (HdmlElement hdmlContainer, int position) {
    HdmlElement previousHdmlContainerElement = null;
    
    try
    {
      previousHdmlContainerElement =
          hdmlContainer.hdmlElementAt(position - 1);
      
      if (emptyContainer(previousHdmlContainerElement))
      {
        return getPreviousDisplayContainer(hdmlContainer, position - 1);
      }
    }
    catch (HdmlElementIndexOutOfBoundsException e)
    {}

    return previousHdmlContainerElement;
  }
  
  
  
  public void handleStylePathEvent()
  {
    // true means the element is added directly here; cleared once the element is forwarded to a
    // preceding container.
    boolean flag = true;
    boolean memoryError = false;
    
    if (this.oCurrentEvent instanceof HdmlAmlDisplayHandletEvent)
    {
      try
      {
        HdmlAmlDisplayHandletEvent hdmlAmlDisplayHandletEvent =
            (HdmlAmlDisplayHandletEvent)this.oCurrentEvent;
        
        this.saCurrentAmlPath = hdmlAmlDisplayHandletEvent.getAmlPath();
        
        HdmlElement hdmlDisplayElement =
            hdmlAmlDisplayHandletEvent.getHdmlDisplayElement();

        HdmlElement displayParentElement =
          hdmlDisplayElement.getHdmlParentElement();

        HdmlElement displayParentsParentElement = null;

        HdmlElement displayParentsParentsParentElement = null;
        HdmlElement display2ParentsParentsParentElement = null;

        boolean parentsParentsParent = false;

      if (displayParentElement != null)
      {
        displayParentsParentElement =
            displayParentElement.getHdmlParentElement();
      }

        int position = -1;

        if (null != displayParentsParentElement)
        {
          position =
              displayParentsParentElement.hdmlElementIndex(displayParentElement);
          
          // When the display element's parent is child 0 of its own parent, the position is
          // re-measured two levels higher as the index of the great-grandparent within its parent.
          // The backward search then runs at that level.
          if (0 == position)
          {
            displayParentsParentsParentElement
              = displayParentsParentElement.getHdmlParentElement();

            if (displayParentsParentsParentElement != null)
            {
              display2ParentsParentsParentElement
                  = displayParentsParentsParentElement.getHdmlParentElement();
              
              if (display2ParentsParentsParentElement != null)
              {
                parentsParentsParent = true;
                position =
                  display2ParentsParentsParentElement.hdmlElementIndex(
                      displayParentsParentsParentElement);
              }
            }
          }
        }

        
        // A position of 0, or -1 when there is no grandparent, means nothing precedes, so the
        // element is added directly.
        if (position > 0)
        {
          HdmlElement previousDisplayContainerElement = null;
          
          if (parentsParentsParent)
          {
            previousDisplayContainerElement =
              getPreviousDisplayContainer(
                  display2ParentsParentsParentElement, position);
            
          }
          else
          {
            previousDisplayContainerElement =
                getPreviousDisplayContainer(
                    displayParentsParentElement, position);

          }
          
          // Forwarding happens only to a container that has children; a null result or a
          // non-container falls through to the direct add.
          if ((previousDisplayContainerElement instanceof HdmlContainer)
            &&
            (previousDisplayContainerElement.getNumberElements() > 0)
            )
          {
            HdmlAmlGotDisplayHandletEvent hdmlAmlGotDisplayHandletEvent =
                new HdmlAmlGotDisplayHandletEvent(this.saCurrentAmlPath,
                                                  this.oStyleXmlElement,
                                                  hdmlAmlDisplayHandletEvent.getHdmlElement(),
                                                  hdmlDisplayElement, 
                                                  previousDisplayContainerElement);
            
            this.oHandlerManager.postEvent(hdmlAmlGotDisplayHandletEvent);
            
            flag = false;
          }
        }
        
        if (flag)
        {
          // Adds the event's HDML element as content of the display element under the current
          // path.
          HdmlAmlElementUtils.addHdmlElement(this.oHandlerManager,
                                             this.saCurrentAmlPath,
                                             hdmlDisplayElement,
                                             hdmlAmlDisplayHandletEvent.getHdmlElement());
        }
      }
      catch (HandlerError he)
      {
        // Only the insufficient-memory cause is recognised; any other HandlerError ends handling
        // quietly with flag unchanged.
        Exception ex = he.getException();
        if (ex instanceof HdmlAmlInsufficientMemoryException)
        {
          memoryError = true;
        };
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      // After any failure other than insufficient memory, flag can still be true, so the
      // add-handled event below is still posted.
      if (memoryError)
      {
        HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
            new HdmlAmlInsufficientMemoryHandlerEvent(this.saCurrentAmlPath);
        this.oHandlerManager.postEvent(insufficientMemoryEvent);
      }
      else if (flag)
      {
        // Posted only for the direct add; when the element was forwarded, no add-handled event is
        // posted here.
        HdmlAmlAddElementHandledHandletEvent hdmlAddElementHandledEvent =
            new HdmlAmlAddElementHandledHandletEvent(this.saCurrentAmlPath,
                                                     this.oStyleXmlElement);
        this.oHandlerManager.postEvent(hdmlAddElementHandledEvent);
      }
    }
  }


}

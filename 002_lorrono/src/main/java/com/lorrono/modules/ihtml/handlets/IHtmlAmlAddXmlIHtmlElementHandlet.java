package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Hashtable;

/***
 *
 *  Performs a Xml iHtmlValue to iHTML iHtmlValue IHtmlAmlAddIHtmlElementHandletEvent.
 *  <p>
 *  <h2>IHtmlAmlAddXmlIHtmlElementHandlet Input Events</h2>
 *  IHtmlAmlAddXmlIHtmlElementHandletEvent( iHtmlElement, oChildIHtmlElement, iChildIndex )
 *
 */
public class IHtmlAmlAddXmlIHtmlElementHandlet extends IHtmlAmlElementPathHandlet {
  /**
   * Both fields are filled by ihtmlAmlElementPathRelevance and used by handleElementPathEventNow
   * for the same event.
   */
  protected IHtmlElement oChildIHtmlElement;
  protected int iChildIndex;

  //  Constructors
  public IHtmlAmlAddXmlIHtmlElementHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddXmlIHtmlElementHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  public long ihtmlAmlElementPathRelevance() {
    long currentIHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlAddXmlIHtmlElementHandletEvent) {
      IHtmlAmlAddXmlIHtmlElementHandletEvent addChildEvent = (IHtmlAmlAddXmlIHtmlElementHandletEvent)oCurrentEvent;

      oChildIHtmlElement = addChildEvent.getChildIHtmlElement();
      iChildIndex = addChildEvent.getChildIndex();

      currentIHtmlAmlRelevance = 20;
    } else {
      //  Do nothing
    }

    return currentIHtmlAmlRelevance;
  }

  public void handleElementPathEventNow() throws HandlerError {
    IHtmlAmlSetTopIHtmlElementStateHandlerEvent setTopIHtmlElementEvent;
    IHtmlAmlAddChildContainerHandlerEvent addChildContainerEvent;
    IHtmlAmlAddIHtmlElementStateHandlerEvent addIHtmlElementStateHandlerEvent;
    IHtmlAmlAddIHtmlElementHandletEvent addIHtmlElementEvent;
    IHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent;

    if (oCurrentEvent instanceof IHtmlAmlAddXmlIHtmlElementHandletEvent) {

      //  Add the top object
      if (oIHtmlElement == null) {
        setTopIHtmlElementEvent = new IHtmlAmlSetTopIHtmlElementStateHandlerEvent(oCurrentAmlPath, oChildIHtmlElement);
        oHandlerManager.postEventNow(setTopIHtmlElementEvent);

        addChildContainerEvent = new IHtmlAmlAddChildContainerHandlerEvent(oCurrentAmlPath, oChildIHtmlElement);
        oHandlerManager.postEventNow(addChildContainerEvent);
      } else {
        //  Does the current element have any kids?
        boolean addTailMemory = false;

        // This must be tested before the add event is posted, because after the child is added the
        // count is no longer zero.
        if (oIHtmlElement.getNumberElements() == 0) {
          addTailMemory = true;
        } else {
          //  Current element already has a child
        }

        //  Add the child object
        addIHtmlElementEvent = new IHtmlAmlAddIHtmlElementHandletEvent(oIHtmlElement, oChildIHtmlElement, iChildIndex);
        oHandlerManager.postEventNow(addIHtmlElementEvent);

        //  Set current ihtml element
        addIHtmlElementStateHandlerEvent = new IHtmlAmlAddIHtmlElementStateHandlerEvent(oCurrentAmlPath, oChildIHtmlElement);
        oHandlerManager.postEventNow(addIHtmlElementStateHandlerEvent);

        //  Add memory only if presentation element
        if (IHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oIHtmlElement) == true) {
          long addMemory = 0;

          //  Calculate additional overhead for tail - if this is the first child element of current element we have nuked tail
          if (addTailMemory == true) {
            // The tail bytes are charged only for the first child. For example, a 4-byte tail plus
            // 12 bytes of child contents gives addMemory = 16, while a later sibling with the same
            // contents adds only 12.
            String tail = oIHtmlElement.getTail();
            addMemory += tail.getBytes().length;
          } else {
            //  No tail of current element to nuke
          }

          String contents = oChildIHtmlElement.getContents();
          addMemory += contents.getBytes().length;

          if (addMemory != 0) {
            addCurrentMemoryEvent = new IHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
            oHandlerManager.postEventNow(addCurrentMemoryEvent);
          } else {
            //  No memory adjustment necessary
          }

          //  Add this IHtmlElement to the presentation elements
          //  but only if it is a leaf element
          if (oChildIHtmlElement.getNumberElements() == 0) {
            IHtmlAmlElementUtils.addPresentationElement(oHandlerManager, oChildIHtmlElement);
          } else {
            Hashtable ihtmlElements = IHtmlAmlElementUtils.getPresentationElements(oHandlerManager);
            addPresentationElements(ihtmlElements, oChildIHtmlElement);
          }

        } else {
          //  Do nothing
        }

        // The memory check runs after the child has been attached and registered, so a failure is
        // reported as an error and the tree is not rolled back.
        if (IHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath) == true) {
          //  Do nothing
        } else {
          throw new HandlerError(new IHtmlAmlInsufficientMemoryException());
        }
      }
    } else {
      //  Do nothing
    }
  }

  /**
   * Registers the element and then all of its descendants, depth-first with the parent before its
   * children. A null element is ignored, and the recursion depth equals the depth of the tree.
   */
  void addPresentationElements(Hashtable ihtmlElements, IHtmlElement ihtmlElement) {
    if (ihtmlElement != null) {
      //  Add this IHtmlElement to the presentation elements
      IHtmlAmlElementUtils.addPresentationElement(ihtmlElements, ihtmlElement);

      //  Add all children to the presentation elements
      int numberElements = ihtmlElement.getNumberElements();
      for (int i = 0; i < numberElements; i++) {
        try {
          IHtmlElement childIHtmlElement = ihtmlElement.ihtmlElementAt(i);
          addPresentationElements(ihtmlElements, childIHtmlElement);

        } catch (IHtmlElementIndexOutOfBoundsException je) {
          //  Is this worth reporting?
        }
      }
    } else {
      //  NO way we should be here?
    }
  }

}

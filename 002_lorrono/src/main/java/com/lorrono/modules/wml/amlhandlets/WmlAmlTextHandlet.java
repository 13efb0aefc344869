/*
 * Places a WML text element, which may be PCData, an image or a br, either by merging it into the
 * container just before its parent or by adding it directly. It looks up the previous AML sibling
 * path through an index query event, asks for the parent's WML child container, and finds where
 * the text's WML parent sits in that container. If the element before that position is a non-empty
 * container and the previous AML element is text, an image or a br, it posts a got-text event
 * instead of adding. Otherwise it adds the element and posts an add-handled event, or an
 * insufficient-memory event if adding failed for lack of memory.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlGotTextHandletEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlTextHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlContainer;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
<br><br><b>Description:</b><br>
A handlet to send events and data back to the WML works.
*/
public class WmlAmlTextHandlet
  extends WmlAmlStylePathHandlet
{

  protected AxmlElement oCurrentAxmlElement;

  protected WmlElement wmlElement;
    protected int iChildIndex = 0;

    /**
     * Subscribes only to WmlAmlTextHandletEvent.
     */
    public java.util.Vector getEvents()
    {
      Vector events = new Vector();

      WmlEventDescriptor eventDescriptor;
      eventDescriptor = new WmlEventDescriptor("WmlAmlTextHandletEvent");
      events.addElement(eventDescriptor);

      return events;
    }



    /**
     <br><br><b>Description:</b><br>
     Returns a long indicating how this handlet
     <br>could handle the current event.
     */
    public long wmlAmlStylePathRelevance()
    {
      long currentWmlAmlStylePathRelevance = 0;

      // Look for a text handlet event.
      if(oCurrentEvent instanceof WmlAmlTextHandletEvent)
      {
                // Every text handlet event gets the fixed relevance 20.
                currentWmlAmlStylePathRelevance = 20;
      }


        return currentWmlAmlStylePathRelevance;
    }

    /**
     <br><br><b>Description:</b><br>
     Merges the text element into a previous text container or adds it to its parent.
     */
    public void handleStylePathEvent()
    {
       // Stays true unless a merge event is posted; it gates both the direct add and the
       // add-handled event.
       boolean flag = true;
        boolean memoryError = false;

      if(oCurrentEvent instanceof WmlAmlTextHandletEvent)
            {
                try
                {
                WmlAmlTextHandletEvent   wmlAmlTextHandletEvent = (WmlAmlTextHandletEvent) oCurrentEvent;

                 WmlElement wmlTextElement =  wmlAmlTextHandletEvent.getWmlTextElement();
                 WmlElement textParentElement = wmlTextElement.getWmlParentElement();

                 WmlElement textParentsParentElement = null;
                 int position = -1;

                 AmlPathInterface currentPath = wmlAmlTextHandletEvent.getAmlPath();
                 AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, currentPath);
                 // This is the parent path itself when there is no previous child (see
                 // getPreviousPath).
                 AmlPathInterface previousPath = getPreviousPath(currentPath);



                // can the text be merged with a previous one?
                if (previousPath != null)
                {
                    WmlAmlGetWmlChildContainerStateHandlerEvent wmlAmlGetWmlChildContainerStateHandlerEvent = new WmlAmlGetWmlChildContainerStateHandlerEvent(parentPath);

                    // The query is synchronous, so the container element is set before it is read
                    // below.
                    oHandlerManager.postEventNow(wmlAmlGetWmlChildContainerStateHandlerEvent);
                    textParentsParentElement = wmlAmlGetWmlChildContainerStateHandlerEvent.getWmlElement();


                    oHandlerLogger.logDebug("text parent" + textParentElement + " its parent " + textParentsParentElement);

                    if (textParentsParentElement != null)
                    {
                        try
                        {
                            // If the text's parent is not a child of that container, position
                            // stays -1 and no merge happens.
                            position = textParentsParentElement.wmlElementIndex(textParentElement);
                        }
                        catch (WmlElementNotFoundException we)
                        {
                            ;
                        }

                    }


                }

                if (previousPath != null)
               {

                   AxmlElement previousElement = AmlPathUtils.getAmlElement(oHandlerManager, previousPath);
                   oHandlerLogger.logDebug("position = " + position);
                  // The position must be above 0 for an element to exist before it; for example,
                  // position 2 examines the child at index 1, and position 0 means nothing
                  // precedes it.
                  if (position > 0)
                    {//may need to merge
                    WmlElement previousTextContainerElement = textParentsParentElement.wmlElementAt(position - 1);

                       //check to see if the element before us is a container
                        if ((previousTextContainerElement instanceof WmlContainer) && (previousTextContainerElement.getNumberElements() > 0)
                        && ((previousElement instanceof AxmlText || previousElement instanceof AxmlImage || previousElement instanceof AxmlBr)))
                        {
                        oHandlerLogger.logDebug("posting got text");

                        WmlAmlGotTextHandletEvent wmlAmlGotTextHandletEvent = new WmlAmlGotTextHandletEvent(oCurrentAmlPath, oStyleXmlElement, wmlAmlTextHandletEvent.getWmlElement(), wmlTextElement, previousTextContainerElement);
                        oHandlerManager.postEvent(wmlAmlGotTextHandletEvent);
                        flag = false;
                       }
                    }
               }

                if (flag)
                {
                    // Adds the text element under the WML element carried by the event.
                    WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlTextElement, wmlAmlTextHandletEvent.getWmlElement());
                }
                }
                catch(HandlerError he)
                {
                  // Insufficient-memory errors are acted on. Other HandlerErrors are logged.
                  Exception ex = he.getException();

                  if(ex instanceof WmlAmlInsufficientMemoryException)
                  {
                    memoryError = true;
                  }
                  else
                  {
                    oHandlerLogger.logError(ex);
                  }
                }
                catch(Exception ex)
                {
                    oHandlerLogger.logError(ex);
                }

                // A memory error suppresses the add-handled event, and after a merge neither event
                // is posted here.
                if(memoryError)
                {
                  WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                  oHandlerManager.postEvent(insufficientMemoryEvent);
                }
                  else if(flag)
           {
             WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent = new WmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
             oHandlerManager.postEvent(wmlAddElementHandledEvent);
           }
            }
        }

        /**
         * The previous index comes from a query event rather than the current index minus one; a
         * negative answer means there is no previous sibling, and the parent path is returned
         * instead.
         */
        private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath)
        throws HandlerError
        {
          AmlPathInterface previousPath = null;

                int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
                WmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new WmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);
                oHandlerManager.postEventNow(getPreviousChildIndexEvent);
                int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                if (previousChildIndex < 0)
                {
                   previousPath = parentAmlPath;
                }
                else
                {
                    previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);
                }
                return previousPath;
        }

}

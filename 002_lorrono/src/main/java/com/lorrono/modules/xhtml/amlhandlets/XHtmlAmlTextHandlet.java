/*
 * Places an inline XHTML element on a text event, either into the container just before the text
 * element's own parent or through a normal add. Reuse needs a previous AML path, that container to
 * already hold children, and the previous AML element to be text, an image or a br; then a
 * got-text event is posted and the add is left to its handler. getPreviousPath asks another
 * handler for the previous child index and falls back to the parent path. After a normal add an
 * add-handled event is posted, or an insufficient-memory event if the add failed for lack of
 * memory.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.amlhandlets.events.XHtmlAmlGotTextHandletEvent;
import com.lorrono.modules.xhtml.amlhandlets.events.XHtmlAmlTextHandletEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlContainer;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/*
   Name: XHtmlAmlTextHandlet
   Description: Adds text to its container, reusing the previous text container where possible.
   Trigger Events: XHtmlAmlTextHandletEvent
   Posted events: XHtmlAmlGotTextHandletEvent, XHtmlAmlInsufficientMemoryHandlerEvent, XHtmlAmlAddElementHandledHandletEvent
*/

public class XHtmlAmlTextHandlet extends XHtmlAmlStylePathHandlet
{
   protected AxmlElement oCurrentAxmlElement;

   protected int iChildIndex = 0;

   protected XHtmlElement xhtmlElement;

   public Vector getEvents()
   {
      Vector events = new Vector();


      XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlTextHandletEvent");
      events.addElement(eventDescriptor);

      return events;
   }

   /**
    * Returns a fixed 20 for every text event, whatever its path or elements.
    */
   public long xhtmlAmlStylePathRelevance()
   {
      long currentXHtmlAmlStylePathRelevance = 0;

      if (oCurrentEvent instanceof XHtmlAmlTextHandletEvent)
      {
         currentXHtmlAmlStylePathRelevance = 20;
      }

      return currentXHtmlAmlStylePathRelevance;
   }

   public void handleStylePathEvent()
   {
      // flag stays true unless the previous container is reused; it decides whether this method
      // adds the element and posts add-handled.
      boolean flag = true;
      boolean memoryError = false;

      if (oCurrentEvent instanceof XHtmlAmlTextHandletEvent)
      {
         try
         {
            XHtmlAmlTextHandletEvent xhtmlAmlTextHandletEvent = (XHtmlAmlTextHandletEvent) oCurrentEvent;

            XHtmlElement xhtmlTextElement = xhtmlAmlTextHandletEvent.getXHtmlTextElement();
            // textParentElement is the parent of the text container element; its index among its
            // own parent's children locates the previous container.
            XHtmlElement textParentElement = xhtmlTextElement.getXHtmlParentElement();
            XHtmlElement textParentsParentElement = null;
            int position = -1;

            AmlPathInterface currentPath = xhtmlAmlTextHandletEvent.getAmlPath();
            AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, currentPath);
            AmlPathInterface previousPath = getPreviousPath(currentPath);
            
            if(previousPath != null)
            {                                 
               // The container state of the parent path supplies the element that holds the text
               // containers.
               XHtmlAmlGetXHtmlChildContainerStateHandlerEvent xhtmlAmlGetXHtmlChildContainerStateHandlerEvent = new XHtmlAmlGetXHtmlChildContainerStateHandlerEvent(parentPath);
               oHandlerManager.postEventNow(xhtmlAmlGetXHtmlChildContainerStateHandlerEvent);
               textParentsParentElement = xhtmlAmlGetXHtmlChildContainerStateHandlerEvent.getXHtmlElement();              
               
               oHandlerLogger.logDebug("text parent" + textParentElement + " its parent " + textParentsParentElement);
               
               if (textParentsParentElement != null)
               {
                  try
                  {
                     // position stays -1 when there is no such element or the text parent is not
                     // found among its children, and then reuse is skipped.
                     position = textParentsParentElement.xhtmlElementIndex(textParentElement);
                  }
                  catch (XHtmlElementNotFoundException we)
                  {
                  }
               }      
            }

            // we might be able to use what is there
            if (previousPath != null)
            {
               AxmlElement previousElement = AmlPathUtils.getAmlElement(oHandlerManager, previousPath);

               oHandlerLogger.logDebug("position = " + position);
               // if there is another container above then add this text to it, rather than create a new one
               if (position > 0)
               {
                  XHtmlElement previousTextContainerElement = textParentsParentElement.xhtmlElementAt(position - 1);
                  // if there are elements then this is not the first text
                  if (previousTextContainerElement instanceof XHtmlContainer && previousTextContainerElement.getNumberElements() > 0 && (previousElement instanceof AxmlText || previousElement instanceof AxmlImage || previousElement instanceof AxmlBr))
                  {
                     oHandlerLogger.logDebug("posting got text");
                     XHtmlAmlGotTextHandletEvent xhtmlAmlGotTextHandletEvent = new XHtmlAmlGotTextHandletEvent(oCurrentAmlPath, oStyleXmlElement, xhtmlAmlTextHandletEvent.getXHtmlElement(), xhtmlTextElement, previousTextContainerElement);
                     oHandlerManager.postEvent(xhtmlAmlGotTextHandletEvent);
                     // The got-text handler takes over, so no add and no add-handled event happen
                     // here.
                     flag = false;
                  }
               }
            }

            if (flag)
            {
               // Adds the text element under the current path with the event's XHTML element; a
               // memory failure reaches the catch below as a HandlerError.
               XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, oCurrentAmlPath, xhtmlTextElement, xhtmlAmlTextHandletEvent.getXHtmlElement());
            }
         }
         catch (HandlerError he)
         {
            Exception ex = he.getException();
            if (ex instanceof XHtmlAmlInsufficientMemoryException)
            {
               memoryError = true;
            }
         }
         catch (Exception ex)
         {
            oHandlerLogger.logError(ex);
         }

         // Memory failure takes precedence, so add-handled is posted only after an add that did
         // not report insufficient memory.
         if (memoryError)
         {
            XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(insufficientMemoryEvent);
         }
         else if (flag)
         {
            // signal that the element has been added
            XHtmlAmlAddElementHandledHandletEvent xhtmlAddElementHandledEvent = new XHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
            oHandlerManager.postEvent(xhtmlAddElementHandledEvent);
         }
      }
   }

   /**
    * Example: if the other handler reports a previous index of 2, the result is the parent's child
    * path at index 2; any negative index gives the parent path itself, so the result is null only
    * when the parent path is null.
    */
   private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath) throws HandlerError
   {
      AmlPathInterface previousPath = null;
      
      int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);               
      XHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new XHtmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);
      oHandlerManager.postEventNow(getPreviousChildIndexEvent);
      int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();
      AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
      
      if(previousChildIndex < 0)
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

/*
 * Splits the text of an AML text element into chunks sized to the screen width and outputs as many
 * chunks as the remaining output memory allows, resuming from a saved index on a later pass.
 * Per-path state lives in three tables keyed by canonical path: the prepared chunks, the index of
 * the next chunk to output, and a detach flag. For an add-attribute event on a text element's
 * "text" attribute, handleStylePathEventNow prepares the chunks once, adds up their byte lengths
 * against the remaining memory reported by another handler, posts the prefix that fits as the
 * attribute value, and throws an insufficient-memory HandlerError while chunks remain.
 * Detach-query and reset events read or clear that per-path state.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.util.xhtml.TextUtils;
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

/*
Name: XHtmlAmlTextAttributeHandlet
Description: Handles paragraph text for screensize and buffering.
Trigger Events: XHtmlAmlAddXmlAmlAddAttributeHandletEvent, XHtmlAmlDetachFromTreeMemoryHandlerEvent,
                XHtmlAmlShouldDetachTextMemoryHandlerEvent, XHtmlAmlResetTextStateHandlerEvent
*/

public class XHtmlAmlTextAttributeHandlet extends XHtmlAmlStylePathHandlet
{
   /**
    * Attribute read from the AML element to decide whether prepared text is encoded; only the
    * exact value of ENCODE_FALSE turns encoding off, and any other or absent value keeps it on.
    */
   public static final String ENCODE = "encode";

   public static final String ENCODE_FALSE = "false";

   /**
    * Canonical path to the Integer index of the next chunk to output; an entry for a path means a
    * partly output text is pending there.
    */
   private Hashtable oTextIndices = new Hashtable();

   /**
    * Canonical path to the Vector of prepared string chunks; it is built on the first pass for a
    * path and reused until clearState removes it.
    */
   private Hashtable oOutputContainers = new Hashtable();

   /**
    * Canonical path to a Boolean that is true when the last pass could not fit even one chunk.
    */
   private Hashtable oDetachFlags = new Hashtable();

   /**
    * Registers the four event names that trigger this handlet, matching the branches of the
    * relevance and handling methods.
    */
   public Vector getEvents()
   {
      Vector events = new Vector();

      XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddXmlAmlAddAttributeHandletEvent");
      events.addElement(eventDescriptor);
      eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlDetachFromTreeMemoryHandlerEvent");
      events.addElement(eventDescriptor);
      eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlShouldDetachTextMemoryHandlerEvent");
      events.addElement(eventDescriptor);
      eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlResetTextStateHandlerEvent");
      events.addElement(eventDescriptor);

      return events;
   }

   /**
    * Returns 20 only for an add-attribute event whose AML element is AxmlText, whose XHTML element
    * is XHtmlPCData and whose attribute name is "text"; any other case, or a failed lookup (which
    * is logged), returns 0.
    */
   public long xhtmlAmlStylePathRelevance()
   {
      long currentXHtmlAmlStylePathRelevance = 0;

      if (oCurrentEvent instanceof XHtmlAmlAddXmlAmlAddAttributeHandletEvent)
      {
         XHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

         try
         {
            AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();
            AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
            XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();
            XHtmlElement xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, currentAmlPath, styleXmlElement);
            String xhtmlName = addAttributeEvent.getXHtmlName();

            if (currentAmlElement instanceof AxmlText && xhtmlElement instanceof XHtmlPCData && xhtmlName.equals("text"))
            {
               currentXHtmlAmlStylePathRelevance = 20;
            }
         }
         catch (Exception ex)
         {
            oHandlerLogger.logError(ex);
         }
      }

      return currentXHtmlAmlStylePathRelevance;
   }

   /**
    * A detach-from-tree event is claimed with 30 only when partial text is pending for the current
    * path and its last pass fitted at least one chunk, so the empty branch in handleEventNow
    * consumes it; otherwise this returns 0 and other handlers deal with it.
    */
   public long xhtmlAmlRelevance()
   {
      long currentXHtmlAmlRelevance = 0;

      if (oCurrentEvent instanceof XHtmlAmlDetachFromTreeMemoryHandlerEvent)
      {
         if (doesTextPathExist(oCurrentAmlPath) && !shouldDetach(oCurrentAmlPath))
         {
            currentXHtmlAmlRelevance = 30;
         }
      }
      else if (oCurrentEvent instanceof XHtmlAmlShouldDetachTextMemoryHandlerEvent)
      {
         currentXHtmlAmlRelevance = 30;
      }
      else if (oCurrentEvent instanceof XHtmlAmlResetTextStateHandlerEvent)
      {
         currentXHtmlAmlRelevance = 20;
      }
      else
      {
         // Events not named in this method are scored by the style-path base class, which then
         // routes add-attribute events to handleStylePathEventNow.
         currentXHtmlAmlRelevance = super.xhtmlAmlRelevance();
      }

      return currentXHtmlAmlRelevance;
   }

   private boolean doesTextPathExist(AmlPathInterface amlPath)
   {
      boolean textPathExist = false;

      // A path counts as existing only while an index entry is stored, from the first pass until
      // clearState.
      Integer iLastIndex = (Integer) oTextIndices.get(amlPath.getCanonicalPath());
      if (iLastIndex != null)
      {
         textPathExist = true;
      }

      return textPathExist;
   }

   private boolean shouldDetach(AmlPathInterface amlPath)
   {
      // Defaults to true, so a path with no stored flag, such as one never processed here or
      // already cleared, is reported as detachable.
      boolean detach = true;

      Boolean bDetach = (Boolean) oDetachFlags.get(amlPath.getCanonicalPath());
      if (bDetach != null)
      {
         detach = bDetach.booleanValue();
      }

      return detach;
   }

   public void handleStylePathEventNow() throws HandlerError
   {
      if (oCurrentEvent instanceof XHtmlAmlAddXmlAmlAddAttributeHandletEvent)
      {
         XHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

         boolean memoryError = false;
         try
         {

            // Asks, through a synchronous event, for the XHTML element mapped to the current path
            // and style element; the result is read back from the same event object.
            XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);
            oHandlerManager.postEventNow(getXHtmlElementEvent);

            XHtmlElement xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

            String xhtmlName = addAttributeEvent.getXHtmlName();
            String xhtmlValue = addAttributeEvent.getXHtmlValue();
            // A null value produces no output and no memory error.
            if (xhtmlValue != null)
            {
               String value = "";

               AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

               // output only to text elements
               if (currentAmlElement instanceof AxmlText && xhtmlElement instanceof XHtmlPCData && xhtmlName.equals("text"))
               {
                  String pathString = oCurrentAmlPath.getCanonicalPath();

                  Vector strContainer = (Vector) oOutputContainers.get(pathString);
                  // Chunks are prepared only on the first pass for a path; while state exists, the
                  // xhtmlValue of later events for that path is not read.
                  if (strContainer == null)
                  {
                     strContainer = new Vector();
                     //prepare the text for this paragraph

                     String encodeValue = currentAmlElement.getAxmlAttributeValue(ENCODE);
                     boolean encode = true;
                     if (encodeValue != null && encodeValue.equals(ENCODE_FALSE))
                     {
                        encode = false;
                     }

                     // TextUtils fills strContainer with the chunks, using the profile's screen
                     // width in characters.
                     TextUtils.prepareOutput(xhtmlValue, oUAProfile.getScreenWidthChar(), strContainer, encode);
                     oOutputContainers.put(pathString, strContainer);
                  }

                  Integer iLastIndex = (Integer) oTextIndices.get(pathString);
                  int lastIndex = 0;
                  // On the first pass the index starts at 0 and is stored at once, so
                  // doesTextPathExist is true from here on.
                  if (iLastIndex == null)
                  {
                     iLastIndex = new Integer(lastIndex);
                     oTextIndices.put(pathString, iLastIndex);
                  }
                  else
                  {
                     lastIndex = iLastIndex.intValue();
                  }

                  // determine how much memory we have available
                  // and how much data we could take.
                  XHtmlAmlGetRemainingMemoryHandlerEvent getRemainingMemoryEvent = new XHtmlAmlGetRemainingMemoryHandlerEvent(oCurrentAmlPath);
                  // Example: 100 bytes remaining, chunks of 40 bytes each from index 0; the sums
                  // 40 and 80 fit, 120 exceeds 100 at i=2, so value holds two chunks, lastIndex
                  // becomes 2 and detach stays false. If the first chunk alone were 120 bytes, i
                  // would equal lastIndex, detach would be true and value would stay empty.
                  oHandlerManager.postEventNow(getRemainingMemoryEvent);
                  long remainingMemory = getRemainingMemoryEvent.getNumberBytes();

                  int numberElements = strContainer.size();
                  long memory = 0;
                  boolean done = false;
                  boolean detach = false;
                  for (int i = lastIndex; i < numberElements && !done; i++)
                  {
                     String element = (String) strContainer.elementAt(i);
                     // Memory is counted in bytes from getBytes() with the platform default
                     // charset, not in characters.
                     long elementMemory = element.getBytes().length;
                     memory += elementMemory;
                     if (memory > remainingMemory)
                     {
                        done = true;
                        // detach when not even the first remaining chunk fits
                        if (i == lastIndex)
                        {
                           detach = true;
                        }
                        // Keeps the index of the first chunk that did not fit, so the next pass
                        // starts with that chunk.
                        lastIndex = i;
                     }
                     else
                     {
                        value += element;
                     }
                  }

                  // The flag is stored on every pass, overwriting the previous one; shouldDetach
                  // and the detach-query event read it.
                  oDetachFlags.put(pathString, new Boolean(detach));

                  // done is true only when some chunk did not fit, so state is kept for a later
                  // pass; otherwise every remaining chunk fitted and the path's state is dropped,
                  // so a later event for that path prepares its text again.
                  if (done)
                  {
                     //remember index for this path
                     oTextIndices.put(pathString, new Integer(lastIndex));
                     memoryError = true;
                  }
                  else
                  {
                     clearState(oCurrentAmlPath);
                  }

                  // The attribute is posted even when value is partial or empty, before any memory
                  // error is thrown.
                  XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttributeEvent = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, xhtmlName, value);
                  oHandlerManager.postEventNow(addXmlXHtmlAttributeEvent);
               }
            }

            if (memoryError)
            {
               // Thrown after the partial value has been posted; handleException rethrows it to
               // the caller.
               throw new HandlerError(new XHtmlAmlInsufficientMemoryException());
            }
         }
         catch (Exception ex)
         {
            handleException(ex);
         }
      }
   }

   /**
    * Only a HandlerError that wraps XHtmlAmlInsufficientMemoryException is rethrown; any other
    * HandlerError stops here without being logged, and other exceptions are logged.
    */
   private void handleException(Exception ex) throws HandlerError
   {
      if (ex instanceof HandlerError)
      {
         HandlerError he = (HandlerError) ex;
         Exception eex = he.getException();
         if (eex instanceof XHtmlAmlInsufficientMemoryException)
         {
            throw he;
         }
      }
      else
      {
         oHandlerLogger.logError(ex);
      }
   }

   /**
    * Removes all three entries for the path; called when a text is fully output and when a reset
    * event arrives.
    */
   public void clearState(AmlPathInterface amlPath)
   {
      String pathString = amlPath.getCanonicalPath();
      oTextIndices.remove(pathString);
      oOutputContainers.remove(pathString);
      oDetachFlags.remove(pathString);
   }

   public void handleEventNow() throws HandlerError
   {
      // This branch is reached only when xhtmlAmlRelevance scored the detach event, that is, when
      // partial text is pending and the last pass fitted something.
      if (oCurrentEvent instanceof XHtmlAmlDetachFromTreeMemoryHandlerEvent)
      {
      // detach requests are consumed without action
      }
      else if (oCurrentEvent instanceof XHtmlAmlShouldDetachTextMemoryHandlerEvent)
      {
         XHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = (XHtmlAmlShouldDetachTextMemoryHandlerEvent) oCurrentEvent;
         AmlPathInterface currentAmlPath = shouldDetachTextMemoryEvent.getAmlPath();

         // A query without a path is answered with detach true.
         boolean detach = true;
         if (currentAmlPath != null)
         {
            detach = shouldDetach(currentAmlPath);
         }

         shouldDetachTextMemoryEvent.setDetach(detach);
      }
      else if (oCurrentEvent instanceof XHtmlAmlResetTextStateHandlerEvent)
      {
         try
         {
            AmlPathInterface currentAmlPath = ((XHtmlAmlResetTextStateHandlerEvent) oCurrentEvent).getAmlPath();
            clearState(currentAmlPath);
         }
         catch (Exception ex)
         {
            // Any exception from reading the path or clearing state is rethrown wrapped in
            // XHtmlAmlHandlerError.
            throw new XHtmlAmlHandlerError(ex);
         }
      }
      else
      {
         super.handleEventNow();
      }
   }
}

/*
 * Splits the value of an AML text element's "text" attribute into chunks and emits as many chunks
 * as fit in the memory left, keeping per-path state so that later passes resume where the last one
 * stopped. The state lives in three tables keyed by canonical AML path: the prepared chunks, the
 * index of the next chunk to emit, and a detach flag. When a chunk does not fit, the add pass
 * saves its position and throws a HandlerError that wraps WmlAmlInsufficientMemoryException.
 * Detach and should-detach events read this state, and reset events clear it.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.util.wml.TextUtils;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

public class WmlAmlTextAttributeHandlet
  extends WmlAmlStylePathHandlet
{
  /**
   * Name of the AML attribute that controls encoding; only the exact value "false" turns encoding
   * off, and any other value or no attribute keeps it on.
   */
  public static final String ENCODE = "encode";
  public static final String ENCODE_FALSE = "false";

  /**
   * Maps a canonical path to the Integer index of the next chunk to emit; the presence of an entry
   * is all that doesTextPathExist tests.
   */
  private Hashtable oTextIndices = new Hashtable();
  /**
   * Maps a canonical path to a Vector of prepared String chunks, built on the first pass for that
   * path and reused on resumed passes, so screen width and encoding are fixed at that first pass.
   */
  private Hashtable oOutputContainers = new Hashtable();
  /**
   * Maps a canonical path to the Boolean set by the last add pass; it is true when not even the
   * first pending chunk fit.
   */
  private Hashtable oDetachFlags = new Hashtable();

  /**
   * Subscribes to the four event types that the relevance and handle methods branch on.
   */
  public java.util.Vector getEvents()
  {
    Vector events = new Vector();

    WmlEventDescriptor eventDescriptor;
    eventDescriptor = new WmlEventDescriptor("WmlAmlAddXmlAmlAddAttributeHandletEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new WmlEventDescriptor("WmlAmlDetachFromTreeMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new WmlEventDescriptor("WmlAmlShouldDetachTextMemoryHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new WmlEventDescriptor("WmlAmlResetTextStateHandlerEvent");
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

    // Relevance is 20 only when the AML element is text, the resolved WML element is PCData and
    // the attribute name is "text", which is the same test handleStylePathEventNow repeats; a
    // failed lookup is logged and leaves 0.
    if(oCurrentEvent instanceof WmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
      WmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;


      try
      {
        AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();
        AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
        XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();
        WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, currentAmlPath, styleXmlElement);
        String wmlName = addAttributeEvent.getWmlName();


        if
        (
            (currentAmlElement instanceof AxmlText)
             &&
            (wmlElement instanceof WmlPCData)
              &&
            (wmlName.equals("text"))
        )
        {
          currentWmlAmlStylePathRelevance = 20;
        }
      }
      catch(Exception ex)
      {
        oHandlerLogger.logError(ex);
      }
    }

    return currentWmlAmlStylePathRelevance;
  }

  public long wmlAmlRelevance()
  {
    long currentWmlAmlRelevance = 0;

    // The handlet claims this event only for a text that is partway through and whose last pass
    // emitted at least one chunk; handleEventNow then does nothing for it.
    if(oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent)
    {

      if
      (
        (this.doesTextPathExist(oCurrentAmlPath) == true)
         &&
        (this.shouldDetach(oCurrentAmlPath) == false)
      )
      {
        currentWmlAmlRelevance = 30;
      }
    }
    else if(oCurrentEvent instanceof WmlAmlShouldDetachTextMemoryHandlerEvent)
    {
      currentWmlAmlRelevance = 30;
    }
    else if(oCurrentEvent instanceof WmlAmlResetTextStateHandlerEvent)
    {
      currentWmlAmlRelevance = 20;
    }
    else
    {
      // Any other event falls through to the superclass's relevance.
      currentWmlAmlRelevance = super.wmlAmlRelevance();
    }

    return currentWmlAmlRelevance;
  }

  private boolean doesTextPathExist(AmlPathInterface amlPath)
  {
    boolean textPathExist = false;

    Integer iLastIndex = (Integer) oTextIndices.get(amlPath.getCanonicalPath());

    if(iLastIndex != null)
    {
        textPathExist = true;
    }

    return textPathExist;
  }

  private boolean shouldDetach(AmlPathInterface amlPath)
  {
    // A path with no recorded flag, never added or already cleared, reports detach as true.
    boolean detach = true;

    Boolean bDetach = (Boolean) oDetachFlags.get(amlPath.getCanonicalPath());

    if(bDetach != null)
    {
        detach = bDetach.booleanValue();
    }

    return detach;
  }

  public void handleStylePathEventNow()
    throws HandlerError
  {
    if(oCurrentEvent instanceof WmlAmlAddXmlAmlAddAttributeHandletEvent)
    {
      WmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

      boolean memoryError = false;

      try
      {
        WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);
        String wmlName = addAttributeEvent.getWmlName();
        String wmlValue = addAttributeEvent.getWmlValue();

        // A null value emits nothing and leaves every table untouched.
        if(wmlValue != null)
        {
          String value = "";
          AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

          if
          (
              (currentAmlElement instanceof AxmlText)
               &&
              (wmlElement instanceof WmlPCData)
               &&
              (wmlName.equals("text"))
          )
          {
            String pathString = oCurrentAmlPath.getCanonicalPath();

            Vector strContainer = (Vector) oOutputContainers.get(pathString);
            // Chunks are prepared only on the first pass for a path; later passes reuse them.
            if(strContainer == null)
            {
              strContainer = new Vector();
              String encodeValue = currentAmlElement.getAxmlAttributeValue(ENCODE);

              boolean encode = true;

              if((encodeValue != null) && (encodeValue.equals(ENCODE_FALSE)))
              {
                encode = false;
              }

              TextUtils.prepareOutput(wmlValue, oUAProfile.getScreenWidthChar(), strContainer, encode);
              oOutputContainers.put(pathString, strContainer);
            }



            int lastIndex;
            Integer iLastIndex = (Integer) oTextIndices.get(pathString);

            // The first pass starts at chunk 0 and stores that index at once, so doesTextPathExist
            // is true from here on.
            if(iLastIndex == null)
            {
              lastIndex = 0;

              iLastIndex = new Integer(lastIndex);
              oTextIndices.put(pathString, iLastIndex);
            }
            else
            {
              lastIndex = iLastIndex.intValue();
            }

            WmlAmlGetRemainingMemoryHandlerEvent getRemainingMemoryEvent = new WmlAmlGetRemainingMemoryHandlerEvent(oCurrentAmlPath);
            // postEventNow is used so the remaining byte count is filled in before it is read
            // below.
            oHandlerManager.postEventNow(getRemainingMemoryEvent);
            long remainingMemory = getRemainingMemoryEvent.getNumberBytes();
            int numberElements = strContainer.size();

            long memory = 0L;
            boolean done = false;

            boolean detach = false;

            // Chunks from lastIndex onward are added while their running byte total stays within
            // the remaining memory. For example, chunks of 40, 30 and 50 bytes with lastIndex 0
            // and 80 bytes remaining: 40 and 70 are kept, and at 120 the loop stops with lastIndex
            // 2 and detach false.
            for(int i = lastIndex; ((i < numberElements) && (done == false)); i++)
            {
              String element = (String) strContainer.elementAt(i);
              // Size is measured as the encoded bytes in the platform default charset, not as the
              // number of characters.
              long elementMemory = (long) element.getBytes().length;

              memory += elementMemory;

              if(memory > remainingMemory)
              {
                done = true;

                // If the very first pending chunk overflows, this pass emits nothing, so detach is
                // set.
                if(i == lastIndex)
                {
                  detach = true;
                }

                lastIndex = i;
              }
              else
              {
                value += element;
              }
            }

            // When every chunk fits, clearState below removes this flag again, so it only persists
            // after an overflow.
            oDetachFlags.put(pathString, new Boolean(detach));

            if(done)
            {
              // Saves the index of the first chunk not emitted, so the next pass resumes there.
              oTextIndices.put(pathString, new Integer(lastIndex));
              memoryError = true;
            }
            else
            {
              this.clearState(oCurrentAmlPath);
            }

            // The collected value is posted even when partial or empty, before any memory error is
            // thrown.
            WmlAmlAddXmlWmlAttributeHandletEvent addXmlWmlAttributeEvent = new WmlAmlAddXmlWmlAttributeHandletEvent(oCurrentAmlPath, wmlElement, wmlName, value);
            oHandlerManager.postEventNow(addXmlWmlAttributeEvent);
          }

        }


        if(memoryError)
        {
          // Thrown inside the try, so it reaches handleException, which rethrows it.
          throw new HandlerError(new WmlAmlInsufficientMemoryException());
        }
      }
      catch(Exception ex)
      {
        handleException(ex);
      }
    }
  }

  private void handleException(Exception ex)
    throws HandlerError
  {
    // Only a HandlerError wrapping WmlAmlInsufficientMemoryException propagates; other
    // HandlerErrors end here with no log entry, and other exceptions are logged.
    if(ex instanceof HandlerError)
    {
      HandlerError he = (HandlerError) ex;
      Exception eex = he.getException();

      if(eex instanceof WmlAmlInsufficientMemoryException)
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
   * Removes all three entries for the path; it is called after a full pass and on reset events.
   */
  public void clearState(AmlPathInterface amlPath)
  {
    String pathString = amlPath.getCanonicalPath();

    oTextIndices.remove(pathString);
    oOutputContainers.remove(pathString);
    oDetachFlags.remove(pathString);

    return;
  }

  public void handleEventNow()
    throws HandlerError
  {
    if(oCurrentEvent instanceof WmlAmlDetachFromTreeMemoryHandlerEvent)
    {
      // Nothing to do here; the relevance returned for this event is the answer.
    }
    else if(oCurrentEvent instanceof WmlAmlShouldDetachTextMemoryHandlerEvent)
    {
      WmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent = (WmlAmlShouldDetachTextMemoryHandlerEvent) oCurrentEvent;

      AmlPathInterface currentAmlPath = shouldDetachTextMemoryEvent.getAmlPath();

      // An event without a path is answered with detach true.
      boolean detach = true;

      if(currentAmlPath != null)
      {
        detach = this.shouldDetach(currentAmlPath);
      }

      shouldDetachTextMemoryEvent.setDetach(detach);
    }
    else if(oCurrentEvent instanceof WmlAmlResetTextStateHandlerEvent)
    {
      try
      {
        WmlAmlResetTextStateHandlerEvent resetTextState = (WmlAmlResetTextStateHandlerEvent) oCurrentEvent;
        AmlPathInterface currentAmlPath = resetTextState.getAmlPath();

        this.clearState(currentAmlPath);
      }
      catch(Exception ex)
      {
        // Any failure while resetting is rethrown wrapped in a WmlAmlHandlerError.
        throw new WmlAmlHandlerError(ex);
      }

    }
    else
    {
      super.handleEventNow();
    }
  }

}

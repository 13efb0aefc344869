package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * Handlet that deals with view=hidden attributes on input, text area and choice elements
 * by marking them as persistent.
 */

public class IHtmlAmlInputViewHandlet extends IHtmlAmlPathHandlet {

  /**
  * This module is also responsible for registering its event type(s)
  * with the event registry.
  *
  * @return java.util.Vector A vector of IHtmlEvents that this Handler is interested in.
  */

  public Vector getEvents() {

    //Create a new vector to store all the events types this module will respond to..
    Vector events = new Vector();
    IHtmlEventDescriptor eventDescriptor;

    //Create the events used by this module..
    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlIsPersistentHandlerEvent");
    events.addElement(eventDescriptor);

    return events;

  }



  /**
   * Determines the relevance of this handlet for the current AmlPath.
   *
   * @return long 30 for a hidden input, text area or choice, otherwise zero
   */
  public long ihtmlAmlPathRelevance() {

    // default to 0 meaning, we don't handle this AmlPath/XmlElement
    long currentIHtmlAmlPathRelevance = 0L;

    // Any exception is swallowed without logging, and relevance stays 0.
    try {

      if (oCurrentEvent instanceof IHtmlAmlIsPersistentHandlerEvent) {

        IHtmlAmlIsPersistentHandlerEvent tempEvent = (IHtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
        AmlPathInterface currentAmlPath = tempEvent.getAmlPath();

        AxmlElement amlElement = (AxmlElement) AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

        if (amlElement instanceof AxmlInput || amlElement instanceof AxmlTextArea || amlElement instanceof AxmlChoice) {

          //Read the view attribute of the element
          String value = amlElement.getAxmlAttributeValue("view");

          // The comparison is exact and case-sensitive, so "Hidden" does not match.
          if ((value != null) && value.equals("hidden")) {

            // 30 is returned only for a hidden input, text area or choice.
            currentIHtmlAmlPathRelevance = 30L;

          }

        }

      }

    } catch (Exception ex) {}

    return currentIHtmlAmlPathRelevance;

  }


  /**
  * This module is also responsible for event handling
  */

  public void handlePathEventNow() throws HandlerError {

    if (oCurrentEvent instanceof IHtmlAmlIsPersistentHandlerEvent) {

      IHtmlAmlIsPersistentHandlerEvent tempEvent = (IHtmlAmlIsPersistentHandlerEvent)oCurrentEvent;

      // This only ever sets persistent to true and never clears it.
      tempEvent.setPersistent(true);

    }

  }

}

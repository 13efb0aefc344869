/*
 * Adds WML event markup to the containers that "page-refresh" and "input-value-reset" AML
 * attributes mark out. When an attribute event with one of those names arrives,
 * wmlAmlStylePathRelevance claims it and stores the attribute and its name in fields.
 * handleStylePathEvent then resolves the WML element for the path, records it as the container for
 * that page and name, and posts the next-attribute event. Later, a WmlAmlAddWmlEventHandletEvent
 * is routed through handlePathEventNow to getEventAttribute. That method finds the recorded
 * container and returns either the container itself or a WmlOnevent child, into which the event's
 * element is added. The attribute event for a page and name must be handled before any
 * add-wml-event for them, or no container is found and nothing is added.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddWmlEventHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.util.NestedHash;
import com.lorrono.wml.WmlOnevent;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlWmlEventHandlet 
    extends WmlAmlStylePathHandlet  {
  			
  /**
   * AML attribute names this handlet claims in wmlAmlStylePathRelevance; any other name gives
   * relevance 0.
   */
  private static final String PAGE_REFRESH = "page-refresh";
  private static final String INPUT_VALUE_RESET = "input-value-reset";

  /**
   * Class name passed to AmlPathUtils.getAncestorPath so that every path inside one page maps to
   * the same identifier.
   */
  private static final String PAGE_CLASS = "com.lorrono.axml.AxmlPage";

  /**
   * A WML event name equal to this makes getEventAttribute return the container itself instead of
   * a WmlOnevent child.
   */
  private static final String EMPTY = "";

  /**
   * doesConflict matches this by prefix against the requested name, but looks up ON_TIMER as an
   * exact key.
   */
  private static final String ON_ENTER = "onenter";
  private static final String ON_TIMER = "ontimer";

  /**
   * Two-level map of page identifier, then AML attribute name, to the container WmlElement;
   * written by handleStylePathEvent and read by getEventAttribute.
   */
  private NestedHash oAttrContainer = new NestedHash();
  /**
   * Two-level map of container element, then WML event name, to the WmlOnevent created for it, so
   * repeated events of one type on one container share a single onevent.
   */
  private NestedHash oEventContainer = new NestedHash();

  // per event.
  private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  /**
   * Set together with oXmlAmlHandlerAttribute only when a matching attribute is seen; a
   * non-matching event leaves the earlier values in place.
   */
  private String sAmlName;

  /**
   * Descriptors for the two event names this handlet listens for; the second is given as a literal
   * string that has to match the attribute event's name.
   */
  public Vector getEvents() {
    Vector events = new Vector();
    WmlEventDescriptor eventDescriptor;
    // WmlAmlAddWmlEventHandletEvent
    // type="com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddWmlEventHandletEvent"
    eventDescriptor =
      new WmlEventDescriptor
      (
       WmlAmlAddWmlEventHandletEvent.EVENT_NAME
       );
    events.addElement(eventDescriptor);
    //WmlAmlAddAttributeHandletEvent
    //type="com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent"
    eventDescriptor =
      new WmlEventDescriptor
      (
       "WmlAmlAddAttributeHandletEvent"
       );
    events.addElement(eventDescriptor);
    return events;
  }
  //----------
  // StylePath stuff

  public long wmlAmlPathRelevance() {
    long currentWmlAmlPathRelevance = 0;
    // Add-wml-event events get a fixed relevance of 20; every other event falls back to the
    // superclass rating.
    if (oCurrentEvent instanceof WmlAmlAddWmlEventHandletEvent) {
      try {
          currentWmlAmlPathRelevance = 20L;
      }catch (Exception ex) {
        oHandlerLogger.logError(ex);
      }
    } else {
      currentWmlAmlPathRelevance = 
        super.wmlAmlPathRelevance();
    }
    return currentWmlAmlPathRelevance;
  }

  /**
   * Returns 20 only for an attribute event whose attribute is an XmlAmlHandlerAttributeInterface
   * named "page-refresh" or "input-value-reset", else 0. As a side effect it stores that attribute
   * and name, which handleStylePathEvent reads, so this must run for an event before it is
   * handled.
   */
  public long wmlAmlStylePathRelevance() {
    long currentWmlAmlStylePathRelevance = 0;
    if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {
      WmlAmlAddAttributeHandletEvent addAttributeEvent = 
        (WmlAmlAddAttributeHandletEvent)oCurrentEvent;
      XmlAttributeInterface xmlAttribute = 
        addAttributeEvent.getXmlAttribute();
      if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {
        XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = 
          (XmlAmlHandlerAttributeInterface)xmlAttribute;
        String amlName = xmlAmlHandlerAttribute.getAmlAttributeName();
        if (amlName.equals(PAGE_REFRESH) ||
            amlName.equals(INPUT_VALUE_RESET)) {
          oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
          sAmlName = amlName;
          currentWmlAmlStylePathRelevance = 20L;
        }
      }
    }
    return currentWmlAmlStylePathRelevance;
  }

  /**
   * Runs only for attribute events. It records the container under the page identifier and the
   * name stored by wmlAmlStylePathRelevance.
   */
  public void handleStylePathEvent() {
    if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {
      AmlPathInterface currentAmlPath = oCurrentAmlPath;
      try {
        WmlElement wmlElement = 
          WmlAmlElementUtils.getWmlElement
          (
           oHandlerManager,
           currentAmlPath, 
           oStyleXmlElement
           );
        // remember the container element for this page and attribute
        oAttrContainer.put(
                           getIdentifier(currentAmlPath), 
                           sAmlName,
                           wmlElement
                           );
      }catch (HandlerError he) {
        // On a HandlerError no container is recorded, but the next-attribute event below is still
        // posted, so later add-wml-event calls for this page and name add nothing.
        oHandlerLogger.logError(he);
      }
      // Passes on the attribute captured during the relevance check so the chain of attribute
      // handling continues past this one.
      WmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = 
        new WmlAmlAddNextAttributeHandletEvent
        (
         oCurrentAmlPath, 
         oStyleXmlElement, 
         oXmlAmlHandlerAttribute
         );
      oHandlerManager.postEvent(addNextAttributeEvent);
    }
  }

  //----------
  // PathHandlet stuff
  public void handlePathEventNow() throws HandlerError {
    // Add-wml-event events are handled here; any other event goes to the superclass.
    if (oCurrentEvent instanceof WmlAmlAddWmlEventHandletEvent) {
      WmlAmlAddWmlEventHandletEvent wmlEventEvent = 
        (WmlAmlAddWmlEventHandletEvent)oCurrentEvent;
      AmlPathInterface currentAmlPath = 
        oCurrentAmlPath;
      String amlName = 
        wmlEventEvent.getAmlName();
      String wmlName = 
        wmlEventEvent.getWmlEventName();
      WmlElement wmlElement =
        wmlEventEvent.getWmlElement();
      addWmlEvent(wmlElement, amlName, wmlName, currentAmlPath);
    } else {
      super.handlePathEventNow();
    }
  }

  /**
   * Adds the event's element under the target chosen by getEventAttribute; a null target (no
   * container recorded, or a conflict) means nothing is added and no error is raised.
   */
  private void addWmlEvent
  (
   WmlElement wmlElement,
   String amlName,
   String wmlName,
   AmlPathInterface currentAmlPath
   ) throws HandlerError {
    WmlElement eventElement = 
      getEventAttribute(currentAmlPath, amlName, wmlName);
    if (eventElement != null) {
      WmlAmlElementUtils.addWmlElement
        (
         oHandlerManager,
         currentAmlPath,
         eventElement,
         wmlElement
         );
    }
  }

  /**
   * Example: a path in page P, amlName "page-refresh" and wmlName "ontimer". Container C is looked
   * up under (id(P), "page-refresh"). No conflict applies because the name does not start with
   * "onenter". No onevent exists for (C, "ontimer"), so a WmlOnevent with type "ontimer" is
   * created, inserted first in C and recorded. A second call returns that same onevent. Returns
   * null when no container was recorded.
   */
  private WmlElement getEventAttribute
  (
   AmlPathInterface currentAmlPath,
   String amlName,
   String wmlName
   ) {
    // get the identifier of the path.
    WmlElement containerElement = 
      (WmlElement)oAttrContainer.get(getIdentifier(currentAmlPath), amlName);
    WmlElement wmlElement = null;
    if (containerElement != null) {
      if (!wmlName.equals(EMPTY)) {
        // this may be an onenter or a ontimer
        if (!doesConflict(wmlName, containerElement)) {
          // make sure it hasn't already been created.
          wmlElement = 
            (WmlElement)oEventContainer.get(containerElement, wmlName);
          if (wmlElement == null) { 
            wmlElement = new WmlOnevent();
            try {
              wmlElement.addWmlAttribute("type", wmlName);
              // make sure wmlOnevent is connected to its container
              containerElement.addWmlElementAt(wmlElement, 0);
              oEventContainer.put
                (
                 containerElement,
                 wmlName,
                 wmlElement
                 );
            }catch (Exception ex) {
              // If adding the attribute or inserting the child throws, the new onevent is not
              // recorded but is still returned, so the caller adds to it and a later call creates
              // another.
              oHandlerLogger.logError(ex);
            }
          }
        }
      } else {
        // container element is the element.
        wmlElement = containerElement;
      }
    }
    return wmlElement;
  }

  /**
   * Builds the map key from the page ancestor path returned by getAncestorPath, or from the path
   * itself when there is none, using its toString form.
   */
  private String getIdentifier(
                               AmlPathInterface currentAmlPath 
                               ) {
    AmlPathInterface idPath = 
      AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, PAGE_CLASS);
    if (idPath == null) {
      idPath = currentAmlPath;
    } 
    return idPath.toString();
  }

  /**
   * Only names starting with "onenter" can conflict, and only when an "ontimer" onevent is already
   * recorded for the same container. Order matters: onenter first and ontimer later creates both,
   * while ontimer first blocks a later onenter.
   */
  private boolean doesConflict(
                               String wmlName,
                               WmlElement containerElement
                               ) {
    boolean conflict = false;
    if (wmlName.startsWith(ON_ENTER)) {
      // check to see if the timer exists yet
      WmlElement wmlElement = 
        (WmlElement)oEventContainer.get(containerElement, ON_TIMER);
      if (wmlElement != null) {
        conflict = true;
      } 
    }
    return conflict;
  }

 
}

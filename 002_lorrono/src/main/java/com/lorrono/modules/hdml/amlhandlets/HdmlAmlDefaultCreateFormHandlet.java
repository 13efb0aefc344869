/*
 * Answers a create-form event by keeping the event's AML path and posting a create-form-handled
 * event for that same path. The handlet subscribes to one event name, reports relevance only while
 * that event is current, and its handling step checks the event type again before acting. Any
 * exception raised while reading the path or posting is logged at debug level and otherwise
 * swallowed.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateFormHandledHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateFormHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class HdmlAmlDefaultCreateFormHandlet
    extends HdmlAmlPathHandlet
{
  private static final String REGULAR_ROWS = "regular";

  private static final String PERMANENT_ROWS = "permanent";

  private static final String REGULAR_ROW_INDEX = "rindex";
  
  private static final String PERMANENT_ROW_INDEX = "pindex";

  Hashtable tableState = new Hashtable();

  private AmlPathInterface saCurrentAmlPath;


  /**
   * getEvents
   *
   * @return Vector
   */
  public Vector getEvents()
  {
    // The returned vector holds exactly one descriptor, so this handlet is offered only the
    // create-form event, identified by its class name as a string.
    Vector events = new Vector();

    HdmlEventDescriptor eventDescriptor;
    eventDescriptor = 
        new HdmlEventDescriptor("HdmlAmlCreateFormHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }


  /**
   * hdmlAmlPathRelevance
   *
   * @return long
   */
  public long hdmlAmlPathRelevance()
  {
    long currentHdmlAmlPathRelevance = 0;

    // Relevance is 10 when the current event is a create-form event and 0 for every other event.
    if (this.oCurrentEvent instanceof HdmlAmlCreateFormHandletEvent)
    {
      currentHdmlAmlPathRelevance = 10;
    }

    return currentHdmlAmlPathRelevance;
  }


  public void handlePathEvent()
  {
    // The type check is repeated here so the cast below cannot throw a ClassCastException if this
    // method is called for some other event.
    if (this.oCurrentEvent instanceof HdmlAmlCreateFormHandletEvent)
    {
      try
      {
        
        this.saCurrentAmlPath
            = ((HdmlAmlCreateFormHandletEvent)this.oCurrentEvent).getAmlPath();
          
        HdmlAmlCreateFormHandledHandletEvent event
            = new HdmlAmlCreateFormHandledHandletEvent(this.saCurrentAmlPath);
        this.oHandlerManager.postEvent(event);
      }
      catch (Exception ex)
      {
        // Only the message is logged, so if the path lookup or event creation fails, no handled
        // event is posted for this path.
        this.oHandlerLogger.logDebug("Exception....." + ex.getMessage());
      }
    }
  }


}

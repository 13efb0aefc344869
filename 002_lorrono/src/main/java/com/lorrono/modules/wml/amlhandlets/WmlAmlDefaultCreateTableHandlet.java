/*
 * Default table creation step, which posts no table content of its own. For a
 * WmlAmlCreateTableHandletEvent it scores 10 and queues a WmlAmlCreateTableHandledHandletEvent for
 * the current path. WmlAmlCreateTableHandledHandlet turns that event into a first-child event. The
 * score of 10 is below the 30 used by the other table handlets in this package.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateTableHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlPathHandlet;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class WmlAmlDefaultCreateTableHandlet extends WmlAmlPathHandlet
{
  private static final String REGULAR_ROWS = "regular";
  private static final String PERMANENT_ROWS = "permanent";
  private static final String REGULAR_ROW_INDEX = "rindex";
  private static final String PERMANENT_ROW_INDEX = "pindex";

  Hashtable tableState = new Hashtable();

  public Vector getEvents()
  {
    Vector events = new Vector();
    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlCreateTableHandletEvent");
    events.addElement(eventDescriptor);
    return events;
  }

  public long wmlAmlPathRelevance()
  {
    long currentWmlAmlPathRelevance = 0;
    if (oCurrentEvent instanceof WmlAmlCreateTableHandletEvent)
    {
      // Scored regardless of element type or isCompleteDocument.
      currentWmlAmlPathRelevance = 10;
    }
    return currentWmlAmlPathRelevance;
  }

  public void handlePathEvent()
  {
    if (oCurrentEvent instanceof WmlAmlCreateTableHandletEvent)
    {
      try
      {
        // Carries oCurrentAmlPath as set by an earlier step, not a path read from this event.
        WmlAmlCreateTableHandledHandletEvent event = new WmlAmlCreateTableHandledHandletEvent(oCurrentAmlPath);
        oHandlerManager.postEvent(event);
      }
      catch(Exception ex)
      {
        // Failures are logged at debug level with only the exception message.
        oHandlerLogger.logDebug(new StringBuffer().append("Exception.....").append(ex.getMessage()).toString());
      }
    }
  }
}

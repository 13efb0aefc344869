/*
 * Starts path handling for an AML element. On its element event it makes that element the root,
 * then posts a path-handled event carrying a new empty path. That event is the one the
 * path-handled handler answers by posting a create-element event. Relevance is 20 for its own
 * element event and 0 otherwise. The base class stores the element before handleElementEvent runs.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.events.IHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * IHtmlModule IHtmlAmlElementPathHandler.
 *
 */

public class IHtmlAmlElementPathHandler extends IHtmlAmlElementHandler
    {

  // ---------------------------------------------------------------------------

  /**
   * Return a list of the IHtml events for this Handler.
   *
   */

  public Vector getEvents()
    {

    Vector oVector = new Vector();

    IHtmlEventDescriptor oEventDescriptor;

    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlElementPathHandlerEvent");
    oVector.addElement(oEventDescriptor);

    return oVector;

    }

  // ---------------------------------------------------------------------------

  public long ihtmlAmlElementRelevance()
    {

    long currentIHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlElementPathHandlerEvent)
      {

      currentIHtmlAmlRelevance = 20;

      }

    return currentIHtmlAmlRelevance;

    }

  // ---------------------------------------------------------------------------

  public void handleElementEvent()
    {

    // ----------------------

    if (oCurrentEvent instanceof IHtmlAmlElementPathHandlerEvent)
      {

      // Any exception in this block ends handling at the failing step; nothing after it runs and
      // no error leaves this method.
      try
        {

        // Make the Current AML Element the root:
        AmlPathUtils.setRootAmlElement(oHandlerManager,oCurrentAmlElement);

        // Create a new Empty Path:
        AmlPathInterface oProposedPath = new AmlPath();

        // Send off the Event:
        IHtmlAmlElementPathHandledHandlerEvent oElementPathHandledEvent = new IHtmlAmlElementPathHandledHandlerEvent(oProposedPath);
        // Posted only if setting the root did not throw.
        oHandlerManager.postEvent(oElementPathHandledEvent);

        }
      catch (Exception oException)
        {
        }

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  }

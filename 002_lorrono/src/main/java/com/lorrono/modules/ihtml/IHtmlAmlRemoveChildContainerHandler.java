/*
 * Removes a child IHtml element from its container when an
 * IHtmlAmlRemoveChildContainerHandlerEvent arrives. The relevance check claims only that event
 * type, scoring it HIGH_RELEVANCE. handlePathEventNow then does the work, using the current AML
 * path and the handler manager held by the base classes.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class IHtmlAmlRemoveChildContainerHandler extends IHtmlAmlPathHandler
{
  public Vector getEvents()
  {
    Vector events = new Vector();

    IHtmlEventDescriptor amlPathEvent = new IHtmlEventDescriptor("IHtmlAmlRemoveChildContainerHandlerEvent");
    events.addElement(amlPathEvent);

    return events;
  }

  public long ihtmlAmlPathRelevance()
  {
    long currentIHtmlAmlPathRelevance = NO_RELEVANCE;

    // Any other event type keeps NO_RELEVANCE, so this handler is never chosen for it.
    if (oCurrentEvent instanceof IHtmlAmlRemoveChildContainerHandlerEvent)
    {
      currentIHtmlAmlPathRelevance = HIGH_RELEVANCE;
    }

    return currentIHtmlAmlPathRelevance;
  }

  public void handlePathEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof IHtmlAmlRemoveChildContainerHandlerEvent)
    {
      IHtmlAmlRemoveChildContainerHandlerEvent ihtmlAmlRemoveChildContainerHandlerEvent = (IHtmlAmlRemoveChildContainerHandlerEvent) oCurrentEvent;

      // The parent path is used to find the container element, while the element to remove is
      // carried by the event itself.
      AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
      IHtmlElement ihtmlElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement(oHandlerManager, parentAmlPath);
      IHtmlElement childIHtmlElement = ihtmlAmlRemoveChildContainerHandlerEvent.getIHtmlElement();

      // note: if there is no parent path, assume that it is just a root element and use its own path as the container.
      AmlPathInterface elementContainerPath = null;
      if (parentAmlPath == null)
      {
        elementContainerPath = oCurrentAmlPath;
      }
      else
      {
        elementContainerPath = parentAmlPath;
      }

      // The removal runs against the container path chosen above, so an element with no parent
      // path is removed relative to its own path.
      IHtmlAmlElementUtils.removeIHtmlElement(oHandlerManager, elementContainerPath, ihtmlElement, childIHtmlElement);
    }
  }
}

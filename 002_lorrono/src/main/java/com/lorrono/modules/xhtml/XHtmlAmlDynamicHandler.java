/*
 * Answers two query events by copying values supplied earlier through its setters into the event
 * object. getEvents subscribes to the dynamic-URL and form-redirection queries. xhtmlAmlRelevance
 * scores each of them 20 and any other event 0. handleEventNow writes sDynamicURL or
 * oFormRedirectionInfo into whichever query is the inherited oCurrentEvent. The setters have to
 * run before a query arrives; until then the event is given null.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;

import java.util.Vector;

public class XHtmlAmlDynamicHandler
extends XHtmlAmlHandler
{
  private String sDynamicURL;
  private FormRedirectionInfo oFormRedirectionInfo;

  public XHtmlAmlDynamicHandler ()
  {
  }

  /* begin - XHtmlHandlerInterface */
  public Vector getEvents ()
  {
    // One descriptor per handled query, each identified only by the event class name as a string.
    Vector events = new Vector();

    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetDynamicURLHandlerEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetFormRedirectionInfoHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }
  /* end - XHtmlHandlerInterface */

  /* begin - XHtmlAmlHandler */
  public long xhtmlAmlRelevance ()
  {
    long currentXHtmlAmlRelevance = 0;
    if (oCurrentEvent instanceof XHtmlAmlGetDynamicURLHandlerEvent)
    {
      currentXHtmlAmlRelevance = 20;
    }
    else
    if (oCurrentEvent instanceof XHtmlAmlGetFormRedirectionInfoHandlerEvent)
    {
      currentXHtmlAmlRelevance = 20;
    }
    return currentXHtmlAmlRelevance;
  }
  /* end - XHtmlAmlHandler */

  public void setDynamicURL (String dynamicURL)
  {
    sDynamicURL = dynamicURL;
  }

  public void setFormRedirectionInfo (FormRedirectionInfo formRedirectionInfo)
  {
    oFormRedirectionInfo = formRedirectionInfo;
  }

  /**
   * Only the two query types are filled in; for any other current event nothing happens, and this
   * body throws no HandlerError.
   */
  public void handleEventNow ()
	throws HandlerError
  {
    if (oCurrentEvent instanceof XHtmlAmlGetDynamicURLHandlerEvent)
    {
      XHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent;
      getDynamicURLEvent = (XHtmlAmlGetDynamicURLHandlerEvent) oCurrentEvent;

      // Null is passed through unchanged if setDynamicURL was never called.
      getDynamicURLEvent.setURL(sDynamicURL);
    }
    else
    if (oCurrentEvent instanceof XHtmlAmlGetFormRedirectionInfoHandlerEvent)
    {
      XHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent;
      getFormRedirectionInfoEvent = (XHtmlAmlGetFormRedirectionInfoHandlerEvent) oCurrentEvent;

      getFormRedirectionInfoEvent.setInfo(oFormRedirectionInfo);
    }
  }

}

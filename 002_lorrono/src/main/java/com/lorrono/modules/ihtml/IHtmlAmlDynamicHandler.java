/*
 * Answers two kinds of query event with values stored earlier through its setters: a dynamic URL
 * and a form redirection info object. getEvents advertises both event names, ihtmlAmlRelevance
 * scores either event at 20 and any other at 0, and handleEventNow writes the matching stored
 * value into the event. The setters must run before the event is handled; otherwise the event
 * receives whatever the field holds then, null if it was never set.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;

import java.util.Vector;

/**
 * IHtmlModule IHtmlAmlDynamicHandler.
 *
 */

public class IHtmlAmlDynamicHandler extends IHtmlAmlHandler
    {

  /**
   * Value handed to dynamic URL events; null until setDynamicURL is called.
   */
  private String sDynamicURL;
  private FormRedirectionInfo oFormRedirectionInfo;

  // ---------------------------------------------------------------------------

  /**
   * Return a list of the IHtml events for this Handler.
   *
   */

  public Vector getEvents()
    {

    Vector oVector = new Vector();

    IHtmlEventDescriptor oEventDescriptor;

    // Event names are given as text and match the two event classes tested in ihtmlAmlRelevance
    // and handleEventNow.
    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetDynamicURLHandlerEvent");
    oVector.addElement(oEventDescriptor);

    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetFormRedirectionInfoHandlerEvent");
    oVector.addElement(oEventDescriptor);

    return oVector;

    }

  // -------------------------------------------

  public long ihtmlAmlRelevance()
    {

    long currentIHtmlAmlRelevance = 0;

    // Both recognized events score the same 20; any other event keeps the starting 0.
    if (oCurrentEvent instanceof IHtmlAmlGetDynamicURLHandlerEvent)
      {

      currentIHtmlAmlRelevance = 20;

      }
    else if (oCurrentEvent instanceof IHtmlAmlGetFormRedirectionInfoHandlerEvent)
      {

      currentIHtmlAmlRelevance = 20;

      }

    return currentIHtmlAmlRelevance;

    }

  // ---------------------------------------------------------------------------

public void setDynamicURL(String dynamicURL)
  {


	this.sDynamicURL = dynamicURL;
    }
 
    
 public void setFormRedirectionInfo(FormRedirectionInfo  formRedirectionInfo)
  {


	this.oFormRedirectionInfo= formRedirectionInfo;
    } 
    
/**
* Handle the Event.
* @throws HandlerError
*/

  public void handleEventNow()
  throws HandlerError
    {

    


    if (oCurrentEvent instanceof IHtmlAmlGetDynamicURLHandlerEvent)
      {

      IHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent =
          (IHtmlAmlGetDynamicURLHandlerEvent) oCurrentEvent;
       
      // The stored field goes to the event unchanged, null included.
      getDynamicURLEvent.setURL(this.sDynamicURL);
     
      }
    else if (oCurrentEvent instanceof IHtmlAmlGetFormRedirectionInfoHandlerEvent)
      {

      IHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent =
          (IHtmlAmlGetFormRedirectionInfoHandlerEvent) oCurrentEvent;
          
       // Same as the URL case: the stored info object goes to the event unchanged, null included.
       getFormRedirectionInfoEvent.setInfo(this.oFormRedirectionInfo);


      }


    }

  // ---------------------------------------------------------------------------
  
  }

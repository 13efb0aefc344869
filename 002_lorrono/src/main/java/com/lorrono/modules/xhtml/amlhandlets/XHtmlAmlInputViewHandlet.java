package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlPathHandlet;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/** Used to handle the view="hidden" attribute of Aml inputs, text areas and choices.
 * Handles the XHtmlAmlIsPersistentHandlerEvent by calling setPersistent(true).
 */
public class XHtmlAmlInputViewHandlet
  extends XHtmlAmlPathHandlet
{


//Construction
public XHtmlAmlInputViewHandlet()
{
}

//Handler
/** Provides descriptors that represent the XHtmlAmlIsPersistentHandlerEvent event. */
public java.util.Vector getEvents()
{
//Vars
  Vector returnVector = new Vector();
  XHtmlEventDescriptor xhtmlEventDescriptor = null;

//create/init
  xhtmlEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsPersistentHandlerEvent");
  // Only the persistence query is registered, and the handler marks every event it is given as
  // persistent; the element test lives in the relevance check.
  returnVector.addElement(xhtmlEventDescriptor);

//return
  return returnVector;
}

/** Returns the relevance for the current event.
 * @return long Whether we care about the event or not.
 * The higher the number, the more we care.
 */
public long xhtmlAmlPathRelevance()
{
//vars
  long currentXHtmlAmlPathRelevance;
  AmlPathInterface currentAmlPath;
  AxmlElement currentElement;
  // The value must equal "hidden" exactly, case included; a missing attribute (null) or any other
  // value leaves the relevance at 0.
  String value;

//create/init
  currentXHtmlAmlPathRelevance = 0;

//try
  try
  {

//if
    if (oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent)
    {
//get the aml path
      XHtmlAmlIsPersistentHandlerEvent isPersistentEvent = (XHtmlAmlIsPersistentHandlerEvent)oCurrentEvent;
      // Any exception while resolving the path or its element is swallowed below, so the relevance
      // stays 0 and this handlet declines the event.
      currentAmlPath = isPersistentEvent.getAmlPath();

//get the element associated with that aml path.
      currentElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);


//if
      if (currentElement instanceof AxmlInput || currentElement instanceof AxmlTextArea || currentElement instanceof AxmlChoice)
      {
//get the "view" attributes value
        value = currentElement.getAxmlAttributeValue("view");

//if
        if (value != null)
        {
//if
          if (value.equals("hidden"))
//then
          {
//we care
            currentXHtmlAmlPathRelevance = 30;

          }
//endif
        }
//endif
      }
//endif
    }
//endif


  }
//catch
  catch (Exception exception)
//endtry
  {

  }

//return
  return currentXHtmlAmlPathRelevance;
}


//Overriden From Handlet
/** Handles the event by marking hidden Aml inputs as persistent.
 */
public void handlePathEventNow()
  throws HandlerError
{
//if
  if (oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent)
//then
  {
//set the xhtml as persistent
    ((XHtmlAmlIsPersistentHandlerEvent)oCurrentEvent).setPersistent(true);
  }
//endif

}


}

package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddHtmlAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddHtmlAttributeHandlet</code> add a name value pair to a <code>HtmlElement</code>   
 * subclass. This handler adds the attribute to the Html Element, Knowing nothing about where it came from.
 * 
 * This class has the following states:
 *
 * 1, HtmlAmlAddHtmlAttributeHandlet
 * 
 * @see HtmlElement
 */
 
 public class HtmlAmlAddHtmlAttributeHandlet
 extends HtmlAmlHandlet
 {
    
  // --- HtmlElement the attribute is added to ---
  protected HtmlElement oHtmlElement;
    
  /**
   * Attribute name and value, passed to the element unchanged.
   */
  protected String sHtmlName;
    
  protected String sHtmlValue;
    
  public HtmlAmlAddHtmlAttributeHandlet()
  {

  }
      
  public Vector getEvents()
  {
    Vector events = new Vector();

    HtmlEventDescriptor eventDescriptor;

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddHtmlAttributeHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }
      
  /**
   * The element, name and value are copied from the event during scoring. handleEventNow uses
   * them, so both must run for the same event.
   */
  public long htmlAmlRelevance() 
  {
    long currentHtmlAmlRelevance = 0;
    if (oCurrentEvent instanceof HtmlAmlAddHtmlAttributeHandletEvent) 
    {
      HtmlAmlAddHtmlAttributeHandletEvent addAttributeEvent = (HtmlAmlAddHtmlAttributeHandletEvent)oCurrentEvent;
      oHtmlElement = addAttributeEvent.getHtmlElement();
      sHtmlName = addAttributeEvent.getHtmlName();
      sHtmlValue = addAttributeEvent.getHtmlValue();
      // --- Is this the right handler ? ---
      currentHtmlAmlRelevance = 20;
    }
    return currentHtmlAmlRelevance;
  }
      
  /**
   * Runs synchronously and rethrows a refused attribute as HandlerError, so the poster sees the
   * failure. The event must carry an element, since it is used without a null check.
   */
  public void handleEventNow() 
  throws HandlerError
  {
    if (oCurrentEvent instanceof HtmlAmlAddHtmlAttributeHandletEvent) 
    {
      // ---  add the Html attribute to the caller ---
      try
      {
        oHtmlElement.addHtmlAttribute(sHtmlName, sHtmlValue);
      }
      catch (HtmlAttributeCannotBeAddedException we)
      {
          throw new HandlerError(we);
      }
    }
  }
}

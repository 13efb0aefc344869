package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/** 
 *<code>HtmlAmlAddHtmlElementHandlet</code> add a child <code>HtmlElement</code>
 *subclass to a <code>HtmlElement</code> subclass.
 * 
 * This class has the following states:
 *
 * 1, HtmlAmlAddHtmlElementHandlet
 * 
 * @see HtmlElement
 */
 
 public class HtmlAmlAddHtmlElementHandlet
 extends HtmlAmlHandlet
 {
    
  // --- Child index meaning "append as the last child" ---
  private static final int LAST_ELEMENT_ID             =  -1;
    
  // --- HtmlElement the child is added to ---
  protected HtmlElement oHtmlElement;
    
  protected HtmlElement oChildHtmlElement;
    
  protected int     iChildIndex;
    
  public HtmlAmlAddHtmlElementHandlet()
  {

  }
      
  public Vector getEvents()
  {
    Vector events = new Vector();

    HtmlEventDescriptor eventDescriptor;

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddHtmlElementHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }
      
  /**
   * Target, child and index are captured here during scoring and used by handleEventNow for the
   * same event.
   */
  public long htmlAmlRelevance() 
  {
    long currentHtmlAmlRelevance = 0;
    if (oCurrentEvent instanceof HtmlAmlAddHtmlElementHandletEvent) 
    {
      HtmlAmlAddHtmlElementHandletEvent addChildEvent = (HtmlAmlAddHtmlElementHandletEvent)oCurrentEvent;
      oHtmlElement = addChildEvent.getHtmlElement();
      oChildHtmlElement = addChildEvent.getChildHtmlElement();
      iChildIndex = addChildEvent.getChildIndex();
      // --- Is this the right handler ? ---
      currentHtmlAmlRelevance = 20;
    }
    return currentHtmlAmlRelevance;
  }
      
  public void handleEventNow() 
  throws HandlerError
  {
    if (oCurrentEvent instanceof HtmlAmlAddHtmlElementHandletEvent) 
    {
      // ---  add the Html representation associated with this element to the parent ---
      try
      {
        // --- If last, do it in a nice, easy, clean way ---
        if (iChildIndex == LAST_ELEMENT_ID)
        {
            // Only LAST_ELEMENT_ID (-1) appends. Any other value, including other negatives, goes
            // to addHtmlElementAt as a position.
            oHtmlElement.addHtmlElement(oChildHtmlElement);
        }
        else
        {
            oHtmlElement.addHtmlElementAt(oChildHtmlElement, iChildIndex);
        }
      }
      catch (HtmlElementCannotBeAddedException we)
      {
          // Rethrown as HandlerError so the caller that posted the event receives the failure and
          // can read the cause through getException.
          throw new HandlerError(we);
      }
    }
  }
}

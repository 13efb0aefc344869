/*
 * Attaches the child XHTML element carried by XHtmlAmlAddXHtmlElementHandletEvent to the parent
 * element from the same event, either at the end or at a given index. As in the attribute handlet,
 * xhtmlAmlRelevance copies the parent, child and index into fields and scores 20, and
 * handleEventNow acts on those fields. That makes the order of calls matter: handleEventNow must
 * follow scoring of the same event. An add that fails is rethrown as HandlerError.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
** The child element must be present in the event
** XHtmlAmlAddXHtmlElementHandletEvent. That element is then added to the
** local XHtmlElement referenced by oXHtmlElement.
** Also you can add it at a given index.
**/


public class XHtmlAmlAddXHtmlElementHandlet extends XHtmlAmlHandlet
{


  /////////////////////////////////////////////////////////////////////////////
  // Static Fields
  /////////////////////////////////////////////////////////////////////////////

  // Add to the last element.
  private static final int LAST_ELEMENT_ID = -1;



  protected XHtmlElement oXHtmlElement;
  protected XHtmlElement oChildXHtmlElement;
  /**
   * An index of -1 (LAST_ELEMENT_ID) means append, and any other value is used as a position.
   */
  protected int iChildIndex;

  /////////////////////////////////////////////////////////////////////////////
  // Public Methods
  /////////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////
	// AmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public Vector getEvents()
  {
  Vector oEvents = new Vector();

    // Events

    XHtmlEventDescriptor oEventDescriptor =
                           new XHtmlEventDescriptor("XHtmlAmlAddXHtmlElementHandletEvent");
    oEvents.addElement(oEventDescriptor);

    return(oEvents);

  } //getEvents()





	////////////////////////////////////////////////////////
	// XHtmlAmlHandlet Method(s)
  ////////////////////////////////////////////////////////




  public long xhtmlAmlRelevance()
  {
  long lCurrentXHtmlAmlRelevance = 0;


    if (oCurrentEvent instanceof XHtmlAmlAddXHtmlElementHandletEvent)
    {

      XHtmlAmlAddXHtmlElementHandletEvent oXHtmlAmlAddXHtmlElementHandletEvent =
        (XHtmlAmlAddXHtmlElementHandletEvent) oCurrentEvent;

      // Necessary information

      oXHtmlElement = oXHtmlAmlAddXHtmlElementHandletEvent.getXHtmlElement();
      oChildXHtmlElement = oXHtmlAmlAddXHtmlElementHandletEvent.getChildXHtmlElement();

      // Cached along with the parent and child, so handleEventNow makes its choice from this
      // value.
      iChildIndex = oXHtmlAmlAddXHtmlElementHandletEvent.getChildIndex();

      lCurrentXHtmlAmlRelevance = 20;


    }
    else
    {
      // A non-matching event leaves the cached parent, child and index as they were.
      lCurrentXHtmlAmlRelevance = 0;
    }


    return(lCurrentXHtmlAmlRelevance);

  } //xhtmlAmlRelevance()





  public void handleEventNow()
    throws HandlerError
  {


    if (oCurrentEvent instanceof XHtmlAmlAddXHtmlElementHandletEvent)
    {


      try
      {
        // Only exactly -1 selects append. For example, index 2 calls addXHtmlElementAt(child, 2),
        // while -2 is also passed to addXHtmlElementAt, and what happens then depends on the
        // element.
        if (iChildIndex == LAST_ELEMENT_ID)
        {
          // Appends after any existing children.
          oXHtmlElement.addXHtmlElement(oChildXHtmlElement);

        }
        else
        {
          oXHtmlElement.addXHtmlElementAt(oChildXHtmlElement, iChildIndex);
        }

      }
      catch(XHtmlElementCannotBeAddedException oXHtmlElementCannotBeAddedException)
      {


        // Both add paths throw the same exception, so this one wrapper covers them both.
        throw new HandlerError(oXHtmlElementCannotBeAddedException);

      }


    }
    else
    {
      // do nothing
    }



  } //handleEventNow()




} //XHtmlAmlAddXHtmlElementHandlet

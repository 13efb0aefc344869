/*
 * Inserts a Choice title's JHtml element into the page when a JHtmlAmlAddChoiceTitleHandletEvent
 * arrives. getEvents subscribes to that one event, and jhtmlAmlStylePathRelevance claims it with
 * weight 20. handleStylePathEventNow looks up the parent AML path and synchronously asks for the
 * parent's top JHtml element. When the parent is an AxmlChoice, it adds the event's element under
 * that top element. It then posts either an insufficient-memory event, after undoing the
 * insertion, or an add-element-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
JHtmlAmlAddChoiceTitleHandlet JHtmlAmlAddChoiceTitleHandlet.java
<br><br>
The case is based on Choice title and the parent being Choice
*/

public class JHtmlAmlAddChoiceTitleHandlet
	extends JHtmlAmlStylePathHandlet
{


  /**
  getEvents override
  */
  public Vector getEvents()
  {
    // Subscribes to exactly one event, identified by the string name of
    // JHtmlAmlAddChoiceTitleHandletEvent.
    Vector myEvents = new Vector();

    myEvents.addElement( new JHtmlEventDescriptor( "JHtmlAmlAddChoiceTitleHandletEvent" ) );

    return( myEvents );

  }


  /**
  jhtmlAmlStylePathRelevance override
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    // The score depends only on the event type, not on the path or the element: 20 for the title
    // event and 0 for anything else.
    if( oCurrentEvent instanceof JHtmlAmlAddChoiceTitleHandletEvent )
    {
      currentJHtmlAmlStylePathRelevance = 20;
    }

    return( currentJHtmlAmlStylePathRelevance );

  }// end of jhtmlAmlStylePathRelevance()


  /**
  handleStylePathEventNow override

  @return void
  */
  public void handleStylePathEventNow()
  {

    if( oCurrentEvent instanceof JHtmlAmlAddChoiceTitleHandletEvent )
    {

      boolean memoryError = false;

      // Cast event
      JHtmlAmlGetTopJHtmlElementStateHandlerEvent jhtmlAmlGetTopJHtmlElementStateHandlerEvent = null;
      JHtmlAmlAddChoiceTitleHandletEvent jhtmlAmlAddChoiceTitleHandletEvent = (JHtmlAmlAddChoiceTitleHandletEvent) oCurrentEvent;

      try
      {

        // A null parent path skips both the lookup and the insertion. memoryError then stays
        // false, so control falls through to posting the handled event.
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

        if( parentAmlPath != null )
        {

          AxmlElement parentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

          // postEventNow is used so this event has been dispatched before getJHtmlElement is read
          // below. The query is made even when the parent turns out not to be a Choice.
          jhtmlAmlGetTopJHtmlElementStateHandlerEvent = new JHtmlAmlGetTopJHtmlElementStateHandlerEvent( parentAmlPath );
          oHandlerManager.postEventNow( jhtmlAmlGetTopJHtmlElementStateHandlerEvent );

          // Part of Choice?
          if( ( parentAxmlElement instanceof AxmlChoice ) == true )
          {

            // add me
            JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager, oCurrentAmlPath, jhtmlAmlGetTopJHtmlElementStateHandlerEvent.getJHtmlElement(), jhtmlAmlAddChoiceTitleHandletEvent.getJHtmlElement(), 0 );

          }
        }

      }
      catch( HandlerError he )
      {
        Exception ex = he.getException();

        // Only an insufficient-memory cause counts as a memory error, and it is cleared again when
        // the parent AML element is an AxmlForm. Any other HandlerError cause is dropped without
        // being logged.
        if( ex instanceof JHtmlAmlInsufficientMemoryException )
        {
          memoryError = true;
          AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

          if( parentAmlPath != null )
          {
            AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

            if( amlElement instanceof AxmlForm )
            {
              memoryError = false;
            }
          }
        }
      }
      catch( Exception ex )
      {
        // log it, this is not handled, yet
        oHandlerLogger.logError( ex );
      }

      // On a memory error the inserted element is taken back out of the parent's top element, and
      // a HandlerError from that removal is swallowed. The memory event is then sent with
      // postEvent rather than postEventNow.
      if( memoryError == true )
      {
        try
        {
          JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager, oCurrentAmlPath, jhtmlAmlGetTopJHtmlElementStateHandlerEvent.getJHtmlElement(), jhtmlAmlAddChoiceTitleHandletEvent.getJHtmlElement() );
        }
        catch( HandlerError he )
        {
          // not much to do here, should report a detailed exception
        }

        // post the memory event
        JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
        oHandlerManager.postEvent( insufficientMemoryEvent );
      }
      else
      {
        // Send the Added event
        JHtmlAmlAddElementHandledHandletEvent jhtmlAddElementHandledEvent = new JHtmlAmlAddElementHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );
        // This is also reached when the parent was missing or not a Choice, or when another
        // exception was only logged. So the handled event does not by itself mean an element was
        // added.
        oHandlerManager.postEvent( jhtmlAddElementHandledEvent );
      }
    }

  }// end of handleStylePathEventNow()



}// end of JHtmlAmlAddChoiceTitleHandlet class

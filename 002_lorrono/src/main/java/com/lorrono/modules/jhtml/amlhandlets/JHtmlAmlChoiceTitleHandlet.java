package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlPCData;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
JHtmlAmlChoiceTitleHandlet JHtmlAmlChoiceTitleHandlet.java
<br><br>
The case is based on Choice title and the parent being Choice
*/

public class JHtmlAmlChoiceTitleHandlet
	extends JHtmlAmlStylePathHandlet
{
  /**
   * These fields are set in jhtmlAmlStylePathRelevance and reused by handleStylePathEvent for the
   * same event.
   */
  JHtmlElement jhtmlElement;
  AxmlElement parentAxmlElement;


  /**
  getEvents override
  */
  public Vector getEvents()
  {
    // Subscribes to the general add-element event and claims only Choice titles.
    Vector myEvents = new Vector();

    myEvents.addElement( new JHtmlEventDescriptor( "JHtmlAmlAddElementHandletEvent" ) );

    return( myEvents );

  }// end of getEvents()


  /**
  jhtmlAmlStylePathRelevance override
  */
  public long jhtmlAmlStylePathRelevance()
  {
    // Relevance is 30 when the added element is PCData directly under an AxmlChoice, and 0
    // otherwise or on any exception.
    long currentJHtmlAmlStylePathRelevance = 0;

    if( oCurrentEvent instanceof JHtmlAmlAddElementHandletEvent )
    {
      JHtmlAmlAddElementHandletEvent addElementEvent = (JHtmlAmlAddElementHandletEvent) oCurrentEvent;

      try
      {
        // get the previous event
        LorronoEventInterface event = oCurrentEvent;
        // send an xml Get event with the current attribute to get the Events back
        JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent( "Get", addElementEvent.getAmlPath(), addElementEvent.getXmlElement() );
        // oCurrentEvent is saved and restored around this immediate post, because the Get event
        // can replace it.
        oHandlerManager.postEventNow( getJHtmlElementEvent );
        // reset the current event
        oCurrentEvent = event;
        jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

        // Get the parent
        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, addElementEvent.getAmlPath() );

        if( parentAmlPath != null )
        {
          parentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

          if( jhtmlElement instanceof JHtmlPCData
            && parentAxmlElement instanceof AxmlChoice )
          {
            currentJHtmlAmlStylePathRelevance = 30;
          }
        }


      }
      catch( Exception ex )
      {
        // log it, this is not handled, yet
        oHandlerLogger.logError( ex );
      }
    }

    return( currentJHtmlAmlStylePathRelevance );

  }// end of jhtmlAmlStylePathRelevance()


  /**
  handleStylePathEvent override
  */
  public void handleStylePathEvent()
  {

    try
    {
      // Rechecks the cached fields, so the handle step depends on the relevance step having run
      // for this same event.
      if( oCurrentEvent instanceof JHtmlAmlAddElementHandletEvent
          && jhtmlElement instanceof JHtmlPCData
          && parentAxmlElement instanceof AxmlChoice )
      {
          // The insertion is delegated to JHtmlAmlAddChoiceTitleHandlet through its own event. It
          // is posted immediately, so the title is placed before this method returns.
          JHtmlAmlAddChoiceTitleHandletEvent jhtmlAmlAddChoiceTitleHandletEvent =
                    new JHtmlAmlAddChoiceTitleHandletEvent( oCurrentAmlPath, oStyleXmlElement, jhtmlElement );
        oHandlerManager.postEventNow( jhtmlAmlAddChoiceTitleHandletEvent );

      }
    }
    catch( Exception ex )
    {
      // log it, this is not handled, yet
      oHandlerLogger.logError( ex );
    }

  }// end of handleStylePathEvent()


}// end of JHtmlAmlChoiceTitleHandlet class

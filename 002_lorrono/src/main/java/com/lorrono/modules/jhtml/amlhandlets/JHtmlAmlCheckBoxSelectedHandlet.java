/*
 * Turns an AML 'selected' attribute whose value contains "true" into a checked="checked" attribute
 * on a JHtmlInput. jhtmlAmlStylePathRelevance runs for each JHtmlAmlAddAttributeHandletEvent. It
 * fetches the JHtml element built for the event's XML element through a synchronous Get query and
 * caches that element and the attribute in fields. handleStylePathEvent reuses those fields, so it
 * depends on relevance having been computed for the same event. Each handled event ends by posting
 * either an insufficient-memory event or an attribute-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlInput;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
JHtmlAmlCheckBoxSelectedHandlet JHtmlAmlCheckBoxSelectedHandlet.java
<br><br>
Converts 'selected = "true"' into 'checked'.
*/

public class JHtmlAmlCheckBoxSelectedHandlet
	extends JHtmlAmlStylePathHandlet
{
  /**
   * Set from xmlAttribute only once that value is known to be a handler attribute, and passed on
   * in the attribute-handled event. When the type check fails it keeps whatever an earlier event
   * left in it.
   */
  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  /**
   * xmlAttribute and jhtmlElement carry state from jhtmlAmlStylePathRelevance to
   * handleStylePathEvent. They are set by the relevance step and never cleared.
   */
  XmlAttributeInterface xmlAttribute;
  JHtmlElement jhtmlElement;


  /**
  Static Final Attributes.
  */
  private static final String TRUE = "true";
  /**
   * Matched as a substring of the lowercased value, and a match changes nothing. Because TRUE is
   * tested first, a value containing both words counts as true.
   */
  private static final String FALSE = "false";
  private static final String SELECTED = "selected";


  /**
  getEvents override
  */
  public Vector getEvents()
  {
    Vector myEvents = new Vector();

    myEvents.addElement( new JHtmlEventDescriptor( "JHtmlAmlAddAttributeHandletEvent" ) );

    return( myEvents );

  }// end of getEvents()


  /**
  jhtmlAmlStylePathRelevance override
  */
  public long jhtmlAmlStylePathRelevance()
  {
    long currentJHtmlAmlStylePathRelevance = 0;

    if( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
    {
      JHtmlAmlAddAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

      //  Send this back to the handlers in posting mode.
      xmlAttribute = addAttributeEvent.getXmlAttribute();

      try
      {
        // get the previous event
        LorronoEventInterface event = oCurrentEvent;
        // send an xml Get event with the current attribute to get the Events back
        JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent( "Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement() );
        // oCurrentEvent is saved before and restored after postEventNow. This way the checks that
        // follow, and handleStylePathEvent, see the add-attribute event rather than whatever the
        // nested dispatch left there.
        oHandlerManager.postEventNow( getJHtmlElementEvent );
        // reset the current event
        oCurrentEvent = event;
        jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

        if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
          && jhtmlElement instanceof JHtmlInput )
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          // Only the AML name is lowercased before the comparison, so "Selected" or "SELECTED"
          // also score 20. Any other attribute on an input scores 0.
          if( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals( SELECTED ) )
          {
            currentJHtmlAmlStylePathRelevance = 20;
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

    if( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
    {

      boolean memoryError = false;

      try
      {
        // Repeats the type checks from the relevance step on the cached fields, but not the name
        // check.
        if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
          && jhtmlElement instanceof JHtmlInput )
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          JHtmlElement jhtmlParentElement = jhtmlElement.getJHtmlParentElement();

          int position = -1;

          if( amlAttributeName.toLowerCase().equals( SELECTED ) )
          {

            // Determine if the string is true.
            AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
            // The value is read from the AML element at the current path, not from the style
            // attribute. A null value makes toLowerCase throw, which the generic catch below only
            // logs, and the handled event is still posted.
            String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

            // indexOf is a substring test, so "True", "true " and "untrue" all add
            // checked="checked". A value with neither word is ignored, just like false.
            if( amlAttributeValue.toLowerCase().indexOf( TRUE ) != -1 )
            {
              JHtmlAmlElementUtils.addJHtmlAttribute( oHandlerManager, oCurrentAmlPath, jhtmlElement, "checked", "checked" );
            }
            else if( amlAttributeValue.toLowerCase().indexOf( FALSE ) != -1 )
            {
              // Do Nothing to the checked attribute or events.
            }
          }

        }
      }
      catch( HandlerError he )
      {
        Exception ex = he.getException();

        // An insufficient-memory cause is a memory error unless the parent AML element is an
        // AxmlForm. Any other HandlerError cause is dropped silently.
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

      if( memoryError == true )
      {
        try
        {
          // On a memory error the whole input is detached from its parent, not just the checked
          // attribute, before the memory event is posted.
          JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager, oCurrentAmlPath, jhtmlElement.getJHtmlParentElement(), jhtmlElement );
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
        // Successful!
        // take care of associated Components
        JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent =
            new  JHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
        // Posted for every attribute that got through this method without a memory error, whatever
        // its name or value, carrying oXmlAmlHandlerAttribute.
        oHandlerManager.postEvent( jhtmlAmlAddAttributeHandledHandletEvent );
      }

    }

  }// end of handleStylePathEvent()


}// end of JHtmlAmlCheckBoxSelectedHandlet class

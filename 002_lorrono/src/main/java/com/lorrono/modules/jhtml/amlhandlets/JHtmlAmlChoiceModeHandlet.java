/*
 * Sets or clears the multiple attribute of a JHtmlSelect according to an AML 'mode' attribute. For
 * each JHtmlAmlAddAttributeHandletEvent, jhtmlAmlStylePathRelevance fetches the JHtml element
 * built for the event's XML element through a synchronous Get query. It caches that element and
 * the attribute, and scores 20 whenever the element is a select. handleStylePathEvent works on
 * those cached fields, so it must follow relevance for the same event. Results go out as an
 * insufficient-memory event or an attribute-handled event. getJHtmlFontFromParentList is a
 * separate walk up the JHtml parent chain.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlFont;
import com.lorrono.jhtml.JHtmlSelect;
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
JHtmlAmlChoiceModeHandlet JHtmlAmlChoiceModeHandlet.java
<br><br>
Maps the Choice 'mode' attribute onto the 'multiple' attribute of a JHtmlSelect.
*/

public class JHtmlAmlChoiceModeHandlet
	extends JHtmlAmlStylePathHandlet
{


  /**
  Static Final Attributes.
  */
  private static final String MULTIPLE = "multiple";
  /**
   * SINGLE and MULTIPLE are lowercase substrings matched against the lowercased mode value. MODE
   * is compared for equality with the lowercased attribute name.
   */
  private static final String SINGLE = "single";
  private static final String MODE = "mode";
  /**
   * Cast from xmlAttribute in handleStylePathEvent and handed to the attribute-handled event. It
   * is not reset between events.
   */
  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  /**
   * Written by jhtmlAmlStylePathRelevance and read by handleStylePathEvent. jhtmlElement keeps its
   * old value if the Get query throws before it is assigned.
   */
  XmlAttributeInterface xmlAttribute;
  JHtmlElement jhtmlElement;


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
        // The Get query runs synchronously. oCurrentEvent is restored right afterwards because
        // later code, including handleStylePathEvent, checks it for the add-attribute event.
        oHandlerManager.postEventNow( getJHtmlElementEvent );
        // reset the current event
        oCurrentEvent = event;
        jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

        // There is no name test here, so every handler attribute on a select scores 20 and reaches
        // handleStylePathEvent. Only 'mode' changes anything there.
        if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
          && jhtmlElement instanceof JHtmlSelect )
        {
          currentJHtmlAmlStylePathRelevance = 20;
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
        if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
          && jhtmlElement instanceof JHtmlSelect )
        {
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

          JHtmlElement jhtmlParentElement = jhtmlElement.getJHtmlParentElement();

          int position = -1;

          // Other attribute names fall through without touching the select, but they still end in
          // the handled event below.
          if( amlAttributeName.toLowerCase().equals( MODE ) )
          {
            AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
            String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

            // MULTIPLE is tested first, so "Multiple" adds multiple="true" and "single" removes
            // multiple. A value holding both words counts as multiple. A value holding neither
            // leaves the select as it is.
            if( amlAttributeValue.toLowerCase().indexOf( MULTIPLE ) != -1 )
            {
              JHtmlAmlElementUtils.addJHtmlAttribute( oHandlerManager, oCurrentAmlPath, jhtmlElement, "multiple", "true" );
            }
            else if( amlAttributeValue.toLowerCase().indexOf( SINGLE ) != -1 )
            {
              JHtmlAmlElementUtils.removeJHtmlAttribute( oHandlerManager, oCurrentAmlPath, jhtmlElement, "multiple" );
            }

          }

        }
      }
      catch( HandlerError he )
      {
        Exception ex = he.getException();

        // An insufficient-memory cause is a memory error unless the parent AML element is an
        // AxmlForm. Other HandlerError causes are dropped without logging.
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
          // On a memory error the whole select is detached from its parent, and a HandlerError
          // from that removal is swallowed.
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
        oHandlerManager.postEvent( jhtmlAmlAddAttributeHandledHandletEvent );
      }

    }

  }// end of handleStylePathEvent()


  /**
   * Walks upward starting from currentElement's parent, one getJHtmlParentElement call per step,
   * so currentElement itself is never tested. It returns the first JHtmlFont found, or null once
   * the chain ends. For input → td → font it returns the font after two steps.
   */
  public JHtmlElement getJHtmlFontFromParentList( JHtmlElement currentElement )
  {
    JHtmlElement jhtmlFontElement = null;
    JHtmlElement jhtmlElementToCheck = currentElement;

    while( jhtmlElementToCheck != null )
    {
      JHtmlElement parentElement = jhtmlElementToCheck.getJHtmlParentElement();

      if( parentElement instanceof JHtmlFont )
      {
        jhtmlFontElement = parentElement;
        break;
      }
      else
      {
        jhtmlElementToCheck = parentElement;
      }
    }

    return( jhtmlFontElement );

  }// end of getJHtmlFontFromParentList()


}// end of JHtmlAmlChoiceModeHandlet class

package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlInput;
import com.lorrono.jhtml.JHtmlPCData;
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
 * Applies the aml "view" attribute to an input rendered as a JHtmlInput. The relevance check and
 * the handler share state through the fields below, so jhtmlAmlStylePathRelevance must run for an
 * event before handleStylePathEvent acts on it.
 */
public class JHtmlAmlAddAmlInputTypeHandlet extends JHtmlAmlStylePathHandlet
{
   protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
   /**
    * Set by jhtmlAmlStylePathRelevance from the current event and read by handleStylePathEvent.
    * Neither field is reset between events.
    */
   XmlAttributeInterface xmlAttribute;
   JHtmlElement jhtmlElement;

   private static final String VIEW             = "view";
   private static final String HIDDEN           = "hidden";
   private static final String NONE             = "none";
   private static final String SHOW             = "show";


    /**
     * Only add-attribute events are subscribed; every other event gets relevance 0 below.
     */
    public Vector getEvents()
    {
        Vector events = new Vector();

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddAttributeHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

   public long jhtmlAmlStylePathRelevance()
   {
      long currentJHtmlAmlStylePathRelevance = 0;

      if( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
      {
          JHtmlAmlAddAttributeHandletEvent addAttributeEvent ;
          addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
          xmlAttribute = addAttributeEvent.getXmlAttribute();

          try
          {
             //
             //Check the path to see if it is input type aml and then see if it has a view attribute,
             //but in which case Check only for view attribute
             //

             //
             // Disable the current event.
             // If we handle the request to get a JHtmlElement for the current AmlPath
             // then this "Get" event will get caught by us and we will be dealing with
             // it after discovering that this handler is relevant.
             //
             LorronoEventInterface event = oCurrentEvent;

             JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent ;

             getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent(
             "Get"
             , addAttributeEvent.getAmlPath()
             , addAttributeEvent.getXmlElement()
             );

             // postEventNow handles the Get before returning, so the element is on the event by
             // the next read. oCurrentEvent must be restored right after this call, before it is
             // tested again.
             oHandlerManager.postEventNow( getJHtmlElementEvent );

             // Reanable the current event.
             oCurrentEvent = event;

             jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

             if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&
                 jhtmlElement instanceof JHtmlInput )
             {

               oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                   // The name match ignores case, so "View" or "VIEW" also count. Any other
                   // attribute leaves relevance at 0.
                   if(  oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(VIEW))
                   {
                       currentJHtmlAmlStylePathRelevance = 20;
                   }
             }

          }
          catch( Exception ex )
          {
             // ok just log the error.
             oHandlerLogger.logError( ex );
          }
      }

      return currentJHtmlAmlStylePathRelevance;
   }



   public void handleStylePathEvent()
   {
      if( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
      {
         boolean memoryError = false;

          try
          {
             //
             //Check the path to see if it is input type aml and then see if it has a view attribute,
             //but in which case Check only for view attribute
             //

             if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&
                 jhtmlElement instanceof JHtmlInput )

             {
                 oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                 String amlAttributeName =  oXmlAmlHandlerAttribute.getAmlAttributeName();

                 JHtmlElement previousJHtmlElement = null;

                 //
                 // get aml element so that we can extract the attribute value
                 //
                 AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager ,
                                                                       oCurrentAmlPath );

                 //
                 // get the aml value
                 //
                 String amlAttributeValue =  axmlElement.getAxmlAttributeValue( amlAttributeName );

                 if( amlAttributeName.toLowerCase().equals(VIEW))
                 {
                    // "hidden" must match the whole value, ignoring case. "none" and "show" only
                    // need to occur somewhere in the value, and "none" is tested first, so
                    // "shownone" removes the input. Any other value changes nothing.
                    if(amlAttributeValue.toLowerCase().equals(HIDDEN))

                    {
                        JHtmlAmlElementUtils.addJHtmlAttribute( oHandlerManager
                                                                       , oCurrentAmlPath
                                                                       , jhtmlElement
                                                                       , "type"
                                                                       , "hidden" );

                    }
                    else

                        if (amlAttributeValue.toLowerCase().indexOf(NONE) != -1)
                        {
                            // remove the input element from its parent
                            JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                                         ,oCurrentAmlPath
                                                                         ,jhtmlElement.getJHtmlParentElement()
                                                                         ,jhtmlElement );


                        }
                   else
                        if (amlAttributeValue.toLowerCase().indexOf(SHOW) != -1)
                   {
                          //Nothing to do, the input is shown anyway.
                   }

                 }
             }
           }
           catch( HandlerError he )
           {
               Exception ex = he.getException();

               if (ex instanceof JHtmlAmlInsufficientMemoryException)
               {

                   // Without a parent aml path the flag stays set and the memory event is posted.
                   memoryError = true;

                   // normally we post a memory error event so that we can get
                   // parents to replace with error forms

                   // However, if the parent is a form, ignore and leave to form.

                   AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager
                                                                                     , oCurrentAmlPath );

                   if( parentAmlPath != null )
                   {
                      AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                                                , parentAmlPath );

                      if( amlElement instanceof AxmlForm )
                      {
                         memoryError = false;
                      }
                      // else - assume not
                   }
                   // else - assume not
               }
               // else ignore


          }
          catch( Exception ex )
          {
             oHandlerLogger.logError( ex );
          }



          // Reached only for a memory error whose aml parent is not a form. A failed removal is
          // ignored so the memory event is still posted.
          if( memoryError )
          {
              //first delete this element and its children and then post the memory error event

             // ok memory error
             // build memory error event and allow parent to handle it

              try
              {
                  JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                          , oCurrentAmlPath
                                                          , jhtmlElement.getJHtmlParentElement()
                                                          , jhtmlElement );
              }
              catch (HandlerError he)
              {
              }

             JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent ;

             insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

             oHandlerManager.postEvent( insufficientMemoryEvent );

          }
          else
          {
             // we did everything OK.
             // and the style path matched !

             // post the attribute handled event
             // so that the event will redirect to the next style path.

             JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent ;

             // Posted whenever no memory error was flagged. This includes when the attribute did
             // not match and when another exception was logged.
             jhtmlAmlAddAttributeHandledHandletEvent =
             new JHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath
                                                         , oStyleXmlElement
                                                         , oXmlAmlHandlerAttribute );

             oHandlerManager.postEvent( jhtmlAmlAddAttributeHandledHandletEvent );
          }
      }
      // else not for us.
   }


    /**
     * Finds the text that labels an element. It takes the previous sibling and follows first
     * children down until a JHtmlPCData turns up. For Font(PCData "Name:") placed before the
     * input, it returns that PCData. Returns null when the element is first in its parent, when no
     * text is found, or when any lookup throws.
     */
    public JHtmlElement getItsJHtmlTextElement(JHtmlElement currentElement)
    {

        JHtmlElement currentParentElement;
        JHtmlElement currentPreviousElement;
        try
        {
            //Check if the first instance of the PCData is its previous sibling

            currentParentElement = currentElement.getJHtmlParentElement();

            int position = currentParentElement.jhtmlElementIndex(currentElement);
            if(position > 0)
            {
                currentPreviousElement = currentParentElement.jhtmlElementAt(position - 1);

                //Descend through the first children of that element
                while(currentPreviousElement != null)
                {
                    if(currentPreviousElement instanceof JHtmlPCData)
                    {
                        return currentPreviousElement;
                    }
                    else
                    {
                        // Whether the descent ends on a missing first child or on a lookup that
                        // throws, the result is null.
                        currentPreviousElement = currentPreviousElement.jhtmlElementAt(0);
                    }
                }
            }
        }
        catch (Exception e)
        {

        }

        return null;


    }

}

/*
 * Wraps a text (PCData) node of the generated markup tree in an extra element when a blink,
 * marquee, underline, color, titlecolor or halign aml attribute is added for it.
 * jhtmlAmlStylePathRelevance must run first. It posts a "Get" event to find the markup element for
 * the event's aml path and stores that element and the event's attribute in instance fields.
 * handleStylePathEvent then reads those fields and takes the attribute's value from the aml
 * element. It moves the text node, or a wrapper above it, under a new blink, marquee, u, font or
 * div element at the same child index, then posts either an insufficient-memory event or an
 * attribute-handled event.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlA;
import com.lorrono.jhtml.JHtmlBlink;
import com.lorrono.jhtml.JHtmlBody;
import com.lorrono.jhtml.JHtmlContainer;
import com.lorrono.jhtml.JHtmlDiv;
import com.lorrono.jhtml.JHtmlFont;
import com.lorrono.jhtml.JHtmlMarquee;
import com.lorrono.jhtml.JHtmlPCData;
import com.lorrono.jhtml.JHtmlTd;
import com.lorrono.jhtml.JHtmlU;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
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

public class JHtmlAmlAddAmlTextAttributesHandlet extends JHtmlAmlStylePathHandlet
{
   /**
    * Set from xmlAttribute once it is known to be an aml handler attribute, and passed into the
    * attribute-handled event posted at the end of handleStylePathEvent.
    */
   protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
   /**
    * Filled by jhtmlAmlStylePathRelevance from the current add-attribute event.
    * handleStylePathEvent only reads it, so it relies on a relevance check having run for the same
    * event.
    */
   XmlAttributeInterface xmlAttribute;
   /**
    * Holds the markup element returned by the "Get" lookup. The color and halign branches reassign
    * it to a wrapper further up the tree, so afterwards it may no longer be the text node, and the
    * memory-error cleanup removes whatever it then refers to.
    */
   JHtmlElement jhtmlElement;

   /**
    * Attribute values are compared to this with case-sensitive equals, so a value of "True" or
    * "TRUE" leaves blink, marquee and underline unapplied.
    */
   private static final String TRUE             = "true";
   private static final String FALSE            = "false";

   /**
    * Used twice: as an aml attribute name to match, and as the name of the attribute set on the
    * new font element. A titlecolor value therefore also ends up in this font attribute.
    */
   private static final String COLOR            = "color";
   private static final String TITLE_COLOR      = "titlecolor";
   private static final String BLINK            = "blink";
   private static final String MARQUEE          = "marquee";
   private static final String FONT             = "font";
   private static final String UNDER_LINE        = "underline";
   /**
    * This is the aml name that is matched. Its value is written to the wrapping div under ALIGN,
    * so an halign of "center" becomes align="center" on that div.
    */
   private static final String H_ALIGN          = "halign";
   private static final String ALIGN          = "align";

    /**
     * Registers for exactly one event name, which matches the single event type that both other
     * event methods test for with instanceof.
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
      // Stays 0 unless the lookup succeeds and yields a text node. Any exception from the lookup
      // is logged and also leaves the score at 0.
      long currentJHtmlAmlStylePathRelevance = 0;

      if( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
      {
          JHtmlAmlAddAttributeHandletEvent addAttributeEvent ;
          addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
          xmlAttribute = addAttributeEvent.getXmlAttribute();

          // Attributes that are not aml handler attributes skip the lookup entirely and score 0,
          // and in that case jhtmlElement keeps its value from an earlier call.
          if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
          {
              try
              {
                 //
                 //Only text (PCData) elements are handled here.
                 //

                 //
                 // Disable the current event.
                 // If we handle the request to get a JHtmlElement for the current AmlPath
                 // then this "Get" event will get caught by us and we will be dealing with
                 // it after discovering that this handler is relevant.
                 //
                 LorronoEventInterface event = oCurrentEvent;

                 // The lookup uses the add-attribute event's own aml path and xml element, so the
                 // element found is the one produced for that same aml node.
                 JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent ;

                 getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent(
                 "Get"
                 , addAttributeEvent.getAmlPath()
                 , addAttributeEvent.getXmlElement()
                 );

                 // oCurrentEvent is saved before this call and restored after it, so
                 // handleStylePathEvent still sees the add-attribute event even if the nested
                 // dispatch changed the field. The element is read from the event right after this
                 // call, so the lookup has to be complete when postEventNow returns.
                 oHandlerManager.postEventNow( getJHtmlElementEvent );

                 // Reanable the current event.
                 oCurrentEvent = event;

                 // A null result or any non-text element leaves the score at 0.
                 // handleStylePathEvent repeats the same PCData test, so it would skip every
                 // wrapping step for such an element.
                 jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

                 if( jhtmlElement instanceof JHtmlPCData )
                 {
                     // 20 is the only nonzero score this handlet returns; every other case returns
                     // 0.
                     currentJHtmlAmlStylePathRelevance = 20;
                 }

              }
              catch( Exception ex )
              {
                 // ok just log the error.
                 oHandlerLogger.logError( ex );
              }
          }
      }

      return currentJHtmlAmlStylePathRelevance;
   }



   /**
    * Acts only on add-attribute events, and only when the fields left by the last relevance check
    * hold an aml handler attribute and a text node. Each branch reads the attribute value from the
    * aml element at oCurrentAmlPath and checks that the parent type is allowed. It then runs the
    * same sequence: take the index, remove the element, wrap it, and reinsert the wrapper.
    */
   public void handleStylePathEvent()
   {
      if( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
      {
         // Set only when a HandlerError wraps an insufficient-memory exception and the aml parent
         // is not a form. It decides which of the two closing events is posted.
         boolean memoryError = false;

          try
          {
             //
             //Only text (PCData) elements are handled here.
             //

             if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&
                 jhtmlElement instanceof JHtmlPCData )

             {
                 oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                 // This name selects which wrapper is built. A name outside the six handled ones
                 // passes through every branch with no change, and the handled event is still
                 // posted afterwards.
                 String amlAttributeName =  oXmlAmlHandlerAttribute.getAmlAttributeName();

                 // Captured before the text node is removed. It is used both for the index lookup
                 // and as the target of the reinsertion.
                 JHtmlElement jhtmlParentElement = jhtmlElement.getJHtmlParentElement();
                 // Stays -1 if the index lookup throws JHtmlElementNotFoundException. That
                 // exception is only logged, and -1 is then passed as the insertion index.
                 int position = -1;

                  //i.e. Add that element to its parent as a child of a wrapping element (blink/u etceteria)
                  if(amlAttributeName.equals(BLINK))
                  {
                      // Attribute names are matched with case-sensitive equals, so "Blink" or
                      // "UNDERLINE" reaches none of the branches.
                      AxmlElement axmlElement ;
                      axmlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                         , oCurrentAmlPath );

                      //
                      // get the attribute value
                      //
                      String amlAttributeValue =  axmlElement.getAxmlAttributeValue( amlAttributeName );

                      // Any value other than the exact string "true", including "false", leaves
                      // the tree unchanged for this attribute.
                      if(amlAttributeValue.equals(TRUE))
                      {
                          /*
                               A blink JHtml element can be the child of the following elements
                                        JHtmlContainer
                                        JHtmlFont
                                        JHtmlDiv
                                        JHtmlA
                          */

                          if( jhtmlParentElement instanceof JHtmlContainer ||
                              jhtmlParentElement instanceof JHtmlFont      ||
                              jhtmlParentElement instanceof JHtmlDiv       ||
                              jhtmlParentElement instanceof JHtmlA)

                          {
                              //save current position i.e. position in its parent
                              try
                              {
                                  // Worked example: a parent div with children [a, text, b] gives
                                  // position 1. Removing the text leaves [a, b]. The new blink
                                  // receives the text as its only child and is inserted at index
                                  // 1, giving [a, blink(text), b]. The index is taken before
                                  // removal so the wrapper lands where the text was.
                                  position = jhtmlParentElement.jhtmlElementIndex(jhtmlElement);
                              }
                              catch (JHtmlElementNotFoundException ce)
                              {
                                  // The lookup failure is only logged; the removal and reinsertion
                                  // still run, with position left at -1.
                                  oHandlerLogger.logError( ce );
                              }

                              //remove the text from its parent
                              JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                                      , oCurrentAmlPath
                                                                      , jhtmlParentElement
                                                                      , jhtmlElement);

                              //Create a JHtmlBlink element and add it at that index
                              JHtmlBlink jhtmlBlink = new JHtmlBlink();

                              //Add the text element
                              JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                     , oCurrentAmlPath
                                                                     , jhtmlBlink
                                                                     , jhtmlElement );

                              //ok now add it to its parent
                              JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                        , oCurrentAmlPath
                                                                        , jhtmlParentElement
                                                                        , jhtmlBlink
                                                                        , position );
                          }
                      }
                  }
                  else

                      if(amlAttributeName.equals(MARQUEE))
                      {
                          // Marquee follows the same steps as blink but accepts only a
                          // JHtmlContainer parent. Under a font, a div or a link the text is left
                          // as it is.
                          AxmlElement axmlElement ;
                          axmlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                             , oCurrentAmlPath );

                          //
                          // get the attribute value
                          //
                          String amlAttributeValue =  axmlElement.getAxmlAttributeValue( amlAttributeName );

                          if(amlAttributeValue.equals(TRUE))
                          {
                              /*
                                   A marquee JHtml element can be the child of the following elements
                                            JHtmlContainer
                              */

                              if( jhtmlParentElement instanceof JHtmlContainer)

                              {
                                  //save current position i.e. position in its parent
                                  try
                                  {
                                      // The index is taken before removal, as for blink, so the
                                      // marquee takes the text's old slot.
                                      position = jhtmlParentElement.jhtmlElementIndex(jhtmlElement);
                                  }
                                  catch (JHtmlElementNotFoundException ce)
                                  {
                                      oHandlerLogger.logError( ce );
                                  }

                                  //remove the text from its parent
                                  JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                                          , oCurrentAmlPath
                                                                          , jhtmlParentElement
                                                                          , jhtmlElement);

                                  //Create a JHtmlMarquee element and add it at that index
                                  JHtmlMarquee jhtmlMarquee = new JHtmlMarquee();

                                  //Add the text element
                                  JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                         , oCurrentAmlPath
                                                                         , jhtmlMarquee
                                                                         , jhtmlElement );

                                  //ok now add it to its parent
                                  JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                            , oCurrentAmlPath
                                                                            , jhtmlParentElement
                                                                            , jhtmlMarquee
                                                                            , position );
                              }
                          }
                      }
                      else

                          if(amlAttributeName.equals(UNDER_LINE))
                          {
                              // Underline accepts the same four parent types as blink and wraps
                              // the text in a JHtmlU.
                              AxmlElement axmlElement ;
                              axmlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                                 , oCurrentAmlPath );

                              //
                              // get the attribute value
                              //
                              String amlAttributeValue =  axmlElement.getAxmlAttributeValue( amlAttributeName );

                              if(amlAttributeValue.equals(TRUE))
                              {
                                  /*
                                       An underline JHtml element can be the child of the following elements
                                                JHtmlContainer
                                                JHtmlDiv
                                                JHtmlFont
                                                JHtmlA
                                  */

                                  if( jhtmlParentElement instanceof JHtmlContainer ||
                                      jhtmlParentElement instanceof JHtmlDiv ||
                                      jhtmlParentElement instanceof JHtmlFont ||
                                      jhtmlParentElement instanceof JHtmlA )

                                  {
                                      //save current position i.e. position in its parent
                                      try
                                      {
                                          // Taken before removal, so the u element is inserted at
                                          // the text's former index.
                                          position = jhtmlParentElement.jhtmlElementIndex(jhtmlElement);
                                      }
                                      catch (JHtmlElementNotFoundException ce)
                                      {
                                          oHandlerLogger.logError( ce );
                                      }

                                      //remove the text from its parent
                                      JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                                              , oCurrentAmlPath
                                                                              , jhtmlParentElement
                                                                              , jhtmlElement);

                                      //Create a JHtmlU element and add it at that index
                                      JHtmlU jhtmlU = new JHtmlU();

                                      //Add the text element
                                      JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                             , oCurrentAmlPath
                                                                             , jhtmlU
                                                                             , jhtmlElement );

                                      //ok now add it to its parent
                                      JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                                , oCurrentAmlPath
                                                                                , jhtmlParentElement
                                                                                , jhtmlU
                                                                                , position );
                                  }
                              }
                          }
                          else
                              if (amlAttributeName.equals(COLOR) || amlAttributeName.equals(TITLE_COLOR))


                          {
                              // color and titlecolor share this branch. Both produce a font
                              // element whose color attribute carries the raw value, with no case
                              // change or validation.
                              AxmlElement axmlElement ;
                              axmlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                                 , oCurrentAmlPath );

                              //
                              // get the attribute value
                              //
                              String amlAttributeValue =  axmlElement.getAxmlAttributeValue( amlAttributeName );

                              // Unlike the flag branches, any non-null value is applied as it is.
                              if(amlAttributeValue != null )
                              {
                                  /*
                                       A font JHtml element can be the child of the following elements
                                                JHtmlContainer
                                                JHtmlBlink (the font then wraps the blink)
                                                JHtmlDiv
                                                JHtmlA
                                                JHtmlTd
                                  */

                                  if( jhtmlParentElement instanceof JHtmlContainer ||
                                      jhtmlParentElement instanceof JHtmlBlink ||
                                      jhtmlParentElement instanceof JHtmlDiv   ||
                                      jhtmlParentElement instanceof JHtmlA     ||
                                      jhtmlParentElement instanceof JHtmlTd )
                                  {
                                      // When the text already sits in a blink, the blink itself is
                                      // wrapped, so the font goes outside it: container > blink >
                                      // text becomes container > font > blink > text. Only one
                                      // level is climbed here.
                                      if(jhtmlParentElement instanceof JHtmlBlink)
                                      {
                                          jhtmlElement = jhtmlParentElement;
                                          jhtmlParentElement = jhtmlParentElement.getJHtmlParentElement();
                                      }


                                      //save current position i.e. position in its parent
                                      try
                                      {
                                          // This is the index of the element actually being
                                          // wrapped (the blink in the climbed case) within its own
                                          // parent.
                                          position = jhtmlParentElement.jhtmlElementIndex(jhtmlElement);
                                      }
                                      catch (JHtmlElementNotFoundException ce)
                                      {
                                          oHandlerLogger.logError( ce );
                                      }

                                      // The font is created detached and gets its color attribute
                                      // and child before the final add attaches it to the tree.
                                      JHtmlFont jhtmlFont = new JHtmlFont();

                                      //remove the text from its parent
                                      JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                                              , oCurrentAmlPath
                                                                              , jhtmlParentElement
                                                                              , jhtmlElement);

                                      // The attribute is set on the detached font before the
                                      // element goes in, so the font is complete when it is put
                                      // back into the parent.
                                      JHtmlAmlElementUtils.addJHtmlAttribute( oHandlerManager
                                                                              ,oCurrentAmlPath
                                                                              , jhtmlFont
                                                                              ,COLOR
                                                                              ,amlAttributeValue);

                                      //Add the text element
                                      JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                             , oCurrentAmlPath
                                                                             , jhtmlFont
                                                                             , jhtmlElement );

                                      //ok now add it to its parent
                                      JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                                , oCurrentAmlPath
                                                                                , jhtmlParentElement
                                                                                , jhtmlFont
                                                                                , position );
                                  }
                              }
                          }
                          else
                              if (amlAttributeName.equals(H_ALIGN))
                              {
                                  // halign values are not checked against any list; whatever
                                  // non-null string is found becomes the div's align value.
                                  AxmlElement axmlElement ;
                                  axmlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                                     , oCurrentAmlPath );

                                  //
                                  // get the attribute value
                                  //
                                  String amlAttributeValue =  axmlElement.getAxmlAttributeValue( amlAttributeName );

                                  if(amlAttributeValue != null )
                                  {
                                      /*
                                           halign is applied when the text is the child of the following elements
                                                    JHtmlContainer
                                                    JHtmlU
                                                    JHtmlBlink
                                                    JHtmlFont
                                                    JHtmlA
                                      */

                                      if( jhtmlParentElement instanceof JHtmlContainer ||
                                          jhtmlParentElement instanceof JHtmlU ||
                                          jhtmlParentElement instanceof JHtmlBlink ||
                                          jhtmlParentElement instanceof JHtmlFont ||
                                          jhtmlParentElement instanceof JHtmlA )

                                      {
                                          // The climb ends as soon as the parent is not an inline
                                          // wrapper. If all 10 steps climb, the loop stops anyway
                                          // and the element reached by then is the one wrapped.
                                          boolean done = false;

                                          //Climb at most 10 levels past inline wrappers to find the element to wrap.
                                          for(int i = 0; i< 10 && done == false; i++)
                                          {

                                              // Worked example: for container > a > u > text, step
                                              // 0 sees u and moves up, making u the element and a
                                              // the parent. Step 1 sees a and moves up, making a
                                              // the element and the container the parent. Step 2
                                              // sees the container and stops, so the div will wrap
                                              // the whole a element.
                                              if(jhtmlParentElement instanceof JHtmlBlink ||
                                                   jhtmlParentElement instanceof JHtmlU ||
                                                  jhtmlParentElement instanceof JHtmlFont ||
                                                  jhtmlParentElement instanceof JHtmlA )
                                              {
                                                  // Moving up makes the old parent the element to
                                                  // wrap, so the div encloses every inline wrapper
                                                  // around the text instead of splitting them.
                                                  jhtmlElement = jhtmlParentElement;
                                                  jhtmlParentElement = jhtmlParentElement.getJHtmlParentElement();
                                              }
                                              else
                                              {
                                                  done = true;
                                              }
                                          }

                                          //Only wrap the element in an aligned div when its aml parent is a page
                                          AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager
                                                                                                      , oCurrentAmlPath );
                                          // This check uses the aml tree, not the markup tree. The
                                          // aml parent of the current path must be an AxmlPage,
                                          // otherwise no div is added, although the climb above
                                          // has already reassigned jhtmlElement.
                                          AxmlElement parentAxmlElement =  AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );


                                          if( parentAxmlElement instanceof AxmlPage )
                                          {
                                              //save current position i.e. position in its parent
                                              //The element is added at the point of removal
                                              try
                                              {
                                                  // This is the index of the outermost climbed
                                                  // element, so the aligned div takes its place in the
                                                  // parent.
                                                  position = jhtmlParentElement.jhtmlElementIndex(jhtmlElement);
                                              }
                                              catch (JHtmlElementNotFoundException ce)
                                              {
                                                  oHandlerLogger.logError( ce );
                                              }

                                              // Created detached; it gets its align attribute and
                                              // the climbed element before being inserted at
                                              // position.
                                              JHtmlDiv jhtmlDiv = new JHtmlDiv();

                                              //remove the text from its parent
                                              JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                                                      , oCurrentAmlPath
                                                                                      , jhtmlParentElement
                                                                                      , jhtmlElement);

                                              JHtmlAmlElementUtils.addJHtmlAttribute( oHandlerManager
                                                                                      ,oCurrentAmlPath
                                                                                      , jhtmlDiv
                                                                                      ,ALIGN
                                                                                      ,amlAttributeValue);

                                              //Add the text element
                                              JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                                     , oCurrentAmlPath
                                                                                     , jhtmlDiv
                                                                                     , jhtmlElement );

                                              //ok now add it to its parent
                                              JHtmlAmlElementUtils.addJHtmlElement( oHandlerManager
                                                                                        , oCurrentAmlPath
                                                                                        , jhtmlParentElement
                                                                                        , jhtmlDiv
                                                                                        , position );
                                          }
                                      }
                                  }
                              }
           }
          }
          catch( HandlerError he )
          {
              // HandlerError carries the underlying exception, which is logged first whatever its
              // type.
              Exception ex = he.getException();
              oHandlerLogger.logError( ex );

              // Only an insufficient-memory cause changes the outcome. Any other cause falls
              // through to the attribute-handled event, just as when handling succeeds.
              if (ex instanceof JHtmlAmlInsufficientMemoryException)
              {

                  memoryError = true;

                  // normally we post a memory error event so that we can get
                  // parents to replace with error forms

                  // However, if the parent is a form, ignore and leave to form.

                  AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager
                                                                                    , oCurrentAmlPath );

                  // With no aml parent, or a parent that is not a form, the memory error stands
                  // and is reported for this path.
                  if( parentAmlPath != null )
                  {
                     AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager
                                                                               , parentAmlPath );

                     // A form parent sets memoryError back to false, so the handled event is
                     // posted instead of the memory event.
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
            // Other exceptions are also only logged, and they too end with the attribute-handled
            // event.
            oHandlerLogger.logError( ex );
         }



         if( memoryError )
         {
             //first delete this element and its children and then post the memory error event

            // ok memory error
            // build memory error event and allow parent to handle it

             try
             {
                 // Removes jhtmlElement from its current parent. After the color or halign climb
                 // this is the wrapper that was reached, not necessarily the text node. A
                 // HandlerError here is dropped so that the memory event is still posted.
                 JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager
                                                         , oCurrentAmlPath
                                                         , jhtmlElement.getJHtmlParentElement()
                                                         , jhtmlElement );
             }
             catch (HandlerError he)
             {
             }

            JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent ;

            // The event carries only the current aml path, which other handlers use to find the
            // element that failed.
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

            jhtmlAmlAddAttributeHandledHandletEvent =
            new JHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath
                                                        , oStyleXmlElement
                                                        , oXmlAmlHandlerAttribute );

            // Reports that this attribute is done, together with the style element and the aml
            // attribute, so processing can move on to the next style path.
            oHandlerManager.postEvent( jhtmlAmlAddAttributeHandledHandletEvent );
         }
      }
      // else not for us.
   }


    /**
     * Walks up from currentElement while each parent is a JHtmlContainer. It returns true as soon
     * as a parent is a JHtmlBody, and false on the first parent that is neither, including a null
     * parent.
     */
    public boolean jhtmlContainsBodyAsParent(JHtmlElement currentElement)
    {

        JHtmlElement parentElement;
        while(currentElement != null)
        {
            parentElement = currentElement.getJHtmlParentElement();
            // The body test runs before the container test, so a body parent ends the walk with
            // true.
            if(parentElement instanceof JHtmlBody)
            {
                return true;
            }
            else
                if(parentElement instanceof JHtmlContainer)
                {
                    currentElement = parentElement;
                }
                else
                {
                    return false;
                }

        }

        // Reached only when currentElement is null on entry, because inside the loop it is only
        // ever replaced by a non-null container parent.
        return false;


    }

}

package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlPCData;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.jhtml.TextUtils;

import java.util.Hashtable;
import java.util.Vector;

/**
the AmlText element/JHtmlPCData element 'text' attribute handler.
The encode attribute of the AmlText element decides whether the output text gets encoded.
*/
public class JHtmlAmlTextAttributeHandlet extends JHtmlAmlStylePathHandlet
{
   /**
    * Only the exact lowercase value "false" turns encoding off; an absent attribute or any other
    * value leaves it on.
    */
   public static final String ENCODE = "encode";
   public static final String ENCODE_FALSE = "false";

   // Last AML output location: String (AML path canonical string) -> Integer (index in the Vector)
   private Hashtable oTextIndices = new Hashtable();

   //output Vector of tokens: String (AML path canonical string) -> Vector of String's
   private Hashtable oOutputContainers = new Hashtable();

   // String (AML path canonical string) -> Boolean (true = detach, false = do not detach)
   private Hashtable oDetachFlags = new Hashtable();

   /** get the handler events that this Object wants to receive or post.
       @return Vector of JHtmlEventDescriptor's
   */
   public Vector getEvents()
   {
      Vector events = new Vector();

      JHtmlEventDescriptor eventDescriptor;

      //receive "JHtmlAmlAddXmlAmlAddAttributeHandletEvent"
      eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddXmlAmlAddAttributeHandletEvent" );
      events.addElement(eventDescriptor);

      //receive "JHtmlAmlDetachFromTreeMemoryHandlerEvent"
      eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlDetachFromTreeMemoryHandlerEvent" );
      events.addElement(eventDescriptor);

      //receive "JHtmlAmlShouldDetachTextMemoryHandlerEvent"
      eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlShouldDetachTextMemoryHandlerEvent" );
      events.addElement(eventDescriptor);

      //receive "JHtmlAmlResetTextStateHandlerEvent"
      eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlResetTextStateHandlerEvent" );
      events.addElement(eventDescriptor);

      return events;
   }

   /*
   * @return long a number that represents the current dynamic handlet Style Path relevance number
   * based on the current state of the current (Event, AmlPath, StyleXmlElement);
   */
   public long jhtmlAmlStylePathRelevance()
   {
      // Stays 0 unless the AML element is AxmlText, the JHtml element is JHtmlPCData and the
      // attribute is "text"; any exception in the lookups is logged and also leaves 0.
      long currentJHtmlAmlStylePathRelevance = 0;

      if( oCurrentEvent instanceof JHtmlAmlAddXmlAmlAddAttributeHandletEvent )
      {
         try
         {
            JHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent =
               (JHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

            AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();

            AxmlElement currentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

            XmlElementInterface styleXmlElement = addAttributeEvent.getXmlElement();

            JHtmlElement jhtmlElement = JHtmlAmlElementUtils.getJHtmlElement( oHandlerManager, currentAmlPath, styleXmlElement );

            String jhtmlName = addAttributeEvent.getJHtmlName();

            if( currentAmlElement instanceof AxmlText &&
               jhtmlElement instanceof JHtmlPCData &&
               jhtmlName.equals("text") )
            {
               currentJHtmlAmlStylePathRelevance = 20;
            }
         }
         catch( Exception ex )
         {
            oHandlerLogger.logError(ex);
         }
      }

      return currentJHtmlAmlStylePathRelevance;
   }

   /*
   * @return long a number that represents the current dynamic handlet relevance number
   * based on the current state of the current (Event, AmlPath, StyleXmlElement);
   */
   public long jhtmlAmlRelevance()
   {
      long currentJHtmlAmlRelevance = 0;

      if( oCurrentEvent instanceof JHtmlAmlDetachFromTreeMemoryHandlerEvent )
      {
         // check that the text path exists and that the text should not be detached
         if( doesTextPathExist( oCurrentAmlPath ) && !shouldDetach(oCurrentAmlPath) )
         {
            currentJHtmlAmlRelevance = 30;
         }
      }
      else if( oCurrentEvent instanceof JHtmlAmlShouldDetachTextMemoryHandlerEvent )
      {
         // Claimed for every path, including ones never processed here, which then answer detach.
         currentJHtmlAmlRelevance = 30;
      }
      else if( oCurrentEvent instanceof JHtmlAmlResetTextStateHandlerEvent )
      {
         currentJHtmlAmlRelevance = 20;
      }
      else
      {
         currentJHtmlAmlRelevance = super.jhtmlAmlRelevance();
      }

      return currentJHtmlAmlRelevance;
   }

   /**
   * checks if the "text" of the AML at the given path exists
   */
   private boolean doesTextPathExist(AmlPathInterface amlPath)
   {
      // Pending text is tracked only by the stored index, so clearState makes this false.
      boolean textPathExist = false;
      String pathString = amlPath.getCanonicalPath();
      Integer iLastIndex = (Integer)oTextIndices.get(pathString);
      if( iLastIndex != null )
      {
         textPathExist = true;
      }
      return textPathExist;
   }

   /**
   * returns the stored detach flag for the AML at the given path,
   * true if no flag is stored
   */
   private boolean shouldDetach(AmlPathInterface amlPath)
   {
      // Defaulting to true means a path with no stored state, including one whose text finished,
      // reads as detachable.
      boolean detach = true;
      String pathString = amlPath.getCanonicalPath();
      Boolean bDetach = (Boolean)oDetachFlags.get(pathString);
      if( bDetach != null )
      {
         detach = bDetach.booleanValue();
      }
      return detach;
   }

   /**
    * adds as much of the text as fits into the remaining memory of the Node
    */
   public void handleStylePathEventNow() throws HandlerError
   {
      if( oCurrentEvent instanceof JHtmlAmlAddXmlAmlAddAttributeHandletEvent )
      {
         JHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent =
            (JHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

         boolean memoryError = false;
         try
         {
            JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent =
               new JHtmlAmlXmlJHtmlElementHandletEvent( "Get", oCurrentAmlPath, oStyleXmlElement );

            oHandlerManager.postEventNow( getJHtmlElementEvent );

            JHtmlElement jhtmlElement = getJHtmlElementEvent.getJHtmlElement();

            String jhtmlName = addAttributeEvent.getJHtmlName();

            String jhtmlValue = addAttributeEvent.getJHtmlValue();

            // just assume that we will have proper name/value pairs from here on ...
            if( jhtmlValue != null )
            {
               // Stays empty when the first chunk of this pass does not fit, so an empty value is
               // still posted.
               String value = "";

               AxmlElement currentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

               if( currentAmlElement instanceof AxmlText && jhtmlElement instanceof JHtmlPCData && jhtmlName.equals("text") )
               {
                  // get buffered output strings
                  String pathString = oCurrentAmlPath.getCanonicalPath();
                  // Chunks are built once per path on the first pass; later passes resume from the
                  // stored index and ignore the incoming value until the state is cleared.
                  Vector strContainer = (Vector)oOutputContainers.get(pathString);
                  if( strContainer == null )
                  {
                     // allocate new path output buffer
                     strContainer = new Vector();

                     //get acceptable encoding information
                     String encodeValue = currentAmlElement.getAxmlAttributeValue(ENCODE);
                     boolean encode = true;
                     if( encodeValue != null && encodeValue.equals(ENCODE_FALSE) )
                     {
                        encode = false;
                     }

                     // Splits the value into chunks using the screen width in characters; the
                     // encode choice made here holds for every later pass on this path.
                     TextUtils.prepareOutput(jhtmlValue, oUAProfile.getScreenWidthChar(), strContainer, encode);
                     oOutputContainers.put(pathString, strContainer);
                  }

                  // get the last output index
                  Integer iLastIndex = (Integer)oTextIndices.get(pathString);
                  int lastIndex = 0;
                  if( iLastIndex == null )
                  {
                     // allocate the Integer
                     iLastIndex = new Integer( lastIndex );
                     // A first pass starts from chunk 0.
                     oTextIndices.put( pathString, iLastIndex );
                  }
                  else
                  {
                     lastIndex = iLastIndex.intValue();
                  }

                  // get the remaining memory in the Node
                  JHtmlAmlGetRemainingMemoryHandlerEvent getRemainingMemoryEvent =
                        new JHtmlAmlGetRemainingMemoryHandlerEvent( oCurrentAmlPath );

                  oHandlerManager.postEventNow( getRemainingMemoryEvent );

                  long remainingMemory = getRemainingMemoryEvent.getNumberBytes();

                  String element;
                  long elementMemory;
                  int numberElements = strContainer.size();
                  long memory = 0;
                  boolean done = false;
                  boolean detach = false;
                  // Greedy: chunks are added while the running byte total fits. With chunks of 10,
                  // 10 and 10 bytes and 25 bytes remaining, 20 bytes are output and the next pass
                  // starts at chunk 2.
                  for( int i = lastIndex; i < numberElements && !done; i++ )
                  {
                     element = (String)strContainer.elementAt(i);
                     // Counted in bytes of the default charset, which can exceed the character
                     // count used when splitting.
                     elementMemory = element.getBytes().length;
                     memory += elementMemory;
                     if( memory > remainingMemory )
                     {
                        done = true;
                        // no memory will accommodate this string
                        if( i == lastIndex )
                        {
                           // Set only when not even the first chunk of this pass fits, so a node
                           // that accepted part of the text keeps it attached.
                           detach = true;
                        }
                        // the next output starts with this string
                        lastIndex = i;
                     }
                     else
                     {
                        value = value + element;
                     }
                  }

                  // Written on every pass; on completion clearState removes it again, so the
                  // default of true applies.
                  oDetachFlags.put(pathString, new Boolean(detach));

                  if( done )
                  {
                     // we will need to stay in the current Node
                     // store the current offset in the Node
                     oTextIndices.put( pathString, new Integer(lastIndex) );

                     // The insufficient-memory error is thrown only after the partial value below
                     // has been posted.
                     memoryError = true;
                  }
                  else
                  {
                     // we are at the end of the text
                     clearState(oCurrentAmlPath);
                  }

                  //add the Attribute
                  JHtmlAmlAddXmlJHtmlAttributeHandletEvent addXmlJHtmlAttributeEvent =
                     new JHtmlAmlAddXmlJHtmlAttributeHandletEvent( oCurrentAmlPath, jhtmlElement, jhtmlName, value );

                  // Posted even when text remains, so the node receives the part that fit before
                  // the memory error is raised.
                  oHandlerManager.postEventNow( addXmlJHtmlAttributeEvent );
               }
               //else ignore
            }
            //else ignore

            if( memoryError )
            {
               // throw a memory exception here to make sure that the AML Path
               // Node does not get removed underneath us
               throw new HandlerError( new JHtmlAmlInsufficientMemoryException() );
            }
         }
         catch( Exception ex )
         {
            // might be a memory exception
            handleException( ex );
         }
      }
   }

   /**
   * rethrows memory errors, logs other exceptions and drops other HandlerError's
   */
   private void handleException( Exception ex )
      throws HandlerError
   {
      if( ex instanceof HandlerError )
      {
         HandlerError he = (HandlerError)ex;

         Exception eex = he.getException();

         if( eex instanceof JHtmlAmlInsufficientMemoryException )
         {
            // let this exception come through to the memory handling code
            throw he;
         }
      }
      else
      {
         // Logged and swallowed, so the caller sees a normal return for anything other than a
         // HandlerError.
         oHandlerLogger.logError( ex );
      }
   }

   /**
   * removes the stored output state for the AML at this path
   */
   public void clearState(AmlPathInterface amlPath)
   {
      // All three maps must be cleared together; a leftover index would make doesTextPathExist
      // report pending text with no output buffer behind it.
      String pathString = amlPath.getCanonicalPath();
      oTextIndices.remove(pathString);
      oOutputContainers.remove(pathString);
      oDetachFlags.remove(pathString);
   }

   /**
   * handles the current event immediately
   */
   public void handleEventNow() throws HandlerError
   {
      if( oCurrentEvent instanceof JHtmlAmlDetachFromTreeMemoryHandlerEvent )
      {
         // nothing to do, the text stays attached
      }
      else if( oCurrentEvent instanceof JHtmlAmlShouldDetachTextMemoryHandlerEvent )
      {
         JHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent =
            (JHtmlAmlShouldDetachTextMemoryHandlerEvent)oCurrentEvent;

         AmlPathInterface currentAmlPath = shouldDetachTextMemoryEvent.getAmlPath();

         // A should-detach event without a path is answered with detach.
         boolean detach = true;

         if( currentAmlPath != null )
         {
            detach = shouldDetach(currentAmlPath);
         }

         shouldDetachTextMemoryEvent.setDetach(detach);
      }
      else if( oCurrentEvent instanceof JHtmlAmlResetTextStateHandlerEvent )
      {
         try
         {
            JHtmlAmlResetTextStateHandlerEvent resetTextStateHandlerEvent =
               (JHtmlAmlResetTextStateHandlerEvent)oCurrentEvent;

            AmlPathInterface amlPath = resetTextStateHandlerEvent.getAmlPath();

            clearState( amlPath );
         }
         catch( Exception ex )
         {
            // turn into an Error
            throw new JHtmlAmlHandlerError( ex );
        }
      }
      else
      {
         // Events not handled here are passed to the style path handling of the superclass.
         super.handleEventNow();
      }
   }
}

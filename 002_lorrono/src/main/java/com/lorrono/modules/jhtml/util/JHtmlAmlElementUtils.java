/*
 * Static helpers that let module code query and change JHtml build state by posting events to a
 * HandlerManagerInterface. Most methods build one event from their arguments and post it with
 * postEventNow. Query methods then read the answer back from that same event object, so the result
 * depends on a handler having filled the event during the call. HandlerError from the manager
 * passes up from most methods. getPageAllocator swallows it and returns null, and the two root
 * element methods rewrap it in their own exception types. getFirstMatchingChild and the Hashtable
 * overloads of the presentation methods do their work locally and post no event.
 */
package com.lorrono.modules.jhtml.util;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.jhtml.events.JHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPageAllocatorMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetPresentationElementsHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsDeckSaneMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsSufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlResetXmlJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetXmlJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.exceptions.JHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.jhtml.util.exceptions.JHtmlAmlSetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Hashtable;

/**
* Static helpers that post JHtmlAml events to a handler manager.
*/
public class JHtmlAmlElementUtils
{
//////////////////
// Public Methods
//

   ////////////////////////////////////////////////////////////////////////////
   // Public AmlElement Methods
   //

      public static PageAllocatorInterface getPageAllocator(HandlerManagerInterface pManager)
      {
      // Stays null if posting fails, so callers must check for a null allocator rather than expect
      // an exception.
      PageAllocatorInterface pageAllocator = null;

      try
         {
         // Create and send the GetPageAllocatorEvent.
         JHtmlAmlGetPageAllocatorMemoryHandlerEvent getPageAllocatorEvent =
            new JHtmlAmlGetPageAllocatorMemoryHandlerEvent();

         pManager.postEventNow(getPageAllocatorEvent);

         // Grab the page allocator.
         pageAllocator = getPageAllocatorEvent.getPageAllocator();
         }
      catch(HandlerError he)
      {
         // do nothing
         }

      // Reached both on success and after a swallowed HandlerError; in the second case the event
      // is never read and null comes back.
      return pageAllocator;
      }

      /**
       * Unlike getPageAllocator, a HandlerError here is not hidden. It becomes
       * JHtmlAmlGetRootElementFailedException, and only the error's toString() text is passed on.
       */
      public static AxmlElement getRootAmlElement(HandlerManagerInterface pManager) throws JHtmlAmlGetRootElementFailedException
         {
         try
            {
            JHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent =
               new JHtmlAmlGetRootElementHandlerEvent();

            pManager.postEventNow(getRootElementHandlerEvent);

            // The element may still be null if no handler set one on the event; this method does
            // not check it.
            return getRootElementHandlerEvent.getAmlElement();
            }
         catch (HandlerError e)
            {
            throw new JHtmlAmlGetRootElementFailedException(e.toString());
            }
         }

      /**
       * Posts the new root as given, without a null check. A HandlerError becomes
       * JHtmlAmlSetRootElementFailedException with the error's toString() as its message,
       * mirroring getRootAmlElement.
       */
      public static void setRootAmlElement(HandlerManagerInterface pManager, AxmlElement pRootAmlElement) throws JHtmlAmlSetRootElementFailedException
         {
         try
            {
            JHtmlAmlSetRootElementHandlerEvent setRootElementHandlerEvent =
               new JHtmlAmlSetRootElementHandlerEvent(pRootAmlElement);

            pManager.postEventNow(setRootElementHandlerEvent);
            }
         catch (HandlerError e)
            {
            throw new JHtmlAmlSetRootElementFailedException(e.toString());
            }
         }

   ////////////////////////////////////////////////////////////////////////////
   // Public Memory Monitor Method
   //
      public static boolean isSufficientMemory(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError

         {
         // Create and send our IsSufficientMemory event
         JHtmlAmlIsSufficientMemoryHandlerEvent event = new JHtmlAmlIsSufficientMemoryHandlerEvent(pAmlPath);

         // HandlerError is not caught and reaches the caller; otherwise the answer comes from
         // isSufficient() on this same event.
         pManager.postEventNow(event);

         return (event.isSufficient());
         }

   ////////////////////////////////////////////////////////////////////////////
   // Public Tree Methods
   //

      ////////////////////////////////////////////////////////////////////////////
      // Public Top JHtmlElement Methods
      //
      public static JHtmlElement getTopJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
         {
         // Create and send our get top JHtmlElement state event
         JHtmlAmlGetTopJHtmlElementStateHandlerEvent event = new JHtmlAmlGetTopJHtmlElementStateHandlerEvent(pAmlPath);

         // The top element is looked up for the given path and read back from the event, so it may
         // be null if no handler set it.
         pManager.postEventNow(event);

         return (event.getJHtmlElement());
         }

      ////////////////////////////////////////////////////////////////////////////
      // Public Detach Method
      //
         public static void detachFromTree(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
         {
         // Create and send our DetachFromTree event
         JHtmlAmlDetachFromTreeMemoryHandlerEvent event = new JHtmlAmlDetachFromTreeMemoryHandlerEvent(pAmlPath);

         // Nothing is read back, so the only sign of failure is a HandlerError thrown from the
         // post.
         pManager.postEventNow(event);
         }

   ////////////////////////////////////////////////////////////////////////////
   // is Deck Sane Method
   //
      public static boolean isDeckSane(HandlerManagerInterface pManager) throws HandlerError

         {
         // Create and send our IsDeckSane event
         JHtmlAmlIsDeckSaneMemoryHandlerEvent event = new JHtmlAmlIsDeckSaneMemoryHandlerEvent();

         // Unlike most queries here, the event takes no path; it only carries the flag read back
         // by isSane().
         pManager.postEventNow(event);

         return (event.isSane());
         }

      ////////////////////////////////////////////////////////////////////////////
      // Public Child Container Methods
      //

      public static JHtmlElement getChildContainerJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
         {
         // Create and send our get child container JHtmlElement state event
         JHtmlAmlGetJHtmlChildContainerStateHandlerEvent event = new JHtmlAmlGetJHtmlChildContainerStateHandlerEvent(pAmlPath);

         // Same pattern as getTopJHtmlElement, but it asks for the child container element stored
         // for the path.
         pManager.postEventNow(event);

         return (event.getJHtmlElement());
         }

      public static XmlElementInterface getTopStyleElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
         {
         // Create and send our get top style element state event
         JHtmlAmlGetTopStyleElementStateHandlerEvent event = new JHtmlAmlGetTopStyleElementStateHandlerEvent(pAmlPath);

         pManager.postEventNow(event);

         return (event.getXmlElement());
         }

      /**
       * Pre-order depth-first search by element name that posts no event. The starting element is
       * checked first, so it is returned itself when its name matches. Example: start "a" has
       * children "b" (with child "c") and "c"; searching for "c" returns the grandchild under "b",
       * because b's whole subtree is searched before the second child is looked at.
       */
      public static XmlElementInterface getFirstMatchingChild(HandlerManagerInterface pManager, XmlElementInterface pXmlElement, String pName)
      {
         XmlElementInterface matchedElement;

         matchedElement = null;

         // Check for a match before searching.
         String itName = pXmlElement.getXmlElementName();
         // pName is the receiver of equals, so a null pName throws NullPointerException, while a
         // null element name simply fails to match.
         if(pName.equals(itName))
         {
            matchedElement = pXmlElement;
         }
         else
         {
            // Search depth-first for an element with the name.
            int numberElements = pXmlElement.getNumberXmlElements();
            // The child count is read once, and children are then fetched by index from 0 up to
            // count minus 1.
            boolean done = false;
            // The done flag ends the loop at the first child subtree that yields a match, so the
            // earliest match in document order wins.
            for(int i = 0; (i<numberElements && done == false); i++)
            {
               try
               {
                  // An out-of-range index is caught below and that child is skipped, so the search
                  // goes on with the next index instead of failing.
                  XmlElementInterface xmlElement = pXmlElement.getXmlElement(i);
                  // Recursion goes as deep as the tree; a leaf returns null unless its own name
                  // matches.
                  XmlElementInterface childMatchElement = getFirstMatchingChild(pManager, xmlElement, pName);
                  if(childMatchElement != null)
                  {
                     matchedElement = childMatchElement;
                     done = true;
                  }
               }
               catch(XmlElementIndexOutOfBoundsException xe)
               {
                  // Do nothing
               }
            }
         }

         // null when neither the element nor any of its descendants has the name.
         return(matchedElement);
      }

      /**
       * Builds the event with the action string "Get" to ask a handler for the JHtml element that
       * goes with pXmlElement.
       */
      public static JHtmlElement getJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, XmlElementInterface pXmlElement) throws HandlerError
         {
         // Create and send the XmlJHtmlElementHandletEvent event.
         JHtmlAmlXmlJHtmlElementHandletEvent xmlJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent("Get", pAmlPath, pXmlElement);
         // The element is read from the event after the post and may be null if no handler
         // supplied one.
         pManager.postEventNow(xmlJHtmlElementEvent);

         // Grab the element.
         return(xmlJHtmlElementEvent.getJHtmlElement());
         }

      /**
       * Creation is left to whichever handler takes the event; the tag name is passed through
       * unchecked and the new element is read back from the event.
       */
      public static JHtmlElement createJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, String pTagName) throws HandlerError
         {
         // Create and send the CreateXmlJHtmlElementHandletEvent event.
         JHtmlAmlCreateXmlJHtmlElementHandletEvent createXmlJHtmlEvent = new JHtmlAmlCreateXmlJHtmlElementHandletEvent(pAmlPath, pTagName);
         pManager.postEventNow(createXmlJHtmlEvent);

         // Grab the element.
         return(createXmlJHtmlEvent.getJHtmlElement());
         }

      public static void addJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement, JHtmlElement pAddJHtmlElement) throws HandlerError
         {
         // Passes -1 as the position; how that value is read is decided by the handler, not here.
         addJHtmlElement(pManager, pAmlPath, pJHtmlElement, pAddJHtmlElement, -1);
         }

      /**
       * Only posts the event; the tree change itself, and any range check on pPosition, is left to
       * the handler.
       */
      public static void addJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement, JHtmlElement pAddJHtmlElement, int pPosition) throws HandlerError
         {
         // Create and send the AddXmlJHtmlElementHandletEvent event.
         JHtmlAmlAddXmlJHtmlElementHandletEvent addXmlJHtmlElementEvent = new JHtmlAmlAddXmlJHtmlElementHandletEvent(pAmlPath, pJHtmlElement, pAddJHtmlElement, pPosition);
         pManager.postEventNow(addXmlJHtmlElementEvent);
         }

      /**
       * Name and value are passed on as given, with no trimming or null checks here.
       */
      public static void addJHtmlAttribute(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement, String pName, String pValue) throws HandlerError
         {
         // Create and send the AddXmlJHtmlAttributeHandletEvent event.
         JHtmlAmlAddXmlJHtmlAttributeHandletEvent addXmlJHtmlAttributeEvent = new JHtmlAmlAddXmlJHtmlAttributeHandletEvent(pAmlPath, pJHtmlElement, pName, pValue);
         pManager.postEventNow(addXmlJHtmlAttributeEvent);
         }

      /**
       * resetJHtmlText below is the matching call that takes no text.
       */
      public static void setJHtmlText(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement, String pText) throws HandlerError
         {
         // Create and send the SetXmlJHtmlTextHandletEvent event.
         JHtmlAmlSetXmlJHtmlTextHandletEvent setXmlJHtmlTextEvent = new JHtmlAmlSetXmlJHtmlTextHandletEvent(pAmlPath, pJHtmlElement, pText);
         pManager.postEventNow(setXmlJHtmlTextEvent);
         }

      /**
       * Removal is only requested here; a missing child shows up only if the handler raises
       * HandlerError.
       */
      public static void removeJHtmlElement(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement, JHtmlElement pRemoveJHtmlElement) throws HandlerError
         {
         // Create and send the RemoveXmlJHtmlElementHandletEvent event.
         JHtmlAmlRemoveXmlJHtmlElementHandletEvent removeXmlJHtmlElementEvent = new JHtmlAmlRemoveXmlJHtmlElementHandletEvent(pAmlPath, pJHtmlElement, pRemoveJHtmlElement);
         pManager.postEventNow(removeXmlJHtmlElementEvent);
         }

      public static void removeJHtmlAttribute(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement, String pName) throws HandlerError
         {
         // Create and send the RemoveXmlJHtmlAttributeHandletEvent event.
         JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent removeXmlJHtmlAttributeEvent = new JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent(pAmlPath, pJHtmlElement, pName);
         pManager.postEventNow(removeXmlJHtmlAttributeEvent);
         }

      public static void resetJHtmlText(HandlerManagerInterface pManager, AmlPathInterface pAmlPath, JHtmlElement pJHtmlElement) throws HandlerError
         {
         // Create and send the ResetXmlJHtmlTextHandletEvent event.
         JHtmlAmlResetXmlJHtmlTextHandletEvent resetXmlJHtmlTextEvent = new JHtmlAmlResetXmlJHtmlTextHandletEvent(pAmlPath, pJHtmlElement);
         pManager.postEventNow(resetXmlJHtmlTextEvent);
         }

   ////////////////////////////////////////////////////////////////////////////
   // Public Presentation Element Methods
   //

      public static java.util.Hashtable getPresentationElements(HandlerManagerInterface pManager) throws HandlerError
         {
         // Create and send our get presentation elements event
         JHtmlAmlGetPresentationElementsHandlerEvent event = new JHtmlAmlGetPresentationElementsHandlerEvent();

         // The presentation helpers below all go through this call, and each call posts a new
         // event.
         pManager.postEventNow(event);

         // Returns the Hashtable object held by the event; the helpers below read and change that
         // same object.
         return (event.getJHtmlElements());
         }

      /**
       * Membership is tested by key, so the equals and hashCode of JHtmlElement decide a hit.
       * Hashtable.get throws NullPointerException for a null element.
       */
      public static boolean isPresentationElement(HandlerManagerInterface pManager, JHtmlElement pJHtmlElement) throws HandlerError
         {
         boolean isPresentationElement = false;
         Hashtable jhtmlElements = getPresentationElements(pManager);

         // Determine if the element is present.
         if(jhtmlElements.get(pJHtmlElement) != null)
         {
            isPresentationElement = true;
         }

         return(isPresentationElement);
         }

      /**
       * Posts one event to fetch the table, then changes it locally; no further event reports the
       * addition.
       */
      public static void addPresentationElement(HandlerManagerInterface pManager, JHtmlElement pJHtmlElement) throws HandlerError
         {
         // Fetch the presentation elements and add to them
         Hashtable presentationElements = getPresentationElements(pManager);

         addPresentationElement(presentationElements, pJHtmlElement);
         }

      /**
       * Same as addPresentationElement: fetches the table by event, then removes from it locally.
       */
      public static void removePresentationElement(HandlerManagerInterface pManager, JHtmlElement pJHtmlElement) throws HandlerError
         {
         // Fetch the presentation elements and remove from them
         Hashtable presentationElements = getPresentationElements(pManager);

         removePresentationElement(presentationElements, pJHtmlElement);
         }

      /**
       * Stores the element as both key and value, so the table acts as a set. Adding an element
       * twice keeps one entry, and Hashtable.put throws NullPointerException for null.
       */
      public static void addPresentationElement(Hashtable pPresentationElements, JHtmlElement pJHtmlElement)
         {
         // Add the element to the presentation elements.
         pPresentationElements.put(pJHtmlElement, pJHtmlElement);
         }

      /**
       * Removing an absent element leaves the table unchanged; a null element throws
       * NullPointerException from Hashtable.
       */
      public static void removePresentationElement(Hashtable pPresentationElements, JHtmlElement pJHtmlElement)
         {
         // Remove the element from the presentation elements.
         pPresentationElements.remove(pJHtmlElement);
         }

   ////////////////////////////////////////////////////////////////////////////
   // Persistent methods
   //

      public static boolean isPersistent(HandlerManagerInterface pManager, AmlPathInterface pAmlPath) throws HandlerError
         {
         // Create and send our IsPersistent event
         JHtmlAmlIsPersistentHandlerEvent event = new JHtmlAmlIsPersistentHandlerEvent(pAmlPath);

         pManager.postEventNow(event);

         // As with the other flag queries, HandlerError passes up, and otherwise the flag is read
         // from the same event.
         return (event.isPersistent());
         }

} // End of Public Class JHtmlAmlElementUtils Declaration.

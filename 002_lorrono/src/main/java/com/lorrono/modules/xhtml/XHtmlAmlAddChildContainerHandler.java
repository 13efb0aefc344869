package com.lorrono.modules.xhtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddCreatedIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlAddChildContainerHandler extends XHtmlAmlPathHandler
{


  /**
   * Registers both events, so this handler also answers the index query it posts itself.
   */
  public Vector getEvents()
  {
    Vector oEvents = new Vector();
    XHtmlEventDescriptor oEvent = null;


    oEvent = new XHtmlEventDescriptor("XHtmlAmlAddChildContainerHandlerEvent");
    oEvents.addElement(oEvent);
    oEvent = new XHtmlEventDescriptor("XHtmlAmlGetAddChildIndexHandlerEvent");
    oEvents.addElement(oEvent);


	return(oEvents);
  } // end of getEvents method





/**  
* Gets the relevance for handling the given event for the given path.
*/
  public long xhtmlAmlPathRelevance()
  {
    // Any other event stays at 0; both handled events get the same relevance of 20.
    long lCurrentXHtmlAmlPathRelevance = 0L;

    // If the source event is an xhtml add child container handler event.
    if(oCurrentEvent instanceof XHtmlAmlAddChildContainerHandlerEvent)
    {


      // Return relevance given to this handler.
      lCurrentXHtmlAmlPathRelevance = 20L;


    } // end of if XHtml event 


    else

    // If the source event is an xhtml get add child index handler event.
    if(oCurrentEvent instanceof XHtmlAmlGetAddChildIndexHandlerEvent)
    {


      // Return relevance given to this handler.
      lCurrentXHtmlAmlPathRelevance = 20L;


    } // end of if XHtml event 


	return(lCurrentXHtmlAmlPathRelevance);
  } // end of xhtmlAmlPathRelevance method








  public void handlePathEventNow() throws HandlerError
  {


    // If the event is an xhtml add child container event.
    if(oCurrentEvent instanceof XHtmlAmlAddChildContainerHandlerEvent)
    {



      // Get the event.
      XHtmlAmlAddChildContainerHandlerEvent oXHtmlAmlAddChildContainerHandlerEvent = null;
      oXHtmlAmlAddChildContainerHandlerEvent = (XHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent;
      XHtmlElement oSourceXHtmlElement = oXHtmlAmlAddChildContainerHandlerEvent.getXHtmlElement();
      AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
      // The current path's own index is taken before the add, and that value is what gets reported
      // to the parent.
      int iCurrentIndex = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);


      // Get the parent.
      XHtmlElement oParentXHtmlElement = XHtmlAmlElementUtils.getChildContainerXHtmlElement(oHandlerManager, oParentAmlPath);


      // Get the desired index.
      int iDesiredIndex = oXHtmlAmlAddChildContainerHandlerEvent.getChildIndex();


      // Ask for the index.
      XHtmlAmlGetAddChildIndexHandlerEvent oXHtmlAmlGetAddChildIndexHandlerEvent = null;
      oXHtmlAmlGetAddChildIndexHandlerEvent = new XHtmlAmlGetAddChildIndexHandlerEvent(oCurrentAmlPath, iDesiredIndex);
      // The add index is read right after posting, so a handler must set it during the post.
      oHandlerManager.postEventNow(oXHtmlAmlGetAddChildIndexHandlerEvent);
      int iAddChildIndex = oXHtmlAmlGetAddChildIndexHandlerEvent.getAddChildIndex();

      // Add the new element.
      AmlPathInterface oContainer = null;
      // With no parent path, the current path is used as the container instead.
      if(oParentAmlPath == null)
      {
        oContainer = oCurrentAmlPath;
      }
      else
      {
        oContainer = oParentAmlPath;
      }
      XHtmlAmlElementUtils.addXHtmlElement(oHandlerManager, oContainer, oParentXHtmlElement, oSourceXHtmlElement, iAddChildIndex);


      // Tell the parent the index added at.
      XHtmlAmlAddCreatedIndexHandlerEvent oXHtmlAmlAddCreatedIndexHandlerEvent = null;
      // Reports the current path's index, not iAddChildIndex; the parent path passed here may be
      // null.
      oXHtmlAmlAddCreatedIndexHandlerEvent = new XHtmlAmlAddCreatedIndexHandlerEvent(oParentAmlPath, iCurrentIndex);
      oHandlerManager.postEventNow(oXHtmlAmlAddCreatedIndexHandlerEvent);


    } // end of if XHtml event 


    else

    // If the event is an xhtml get add child index event.
    if(oCurrentEvent instanceof XHtmlAmlGetAddChildIndexHandlerEvent)
    {



      // Get the event.
      XHtmlAmlGetAddChildIndexHandlerEvent oXHtmlAmlGetAddChildIndexHandlerEvent = null;
      oXHtmlAmlGetAddChildIndexHandlerEvent = (XHtmlAmlGetAddChildIndexHandlerEvent)oCurrentEvent;

      int iDesiredIndex = oXHtmlAmlGetAddChildIndexHandlerEvent.getChildIndex();


      // The element is added at the desired index.
      int iAddChildIndex = iDesiredIndex;


      oXHtmlAmlGetAddChildIndexHandlerEvent.setAddChildIndex(iAddChildIndex);


    } // end of if XHtml event 

  } // end of handlePathEventNow()



  
} // end of class

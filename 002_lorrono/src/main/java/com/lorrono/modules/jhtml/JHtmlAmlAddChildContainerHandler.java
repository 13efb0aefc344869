package com.lorrono.modules.jhtml;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

//
// Adds a child JHTML element to the child container of the parent path.
//
public
class  JHtmlAmlAddChildContainerHandler
extends JHtmlAmlPathHandler {

  /**
   * Registers both the add event and the index query that this handler posts itself, so it can
   * answer that query too.
   */
  public
  Vector getEvents() {
    Vector oReturn = new Vector();

    com.lorrono.modules.jhtml.util.JHtmlEventDescriptor oEventDescriptor = null;
    oEventDescriptor = new com.lorrono.modules.jhtml.util.JHtmlEventDescriptor("JHtmlAmlAddChildContainerHandlerEvent");
    oReturn.addElement(oEventDescriptor);
    oEventDescriptor = new com.lorrono.modules.jhtml.util.JHtmlEventDescriptor("JHtmlAmlGetAddChildIndexHandlerEvent");
    oReturn.addElement(oEventDescriptor);

    return oReturn;
  }

  public
  long jhtmlAmlPathRelevance() {
      // Both events get relevance 20; any other event gets 0.
      long lReturn=0;

      if (oCurrentEvent instanceof JHtmlAmlAddChildContainerHandlerEvent) {
    	lReturn = 20;
      } else if (oCurrentEvent instanceof JHtmlAmlGetAddChildIndexHandlerEvent) {
    	lReturn = 20;
      }

      return lReturn;
  }

  public
  void handlePathEventNow() throws HandlerError {

	  // The index query is built on the current path, while the container element comes from its
	  // parent path.
	  if (oCurrentEvent instanceof JHtmlAmlAddChildContainerHandlerEvent) {
	      //downcast
	      JHtmlAmlAddChildContainerHandlerEvent oAddChildContainerEvent = (JHtmlAmlAddChildContainerHandlerEvent) oCurrentEvent;

	      //Get the JHTML child element to add.
	      JHtmlElement oJHtmlAddChildElement = oAddChildContainerEvent.getJHtmlElement();
	      //Get the current path's parent.
	      AmlPathInterface oAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
	      //Get the child container JHTML element at that path.
	      JHtmlElement oJHtmlElement = JHtmlAmlElementUtils.getChildContainerJHtmlElement(oHandlerManager, oAmlPath);

	      //Get the child container index.
	      int iIndex = oAddChildContainerEvent.getChildIndex();

	      // let the handlers decide the index
	      // the child is added at
	      JHtmlAmlGetAddChildIndexHandlerEvent oGetAddChildIndexHandlerEvent =
	    	  new JHtmlAmlGetAddChildIndexHandlerEvent(oCurrentAmlPath, iIndex);

	      // Posted with postEventNow so the chosen index can be read back from the same event
	      // object on the next line.
	      oHandlerManager.postEventNow(oGetAddChildIndexHandlerEvent);

	      iIndex = oGetAddChildIndexHandlerEvent.getAddChildIndex();

	      AmlPathInterface oAddChildAmlPath = null;
	      // With no parent path, the element is added against the current path instead.
	      if (oAmlPath == null) {
	    	  oAddChildAmlPath = oCurrentAmlPath;
	      } else {
	    	  oAddChildAmlPath = oAmlPath;
	      }

	      //Add the child JHTML element to the container element.
	      JHtmlAmlElementUtils.addJHtmlElement(
	        oHandlerManager,
	        oAddChildAmlPath,
	        oJHtmlElement,
	        oJHtmlAddChildElement,
	        iIndex);

	  } else if (oCurrentEvent instanceof JHtmlAmlGetAddChildIndexHandlerEvent) {

	      //downcast
		  JHtmlAmlGetAddChildIndexHandlerEvent oGetAddChildIndexHandlerEvent = (JHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;

		  //Get the child container index.
	      int iIndex = oGetAddChildIndexHandlerEvent.getChildIndex();

	      // This handler's own answer passes the requested index through unchanged, so the add
	      // uses the index the caller asked for when nothing alters it.
	      oGetAddChildIndexHandlerEvent.setAddChildIndex(iIndex);

	  }

  }

}

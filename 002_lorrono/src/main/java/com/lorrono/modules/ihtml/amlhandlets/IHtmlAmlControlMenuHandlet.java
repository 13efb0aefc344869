/*
 * Places the IHTML output of an AXML ControlMenu. ihtmlAmlStylePathRelevance claims add-element
 * events whose path resolves to a ControlMenu and stores that path and element in fields.
 * handleStylePathEvent then reads those fields. It looks up the parent and child IHTML elements by
 * posting Get events and reading each answer back from the event. It wraps the children in one
 * shared paragraph created on the first call. Finally it posts either an insufficient-memory event
 * or an add-element-handled event.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlP;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

// Handles the ControlMenu AxmlElement
public class IHtmlAmlControlMenuHandlet extends IHtmlAmlStylePathHandlet {
  /**
   * Path and element stored by the relevance check for the handler to use; they keep their values
   * from one event to the next.
   */
  protected AmlPathInterface oCurrentAmlPath;
  protected AxmlElement oCurrentAxmlElement;
  /**
   * Goes from 0 to 1 on the first handled child and is never reset here, so every later child on
   * this instance is added to the same oIHtmlP.
   */
  protected int iChildIndex = 0;
  protected IHtmlP oIHtmlP;

  public IHtmlAmlControlMenuHandlet() {
	super();
  }

  public Vector getEvents() {
	Vector events = new Vector();
	IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddElementHandletEvent");
	events.addElement(eventDescriptor);
	return events;
  }

  /**
   * Returns 30 for an add-element event whose path resolves to an AxmlControlMenu, and 0
   * otherwise. As a side effect it stores the path and element that handleStylePathEvent depends
   * on.
   */
  public long ihtmlAmlStylePathRelevance() {
	long currentIHtmlAmlStylePathRelevance = 0;
	if ( oCurrentEvent instanceof IHtmlAmlAddElementHandletEvent ) {
	  IHtmlAmlAddElementHandletEvent ihtmlAmlAddElementHandletEvent = (IHtmlAmlAddElementHandletEvent)oCurrentEvent;
	  oCurrentAmlPath = ihtmlAmlAddElementHandletEvent.getAmlPath();
	  try {
		// Lookup failures are swallowed here; the instanceof test below then decides the result.
		oCurrentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
	  } catch( Exception e ) {
	  }
	  if( oCurrentAxmlElement instanceof AxmlControlMenu ) {
		currentIHtmlAmlStylePathRelevance = 30;
	  }
	}
	return( currentIHtmlAmlStylePathRelevance );
  }

  /**
   * Acts only when the stored element is a ControlMenu, so it relies on the relevance check having
   * run for the same event.
   */
  public void handleStylePathEvent() {
	if ( oCurrentEvent instanceof IHtmlAmlAddElementHandletEvent && oCurrentAxmlElement instanceof AxmlControlMenu ) {
	  boolean memoryError = false;
	  try {
		XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();
		IHtmlElement parentIHtmlElement = null;
		// When the style element has a parent, that parent's IHTML counterpart is fetched by
		// posting a Get event and reading the result off it.
		if ( parentXmlElement != null )
		{
			IHtmlAmlXmlIHtmlElementHandletEvent getParentIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent( "Get", oCurrentAmlPath, parentXmlElement );
			oHandlerManager.postEventNow( getParentIHtmlElementEvent );
			parentIHtmlElement = getParentIHtmlElementEvent.getIHtmlElement();
		}
		// default Root IHtmlElement
		else
		{
			// Without a parent style element, the child container of the AML parent path is used
			// instead.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
			parentIHtmlElement = IHtmlAmlElementUtils.getChildContainerIHtmlElement( oHandlerManager, parentAmlPath );
		}

		// what if this element is null
		IHtmlAmlXmlIHtmlElementHandletEvent getChildIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent( "Get", oCurrentAmlPath, oStyleXmlElement );
		oHandlerManager.postEventNow( getChildIHtmlElementEvent );
		IHtmlElement childIHtmlElement = getChildIHtmlElementEvent.getIHtmlElement();

		// collect the child style elements into one P element
		if ( iChildIndex == 0 ) {
		  oIHtmlP = new IHtmlP();
		  IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, oCurrentAmlPath, parentIHtmlElement, oIHtmlP, 0 );
		  iChildIndex++;
		}
		IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, oCurrentAmlPath, oIHtmlP, childIHtmlElement );
	  } catch( HandlerError he ) {
		Exception ex = he.getException();
		// Only an insufficient-memory cause sets the flag. Any other HandlerError falls through to
		// the handled event without being logged.
		if( ex instanceof IHtmlAmlInsufficientMemoryException ) {
		  memoryError = true;

		  // if the parent is a form, don't report a memory error
		  AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
		  // A ControlMenu directly under an AxmlForm clears the flag, so the handled event is
		  // posted instead of the memory event.
		  if( parentAmlPath != null ) {
			AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
			if( amlElement instanceof AxmlForm ) {
			  memoryError = false;
			}
		  }
		}
	  } catch( Exception ex ) {
		oHandlerLogger.logError( ex );
	  }

	  // Exactly one follow-up event is posted: either the memory event, or the add-element-handled
	  // event carrying the style element.
	  if( memoryError == true ) {
		IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
		oHandlerManager.postEvent( insufficientMemoryEvent );
	  } else {
		IHtmlAmlAddElementHandledHandletEvent ihtmlAddElementHandledEvent = new IHtmlAmlAddElementHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );
		oHandlerManager.postEvent( ihtmlAddElementHandledEvent );
	  }
	}
  }
} // end of class IHtmlAmlControlMenuHandlet

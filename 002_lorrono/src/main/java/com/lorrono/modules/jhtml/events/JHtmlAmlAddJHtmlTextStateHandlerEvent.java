/*
 * State event that pairs an AML path with the JHtmlElement that owns some text, built on the state
 * handler base event. The constructors set the fixed event name first and then store the
 * arguments. The event holds no text of its own, only the element reference, which it neither
 * reads nor changes.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The AML path comes through the inherited setter, since this class declares no path field.
 */
public class JHtmlAmlAddJHtmlTextStateHandlerEvent
  extends JHtmlAmlStateHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlAddJHtmlTextStateHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Member Variables                                                  |||||
  \*-----------------------------------------------------------------------*/

  JHtmlElement oJHtmlElement;
 
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlAddJHtmlTextStateHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlAddJHtmlTextStateHandlerEvent( AmlPathInterface argoAmlPath, JHtmlElement argoJHtmlElement )
  {
    // this() runs first, as Java requires, so the name is set before the path and element.
    this();
    
    setAmlPath( argoAmlPath );
    
    // The element is kept as given, including null.
    setJHtmlElement( argoJHtmlElement );
  }
  
  /*-----------------------------------------------------------------------*\
  ||||| Input Parameters Interface                                       |||||
  \*-----------------------------------------------------------------------*/

//////
// Set the element the text belongs to.
//
  public void setJHtmlElement( JHtmlElement argoJHtmlElement )
  {
    // A second call replaces the earlier element, and the earlier one is not kept.
    this.oJHtmlElement = argoJHtmlElement;
  }

//////
// Get the element the text belongs to.
//
  public JHtmlElement getJHtmlElement()
  {
    return( this.oJHtmlElement );
  }
}

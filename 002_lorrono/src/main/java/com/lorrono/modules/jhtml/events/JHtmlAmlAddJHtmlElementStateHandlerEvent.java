/*
 * State event that carries a JHtmlElement and an AML path, built on the state handler base event
 * rather than the plain path event. The no-argument constructor fixes the name to EVENT_NAME, and
 * the full constructor chains to it before storing its arguments. The element is held in a
 * package-private field and is only passed through, never examined.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The path setter used below is inherited, because this class declares none of its own.
 */
public class JHtmlAmlAddJHtmlElementStateHandlerEvent
  extends JHtmlAmlStateHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlAddJHtmlElementStateHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Member Variables                                                  |||||
  \*-----------------------------------------------------------------------*/

  JHtmlElement oJHtmlElement;
  
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlAddJHtmlElementStateHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlAddJHtmlElementStateHandlerEvent( AmlPathInterface argoAmlPath, JHtmlElement argoJHtmlElement )
  {
    // Chaining to this() first makes the name identical whichever constructor is used.
    this();
    
    setAmlPath( argoAmlPath );
    
    // Null is accepted and stored; any handler that reads the element must cope with it.
    setJHtmlElement( argoJHtmlElement );
  }
  
  /*-----------------------------------------------------------------------*\
  ||||| Input Parameters Interface                                       |||||
  \*-----------------------------------------------------------------------*/

//////
// Set the element to add to the tree.
//
  public void setJHtmlElement( JHtmlElement argoJHtmlElement )
  {
    // Overwrites the stored reference, so only the most recent element is kept.
    this.oJHtmlElement = argoJHtmlElement;
  }

//////
// Get the element to add to the tree.
//
  public JHtmlElement getJHtmlElement()
  {
    return( this.oJHtmlElement );
  }
}

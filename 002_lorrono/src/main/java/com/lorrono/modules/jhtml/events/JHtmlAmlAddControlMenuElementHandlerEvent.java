/*
 * Event that carries a JHtmlElement together with an AML path. The no-argument constructor fixes
 * the name to EVENT_NAME, and the full constructor calls it first, so both forms report the same
 * name. The element sits in a package-private field and is only stored and handed back, never
 * inspected here.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Extends the path event, so the AML path is stored and read through the inherited setAmlPath and
 * its getter.
 */
public class JHtmlAmlAddControlMenuElementHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlAddControlMenuElementHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Member Variables                                                  |||||
  \*-----------------------------------------------------------------------*/

  JHtmlElement oJHtmlElement;
  
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlAddControlMenuElementHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlAddControlMenuElementHandlerEvent( AmlPathInterface argoAmlPath, JHtmlElement argoJHtmlElement )
  {
    // this() must come first, as Java requires, and it sets the event name before the payload is
    // filled in.
    this();
    
    setAmlPath( argoAmlPath );
    
    // The element is stored as given; a null is kept without any check.
    setJHtmlElement( argoJHtmlElement );
  }
  
  /*-----------------------------------------------------------------------*\
  ||||| Input Parameters Interface                                       |||||
  \*-----------------------------------------------------------------------*/

//////
// Set the element to add to the control menu.
//
  public void setJHtmlElement( JHtmlElement argoJHtmlElement )
  {
    // Replaces any element set earlier, so the last call wins.
    this.oJHtmlElement = argoJHtmlElement;
  }

//////
// Get the element to add to the control menu.
//
  public JHtmlElement getJHtmlElement()
  {
    return( this.oJHtmlElement );
  }
}

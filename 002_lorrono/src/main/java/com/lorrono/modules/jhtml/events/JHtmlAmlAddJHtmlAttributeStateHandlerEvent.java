package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * State event naming one attribute of an element. The element and the attribute name travel
 * together, so set both before the event is sent.
 */
public class JHtmlAmlAddJHtmlAttributeStateHandlerEvent
  extends JHtmlAmlStateHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlAddJHtmlAttributeStateHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Member Variables                                                  |||||
  \*-----------------------------------------------------------------------*/

  JHtmlElement oJHtmlElement;
  /**
   * Null until it is set. The no-argument constructor leaves both this field and the element
   * unset. It is package-private, so code in this package can write it directly.
   */
  String sJHtmlAttrName;
  
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlAddJHtmlAttributeStateHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlAddJHtmlAttributeStateHandlerEvent( AmlPathInterface argoAmlPath, JHtmlElement argoJHtmlElement, String argsJHtmlAttrName )
  {
    // Sets the event name first. The path, element and attribute name follow.
    this();
    
    setAmlPath( argoAmlPath );
    
    setJHtmlElement( argoJHtmlElement );
    setJHtmlAttrName( argsJHtmlAttrName );
  }
  
  /*-----------------------------------------------------------------------*\
  ||||| Input Parameters Interface                                       |||||
  \*-----------------------------------------------------------------------*/

//////
// Set the element to add to the tree.
//
  public void setJHtmlElement( JHtmlElement argoJHtmlElement )
  {
    this.oJHtmlElement = argoJHtmlElement;
  }

//////
// Get the element to add to the tree.
//
  public JHtmlElement getJHtmlElement()
  {
    return( this.oJHtmlElement );
  }

//////
//  Set the name of the attribute to add to the tree.
//
  public void setJHtmlAttrName( String argsJHtmlAttrName )
  {
    this.sJHtmlAttrName = argsJHtmlAttrName;
  }

//////
//  Get the name of the attribute to add to the tree.
//
  public String getJHtmlAttrName()
  {
    return( this.sJHtmlAttrName );
  }
}

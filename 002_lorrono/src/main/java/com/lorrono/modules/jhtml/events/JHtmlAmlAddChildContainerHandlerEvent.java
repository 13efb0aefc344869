package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Event carrying a path, the element to add there and an optional child index.
 */
public class JHtmlAmlAddChildContainerHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlAddChildContainerHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Member Variables                                                  |||||
  \*-----------------------------------------------------------------------*/

  JHtmlElement oJHtmlElement;
  /**
   * Starts at -1, the same value the two-argument constructor passes when no index is given. It is
   * package-private, so code in this package can write it without going through setChildIndex.
   */
  int iChildIndex = -1;
  
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlAddChildContainerHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlAddChildContainerHandlerEvent( AmlPathInterface argoAmlPath, JHtmlElement argoJHtmlElement )
  {
    // Delegates with -1 so that both constructors leave the index in the same state.
    this( argoAmlPath, argoJHtmlElement, -1 );  
  }
  
  public JHtmlAmlAddChildContainerHandlerEvent( AmlPathInterface argoAmlPath, JHtmlElement argoJHtmlElement, int argiChildIndex )
  {
    // Sets the event name. Java requires this call first, so the name is in place before the path,
    // element and index are stored.
    this();
    
    setAmlPath( argoAmlPath );
    
    setJHtmlElement( argoJHtmlElement );
    setChildIndex( argiChildIndex );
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
//  Set the index of the children of the node in the tree.
//
  public void setChildIndex( int argiChildIndex )
  {
    this.iChildIndex = argiChildIndex;
  }

//////
//  Get the index of the children of the node in the tree.
//
  public int getChildIndex()
  {
    return( this.iChildIndex );
  }
}

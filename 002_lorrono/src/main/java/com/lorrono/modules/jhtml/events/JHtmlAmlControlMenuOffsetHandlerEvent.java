/*
 * Event that carries an AML path and a child index, plus an offset index within the control menu
 * that no constructor sets. The section header marks these as input/output values, so the offset
 * index is left to be set later through setOffsetChildIndex. Both indexes start at -1.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The AML path is stored through the inherited setter; this class adds only the index fields.
 */
public class JHtmlAmlControlMenuOffsetHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlControlMenuOffsetHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Member Variables                                                  |||||
  \*-----------------------------------------------------------------------*/

  JHtmlElement oJHtmlElement;
  
  /**
   * Not set by any constructor, so it stays -1 until setOffsetChildIndex is called.
   */
  int iOffsetChildIndex = -1;
  /**
   * -1 is also what the path constructor stores if it is given -1, so a reader cannot tell an
   * unset index from an explicit -1.
   */
  int iChildIndex = -1;
  
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlControlMenuOffsetHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlControlMenuOffsetHandlerEvent( AmlPathInterface argoAmlPath, int argiChildIndex )
  {
    // this() sets the name before the path and index are stored.
    this();
    
    setAmlPath( argoAmlPath );
    
    // The index is stored without a range check, so negative values are kept.
    setChildIndex( argiChildIndex );
  }
  
  /*-----------------------------------------------------------------------*\
  ||||| Input/Output Parameters Interface                                 |||||
  \*-----------------------------------------------------------------------*/

//////
// Set the child index.
//
  public void setChildIndex( int argiChildIndex )
  {
    this.iChildIndex = argiChildIndex;
  }

//////
// Get the child index.
//
  public int getChildIndex()
  {
    return( this.iChildIndex );
  }

//////
// Set the offset child index in the control menu.
//
  public void setOffsetChildIndex( int argiOffsetChildIndex )
  {
    // Overwrites the offset, including the -1 start value, with no bounds check.
    this.iOffsetChildIndex = argiOffsetChildIndex;
  }

//////
// Get the offset child index in the control menu.
//
  public int getOffsetChildIndex()
  {
    return( this.iOffsetChildIndex );
  }
}

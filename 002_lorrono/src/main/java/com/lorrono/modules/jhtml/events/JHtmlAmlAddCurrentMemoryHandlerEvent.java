/*
 * Event that carries an AML path and a long memory amount, built on the path-and-memory base
 * event. Both constructors fix the event name, and the value is only stored and returned.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlAddCurrentMemoryHandlerEvent
  extends JHtmlAmlPathMemoryHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlAddCurrentMemoryHandlerEvent";

  /**
   * Kept exactly as passed, so zero or negative amounts are stored unchanged; it defaults to 0
   * when the no-argument constructor is used.
   */
  private long lMemory;
 
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlAddCurrentMemoryHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlAddCurrentMemoryHandlerEvent( AmlPathInterface argoAmlPath, long argiMemory )
  {
    // Running this() first gives the two-argument form the same event name as the empty form.
    this();
    
    setAmlPath( argoAmlPath );
    
    setMemory( argiMemory );
  }
  
  /*-----------------------------------------------------------------------*\
  ||||| Input Parameters Interface                                       |||||
  \*-----------------------------------------------------------------------*/

//////
// Set the memory to add.
//
  public void setMemory( long argiMemory )
  {
    // No range check is made, and a later call overwrites the earlier amount.
    this.lMemory = argiMemory;
  }

//////
// Get the memory to add.
//
  public long getMemory()
  {
    return( this.lMemory );
  }
}

/*
 * Event holding a raw Map that is null until setLinks is called; the reference itself is stored,
 * so later changes to that map show through getLinks.
 */
package com.lorrono.modules.hdml.events;

import java.util.Map;

public class HdmlAmlGetLinksHandlerEvent extends HdmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetLinksHandlerEvent";

  private Map oElementLinks;


  public HdmlAmlGetLinksHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public void setLinks(Map elementLinks)
  {
    this.oElementLinks = elementLinks;
  }


  public Map getLinks()
  {
    return(this.oElementLinks);
  }


}

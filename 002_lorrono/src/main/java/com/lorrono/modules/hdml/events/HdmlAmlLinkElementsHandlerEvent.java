/*
 * Event carrying two paths: the current one, stored by the constructor through setAmlPath, and a
 * separate page path that stays null until setPagePath is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlLinkElementsHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlLinkElementsHandlerEvent";

  private AmlPathInterface oPagePath;
  

  public HdmlAmlLinkElementsHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


  public HdmlAmlLinkElementsHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


  public AmlPathInterface getPagePath()
  {
    return(oPagePath);
  }


  public void setPagePath(AmlPathInterface pagePath)
  {
    this.oPagePath = pagePath;
  }


}

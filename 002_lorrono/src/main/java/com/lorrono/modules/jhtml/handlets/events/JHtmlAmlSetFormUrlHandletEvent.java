package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <code>Handlet</code> event for setting the form url for the current
 * <code>AmlPathInterface</code>.
 *
 * @see JHtmlAmlPathHandletEvent
 */
public class JHtmlAmlSetFormUrlHandletEvent
    extends JHtmlAmlPathHandletEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetFormUrlHandletEvent";
  
  /**
   * Stored as given and may be null.
   */
  private String sUrl;
  private boolean bConsiderMemory;
  
//### CONSTRUCTOR
  
  /**
   * Constructor JHtmlAmlSetFormUrlHandletEvent
   */
  public JHtmlAmlSetFormUrlHandletEvent()
  {
    this.setEventName(this.EVENT_NAME);
    // Memory is considered by default. Only the three-argument constructor or setConsiderMemory
    // turns it off.
    this.setConsiderMemory(true);
  }

  /**
   * Constructor JHtmlAmlSetFormUrlHandletEvent
   * 
   * @param amlPath
   * @param url
   */
  public JHtmlAmlSetFormUrlHandletEvent(
      AmlPathInterface amlPath, 
      String url)
  {
    this();
    this.setAmlPath(amlPath);
    this.setUrl(url);
  }

  /**
   * Constructor JHtmlAmlSetFormUrlHandletEvent
   * 
   * @param amlPath
   * @param url
   * @param considerMemory
   */
  public JHtmlAmlSetFormUrlHandletEvent(
      AmlPathInterface amlPath, 
      String url, 
      boolean considerMemory)
  {
    // Chains through the two-argument constructor, which runs the no-argument one. The default of
    // true is therefore set first and then overwritten by considerMemory.
    this(amlPath,url);
    this.setConsiderMemory(considerMemory);
  }

  //#### SETTER/GETTERS
  
  /**
   * Method setUrl
   * 
   * @param url
   */
  public void setUrl(String url)
  {
    this.sUrl = url;
  }

  /**
   * Method getUrl
   * 
   * @return String
   */
  public String getUrl()
  {
    return this.sUrl;
  }

  /**
   * Method setConsiderMemory
   * 
   * @param considerMemory
   */
  public void setConsiderMemory(boolean considerMemory)
  {
    this.bConsiderMemory = considerMemory;
  }

  /**
   * Method isConsiderMemory
   * 
   * @return boolean
   */
  public boolean isConsiderMemory()
  {
    return this.bConsiderMemory;
  }

}

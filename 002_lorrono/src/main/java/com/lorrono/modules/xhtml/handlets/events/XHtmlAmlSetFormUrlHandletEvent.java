/*
 * Builds an event that carries an AML path, a URL string and a flag that says whether memory
 * should be considered. The constructors chain: the two-argument one runs the no-argument one,
 * which names the event and turns the flag on. The three-argument one then overwrites the flag.
 * The flag stays true unless a caller passes false or calls setConsiderMemory.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/** XHtmlAmlSetFormUrlHandletEvent
  *
  */

public class XHtmlAmlSetFormUrlHandletEvent extends XHtmlAmlPathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlSetFormUrlHandletEvent";

//////////////////////////

  public XHtmlAmlSetFormUrlHandletEvent() {

    super();

    setEventName(XHtmlAmlSetFormUrlHandletEvent.EVENT_NAME);

    // This sets the default to true; without this line the boolean field would start as false.
    setConsiderMemory(true);

  }

///////////////////

  public XHtmlAmlSetFormUrlHandletEvent(

    AmlPathInterface amlPath,
    String url) {

    this();

    setAmlPath(amlPath);
    setUrl(url);

  }

///////////////////

  public XHtmlAmlSetFormUrlHandletEvent(

    AmlPathInterface amlPath,
    String url,
	boolean considerMemory) {

    this(
      amlPath,
      url);

    // This runs after this(amlPath, url), so the caller's value overrides the default true.
    setConsiderMemory(considerMemory);

  }

///////////////////


  private String sUrl;

  public void setUrl(String url) {

    sUrl = url;

  }

  public String getUrl() {

    return sUrl;

  }

////////////////////////

  private boolean bConsiderMemory;

  /** defaults to true unless set explicitly
    */

  public void setConsiderMemory(boolean considerMemory) {

    this.bConsiderMemory = considerMemory;

  }

  public boolean isConsiderMemory() {

    return this.bConsiderMemory;

  }

///////////////////////////

}

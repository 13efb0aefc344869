/*
 * Builds an event that describes an attribute by name and value, together with an AML path and a
 * style XML element, and also has room for a new name and a new value. The constructor fills in
 * only the original name and value. newName and newValue start as null until setNewName or
 * setNewValue is called, so any reader of the event must allow for null there.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/** XHtmlAmlTransformAttributeHandletEvent
  *
  */

public class XHtmlAmlTransformAttributeHandletEvent extends XHtmlAmlStylePathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlTransformAttributeHandletEvent";

//////////////////////////

  public XHtmlAmlTransformAttributeHandletEvent() {

    super();

    setEventName(XHtmlAmlTransformAttributeHandletEvent.EVENT_NAME);

  }

///////////////////

  public XHtmlAmlTransformAttributeHandletEvent(

    AmlPathInterface currentAmlPath,
    XmlElementInterface styleXmlElement,
    String name,
	String value
    ) {

    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
	// The name and value are stored as given, with no check for null or empty strings.
	setName(name);
	setValue(value);
  }

///////////////////

  private String sName;

  public void setName(String name) {

    sName = name;

  }

  public String getName() {

    return sName;

  }

///////////////////

  private String sValue;

  public void setValue(String value) {

    sValue = value;

  }

  public String getValue() {

    return sValue;

  }

///////////////////

  private String sNewName;

  /**
   * No constructor sets this; it stays null until this method is called.
   */
  public void setNewName(String newName) {

    sNewName = newName;

  }

  public String getNewName() {

    return sNewName;

  }


///////////////////

  private String sNewValue;

  /**
   * Like the new name, this has no constructor argument and stays null until it is set.
   */
  public void setNewValue(String newValue) {

    sNewValue = newValue;

  }

  public String getNewValue() {

    return sNewValue;

  }

}

package com.lorrono.platform.aml.interfaces;

import com.lorrono.platform.aml.exceptions.AmlDefaultAttributeCannotBeAddedException;
import com.lorrono.platform.aml.exceptions.AmlGenericAttributeCannotBeAddedException;
import com.lorrono.platform.aml.exceptions.AmlGenericCannotBeAddedException;
import com.lorrono.platform.aml.exceptions.AmlGenericCannotBeRemovedException;
import com.lorrono.platform.aml.exceptions.AmlGenericTextCannotBeAddedException;

import java.util.Hashtable;

/*
** The interface allows any aml object to be able to add/remove/modify
** all sub/child objects. However, it is up the the objects themselves
** as to how and when these requests get implemented.
*/
public interface AmlGenericElement
{

  /*
  ** Interface to return the name of the element.
  */
  public String getAmlName();

  /*
  ** Interface to add another AmlGenericElement to this one.
  */
  public void addAmlGenericElement( AmlGenericElement amlGenericElement ) throws AmlGenericCannotBeAddedException;

  /*
  ** Interface to remove ALL AmlGenericElements of the calling
  ** object type.
  */
  public void removeAmlGenericElement( AmlGenericElement amlGenericElement ) throws AmlGenericCannotBeRemovedException;

  /**
   * Sets several attributes at once; an implementation refuses by throwing.
   */
  public void setAmlGenericAttributes(Hashtable amlGenericAttributes) throws AmlGenericAttributeCannotBeAddedException;

  /**
   * Sets one named attribute; may throw if the implementation refuses the name or value.
   */
  public void setAmlGenericAttribute(String amlGenericAttributeName, String amlGenericAttributeValue ) throws AmlGenericAttributeCannotBeAddedException;

  /**
   * Reads one attribute by name.
   */
  public String getAmlGenericAttribute(String amlGenericAttributeName);

  /**
   * Applies this element's defaults, presumably those in getDefaultAttributeMap.
   */
  public void setAmlDefaultAttributes() throws AmlDefaultAttributeCannotBeAddedException;

  /**
   * Applies the default for a single named attribute only.
   */
  public void setAmlDefaultAttribute(String amlGenericAttributeName) throws AmlDefaultAttributeCannotBeAddedException;

  /*
  ** This returns a Hashtable of all the valid attribs available for
  ** for this element. This list must be maintained locally in order
  ** to use the AmlGenericPreserve object.
  */
  public Hashtable getAmlGenericPossibleAttributeMap();

  /*
  ** This returns a Hashtable of all the required attribs for
  ** for this element.
  */
  public Hashtable getAmlGenericRequiredAttributeMap();

  /*
  ** This returns a Hashtable of all the default attribs for
  ** for this element.
  */
  public Hashtable getDefaultAttributeMap();

  /*
  ** This is just a likely intuitive way to get a reference to
  ** the "this" object.
  */
  public AmlGenericElement getThisElement();

  /*
  ** Sets the textual or character data
  ** for the element.
  */
  public void setAmlGenericText(String text) throws AmlGenericTextCannotBeAddedException;

  /*
  ** Returns a String representing the textual or
  ** character data for the element.
  */
  public String getAmlGenericText();

 /*
  ** This is the most generic an object can get.
  ** ----------------------------------------------
  ** If an object does not want to wait for an event
  ** to come up the hierarchy then this can be called
  ** to set child attributes.
  ** You must know what you are doing!
  ** ----------------------------------------------
  */
  public void setObjectAttributeForChild(String objectName, String attrName, String attrValue ) throws Exception;

  /**
   * Notification hooks follow: each "ToBeAdded" call announces a change and the matching "Added"
   * call follows it.
   */
  public void treeCreated();       // From Direction Objects Only

  /**
   * Sent to all objects before attributes are added.
   */
  public void attributesToBeAdded();       // To All Objects.

  /**
   * Sent to all objects after attributes are added.
   */
  public void attributesAdded();           // To All Objects.

  /**
   * Sent only to the element about to receive text.
   */
  public void textToBeAdded();             // To Target Object - Notify them your adding text.

  /**
   * Sent to the other objects in the tree once text is added.
   */
  public void textAdded();                 // To Sibling Objects - All Objects (other than the
                                           // target object up the tree are notified of this since they
                                           // don't care about the event.

  public void amlGenericElementToBeAdded();  // To Target Object - Notify them you are adding them.

  /**
   * Sent to the other objects in the tree once an element is added.
   */
  public void amlGenericElementAdded();      // To Sibling Objects - All Objects (other than the
                                             // target object up the tree are notified of this since they
                                             // don't care about the event.
}

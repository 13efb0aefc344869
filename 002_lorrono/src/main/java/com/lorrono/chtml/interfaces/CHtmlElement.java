package com.lorrono.chtml.interfaces;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCloneFailedException;
import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeResetException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeSetException;
import com.lorrono.chtml.exceptions.CHtmlTextNotSetException;

import java.util.Hashtable;

/**
 * The element classes shown return shared static rule tables, so callers must not change the
 * Hashtables they get back.
 */
public interface CHtmlElement 
{


  //
  // Methods:
  //

  String getName();

  String getXmlID();


  // HTML Object Stances

  void addCHtmlElementAt(CHtmlElement oCHtmlElement, int iIndex)
    throws CHtmlElementCannotBeAddedException;

  void addCHtmlElement(CHtmlElement oCHtmlElement)
    throws CHtmlElementCannotBeAddedException;


  boolean hasElements();

  int getNumberElements();

  /**
   * A bad index raises a checked exception and not ArrayIndexOutOfBoundsException.
   */
  CHtmlElement chtmlElementAt(int iIndex) 
    throws CHtmlElementIndexOutOfBoundsException;

  int chtmlElementIndex(CHtmlElement oCHtmlElement)
    throws CHtmlElementNotFoundException;

  void removeCHtmlElement(int iIndex)
    throws CHtmlElementIndexOutOfBoundsException;

  /**
   * Removal by reference reports an absent child, while removal by position reports a bad index.
   */
  void removeCHtmlElement(CHtmlElement oCHtmlElement)
    throws CHtmlElementNotFoundException;

  void removeAll();

  // keys are child element names (or Vectors of names),
  // values are occurrence markers such as "*" or "+".
  Hashtable getChildrenRules();

  // check the child elements to determine if they are legal.
  boolean areCHtmlChildrenSane();


  // HTML Attribute Stances

  void addCHtmlAttribute(String sName, String sValue)
    throws CHtmlAttributeCannotBeAddedException;

  // return what is currently set in the attribute.
  String getCHtmlAttributeValue(String sName);

  // change an attribute's value.
  String changeCHtmlAttribute(String sName, String sNewValue);


  void removeCHtmlAttribute(String sName);


  // key is attribute name
  // value is a Vector of the legal values.
  Hashtable getAttributeRules();


  // a String list of attributes that cannot be omitted.
  String[] getRequiredAttributes();


  /**
   * getRequiredAttributes may return null, as every element shown here does, so checks must treat
   * null as none required.
   */
  boolean areCHtmlAttributesSane();


  // HTML TEXT Stances

  int getNumberOfLines();

  /**
   * The elements shown return the bare tag name, for example "ul", without angle brackets.
   */
  String getStartTag();

  String getEndTag();

  String getHead();

  String getTail();

  String getBody();

  String getContents();

  
  void setText(String sText)
    throws CHtmlTextCannotBeSetException;

  /**
   * Absent text is signalled by an exception, not a null return.
   */
  String getText()
    throws CHtmlTextNotSetException;

  void resetText()
    throws CHtmlTextCannotBeResetException;



  // PARENT Stances

  void setCHtmlParentElement(CHtmlElement oParentCHtmlElement);

  CHtmlElement getCHtmlParentElement();


  boolean isElementBeginNewLine();

  boolean isElementEndNewLine();

  boolean isContentsBeginNewLine();
    
  boolean isContentsEndNewLine();



  // Cloning

  CHtmlElement cloneCHtmlElement()
    throws CHtmlElementCloneFailedException;



}

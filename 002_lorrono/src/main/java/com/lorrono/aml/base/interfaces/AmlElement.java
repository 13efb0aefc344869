/*
 * Declares a serializable element node that holds ordered child elements, a set of named string
 * attributes, text contents and a link to its parent. Children are addressed by position and can
 * be checked against rules returned as a Hashtable, while attributes have their own rules and a
 * list of required names. Each element also exposes a related AxmlElement, which AmlDebugPresenter
 * follows to reach per-element debug data.
 */
package com.lorrono.aml.base.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;
import com.lorrono.exceptions.ElementNotFoundException;

import java.io.Serializable;
import java.util.Hashtable;

public interface AmlElement extends Serializable {

	public String getName ();

	// AmlElement Container
	public void addAmlElement (AmlElement oAmlElement) throws ElementCannotBeAddedException;
	public void addAmlElementAt (AmlElement oAmlElement, int iPosition) throws ElementCannotBeAddedException;
	public boolean hasElements ();
	public int getNumberElements ();
	/**
	 * Declares ArrayIndexOutOfBoundsException for a position outside the range of held children.
	 */
	public AmlElement amlElementAt (int iPosition) throws ArrayIndexOutOfBoundsException;
	/**
	 * Declares ElementNotFoundException for a child that this element does not hold.
	 */
	public int amlElementIndex (AmlElement oAmlElement) throws ElementNotFoundException;
	public void removeAmlElement (int iPosition);
	public void removeAmlElement (AmlElement oAmlElement);
	public void removeAll ();
	public Hashtable getChildrenRules ();
	public boolean areAmlChildrenSane ();

	// AmlAttribute Container
	public void addAmlAttribute (String sLabel, String sValue) throws AttributeCannotBeAddedException;
	public String getAmlAttributeValue (String sLabel);
	public boolean doesAmlAttributeExists (String sLabel);
	public AmlAttributeInterface getAmlAttributes ();
	public void removeAmlAttribute (String sLabel);
	public Hashtable getAttributeRules ();
	public String [] getRequiredAttributes ();
	public boolean areAmlAttributesSane ();

	public int getNumberOfLines ();
	public String getStartTag ();
	public String getEndTag ();
	public String getHead ();
	public String getTail ();
	public String getContents ();
	public void setContents (String sContents);
	public void setText (String sContents) throws AttributeCannotBeAddedException;
	public String getText ();
	/**
	 * The parent link is set separately from adding a child, so both sides of the relationship
	 * must be kept consistent by the caller or the implementation.
	 */
	public void setAmlParentElement (AmlElement oAmlParentElement);
	public AmlElement getAmlParentElement ();

	public void addExtension (AmlExtensionInterface oAmlExtension);

	/**
	 * AmlDebugPresenter's constructor calls this to reach the tree whose debug objects it reports
	 * and displays.
	 */
	public AxmlElement getAxmlElement ();


}

package com.lorrono.aml;

import com.lorrono.aml.base.AmlSelectListItemElement;
import com.lorrono.axml.AxmlSelectListItem;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * Wraps one AxmlSelectListItem. Children are appended in call order, and styles and layout data
 * are attached as extensions.
 */
public class AmlSelectListItem extends AmlSelectListItemElement {

	private AxmlSelectListItem axmlSelectListItem_ = new AxmlSelectListItem();

	/** 
	 * Adds a AmlContainer to the AmlSelectListItem.
	 *
	 * @param amlContainer		The AmlContainer that contains anything
	 */
	public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
	      // Appended at the end, whereas AmlSelectList puts containers in front.
	      axmlSelectListItem_.addAxmlElement(amlContainer.getAxmlElement());
	}

	/** 
	 * Adds an AmlLink to the AmlSelectListItem.
	 *
	 * @param amllink 		The AmlLink to add
	 */
	public void addAmlLink(AmlLink amllink) throws ElementCannotBeAddedException {
          axmlSelectListItem_.addAxmlElement(amllink.getAxmlElement());
	}
	
	/** 
	 * Adds an AmlStyle to the AmlSelectListItem.
	 *
	 * @param amlStyle 		The AmlStyle to apply
	 */
	public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
		axmlSelectListItem_.addExtension(amlStyle.getExtensionObject());
	}

	public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout) throws ElementCannotBeAddedException {
	    // Layout and constraint objects go in through addExtension, so they never take a child
	    // position.
	    axmlSelectListItem_.addExtension(amlOrderedLayout.getExtensionObject());
	}

	public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints) throws ElementCannotBeAddedException {
		axmlSelectListItem_.addExtension(amlOrderedConstraints.getExtensionObject());
	}
	
	public AxmlElement getAxmlElement() {
		return axmlSelectListItem_;
	}

	/**
	  * Returns the name of this element.
	  * this element is to be used during processing of parse trees.
	  *
	  * @return             The name of this element.
	  */
	  public String getName() {
		return "AmlSelectListItem";
	  }
}

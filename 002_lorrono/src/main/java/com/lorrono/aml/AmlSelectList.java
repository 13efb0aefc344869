package com.lorrono.aml;

import com.lorrono.aml.base.AmlSelectListElement;
import com.lorrono.axml.AxmlSelectList;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * Wraps one AxmlSelectList. Containers and text are put at the front, items are appended, and
 * styles and layout data are attached as extensions.
 */
public class AmlSelectList extends AmlSelectListElement {

	private AxmlSelectList axmlSelectList_ = new AxmlSelectList();

	/**
	 * Sets the wml_select_label attribute of this select list.
	 *
	 * @param label		The label of the Select List
	 *
	 * @exception		AttributeCannotBeAddedException
	 */
	 public void setWmlSelectLabel(String label) throws AttributeCannotBeAddedException {
		axmlSelectList_.addAxmlAttribute("wml_select_label", label);
	 }
	
	public void setCache(boolean flag) throws AttributeCannotBeAddedException {
		axmlSelectList_.addAxmlAttribute("cache", (new Boolean(flag)).toString());
	}
	
	public void setPersist(boolean flag) throws AttributeCannotBeAddedException {
		axmlSelectList_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
	}

	/** 
	 * Adds a AmlContainer to the front of the AmlSelectList.
	 *
	 * @param amlContainer		The AmlContainer to add
	 */
	public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
	      // Inserted at index 0, so each call goes ahead of everything already present. Adding A
	      // then B gives B, A, then the items.
	      axmlSelectList_.addAxmlElementAt(amlContainer.getAxmlElement(), 0);
	}

	/** 
	 * Adds an AmlText to the front of the AmlSelectList.
	 *
	 * @param amlText 		The AmlText that displays text
	 */
	public void addAmlText(AmlText amlText) throws ElementCannotBeAddedException {
		// Also inserted at index 0, in the same order rule as addAmlContainer, so the last text or
		// container added comes first.
		axmlSelectList_.addAxmlElementAt(amlText.getAxmlElement(), 0);
	}

	/** 
	 * Adds an AmlStyle to the AmlSelectList.
	 *
	 * @param amlStyle 		The AmlStyle to apply
	 */
	public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
		axmlSelectList_.addExtension(amlStyle.getExtensionObject());
	}
	
	/** 
	 * Adds an AmlSelectListItem to the AmlSelectList.
	 *
	 * @param amlSelectListItem 		The AmlSelectListItem that represents one row in the select
	 */
	public void addAmlSelectListItem(AmlSelectListItem amlSelectListItem) throws ElementCannotBeAddedException {
		// Items are appended, so rows keep their call order and stay behind any containers or
		// text.
		axmlSelectList_.addAxmlElement(amlSelectListItem.getAxmlElement());
	}
	
	public AxmlElement getAxmlElement() {
		return axmlSelectList_;
	}


	public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout) throws ElementCannotBeAddedException {
	    // Layout data is attached as an extension, not a child element, so it does not move the
	    // front insertions.
	    axmlSelectList_.addExtension(amlOrderedLayout.getExtensionObject());
	}

	public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints) throws ElementCannotBeAddedException {
		axmlSelectList_.addExtension(amlGridBagConstraints.getExtensionObject());
	}

	/**
	  * Returns the name of this element.
	  * this element is to be used during processing of parse trees.
	  *
	  * @return             The name of this element.
	  */
	  public String getName() {
		return "AmlSelectList";
	  }
}

/*
 * Builds one table cell as a tree of Axml nodes: each add method appends the node or extension
 * object of another Aml element to a single AxmlTableCol, and the layout setters write attributes
 * on that node. Text styling goes to one AxmlText child, which setText creates lazily or
 * addAmlText substitutes, so all text setters share it. A choice can be rendered as a form version
 * or a page version. switchChoice swaps the form versions already present for page versions in
 * place and flags the cell, so any choice added later goes in as its page version directly.
 * getAxmlElement hands the finished node to the enclosing row.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlTableColElement;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlTableCol extends AmlTableColElement {

  /**
   * The node that every add and attribute call writes to; each constructor creates it before
   * adding any content.
   */
  private AxmlTableCol axmlTableCol_ = null;
  /**
   * Set once switchChoice runs; from then on addAmlChoice picks the page version instead of the
   * form version.
   */
  private boolean switchedChoice_ = false;

  /**
   * Text child targeted by the text setters; null until setText or addAmlText supplies one.
   */
  private AxmlText axmlText_ = null;

  public AmlTableCol() {
    axmlTableCol_ = new AxmlTableCol();
  }

  public AmlTableCol(String str) throws AttributeCannotBeAddedException {
    axmlTableCol_ = new AxmlTableCol();
    setText(str);
  }

  public AmlTableCol(AmlLink amlLink) throws ElementCannotBeAddedException {
    axmlTableCol_ = new AxmlTableCol();
    addAmlLink(amlLink);
  }

  public AmlTableCol(AmlChoice amlChoice) throws ElementCannotBeAddedException {
    axmlTableCol_ = new AxmlTableCol();
    addAmlChoice(amlChoice);
  }

  public void addText(String str) throws AttributeCannotBeAddedException {
    setText(str);
  }

  public void addAmlLink(AmlLink amlLink) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlLink.getAxmlElement());
  }

  /**
   * The version chosen follows the flag, so an already switched cell stays consistent: a choice
   * added after the row was switched goes in as its page version and needs no later swap.
   */
  public void addAmlChoice(AmlChoice amlChoice) throws ElementCannotBeAddedException {
    if(switchedChoice_) {
      axmlTableCol_.addAxmlElement(amlChoice.getAxmlElement("AmlPage"));
    }
    else {
      axmlTableCol_.addAxmlElement(amlChoice.getAxmlElement("AmlForm"));
    }
  }

  /**
   * Converts the number to its decimal string, e.g. 3 becomes "3"; the String overload below
   * stores its argument unchecked.
   */
  public void setPriority(int priority) throws AttributeCannotBeAddedException {
    String pStr = new Integer(priority).toString();
    axmlTableCol_.addAxmlAttribute("priority", pStr);
  }

  public void setPriority(String priorityStr) throws AttributeCannotBeAddedException {
    axmlTableCol_.addAxmlAttribute("priority", priorityStr);
  }

  public void setMaxColWidth(int width) throws AttributeCannotBeAddedException {
    String wStr = new Integer(width).toString();
    axmlTableCol_.addAxmlAttribute("maxcolwidth", wStr);
  }

  public void setMaxColWidth(String widthStr) throws AttributeCannotBeAddedException {
    axmlTableCol_.addAxmlAttribute("maxcolwidth", widthStr);
  }

  /**
   * Only right, center or left are accepted; any other value throws with the value in the message,
   * and a null argument throws NullPointerException from equals.
   */
  public void setHalign(String halign) throws AttributeCannotBeAddedException {
    if(halign.equals("right") || halign.equals("center") || halign.equals("left")) {
      axmlTableCol_.addAxmlAttribute("halign", halign);
    }
    else {
      throw new AttributeCannotBeAddedException("Invalid Attr value: "+halign);
    }
  }

  public void setValign(String valign) throws AttributeCannotBeAddedException {
    if(valign.equals("top") || valign.equals("middle") || valign.equals("bottom")) {
      axmlTableCol_.addAxmlAttribute("valign", valign);
    }
    else {
      throw new AttributeCannotBeAddedException("Invalid Attr value: "+valign);
    }
  }

  public void setBGColor(String color) throws AttributeCannotBeAddedException {
    axmlTableCol_.addAxmlAttribute("bgcolor", color);
  }

  /**
   * Creates an empty text child first if none exists, so a style set before any text still lands
   * on the node that setText fills later.
   */
  public void setBold(boolean flag) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	} 
    axmlText_.addAxmlAttribute("bold", new Boolean(flag).toString());
  }

  public void setItalics(boolean flag) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    axmlText_.addAxmlAttribute("italics", new Boolean(flag).toString());
  }

  public void setUnderline(boolean flag) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    axmlText_.addAxmlAttribute("underline", new Boolean(flag).toString());
  }

  /**
   * Unlike the alignment setters this never rejects a value: anything other than big or small,
   * e.g. "large", is stored as normal.
   */
  public void setTextSize(String size) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    if(size.equals("big") || size.equals("small")) {
      axmlText_.addAxmlAttribute("textsize", size);
    }
    else {
      axmlText_.addAxmlAttribute("textsize", "normal");
    }
  }

  public void addAmlInput(AmlInput amlInput) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlInput.getAxmlElement());
  }

  public void addAmlTextArea(AmlTextArea amlTextArea) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlTextArea.getAxmlElement());
  }

  public void addAmlCheckBox(AmlCheckBox amlCheckBox) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlCheckBox.getAxmlElement());
  }
  /**
   * Audio text and its source URL are stored unchecked as plain attributes of the shared text
   * child.
   */
  public void setAudioText(String audioText) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    axmlText_.addAxmlAttribute("audio_text", audioText);
  }
  public void setAudioTextUrl(String audioUrl) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    axmlText_.addAxmlAttribute("audio_text_src", audioUrl);
  }

  /**
   * Appends the text child to the cell only on the first call; later calls just write the text
   * attribute of the same child, so the cell holds one generated text node however often this
   * runs. An append failure is rethrown as AttributeCannotBeAddedException, which drops the
   * original message.
   */
  public void setText(String text) throws AttributeCannotBeAddedException {
		if(axmlText_ == null) {
			axmlText_ = new AxmlText();
			try {
				axmlTableCol_.addAxmlElement(axmlText_);
			}
			catch (ElementCannotBeAddedException ex) {
				throw new AttributeCannotBeAddedException();
			}
		}
		axmlText_.addAxmlAttribute("text", text);
  }

  public AxmlElement getAxmlElement() {
    return axmlTableCol_;
  }

  /**
   * Walks the elements reported by the inherited getNumberElements and amlElementAt. For a choice,
   * it finds the form node's index, removes that node and inserts the page node at the same index,
   * so sibling order is kept (a choice at index 2 stays at index 2). A group is switched
   * recursively. Any failure in the swap is rethrown as ElementCannotBeAddedException with its
   * message. The flag is set after the loop, so a repeat call does nothing.
   */
  protected void switchChoice() throws ElementCannotBeAddedException {
    if(!switchedChoice_) {
      AxmlElement axmlChoice = null;
      AxmlElement axmlList = null;
      int numAmlElements = getNumberElements();
      for(int i = 0; i < numAmlElements; i++) {
        AmlElement amlElement = amlElementAt(i);
        if(amlElement instanceof AmlChoice) {
                  // replace the form version of the choice with its page version at the same position
                  axmlChoice = ((AmlChoice)amlElement).getAxmlElement("AmlForm");
                  axmlList = ((AmlChoice)amlElement).getAxmlElement("AmlPage");
                  try {
                          int index = axmlTableCol_.axmlElementIndex(axmlChoice);
                          axmlTableCol_.removeAxmlElement(axmlChoice);
                          axmlTableCol_.addAxmlElementAt(axmlList, index);
                  }
                  catch(Exception error) {
                    throw new ElementCannotBeAddedException(error.getMessage());
                  }
        } //close if AmlChoice
        else if(amlElement instanceof AmlGroup) {
          ((AmlGroup)amlElement).switchChoice();
        }
      }//close for
    }
    switchedChoice_ = true;
  }//close method

  public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlContainer.getAxmlElement());
  }

  /**
   * Styles and the layout objects below are attached as extensions of the node, not as child
   * elements.
   */
  public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
    axmlTableCol_.addExtension(amlStyle.getExtensionObject());
  }

  public void addAmlGroup(AmlGroup amlGroup) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlGroup.getAxmlElement());
  }

  /**
   * Besides appending the node, this makes it the target of later text setters and setText, so
   * they style this text instead of creating a new child; a text child created earlier stays in
   * the cell.
   */
  public void addAmlText(AmlText amlText) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlText.getAxmlElement());
    axmlText_ = (AxmlText) amlText.getAxmlElement();
  }

  public void addAmlBr(AmlBr amlBr) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlBr.getAxmlElement());
  }

  public void addAmlImage(AmlImage amlImage) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlImage.getAxmlElement());
  }

  public void addAmlList(AmlList amlList) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlList.getAxmlElement());
  }

  public void addAmlOrderedList(AmlOrderedList amlOrderedList) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlOrderedList.getAxmlElement());
  }

  public void addAmlGridBagLayout(AmlGridBagLayout amlGridBagLayout) throws ElementCannotBeAddedException {
    axmlTableCol_.addExtension(amlGridBagLayout.getExtensionObject());
  }

 public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints) throws ElementCannotBeAddedException {
    axmlTableCol_.addExtension(amlOrderedConstraints.getExtensionObject());
  }

  public String getName() {
    return "AmlTableCol";
  }
}//close class

/*
 * Builds a header cell that writes layout attributes and appended content onto its own
 * AxmlTableCol node, the same node type a data cell uses. It keeps one lazily created AxmlText
 * child for the text and its styling. Unlike the data cell it has no choice switching, and
 * addAmlText only appends the given text without making it the target of the text setters. A row
 * that receives it through addAmlTableHead also marks itself as a header row.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlTableHeadElement;
import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlTableHead extends AmlTableHeadElement {

  /**
   * Created with the object, so every constructor, including the no-argument one, can write to it
   * at once.
   */
  private AxmlTableCol axmlTableCol_ = new AxmlTableCol();
  private AxmlText axmlText_ = null;

  public AmlTableHead() { }

  public AmlTableHead(String str) throws AttributeCannotBeAddedException {
    setText(str);
  }

  /**
   * Only the priority attribute is set; no text child exists until a text setter is called.
   */
  public AmlTableHead(int priority) throws AttributeCannotBeAddedException {
    setPriority(priority);
  }


  public void setMaxColWidth(int width) throws AttributeCannotBeAddedException {
    String wStr = new Integer(width).toString();
    axmlTableCol_.addAxmlAttribute("maxcolwidth", wStr);
  }

  public void setMaxColWidth(String widthStr) throws AttributeCannotBeAddedException {
    axmlTableCol_.addAxmlAttribute("maxcolwidth", widthStr);
  }

  /**
   * Accepts right, center or left; any other value throws with the value in the message.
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

  public void setPriority(int priority) throws AttributeCannotBeAddedException {
    axmlTableCol_.addAxmlAttribute("priority", new Integer(priority).toString());
  }

  public void setPriority(String priorityStr) throws AttributeCannotBeAddedException {
    axmlTableCol_.addAxmlAttribute("priority", priorityStr);
  }

  /**
   * Text styling goes to the shared text child, which is created empty first if needed, so the
   * style set now stays on the node that a later setText fills.
   */
  public void setBold(boolean isBold) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	} 
    axmlText_.addAxmlAttribute("bold", new Boolean(isBold).toString());
  }

  public void setItalics(boolean isItalics) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    axmlText_.addAxmlAttribute("italics", new Boolean(isItalics).toString());
  }

  public void setUnderline(boolean isUnderline) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    axmlText_.addAxmlAttribute("underline", new Boolean(isUnderline).toString());
  }

  /**
   * Values other than big or small fall back to normal rather than throwing.
   */
  public void setTextSize(String textSize) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
  		setText("");
  	}
    if(textSize.equals("big") || textSize.equals("small")) {
      axmlText_.addAxmlAttribute("textsize", textSize);
    }
    else {
      axmlText_.addAxmlAttribute("textsize", "normal");
    }
  }
  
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
   * The first call creates and appends the text child, and later calls reuse it. A failed append
   * becomes AttributeCannotBeAddedException without the original message.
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

  public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlContainer.getAxmlElement());
  }

  public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
    axmlTableCol_.addExtension(amlStyle.getExtensionObject());
  }

  /**
   * The appended text keeps its own attributes; setText and the style setters still act on this
   * header's separate text child.
   */
  public void addAmlText(AmlText amlText) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlText.getAxmlElement());
  }

  public void addAmlImage(AmlImage amlImage) throws ElementCannotBeAddedException {
    axmlTableCol_.addAxmlElement(amlImage.getAxmlElement());
  }

  public AxmlElement getAxmlElement() {
    return axmlTableCol_;
  }

  public String getName() {
    return "AmlTableHead";
  }
}

/*
 * Wraps one AxmlText node and stores each text property as an attribute on it, either checked
 * against a fixed set of values, mapped to a default, or passed through as given. The node is
 * created with the object, and getAxmlElement hands it to a container such as a table cell, which
 * may keep it as the target of its own text setters. A container attached here becomes a child
 * element of the same node, while styles and constraints become extensions of it.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlTextElement;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

import java.math.BigDecimal;

public class AmlText extends AmlTextElement {

  /**
   * Created eagerly and never reassigned afterwards, so the node a caller got from getAxmlElement
   * keeps receiving later attributes.
   */
  private AxmlText axmlText_ = new AxmlText();

  public AmlText() { }


  public AmlText(String text) throws AttributeCannotBeAddedException {
    setText(text);
  }

  /**
   * Boolean flags are stored as "true" or "false".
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
   * Any size other than big or small, e.g. "medium", is stored as normal instead of being
   * rejected.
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

  /**
   * Only center, right or left pass; anything else throws with the value in the message.
   */
  public void setHalign(String alignOption) throws AttributeCannotBeAddedException {
		if(axmlText_ == null) {
			setText("");
		}
    if(alignOption.equals("center") || alignOption.equals("right") || alignOption.equals("left")) {
      axmlText_.addAxmlAttribute("halign", alignOption);
    }
    else {
      throw new AttributeCannotBeAddedException("Invalid Attr value: "+ alignOption);
    }
  }

  public void setValign(String alignOption) throws AttributeCannotBeAddedException {
  	if(axmlText_ == null) {
	  		setText("");
	  	}
  	if(alignOption.equals("top") || alignOption.equals("middle") || alignOption.equals("bottom")) {
      axmlText_.addAxmlAttribute("valign", alignOption);
    }
    else {
      throw new AttributeCannotBeAddedException("Invalid Attr value: "+ alignOption);
    }
  }

  /**
   * Font and color are stored without any check.
   */
  public void setFont(String font) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("font", font);
  }

  public void setColor(String color) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("color", color);
  }

  public void setBlink(boolean flag) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("blink", new Boolean(flag).toString());
  }

  public void setMarquee(boolean flag) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("marquee", new Boolean(flag).toString());
  }

  public void setCache(boolean flag) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("cache", new Boolean(flag).toString());
  }


  public void setPersist(boolean flag) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("persist", new Boolean(flag).toString());
  }

  public void setEncode(boolean flag) throws AttributeCannotBeAddedException {
    axmlText_.addAxmlAttribute("encode", new Boolean(flag).toString());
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

  public void setText(String text) throws AttributeCannotBeAddedException {
		if(axmlText_ == null) {
			axmlText_ = new AxmlText();
		}
		axmlText_.addAxmlAttribute("text", text);
  }

  /**
   * A null value is stored as an empty text. Otherwise BigDecimal.toString keeps the scale, so
   * 1.50 stays "1.50", and it may use exponent form, e.g. a value built from "1E+3" is stored as
   * "1E+3".
   */
  public void setText(BigDecimal textBD) throws AttributeCannotBeAddedException {
		if(textBD == null) {
				setText("");
		}
		else {
			setText(textBD.toString());
		}
  }

  /**
   * The container becomes a child element of the text node.
   */
  public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
    axmlText_.addAxmlElement(amlContainer.getAxmlElement());
  }

  public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
    axmlText_.addExtension(amlStyle.getExtensionObject());
  }


  public AxmlElement getAxmlElement() {
    return axmlText_;
  }

  /**
   * Constraint objects are attached as extensions, so they sit beside the attributes rather than
   * among the child elements.
   */
  public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints) throws ElementCannotBeAddedException {
    axmlText_.addExtension(amlOrderedConstraints.getExtensionObject());
  }

  public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints) throws ElementCannotBeAddedException {
    axmlText_.addExtension(amlGridBagConstraints.getExtensionObject());
  }

  public String getName() {
    return "AmlText";
  }

}

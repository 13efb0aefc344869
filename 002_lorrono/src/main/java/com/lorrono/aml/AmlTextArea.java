/*
 * Builds an AXML text area element by turning typed setter calls into string attributes on a
 * single AxmlTextArea, which getAxmlElement hands out. Styling, audio text and the text itself go
 * instead onto one AxmlText child that setText creates and attaches on first use. The other text
 * setters call setText with an empty string when that child does not exist yet. Format shortcuts
 * route through setFormat with fixed values. Containers, text and images are added as child
 * elements, while style and constraint objects are added as extensions.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlTextAreaElement;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlTextArea extends AmlTextAreaElement
{

  /**
   * Built with the object and never replaced, so each attribute, child and extension below lands
   * on this element, either directly or through the text child.
   */
  private AxmlTextArea axmlTextArea_ = new AxmlTextArea();

  /**
   * Null until the first setText call, made directly or by a text-style setter; afterwards it is
   * reused, so setText never adds a second text child.
   */
  private AxmlText axmlText_;

  public AmlTextArea()
  {
  }


  /**
   * Value is applied before name, so if the name attribute is rejected the value has already been
   * stored.
   */
  public AmlTextArea(String name, String value) throws AttributeCannotBeAddedException
  {
    this.setValue(value);
    this.setName(name);
  }


  public AmlTextArea(String name) throws AttributeCannotBeAddedException
  {
    this.setName(name);
  }

  
  public void setName(String name) throws AttributeCannotBeAddedException
  {
	  axmlTextArea_.addAxmlAttribute("name", name);
  }


  public void setValue(String value) throws AttributeCannotBeAddedException
  {
	  axmlTextArea_.addAxmlAttribute("value", value);
  }


  public void setWidth(int width) throws AttributeCannotBeAddedException
  {
    // The int overloads store the decimal string, e.g. 120 becomes "120"; the String overloads
    // pass their text through as given.
    axmlTextArea_.addAxmlAttribute("width", new Integer(width).toString());
  }


  public void setWidth(String width) throws AttributeCannotBeAddedException
  {
    axmlTextArea_.addAxmlAttribute("width",  width);
  }



  public void setHeight(int height) throws AttributeCannotBeAddedException
  {
    axmlTextArea_.addAxmlAttribute("height", new Integer(height).toString());
  }

  public void setHeight(String height) throws AttributeCannotBeAddedException
  {
	  axmlTextArea_.addAxmlAttribute("height", height);
  }


  public void setFormat(String format) throws AttributeCannotBeAddedException
  {
    axmlTextArea_.addAxmlAttribute("format", format);
  }


  public void setMaxChars(int maxChars) throws AttributeCannotBeAddedException
  {
    axmlTextArea_.addAxmlAttribute("maxchars", new Integer(maxChars).toString());
  }


  public void setMaxChars(String maxChars) throws AttributeCannotBeAddedException
  {
    axmlTextArea_.addAxmlAttribute("maxchars", maxChars);
  }


  public void setPersist(boolean flag) throws AttributeCannotBeAddedException
  {
    // Stored as "true" or "false".
    axmlTextArea_.addAxmlAttribute("persist", new Boolean(flag).toString());
  }
  
  
  public void setBold(boolean isBold) throws AttributeCannotBeAddedException
  {
    // Bold, italics, underline, text size and audio text belong to the text child, not the text
    // area. So these setters first make sure that child exists by calling setText(""), which also
    // sets its text attribute to empty.
    if (axmlText_ == null)
    {
     	this.setText("");
    }
    
  axmlText_.addAxmlAttribute("bold", new Boolean(isBold).toString());
}


public void setItalics(boolean isItalics) throws AttributeCannotBeAddedException
{
  if (axmlText_ == null)
  {
   	this.setText("");
  }
  
axmlText_.addAxmlAttribute("italics", new Boolean(isItalics).toString());
}


public void setUnderline(boolean isUnderline) throws AttributeCannotBeAddedException
{
  if (axmlText_ == null)
  {
   	this.setText("");
  }
  
axmlText_.addAxmlAttribute("underline", new Boolean(isUnderline).toString());
}


public void setTextSize(String textSize) throws AttributeCannotBeAddedException
{
  if (axmlText_ == null)
  {
    this.setText("");
  }
  
  // Only "big" and "small" are kept; any other value, e.g. "large", is stored as "normal". A null
  // textSize throws NullPointerException from equals.
  if (textSize.equals("big") || textSize.equals("small") )
  {
    axmlText_.addAxmlAttribute("textsize", textSize);
  }
  else
  {
    axmlText_.addAxmlAttribute("textsize", "normal");
  }  
}



//"hidden" and "none" are kept; any other value is stored as "show", all on the textarea
public void setView(String viewOption) throws AttributeCannotBeAddedException
{  
  if ( ( viewOption.equals("hidden") ) || ( viewOption.equals("none") ) )
  {
    axmlTextArea_.addAxmlAttribute("view", viewOption);
  }
  else
  {
    axmlTextArea_.addAxmlAttribute("view" , "show");
  }
}



  /**
   * Each setAs method stores one fixed format string through setFormat.
   */
  public void setAsNumeric() throws AttributeCannotBeAddedException
  {
    this.setFormat("numeric");
  }


  public void setAsAlphaNumeric() throws AttributeCannotBeAddedException
  {
    this.setFormat("alphanumeric");
  }


  public void setAsLocalizedAlphaNumeric() throws AttributeCannotBeAddedException
  {
    this.setFormat("localizedalphanumeric");
  }


  public void setAsAlphaNumericUpperCase() throws AttributeCannotBeAddedException
  {
    this.setFormat("alphanumericuppercase");
  }


  public void setAsAlphaNumericLowerCase() throws AttributeCannotBeAddedException
  {
    this.setFormat("alphanumericlowercase");
  }


  public void setAsAlphaOnlyUpperCase() throws AttributeCannotBeAddedException
  {
    this.setFormat("alphaonlyuppercase");
  }


  public void setAsAlphaOnlyLowerCase() throws AttributeCannotBeAddedException
  {
    this.setFormat("alphaonlylowercase");
  }

  public void setAudioText(String audioText) throws AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
     	this.setText("");
    }
    
  axmlText_.addAxmlAttribute("audio_text", audioText);
    
  }


  public void setAudioTextUrl(String audioTextUrl) throws AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
     	this.setText("");
    }
    
  axmlText_.addAxmlAttribute("audio_text_src", audioTextUrl);
    
  }



  public void setAudioGrammarUrl(String audioGrammarUrl) throws AttributeCannotBeAddedException
  {
    // Unlike the audio text setters, this stores the grammar URL on the text area itself.
    axmlTextArea_.addAxmlAttribute("audio_grammar_src", audioGrammarUrl);
  }



  public void setText(String text) throws AttributeCannotBeAddedException
  {
    // The first call creates the text child and attaches it to the text area; later calls only
    // update its text attribute.
    if (axmlText_ == null)
    {
      axmlText_ = new AxmlText();
      try
      {
        axmlTextArea_.addAxmlElement(axmlText_);
      }

      catch (ElementCannotBeAddedException ex)
      {
        // The element exception is rethrown as the attribute exception this setter declares; the
        // original exception is not attached.
        throw new AttributeCannotBeAddedException();
      }
    }

    axmlText_.addAxmlAttribute("text", text);
    
  }

  public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException
  {
    axmlTextArea_.addAxmlElement(amlContainer.getAxmlElement());
  }


  /**
   * Styles and both constraint types go in as extensions through getExtensionObject, not as child
   * elements.
   */
  public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException
  {
    axmlTextArea_.addExtension(amlStyle.getExtensionObject());
  }


    public void addAmlText(AmlText amlText) throws ElementCannotBeAddedException
    {
        axmlTextArea_.addAxmlElement(amlText.getAxmlElement());
    }


  public void addAmlImage(AmlImage amlImage) throws ElementCannotBeAddedException
  {
    axmlTextArea_.addAxmlElement(amlImage.getAxmlElement());
  }

  public AxmlElement getAxmlElement()
  {
    return axmlTextArea_;
  }

  public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints) throws ElementCannotBeAddedException
  {
      axmlTextArea_.addExtension(amlOrderedConstraints.getExtensionObject());
  }
  
  public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints) throws ElementCannotBeAddedException
  {
      axmlTextArea_.addExtension(amlGridBagConstraints.getExtensionObject());
  }
  
  /**
   * Returns the fixed type label, not the name attribute stored by setName.
   */
  public String getName()
  {
      return "AmlTextArea";
  }  
}

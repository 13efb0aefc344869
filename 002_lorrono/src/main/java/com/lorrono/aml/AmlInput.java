/*
 * Builds an input-field node of the AXML tree by writing attributes straight onto a wrapped
 * AxmlInput, with no AML-level attribute copy. Type, name, value, size and format attributes go on
 * the input itself, while font, size and audio-text settings go on a single AxmlText child that is
 * created on first use and attached to the input once. Convenience methods set the type or format
 * to fixed strings. Extra text, image and container children are appended, and style and
 * constraint objects are attached as extensions.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlInputElement;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

import java.math.BigDecimal;

public class AmlInput extends AmlInputElement
{
  /**
   * The AXML node returned by getAxmlElement; type, name, value and format attributes are written
   * here.
   */
  private AxmlInput axmlInput_;
  /**
   * Null until setText runs, directly or through a styling setter; after that it is the one text
   * child attached to the input.
   */
  private AxmlText axmlText_;

  public AmlInput()
  {
    axmlInput_ = new AxmlInput();  
  }

  /**
   * Sets the type before the name, both on the node created by the no-argument constructor.
   */
  public AmlInput(String type, String name)
    throws AttributeCannotBeAddedException
  {
      this();
      setType(type);
      setName(name);
  }

  public void setType (String type)
    throws AttributeCannotBeAddedException  
  {
    axmlInput_.addAxmlAttribute("type", type);
  }  
  
  /**
   * Based on the value, this method will set the text value displayed
   * in an InputBox.
   * setValue sets the value in the InputBox.
   * Set value to "" if you want to nullify use class AmlText.
   */
  public void setValue (String value)
    throws AttributeCannotBeAddedException
  {
    //XTP DOM allows for "" to create a element with null value.
    axmlInput_.addAxmlAttribute("value", value);    
  }  

  /**
   * The int becomes its decimal text, so 42 is written as "42".
   */
  public void setValue (int value)
    throws AttributeCannotBeAddedException
  {
    setValue((new Integer(value)).toString());
  }  
  
  /**
   * A null amount is written as "", which the String overload's comment describes as a null-valued
   * element; otherwise toString keeps the scale, so 12.50 is written as "12.50".
   */
  public void setValue (BigDecimal value) throws AttributeCannotBeAddedException
  {
      if(value != null)
           setValue(value.toString());
      else   
           setValue("");
  }
  
  public void setName (String name)
    throws AttributeCannotBeAddedException  
  {
    axmlInput_.addAxmlAttribute("name", name);
  }  

  public void
  setFormat(String format)
    throws com.lorrono.exceptions.AttributeCannotBeAddedException
  {
    // The format string is written unchecked; the setAs methods below pass it fixed values.
    axmlInput_.addAxmlAttribute("format", format);
  }
  
  public void setMaxChars (int maxChars)
    throws AttributeCannotBeAddedException  
  {
    // Converted to decimal text, so 20 is written as "20".
    axmlInput_.addAxmlAttribute("maxchars", (new Integer(maxChars)).toString());   
  }  

  public void setMaxChars (String maxChars)
    throws AttributeCannotBeAddedException  
  {
    axmlInput_.addAxmlAttribute("maxchars", maxChars);   
  }  
      
  public void setWidth (int width)
    throws AttributeCannotBeAddedException
  {
   axmlInput_.addAxmlAttribute("width", (new Integer(width)).toString());     
  }

  public void setWidth(String width)
   throws AttributeCannotBeAddedException
  {
    axmlInput_.addAxmlAttribute("width", width);
  }    

  public void setPersist(boolean flag)
    throws AttributeCannotBeAddedException
  {
    axmlInput_.addAxmlAttribute("persist", new Boolean(flag).toString());
  }       

  /**
   * Same as calling setType("text") and then setName(name).
   */
  public void setAsText(String name)
    throws com.lorrono.exceptions.AttributeCannotBeAddedException
  {
      setType("text");
      setName(name);
  }
    
  public void setAsText()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException
  {
      setType("text");
  }
  
    
  public void setAsPassword(String name)
    throws com.lorrono.exceptions.AttributeCannotBeAddedException
  {
      setType("password");
      setName(name);
  }

  public void setAsPassword()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException
  {
      setType("password");
  }

  /**
   * These setters only change the format attribute; they leave type, name and value as they were.
   */
  public void setAsNumeric()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException
  {
    setFormat("numeric");
  }

  public void setAsAlphaNumeric()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException  
  {
    setFormat("alphanumeric");
  }

  public void setAsLocalizedAlphaNumeric()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException  
  {
    setFormat("localizedalphanumeric");
  }

  public void setAsAlphaNumericUpperCase()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException  
  {
    setFormat("alphanumericuppercase");
  }

  public void setAsAlphaNumericLowerCase()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException  
  {
    setFormat("alphanumericlowercase");
  }

  public void setAsAlphaOnlyUpperCase()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException  
  {
    setFormat("alphaonlyuppercase");
  }  

  public void setAsAlphaOnlyLowerCase()
    throws com.lorrono.exceptions.AttributeCannotBeAddedException  
  {
    setFormat("alphaonlylowercase");
  }    

  public void setBold (boolean isBold)
  throws AttributeCannotBeAddedException
  {
    // If no text node exists yet, setText("") creates and attaches one with empty text, so bold
    // set before setText yields text "" until setText is called; calling it after setText keeps
    // the text.
    if (axmlText_ == null)
    {
      setText("");
    }
    axmlText_.addAxmlAttribute("bold", (new Boolean(isBold)).toString());
  }
  
  public void setItalics (boolean isItalics)
  throws  AttributeCannotBeAddedException
  {
     if (axmlText_ == null)
     {
       setText("");
     }
     axmlText_.addAxmlAttribute("italics", (new Boolean(isItalics)).toString());
  }
  
  public void setUnderline (boolean isUnderline)
  throws AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
      setText("");
    }
    axmlText_.addAxmlAttribute("underline", (new Boolean(isUnderline)).toString());
  }
    
  public void setTextSize(String textSize)
   throws  AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
      setText("");
    }
  
    // Only "big" and "small" are kept; any other size, such as "large", is written as "normal".
    if((textSize.equals("big")) || (textSize.equals("small")))
    {
        axmlText_.addAxmlAttribute("textsize", textSize);
    }
    else
    {
        axmlText_.addAxmlAttribute("textsize", "normal");
    }
  }   

  public void setView (String viewOption)
  throws AttributeCannotBeAddedException
  {
    // "hidden" and "none" are written as given; every other value is written as "show".
    if((viewOption.equals("hidden")) || (viewOption.equals("none")))
    {
      axmlInput_.addAxmlAttribute("view", viewOption);
    }
    else
    {
      axmlInput_.addAxmlAttribute("view", "show");
    }
  }

  public void setAudioText(String audioText)
  throws AttributeCannotBeAddedException
  {
      if(axmlText_ == null)
      {
          setText("");
      }
      // Written on the text child rather than on the input, unlike the grammar URL below.
      axmlText_.addAxmlAttribute("audio_text", audioText);
  }
  
  public void setAudioTextUrl (String audioTextUrl)
    throws  AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
        setText("");
    }
    axmlText_.addAxmlAttribute("audio_text_src", audioTextUrl);
  }
  
  public void setAudioGrammarUrl(String audioGrammarUrl)
    throws AttributeCannotBeAddedException
  {
      // Goes on the input node itself, so no text child is created.
      axmlInput_.addAxmlAttribute("audio_grammar_src",audioGrammarUrl);
  }    

  public void setText(String text)
  throws AttributeCannotBeAddedException
   {
       // The text child is created and attached only on the first call; later calls reuse it and
       // only rewrite its text attribute.
       if (axmlText_ == null)
       {
           axmlText_ = new AxmlText();
           try
           {
               //since there is only one single text node allowed, add it here
               axmlInput_.addAxmlElement(axmlText_);
           }
           catch (ElementCannotBeAddedException ex)
           {
               // A failed attach is reported as an attribute failure without the original message.
               throw new AttributeCannotBeAddedException();
           }
       }
       axmlText_.addAxmlAttribute("text", text);
   }
   
   
  public void addAmlContainer(AmlContainer amlContainer)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      axmlInput_.addAxmlElement(amlContainer.getAxmlElement());
  }

  public void addAmlStyle(AmlStyle amlStyle)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
    //note extensions must be added last
    axmlInput_.addExtension(amlStyle.getExtensionObject());
  }
    
  /**
   * Appends a separate child next to the input's own text node; it does not replace or change that
   * node.
   */
  public void addAmlText(AmlText amlText)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
    axmlInput_.addAxmlElement(amlText.getAxmlElement());
  }

  public void addAmlImage(AmlImage amlImage)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
    axmlInput_.addAxmlElement(amlImage.getAxmlElement());
  }  
  
  /**
   * Returns the field itself, so later attributes and children still appear on the returned node.
   */
  public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
  {
    return(axmlInput_);
  }

  public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlInput_.addExtension(amlOrderedConstraints.getExtensionObject());
  }

  public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlInput_.addExtension(amlGridBagConstraints.getExtensionObject());
  }

  public String getName()
  {
    return("AmlInput");
  }

}

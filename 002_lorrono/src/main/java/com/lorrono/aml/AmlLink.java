/*
 * Builds a link node of the AXML tree by writing attributes straight onto a wrapped AxmlLink. The
 * link's visible text and its font, size and audio-text settings live on one AxmlText child that
 * is created on first use and attached to the link once. Link-level settings such as URL,
 * selection colour, WML label and audio preselection go on the link node itself. Other text, image
 * and container children are appended, while style, constraint and layout objects are attached as
 * extensions.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlLinkElement;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlLink extends AmlLinkElement
{
  /**
   * The AXML node returned by getAxmlElement; URL and audio-preselection attributes go here.
   */
  private AxmlLink axmlLink_;
  /**
   * Null until setText runs, directly or through a styling setter; after that it is the link's one
   * text child.
   */
  private AxmlText axmlText_;

  public AmlLink()
  {
    axmlLink_ = new AxmlLink();  
  }

  /**
   * Creates the link and its text child at once, so later styling setters reuse this child instead
   * of creating an empty one.
   */
  public AmlLink(String text)
  throws AttributeCannotBeAddedException
  {
     this();
     setText(text);
  }
  
  public void setURL(String url)
  throws AttributeCannotBeAddedException
  {
    axmlLink_.addAxmlAttribute("url",url);
  }
  
  public void setURL(AmlURLInterface url)
  throws AttributeCannotBeAddedException
  {
    // Uses the object's toString as the URL text and then writes it through the String overload.
    setURL(url.toString());
  }       
  

  public void setPersist(boolean flag)
    throws AttributeCannotBeAddedException
  {
     // The flag is written as "true" or "false".
     axmlLink_.addAxmlAttribute("persist", new Boolean(flag).toString());
  }       

  public void setSelectedColor(String selColor)
  throws AttributeCannotBeAddedException
  {      
    axmlLink_.addAxmlAttribute("selected_color",selColor);
  }

  
  public void setBold (boolean isBold)
  throws AttributeCannotBeAddedException
  {
    // If no text exists yet, setText("") creates and attaches an empty text child, so styling a
    // link before setting its text leaves the text "" until setText is called.
    if (axmlText_ == null)
    {
      setText("");
    }
    axmlText_.addAxmlAttribute("bold",(new Boolean(isBold)).toString());
  }

  public void setItalics (boolean isItalics)
  throws  AttributeCannotBeAddedException
  {
     if (axmlText_ == null)
     {
       setText("");
     }
     axmlText_.addAxmlAttribute("italics",(new Boolean(isItalics)).toString());
  }

  public void setUnderline (boolean isUnderline)
  throws AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
      setText("");
    }
    axmlText_.addAxmlAttribute("underline",(new Boolean(isUnderline)).toString());
  }

  public void setTextSize(String textSize)
  throws  AttributeCannotBeAddedException
  {
    if (axmlText_ == null)
    {
      setText("");
    }
  
    // Only "big" and "small" are kept; any other value, such as "medium", is written as "normal".
    if((textSize.equals("big")) || (textSize.equals("small")))
    {
        axmlText_.addAxmlAttribute("textsize", textSize);
    }
    else
    {
        axmlText_.addAxmlAttribute("textsize", "normal");
    }
    
  }

  /**
   * Written on the link node, so it does not create the text child.
   */
  public void setWmlSelectLabel(String label)
  throws AttributeCannotBeAddedException
  {
      axmlLink_.addAxmlAttribute("wml_select_label",label);
  }  
  
  public void setAudioText(String audioText)
  throws AttributeCannotBeAddedException
  {
      if(axmlText_ == null)
      {
          setText("");
      }
      // The audio text goes on the text child, not on the link node like the preselection
      // attributes below.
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

  /**
   * These audio preselection settings are stored as given, with no check of their format.
   */
  public void setAudioPreSelectText(String audioPreSelectText)
  throws AttributeCannotBeAddedException
  {
      axmlLink_.addAxmlAttribute("audio_preselect_text", audioPreSelectText);
  }    
  
  public void setAudioPreSelectPrefix(String audioPreSelectPrefix)
   throws AttributeCannotBeAddedException
  {
      axmlLink_.addAxmlAttribute("audio_preselect_prefix",audioPreSelectPrefix);
  }

  public void setAudioPreSelectSuffix(String audioPreSelectSuffix)
   throws AttributeCannotBeAddedException
  {
      axmlLink_.addAxmlAttribute("audio_preselect_suffix",audioPreSelectSuffix);
  }

  public void setAudioPreSelectPause(String audioPreSelectPause)
  throws AttributeCannotBeAddedException
  {
      axmlLink_.addAxmlAttribute("audio_preselect_pause", audioPreSelectPause);
  }  

  public void setAudioKey(String audioKey)
  throws AttributeCannotBeAddedException
  {
      axmlLink_.addAxmlAttribute("audio_key", audioKey);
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
               axmlLink_.addAxmlElement(axmlText_);
           }
           catch (ElementCannotBeAddedException ex)
           {
               // A failed attach surfaces as an attribute failure with no message.
               throw new AttributeCannotBeAddedException();
           }
       }
       axmlText_.addAxmlAttribute("text", text);
   }
   
 public void addAmlContainer(AmlContainer amlContainer)
 throws ElementCannotBeAddedException
 {
      axmlLink_.addAxmlElement(amlContainer.getAxmlElement());
 }
  
 public void addAmlStyle(AmlStyle amlStyle)
 throws com.lorrono.exceptions.ElementCannotBeAddedException
 {
    //note extensions must be added last
    axmlLink_.addExtension(amlStyle.getExtensionObject());
 }   

  /**
   * Appends a separate child after the link's own text node; it does not change the text set by
   * setText.
   */
  public void addAmlText(AmlText amlText)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      axmlLink_.addAxmlElement(amlText.getAxmlElement());
  }

  public void addAmlImage(AmlImage amlImage)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      axmlLink_.addAxmlElement(amlImage.getAxmlElement());
  }    
  
  public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
  {
    // Returns the field itself, so later attributes, children and extensions still appear on the
    // returned node.
    return(axmlLink_);
  }

  public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlLink_.addExtension(amlOrderedConstraints.getExtensionObject());
  }

  public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlLink_.addExtension(amlGridBagConstraints.getExtensionObject());
  }

  public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlLink_.addExtension(amlOrderedLayout.getExtensionObject());
  }

  
  public String getName()
  {
    return("AmlLink");
  }

}

/*
 * Builds an image node of the AXML tree and records each attribute twice, once on the AML-level
 * element through addAmlAttribute and once on the wrapped AxmlImage. It can be filled from a
 * DPOImage, copying source, alternate text, alignment, size, spacing and persist flag through the
 * same setters. Numeric attributes have int and String overloads, and alignment is normalised so
 * an unknown value becomes "bottom". Containers become child elements, while style and constraint
 * objects are attached as extensions.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlImageElement;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;
import com.lorrono.tools.image.DPOImage;

public class AmlImage extends AmlImageElement
{
  /**
   * The AXML node each setter writes to alongside the AML-level attribute list, and the element
   * getAxmlElement returns.
   */
  private AxmlImage axmlImage_;

  public AmlImage()
  {
    axmlImage_ = new AxmlImage();
  }

  /**
   * The no-argument constructor runs first so the AXML node exists before any setter writes to it.
   */
  public AmlImage(DPOImage dpoImage) throws AttributeCannotBeAddedException
  {
      this();
      this.setSrc(dpoImage.getSource());
      this.setAlt(dpoImage.getAlternate());

      // Alignment is copied only when the DPOImage has one; otherwise no align attribute is
      // written.
      if(dpoImage.getAlignment() != null)
      {
          this.setAlign(dpoImage.getAlignment().getAttributeValue());
      }

      // Height and width are copied only when positive, so a DPOImage size of 0 leaves the
      // attribute out entirely.
      if(dpoImage.getHeight() > 0)
      {
          this.setHeight(dpoImage.getHeight());
      }

      if(dpoImage.getWidth() > 0)
      {
          this.setWidth(dpoImage.getWidth());
      }

      // Spacing is copied unconditionally, so a value of 0 is written as "0".
      this.setVspace(dpoImage.getVSpace());
      this.setHspace(dpoImage.getHSpace());
      
      this.setPersist(dpoImage.isPersist());
  }

  /**
   * Writes the same name and value to both the AML-level attributes and the AXML node; the AML
   * side is written first, so if it throws the AXML node is left untouched.
   */
  public void setSrc(String imageSrc) throws AttributeCannotBeAddedException
  {
      addAmlAttribute("src",imageSrc);
      axmlImage_.addAxmlAttribute("src",imageSrc);
  }

  public void setAlt(String altText) throws AttributeCannotBeAddedException
  {
      addAmlAttribute("alt",altText);
      axmlImage_.addAxmlAttribute("alt",altText);
  }

  public void setAlign(String align)
  throws AttributeCannotBeAddedException
  {
      // Four values pass through as given; "bottom" and every other string, such as "center", end
      // up as "bottom".
      if((align.equals("top")) || 
      (align.equals("middle")) || 
      (align.equals("left")) || 
      (align.equals("right")))
      {
          addAmlAttribute("align",align);
          axmlImage_.addAxmlAttribute("align",align);
      }
      else if(align.equals("bottom")) //use as default
      {
          addAmlAttribute("align","bottom");
          axmlImage_.addAxmlAttribute("align","bottom");
      }
      else
      {
          addAmlAttribute("align","bottom");
          axmlImage_.addAxmlAttribute("align","bottom");
      }
  }

  /**
   * The int is converted to its decimal text, so 120 is written as "120"; the String overload
   * below passes its argument through unchecked.
   */
  public void setHeight(int height)
  throws AttributeCannotBeAddedException
  {
      addAmlAttribute("height",new Integer(height).toString());
      axmlImage_.addAxmlAttribute("height",new Integer(height).toString());
  }
  
  public void setHeight (String height)
   throws AttributeCannotBeAddedException
  {
    addAmlAttribute("height", height);
    axmlImage_.addAxmlAttribute("height", height);
  }    

  public void setWidth(int width)
   throws AttributeCannotBeAddedException
  {
      addAmlAttribute("width",new Integer(width).toString());
      axmlImage_.addAxmlAttribute("width",new Integer(width).toString());
  }

  public void setWidth (String width)
   throws AttributeCannotBeAddedException
  {
    addAmlAttribute("width", width);
    axmlImage_.addAxmlAttribute("width",width);
  }    

  public void setVspace(int vspace)
   throws AttributeCannotBeAddedException
  {
      addAmlAttribute("vspace",new Integer(vspace).toString());
      axmlImage_.addAxmlAttribute("vspace",new Integer(vspace).toString());
  }

  public void setVspace (String vspace)
   throws AttributeCannotBeAddedException
  {  
    addAmlAttribute("vspace", vspace);
    axmlImage_.addAxmlAttribute("vspace",vspace);
  }  

  public void setHspace(int hspace)
   throws AttributeCannotBeAddedException
  {
      addAmlAttribute("hspace",new Integer(hspace).toString());
      axmlImage_.addAxmlAttribute("hspace",new Integer(hspace).toString());
  }

  public void setHspace (String hspace)
   throws AttributeCannotBeAddedException
  {  
    addAmlAttribute("hspace", hspace);
    axmlImage_.addAxmlAttribute("hspace",hspace);
  }  
  
  /**
   * The flag is written as "true" or "false" on both sides.
   */
  public void setPersist(boolean flag)
    throws AttributeCannotBeAddedException
  {
     addAmlAttribute("persist", new Boolean(flag).toString());
     axmlImage_.addAxmlAttribute("persist",(new Boolean(flag)).toString());
  }      
  
  public void addAmlContainer(AmlContainer amlContainer)
  throws ElementCannotBeAddedException
  {
      axmlImage_.addAxmlElement(amlContainer.getAxmlElement());
  }

  public void addAmlStyle(AmlStyle amlStyle)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
    //note extensions must be added last
    axmlImage_.addExtension(amlStyle.getExtensionObject());
  }
  
  /**
   * Returns the field itself, so attributes set after this call still appear on the returned node.
   */
  public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
  {
    return(axmlImage_);
  }

  public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlImage_.addExtension(amlOrderedConstraints.getExtensionObject());
  }

  public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
  throws com.lorrono.exceptions.ElementCannotBeAddedException
  {
      //note extensions must be added last
      axmlImage_.addExtension(amlGridBagConstraints.getExtensionObject());
  }

  public String getName()
  {
    return("AmlImage");
  }
}

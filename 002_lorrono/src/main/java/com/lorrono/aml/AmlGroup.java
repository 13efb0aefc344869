/*
 * Builds a group node of the AXML tree and keeps it in sync with the AML-level group. Every add
 * method takes the AXML element of a child AML object and appends it to the wrapped AxmlGroup,
 * while layout and style objects are attached as extensions instead of children. Layout setters
 * check their values against fixed lists before writing them as attributes. A single flag decides
 * whether choices are added in their form or their page rendering, and switchChoice flips it once,
 * rewriting choices already present in place.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlGroupElement;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlGroup extends AmlGroupElement
{
  /**
   * The AXML node every add method appends to and getAxmlElement hands out; children appear in the
   * order the add methods are called.
   */
  private AxmlGroup  axmlGroup_;
  
  //if not switch, then use form as default.
  private boolean    switchedChoice_ = false;
  
  public AmlGroup ()
  {
    axmlGroup_ = new AxmlGroup();
  }

  /**
   * The comparison is exact and case-sensitive, so "Center" throws like any other unknown value
   * and no attribute is written; a null argument throws NullPointerException from equals.
   */
  public void setHalign (String alignOption) throws AttributeCannotBeAddedException
  {
    if((alignOption.equals("center")) || 
       (alignOption.equals("right")) || 
       (alignOption.equals("left")))
    {
          axmlGroup_.addAxmlAttribute("halign", alignOption);
    }
    else
    {
          throw new AttributeCannotBeAddedException("Invalid Attr value: " + alignOption);
    }
  }

  /**
   * Same check as setHalign with the vertical options: only "top", "middle" or "bottom" are
   * written, and anything else throws before touching the group.
   */
  public void setValign (String alignOption) throws AttributeCannotBeAddedException
  {    
    if((alignOption.equals("top")) || 
       (alignOption.equals("middle")) || 
       (alignOption.equals("bottom")))
    {
          axmlGroup_.addAxmlAttribute("valign", alignOption);
    }
    else
    {
          throw new AttributeCannotBeAddedException("Invalid Attr value: " + alignOption);
    }
  }  

    /**
     * Only "wrap" and "nowrap" pass; any other string throws AttributeCannotBeAddedException with
     * the rejected value in its message.
     */
    public void setMode (String modeOption)  throws AttributeCannotBeAddedException   
    {
       if ((modeOption.equals("wrap")) || (modeOption.equals("nowrap")))
     {
             axmlGroup_.addAxmlAttribute("mode",modeOption);
   }
   else
   throw new AttributeCannotBeAddedException("Invalid Attr value: " + modeOption);
    }    

    /**
     * The flag is written as the text "true" or "false".
     */
    public void setCache(boolean flag)
    throws AttributeCannotBeAddedException
    {
     axmlGroup_.addAxmlAttribute("cache", new Boolean(flag).toString());
    }    

    public void setPersist(boolean flag)
    throws AttributeCannotBeAddedException
    {
     axmlGroup_.addAxmlAttribute("persist", new Boolean(flag).toString());
    }    

  public void addAmlContainer (AmlContainer amlContainer) throws ElementCannotBeAddedException
  {
      axmlGroup_.addAxmlElement(amlContainer.getAxmlElement());
  }

  /**
   * The rendering is picked by name at add time; choices added before switchChoice runs are
   * swapped by switchChoice itself.
   */
  public void addAmlChoice (AmlChoice amlChoice) throws ElementCannotBeAddedException
  {
    if(switchedChoice_)
    {
        //switched: the choice is rendered as a page (XTP AXML)
        axmlGroup_.addAxmlElement(amlChoice.getAxmlElement("AmlPage"));
    }
    else
    {
        //use form as default
        axmlGroup_.addAxmlElement(amlChoice.getAxmlElement("AmlForm"));
    }
  }  
  
  public void addAmlForm (AmlForm amlform) throws ElementCannotBeAddedException
  {
    axmlGroup_.addAxmlElement(amlform.getAxmlElement());
  }

  public void addAmlLink (AmlLink amllink) throws ElementCannotBeAddedException
  {
    axmlGroup_.addAxmlElement(amllink.getAxmlElement());
  }

  /**
   * The table is switched before its AXML element is read, so the element appended here is the one
   * taken after the switch.
   */
  public void addAmlTable (AmlTable amltable) throws ElementCannotBeAddedException
  {
    //Switch the choice because this tool works with the XTP AXML
    // and there the choice is a "page".
    amltable.switchChoice();
    axmlGroup_.addAxmlElement(amltable.getAxmlElement());
  }

  public void addAmlText (AmlText amlText) throws ElementCannotBeAddedException
  {
    axmlGroup_.addAxmlElement(amlText.getAxmlElement());  
  }  

  public void addAmlBr (AmlBr amlBr) throws ElementCannotBeAddedException
  {
    axmlGroup_.addAxmlElement(amlBr.getAxmlElement());  
  }

  public void addAmlImage (AmlImage amlImage) throws ElementCannotBeAddedException
  {
    axmlGroup_.addAxmlElement(amlImage.getAxmlElement());  
  }  

    public void addAmlInput (AmlInput amlinput) throws ElementCannotBeAddedException
    {
      axmlGroup_.addAxmlElement(amlinput.getAxmlElement());
    }

   public void addAmlTextArea(AmlTextArea amlTextArea)
   throws ElementCannotBeAddedException
   {
      axmlGroup_.addAxmlElement(amlTextArea.getAxmlElement());
   }

   public void addAmlCheckBox(AmlCheckBox amlCheckBox)
   throws ElementCannotBeAddedException
   {
      axmlGroup_.addAxmlElement(amlCheckBox.getAxmlElement());
   }

   
   public void addAmlList(AmlList amlList)
   throws ElementCannotBeAddedException
   {
       axmlGroup_.addAxmlElement(amlList.getAxmlElement());
   }

      public void addAmlOrderedList(AmlOrderedList amlOrderedList)
   throws ElementCannotBeAddedException
   {
       axmlGroup_.addAxmlElement(amlOrderedList.getAxmlElement());
   }

   
   public void addAmlSpace(AmlSpace amlSpace)
   throws ElementCannotBeAddedException
   {
     axmlGroup_.addAxmlElement(amlSpace.getAxmlElement());
   }
    
  /**
   * Returns the field itself rather than a copy, so children added after this call still show up
   * in the returned node.
   */
  public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
      return (axmlGroup_);
    }
   
    public void addAmlGridBagLayout(AmlGridBagLayout amlGridBagLayout)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        //note extensions must be added last
        axmlGroup_.addExtension(amlGridBagLayout.getExtensionObject()); 
    }
   
    public void addAmlStyle(AmlStyle amlStyle)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        //note extensions must be added last
        axmlGroup_.addExtension(amlStyle.getExtensionObject());
    }
    
    public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
    throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        //note extensions must be added last
        axmlGroup_.addExtension(amlGridBagConstraints.getExtensionObject());
    }
    
    public String getName()
    {
      return ("AmlGroup");
    }
    
    //
    // Switch the Choice because we use the form as default for portal.
    //
    protected void switchChoice() throws ElementCannotBeAddedException
    {   
        // The guard makes the rewrite run at most once; a second call skips the loop and only sets
        // the flag again.
        if(!switchedChoice_)
        {   
            // The loop walks the AML-level children kept by the base class, not the AXML children,
            // and tests each for being a choice.
            int numAmlElements = getNumberElements();
            for (int i=0; i<numAmlElements; i++)
            {
                AmlElement amlElement = amlElementAt(i);
                if(amlElement instanceof AmlChoice)
                {
                    // Both renderings are fetched so the form one can be located in the group and
                    // the page one put in its place.
                    AxmlElement axmlChoice = ((AmlChoice) amlElement).getAxmlElement("AmlForm");
                    AxmlElement axmlList = ((AmlChoice) amlElement).getAxmlElement("AmlPage");
                
                    //Instead of adding the axmlList element at the end we add it at
                    // the index of the old axmlChoice.
                    try
                    {    
                        // Replacing in place keeps the order: with children [text, choice, link]
                        // the choice sits at index 1, is removed, and its page rendering is
                        // inserted back at index 1 rather than after the link.
                        int index = axmlGroup_.axmlElementIndex(axmlChoice);
                        axmlGroup_.removeAxmlElement(axmlChoice);
                        axmlGroup_.addAxmlElementAt(axmlList, index);
                    }
                    catch(Exception ex)
                    {
                        // Any failure of the lookup, removal or insertion is rethrown as
                        // ElementCannotBeAddedException carrying only the original message.
                        throw new ElementCannotBeAddedException(ex.getMessage());
                    }
                }
            }
        }
        // Set after the loop so that every later addAmlChoice call also uses the page rendering.
        switchedChoice_ = true;
    }
    
}

/*
 * Builds one choice control as two parallel AXML trees, an AxmlChoice for a form parent and an
 * AxmlSelectList for any other parent, chosen by getAxmlElement(String). Options, containers and
 * styles are added to both trees. The single AxmlText caption is inserted at the front of both, so
 * attributes set on it later show in either output. Name, value, mode, view, scroll size, layout
 * and grid-bag constraints go only to the choice tree, while the WML label, cache and persist
 * settings are copied to both.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlChoiceElement;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlSelectList;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlChoice
    extends AmlChoiceElement
{
    private AxmlChoice axmlChoice_ = new AxmlChoice();
    /**
     * Set in each constructor before anything else touches it, because addAmlOption and the
     * shared-attribute setters write to it.
     */
    private AxmlSelectList axmlSelectList_;
    private AxmlText axmlText_;

    public AmlChoice()
    {
        axmlSelectList_ = new AxmlSelectList();
    }

    /**
     * The select list must exist before addAmlOption runs, since that call adds an element to it.
     */
    public AmlChoice(AmlOption amloption)
        throws ElementCannotBeAddedException
    {
        axmlSelectList_ = new AxmlSelectList();
        addAmlOption(amloption);
    }

    public void addAmlOption(AmlOption amlOption)
        throws ElementCannotBeAddedException
    {
        // The option is asked for its element with parent name "AmlForm" for the choice tree and
        // "AmlPage" for the select list, matching how this class answers the same question in
        // getAxmlElement(String).
        axmlChoice_.addAxmlElement(amlOption.getAxmlElement("AmlForm"));
        axmlSelectList_.addAxmlElement(amlOption.getAxmlElement("AmlPage"));
    }

    public void setName(String name)
        throws AttributeCannotBeAddedException
    {
        axmlChoice_.addAxmlAttribute("name", name);
    }

    public void setValue(String value)
        throws AttributeCannotBeAddedException
    {
        axmlChoice_.addAxmlAttribute("value", value);
    }

    public void setBold(boolean isBold)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        axmlText_.addAxmlAttribute("bold", (new Boolean(isBold)).toString());
    }

    public void setMode(String modeOption)
        throws AttributeCannotBeAddedException
    {
        // Only "multiple" is kept; any other value, such as "many", is written as "single".
        if(modeOption.equals("multiple"))
        {
        }
        else
        {
            modeOption = "single";
        }
        axmlChoice_.addAxmlAttribute("mode", modeOption);
    }

    public void setWmlSelectLabel(String label)
        throws AttributeCannotBeAddedException
    {
        axmlChoice_.addAxmlAttribute("wml_select_label", label);
        axmlSelectList_.addAxmlAttribute("wml_select_label", label);
    }

    public void setCache(boolean flag)
        throws AttributeCannotBeAddedException
    {
        axmlChoice_.addAxmlAttribute("cache", (new Boolean(flag)).toString());
        axmlSelectList_.addAxmlAttribute("cache", (new Boolean(flag)).toString());
    }

    public void setPersist(boolean flag)
        throws AttributeCannotBeAddedException
    {
        axmlChoice_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
        axmlSelectList_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
    }

    public void setItalics(boolean isItalics)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        axmlText_.addAxmlAttribute("italics", (new Boolean(isItalics)).toString());
    }

    public void setUnderline(boolean isUnderline)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        axmlText_.addAxmlAttribute("underline", (new Boolean(isUnderline)).toString());
    }

    public void setTextSize(String textSize)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        if(textSize.equals("big") || textSize.equals("small"))
        {

        }
        else
        {
            textSize = "normal";
        }
        axmlText_.addAxmlAttribute("textsize", textSize);
    }

    public void setView(String viewOption)
        throws AttributeCannotBeAddedException
    {
        if(viewOption.equals("hidden") || viewOption.equals("none"))
        {

        }
        else
        {
            viewOption = "show";
        }
        axmlChoice_.addAxmlAttribute("view", viewOption);
    }

    public void setAudioText(String audioText)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        axmlText_.addAxmlAttribute("audio_text", audioText);
    }

    public void setAudioTextUrl(String audioTextUrl)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        axmlText_.addAxmlAttribute("audio_text_src", audioTextUrl);
    }

    public void setText(String text)
        throws AttributeCannotBeAddedException
    {
        // The caption is created once, and the same instance is put at index 0 of both trees,
        // ahead of options already added, so text and style attributes written afterwards reach
        // both outputs.
        if(axmlText_ == null)
        {
            axmlText_ = new AxmlText();
            try
            {
                axmlChoice_.addAxmlElementAt(axmlText_, 0);
                axmlSelectList_.addAxmlElementAt(axmlText_, 0);
            }
            catch(ElementCannotBeAddedException ex)
            {
                throw new AttributeCannotBeAddedException();
            }
        }
        axmlText_.addAxmlAttribute("text", text);
    }

    public void setScrollSize(String size)
        throws AttributeCannotBeAddedException
    {
        if(axmlText_ == null)
        {
            setText("");
        }
        // The size is parsed and reprinted as an integer, so "08" is written as "8"; non-numeric
        // input throws NumberFormatException before the attribute is written.
        axmlChoice_.addAxmlAttribute("scroll_size", (new Integer(size)).toString());
    }

    public void addAmlContainer(AmlContainer amlContainer)
        throws ElementCannotBeAddedException
    {
        axmlChoice_.addAxmlElement(amlContainer.getAxmlElement());
        axmlSelectList_.addAxmlElement(amlContainer.getAxmlElement());
    }

    public void addAmlStyle(com.lorrono.aml.AmlStyle amlStyle)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlChoice_.addExtension(amlStyle.getExtensionObject());
        axmlSelectList_.addExtension(amlStyle.getExtensionObject());
    }

    public void addAmlText(AmlText amlText)
        throws ElementCannotBeAddedException
    {
        AxmlElement axmlElement = amlText.getAxmlElement();
        // Only an AxmlText becomes the caption; any other element kind is ignored without error.
        // The supplied text is then the caption that later styling setters modify.
        if(axmlElement instanceof AxmlText)
        {
            axmlText_ = (AxmlText)amlText.getAxmlElement();
            axmlChoice_.addAxmlElementAt(axmlText_, 0);
            axmlSelectList_.addAxmlElementAt(axmlText_, 0);
        }
    }

    /**
     * Layout and grid-bag constraints reach only the choice tree, so the select-list output
     * carries neither.
     */
    public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlChoice_.addExtension(amlOrderedLayout.getExtensionObject());
    }

    public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlChoice_.addExtension(amlGridBagConstraints.getExtensionObject());
    }

    /**
     * Only the exact name "AmlForm" selects the choice tree; any other name, for example
     * "AmlPage", gets the select list. A null name throws NullPointerException.
     */
    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement(String parentName)
    {
        if(parentName.equals("AmlForm"))
        {
            return axmlChoice_;
        }
        else
        {
            return axmlSelectList_;
        }
    }

    /**
     * Without a parent name the choice tree is returned, the same as for a form parent.
     */
    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
        return axmlChoice_;
    }

    public String getName()
    {
        return "AmlChoice";
    }

}

/*
 * Wraps one AxmlCheckBox and turns typed setter calls into string attributes and child elements on
 * it. Name, value, selected, the two labels, view and persist go on the checkbox node itself.
 * Text, styling and audio attributes go on a single AxmlText child that is created on first need
 * and then reused. Containers, extra text and images are appended as children, while style,
 * constraint and layout objects are attached as extensions, and the caller passes getAxmlElement's
 * result to a parent.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlCheckBoxElement;
import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlText;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlCheckBox
    extends AmlCheckBoxElement
{
    private AxmlCheckBox axmlCheckBox_ = new AxmlCheckBox();
    /**
     * Null until setText runs; every text-related setter calls setText("") first so the child
     * exists before its attribute is written.
     */
    private AxmlText axmlText_;

    public void setName(String name)
        throws AttributeCannotBeAddedException
    {
        axmlCheckBox_.addAxmlAttribute("name", name);
    }

    public void setValue(String value)
        throws AttributeCannotBeAddedException
    {
        axmlCheckBox_.addAxmlAttribute("value", value);
    }

    public void setSelected(boolean isSelected)
        throws AttributeCannotBeAddedException
    {
        // Booleans are written as the strings "true" or "false".
        axmlCheckBox_.addAxmlAttribute("selected", (new Boolean(isSelected)).toString());
    }

    public void setSelectLabel(String label)
        throws AttributeCannotBeAddedException
    {
        axmlCheckBox_.addAxmlAttribute("select_label", label);
    }

    public void setUnselectLabel(String label)
        throws AttributeCannotBeAddedException
    {
        axmlCheckBox_.addAxmlAttribute("unselect_label", label);
    }

    public void setBold(boolean isBold)
        throws AttributeCannotBeAddedException
    {
        // Styling before any text still works: setText("") creates and attaches the text child
        // with an empty text attribute, and a later setText call sets the text again on that same
        // child.
        if(axmlText_ == null)
        {
            setText("");
        }
        axmlText_.addAxmlAttribute("bold", (new Boolean(isBold)).toString());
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
        // Only "big" and "small" pass through; any other value, for example "large", is written as
        // "normal". A null argument throws NullPointerException here.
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
        // Only "hidden" and "none" are kept; anything else, such as "visible", becomes "show".
        if(viewOption.equals("hidden") || viewOption.equals("none"))
        {

        }
        else
        {
            viewOption = "show";
        }
        axmlCheckBox_.addAxmlAttribute("view", viewOption);
    }

    public void setPersist(boolean flag)
        throws AttributeCannotBeAddedException
    {
        axmlCheckBox_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
    }

    public void setText(String text)
        throws AttributeCannotBeAddedException
    {
        // The text child is created and appended at most once per checkbox; later calls only set
        // the text attribute on it.
        if(axmlText_ == null)
        {
            axmlText_ = new AxmlText();
            try
            {
                axmlCheckBox_.addAxmlElement(axmlText_);
            }
            catch(ElementCannotBeAddedException ex)
            {
                // The failed child insert is reported as an attribute failure, the exception type
                // every text setter declares.
                throw new AttributeCannotBeAddedException();
            }
        }
        axmlText_.addAxmlAttribute("text", text);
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

    public void addAmlContainer(AmlContainer amlContainer)
        throws ElementCannotBeAddedException
    {
        axmlCheckBox_.addAxmlElement(amlContainer.getAxmlElement());
    }

    public void addAmlStyle(AmlStyle amlStyle)
        throws ElementCannotBeAddedException
    {
        axmlCheckBox_.addExtension(amlStyle.getExtensionObject());
    }

    public void addAmlText(AmlText amlText)
        throws ElementCannotBeAddedException
    {
        // Appends a separate element; the bold, italics and other text setters still act only on
        // the child made by setText.
        axmlCheckBox_.addAxmlElement(amlText.getAxmlElement());
    }

    public void addAmlImage(AmlImage amlImage)
        throws ElementCannotBeAddedException
    {
        axmlCheckBox_.addAxmlElement(amlImage.getAxmlElement());
    }

    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
        return axmlCheckBox_;
    }

    public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlCheckBox_.addExtension(amlOrderedConstraints.getExtensionObject());
    }

    public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlCheckBox_.addExtension(amlGridBagConstraints.getExtensionObject());
    }

    public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlCheckBox_.addExtension(amlOrderedLayout.getExtensionObject());
    }

    public String getName()
    {
        return "AmlCheckBox";
    }

}

/*
 * Builds a control-menu node by holding one AxmlControlMenu and writing setter values to it as
 * string attributes. Caption text, styling and spoken-text settings go to one AxmlText child that
 * setText creates on first use, while the URL, key and audio menu settings go on the menu node
 * itself. Containers, extra text and images are appended as children and style, constraint and
 * layout objects as extensions, and getAxmlElement returns the built node to its parent.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlControlMenuElement;
import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlText;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlControlMenu
    extends AmlControlMenuElement
{
    private AxmlControlMenu axmlControlMenu_ = new AxmlControlMenu();
    /**
     * Null until setText first runs; the text-related setters call setText("") when it is null so
     * they have a child to write to.
     */
    private AxmlText axmlText_;

    public AmlControlMenu()
    {

    }

    /**
     * Setting the text here creates the caption child at construction, so later styling calls
     * reuse it instead of creating one.
     */
    public AmlControlMenu(String text)
        throws AttributeCannotBeAddedException
    {
        setText(text);
    }

    public void setURL(String url)
        throws AttributeCannotBeAddedException
    {
        axmlControlMenu_.addAxmlAttribute("url", url);
    }

    /**
     * The URL object is stored through its toString result, so its string form decides the written
     * url attribute.
     */
    public void setURL(AmlURLInterface url)
        throws AttributeCannotBeAddedException
    {
        setURL(url.toString());
    }

    /**
     * A label is not a separate attribute; it becomes the caption's text attribute.
     */
    public void setLabel(String label)
        throws AttributeCannotBeAddedException
    {
        setText(label);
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
        // Values other than "big" and "small", for example "medium", are written as "normal".
        if(textSize.equals("big") || textSize.equals("small"))
        {

        }
        else
        {
            textSize = "normal";
        }
        axmlText_.addAxmlAttribute("textsize", textSize);
    }

    public void setKey(String key)
        throws AttributeCannotBeAddedException
    {
        // The key is recorded twice: on this AML object through the inherited addAmlAttribute, and
        // on the AXML menu node that getAxmlElement returns.
        addAmlAttribute("key", key);
        axmlControlMenu_.addAxmlAttribute("key", key);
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

    public void setAudioMenuText(String audioMenuText)
        throws AttributeCannotBeAddedException
    {
        // Audio menu, prefix, suffix and key settings belong to the menu node, not the caption
        // child, so they are written even if no text was ever set.
        axmlControlMenu_.addAxmlAttribute("audio_menu_text", audioMenuText);
    }

    public void setAudioKeyPrefix(String audioKeyPrefix)
        throws AttributeCannotBeAddedException
    {
        axmlControlMenu_.addAxmlAttribute("audio_key_prefix", audioKeyPrefix);
    }

    public void setAudioKeySuffix(String audioKeySuffix)
        throws AttributeCannotBeAddedException
    {
        axmlControlMenu_.addAxmlAttribute("audio_key_suffix", audioKeySuffix);
    }

    public void setAudioKey(String audioKey)
        throws AttributeCannotBeAddedException
    {
        axmlControlMenu_.addAxmlAttribute("audio_key", audioKey);
    }

    public void setText(String text)
        throws AttributeCannotBeAddedException
    {
        // Creation and append happen once per menu; a second call only sets the text attribute on
        // the existing child.
        if(axmlText_ == null)
        {
            axmlText_ = new AxmlText();
            try
            {
                axmlControlMenu_.addAxmlElement(axmlText_);
            }
            catch(ElementCannotBeAddedException ex)
            {
                // A failed append is rethrown as the attribute exception that all text setters
                // declare.
                throw new AttributeCannotBeAddedException();
            }
        }
        axmlText_.addAxmlAttribute("text", text);
    }

    public void addAmlContainer(AmlContainer amlContainer)
        throws ElementCannotBeAddedException
    {
        axmlControlMenu_.addAxmlElement(amlContainer.getAxmlElement());
    }

    public void addAmlStyle(AmlStyle amlStyle)
        throws ElementCannotBeAddedException
    {
        axmlControlMenu_.addExtension(amlStyle.getExtensionObject());
    }

    public void addAmlText(AmlText amlText)
        throws ElementCannotBeAddedException
    {
        // Appends an independent text element; the styling setters here do not affect it.
        axmlControlMenu_.addAxmlElement(amlText.getAxmlElement());
    }

    public void addAmlImage(AmlImage amlImage)
        throws ElementCannotBeAddedException
    {
        axmlControlMenu_.addAxmlElement(amlImage.getAxmlElement());
    }

    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
        return axmlControlMenu_;
    }

    public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlControlMenu_.addExtension(amlOrderedConstraints.getExtensionObject());
    }

    public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlControlMenu_.addExtension(amlGridBagConstraints.getExtensionObject());
    }

    public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlControlMenu_.addExtension(amlOrderedLayout.getExtensionObject());
    }

    public String getName()
    {
        return "AmlControlMenu";
    }

}

/*
 * Builds one selectable choice that can be rendered two ways: as an AxmlOption inside a form, or
 * as an AxmlSelectListItem that wraps an AxmlLink inside a list. Each instance keeps both trees
 * side by side, and most setters write the same value into the option and the link so the two
 * views stay in step. Text formatting lives on a single AxmlText that setText creates lazily and
 * attaches to both the option and the link, so each formatting setter first makes sure that node
 * exists. The parent picks which tree it gets by passing its own name to getAxmlElement.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlOptionElement;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlOption;
import com.lorrono.axml.AxmlSelectListItem;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

import java.math.BigDecimal;

public class AmlOption
    extends
        AmlOptionElement
{
    /**
     * Form view of this choice; it alone receives value, selected and the post-select and
     * confirmation audio attributes.
     */
    private AxmlOption axmlOption_ = null;
    /**
     * List view root; after either constructor its only child is axmlLink_, since no other shown
     * method adds to it.
     */
    private AxmlSelectListItem axmlSelectListItem_ = null;
    /**
     * Body of the list view; it mirrors url, added content and the pre-select audio attributes of
     * the option, and alone carries audio_key.
     */
    private AxmlLink axmlLink_ = null;
    /**
     * Shared text node, null until setText runs directly or through a formatting setter; once
     * created it is a child of both axmlOption_ and axmlLink_.
     */
    private AxmlText axmlText_ = null;

    public AmlOption()
    {
        axmlOption_ = new AxmlOption();

        axmlSelectListItem_ = new AxmlSelectListItem();
        axmlLink_ = new AxmlLink();
        try
        {
            // Nests the link inside the select-list item so the list view already contains the
            // link before any setter runs.
            axmlSelectListItem_.addAxmlElement(axmlLink_);
        }
        catch (ElementCannotBeAddedException ecbae)
        {
        }
    }

    /**
     * Same wiring as the no-argument constructor, then sets the label, so new AmlOption("Yes")
     * yields a shared text node whose text attribute is "Yes".
     */
    public AmlOption(String textstring)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_ = new AxmlOption();

        axmlSelectListItem_ = new AxmlSelectListItem();
        axmlLink_ = new AxmlLink();
        try
        {
            axmlSelectListItem_.addAxmlElement(axmlLink_);
        }
        catch (ElementCannotBeAddedException ecbae)
        {
        }

        setText(textstring);
    }

    /**
     * The url goes to both trees so the form option and the list link point at the same target.
     */
    public void setURL(String url)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("url", url);
        axmlLink_.addAxmlAttribute("url", url);
    }

    /**
     * Converts the URL object with toString and delegates to the String overload; a null url
     * throws NullPointerException here.
     */
    public void setURL(AmlURLInterface url)
        throws
            AttributeCannotBeAddedException
    {
        String urlStr = url.toString();
        setURL(urlStr);
    }

    public void setValue(String value)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("value", value);
    }

    /**
     * String concatenation uses the BigDecimal's toString form, so new BigDecimal("2.50") becomes
     * "2.50" with its scale kept before delegating.
     */
    public void setValue(BigDecimal value)
        throws
            AttributeCannotBeAddedException
    {
        String valueStr = value + "";
        setValue(valueStr);
    }

    /**
     * The selected flag lands only on the option tree. The text node is created first, so
     * setSelected(true) on a bare option leaves a text child with text "" and selected "true" on
     * the option.
     */
    public void setSelected(boolean isSelected)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have selected without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        String isSelectedStr = (new Boolean(isSelected)).toString();
        axmlOption_.addAxmlAttribute("selected", isSelectedStr);
    }

    /**
     * This and the other text setters below write to the single shared text node, so one call
     * formats the label in both the form and list views.
     */
    public void setBold(boolean isBold)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have bold without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        String isBoldStr = (new Boolean(isBold)).toString();
        axmlText_.addAxmlAttribute("bold", isBoldStr);
    }

    public void setItalics(boolean isItalics)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have italics without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        String isItalicsStr = (new Boolean(isItalics)).toString();
        axmlText_.addAxmlAttribute("italics", isItalicsStr);
    }

    public void setUnderline(boolean isUnderline)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have underline without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        String isUnderlineStr = (new Boolean(isUnderline)).toString();
        axmlText_.addAxmlAttribute("underline", isUnderlineStr);
    }

    public void setTextSize(String textSize)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have text size without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        // Only "big" and "small" pass through; any other value, such as "large" or "", is stored
        // as "normal". A null textSize throws NullPointerException after the text node has already
        // been created.
        if ((textSize.equals("big")) ||
            (textSize.equals("small")))
        {
            axmlText_.addAxmlAttribute("textsize", textSize);
        }
        else
        {
            axmlText_.addAxmlAttribute("textsize", "normal");
        }
    }

    public void setAudioText(String audioText)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have audio text without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        axmlText_.addAxmlAttribute("audio_text", audioText);
    }

    public void setAudioTextUrl(String audioTextUrl)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have audio text source without text
        if (axmlText_ == null)
        {
           setText(""); //Add the text in case it hasn't been added before.
        }
        axmlText_.addAxmlAttribute("audio_text_src", audioTextUrl);
    }

    /**
     * This and the next three pre-select setters write to both trees, unlike the post-select
     * setters further down, which reach only the option.
     */
    public void setAudioPreSelectText(String audioPreSelectText)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_preselect_text", audioPreSelectText);
        axmlLink_.addAxmlAttribute("audio_preselect_text", audioPreSelectText);
    }

    public void setAudioPreSelectPrefix(String audioPreSelectPrefix)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_preselect_prefix", audioPreSelectPrefix);
        axmlLink_.addAxmlAttribute("audio_preselect_prefix", audioPreSelectPrefix);
    }

    public void setAudioPreSelectSuffix(String audioPreSelectSuffix)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_preselect_suffix", audioPreSelectSuffix);
        axmlLink_.addAxmlAttribute("audio_preselect_suffix", audioPreSelectSuffix);
    }

    public void setAudioPreSelectPause(String audioPreSelectPause)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_preselect_pause", audioPreSelectPause);
        axmlLink_.addAxmlAttribute("audio_preselect_pause", audioPreSelectPause);
    }

    /**
     * Unlike the neighbouring audio setters, audio_key is written only to the link, so only the
     * list view carries it.
     */
    public void setAudioKey(String audioKey)
        throws
            AttributeCannotBeAddedException
    {
        axmlLink_.addAxmlAttribute("audio_key", audioKey);
    }

    /**
     * This and the following post-select and confirmation setters touch only axmlOption_, so only
     * the form view carries them.
     */
    public void setAudioPostSelectText(String audioPostSelectText)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_postselect_text", audioPostSelectText);
    }

    public void setAudioPostSelectPrefix(String audioPostSelectPrefix)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_postselect_prefix", audioPostSelectPrefix);
    }

    public void setAudioConfirmationText(String audioConfirmationText)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_confirmation_text", audioConfirmationText);
    }

    public void setAudioPostSelectSuffix(String audioPostSelectSuffix)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_postselect_suffix", audioPostSelectSuffix);
    }

    public void setAudioPostSelectPause(String audioPostSelectPause)
        throws
            AttributeCannotBeAddedException
    {
        axmlOption_.addAxmlAttribute("audio_postselect_pause", audioPostSelectPause);
    }

    /**
     * Creates and attaches the shared text node only on the first call; later calls just write the
     * text attribute again on the existing node.
     */
    public void setText(String text)
        throws
            AttributeCannotBeAddedException
    {
        if (axmlText_ == null)
        {
            axmlText_ = new AxmlText();
            try
            {
                // Attaching one node to both parents is what lets the formatting setters affect
                // both views with a single write. An attach failure is rethrown as
                // AttributeCannotBeAddedException so setText callers see one exception type; the
                // original exception is not passed along.
                axmlOption_.addAxmlElement(axmlText_);
                axmlLink_.addAxmlElement(axmlText_);
            }
            catch (ElementCannotBeAddedException ex)
            {
                throw new AttributeCannotBeAddedException();
            }
        }

        axmlText_.addAxmlAttribute("text", text);
    }

    /**
     * The same child object is added under both the option and the link, so content added here
     * shows up in either view.
     */
    public void addAmlContainer(AmlContainer amlContainer)
        throws
            ElementCannotBeAddedException
    {
        axmlOption_.addAxmlElement(amlContainer.getAxmlElement());
        axmlLink_.addAxmlElement(amlContainer.getAxmlElement());
    }

    /**
     * One extension object from the style is attached to both trees.
     */
    public void addAmlStyle(AmlStyle amlStyle)
        throws
            ElementCannotBeAddedException
    {
        axmlOption_.addExtension(amlStyle.getExtensionObject());
        axmlLink_.addExtension(amlStyle.getExtensionObject());
    }
    
    public void addAmlText(AmlText amlText)
        throws
            ElementCannotBeAddedException
    {
        axmlOption_.addAxmlElement(amlText.getAxmlElement());
        axmlLink_.addAxmlElement(amlText.getAxmlElement());
    }

    public void addAmlImage(AmlImage amlImage)
        throws
            ElementCannotBeAddedException
    {
        axmlOption_.addAxmlElement(amlImage.getAxmlElement());
        axmlLink_.addAxmlElement(amlImage.getAxmlElement());
    }

    /**
     * Layout and ordering constraints are attached only to the option tree; the select-list item
     * and its link do not receive them.
     */
    public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout)
        throws
            ElementCannotBeAddedException
    {
        axmlOption_.addExtension( amlOrderedLayout.getExtensionObject() );
    }

    public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
        throws
            ElementCannotBeAddedException
    {
        axmlOption_.addExtension(amlOrderedConstraints.getExtensionObject());
    }

    // This requires an extra argument because the same element can be in a select
    // or a list.
    public AxmlElement getAxmlElement( String choiceParentName )
    {
        // Only the exact name "AmlForm" selects the option tree; any other parent name, such as
        // "AmlList", gets the select-list item wrapping the link. A null name throws
        // NullPointerException.
        if (choiceParentName.equals( "AmlForm" ))
        {
            return axmlOption_;
        }
        else
        {
            return axmlSelectListItem_;
        }
    }
    
    public String getName()
    {
        return "AmlOption";
    }
}

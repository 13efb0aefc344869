package com.lorrono.aml;

import com.lorrono.aml.base.AmlPCDataElement;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.math.BigDecimal;

/**
 * Wraps a single AxmlText. Every setter writes an attribute on it, and getAxmlElement returns it.
 */
public class AmlPCData
    extends
        AmlPCDataElement
{
    private AxmlText axmlText_ = null;

    public AmlPCData()
    {
        axmlText_ = new AxmlText();
    }
    
    public AmlPCData(String text)
        throws
            AttributeCannotBeAddedException
    {
        axmlText_ = new AxmlText();
        // Equivalent to the no-argument constructor followed by setText. An
        // AttributeCannotBeAddedException propagates to the caller.
        setText(text);
    }
    
    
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
        // Anything other than "big" or "small" is stored as "normal". A null textSize throws
        // NullPointerException.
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

    public void setAlignment(String alignOption)
        throws
            AttributeCannotBeAddedException
    {
        //Cannot have alignment without text
        if (axmlText_ == null)
        {
            setText(""); //Add the text in case it hasn't been added before.
        }
        // Anything other than "center" or "right", including "left" itself, is stored as "left". A
        // null alignOption throws NullPointerException.
        if ((alignOption.equals("center")) ||
            (alignOption.equals("right")))
        {
            axmlText_.addAxmlAttribute("halign", alignOption);
        }
        else
        {
            axmlText_.addAxmlAttribute("halign", "left");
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

    public void setText(String text)
        throws
            AttributeCannotBeAddedException
    {
        if (axmlText_ == null)
        {
            axmlText_ = new AxmlText();
        }
        // Each call writes the text attribute on the same AxmlText instance.
        axmlText_.addAxmlAttribute("text", text);
    }

    public void setText(BigDecimal textBD)
        throws
            AttributeCannotBeAddedException
    {
        // A null BigDecimal gives an empty text rather than an exception. Otherwise toString is
        // used. For example, new BigDecimal("0.10") gives "0.10", and unscaled 1 with scale -2
        // gives "1E+2".
        if (textBD == null)
        {
            setText("");
        }
        else
        {
            String textStr = textBD.toString();
            setText(textStr);
        }
    }



    public AxmlElement getAxmlElement()
    {
        // This returns the same AxmlText that all setters write to.
        return axmlText_;
    }
    
    public String getName()
    {
        return "AmlPCData";
    }
}

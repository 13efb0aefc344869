/*
 * Wraps one AxmlContainer that other controls take in through their addAmlContainer methods. The
 * setters here write only a text attribute and a persist flag ("true" or "false") onto the
 * container node itself, not onto a child text element.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlContainerElement;
import com.lorrono.axml.AxmlContainer;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

public class AmlContainer
    extends AmlContainerElement
{
    private AxmlContainer axmlContainer_ = new AxmlContainer();

    public void setText(String text)
        throws AttributeCannotBeAddedException
    {
        axmlContainer_.addAxmlAttribute("text", text);
    }

    public void setPersist(boolean flag)
        throws AttributeCannotBeAddedException
    {
        axmlContainer_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
    }

    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
        return axmlContainer_;
    }

    public String getName()
    {
        return "AmlContainer";
    }

}

/*
 * Builds a line-break node for the AML layer by holding one AxmlBr and forwarding to it.
 * Containers become its child elements, ordered and grid-bag constraints are attached as
 * extensions, and getAxmlElement hands the AxmlBr to the parent that includes it.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlBrElement;
import com.lorrono.axml.AxmlBr;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlBr
    extends AmlBrElement
{
    /**
     * Created with the object and returned as the same reference by getAxmlElement, so additions
     * made later still reach a parent that already holds it.
     */
    private AxmlBr axmlBr_ = new AxmlBr();

    public void addAmlContainer(AmlContainer   amlContainer)
        throws ElementCannotBeAddedException
    {
        axmlBr_.addAxmlElement(amlContainer.getAxmlElement());
    }

    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
        return axmlBr_;
    }

    public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlBr_.addExtension(amlOrderedConstraints.getExtensionObject());
    }

    public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints)
        throws com.lorrono.exceptions.ElementCannotBeAddedException
    {
        axmlBr_.addExtension(amlGridBagConstraints.getExtensionObject());
    }

    public String getName()
    {
        return "AmlBr";
    }

}

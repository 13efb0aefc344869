/*
 * Groups AML elements under one AxmlCollection: addAmlElement appends each element's AXML node as
 * a child, setPersist writes a "true" or "false" persist attribute, and getAxmlElement returns the
 * collection for a parent to include.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlCollectionElement;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.AxmlCollection;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlCollection
    extends AmlCollectionElement
{
    private AxmlCollection axmlCollection_ = new AxmlCollection();

    public void setPersist(boolean flag)
        throws AttributeCannotBeAddedException
    {
        axmlCollection_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
    }

    /**
     * Accepts any AmlElement, unlike the typed add methods of the other controls.
     */
    public void addAmlElement(AmlElement amlElement)
        throws ElementCannotBeAddedException
    {
        axmlCollection_.addAxmlElement(amlElement.getAxmlElement());
    }

    public com.lorrono.axml.interfaces.AxmlElement getAxmlElement()
    {
        return axmlCollection_;
    }

    public String getName()
    {
        return "AmlCollection";
    }

}

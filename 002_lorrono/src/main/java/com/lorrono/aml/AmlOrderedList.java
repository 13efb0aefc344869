/*
 * Builds a numbered list by writing attributes, children and extensions straight onto one
 * AxmlOrderedList, which getAxmlElement hands to the parent. The numbering style is limited to
 * five values, while indent and start are stored exactly as given. Cache and persist flags are
 * turned into "true" or "false" strings before being stored.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlOrderedListElement;
import com.lorrono.axml.AxmlOrderedList;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlOrderedList
    extends
        AmlOrderedListElement
{
    /** The AxmlOrderedList that this particular AmlOrderedList represents */
    private AxmlOrderedList axmlOrderedList_ = null;
    /**
     * Public AmlOrderedList constructor.
     */
    public AmlOrderedList()
    {
        axmlOrderedList_ = new AxmlOrderedList();
    }
    /**
     * Sets the numbering style; unknown values fall back to "numeric".
     */
    public void setType(String styleType)
        throws
            AttributeCannotBeAddedException
    {
        // Matching is exact and case-sensitive: "lowercase_alpha" is kept, but "Lowercase_Alpha"
        // and "numeric" itself both take the else branch and store "numeric". A null styleType
        // throws NullPointerException.
        if (styleType.equals("uppercase_roman") ||
            styleType.equals("lowercase_roman") ||
            styleType.equals("uppercase_alpha") ||
            styleType.equals("lowercase_alpha"))
        {
            axmlOrderedList_.addAxmlAttribute("type", styleType);
        }
        else
        {
            axmlOrderedList_.addAxmlAttribute("type", "numeric");
        }
    }
    public void setIndent( String indentStr )
        throws
            AttributeCannotBeAddedException
    {
        axmlOrderedList_.addAxmlAttribute( "indent" , indentStr );
    }
    /**
     * Stored with no parsing or check, unlike setType; "5" and "five" are both written unchanged.
     */
    public void setStart(String startStr)
        throws
            AttributeCannotBeAddedException
    {
        axmlOrderedList_.addAxmlAttribute("start", startStr);
    }
    
    /**
     * Flag that specifies whether the container should be cached or not.
     *
     * @param cache     True if this Container should be cached.
     */
    public void setCache( boolean cache )
        throws
            AttributeCannotBeAddedException
    {
        // Boolean.toString yields "true" or "false", which becomes the cache attribute value.
        Boolean cacheBool = new Boolean( cache );
        String cacheStr = cacheBool.toString();
        axmlOrderedList_.addAxmlAttribute( "cache", cacheStr );
    }

    /**
     * Set whether the container is persistent or not for a particular client session.
     *
     * @param persist   True if the container should be persisted, or cached by the client.
     */
    public void setPersist( boolean persist )
        throws
            AttributeCannotBeAddedException
    {
        Boolean persistBool = new Boolean( persist );
        String persistStr = persistBool.toString();
        axmlOrderedList_.addAxmlAttribute( "persist", persistStr );
    }
    /**
     * Containers, text and list items all become children through addAxmlElement on the same list,
     * whereas styles, layouts and grid-bag constraints go through addExtension.
     */
    public void addAmlContainer(AmlContainer amlContainer)
        throws
            ElementCannotBeAddedException
    {
        axmlOrderedList_.addAxmlElement(amlContainer.getAxmlElement());
    }
    public void addAmlText(AmlText amlText)
        throws
            ElementCannotBeAddedException
    {
        axmlOrderedList_.addAxmlElement(amlText.getAxmlElement());
    }
    public void addAmlStyle(AmlStyle amlStyle)
        throws
            ElementCannotBeAddedException
    {
        axmlOrderedList_.addExtension(amlStyle.getExtensionObject());
    }
    public void addAmlListItem(AmlListItem amlListItem)
        throws
            ElementCannotBeAddedException
    {
        axmlOrderedList_.addAxmlElement(amlListItem.getAxmlElement());
    }
    /**
     * Returns the single AxmlOrderedList built in the constructor, the object every setter and add
     * method above writes to.
     */
    public AxmlElement getAxmlElement()
    {
        return axmlOrderedList_;
    }

    /**
     * Layout and grid-bag extensions attach to the list itself; ordering constraints are not
     * offered here and belong to list items instead.
     */
    public void addAmlOrderedLayout( AmlOrderedLayout amlOrderedLayout )
        throws
            ElementCannotBeAddedException
    {
        axmlOrderedList_.addExtension( amlOrderedLayout.getExtensionObject() );
    }
    
    public void addAmlGridBagConstraints( AmlGridBagConstraints amlGridBagConstraints )
        throws
            ElementCannotBeAddedException
    {
        axmlOrderedList_.addExtension( amlGridBagConstraints.getExtensionObject() );
    }

    public String getName()
    {
        return "AmlOrderedList";
    }
}

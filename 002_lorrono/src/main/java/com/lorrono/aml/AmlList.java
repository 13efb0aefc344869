package com.lorrono.aml;

import com.lorrono.aml.base.AmlListElement;
import com.lorrono.axml.AxmlList;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * A Class the represents a List xml tag.
 * <p>
 * The AmlList element is a specialized AmlContainer that holds
 * list items.</p>
 *
 * @see AxmlList
 */
public class AmlList
    extends
        AmlListElement
{
    /** The AxmlList that this particular AmlList represents */
    private AxmlList axmlList_ = null;
    
    /**
     * Public AmlList constructor.
     */
    public AmlList()
    {
        // Each AmlList wraps one AxmlList created here. Every setter and add method writes into
        // this instance, and getAxmlElement returns it; it is never replaced.
        axmlList_ = new AxmlList();
    }

    /**
     * Sets the bullet to the given indicatorType.  Any other value is ignored.
     *
     * @param indicatorType a String representing the type of the bullet that will be displayed
     *               each list item.
     *               <ul>
     *               <li> disc - a filled solid circle </li>
     *               <li> square - a filled square </li>
     *               <li> circle - a non filled circle </li>
     *               </ul>
     */
    public void setBullet( String indicatorType )
        throws
            AttributeCannotBeAddedException
    {
        // Only the three bullet names above are passed on. Any other string, including an empty
        // one, leaves the bullet attribute as it was. A null indicatorType throws
        // NullPointerException here.
        if ( indicatorType.equals("disc") ||
            indicatorType.equals("square") ||
            indicatorType.equals("circle") )
        {
            axmlList_.addAxmlAttribute( "bullet" , indicatorType );
        }
    }

    /**
     * Sets the indent to a given indentStr.
     *
     * @param indentStr A String that specifies the indent of this list.
     */
    public void setIndent( String indentStr )
        throws
            AttributeCannotBeAddedException
    {
        // The indent string is stored as given, with no check on its form.
        axmlList_.addAxmlAttribute( "indent" , indentStr );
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
        // The boolean is stored as the attribute text "true" or "false".
        Boolean cacheBool = new Boolean( cache );
        String cacheStr = cacheBool.toString();
        axmlList_.addAxmlAttribute( "cache", cacheStr );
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
        axmlList_.addAxmlAttribute( "persist", persistStr );
    }

    /**
     * Adds the specified <code>AmlContainer</code> to the end of the
     * elements that this list holds.
     * 
     * @param amlContainer      the container to be added to this list's children.
     * @throws ElementCannotBeAddedException
     *                          If the container cannot be added.
     */
    public void addAmlContainer(AmlContainer amlContainer)
        throws
            ElementCannotBeAddedException
    {
        // Children are appended in call order. Each add method hands over the wrapped object's
        // AxmlElement, not the Aml wrapper itself.
        axmlList_.addAxmlElement(amlContainer.getAxmlElement());
    }

    /**
     * Adds the specified <code>AmlText</code> to the end of the
     * elements that this list holds.
     *
     * @param amlText           The text to be added to the children of this list.
     * @throws ElementCannotBeAddedException    
     *                  If the text cannot be added.
     */
    public void addAmlText(AmlText amlText)
        throws
            ElementCannotBeAddedException
    {
        axmlList_.addAxmlElement(amlText.getAxmlElement());
    }

    /**
     * The AMLDoc style interface to style
     * 
     * @param amlStyle    The AmlStyle objet
     * 
     * @throws ElementCannotBeAddedException
     *                  If the style cannot be added.
     */
    public void addAmlStyle(AmlStyle amlStyle)
        throws
            ElementCannotBeAddedException
    {
        // A style is attached as an extension object rather than as a child element.
        axmlList_.addExtension(amlStyle.getExtensionObject());
    }

    /**
     * Adds an <code>AmlListItem</code> to this list.
     * 
     * @param amlListItem          The ListItem to be added.
     *
     * @throws ElementCannotBeAddedException    
     */
    public void addAmlListItem(AmlListItem amlListItem)
        throws
            ElementCannotBeAddedException
    {
        axmlList_.addAxmlElement(amlListItem.getAxmlElement());
    }

    /**
     * Accessor method implementation of the interface provided visible or "view"
     * elements.
     * 
     * @return the AxmlElement for the AmlElement.
     * 
     * @see AmlElement
     */
    public AxmlElement getAxmlElement()
    {
        return axmlList_;
    }

    /**
     * Ordered layout and grid-bag constraints are attached as extensions in the same way as
     * styles.
     */
    public void addAmlOrderedLayout( AmlOrderedLayout amlOrderedLayout )
        throws
            ElementCannotBeAddedException
    {
        axmlList_.addExtension( amlOrderedLayout.getExtensionObject() );
    }
    
    public void addAmlGridBagConstraints( AmlGridBagConstraints amlGridBagConstraints )
        throws
            ElementCannotBeAddedException
    {
        axmlList_.addExtension( amlGridBagConstraints.getExtensionObject() );
    }

    /**
     * This is the fixed element name. AmlOption.getAxmlElement returns its option form only for
     * the name "AmlForm". Any other parent name, such as this one, gets the select-list-item form.
     */
    public String getName()
    {
        return "AmlList";
    }
}

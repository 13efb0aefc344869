package com.lorrono.aml;

import com.lorrono.aml.base.AmlListItemElement;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * An item of an <code>AmlList</code> or <code>AmlOrderedList</code>.
 *
 * @see AmlListItemElement
 *
 */
public class AmlListItem
    extends
        AmlListItemElement
{    
    /** The AxmlListItem that this particular AmlListItem represents */
    private AxmlListItem axmlListItem_ = null;
    
    /**
     * Public AmlListItem constructor.
     */
    public AmlListItem()
    {
        // Each AmlListItem wraps one AxmlListItem created here and never replaced. All add methods
        // append to it, and getAxmlElement returns it.
        axmlListItem_ = new AxmlListItem();
    }
    
    /**
     * Add a container to this List item.
     * 
     * @param amlContainer      the container to be added to this list item's children.
     * @throws ElementCannotBeAddedException
     *                          If the container cannot be added.
     */
    public void addAmlContainer(AmlContainer amlContainer)
        throws
            ElementCannotBeAddedException
    {
        // Children are appended in call order. Each add method passes the wrapped object's
        // AxmlElement, so the item holds Axml elements only.
        axmlListItem_.addAxmlElement(amlContainer.getAxmlElement());
    }

    /**
     * Adds a <code>AmlText</code> to the end of the children
     * of this list item.
     * 
     * @param amlText           The text to be added to the children of this
     *                          list item
     * @throws ElementCannotBeAddedException
     */
    public void addAmlText(AmlText amlText)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amlText.getAxmlElement());
    }

    /**
     * Adds an <code>AmlImage</code> element to this list item.
     *
     * @param amlImage The image element to be added.
     * @exception ElementCannotBeAddedException
     *                  If the image cannot be added.
     */
    public void addAmlImage(AmlImage amlImage)
        throws
            ElementCannotBeAddedException
    {
        // Images, links, inputs, text areas, check boxes and spaces are all added the same way as
        // containers and text. They go in as ordinary children, in the order the calls are made.
        axmlListItem_.addAxmlElement(amlImage.getAxmlElement());
    }

    /**
     * Add a <code>AmlLink</code> object to this list item.
     *
     * @param amllink The <code>AmlLink</code> that you would like to add to this list item
     *
     * @exception ElementCannotBeAddedException
     *                  If the link cannot be added.
     */
    public void addAmlLink(AmlLink amllink)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amllink.getAxmlElement());
    }


    /**
     * Add a <code>AmlInput</code> object to this list item.
     *
     * @param amlinput  The <code>AmlInput</code> object to add.
     *
     * @exception ElementCannotBeAddedException
     *                  If the input cannot be added.
     */
    public void addAmlInput(AmlInput amlinput)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amlinput.getAxmlElement());
    }

    /**
     * Add a <code>AmlTextArea</code> object to this list item.
     *
     * @param amlTextArea The <code>AmlTextArea</code> that you would like to add
     *
     * @exception ElementCannotBeAddedException
     *                  If the text area cannot be added.
     */
    public void addAmlTextArea(AmlTextArea amlTextArea)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amlTextArea.getAxmlElement());
    }

    /**
     * Add a <code>AmlCheckBox</code> object to this list item.
     *
     * @param amlCheckBox The <code>AmlCheckBox</CODE> that you would like to add
     *
     * @exception ElementCannotBeAddedException
     *                  If the check box cannot be added.
     */
    public void addAmlCheckBox(AmlCheckBox amlCheckBox)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amlCheckBox.getAxmlElement());
    }

    /**
     * Adds a <code>AmlSpace</code> to this list item.
     *
     * @param amlSpace The <code>AmlSpace</code> you would like to add to this list item.
     *
     * @exception ElementCannotBeAddedException
     *                  If the space cannot be added.
     */
    public void addAmlSpace(AmlSpace amlSpace)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amlSpace.getAxmlElement());
    }

    public void addAmlBr(AmlBr amlBr)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addAxmlElement(amlBr.getAxmlElement());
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
        // Style, ordered layout and ordered constraints are attached as extension objects, not as
        // child elements. They do not appear among the item's children.
        axmlListItem_.addExtension(amlStyle.getExtensionObject());
    }

    /**
     * Adds an ordered layout extension to this list item.
     *
     * @param amlOrderedLayout  The layout element to add to this <code>AmlListItem</code>.
     *
     * @throws ElementCannotBeAddedException if the layout cannot be added.
     */
    public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout)
        throws
            ElementCannotBeAddedException
    {
        axmlListItem_.addExtension(amlOrderedLayout.getExtensionObject());
    }

    /**
     * Specify ordering for this list item within its parent.
     * 
     * @param amlOrderedConstraints the constraints of this list item in the context of the parent.
     * @throws ElementCannotBeAddedException
     *                      If the constraints cannot be added.
     */
    public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints)
        throws
            ElementCannotBeAddedException
    {
        // The constraints are put on the item itself rather than on the list, because they
        // describe this item's position within its parent.
        axmlListItem_.addExtension(amlOrderedConstraints.getExtensionObject());
    }

    /**
     * Accessor method implementation of the interface provided visible or "view"
     * elements.
     * 
     * @return     The AxmlListItem.
     *
     * @see        com.lorrono.aml.base.interfaces.AmlViewInterface
     */
    public AxmlElement getAxmlElement()
    {
        // This returns the same instance that every add method fills. The caller therefore sees
        // each child and extension added before or after the call.
        return axmlListItem_;
    }

    public String getName()
    {
        // This fixed name identifies the element type. The list classes use the same pattern with
        // their own names.
        return "AmlListItem";
    }
}

/*
 * Wraps a GridBagLayoutExtension so a grid-bag layout can be attached to an AmlDocument or
 * AmlForm. Their addAmlGridBagLayout passes getExtensionObject() to addExtension rather than
 * adding an element.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlGridBagLayoutElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.layout.GridBagLayoutExtension;

public class AmlGridBagLayout extends AmlGridBagLayoutElement
    implements AmlExtensionInterface {
    private static final String DBC_PATH = "/Lorrono/Messages/aml/AmlGridBagLayout/";
    /**
     * GridBagLayoutExtension object
     */
    private GridBagLayoutExtension gridBag_;


    /** Constructor.
     */
    public AmlGridBagLayout() {
        super();

        gridBag_ = new GridBagLayoutExtension();

        // Names the extension with the same string getName() returns, as AmlGridBagConstraints
        // does for its own extension.
        gridBag_.setName( "AmlGridBagLayout");
    }

    public AxmlExtensionInterface getExtensionObject() {
        return gridBag_;
    }

    public String getName() {
        return "AmlGridBagLayout";
    }

}

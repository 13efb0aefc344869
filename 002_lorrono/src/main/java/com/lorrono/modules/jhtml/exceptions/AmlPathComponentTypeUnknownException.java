/*
 * Exception that carries an AmlPathComponentInterface object. The one-argument constructor first
 * runs the empty one, then stores the component through setAmlPathComponent so that a catcher can
 * read it with getAmlPathComponent.
 */
package com.lorrono.modules.jhtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

public class AmlPathComponentTypeUnknownException extends JHtmlAmlPathUtilsException {

    private AmlPathComponentInterface oAmlPathComponent;

    /**
     * Leaves the component null until setAmlPathComponent is called.
     */
    public AmlPathComponentTypeUnknownException() {
    }

    public AmlPathComponentTypeUnknownException(AmlPathComponentInterface amlpathcomponent) {
        this();

        setAmlPathComponent(amlpathcomponent);
    }

    public void setAmlPathComponent(AmlPathComponentInterface amlpathcomponent) {
        oAmlPathComponent = amlpathcomponent;
    }

    public AmlPathComponentInterface getAmlPathComponent() {
        return oAmlPathComponent;
    }
}

/*
 * Exception that carries an AmlPathInterface, stored by the one-argument constructor through
 * setAmlPath and read with getAmlPath; the empty constructor leaves it null.
 */
package com.lorrono.modules.jhtml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class AmlPathTypeUnknownException extends JHtmlAmlPathUtilsException {

    private AmlPathInterface oAmlPath;

    public AmlPathTypeUnknownException() {
    }

    public AmlPathTypeUnknownException(AmlPathInterface amlpath) {
        this();

        setAmlPath(amlpath);
    }

    public void setAmlPath(AmlPathInterface amlpath) {
        oAmlPath = amlpath;
    }

    public AmlPathInterface getAmlPath() {
        return oAmlPath;
    }
}

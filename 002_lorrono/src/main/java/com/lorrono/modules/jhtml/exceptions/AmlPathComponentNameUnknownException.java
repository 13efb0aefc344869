/*
 * Exception that carries a path name string, stored by the one-argument constructor through
 * setPathName and read back with getPathName.
 */
package com.lorrono.modules.jhtml.exceptions;

public class AmlPathComponentNameUnknownException extends JHtmlAmlPathUtilsException {

    private String sPathName;

    public AmlPathComponentNameUnknownException() {
    }

    public AmlPathComponentNameUnknownException(String pathname) {
        this();

        setPathName(pathname);
    }

    public void setPathName(String pathname) {
        sPathName = pathname;
    }

    public String getPathName() {
        return sPathName;
    }
}

/*
 * Exception that records an AmlPathInterface together with an int index, both set through the
 * setters by its only constructor. It extends LorronoException directly rather than
 * JHtmlAmlPathUtilsException.
 */
package com.lorrono.modules.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlNextIndexNotFoundPersistException extends LorronoException {

    private AmlPathInterface oAmlPath;

    /**
     * Index passed to the constructor; no range check is made, so any int, negative ones included,
     * is kept as given.
     */
    private int iIndex;

    public JHtmlAmlNextIndexNotFoundPersistException(AmlPathInterface amlpath, int index) {
        setAmlPath(amlpath);
        setIndex(index);
    }

    public void setAmlPath(AmlPathInterface amlpath) {
        oAmlPath = amlpath;
    }

    public AmlPathInterface getAmlPath() {
        return oAmlPath;
    }

    public void setIndex(int index) {
        iIndex = index;
    }

    public int getIndex() {
        return iIndex;
    }
}

/*
 * Declares one boolean query, isAddValid, which each implementing container must answer.
 */
package com.lorrono.xhtml.interfaces;

public interface XHtmlContainerInterface {

    public boolean isAddValid();

}

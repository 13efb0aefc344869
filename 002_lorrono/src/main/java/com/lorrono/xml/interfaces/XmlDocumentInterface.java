/*
 * Declares a matching setter and getter for a document's header string.
 */
package com.lorrono.xml.interfaces;

public interface XmlDocumentInterface {


    public void setHeader(String header);


    public String getHeader();


}

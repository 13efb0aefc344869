package com.lorrono.xhtml.interfaces;

import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCloneFailedException;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeResetException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException;
import com.lorrono.xhtml.exceptions.XHtmlTextNotSetException;

import java.util.Hashtable;

public interface XHtmlElement {


    /**
     * Element name, separate from getXmlID; getStartTag and getEndTag supply the printed tags.
     */
    public String getName();


    /**
     * Identifier separate from getName; this interface does not require it to be unique or
     * non-null.
     */
    public String getXmlID();

    /*
    ////////////////////////////////////////////////////////
    //// Element knows about element children
    ////////////////////////////////////////////////////////
    */


    /**
    Adds an XHtml Element at the specified position.

    @param incomingElement    Incoming element
    @param index              Index where to add the element
    */
    public void addXHtmlElementAt(XHtmlElement incomingElement, int index) throws XHtmlElementCannotBeAddedException;


    /**
    Adds an XHtml Element to the end.

    @param incomingElement    Incoming element
    */
    public void addXHtmlElement(XHtmlElement incomingElement) throws XHtmlElementCannotBeAddedException;


    /**
    returns true if this element has Xhtml element children, otherwise false.

    @return boolean has Xhtml element children
    */
    public boolean hasElements();


    /**
    Return the number of xhtml element children.

    @return number of xhtml element children
    */
    public int getNumberElements();


    /**
    Return the XHtml Element at the specified position.

    @param index    Index of Element to return.

    @return XHtmlElement
    */
    public XHtmlElement xhtmlElementAt(int index) throws XHtmlElementIndexOutOfBoundsException;


    /**
    Return the index position of the given Xhtml element.

    @param incomingElement    Shallow duplicate - search is done using reference

    @return int       index position of the given Xhtml element
    */
    public int xhtmlElementIndex(XHtmlElement incomingElement) throws XHtmlElementNotFoundException;


    /**
    Removes the XHtml Element at the specified position.

    @param index    Index of Element to remove
    */
    public void removeXHtmlElement(int index) throws XHtmlElementIndexOutOfBoundsException;


    /**
    Removes the given XHtml Element.

    @param incomingElement    Shallow duplicate - search is done using reference
    */
    public void removeXHtmlElement(XHtmlElement incomingElement) throws XHtmlElementNotFoundException;


    /**
    Removes the all of the XHtml Elements.
    */
    public void removeAll();


    /**
    returns all of the rules that define how many time of what type elements are allowed to be added.

    @return Hashtable of valid children rules
    */
    public Hashtable getChildrenRules();


    /**
    Checks and if necessary fixes Xhtml Element children.

    @return boolean   states whether children were Xhtml compliant or if they needed fixing.
    */
    public boolean areXHtmlChildrenSane();


    /*
    ////////////////////////////////////////////////////////
    //// Element knows about element attriutes
    ////////////////////////////////////////////////////////
    */


    /**
    add an attribute / value pair to an element.

    @param key    Atribute name
    @param value  Attribute value
    */
    public void addXHtmlAttribute(String key, String value) throws XHtmlAttributeCannotBeAddedException;


    /**
    Return the String value of a given attribute.

    @param key  Attribute name

    @return Attribute value
    */
    public String getXHtmlAttributeValue(String key);


    /**
    change the value of a give attribute of an element.

    If attribute was not present, a null is returned, otherwise it
    returns the old value.

    @param key    Attribute name
    @param value  NEW Attribute value

    @return String Old attribute value
    */
    public String changeXHtmlAttribute(String key, String value);


    /**
    remove an attribute / value pair from an element.

    @param key  Atribute name
    */
    public void removeXHtmlAttribute(String key);


    /**
    returns all of the rules that define how many time of what attributes are allowed to be added.

    @return Hashtable of valid attribute rules
    */
    public Hashtable getAttributeRules();


    /**
    returns the names of the attributes this element requires.

    @return array of required attribute names
    */
    public String[] getRequiredAttributes();


    /**
    Checks and if necessary fixes Xhtml attributes.

    @return boolean   states whether attributes were Xhtml compliant or if they needed fixing.
    */
    public boolean areXHtmlAttributesSane();



    /*
    ////////////////////////////////////////////////////////
    //// Element knows how to print its contents
    ////////////////////////////////////////////////////////
    */

    /**
    calculate the number of lines in this element.

    @return number of lines
    */
    public int getNumberOfLines();


    /**
    <i>getter for</i> the start tag Including attribute and trailing but not proceeding or middle whitespace.

    @return String if present, the start tag including whitespace
    */
    public String getStartTag();


    /**
    <i>getter for</i> the end tag.

    The beginning and trailing whitespace is ignored.

    @return String the end tag
    */
    public String getEndTag();


    /**<i>getter for</i>
    Get everything before the body (start tag, whitespace, tokens, whitespace).

    @return String the head
    */
    public String getHead();


    /**<i>getter for</i>
    Get everything after the body (whitespace, tokens, whitespace, end tag).

    @return String the tail
    */
    public String getTail();


    /**<i>getter for</i>
    Get the middle of the element, everything but the start tag (no whitespace) and end tag (no whitespace).

    @return String the body
    */
    public String getBody();


    /**<i>getter for</i>
    The body of this element, ie. whatever is contained by the start and end tags.

    @return String contents of the body element
    */
    public String getContents();


    /**
    <i>setter for</i> for the body that is sandwiched between the head and tail of this object.

    <p>
    If the body is null no action is taken.
    </p>

    <p>
    This does <b>not</b> perform checking for the start and end tags.
    </p>

    @param contents contents that are to be sandwiched between the start and end tags, may be null
    */
    public void setContents(String contents);


    /**
    <i>setter for</i> for the body that has start and end tags.

    <p>
    If the body is null no action is taken.
    </p>

    <p>
    This does perform the start and end tags.
    </p>

    @param contents contents including the start and end tags, may be null
    */
    public void setContentsWithTag(String contents);


    /**<i>setter</i>
     * Set the text value after everything else has been resolved.
     *
     * <p>If the object contains children or already has been set
     * an exception is thrown.</p>
     *
     * <p>Unless the value is blank wrap it with <!-[CDATA[]]--> tags</p>
     *
     * @param text the text value
     * @throws XHtmlTextCannotBeSetException if the text cannot be set
     */
    public void setText(String text) throws XHtmlTextCannotBeSetException;


    /**<i>getter</i>
     * Return the text after everything else has been resolved.
     * <p>If the object contains children or text has not been set
     * an exception is thrown.</p>
     * <p>if the text value is null an empty string is returned.</p>
     *
     * @return text with the first and last <xml>/<xml> tags removed, or blank.
     * @throws XHtmlTextNotSetException if the text has not been set
     */
    public String getText() throws XHtmlTextNotSetException;


    /** Reset the text value of this node so it can have children
     *
     * @throws XHtmlTextCannotBeResetException if the text cannot be reset
     */
    public void resetText() throws XHtmlTextCannotBeResetException;


    /*
    ////////////////////////////////////////////////////////
    //// Interface: Provide access to the Parent Element
    ////////////////////////////////////////////////////////
    */

    /**<i>setter</i>
    set the parent when an element is added.

    @param incomingElement    Incoming element
    */
    public void setXHtmlParentElement(XHtmlElement incomingElement);


    /**<i>getter</i>
    get the parent when an element is added

    @return Parent element
     */
    public XHtmlElement getXHtmlParentElement();


    /*
    ////////////////////////////////////////////////////////
    //// Misc
    ////////////////////////////////////////////////////////
    */

    /**
    Clones this Element along with all of the children.
    */
    public XHtmlElement cloneXHtmlElement()  throws XHtmlElementCloneFailedException;

}

package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.DOMXMLableJavaCode;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implemenation of a static (i.e. separate text), code generation.
 */
public class CodeSnippet
    extends DefaultDOMXMLable
    implements DOMXMLableJavaCode {

    // ******************************
    // DTD and Tag data support
    // ******************************
    public static String CODE_SNIPPET_TAG = "CodeSnippet";

    /**
     * Returned in place of a null snippet, so callers never get null.
     */
    private static String EMPTY = "";

    // ******************************
    // Instance variables
    // ******************************

    /**
     * The actual java code.
     */
    private String snippet;

    /**
     * If set, no \n is appended to the snippet.
     */
    private boolean noReturnOnSnippet;

    // ******************************
    // Constructors
    // ******************************

    public CodeSnippet() {
        // The cast picks the String constructor; a bare null would be ambiguous with the Element
        // constructor.
        this((String)null);
    }

    /**
     * Constructor
     */
    public CodeSnippet(String theSnippet) {
        this(theSnippet, false);
    }

    /**
     * Constructor
     */
    public CodeSnippet(String theSnippet, boolean theNoReturnOnSnippet) {
        super();

        this.snippet = theSnippet;
        this.noReturnOnSnippet = theNoReturnOnSnippet;
    }

    public CodeSnippet(Element theData) {
        super(theData);
    }

    // ******************************
    // Properties Interfaces
    // ******************************

    /**
     * Determines if the trailing \n is left off the snippet.
     */
    public boolean isNoReturnOnSnippet() {
        return this.noReturnOnSnippet;
    }

    public void setNoReturnOnSnippet(boolean theNoReturnOnSnippet) {
        this.noReturnOnSnippet = theNoReturnOnSnippet;
    }

    public void setSnippet(String theSnippet) {
        this.snippet = theSnippet;
    }

    /**
     * This getter changes the stored field: "x=1;" becomes "x=1;\n" on the first call, and the
     * newline stays even if noReturnOnSnippet is set later.
     */
    public String getSnippet() {
        // need a \n on the last line always.
        if ((!this.noReturnOnSnippet) &&
            (this.snippet != null) &&
            (!this.snippet.endsWith("\n"))) {
            this.snippet = this.snippet + "\n";
        }

        // A null snippet is never changed above and comes back as "".
        return (this.snippet != null) ? this.snippet : EMPTY;
    }

    // ******************************
    // Interface: JavaCode
    // ******************************

    public String toSource() {
        return getSnippet();
    }

    public void toSource(StringBuffer theBuffer) {
        // A null buffer is ignored.
        if (theBuffer != null) {
            theBuffer.append(this.getSnippet());
        }
    }

    // ******************************
    // Interface: XMLable
    // ******************************

    public void fromXMLElement(Element pData) {
        super.fromXMLElement(pData);

        Element theData = pData;
        if (theData != null) {
            // Accepts the CodeSnippet element itself or a parent that contains one.
            if (!CODE_SNIPPET_TAG.equals(theData.getTagName())) {
                // assume that the tag is contained within the parent.
                theData = XMLUtilities.getFirstMatch(theData, CODE_SNIPPET_TAG);
            }
            if ((theData != null) && (CODE_SNIPPET_TAG.equals(theData.getTagName()))) {
                // Replaced only when a CodeSnippet element is found; otherwise the earlier snippet
                // is kept.
                this.snippet =
                    XMLUtilities.getPCData(theData);
            }
        }
    }

    /**
     * Writes the raw field, so the newline appears only if getSnippet already added it.
     * noReturnOnSnippet is not written to XML.
     */
    public Element toXMLElement(Document theDocument) {
        Element result =
            XMLUtilities.createElementWithText(theDocument,
                CODE_SNIPPET_TAG,
                this.snippet);
        return result;
    }
}

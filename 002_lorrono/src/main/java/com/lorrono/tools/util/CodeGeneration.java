package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.DOMXMLableJavaCode;
import com.lorrono.tools.interfaces.JavaCode;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.lang.reflect.Constructor;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds the code of a code generation together with its type.
 */
public class CodeGeneration
    extends DefaultDOMXMLable
    implements JavaCode {

    // ******************************
    // DTD and Tag data support
    // ******************************
    public static String CODE_GENERATION_TYPE = "CodeGeneration";

    // ******************************
    // Instance variables
    // ******************************

    /**
     * Caches the type of the guy.
     */
    private CodeGenerationType type;
    /**
     * The code which determines the generagtion.
     */
    private DOMXMLableJavaCode code;

    /**
     * No initializer, so the Element class cached on the first parse is kept for later parses.
     */
    static Class elementClass;

    // ******************************
    // Constructors
    // ******************************

    public CodeGeneration(CodeGenerationType theType) {
        super();

        this.type = theType;
    }

    public CodeGeneration(Element theData) {
        super(theData);
    }

    // ******************************
    // Properties Interfaces
    // ******************************

    /**
     * Cached type from the code guy or from the constructor.
     */
    public CodeGenerationType getType() {
        return this.type;
    }

    public void setType(CodeGenerationType theType) {
        this.type = theType;
    }

    public void setCode(DOMXMLableJavaCode theCode) {
        this.code = theCode;
    }

    public DOMXMLableJavaCode getCode() {
        return this.code;
    }

    // ******************************
    // Interface: JavaCode
    // ******************************

    public String toSource() {
        // With no code the source is empty, never null.
        return (this.code != null) ? this.code.toSource() : "";
    }

    public void toSource(StringBuffer theBuffer) {
        if (this.code != null) {
            this.code.toSource(theBuffer);
        }
    }

    // ******************************
    // Interface: XMLable
    // ******************************

    public void fromXMLElement(Element pData) {
        super.fromXMLElement(pData);

        // Both are reset after super, so input without a match leaves both null rather than
        // keeping values from an earlier load.
        this.code = null;
        this.type = null;

        Element theData = pData;
        if (theData != null) {
            // Accepts the CodeGeneration element itself or a parent that contains one.
            if (!CODE_GENERATION_TYPE.equals(theData.getTagName())) {
                // assume that the tag is contained within the parent.
                theData = XMLUtilities.getFirstMatch(theData, CODE_GENERATION_TYPE);
            }
            // Types are tried in getAllTypes order; the first one whose tag element is found and
            // builds without error supplies the code. If building fails, type stays set while code
            // stays null, and a later type's tag may replace it.
            if ((theData != null) && (CODE_GENERATION_TYPE.equals(theData.getTagName()))) {
                // have an element, will now have to search for the correct element and type

                // using an iterator to navigate the types
                for (Iterator types = com.lorrono.tools.util.CodeGenerationType.getAllTypes().iterator();
                    (this.code == null) && types.hasNext();) {
                    // will work on this type
                    CodeGenerationType currentType = (CodeGenerationType) types.next();

                    // get the element for the code.
                    Element currentData = XMLUtilities.getFirstMatch(theData, currentType.getTagName());
                    if (currentData != null) {
                        // need to set the type now.
                        this.type = currentType;

                        // The representation class needs a public constructor taking an Element,
                        // and must be a DOMXMLableJavaCode, or the cast below fails.
                        try {
                            // setup the actual class.

                            Constructor constructor = this.type.getRepresentationClass().getConstructor(new Class[]{elementClass == null ? (elementClass = classForName("org.w3c.dom.Element")) : elementClass});

                            // deal with non-zero constructors.

                            this.code
                                = (DOMXMLableJavaCode) constructor.newInstance(new Object[]{currentData});
                        } catch (Exception ex) {
                            // Failures are only printed, so the caller sees code as null rather
                            // than an exception.
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the code element is written. The type is not stored; reading picks it again from
     * whichever type tag is present.
     */
    public Element toXMLElement(Document theDocument) {
        Element result = theDocument.createElement(CODE_GENERATION_TYPE);

        // will append the code guy.
        if (this.code != null) {
            result.appendChild(this.code.toXMLElement(theDocument));
        }
        return result;
    }

    // ******************************
    // Support methods
    // ******************************

    static Class classForName(String pClassName) {
        try {
            return Class.forName(pClassName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

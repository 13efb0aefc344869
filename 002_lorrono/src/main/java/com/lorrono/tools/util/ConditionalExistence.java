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
 * Holds the code that decides a conditional existence together with its type.
 */
public class ConditionalExistence
    extends DefaultDOMXMLable
    implements JavaCode {

    // ******************************
    // DTD and Tag data support
    // ******************************
    public static String CONDITIONAL_EXISTENCE_TAG = "ConditionalExistence";

    // ******************************
    // Instance variables
    // ******************************

    /**
     * Caches the type of the guy.
     */
    private ConditionalExistenceType type;
    /**
     * The code which determines the existence.
     */
    private DOMXMLableJavaCode code;

    /**
     * No initializer, so the cached Element class is set once and reused across parses.
     */
    static Class elementClass;

    // ******************************
    // Constructors
    // ******************************

    public ConditionalExistence(ConditionalExistenceType theType) {
        super();

        this.type = theType;
    }

    public ConditionalExistence(Element theData) {
        super(theData);
    }

    // ******************************
    // Properties Interfaces
    // ******************************

    /**
     * Cached type from the code guy or from the constructor.
     */
    public ConditionalExistenceType getType() {
        return this.type;
    }

    public void setType(ConditionalExistenceType theType) {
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
        // Empty text, not null, when no code is held.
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

        // Cleared after super so input without a usable tag leaves both null, not values from a
        // previous load.
        this.code = null;
        this.type = null;

        Element theData = pData;
        if (theData != null) {
            // Accepts the ConditionalExistence element itself or any ancestor holding one.
            if (!CONDITIONAL_EXISTENCE_TAG.equals(theData.getTagName())) {
                // assume that the tag is contained within the parent.
                theData = XMLUtilities.getFirstMatch(theData, CONDITIONAL_EXISTENCE_TAG);
            }
            // Types are checked in getAllTypes order and the first that yields code ends the loop.
            // A type whose tag is present but whose build fails is still recorded, with code null,
            // until a later type's tag replaces it.
            if ((theData != null) && (CONDITIONAL_EXISTENCE_TAG.equals(theData.getTagName()))) {
                // have an element, will now have to search for the correct element and type

                // using an iterator to navigate the types
                for (Iterator types = com.lorrono.tools.util.ConditionalExistenceType.getAllTypes().iterator();
                    (this.code == null) && types.hasNext();) {
                    // will work on this type
                    ConditionalExistenceType currentType = (ConditionalExistenceType) types.next();

                    // get the element for the code.
                    Element currentData = XMLUtilities.getFirstMatch(theData, currentType.getTagName());
                    if (currentData != null) {
                        // need to set the type now.
                        this.type = currentType;

                        // The representation class must offer a public constructor taking an
                        // Element and implement DOMXMLableJavaCode, since it is built and cast
                        // that way.
                        try {
                            // setup the actual class.

                            Constructor constructor = this.type.getRepresentationClass().getConstructor(new Class[]{elementClass == null ? (elementClass = classForName("org.w3c.dom.Element")) : elementClass});

                            // deal with non-zero constructors.

                            this.code
                                = (DOMXMLableJavaCode) constructor.newInstance(new Object[]{currentData});
                        } catch (Exception ex) {
                            // Errors are printed and swallowed; the caller finds code null.
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * The type itself is never written; on reading it is inferred from which type tag the code
     * element carries.
     */
    public Element toXMLElement(Document theDocument) {
        Element result = theDocument.createElement(CONDITIONAL_EXISTENCE_TAG);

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

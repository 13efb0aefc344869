package com.lorrono.xhtml;

import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException;
import com.lorrono.xhtml.exceptions.XHtmlTextNotSetException;
import com.lorrono.xhtml.interfaces.XHtmlContainerInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;

/**
 * This is a holder class for non XHTML content such as text.
 * <p>
 * It has no start tag and no children or attribute rules. It is merely a
 * holder for XHTML elements.
 */

public class XHtmlContainer extends XHtmlBaseElement implements XHtmlContainerInterface {
    /**
     * Empty because a container has no start tag of its own.
     */
    public static final String XHTML_TAG = "";

    public static final String HREF = "href";
    public static final String TITLE = "title";
    public static final String XML_LANG = "xml:lang";
    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String TEXT = "text";

    private static String SName = "XHtmlContainer";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    /**
     * An empty array, not null as in the element classes.
     */
    private static String[] ORequiredAttributes = new String[0];


    // Construction methods
    public XHtmlContainer() {
        // Initialise
        super();
    }

    // Utility methods
    public String getName() {
        return SName;
    }

    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    public String getStartTag() {
        return XHTML_TAG;
    }

    // Validation methods
    public boolean isAddValid() {
        // Stays true when there is no parent, or when this container cannot be found in it.
        boolean newCanParentAdd = true;

        XHtmlElement xhtmlParentElement = getXHtmlParentElement();
        if (xhtmlParentElement != null) {
            try {
                // Where in the parent are we?
                int elementIndex = xhtmlParentElement.xhtmlElementIndex(this);

                if (xhtmlParentElement instanceof XHtmlContainerInterface) {
                    // Well test the parent's parent
                    newCanParentAdd = ((XHtmlContainerInterface) xhtmlParentElement).isAddValid();
                } else {
                    // Try adding our children directly to the parent
                    int forIndexTo = 0;
                    // The counter is declared outside the loop so the undo below knows how many
                    // adds were tried. After a refused add it holds that child's index, and that
                    // child is not removed.
                    try {
                        int elementCount = elements.getNumberElements();

                        for (forIndexTo = 0; forIndexTo < elementCount; forIndexTo++) {
                            XHtmlElement xhtmlElement = elements.xhtmlElementAt(forIndexTo);

                            // Children keep their order from the container's own position: a
                            // container at index 2 with three children tries indexes 2, 3 and 4.
                            if (elementIndex != -1) {
                                // Add them in the right place in the parent's
                                // list of children
                                xhtmlParentElement.addXHtmlElementAt(xhtmlElement, (elementIndex + forIndexTo));
                            } else {
                                // Add them anywhere we can
                                xhtmlParentElement.addXHtmlElement(xhtmlElement);
                            }
                        }
                    } catch (XHtmlElementIndexOutOfBoundsException iooex) {
                    } catch (XHtmlElementCannotBeAddedException ecbaex) {
                        // One refused child makes the whole container invalid here.
                        newCanParentAdd = false;
                    }

                    // Undo the trial additions
                    for (int i = 0; i < forIndexTo; i++) {
                        // Failures during the undo are ignored so the remaining children are still
                        // removed.
                        try {
                            // Remove the added children
                            XHtmlElement xhtmlElement = elements.xhtmlElementAt(i);
                            // The child's parent is then set back to this container, leaving the
                            // tree as it was before the trial.
                            xhtmlParentElement.removeXHtmlElement(xhtmlElement);

                            // Reset the parent back to us
                            xhtmlElement.setXHtmlParentElement(this);
                        } catch (XHtmlElementIndexOutOfBoundsException iooex) {
                        } catch (XHtmlElementNotFoundException enfex) {
                        }
                    }
                }
            } catch (XHtmlElementNotFoundException enfex) {
                enfex.printStackTrace();
            }
        }

        return newCanParentAdd;
    }

    /**
     * Only TEXT is accepted, and any other name throws. A null name throws NullPointerException.
     */
    public void addXHtmlAttribute(String attributeName, String attributeValue) throws XHtmlAttributeCannotBeAddedException {
        // The only attribute we handle is the text one
        if (attributeName.equals(TEXT) == true) {
            sText = attributeValue;
        } else {
            throw new XHtmlAttributeCannotBeAddedException();
        }
    }

    public String getText() throws XHtmlTextNotSetException {
        // Text set through the TEXT attribute takes precedence over the base element's text.
        String text = null;

        // Fall back to the base element's text when none was set here
        if (sText != null) {
            text = sText;
        } else {
            text = super.getText();
        }

        return text;
    }

    public void setText(String text) throws XHtmlTextCannotBeSetException {
        try {
            // Goes through addXHtmlAttribute so the text is stored in one place, and turns its
            // exception into the setter's exception type.
            addXHtmlAttribute(TEXT, text);
        } catch (XHtmlAttributeCannotBeAddedException acbaex) {
            throw new XHtmlTextCannotBeSetException();
        }
    }
}

package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Description;
import com.lorrono.tools.resource.ResourceManager;

import java.io.Serializable;
import java.util.List;

/**
 * Defines the types of conditional existence code.
 * NOTES: This is not XMLable.
 */
public class ConditionalExistenceType
    extends NamedIdentifier
    implements Description, Serializable {
    /**
     * Static Conditional Existence generation.
     */
    public static final ConditionalExistenceType STATIC_CODE =
        new ConditionalExistenceType(new Long(1),
            "ConditionalExistenceType.Code.Name",
            "ConditionalExistenceType.Code.Description",
            // static code is mapped to the code snippet
            ConditionalExistenceType.codeSnippetClass == null ? (ConditionalExistenceType.codeSnippetClass = classForName("com.lorrono.tools.util.CodeSnippet")) : ConditionalExistenceType.codeSnippetClass,
            "com.lorrono.tools.widget.CodeSnippetEditor",
            CodeSnippet.CODE_SNIPPET_TAG);

    /**
     * The types of the guys.
     */
    private static List types =
        ConstantsPopulator.getSelfConstants(ConditionalExistenceType.conditionalExistenceTypeClass == null ?
            (ConditionalExistenceType.conditionalExistenceTypeClass = classForName("com.lorrono.tools.util.ConditionalExistenceType")) :
            ConditionalExistenceType.conditionalExistenceTypeClass, true);

    /**
     * Returns our types.
     */
    public static List getAllTypes() {
        return types;
    }
    private String description;
    private Class representationClass;
    private String uiClassName;
    private Class uiClass;
    // the tag name for the element.
    private String tagName;

    /**
     * Assigned while STATIC_CODE is built. These fields have no initializer, so nothing later
     * resets them; an explicit "= null" would clear them.
     */
    static Class codeSnippetClass;
    static Class conditionalExistenceTypeClass;

    private ConditionalExistenceType(Long theId,
        String theNameKey, String theDescription,
        Class theRepresentationClass,
        String theUIClassName,
        String theTagName) {

        // Name and description are looked up through ResourceManager when the class loads; the
        // keys are not kept, so later resource changes are not seen.
        super(theId, ResourceManager.getInstance().getString(theNameKey));

        this.description = ResourceManager.getInstance().getString(theDescription);
        this.representationClass = theRepresentationClass;
        this.uiClassName = theUIClassName;
        this.tagName = theTagName;
    }

    // ******************************
    // Description interface
    // ******************************

    public String getDescription() {
        return this.description;
    }

    // ******************************
    // Support methods
    // ******************************

    /**
     * Maps to the code.
     */
    public Class getRepresentationClass() {
        // ConditionalExistence builds this class through a public Element constructor and casts
        // the result to DOMXMLableJavaCode.
        return this.representationClass;
    }

    /**
     * The name of the UI class.
     */
    public String getUIClassName() {
        return this.uiClassName;
    }

    /**
     * Loads the UI class on first use; null if it can not be loaded.
     */
    public Class getUIClass() {
        // A failed load returns null and is retried on every call, because uiClass stays null.
        if (uiClass == null && uiClassName != null) {
            try {
                uiClass = Class.forName(uiClassName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return uiClass;
    }

    /**
     * This is the tag name to use for the real element.
     */
    public String getTagName() {
        // ConditionalExistence selects this type when a child with this tag name is found.
        return this.tagName;
    }

    /**
     * An Error rather than a checked exception, so it can be used in static field initializers.
     */
    static Class classForName(String pClassName) {
        try {
            return Class.forName(pClassName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

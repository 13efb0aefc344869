package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Description;
import com.lorrono.tools.resource.ResourceManager;

import java.io.Serializable;
import java.util.List;

/**
 * Defines the types of code generations performed.
 * NOTES: This is not XMLable.
 */
public class CodeGenerationType
    extends NamedIdentifier
    implements Description, Serializable {
    /**
     * Static code generation.
     */
    public static final CodeGenerationType STATIC_CODE =
        new CodeGenerationType(new Long(1),
            "CodeGenerationType.Code.Name",
            "CodeGenerationType.Code.Description",
            // static code is mapped to the code snippet
            CodeGenerationType.codeSnippetClass == null ? (CodeGenerationType.codeSnippetClass = classForName("com.lorrono.tools.util.CodeSnippet")) : CodeGenerationType.codeSnippetClass,
            "com.lorrono.tools.widget.CodeSnippetEditor",
            CodeSnippet.CODE_SNIPPET_TAG);

    /**
     * The types of the guys.
     */
    private static List types =
        ConstantsPopulator.getSelfConstants(CodeGenerationType.codeGenerationTypeClass == null ?
            (CodeGenerationType.codeGenerationTypeClass = classForName("com.lorrono.tools.util.CodeGenerationType")) :
            CodeGenerationType.codeGenerationTypeClass, true);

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
     * Filled while STATIC_CODE is built. These fields have no initializer, so that value is not
     * overwritten afterwards; adding "= null" would reset them.
     */
    static Class codeSnippetClass;
    static Class codeGenerationTypeClass;

    private CodeGenerationType(Long theId,
        String theNameKey, String theDescription,
        Class theRepresentationClass,
        String theUIClassName,
        String theTagName) {

        // The keys are resolved through ResourceManager once, at class load; only the resulting
        // texts are kept.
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
        // CodeGeneration builds this class through a public constructor taking an Element and
        // casts the result to DOMXMLableJavaCode, so both must hold.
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
        // If loading fails, null is returned and the load is tried again on the next call, since
        // uiClass stays null.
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
        // CodeGeneration looks for a child with this name to decide that this type applies.
        return this.tagName;
    }

    /**
     * Throws an Error instead of a checked exception so it can run inside the static initializers
     * above.
     */
    static Class classForName(String pClassName) {
        try {
            return Class.forName(pClassName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlCheckBoxElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/** Handles a checkbox
*/
public class AmlCheckBoxElement extends AmlBaseElement implements AmlCheckBoxElementInterface {
	
    /**
     * getStartTag returns this tag. getName returns SName instead, and the two strings differ:
     * "AmlCheckBox" and "AmlCheckBoxElement".
     */
    public static final String AML_TAG = "AmlCheckBox";

    /** attribute  
    @supported frs 
    @required yes 
    @default none
    checkbox identifier
    */
    public static final String NAME = "name";

    /** attribute
    @supported frs 
    @required no 
    @default false
    current state of checkbox
    */
    public static final String SELECTED = "selected";

    /** attribute
    @supported frs 
    @required no 
    @default null
    optional state on label
    */
    public static final String SELECT_LABEL = "select_label";

    /** attribute
    @supported frs 
    @required no 
    @default null
    optional state off label
    */
    public static final String UNSELECT_LABEL = "unselect_label";


    /** attribute  
    @supported xxx, frs 
    @required no 
    @default show
    visibility of textblock
    */
    public static final String VIEW = "view";
    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    cache textblock in memory
    */
    public static final String PERSIST = "persist";
    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    render text in italics
    */
    public static final String ITALICS = "italics";
    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    renders text in bold
    */
    public static final String BOLD = "bold";
    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    render text in underline style
    */
    public static final String UNDERLINE = "underline";
    /** attribute
    @supported xxx
    @required no
    @default none
    static cdata for display 
    */
    public static final String TEXT = "text";
    /** attribute  
    @supported xxx, frs 
    @required no 
    @default normal
    size of text
    */
    public static final String TEXTSIZE = "textsize";

    /** attribute  
    @supported frs
    @required no 
    @default none
    if audio_text_src not supplied, auto xlate text to audio.
    */
    public static final String AUDIO_TEXT = "audio_text";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    Points to a resource to be played
    */
    public static final String AUDIO_TEXT_SRC = "audio_text_src";


    /** Value for view attribute. Shows the text 
    */
    public static final String VIEW_SHOW = "show";
    /** Value for view attribute. Hidden text  
    */
    public static final String VIEW_HIDDEN = "hidden";
    /** Value for view attribute. Not preset.  
    */
    public static final String VIEW_NONE = "none";
    /** Value for textsize attribute. Big size 
    */
    public static final String TEXTSIZE_BIG = "big";
    /** Value for textsize attribute. Normal size 
    */
    public static final String TEXTSIZE_NORMAL = "normal";
    /** Value for textsize attribute. Small size
    */
    public static final String TEXTSIZE_SMALL = "small";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    value of the checkbox
    */
    public static final String VALUE = "value";




    private static String SName = "AmlCheckBoxElement";

    /**
     * Maps a child tag name, or a Vector of tag names, to a marker "*", "?" or "+". Keys use each
     * child's AML_TAG spelling: "AmlContainer" matches AmlContainerElement.AML_TAG, not its
     * getName value.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    static
    {
        OChildrenRules.put(new String("AmlContainer"), new String("*"));
        Vector vector = new Vector();
        vector.addElement(new String("AmlText"));
        vector.addElement(new String("AmlImage"));
        // A Vector key puts AmlText and AmlImage under one shared marker. Hashtable finds the key
        // through Vector.equals and hashCode, and both depend on the contents.
        OChildrenRules.put(vector, new String("?"));
        OChildrenRules.put(new String("AmlStyle"), new String("?"));
        OChildrenRules.put(new String("AmlOrderedLayout"), new String("?"));
        // A fresh Vector is made rather than clearing the old one. Changing a Vector after it is
        // stored as a key would change its hash and leave that entry unreachable.
        vector = new Vector();
        vector.addElement(new String("AmlGridBagConstraints"));
        vector.addElement(new String("AmlOrderedConstraints"));
        OChildrenRules.put(vector, new String("?"));
    }

    /**
     * Maps each attribute name to "cdata", "boolean" or a Vector of allowed values. Names and
     * values repeat the public constants as literals, so changing a constant leaves this table as
     * it is.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    static
    {
        OAttributeRules.put(new String("name"), new String("cdata"));
        OAttributeRules.put(new String("selected"), new String("boolean"));
        OAttributeRules.put(new String("select_label"), new String("cdata"));
        OAttributeRules.put(new String("unselect_label"), new String("cdata"));

        // view
        Vector vector = new Vector();
        vector.addElement(new String("show"));
        vector.addElement(new String("hidden"));
        vector.addElement(new String("none"));
        OAttributeRules.put(new String("view"), vector);

        // persist
        OAttributeRules.put(new String("persist"), new String("boolean"));

        // italics
        OAttributeRules.put(new String("italics"), new String("boolean"));

        // bold
        OAttributeRules.put(new String("bold"), new String("boolean"));

        // underline
        OAttributeRules.put(new String("underline"), new String("boolean"));

        // text 
        OAttributeRules.put(new String("text"), new String("cdata"));

        // textsize
        vector = new Vector();
        vector.addElement(new String("big"));
        vector.addElement(new String("normal"));
        vector.addElement(new String("small"));        
        OAttributeRules.put(new String("textsize"), vector);

        // audio_text 
        OAttributeRules.put(new String("audio_text"), new String("cdata"));

        // audio_text_src 
        OAttributeRules.put(new String("audio_text_src"), new String("cdata"));

        // value
        OAttributeRules.put(new String("value"), new String("cdata"));
    }

    private static String[] ORequiredAttributes = new String[1];
    static
    {
        ORequiredAttributes[0] = new String("name");
    }




    /** Constructs a mutable checkbox object
    */ 
    public AmlCheckBoxElement()
    {
        // Set defaults
        try 
        {
            // Each default must be a value the rules accept; for example, "normal" is in the
            // textsize list. All the adds share one try block. If one throws, the later adds are
            // skipped and the exception is dropped. The required name gets no default, so a new
            // checkbox lacks it until it is set.
            addAmlAttribute("selected", "false");
            addAmlAttribute("view", "show");
            addAmlAttribute("persist", "false");
            addAmlAttribute("italics", "false");
            addAmlAttribute("bold", "false");
            addAmlAttribute("underline", "false");
            addAmlAttribute("textsize", "normal");
        }
        catch (AttributeCannotBeAddedException ae) {}
    }

    public String getName()
    {
        return SName;
    }

    /**
     * Returns the shared static table itself, not a copy, so a change made through it affects
     * every checkbox.
     */
    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }
    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    public String getStartTag()
    {
        return AML_TAG;
    }
}

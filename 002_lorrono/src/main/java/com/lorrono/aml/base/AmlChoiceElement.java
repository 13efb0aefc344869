package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlChoiceElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/** Used to display a string with features
*/
public class AmlChoiceElement extends AmlBaseElement implements AmlChoiceElementInterface {
	
    public static final String AML_TAG = "AmlChoice";

    /** attribute  
    @supported frs 
    @required no 
    @default null
    choice identifier
    */
    public static final String NAME = "name";

    /** attribute
    @supported frs 
    @required no 
    @default single
    choice mode (single or multiple)
    */
    public static final String MODE = "mode";


    /** attribute  
    @supported xxx, frs 
    @required no 
    @default show
    visibility of textblock
    */
    public static final String VIEW = "view";

    /** attribute
    @supported wml 
    @required no 
    @default null
    stores reference for wml optimisation
    */
    public static final String WML_SELECT_LABEL = "wml_select_label";

    /** attribute
    @supported wml 
    @required no 
    @default true
    Turns on/off caching for this choice in the session
    */
    public static final String CACHE = "cache";

    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    preserve text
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
    If audio_text_src exists then don't auto convert.
    If audio_text_src don't exists then auto conv
    Points to a resource to be played
    */
    public static final String AUDIO_TEXT = "audio_text";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    Points to a resource to be played
    */
    public static final String AUDIO_TEXT_SRC = "audio_text_src";

    /** attribute
    @supported frs
    @required no 
    @default none
    Indicates maximum number of items to display in mobile scroll_size
    */
    public static final String SCROLL_SIZE = "scroll_size";


    /** Value for mode attribute. Multiple selection
    */
    public static final String MODE_MULTIPLE = "multiple";
    /** Value for mode attribute. Single selection
    */
    public static final String MODE_SINGLE = "single";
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
    Initial (PreSelect) value
    only useful for MODE_MULTIPLE
    */
    public static final String VALUE = "value";


    /**
     * getName returns this, while getStartTag returns "AmlChoice".
     */
    private static String SName = "AmlChoiceElement";

    /**
     * Each child tag has its own key here. Unlike the checkbox rules, AmlText and the constraints
     * are not grouped into Vector keys, and AmlOrderedConstraints is not listed. AmlOption is the
     * only child marked "+".
     */
    private static Hashtable OChildrenRules = new Hashtable();
    static 
    {
        OChildrenRules.put(new String("AmlContainer"), new String("*"));
        OChildrenRules.put(new String("AmlText"), new String("?"));
        OChildrenRules.put(new String("AmlOption"), new String("+"));
        OChildrenRules.put(new String("AmlStyle"), new String("?"));
        OChildrenRules.put(new String("AmlOrderedLayout"), new String("?"));
        OChildrenRules.put(new String("AmlGridBagConstraints"), new String("?"));
    }

    /**
     * Maps each attribute name to "cdata", "boolean" or a Vector of allowed values. scroll_size
     * and value are cdata, so this table puts no numeric or option limit on them.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    static
    {
        OAttributeRules.put(new String("name"), new String("cdata"));
        // The allowed mode values. The constructor default "single" must stay in this list.
        Vector vector = new Vector();
        vector.addElement(new String("multiple"));
        vector.addElement(new String("single"));
        OAttributeRules.put(new String("mode"), vector);

        // view
        vector = new Vector();
        // A new Vector is made for each value list so that the list already stored for mode is not
        // changed.
        vector.addElement(new String("show"));
        vector.addElement(new String("hidden"));
        vector.addElement(new String("none"));
        OAttributeRules.put(new String("view"), vector);

        // optimisation
        OAttributeRules.put(new String("wml_select_label"), new String("cdata"));
        // cache is a boolean like persist. The constructor defaults it to "true", while the other
        // booleans default to "false".
        OAttributeRules.put(new String("cache"), new String("boolean"));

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

        // scroll_size 
        OAttributeRules.put(new String("scroll_size"), new String("cdata"));

        // value
        // this will be the PreSelect/Default value
        OAttributeRules.put(new String("value"), new String("cdata"));
    }

    /**
     * No attribute is required. getRequiredAttributes returns null rather than an empty array, so
     * callers must check for null before indexing it.
     */
    private static String[] ORequiredAttributes = null;




    /** Constructs a mutable choice object
    */ 
    public AmlChoiceElement()
    {
        // Set defaults
        try 
        {
            // Each default must be a value the rules accept. The adds share one try block, so if
            // one throws, the rest are skipped and the exception is dropped. name, value and
            // scroll_size get no default.
            addAmlAttribute("mode", "single");
            addAmlAttribute("view", "show");
            addAmlAttribute("cache", "true");	// default as true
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
     * Returns the shared static table, not a copy, so changes made through it apply to every
     * choice element.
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

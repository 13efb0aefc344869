package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlControlMenuElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/** Handles hyperlinks.
*/
public class AmlControlMenuElement extends AmlBaseElement implements AmlControlMenuElementInterface {
	
    public static final String AML_TAG = "AmlControlMenu";

    /** attribute
    @supported frs 
    @required yes 
    @default none
    hyperlink reference
    */
    public static final String URL = "url";

    /** attribute
    @supported frs 
    @required no 
    @default none
    Supplies alternative text for non-text clients (i.e. telephone)
    */
    public static final String LABEL = "label";

    /** attribute 
    @supported frs 
    @required no 
    @default false
    render text in italics
    */
    public static final String ITALICS = "italics";
    /** attribute 
    @supported frs 
    @required no 
    @default false
    renders text in bold
    */
    public static final String BOLD = "bold";

    /** attribute 
    @supported frs 
    @required no 
    @default false
    render text in underline style
    */
    public static final String UNDERLINE = "underline";
    /** attribute
    @supported frs 
    @required no
    @default none
    static cdata for display 
    */
    public static final String TEXT = "text";
    /** attribute  
    @supported frs 
    @required no 
    @default normal
    size of text
    */
    public static final String TEXTSIZE = "textsize";

    /** attribute
    @supported frs
    @required no 
    @default none
    keypress that will activate the link (options, accept, prev)
    */
    public static final String KEY = "key";

    /** attribute  
    @supported frs
    @required no 
    @default none
    Will be used for menuing control only
    */
    public static final String AUDIO_MENU_TEXT = "audio_menu_text";

    /** attribute  
    @supported frs
    @required no 
    @default none
    If audio_key_prefix don't exists then auto conv
    If audio_key_prefix exists then don't auto convert.
    Mobile client then converts to audio_key_prefix + key + audio_key_suffix.
    E.g. audio_key_prefix="Press " & key="6" and audio_key_suffix=", or wait to continue."
    */
    public static final String AUDIO_KEY_PREFIX = "audio_key_prefix";

    /** attribute  
    @supported frs
    @required no 
    @default none
    E.g. audio_key_prefix="Press " & key="6" and audio_key_suffix=", or wait to continue."
    */
    public static final String AUDIO_KEY_SUFFIX = "audio_key_suffix";

    /** attribute  
    @supported frs
    @required no 
    @default none
    */
    public static final String AUDIO_KEY = "audio_key";

    /** attribute  
    @supported frs
    @required no 
    @default none
    If audio_text_src not supplied, autoconvert text to audio.
    */
    public static final String AUDIO_TEXT = "audio_text";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    */
    public static final String AUDIO_TEXT_SRC = "audio_text_src";

    /** Value for textsize attribute. Big size 
    */
    public static final String TEXTSIZE_BIG = "big";
    /** Value for textsize attribute. Normal size 
    */
    public static final String TEXTSIZE_NORMAL = "normal";
    /** Value for textsize attribute. Small size
    */
    public static final String TEXTSIZE_SMALL = "small";

    /** Value for key attribute. Go to options
    */
    public static final String KEY_OPTIONS = "options";
    /** Value for key attribute. Go to accept
    */
    public static final String KEY_ACCEPT = "accept";
    /** Value for key attribute. Go back to previous
    */
    public static final String KEY_PREV = "prev";

    /**
     * getName returns this, while getStartTag returns "AmlControlMenu".
     */
    private static String SName = "AmlControlMenuElement";

    private static Hashtable OChildrenRules = new Hashtable();
    static
    {
        // These rules match the checkbox child rules, including the Vector keys that group AmlText
        // with AmlImage and group the two constraint tags.
        OChildrenRules.put(new String("AmlContainer"), new String("*"));
        Vector vector = new Vector();
        vector.addElement(new String("AmlText"));
        vector.addElement(new String("AmlImage"));
        OChildrenRules.put(vector, new String("?"));
        OChildrenRules.put(new String("AmlStyle"), new String("?"));
        OChildrenRules.put(new String("AmlOrderedLayout"), new String("?"));
        // A new Vector replaces the reference instead of clearing the first one, which is already
        // a key. Changing its contents would change its hash and lose that entry.
        vector = new Vector();
        vector.addElement(new String("AmlGridBagConstraints"));
        vector.addElement(new String("AmlOrderedConstraints"));
        OChildrenRules.put(vector, new String("?"));
    }

    private static Hashtable OAttributeRules = new Hashtable();
    static
    {
        // url and label are cdata, so this table accepts any string for them.
        OAttributeRules.put(new String("url"), new String("cdata"));
        OAttributeRules.put(new String("label"), new String("cdata"));

        // italics
        OAttributeRules.put(new String("italics"), new String("boolean"));
        // bold
        OAttributeRules.put(new String("bold"), new String("boolean"));
        // underline
        OAttributeRules.put(new String("underline"), new String("boolean"));
        // text 
        OAttributeRules.put(new String("text"), new String("cdata"));
        // textsize
        Vector vector = new Vector();
        vector.addElement(new String("big"));
        vector.addElement(new String("normal"));
        vector.addElement(new String("small"));
        OAttributeRules.put(new String("textsize"), vector);
        // key 
        vector = new Vector();
        vector.addElement(new String("options"));
        vector.addElement(new String("accept"));
        vector.addElement(new String("prev"));
        OAttributeRules.put(new String("key"), vector);
        // audio_menu_text 
        OAttributeRules.put(new String("audio_menu_text"), new String("cdata"));
        // Each audio key attribute is cdata. The table does not tie them to key or to each other.
        OAttributeRules.put(new String("audio_key_prefix"), new String("cdata"));
        OAttributeRules.put(new String("audio_key_suffix"), new String("cdata"));
        OAttributeRules.put(new String("audio_key"), new String("cdata"));
        OAttributeRules.put(new String("audio_text"), new String("cdata"));
        OAttributeRules.put(new String("audio_text_src"), new String("cdata"));
    }

    private static String[] ORequiredAttributes = new String[1];
    static
    {
        ORequiredAttributes[0] = new String("url");
    }




    /** Constructs a mutable control menu object
    */ 
    public AmlControlMenuElement()
    {
        // Set defaults
        try 
        {
            // url and key get no defaults, so a new control menu lacks its required url until one
            // is set. The four adds share one try block. If one throws, the later ones are skipped
            // and the exception is dropped.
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
     * Returns the shared static table itself, not a copy, so changes made through it affect every
     * control menu.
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

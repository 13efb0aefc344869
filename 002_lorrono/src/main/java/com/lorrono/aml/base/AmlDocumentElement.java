package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlDocumentElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/** A document container
*/
public class AmlDocumentElement extends AmlBaseElement implements AmlDocumentElementInterface {
	
    public static final String AML_TAG = "AmlDocument";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    reference to document encoding
    */
    public static final String ENCODING = "encoding";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    reference to document title
    */
    public static final String TITLE = "title";

    /** attribute  
    @supported frs 
    @required no 
    @default none
    reference to document title color
    */
    public static final String TITLECOLOR = "titlecolor";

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
    renders text in underline style
    */
    public static final String UNDERLINE = "underline";

    /** attribute 
    @supported frs  
    @required no 
    @default center
    reference to alignment
    */
    public static final String HALIGN = "halign";

    /** attribute  
    @supported frs  
    @required no 
    @default none
    reference to document font
    */
    public static final String FONT = "font";

    /** attribute  
    @supported frs  
    @required no 
    @default false
    blinks text
    */
    public static final String BLINK = "blink";

    /** attribute  
    @supported frs  
    @required no 
    @default false
    scrolls text
    */
    public static final String MARQUEE = "marquee";

    /** attribute  
    @supported frs
    @required no 
    @default none
    If audio_text_src not supplied, then auto conv.
    If audio_text_src supplied, then don't auto convert.
    */
    public static final String AUDIO_TEXT = "audio_text";


    /** attribute  
    @supported frs
    @required no 
    @default none
    */
    public static final String AUDIO_TEXT_SRC = "audio_text_src";

    /** attribute  
    @supported frs  
    @required no 
    @default none
    background color
    */
    public static final String BGCOLOR = "bgcolor";

    /** attribute  
    @supported frs  
    @required no 
    @default none
    text color
    */
    public static final String TEXTCOLOR = "textcolor";

    /** attribute  
    @supported frs  
    @required no 
    @default none
    link color
    */
    public static final String LINKCOLOR = "linkcolor";

    // specific for Mobile application

    /** attribute  
    @supported frs  
    @required no 
    @default null
    overides the default
    */
    public static final String PREV_LABEL = "prev_label";

    /** attribute  
    @supported frs  
    @required no 
    @default null
    overides the default
    */
    public static final String NEXT_LABEL = "next_label";

    /** attribute  
    @supported frs  
    @required no 
    @default none
    Causes document to refresh (AC FRS)
    */
    public static final String REFRESH = "refresh";

    /** attribute  
    @supported frs  
    @required no 
    @default none
    Timout until next refresh (AC FRS)
    */
    public static final String REFRESH_TIMEOUT = "refresh_timeout";


    /** attribute  
    @supported frs  
    @required no 
    @default none
    markup headers setting
    */
    public static final String MARKUP_HEADERS = "markup_headers";

    /** Value for Markup Headers Exclude headers
    */
    public static final String NONE = "none";


    /** Value for textsize attribute. big size 
    */
    public static final String TEXTSIZE_BIG = "big";
    /** Value for textsize attribute. normal size 
    */
    public static final String TEXTSIZE_NORMAL = "normal";
    /** Value for textsize attribute. small size
    */
    public static final String TEXTSIZE_SMALL = "small";

    /** Value for halign attribute. left alignment
    */
    public static final String HALIGN_LEFT = "left";
    /** Value for halign attribute. right alignment
    */
    public static final String HALIGN_RIGHT = "right";
    /** Value for halign attribute. center alignment
    */
    public static final String HALIGN_CENTER = "center";


    /**
     * getName returns this, while getStartTag returns "AmlDocument".
     */
    private static String SName = "AmlDocumentElement";

    /**
     * AmlPage is the only child marked "+". The layout child here is AmlGridBagLayout, whereas the
     * checkbox, choice and control menu rules list AmlOrderedLayout.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    static 
    {
        OChildrenRules.put(new String("AmlContainer"), new String("*"));
        OChildrenRules.put(new String("AmlPage"), new String("+"));
        OChildrenRules.put(new String("AmlStyle"), new String("?"));
        OChildrenRules.put(new String("AmlGridBagLayout"), new String("?"));
    }

    /**
     * Maps each attribute name to "cdata", "boolean" or a Vector of allowed values. Every color,
     * font and encoding entry is cdata, so this table sets no format for them.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    static
    {
        // encoding 
        OAttributeRules.put(new String("encoding"), new String("cdata"));
        // title 
        OAttributeRules.put(new String("title"), new String("cdata"));
        // titlecolor 
        OAttributeRules.put(new String("titlecolor"), new String("cdata"));

        // textsize
        Vector vector = new Vector();
        // The constructor default "normal" must stay in this list.
        vector.addElement(new String("big"));
        vector.addElement(new String("normal"));
        vector.addElement(new String("small"));
        OAttributeRules.put(new String("textsize"), vector);

        // italics
        OAttributeRules.put(new String("italics"), new String("boolean"));

        // bold
        OAttributeRules.put(new String("bold"), new String("boolean"));

        // underline
        OAttributeRules.put(new String("underline"), new String("boolean"));

        // halign 
        vector = new Vector();
        // A fresh Vector holds the halign values, so the textsize list already stored is left
        // unchanged. The constructor default "center" must stay in it.
        vector.addElement(new String("left"));
        vector.addElement(new String("right"));
        vector.addElement(new String("center"));
        OAttributeRules.put(new String("halign"), vector);
        // font 
        OAttributeRules.put(new String("font"), new String("cdata"));
        // blink 
        OAttributeRules.put(new String("blink"), new String("boolean"));
        // marquee 
        OAttributeRules.put(new String("marquee"), new String("boolean"));
        // audio_text 
        OAttributeRules.put(new String("audio_text"), new String("cdata"));
        // audio_text_src 
        OAttributeRules.put(new String("audio_text_src"), new String("cdata"));
        // bgcolor 
        OAttributeRules.put(new String("bgcolor"), new String("cdata"));
        // textcolor 
        OAttributeRules.put(new String("textcolor"), new String("cdata"));
        // linkcolor 
        OAttributeRules.put(new String("linkcolor"), new String("cdata"));

        // specific for Mobile
        // prev 
        OAttributeRules.put(new String("prev_label"), new String("cdata"));
        // next 
        OAttributeRules.put(new String("next_label"), new String("cdata"));

        // AC FRS
        OAttributeRules.put(new String("refresh"), new String("cdata"));
        // refresh and refresh_timeout are cdata, so this table does not require the timeout to be
        // a number.
        OAttributeRules.put(new String("refresh_timeout"), new String("cdata"));
        // markup_headers is cdata, not a value list. The NONE constant "none" is one value for it,
        // but this table does not limit the attribute to that value.
        OAttributeRules.put(new String("markup_headers"), new String("cdata"));

    }

    /**
     * No attribute is required, and getRequiredAttributes returns null rather than an empty array.
     */
    private static String[] ORequiredAttributes = null;




    /** Constructs a mutable document object
    */ 
    public AmlDocumentElement()
    {
        // Set defaults
        try 
        {
            // All seven defaults must be accepted by the rules above. They share one try block, so
            // if one add throws, the later ones are skipped and the exception is dropped.
            // Attributes documented as none or null, such as title and prev_label, get no entry.
            addAmlAttribute("textsize", "normal");
            addAmlAttribute("italics", "false");
            addAmlAttribute("bold", "false");
            addAmlAttribute("underline", "false");
            addAmlAttribute("halign", "center");
            addAmlAttribute("blink", "false");
            addAmlAttribute("marquee", "false");
        }
        catch (AttributeCannotBeAddedException ae) {}
    }

    public String getName()
    {
        return SName;
    }

    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }

    /**
     * Returns the shared static table itself, not a copy, so changes made through it affect every
     * document element.
     */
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

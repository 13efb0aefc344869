/*
 * Declares the rule tables for the AmlOption element and sets its default attributes. The static
 * initializer fills the class-wide children and attribute tables once and leaves the required list
 * null; each getter returns those shared objects. The attributes cover url, value, a selected
 * flag, text styling, and a set of audio preselect, postselect and confirmation texts. All of them
 * are cdata apart from the boolean flags and the enumerated textsize. The constructor seeds
 * selected and the styling flags.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlOptionElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

/*************************************************************************
 *      <code>AmlOptionElement</code>
 *      <p>Option element with its children and attribute rules.</p>
 */
public class AmlOptionElement extends AmlBaseElement
    implements AmlOptionElementInterface{

        // public constants
    public final static String AML_TAG                      = "AmlOption";
    /**
     * Attribute names, each also used as a key in OAttributeRules. A name registered twice would
     * replace the earlier rule, because a Hashtable keeps one entry per key.
     */
    public final static String URL                          = "url";
    public final static String VALUE                        = "value" ;
    public final static String SELECTED                     = "selected" ;
    public final static String ITALICS                      = "italics";
    public final static String BOLD                         = "bold";
    public final static String UNDERLINE                    = "underline";
    public final static String TEXT                         = "text";
    public final static String TEXTSIZE                     = "textsize";
    public final static String AUDIO_PRESELECT_TEXT         = "audio_preselect_text";
    public final static String AUDIO_PRESELECT_PREFIX       = "audio_preselect_prefix";
    public final static String AUDIO_PRESELECT_SUFFIX       = "audio_preselect_suffix";
    public final static String AUDIO_PRESELECT_PAUSE        = "audio_preselect_pause";
    public final static String AUDIO_KEY                    = "audio_key";
    public final static String AUDIO_POSTSELECT_TEXT        = "audio_postselect_text";
    public final static String AUDIO_POSTSELECT_PREFIX      = "audio_postselect_prefix";
    /**
     * AUDIO_CONFIRMATION_TEXT sits among the postselect names and is registered in the same
     * position below; the order of puts has no effect on a Hashtable.
     */
    public final static String AUDIO_CONFIRMATION_TEXT      = "audio_confirmation_text";
    public final static String AUDIO_POSTSELECT_SUFFIX      = "audio_postselect_suffix";
    public final static String AUDIO_POSTSELECT_PAUSE       = "audio_postselect_pause";
    public final static String AUDIO_TEXT                   = "audio_text";
    public final static String AUDIO_TEXT_SRC               = "audio_text_src";
        // public constants
    public final static String TEXTSIZE_BIG               = "big";
    public final static String TEXTSIZE_NORMAL            = "normal";
    public final static String TEXTSIZE_SMALL             = "small";
        // private constants
    private static String SName                             = "AmlOptionElement";
    /**
     * Keyed by a tag name or by a Vector of tag names; each value is the marker string for that
     * key.
     */
    private static Hashtable OChildrenRules                 = new java.util.Hashtable();
    private static Hashtable OAttributeRules;
    /**
     * Left null by the static block, so getRequiredAttributes yields null.
     */
    private static String [] ORequiredAttributes;

    /***********************************
      *      <h3>static inititialization</h3>
      */
    static {
            // Setup Allowed Children
        OChildrenRules.put( new String( "AmlContainer" ), new String( "*" ) );

        // Image and text share one Vector key marked "?". Vector equality depends on order, so
        // this key equals a Vector holding AmlImage then AmlText, and not the
        // AmlText-then-AmlImage group used by AmlInputElement.
        Vector lVector = new java.util.Vector();
        lVector.addElement( new String( "AmlImage" ) );
        lVector.addElement( new String( "AmlText" ) );
        OChildrenRules.put( lVector, new String( "?" ) );

        OChildrenRules.put( new String( "AmlStyle" ), new String( "?" ) );
        // Ordered layout and ordered constraints each get their own "?" entry, and options have no
        // AmlGridBagConstraints entry.
        OChildrenRules.put( new String( AmlOrderedLayoutElement.AML_TAG ), new String( "?" ) );
        OChildrenRules.put( new String( AmlOrderedConstraintsElement.AML_TAG ), new String( "?" ) );

            // Setup Allowed Attributes
        OAttributeRules = new Hashtable();
        OAttributeRules.put( new String( URL )                        , new String( "cdata" ) );
        OAttributeRules.put( new String( VALUE )                      , new String( "cdata" ) );
        // selected is a boolean attribute and is set to "false" in the constructor.
        OAttributeRules.put( new String( SELECTED )                   , new String( "boolean" ) );
        OAttributeRules.put( new String( ITALICS )                    , new String( "boolean" ) );
        OAttributeRules.put( new String( BOLD )                       , new String( "boolean" ) );
        OAttributeRules.put( new String( UNDERLINE )                  , new String( "boolean" ) );

        OAttributeRules.put( new String( TEXT )                       , new String( "cdata" ) );
        // A new Vector is created because the previous one is already a key in OChildrenRules and
        // must stay unchanged.
        lVector = new Vector();
        lVector.addElement( new String( TEXTSIZE_BIG            ) );
        lVector.addElement( new String( TEXTSIZE_NORMAL         ) );
        lVector.addElement( new String( TEXTSIZE_SMALL          ) );
        // textsize is the only enumerated attribute here, limited to big, normal or small.
        OAttributeRules.put( new String( TEXTSIZE )                   , lVector );
        OAttributeRules.put( new String( AUDIO_PRESELECT_TEXT )       , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_PRESELECT_PREFIX )     , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_PRESELECT_SUFFIX )     , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_PRESELECT_PAUSE )      , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_KEY )                  , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_POSTSELECT_TEXT )      , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_POSTSELECT_PREFIX )    , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_CONFIRMATION_TEXT )    , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_POSTSELECT_SUFFIX )    , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_POSTSELECT_PAUSE )     , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_TEXT )                 , new String( "cdata" ) );
        OAttributeRules.put( new String( AUDIO_TEXT_SRC )             , new String( "cdata" ) );


            // setup required attributes
        ORequiredAttributes = null;
    } //static

   /************************************************************************
     *      <h3>initializing state</h3>
     *      <p>instantiates appropriate data structures and sets appropriate defaults.</p>
     */
    public AmlOptionElement(){
        // Defaults are added in order inside one try, so a throw from selected would skip the
        // styling defaults too. url and value receive no defaults.
        try {
            addAmlAttribute(  SELECTED                  , "false"   );
            addAmlAttribute(  ITALICS                  , "false"   );
            addAmlAttribute(  BOLD                  , "false"   );
            addAmlAttribute(  UNDERLINE                  , "false"   );
            addAmlAttribute(  TEXTSIZE                  , TEXTSIZE_NORMAL   );
        }
        catch (AttributeCannotBeAddedException ae) {
            // defaults that cannot be added are ignored
        }
    }

        /*
         *      getName
         */
    public String getName() {
        // Returns "AmlOptionElement", which is distinct from the "AmlOption" start tag.
        return SName;
    }

        /*
         *      getChildrenRules
         */
    public Hashtable getChildrenRules(){
        // Returns the shared table object, so edits made through it apply to every option element.
        return OChildrenRules;
    }

        /*
         *      getAttributeRules
         */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

        /*
         *      getRequiredAttributes
         */
    public String [] getRequiredAttributes() {
        // Returns null, as no attribute is marked required.
        return ORequiredAttributes;
    }

    /****************************************************************************
      * Return the Start Tag Name
      *
      * @return String The Start Tag
      */
    public String getStartTag() {
        return AmlOptionElement.AML_TAG;
    }
}

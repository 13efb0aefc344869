/*
 * Turns AML markup into a tree of AmlElement objects by reflection. Each tag name becomes a class
 * in com.lorrono.aml, each child is attached with an add<Tag> call, and each attribute goes to the
 * setter that oMethodTagsTable lists for that element. A string is parsed either with DOM, walked
 * by buildTree, where tags with a registered TagProcessor are handed off to it, or with SAX,
 * driven by AmlParseHandler. Before SAX parsing, the raw contents of each AmlContainer are cut out
 * of the string and later passed to the container as its text. The forgive flag decides whether a
 * failing element, attribute or post-process step is logged and skipped or aborts the whole parse
 * as a MalFormedAmlException.
 */
package com.lorrono.morpher;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.morpher.exceptions.MalFormedAmlException;
import com.lorrono.morpher.interfaces.TagHelperInterface;
import com.lorrono.morpher.interfaces.TagManagerInterface;
import com.lorrono.tools.xml.XMLUtilities;
import com.lorrono.util.ClassUtils;
import com.lorrono.util.NodeUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class LorronoMorpher extends LoggerContainer
implements TagHelperInterface, ErrorHandler {

    /**
     * Package prefix joined with DOT and a tag name in createElement to form the class to
     * instantiate.
     */
    public static final String	SClassPath		= "com.lorrono.aml";	// Default for the morpher
    public static final String	DOT			= ".";

    /**
     * Used in place of add<Tag> whenever the parent's name is AmlCollection, which is how the
     * multiple wrapper in getAmlObject collects several top-level elements.
     */
    public static final String  ADD_CHILD_METHOD_NAME		= "addAmlElement";	// call back if parent is AmlCollection
    public static final String  ADD_CHILD_METHOD_NAME_PREFIX	= "add";

    public static final String  ADD_ATTRIBUTE_METHOD_NAME	= "addAmlAttribute";

    public static final String  SET_TEXT_METHOD_NAME = "setText";

    public static final String PROCESS_TAG_METHOD = "process";
    /**
     * Attribute name that carries element text: setElementAsTextAttribute looks it up first, and
     * the SAX handler passes extracted container contents under it so the element's method table
     * turns it into setText.
     */
    public static final String TEXT = "text";

    /**
     * Prefix and token delimiter for strMethodName, e.g. "wml_refresh" becomes "setWmlRefresh".
     */
    public static final String STR_METHOD_NAME_PREFIX = "set";
    public static final String STR_METHOD_NAME_DELIM = "_";

    private static final String TAG_START_TAG_START = "<";
    private static final String TAG_START_TAG_END   = ">";
    private static final String TAG_START_SELF_END  = "/";
    private static final String TAG_END_TAG_START   = "</";
    private static final String TAG_END_TAG_END     = ">";
    private static final String AML_CONTAINER_NAME  = "AmlContainer";
    /**
     * Deliberately has no closing ">" so it matches container start tags that carry attributes,
     * such as <AmlContainer persist="true">.
     */
    private static final String AML_CONTAINER_TAG_START_NAME_END =
	TAG_START_TAG_START + AML_CONTAINER_NAME;
    private static final String AML_CONTAINER_TAG_END =
	TAG_END_TAG_START + AML_CONTAINER_NAME + TAG_END_TAG_END;

    private static final String AML_COLLECTION_NAME = "AmlCollection";
    /**
     * Complete start tag "<AmlCollection>" (no attributes), used with the end tag to wrap several
     * top-level elements under one root.
     */
    private static final String AML_COLLECTION_TAG_START =
	TAG_START_TAG_START + AML_COLLECTION_NAME + TAG_START_TAG_END;
    private static final String AML_COLLECTION_TAG_END =
	TAG_END_TAG_START + AML_COLLECTION_NAME + TAG_END_TAG_END;

    /**
     * Per-instance map from a tag name to the TagProcessor that builds that tag itself; only
     * buildTree on the DOM path consults it.
     */
    private Hashtable oSpecialTagTable;

    /**
     * Static map from an element name, as returned by getName(), to a second map from attribute
     * name to setter name. Built once at class load and only read afterwards.
     */
    private static Hashtable oMethodTagsTable;

    static {
	// An element present with an empty inner map (AmlBr, AmlListItem, AmlSelectListItem,
	// AmlGridBagLayout) is known but accepts no attributes: addAttribute logs and drops any it
	// gets, without throwing.
	oMethodTagsTable = new Hashtable();
	Hashtable elementTagsTable;
	// aml document - the root element of AML
	elementTagsTable = new Hashtable();
	elementTagsTable.put("encoding", "setEncoding");
	elementTagsTable.put("title", "setTitle");
	elementTagsTable.put("titlecolor", "setTitleColor");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("font", "setFont");
	elementTagsTable.put("blink", "setBlink");
	elementTagsTable.put("marquee", "setMarquee");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("bgcolor", "setBGColor");
	elementTagsTable.put("textcolor", "setTextColor");
	elementTagsTable.put("linkcolor", "setLinkColor");
	elementTagsTable.put("prev_label", "setPreviousLabel");
	elementTagsTable.put("next_label", "setNextLabel");
	elementTagsTable.put("refresh", "setRefresh");
	elementTagsTable.put("refresh_timeout", "setRefreshTimeout");
	elementTagsTable.put("charset", "setCharset");
	elementTagsTable.put("text_direction", "setTextDirection");
	elementTagsTable.put("markup_headers", "setMarkupHeaders");
	elementTagsTable.put("headers", "setHeaders");
	oMethodTagsTable.put("AmlDocument", elementTagsTable);

	// aml container - a container of aml
	elementTagsTable = new Hashtable();
	elementTagsTable.put("persist", "setPersist");
	elementTagsTable.put("text", "setText");
	oMethodTagsTable.put("AmlContainer", elementTagsTable);

	// aml page -  a page of aml
	elementTagsTable = new Hashtable();
	elementTagsTable.put("id", "setId");
	elementTagsTable.put("title", "setTitle");
	elementTagsTable.put("titlecolor", "setTitleColor");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("font", "setFont");
	elementTagsTable.put("blink", "setBlink");
	elementTagsTable.put("marquee", "setMarquee");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("summary", "setSummaryText");
	elementTagsTable.put("summary_url", "setSummaryURL");
	elementTagsTable.put("prev_label", "setPreviousLabel");
	elementTagsTable.put("next_label", "setNextLabel");
	elementTagsTable.put("menu_pos", "setMenuPosition");
	elementTagsTable.put("cache_view", "setCacheView");
	elementTagsTable.put("wml_refresh", "setWmlRefresh");
	elementTagsTable.put("wml_refresh_timeout", "setWmlRefreshTimeout");
	oMethodTagsTable.put("AmlPage", elementTagsTable);

	// aml choice - a choice offered to a user
	elementTagsTable = new Hashtable();
	elementTagsTable.put("name", "setName");
	elementTagsTable.put("mode", "setMode");
	elementTagsTable.put("view", "setView");
	elementTagsTable.put("wml_select_label", "setWmlSelectLabel");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("scroll_size", "setScrollSize");
	elementTagsTable.put("value", "setValue");
	oMethodTagsTable.put("AmlChoice", elementTagsTable);

	// aml option
	elementTagsTable = new Hashtable();
	elementTagsTable.put("url", "setURL");
	elementTagsTable.put("value", "setValue");
	elementTagsTable.put("selected", "setSelected");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_preselect_text", "setAudioPreSelectText");
	elementTagsTable.put("audio_preselect_prefix", "setAudioPreSelectPrefix");
	elementTagsTable.put("audio_preselect_suffix", "setAudioPreSelectSuffix");
	elementTagsTable.put("audio_preselect_pause", "setAudioPreSelectPause");
	elementTagsTable.put("audio_key", "setAudioKey");
	elementTagsTable.put("audio_postselect_text", "setAudioPostSelectText");
	elementTagsTable.put("audio_postselect_prefix", "setAudioPostSelectPrefix");
	elementTagsTable.put("audio_confirmation_text", "setAudioConfirmationText");
	elementTagsTable.put("audio_postselect_suffix", "setAudioPostSelectSuffix");
	elementTagsTable.put("audio_postselect_pause", "setAudioPostSelectPause");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	oMethodTagsTable.put("AmlOption", elementTagsTable);

	// aml form - a form for data submission to the system
	elementTagsTable = new Hashtable();
	elementTagsTable.put("url", "setURL");
	elementTagsTable.put("encoding", "setEncoding");
	elementTagsTable.put("inputs", "setInputs");
	elementTagsTable.put("method", "setMethod");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("view", "setView");
	elementTagsTable.put("submit_label", "setSubmitLabel");
	elementTagsTable.put("reset", "setReset");
	elementTagsTable.put("reset_label", "setResetLabel");
	oMethodTagsTable.put("AmlForm", elementTagsTable);

	// aml table - a table of aml elments
	elementTagsTable = new Hashtable();
	elementTagsTable.put("columns", "setColumns");
	elementTagsTable.put("maxcolwidth", "setMaxColWidth");
	elementTagsTable.put("border", "setBorder");
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlTable", elementTagsTable);

	// aml table row
	elementTagsTable = new Hashtable();
	elementTagsTable.put("header", "setHeader");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlTableRow", elementTagsTable);

	// aml table col
	elementTagsTable = new Hashtable();
	elementTagsTable.put("maxcolwidth", "setMaxColWidth");
	elementTagsTable.put("priority", "setPriority");
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("valign", "setValign");
	elementTagsTable.put("bgcolor", "setBGColor");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	oMethodTagsTable.put("AmlTableCol", elementTagsTable);

	// aml table head
	elementTagsTable = new Hashtable();
	elementTagsTable.put("maxcolwidth", "setMaxColWidth");
	elementTagsTable.put("priority", "setPriority");
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("valign", "setValign");
	elementTagsTable.put("bgcolor", "setBGColor");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	oMethodTagsTable.put("AmlTableHead", elementTagsTable);



	// aml pcdata - an element of formatted text found in table cells, etc.
	elementTagsTable = new Hashtable();
	elementTagsTable.put("align", "setAlignment");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	oMethodTagsTable.put("AmlPCData", elementTagsTable);

	// aml input - an input field for user keyed data
	elementTagsTable = new Hashtable();
	elementTagsTable.put("name", "setName");
	elementTagsTable.put("type", "setType");
	elementTagsTable.put("value", "setValue");
	elementTagsTable.put("view", "setView");
	elementTagsTable.put("format", "setFormat");
	elementTagsTable.put("maxchars", "setMaxChars");
	elementTagsTable.put("width", "setWidth");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("audio_grammar_src", "setAudioGrammarUrl");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlInput", elementTagsTable);

	// aml link - a hot link to another page
	elementTagsTable = new Hashtable();
	elementTagsTable.put("url", "setURL");
	elementTagsTable.put("selected_color", "setSelectedColor");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("wml_select_label", "setWmlSelectLabel");
	elementTagsTable.put("audio_preselect_text", "setAudioPreSelectText");
	elementTagsTable.put("audio_preselect_prefix", "setAudioPreSelectPrefix");
	elementTagsTable.put("audio_preselect_suffix", "setAudioPreSelectSuffix");
	elementTagsTable.put("audio_preselect_pause", "setAudioPreSelectPause");
	elementTagsTable.put("audio_key", "setAudioKey");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlLink", elementTagsTable);

	// aml control menu - a menu of controls to navigate
	elementTagsTable = new Hashtable();
	elementTagsTable.put("url", "setURL");
	elementTagsTable.put("label", "setLabel");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("key", "setKey");
	elementTagsTable.put("audio_menu_text", "setAudioMenuText");
	elementTagsTable.put("audio_key_prefix", "setAudioKeyPrefix");
	elementTagsTable.put("audio_key_suffix", "setAudioKeySuffix");
	elementTagsTable.put("audio_key", "setAudioKey");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	oMethodTagsTable.put("AmlControlMenu", elementTagsTable);

	// aml text area - a large area for the user to key text
	elementTagsTable = new Hashtable();
	elementTagsTable.put("name", "setName");
	elementTagsTable.put("value", "setValue");
	elementTagsTable.put("view", "setView");
	elementTagsTable.put("height", "setHeight");
	elementTagsTable.put("width", "setWidth");
	elementTagsTable.put("format", "setFormat");
	elementTagsTable.put("maxchars", "setMaxChars");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("audio_grammar_src", "setAudioGrammarUrl");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlTextArea", elementTagsTable);

	// aml check box - a check box with a label for users
	elementTagsTable = new Hashtable();
	elementTagsTable.put("name", "setName");
	elementTagsTable.put("selected", "setSelected");
	elementTagsTable.put("select_label", "setSelectLabel");
	elementTagsTable.put("unselect_label", "setUnselectLabel");
	elementTagsTable.put("view", "setView");
	elementTagsTable.put("persist", "setPersist");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("value", "setValue");
	oMethodTagsTable.put("AmlCheckBox", elementTagsTable);

	// aml text - element to add formatted text within blocks of markup
	elementTagsTable = new Hashtable();
	elementTagsTable.put("text", "setText");
	elementTagsTable.put("textsize", "setTextSize");
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("valign", "setValign");
	elementTagsTable.put("font", "setFont");
	elementTagsTable.put("italics", "setItalics");
	elementTagsTable.put("bold", "setBold");
	elementTagsTable.put("underline", "setUnderline");
	elementTagsTable.put("audio_text", "setAudioText");
	elementTagsTable.put("audio_text_src", "setAudioTextUrl");
	elementTagsTable.put("color", "setColor");
	elementTagsTable.put("blink", "setBlink");
	elementTagsTable.put("marquee", "setMarquee");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	elementTagsTable.put("encode", "setEncode");
	oMethodTagsTable.put("AmlText", elementTagsTable);

	// aml br
	elementTagsTable = new Hashtable();
	oMethodTagsTable.put("AmlBr", elementTagsTable);

	// aml image - and image for the user to see
	elementTagsTable = new Hashtable();
	elementTagsTable.put("src", "setSrc");
	elementTagsTable.put("alt", "setAlt");
	elementTagsTable.put("align", "setAlign");
	elementTagsTable.put("height", "setHeight");
	elementTagsTable.put("width", "setWidth");
	elementTagsTable.put("vspace", "setVspace");
	elementTagsTable.put("hspace", "setHspace");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlImage", elementTagsTable);

	// aml group - module controls grouping of aml
	elementTagsTable = new Hashtable();
	elementTagsTable.put("halign", "setHalign");
	elementTagsTable.put("valign", "setValign");
	elementTagsTable.put("mode", "setMode");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlGroup", elementTagsTable);

	// aml list item - individual items of a list to display to a user
	elementTagsTable = new Hashtable();
	oMethodTagsTable.put("AmlListItem", elementTagsTable);

	// aml select list item - individual items of a list of options for a
	// user
	elementTagsTable = new Hashtable();
	oMethodTagsTable.put("AmlSelectListItem", elementTagsTable);

	// aml ordered list
	elementTagsTable = new Hashtable();
	elementTagsTable.put("type", "setType");
	elementTagsTable.put("indent", "setIndent");
	elementTagsTable.put("start", "setStart");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlOrderedList", elementTagsTable);

	// aml list
	elementTagsTable = new Hashtable();
	elementTagsTable.put("bullet", "setBullet");
	elementTagsTable.put("indent", "setIndent");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlList", elementTagsTable);

	// aml select list
	elementTagsTable = new Hashtable();
	elementTagsTable.put("wml_select_label", "setWmlSelectLabel");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlSelectList", elementTagsTable);

	// aml space
	elementTagsTable = new Hashtable();
	elementTagsTable.put("size", "setSize");
	elementTagsTable.put("cache", "setCache");
	elementTagsTable.put("persist", "setPersist");
	oMethodTagsTable.put("AmlSpace", elementTagsTable);

	// aml GridBagConstraints
	elementTagsTable = new Hashtable();
	elementTagsTable.put("gridx", "setGridX");
	elementTagsTable.put("gridy", "setGridY");
	elementTagsTable.put("gridwidth", "setGridWidth");
	elementTagsTable.put("gridheight", "setGridHeight");
	elementTagsTable.put("anchor", "setAnchor");
	oMethodTagsTable.put("AmlGridBagConstraints", elementTagsTable);

	// aml GridBagLayout
	elementTagsTable = new Hashtable();
	oMethodTagsTable.put("AmlGridBagLayout", elementTagsTable);

	// aml OrderedConstraints
	elementTagsTable = new Hashtable();
	elementTagsTable.put("ordernumber", "setOrderNumber");
	oMethodTagsTable.put("AmlOrderedConstraints", elementTagsTable);

	// aml OrderedLayout
	elementTagsTable = new Hashtable();
	elementTagsTable.put("direction", "setDirection");
	oMethodTagsTable.put("AmlOrderedLayout", elementTagsTable);

	// aml style tag
	elementTagsTable = new Hashtable();
	elementTagsTable.put("dpo", "setUAQuery");
	elementTagsTable.put("protocol", "setProtocol");
	elementTagsTable.put("device", "setDevice");
	elementTagsTable.put("styleid", "setStyleId");
	elementTagsTable.put("inlinestyle", "setInlineStyle");
	oMethodTagsTable.put("AmlStyle", elementTagsTable);
    }

    /**
     * Sets the logger before registering processors because addTagProcessor copies the inherited
     * logger field into each processor as it is added.
     */
    private void init( LoggerInterface logger ) {

	super.setLogger( logger );

	oSpecialTagTable = new Hashtable();

	addTagProcessor("AmlURL", new AmlURLTagProcessor() );
	addTagProcessor("AmlContainer", new AmlContainerTagProcessor() );
	addTagProcessor("AmlText", new AmlTextTagProcessor() );
    }

    /**
     * Passes a null logger through to init; the processors receive whatever logger field that
     * leaves.
     */
    public LorronoMorpher() {
	init( null );
    }

    public LorronoMorpher( LoggerInterface logger ) {
	init( logger );
    }

    /**
     * Copies this container's current logger into one processor; used on registration and again
     * whenever setLogger replaces the logger.
     */
    private void setLocalLogger( TagProcessor tagProcessor ) {

	tagProcessor.setLogger( logger );
    }

    private void addTagProcessor( String name, TagProcessor tagProcessor ) {

	oSpecialTagTable.put( name, tagProcessor );
	setLocalLogger( tagProcessor );
    }

    /**
     * Walks every registered processor, so a logger set after construction reaches them all and
     * not just the container.
     */
    private void setLocalLogger() {

	// Since logger was already set we need to set it in all the processors
	// we may have added

	Enumeration e = oSpecialTagTable.elements();
	while( e.hasMoreElements()) {

	    TagProcessor tagProcessor = ( TagProcessor )e.nextElement();
	    setLocalLogger( tagProcessor );
	}
    }

    /**
     * Overrides the inherited setter because each processor holds its own copy of the logger;
     * without setLocalLogger they would keep logging to the old one.
     */
    public void setLogger( LoggerInterface logger ) {

	super.setLogger( logger );

	// Currently we need additional work since we have cached a logger to
	// all our stuff

	setLocalLogger();
    }

    /**
     * Strict DOM-tree entry: no forgiveness and no tag manager.
     */
    public AmlElement getAmlObject(Node rootNode) throws MalFormedAmlException {
	return getAmlObject(rootNode, false, null);
    }

    /**
     * Builds the element for the given DOM node and then its whole subtree. Any exception,
     * including MalFormedAmlException from deeper calls, is logged and rethrown as a new
     * MalFormedAmlException carrying the original message, or "Bad Aml" when that message is null.
     * A null rootNode, as happens when the parsed document has no element, fails here and is
     * wrapped the same way.
     */
    public AmlElement getAmlObject(Node rootNode, boolean forgive, TagManagerInterface manager)
    throws MalFormedAmlException {

	AmlElement rootElement = null;

	try {
	    String rootName = rootNode.getNodeName();

	    rootElement = createElement(rootName);

	    buildTree(rootNode, rootElement, forgive, manager);
	    return  rootElement;
	} catch (Exception ex) {
	    logger.logError(ex);

	    if (ex.getMessage() == null) {
		throw new MalFormedAmlException("Bad Aml");
	    } else {
		throw new MalFormedAmlException(ex.getMessage());
	    }
	}
    }

    /**
     * The String overloads below only fill defaults (forgive false, manager null, multiple false,
     * sax false) and all end in the six-argument version.
     */
    public AmlElement getAmlObject(String amlString) throws MalFormedAmlException {
	return getAmlObject(amlString, false);
    }

    public AmlElement getAmlObject(String amlString, boolean forgive) throws MalFormedAmlException {
	return getAmlObject(amlString, forgive, null);
    }

    public AmlElement getAmlObject(String amlString, boolean forgive, TagManagerInterface manager)
    throws MalFormedAmlException {
	return getAmlObject(amlString, forgive, manager, false);
    }

    public AmlElement getAmlObject(String amlString, boolean forgive, boolean multiple) throws MalFormedAmlException {
	return getAmlObject(amlString, forgive, null, multiple);
    }

    public AmlElement getAmlObject(String amlString, boolean forgive, TagManagerInterface manager, boolean multiple)
    throws MalFormedAmlException {
	return getAmlObject(amlString, forgive, manager, multiple, false);
    }

    public AmlElement getAmlObject(String amlString, boolean forgive, TagManagerInterface manager, boolean multiple,
				   final boolean sax)
    throws MalFormedAmlException {

	// Wrapping gives several sibling elements one XML root. For example "<AmlPage/><AmlPage/>"
	// becomes "<AmlCollection><AmlPage/><AmlPage/></AmlCollection>", and addElement then adds each
	// page through addAmlElement.
	if (multiple == true) {
	    StringBuffer namlString = new StringBuffer("");
	    namlString.append(AML_COLLECTION_TAG_START);
	    namlString.append(amlString);
	    namlString.append(AML_COLLECTION_TAG_END);
	    amlString = namlString.toString();
	}

	// sax false selects DOM parsing with special tag processors and manager post-processing; sax
	// true selects streaming through AmlParseHandler after container contents are extracted.
	if (sax == false) {
	    Node rootNode = null;
	    Document rootDoc = null;

	    try {
		StringReader sr = new StringReader(amlString);
		InputSource is = new InputSource(sr);

		DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
		// Keep external entities and DTDs out of the parsed AML
		dFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
		// This object is the error handler, so parser warnings and errors reach warning, error and
		// fatalError below and are logged.
		dBuilder.setErrorHandler(this);
		rootDoc = dBuilder.parse(is);
		// The document's children can include comments or processing instructions, so the first
		// element node is looked up instead of taking the first child.
		rootNode = getFirstElementNode(rootDoc);

		// A MalFormedAmlException thrown from here matches none of the catches below and so
		// reaches the caller with its own message.
		return getAmlObject(rootNode, forgive, manager);
	    } catch (IOException ie) {
		logger.logError(ie);
		throw new MalFormedAmlException("IO Error processing AML");
	    } catch (SAXException se) {
		logger.logError(se);
		throw new MalFormedAmlException("SAX Error processing AML");
	    } catch (ParserConfigurationException pce) {
		logger.logError(pce);
		throw new MalFormedAmlException("ParserError processing AML");
	    }
	} else {
	    Hashtable contData = null;
	    // Quick check: extraction runs only when at least one "<AmlContainer" occurs; otherwise
	    // contData stays null and the handler sets container attributes normally.
	    int contIndex = amlString.indexOf(AML_CONTAINER_TAG_START_NAME_END);

	    if (contIndex != -1) {

		// Pull the raw contents of each AmlContainer out of the string,
		// keyed by the container's position, so the parser does not see them
		contData = new Hashtable();
		StringBuffer sb = new StringBuffer("");
		boolean done = false;
		int lastIndex = 0;
		int number = 0;

		// Copies the string into sb, leaving out each extracted body. Trace for <P><AmlContainer
		// a="1"><b>x</b></AmlContainer></P>: index ends after "<AmlContainer", teIndex after its
		// ">", contData gets "0" -> "<b>x</b>", sb gets the end tag, and the next pass finds no
		// more containers and appends "</P>". The result is <P><AmlContainer
		// a="1"></AmlContainer></P>.
		while (done == false) {

		    // Searching from lastIndex means every pass starts at the first character not yet
		    // copied into sb; when nothing more is found, substring with -1 copies the remainder.
		    int index = indexAfter(amlString, AML_CONTAINER_TAG_START_NAME_END, lastIndex);
		    sb.append(substring(amlString, lastIndex, index));

		    if (index != -1) {
			// No ">" after the name means an unterminated tag: the rest has already been appended,
			// and the loop ends.
			int teIndex = indexAfter(amlString, TAG_START_TAG_END, index);
			sb.append(substring(amlString, index, teIndex));

			if (teIndex != -1) {

			    boolean close = false;
			    // teIndex points just past ">", so seIndex is the character before it. For
			    // <AmlContainer/> that is "/", so the container is self-closing and has no body.
			    // For <AmlContainer> seIndex falls before index, and the check below stops it
			    // reading the "r" of the name.
			    int seIndex = teIndex - TAG_START_TAG_END.length() - TAG_START_SELF_END.length();

			    if (seIndex >= index) {
				String sestr = amlString.substring(seIndex, seIndex + TAG_START_SELF_END.length());
				if (sestr.equals(TAG_START_SELF_END)) {
				    close = true;
				}
			    }

			    if (close == false) {
				int nIndex = indexAfter(amlString, AML_CONTAINER_TAG_START_NAME_END, teIndex);
				int ceIndex = indexAfter(amlString, AML_CONTAINER_TAG_END, teIndex);

				// Extracts only when an end tag exists and no other container starts before it.
				// For a nested container the outer body stays in place for the parser, and the
				// inner one gets its own number on a later pass.
				if (ceIndex != -1 && (nIndex == -1 || nIndex >= ceIndex)) {
				    if (ceIndex != -1) {
					// cesIndex is the start of the end tag, while ceIndex is past it; the body
					// runs from teIndex to cesIndex.
					int cesIndex = amlString.indexOf(AML_CONTAINER_TAG_END, teIndex);

					if (logger.debugEnabled()) {
					    logger.logDebug("teIndex = " + teIndex +
							    " cesIndex = " + cesIndex);
					}

					contData.put("" + number, substring(amlString, teIndex, cesIndex));
					// Keeps the end tag itself so the parser still sees a balanced, now empty
					// container.
					sb.append(amlString.substring(cesIndex, ceIndex));
					lastIndex = ceIndex;
				    }
				} else {
				    close = true;
				}
			    }
			    // When nothing was extracted, scanning resumes right after the start tag, so the
			    // body, including any nested containers, is copied normally on the next pass.
			    if (close) {
				lastIndex = teIndex;
			    }
			} else {
			    done = true;
			}
			// Counts every container start found, whether extracted, self-closing or nested, in
			// document order. AmlParseHandler counts starts the same way, so both numberings
			// match.
			number++;
		    } else {
			done = true;
		    }
		}
		amlString = sb.toString();
	    }

	    try {
		StringReader sr = new StringReader(amlString);
		InputSource is = new InputSource(sr);

		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Keep external entities and DTDs out of the parsed AML
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		SAXParser saxParser = factory.newSAXParser();
		saxParser.getXMLReader().setErrorHandler(this);
		// This morpher serves both as the element factory and as the TagHelperInterface helper,
		// and the contData map links the extraction above to the handler.
		final AmlParseHandler handler = new AmlParseHandler(this, forgive, contData, manager, this);
		saxParser.parse(is, handler);

		// Null when the parse produced no start element.
		return handler.getAmlObject();
	    } catch (IOException ie) {
		logger.logError(ie);
		throw new MalFormedAmlException("IO Error processing AML");
	    } catch (SAXException se) {
		logger.logError(se);
		throw new MalFormedAmlException("SAX Error processing AML");
	    } catch (ParserConfigurationException pce) {
		logger.logError(pce);
		throw new MalFormedAmlException("ParserError processing AML");
	    }
	}
    }

    /**
     * Like indexOf but returns the position just past the match, or -1. Example: "ab<AmlContainer
     * x>" with "<AmlContainer" from 0 finds 2 and returns 15.
     */
    private int indexAfter(String string, String lookup, int sindex) {

	int index = string.indexOf(lookup, sindex);
	if (index != -1) {
	    index += lookup.length();
	}
	return index;
    }

    /**
     * Treats -1 as "to the end", so a failed indexAfter lookup copies the remainder of the string
     * instead of throwing.
     */
    private String substring(String string, int sIndex, int eIndex) {

	if (eIndex != -1) {
	    return string.substring(sIndex, eIndex);
	}

	return string.substring(sIndex);
    }

    /**
     * Recoverable parser errors are only logged here; throwing is left to the parser.
     */
    public void error(SAXParseException se) {
	logger.logError(getErrorStr(se));
    }

    /**
     * Fatal errors are logged in the same form as ordinary errors.
     */
    public void fatalError(SAXParseException se) {
	error(se);
    }

    /**
     * Warnings are logged only when debug logging is on.
     */
    public void warning(SAXParseException se) {
	if (logger.debugEnabled()) {
	    logger.logDebug(getErrorStr(se));
	}
    }

    private String getErrorStr(SAXParseException se) {
	int lineNumber = se.getLineNumber();
	int colNumber = se.getColumnNumber();
	String message = se.getMessage();

	return "Bad AML at line " + lineNumber + " column " + colNumber +
	": " + message;
    }


    /**
     * Returns the first direct child of the document that is an element, or null when there is
     * none.
     */
    private Node getFirstElementNode(Document rootDoc) {

	NodeList children = rootDoc.getChildNodes();
	Node node = null;
	boolean done = false;

	int length = children.getLength();
	for (int i = 0; i < length && !done; i++) {
	    Node tnode = (Node)children.item(i);
	    if (tnode.getNodeType() == Node.ELEMENT_NODE) {
		node = tnode;
		done = true;
	    }
	}
	return node;
    }

    /**
     * Strict form with no manager.
     */
    private void buildTree(Node rootNode, AmlElement parentElement)
    throws Exception {
	buildTree(rootNode, parentElement, false, null);
    }

    /**
     * Applies the node's own attributes, then handles each child in order, then lets the manager
     * post-process. The node must be an element, because DOM returns null attributes for other
     * node types; recursion only descends into element children. The root passed in is itself
     * never checked against the special processors, only its children are.
     */
    private void buildTree(Node rootNode, AmlElement parentElement, boolean forgive, TagManagerInterface manager)
    throws Exception {

	if (rootNode == null) {
	    return;
	}

	// Add the attributes of this element to the current AmlObject
	setAttributes(rootNode, parentElement, forgive);

	NodeList children = rootNode.getChildNodes();
	if (children == null) {
	    return;
	} else {
	    int numberChildren = children.getLength();

	    // Recursively add each child to build the tree
	    for (int i = 0; i < numberChildren; i++) {
		Node childNode = children.item(i);
		String name = childNode.getNodeName();
		TagProcessor tagProcessor;
		// Checks the processor table by node name before the node type, so a child named
		// AmlContainer, AmlText or AmlURL is built by its processor and none of its own subtree is
		// walked here.
		if ((tagProcessor = getTagProcessor(name)) != null) {
		    if (logger.debugEnabled()) {
			logger.logDebug("Found tag processor for " + name);
		    }
		    // Arguments for the processor's process method: the DOM child, the parent element,
		    // this morpher as helper, the manager, and forgive boxed as a Boolean.
		    Object[] args = new Object[5];
		    args[0] = childNode;
		    args[1] = parentElement;
		    args[2] = this;
		    args[3] = manager;
		    args[4] = new Boolean(forgive);

		    try {
			ClassUtils.callMethod(tagProcessor, PROCESS_TAG_METHOD, args);
		    } catch (Exception ex) {
			// When forgiving, a failing processor only leaves that child out; the loop carries on
			// with the next sibling.
			if (forgive == false) {
			    throw ex;
			}
		    }
		} else {

		    // Depending on type of DOM node process
		    int iNodeType = childNode.getNodeType() ;

		    // Text, comment and other non-element children are skipped, so plain text inside
		    // ordinary elements never reaches the AML tree.
		    if (iNodeType == Node.ELEMENT_NODE)  {
			// Create and add the AmlObject
			name = childNode.getNodeName() ;

			AmlElement childElement = createElement(name);
			try {
			    addElement(parentElement, (AmlElement)childElement, name);
			    buildTree(childNode, childElement, forgive, manager);
			} catch (Exception ex) {
			    // When forgiving, a failing child is dropped and its siblings are still processed.
			    // If addElement had already succeeded, the child stays attached with whatever part
			    // of its subtree was built before the failure.
			    if (forgive == false) {
				throw ex;
			    }
			}
		    }
		}
	    }
	}

	// Runs after all children so the manager sees the element's complete subtree; with a null
	// manager nothing happens.
	if (manager != null) {

	    try {
		manager.postProcess(rootNode, parentElement);
	    } catch (Exception ex) {
		if (forgive == false) {
		    throw ex;
		}
	    }
	}
    }

    /**
     * Returns null for a tag with no registered processor, which sends buildTree down the generic
     * element path.
     */
    private TagProcessor getTagProcessor(String amlTag) {

	TagProcessor tagProcessor = null;
	try {
	    tagProcessor = (TagProcessor)oSpecialTagTable.get(amlTag);
	} catch (Exception ex) { }

	return tagProcessor;

    }

    /**
     * Returns null when the element name has no entry in the static table.
     */
    private Hashtable getMethodsTable(String amlTag) {
	Hashtable methodsTable = null;
	try {
	    methodsTable = (Hashtable)oMethodTagsTable.get(amlTag);
	} catch (Exception ex) { }

	return methodsTable;
    }

    /**
     * The cast requires the created object to implement AmlElement.
     */
    public AmlElement createElement(String name) {

	// The tag name is used directly as the class name: "AmlPage" creates com.lorrono.aml.AmlPage.
	// Tag names are therefore case-sensitive and must match a class in that package.
	AmlElement amlElement = (AmlElement)ClassUtils.createElement(SClassPath + DOT + name);

	if (logger.debugEnabled()) {
	    logger.logDebug("Created element for " + name + " " + amlElement);
	}

	return amlElement;
    }

    /**
     * Attaches a child by calling add<Name> on the parent, e.g. an AmlPage child of an AmlDocument
     * calls addAmlPage(element). Any failure, such as a parent without that method, is thrown for
     * the caller to forgive or not.
     */
    public void addElement(AmlElement parent, AmlElement element, String name)
    throws Exception {

	// Reflection to use add<Name>(AmlObject) found in the AML
	// classes

	Object[] args = new Object[1];
	args[0] = element;
	String methodName= ADD_CHILD_METHOD_NAME_PREFIX + name;

	String parentName = parent.getName();
	// Currently if our parent is a collection we always will call addAmlElement
	if (parentName.equals(AML_COLLECTION_NAME) == true) {
	    methodName = ADD_CHILD_METHOD_NAME;
	}

	if (logger.debugEnabled()) {
	    logger.logDebug("Morpher::Calling..Method... " + methodName + " on " + parentName +
			    " with " + element);

	}

	ClassUtils.callMethodWithThrow( parent, methodName, args );
    }

    /**
     * Looks up the setter by the parent's getName() and the attribute name. An unknown element or
     * attribute is only logged at debug level and never throws, so forgive has no effect on that
     * case.
     */
    public void addAttribute(AmlElement parent, String name, String value)
    throws Exception {

	// Reflection to call the setter mapped to the attribute name for
	// this element in oMethodTagsTable

	AmlElement parentElement = (AmlElement)parent;
	String parentName = parentElement.getName();
	Hashtable methodTable;

	if((methodTable = (Hashtable)(oMethodTagsTable.get(parentName))) != null) {
	    String methodName;

	    if ((methodName = (String)((Hashtable)(oMethodTagsTable.get(parentName))).get(name)) != null) {
		if (logger.debugEnabled()) {
		    logger.logDebug("Morpher::Calling..Method... " + methodName + " on " + parentName +
				    " with " + name + " " + value);
		}

		boolean call = true;
		Object [] args = new Object[1];

		// Default is String
		if (value.equals("true") || value.equals("false")) {
		    args[0] = new Boolean(value);
		    try {
			ClassUtils.callMethodWithThrow(parent, methodName, args);
			call = false;
		    } catch (Exception iex) { }
		}

		// Reached for every non-boolean value, and for booleans whose Boolean call failed;
		// failures here propagate to setAttributes.
		if (call) {
		    args[0] = value;
		    ClassUtils.callMethodWithThrow( parent, methodName, args);
		}
	    } else {
		if (logger.debugEnabled()) {
		    logger.logDebug("Invalid attributeName/MethodName combination in Map. attrName = " +
				    name);
		}
	    }
	} else {
	    if (logger.debugEnabled()) {
		logger.logDebug("Invalid ElementName in AML. elementName = " + parentName);
	    }
	}
    }

    /**
     * Shortcut for a DOM element: passes its attribute map on.
     */
    public void setAttributes(Node rootNode, AmlElement parentElement,
			      boolean forgive)
    throws Exception {

	NamedNodeMap attributeNodeMap = rootNode.getAttributes();
	setAttributes(attributeNodeMap, parentElement, forgive);
    }

    /**
     * Applies each DOM attribute in turn. A failing one is logged and, when forgiving, skipped, so
     * later attributes are still applied.
     */
    public void setAttributes(NamedNodeMap attributeNodeMap,
			      AmlElement parentElement, boolean forgive)
    throws Exception {

	int numberAttributes = attributeNodeMap.getLength();

	for (int i = 0; i < numberAttributes; i++) {
	    Node attribute = attributeNodeMap.item(i);

	    try {
		addAttribute(parentElement, attribute.getNodeName(),
			     attribute.getNodeValue());
	    } catch (Exception ex) {
		logger.logError(ex);
		if (forgive == false) {
		    throw ex;
		}
	    }
	}
    }

    /**
     * SAX counterpart of the DOM version. Uses the qualified name, which holds the full attribute
     * name because the factory is not namespace-aware.
     */
    public void setAttributes(Attributes attributes, AmlElement parentElement,
			      boolean forgive)
    throws Exception {

	int length = attributes.getLength();
	for (int i = 0; i < length; i++) {

	    try {
		addAttribute(parentElement, attributes.getQName(i),
			     attributes.getValue(i));
	    } catch (Exception ex) {
		logger.logError(ex);
		if (forgive == false) {
		    throw ex;
		}
	    }
	}
    }

    /**
     * Sets a container's text by calling setText directly, not through the method table. A text
     * attribute wins. Otherwise each child node is serialized with XMLUtilities and joined, and
     * the result is trimmed, so nested markup is kept as markup text.
     */
    public void setElementAsTextAttribute(Node rootNode,
					  Object container,
					  boolean forgive)
    throws Exception {

	try {
	    String textValue = NodeUtils.getAttributeValue(rootNode, TEXT);

	    // Only when the text attribute is absent are the children read.
	    if (textValue == null) {
		StringBuffer ttext = null;
		NodeList children = rootNode.getChildNodes();

		if (children == null) {
		    return;
		} else {
		    int numberChildren = children.getLength();
		    // With no children ttext stays null, textValue stays null, and setText is called with
		    // null.
		    if (numberChildren > 0) {
			ttext = new StringBuffer("");
		    }
		    Node childNode = null;
		    for (int i = 0; i < numberChildren; i++) {
			childNode = (Node)children.item(i);
			String text = XMLUtilities.toXMLString(childNode);
			ttext.append(text);
		    }
		    if (ttext != null) {
			textValue = ttext.toString().trim();
		    }
		}
	    }

	    Object [] args = new Object[1];
	    args[0] = textValue;
	    String methodName = SET_TEXT_METHOD_NAME;
	    ClassUtils.callMethodWithThrow(container, methodName, args);
	} catch (Exception ex) {
	    logger.logError(ex);

	    // Errors are always logged, and rethrown only when not forgiving.
	    if (forgive == false) {
		throw ex;
	    }
	}
    }

    /**
     * Builds a setter name from an underscored name by capitalising the first letter of each
     * token: "audio_text_src" gives "setAudioTextSrc". StringTokenizer skips empty tokens, so
     * "a__b" gives "setAB" and an empty name gives "set".
     */
    public String strMethodName(String name) {

	StringBuffer methodName = new StringBuffer(STR_METHOD_NAME_PREFIX);

	StringTokenizer st = new StringTokenizer(name, STR_METHOD_NAME_DELIM);
	while (st.hasMoreTokens()) {
	    String token = st.nextToken();
	    int length = token.length();

	    if (length > 0) {
		char fc = token.charAt(0);
		char ufc = Character.toUpperCase(fc);

		methodName.append(ufc);
		if (length > 1) {
		    methodName.append(token.substring(1));
		}
	    }
	}

	return methodName.toString();
    }

    /**
     * SAX content handler that builds the tree as events arrive, using parentElements as a stack
     * whose top is the element that receives new children.
     */
    private static class AmlParseHandler extends DefaultHandler {

	private boolean forgive;
	private Hashtable contData;
	private TagManagerInterface manager;
	private TagHelperInterface helper;
	private AmlElement rootElement;
	private AmlElement currentElement;
	/**
	 * Stack of open elements; the top always equals currentElement while skipDepth is zero.
	 */
	private ArrayList parentElements;
	/**
	 * Number given to the next AmlContainer start, matching the keys in contData.
	 */
	private int contNumber;
	/**
	 * Nesting depth inside a left-out element; zero means normal processing. For example,
	 * forgiving <A><B bad><C/></B><D/></A>: B fails and sets 1, C's start raises it to 2, the two
	 * ends bring it back to 0, and D is then added to A.
	 */
	private int skipDepth;

	private final LorronoMorpher morpher;

	/**
	 * contData may be null when the string held no containers.
	 */
	public AmlParseHandler(final LorronoMorpher morpher, boolean forgive, Hashtable contData,
			       TagManagerInterface manager, TagHelperInterface helper) {
		super();

		this.morpher = morpher;

	    rootElement = null;
	    currentElement = null;
	    parentElements = new ArrayList();
	    contNumber = 0;

	    this.forgive = forgive;
	    this.contData = contData;
	    this.manager = manager;
	    this.helper = helper;
	}

	/**
	 * qName is used because the factory is not namespace-aware, so the full tag name arrives in
	 * qName and localName may be empty. Unlike the DOM path, every tag here (bar those inside a
	 * left-out element) goes through createElement and addElement; the special tag processors are
	 * not consulted.
	 */
	public void startElement(String uri, String localName, String qName,
				 Attributes attributes) throws SAXException {

	    if (morpher.logger.debugEnabled()) {
		morpher.logger.logDebug("qName = " + qName + " localName = " + localName);
	    }

	    // contNumber advances for every AmlContainer start, even when contData has no entry for
	    // it or it is left out. This keeps it matched to the numbering of the extraction loop in
	    // getAmlObject.
	    int number = qName.equals(AML_CONTAINER_NAME) ? contNumber++ : -1;
	    // Inside an element left out when forgiving: the subtree is left out, as in the DOM form.
	    if (skipDepth > 0) {
		skipDepth++;
		return;
	    }

	    try {
		// Creates the element before attaching it; if attaching throws, the element is never
		// pushed.
		AmlElement element = morpher.createElement(qName);

		// The first element opened becomes the root; every later one is attached to the element
		// currently open.
		if (currentElement == null) {
		    rootElement = element;
		} else {
		    morpher.addElement(currentElement, element, qName);
		}

		boolean handled = false;
		// For a container whose body was extracted, the body is passed as its text and, because
		// handled becomes true, the tag's own attributes are not applied.
		if (qName.equals(AML_CONTAINER_NAME) && contData != null) {
		    String contents = (String)contData.get("" + number);
		    if (contents != null) {
			if (morpher.logger.debugEnabled()) {
			    morpher.logger.logDebug("Setting contents for container... " + contents);
			}

			morpher.addAttribute(element, TEXT, contents);
			handled = true;
		    }
		}

		if (handled == false) {
		    morpher.setAttributes(attributes, element, forgive);
		}

		// Pushing makes this element the parent of the tags that open before its end.
		parentElements.add(element);
		currentElement = element;
	    } catch (Exception ex) {
		morpher.logger.logError(ex);

		// Strict mode turns the failure into a SAXException, which stops parsing.
		if (forgive == false) {
		    throw new SAXException(ex);
		}
		// Forgiven: the element is not pushed, so it is left out with its subtree
		skipDepth = 1;
	    }
	}

	/**
	 * Pops the element that just closed and makes its parent current again.
	 */
	public void endElement(String uri, String localName,
			       String qName) throws SAXException {

	    // A left-out element, or one inside it, was never pushed, so nothing is popped for it.
	    if (skipDepth > 0) {
		skipDepth--;
		return;
	    }
	    // After the root closes the stack is empty and currentElement returns to null.
	    int pos = parentElements.size() - 1;
	    parentElements.remove(pos--);

	    if (pos >= 0) {
		currentElement = (AmlElement)parentElements.get(pos);
	    } else {
		currentElement = null;
	    }
	}

	/**
	 * The first element opened, or null if no element was ever started.
	 */
	public AmlElement getAmlObject() {
	    return rootElement;
	}
    }
}

/*
 * Describes the XHTML input element as lookup data: a static initializer fills one shared
 * attribute-rule table when the class loads, and the getters hand those same static objects to
 * every instance. Each rule maps an attribute name to either a kind keyword string, such as cdata,
 * id or nmtoken, or a Vector listing the only accepted values. The children table stays empty,
 * matching the element's EMPTY content model, and no attributes are marked required. Public
 * constants spell the attribute names and enumerated values, so callers can avoid repeating string
 * literals.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * ELEMENT OPTIONS START TAG!REQUIRED END TAG!FORBIDDEN
 */

public class XHtmlInput extends XHtmlBaseElement {
    // Element is EMPTY

    public static final String XHTML_TAG = "input";

    // Core attributes

    public static final String ID = "id";

    /**
     * These core, language and direction name constants match, string for string, the keys the
     * static block puts into OAttributeRules.
     */
    public static final String CLASS = "class";

    public static final String STYLE = "style";

    public static final String TITLE = "title";

    public static final String LANG = "lang";

    public static final String XML_LANG = "xml:lang";

    public static final String DIR = "dir";

    // Event attributes

    public static final String ONCLICK = "onclick";

    /**
     * Each event-name constant has a matching rule entry of kind cdata in the static block.
     */
    public static final String ONDBLCLICK = "ondblclick";

    public static final String ONMOUSEDOWN = "onmousedown";

    public static final String ONMOUSEUP = "onmouseup";

    public static final String ONMOUSEOVER = "onmouseover";

    public static final String ONMOUSEMOVE = "onmousemove";

    public static final String ONMOUSEOUT = "onmouseout";

    public static final String ONKEYPRESS = "onkeypress";

    public static final String ONKEYDOWN = "onkeydown";

    public static final String ONKEYUP = "onkeyup";

    // Attributes specific to element=INPUT

    public static final String TYPE = "type";

    /**
     * Every INPUT-specific name constant from TYPE to ALIGN has its own entry in OAttributeRules,
     * so any of them can be used for a lookup.
     */
    public static final String NAME = "name";

    public static final String VALUE = "value";

    public static final String CHECKED = "checked";

    public static final String DISABLED = "disabled";

    public static final String READONLY = "readonly";

    public static final String SIZE = "size";

    public static final String MAXLENGTH = "maxlength";

    public static final String SRC = "src";

    public static final String ALT = "alt";

    public static final String USEMAP = "usemap";

    public static final String TABINDEX = "tabindex";

    public static final String ACCESSKEY = "accesskey";

    public static final String FORMAT = "format";

    public static final String ONFOCUS = "onfocus";

    public static final String ONBLUR = "onblur";

    public static final String ONSELECT = "onselect";

    public static final String ONCHANGE = "onchange";

    public static final String ACCEPT = "accept";

    public static final String ALIGN = "align";

    // Values for dir

    public static final String DIR_LTR = "ltr";

    /**
     * DIR_LTR and DIR_RTL are the same two strings stored in the dir Vector.
     */
    public static final String DIR_RTL = "rtl";

    // Values for type

    public static final String TYPE_CHECKBOX = "checkbox";

    /**
     * These constants cover eight of the ten values in the type Vector; text and password are
     * accepted by the rule but have no constant here.
     */
    public static final String TYPE_RADIO = "radio";

    public static final String TYPE_SUBMIT = "submit";

    public static final String TYPE_RESET = "reset";

    public static final String TYPE_FILE = "file";

    public static final String TYPE_HIDDEN = "hidden";

    public static final String TYPE_IMAGE = "image";

    public static final String TYPE_BUTTON = "button";

    // Values for checked

    public static final String CHECKED_CHECKED = "checked";

    // Values for disabled

    public static final String DISABLED_DISABLED = "disabled";

    // Values for readonly

    public static final String READONLY_READONLY = "readonly";

    // Values for align

    public static final String ALIGN_TOP = "top";

    /**
     * The align constants hold the same five strings as the align Vector filled at the end of the
     * static block.
     */
    public static final String ALIGN_MIDDLE = "middle";

    public static final String ALIGN_BOTTOM = "bottom";

    public static final String ALIGN_LEFT = "left";

    public static final String ALIGN_RIGHT = "right";

    /**
     * This is the class's simple name returned by getName, which differs from the tag name "input"
     * returned by getStartTag.
     */
    private static String SName = "XHtmlInput";

    /**
     * Nothing is ever put into this table, so getChildrenRules returns an empty Hashtable.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules = new Hashtable();

    /**
     * Left null rather than an empty array, so getRequiredAttributes returns null, and a caller
     * that loops over the result without a null check would throw NullPointerException.
     */
    private static String[] ORequiredAttributes = null;

    static {
        // <!--=======================
        // Core Attributes
        // ======================================-->

        // <!-- core attributes common to most elements
        // id document-wide unique id
        // class space-separated list of classes
        // style associated style info
        // title advisory title/amplification
        // -->
        OAttributeRules.put(new String("id"), new String("id"));
        // Keys and values are new String objects, but Hashtable matches keys by equals and
        // hashCode, so a lookup with the literal "class" or CLASS still finds the entry.
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));

        // <!--=======================
        // Language
        // Attributes
        // =================================-->

        // <!--
        // lang language code (backwards compatible)
        // xml:lang language code (as per XML 1.0 spec)
        // -->
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));

        // <!--=======================
        // Direction
        // Attributes
        // =================================-->

        // <!--
        // dir direction for weak/neutral text
        // -->

        Vector vtemp2 = new Vector();
        // The dir Vector keeps the accepted values in insertion order: ltr, then rtl.
        vtemp2.addElement(new String("ltr"));
        vtemp2.addElement(new String("rtl"));
        OAttributeRules.put(new String("dir"), vtemp2);

        // <!--=======================
        // Intrinsic
        // Events
        // ==============================-->

        // <!--
        // onclick, ondblclick, onmousedown,
        // onmouseup,
        // onmouseover, onmousemove, onmouseout,
        // onkeypress,
        // onkeydown, onkeyup
        // -->

        OAttributeRules.put(new String("onclick"), new String("cdata"));
        OAttributeRules.put(new String("ondblclick"), new String("cdata"));
        OAttributeRules.put(new String("onmousedown"), new String("cdata"));
        OAttributeRules.put(new String("onmouseup"), new String("cdata"));
        OAttributeRules.put(new String("onmouseover"), new String("cdata"));
        OAttributeRules.put(new String("onmousemove"), new String("cdata"));
        OAttributeRules.put(new String("onmouseout"), new String("cdata"));
        OAttributeRules.put(new String("onkeypress"), new String("cdata"));
        OAttributeRules.put(new String("onkeydown"), new String("cdata"));
        OAttributeRules.put(new String("onkeyup"), new String("cdata"));

        // <!--================ ELEMENT: INPUT
        // ==============================-->

        vtemp2 = new Vector();
        // The ten accepted type values are gathered here, but the Vector is stored under "type"
        // only after the DTD comment below.
        vtemp2.addElement(new String("text"));
        vtemp2.addElement(new String("password"));
        vtemp2.addElement(new String("checkbox"));
        vtemp2.addElement(new String("radio"));
        vtemp2.addElement(new String("submit"));
        vtemp2.addElement(new String("reset"));
        vtemp2.addElement(new String("file"));
        vtemp2.addElement(new String("hidden"));
        vtemp2.addElement(new String("image"));
        vtemp2.addElement(new String("button"));
        // <!ELEMENT input EMPTY>
        // <!ATTLIST input
        // %Common.attrib;
        // type
        // (text|password|checkbox|radio|submit|reset|file|hidden|image|button)
        // 'text'
        // name CDATA #IMPLIED
        // value CDATA #IMPLIED
        // checked (checked) #IMPLIED
        // disabled (disabled) #IMPLIED
        // readonly (readonly) #IMPLIED
        // size CDATA #IMPLIED
        // maxlength CDATA #IMPLIED
        // src %URI; #IMPLIED
        // alt CDATA #IMPLIED
        // usemap %URI; #IMPLIED
        // tabindex %Number; #IMPLIED
        // accesskey %Character; #IMPLIED
        // format CDATA #IMPLIED
        // onfocus %URI; #IMPLIED
        // onblur %URI; #IMPLIED
        // onselect %URI; #IMPLIED
        // onchange %URI; #IMPLIED
        // accept CDATA #IMPLIED
        // align (top|middle|bottom|left|right) #IMPLIED
        // >

        OAttributeRules.put(new String("type"), vtemp2);
        // name is kind cdata here, whereas XHtmlImg records its name attribute as nmtoken.
        OAttributeRules.put(new String("name"), new String("cdata"));
        OAttributeRules.put(new String("value"), new String("cdata"));
        // For checked, disabled and readonly the kind string equals the attribute's own name, the
        // single token the DTD allows, in the same way XHtmlImg stores ismap.
        OAttributeRules.put(new String("checked"), new String("checked"));
        OAttributeRules.put(new String("disabled"), new String("disabled"));
        OAttributeRules.put(new String("readonly"), new String("readonly"));
        OAttributeRules.put(new String("size"), new String("cdata"));
        OAttributeRules.put(new String("maxlength"), new String("cdata"));
        OAttributeRules.put(new String("src"), new String("cdata"));
        OAttributeRules.put(new String("alt"), new String("cdata"));
        OAttributeRules.put(new String("usemap"), new String("cdata"));
        // tabindex and accesskey use the generic cdata kind, because this table has no number or
        // single-character kind.
        OAttributeRules.put(new String("tabindex"), new String("cdata"));
        OAttributeRules.put(new String("accesskey"), new String("cdata"));
        OAttributeRules.put(new String("format"), new String("cdata"));
        // The focus, blur, select and change handlers are stored as cdata, like the other event
        // attributes.
        OAttributeRules.put(new String("onfocus"), new String("cdata"));
        OAttributeRules.put(new String("onblur"), new String("cdata"));
        OAttributeRules.put(new String("onselect"), new String("cdata"));
        OAttributeRules.put(new String("onchange"), new String("cdata"));
        OAttributeRules.put(new String("accept"), new String("cdata"));

        // A fresh Vector is needed here because the previous one is already stored under "type";
        // adding the align values to it would have widened the accepted type values too.
        vtemp2 = new Vector();
        vtemp2.addElement(new String("top"));
        vtemp2.addElement(new String("middle"));
        vtemp2.addElement(new String("bottom"));
        vtemp2.addElement(new String("left"));
        vtemp2.addElement(new String("right"));
        OAttributeRules.put(new String("align"), vtemp2);

        // <!--end of INPUT-->
    }

    /**
     * Returns the static SName string, so every instance reports "XHtmlInput".
     */
    public String getName() {
        return SName;
    }

    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    /**
     * Returns the static table itself rather than a copy, so any change a caller makes to it is
     * seen by every XHtmlInput instance.
     */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    /**
     * The start tag is the bare element name "input", taken from XHTML_TAG.
     */
    public String getStartTag() {
        return XHTML_TAG;
    }

    /**
     * Returns an empty string, matching the class comment's END TAG!FORBIDDEN, so no end tag text
     * is supplied for input.
     */
    public String getEndTag() {
        return "";
    }
}

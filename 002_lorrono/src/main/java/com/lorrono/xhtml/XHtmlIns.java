package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * ELEMENT OPTIONS START TAG!REQUIRED END TAG!REQUIRED
 */

public class XHtmlIns extends XHtmlBaseElement {

    /**
     * Unlike img and input, ins has a required end tag and takes children, so it is the one here
     * with a non-empty children table.
     */
    public static final String XHTML_TAG = "ins";

    // Core attributes

    public static final String ID = "id";

    public static final String CLASS = "class";

    public static final String STYLE = "style";

    public static final String TITLE = "title";

    public static final String LANG = "lang";

    public static final String XML_LANG = "xml:lang";

    public static final String DIR = "dir";

    // Event attributes

    public static final String ONCLICK = "onclick";

    public static final String ONDBLCLICK = "ondblclick";

    public static final String ONMOUSEDOWN = "onmousedown";

    public static final String ONMOUSEUP = "onmouseup";

    public static final String ONMOUSEOVER = "onmouseover";

    public static final String ONMOUSEMOVE = "onmousemove";

    public static final String ONMOUSEOUT = "onmouseout";

    public static final String ONKEYPRESS = "onkeypress";

    public static final String ONKEYDOWN = "onkeydown";

    public static final String ONKEYUP = "onkeyup";

    // Attributes specific to element=INS

    public static final String CITE = "cite";

    public static final String DATETIME = "datetime";

    // Values for dir

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    private static String SName = "XHtmlIns";

    private static Hashtable OChildrenRules = new Hashtable();

    /**
     * Left unassigned until partway through the static block, after the children list is built. A
     * put into it before that assignment would throw NullPointerException.
     */
    private static Hashtable OAttributeRules;

    /**
     * There are no required attributes, and callers receive null rather than an empty array.
     */
    private static String[] ORequiredAttributes = null;

    static {

        // <!--================ Inserted/Deleted Text
        // ================================-->

        // <!-- INS/DEL are handled by inclusion on BLOCK.class, and are
        // included in the InlStruct, InlPhrase, InlPres, and Inline
        // categories, as they are in the Strict DTD.
        // -->

        // <!ENTITY % Block.class "P | %Heading.class; | Div | UL |
        // OL | DL | Menu | Dir | Pre | HR | BlockQuote | Address
        // | Center | Noframes | Isindex | Fieldset | Table | Form
        // | DEL | INS | Script | Noscript">

        Vector vtemp1 = new Vector();
        // Children are named by each element class's name, not by tag. XHtmlPCData lets text
        // appear among the children.
        vtemp1.addElement(new String("XHtmlPCData"));
        vtemp1.addElement(new String("XHtmlP"));
        vtemp1.addElement(new String("XHtmlH1"));
        vtemp1.addElement(new String("XHtmlH2"));
        vtemp1.addElement(new String("XHtmlH3"));
        vtemp1.addElement(new String("XHtmlH4"));
        vtemp1.addElement(new String("XHtmlH5"));
        vtemp1.addElement(new String("XHtmlH6"));
        vtemp1.addElement(new String("XHtmlDiv"));
        vtemp1.addElement(new String("XHtmlUl"));
        vtemp1.addElement(new String("XHtmlOl"));
        vtemp1.addElement(new String("XHtmlDl"));
        vtemp1.addElement(new String("XHtmlMenu"));
        vtemp1.addElement(new String("XHtmlDir"));
        vtemp1.addElement(new String("XHtmlPre"));
        vtemp1.addElement(new String("XHtmlHr"));
        vtemp1.addElement(new String("XHtmlBlockquote"));
        vtemp1.addElement(new String("XHtmlAddress"));
        vtemp1.addElement(new String("XHtmlCenter"));
        vtemp1.addElement(new String("XHtmlNoframes"));
        vtemp1.addElement(new String("XHtmlIsindex"));
        vtemp1.addElement(new String("XHtmlFieldset"));
        vtemp1.addElement(new String("XHtmlTable"));
        vtemp1.addElement(new String("XHtmlForm"));

        // <!ENTITY % InlSpecial.class "BR | SPAN | BDO | OBJECT |
        // Applet | IMG | MAP | IFrame">

        vtemp1.addElement(new String("XHtmlA"));
        vtemp1.addElement(new String("XHtmlBr"));
        vtemp1.addElement(new String("XHtmlSpan"));
        vtemp1.addElement(new String("XHtmlBdo"));
        vtemp1.addElement(new String("XHtmlObject"));
        vtemp1.addElement(new String("XHtmlApplet"));
        vtemp1.addElement(new String("XHtmlImg"));
        vtemp1.addElement(new String("XHtmlMap"));
        vtemp1.addElement(new String("XHtmlIframe"));

        // <!ENTITY % InlPres.class "TT | I | B | Big | Small | U | S |
        // Strike | Font | BaseFont">

        vtemp1.addElement(new String("XHtmlTt"));
        vtemp1.addElement(new String("XHtmlI"));
        vtemp1.addElement(new String("XHtmlB"));
        vtemp1.addElement(new String("XHtmlBig"));
        vtemp1.addElement(new String("XHtmlSmall"));
        vtemp1.addElement(new String("XHtmlU"));
        vtemp1.addElement(new String("XHtmlS"));
        vtemp1.addElement(new String("XHtmlStrike"));
        vtemp1.addElement(new String("XHtmlFont"));
        vtemp1.addElement(new String("XHtmlBaseFont"));

        // <!ENTITY % InlPhras.class "EM | STRONG | DFN | CODE | Q |
        // SUB | SUP | SAMP | KBD | VAR | CITE | ABBR | ACRONYM  ">

        vtemp1.addElement(new String("XHtmlEm"));
        vtemp1.addElement(new String("XHtmlStrong"));
        vtemp1.addElement(new String("XHtmlDfn"));
        vtemp1.addElement(new String("XHtmlCode"));
        vtemp1.addElement(new String("XHtmlQ"));
        vtemp1.addElement(new String("XHtmlSub"));
        vtemp1.addElement(new String("XHtmlSup"));
        vtemp1.addElement(new String("XHtmlSamp"));
        vtemp1.addElement(new String("XHtmlKbd"));
        vtemp1.addElement(new String("XHtmlVar"));
        vtemp1.addElement(new String("XHtmlCite"));
        vtemp1.addElement(new String("XHtmlAbbr"));
        vtemp1.addElement(new String("XHtmlAcronym"));

        // <!ENTITY % InlForm.class "INPUT | SELECT | TEXTAREA | LABEL
        // | Button">

        vtemp1.addElement(new String("XHtmlInput"));
        vtemp1.addElement(new String("XHtmlSelect"));
        vtemp1.addElement(new String("XHtmlTextArea"));
        vtemp1.addElement(new String("XHtmlLabel"));
        vtemp1.addElement(new String("XHtmlButton"));

        // <!ENTITY % Misc.class "DEL | INS | Script | Noscript">

        vtemp1.addElement(new String("XHtmlIns"));
        vtemp1.addElement(new String("XHtmlDel"));
        vtemp1.addElement(new String("XHtmlScript"));
        // This is the last entry. vtemp1 becomes a Hashtable key below, and its hash code depends
        // on these contents. Adding to it after the put would leave the entry unreachable by an
        // equal Vector.
        vtemp1.addElement(new String("XHtmlNoscript"));

        // any number of the elements above may appear as children
        OChildrenRules.put(vtemp1, new String("*"));

        // Assigned here, once the children rule is in place. Every attribute put must come after
        // this line.
        OAttributeRules = new Hashtable();

        // <!--======================= Core Attributes
        // ======================================-->

        // <!-- core attributes common to most elements
        // id document-wide unique id
        // class space-separated list of classes
        // style associated style info
        // title advisory title/amplification
        // -->

        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));

        // <!--======================= Language Attributes
        // ================================-->

        // <!--
        // lang language code (backwards compatible)
        // xml:lang language code (as per XML 1.0 spec)
        // -->

        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));

        // <!--======================= Direction Attributes
        // ================================-->

        // <!--
        // dir direction for weak/neutral text
        // -->

        Vector vtemp2 = new Vector();
        // This is a separate Vector from vtemp1, which is still the key of the children rule.
        vtemp2.addElement(new String("ltr"));
        vtemp2.addElement(new String("rtl"));
        OAttributeRules.put(new String("dir"), vtemp2);

        // <!--======================= Intrinsic Events
        // ==============================-->

        // <!--
        // onclick, ondblclick, onmousedown, onmouseup,
        // onmouseover, onmousemove, onmouseout, onkeypress,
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

        // <!--================ Edit Elements
        // ==============================-->

        // <!ATTLIST (ins|del)
        // %Common.attrib;
        // cite %URI; #IMPLIED <!-- URI for document explaining change --
        // >
        // datetime %Datetime; #IMPLIED <!-- date and time of change --
        // >
        // >

        OAttributeRules.put(new String("cite"), new String("cdata"));
        // cite and datetime are held as cdata, so this table checks neither a URI nor a date
        // format.
        OAttributeRules.put(new String("datetime"), new String("cdata"));
    }

    public String getName() {
        return SName;
    }

    /**
     * Holds a single entry: the whole Vector of allowed child names as key, mapped to "*". The
     * table is shared by every instance.
     */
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
}

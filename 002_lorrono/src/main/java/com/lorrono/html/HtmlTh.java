/*
 * Describes the th header-cell element as static rule tables: the element classes allowed inside
 * it, each accepted attribute with its value type or allowed-value list, and no required
 * attributes. Unlike the table-section elements, which key their children table by one class name,
 * this class gathers its whole set of permitted children into one Vector. That Vector becomes a
 * single key of the children table, marked "*" as in the (%flow;)* content model above. The static
 * initializer builds everything once at class load, and the getters return those same shared
 * objects for every instance.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 
<!-- table header cell -->
<!ELEMENT (TH|TD) - O (%flow;)*

<!ATTLIST (TH|TD)         	-- header or data cell --
  &Core;
  &I18n;
  &Events;
  abbr        CDATA          #IMPLIED  -- abbreviation for header cell --
  axis        CDATA          #IMPLIED  -- comma-separated list of related headers--
  headers     IDREFS         #IMPLIED  -- list of id's for header cells --
  scope       (row|col|rowgroup|colgroup)  #IMPLIED  -- scope covered by header cells --
  rowspan     NUMBER         1         -- number of rows spanned by cell --
  colspan     NUMBER         1         -- number of cols spanned by cell --
  &CellHAlign;                         -- horizontal alignment in cells --
  &CellVAlign;                         -- vertical alignment in cells --
  nowrap      (nowrap)       #IMPLIED  -- suppress word wrap --
  bgcolor     %Color;        #IMPLIED  -- cell background color --
  width       %Pixels;       #IMPLIED  -- width for cell --
  height      %Pixels;       #IMPLIED  -- height for cell --
  >


  
 **/
public class HtmlTh extends HtmlBaseElement {
    
// ======
// FIELDS
// ======
    
    // attribute names
    public static final String         HTML_TAG      = "th";
    
    /**
     * Core attribute names; each string doubles as the key of its rule in OAttributeRules.
     */
    public static final String         ID            = "id";
    public static final String         CLASS         = "class";
    public static final String         STYLE         = "style";
    public static final String         TITLE         = "title";
    
    public static final String         LANG          = "lang";
    public static final String         DIR           = "dir";

    public static final String         ONCLICK       = "onclick";
    public static final String         ONDBLCLICK    = "ondblclick";
    public static final String         ONMOUSEDOWN   = "onmousedown";
    public static final String         ONMOUSEUP     = "onmouseup";
    public static final String         ONMOUSEOVER   = "onmouseover";
    public static final String         ONMOUSEMOVE   = "onmousemove";
    public static final String         ONMOUSEOUT    = "onmouseout";
    public static final String         ONKEYPRESS    = "onkeypress";
    public static final String         ONKEYDOWN     = "onkeydown";
    public static final String         ONKEYUP       = "onkeyup";
    
    /**
     * Attributes specific to header and data cells, taken from the ATTLIST above; each gets a rule
     * further down.
     */
    public static final String         ABBR          = "abbr";
    public static final String         AXIS          = "axis";
    public static final String         HEADERS       = "headers";
    public static final String         SCOPE         = "scope";
    public static final String         ROWSPAN       = "rowspan";
    public static final String         COLSPAN       = "colspan";
    public static final String         ALIGN         = "align";
    public static final String         CHAR          = "char";
    public static final String         CHAROFF       = "charoff";
    public static final String         VALIGN        = "valign";
    public static final String         NOWRAP        = "nowrap";
    public static final String         BGCOLOR       = "bgcolor";
    public static final String         WIDTH         = "width";
    public static final String         HEIGHT        = "height";
    
    // enumeration stuff
    // n.b. other attribute values do not need explicit representation!
    public static final String         LANG_NAME           = "name";
    /**
     * The two values the dir rule lists, stored in a Vector rather than as a type word.
     */
    public static final String         DIR_LTR             = "ltr";
    public static final String         DIR_RTL             = "rtl";
    
    /**
     * A type word rather than an allowed value: the headers rule stores "idrefs" through this
     * constant, whereas most other rules pass literal type words such as "cdata".
     */
    public static final String         HEADERS_IDREFS      = "idrefs";
    
    /**
     * The four values the scope rule accepts, matching the (row|col|rowgroup|colgroup) choice in
     * the DTD.
     */
    public static final String         SCOPE_ROW           = "row";
    public static final String         SCOPE_COL           = "col";
    public static final String         SCOPE_ROWGROUP      = "rowgroup";
    public static final String         SCOPE_COLGROUP      = "colgroup";

    public static final String         ALIGN_LEFT          = "left";
    public static final String         ALIGN_CENTER        = "center";
    public static final String         ALIGN_RIGHT         = "right";
    public static final String         ALIGN_JUSTIFY       = "justify";
    /**
     * ALIGN_CHAR has the same text as the attribute name CHAR, so mixing them up still compiles
     * and gives the same string.
     */
    public static final String         ALIGN_CHAR          = "char";
    
    public static final String         VALIGN_TOP          = "top";
    public static final String         VALIGN_MIDDLE       = "middle";
    public static final String         VALIGN_BOTTOM       = "bottom";
    public static final String         VALIGN_BASELINE     = "baseline";
    
    /**
     * The single value nowrap may take, used as that attribute's rule value below.
     */
    public static final String         NOWRAP_NOWRAP       = "nowrap";
    
    /**
     * For "com.lorrono.html.HtmlTh", lastIndexOf('.') finds the final dot and the substring after
     * it is "HtmlTh", the same simple-name form the child list below uses for other elements.
     */
    private static String SName = HtmlTh.class.getName().substring(  HtmlTh.class.getName().lastIndexOf( '.' ) + 1 );
    
    /**
     * Created at its declaration, which runs before the static block, so the block can put into it
     * directly; the attribute table and required list are assigned inside the block.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        
        // children rules
        Vector vChildren = new Vector();
        
        // first the pcdata
        vChildren.addElement( new String("HtmlPCData") );

        // and now the stuff
        vChildren.addElement( new String("HtmlTt") );
        // Inline elements follow PCDATA; each entry is a simple class name in the form SName
        // yields, so renaming an element class means updating its string here.
        vChildren.addElement( new String("HtmlI") );
        vChildren.addElement( new String("HtmlB") );
        vChildren.addElement( new String("HtmlU") );
        vChildren.addElement( new String("HtmlS") );
        vChildren.addElement( new String("HtmlStrike") );
        vChildren.addElement( new String("HtmlBig") );
        vChildren.addElement( new String("HtmlSmall") );
        vChildren.addElement( new String("HtmlEm") );
        vChildren.addElement( new String("HtmlStrong") );
        vChildren.addElement( new String("HtmlDfn") );
        vChildren.addElement( new String("HtmlCode") );
        vChildren.addElement( new String("HtmlSamp") );
        vChildren.addElement( new String("HtmlKbd") );
        vChildren.addElement( new String("HtmlVar") );
        vChildren.addElement( new String("HtmlCite") );
        vChildren.addElement( new String("HtmlAbbr") );
        vChildren.addElement( new String("HtmlAcronym") );
        vChildren.addElement( new String("HtmlA") );
        vChildren.addElement( new String("HtmlImg") );
        vChildren.addElement( new String("HtmlApplet") );
        vChildren.addElement( new String("HtmlObject") );
        vChildren.addElement( new String("HtmlFont") );
        vChildren.addElement( new String("HtmlBaseFont") );
        vChildren.addElement( new String("HtmlBr") );
        vChildren.addElement( new String("HtmlScript") );
        vChildren.addElement( new String("HtmlMap") );
        vChildren.addElement( new String("HtmlQ") );
        vChildren.addElement( new String("HtmlSub") );
        vChildren.addElement( new String("HtmlSup") );
        vChildren.addElement( new String("HtmlSpan") );
        vChildren.addElement( new String("HtmlBdo") );
        
        // Form controls; "HtmlTextArea" matches the SName that HtmlTextArea computes from its own
        // class name, so the two must change together.
        vChildren.addElement( new String("HtmlIframe") );
        vChildren.addElement( new String("HtmlInput") );
        vChildren.addElement( new String("HtmlSelect") );
        vChildren.addElement( new String("HtmlTextArea") );
        vChildren.addElement( new String("HtmlLabel") );
        vChildren.addElement( new String("HtmlButton") );
      
        // Block-level elements, including "HtmlTable", so a th cell may hold a whole nested table.
        vChildren.addElement( new String("HtmlP") );
        vChildren.addElement( new String("HtmlH1") );
        vChildren.addElement( new String("HtmlH2") );
        vChildren.addElement( new String("HtmlH3") );
        vChildren.addElement( new String("HtmlH4") );
        vChildren.addElement( new String("HtmlH5") );
        vChildren.addElement( new String("HtmlH6") );
        vChildren.addElement( new String("HtmlUl") );
        vChildren.addElement( new String("HtmlOl") );
        vChildren.addElement( new String("HtmlDir") );
        vChildren.addElement( new String("HtmlMenu") );
        vChildren.addElement( new String("HtmlPre") );
        vChildren.addElement( new String("HtmlDl") );
        vChildren.addElement( new String("HtmlDiv") );
        vChildren.addElement( new String("HtmlCenter") );
        vChildren.addElement( new String("HtmlNoScript") );
        vChildren.addElement( new String("HtmlNoFrames") );
        vChildren.addElement( new String("HtmlBlockQuote") );
        vChildren.addElement( new String("HtmlForm") );
        vChildren.addElement( new String("HtmlIsIndex") );
        vChildren.addElement( new String("HtmlHr") );
        vChildren.addElement( new String("HtmlTable") );
        vChildren.addElement( new String("HtmlFieldSet") );
        vChildren.addElement( new String("HtmlAddress") );
        
        // The key is the Vector object itself, so the table holds one entry for the whole list,
        // and a get with a single name such as "HtmlP" does not match it. Vector's hashCode
        // depends on its contents, so adding to or removing from vChildren after this put would
        // leave the entry filed under a stale hash and lookups by an equal list would miss it.
        OChildrenRules.put( vChildren, new String("*") );

        // attribute rules
        OAttributeRules = new Hashtable();
        // id gets its own "id" type word; the rest of the core group is plain cdata.
        OAttributeRules.put( new String(ID), new String( "id") );
        OAttributeRules.put( new String(CLASS), new String( "cdata") );
        OAttributeRules.put( new String(STYLE), new String( "cdata") );
        OAttributeRules.put( new String(TITLE), new String( "cdata") );
        
        OAttributeRules.put( new String(LANG), new String( "name") );

        // dir is the only core attribute with a closed list, so its rule value is a Vector of
        // "ltr" and "rtl".
        Vector dirValues = new Vector();
        dirValues.addElement( new String(DIR_LTR) );
        dirValues.addElement( new String(DIR_RTL) );
        
        OAttributeRules.put( new String(DIR), dirValues );
        
        // Event handler attributes all take cdata text; none has a list of allowed values.
        OAttributeRules.put( new String(ONCLICK), new String( "cdata") );
        OAttributeRules.put( new String(ONDBLCLICK), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEDOWN), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEUP), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEOVER), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEMOVE), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEOUT), new String( "cdata") );
        OAttributeRules.put( new String(ONKEYPRESS), new String( "cdata") );
        OAttributeRules.put( new String(ONKEYDOWN), new String( "cdata") );
        OAttributeRules.put( new String(ONKEYUP), new String( "cdata") );
        
        // abbr and axis hold free text; axis is a comma-separated list in the DTD, but here it is
        // only cdata.
        OAttributeRules.put( new String(ABBR), new String( "cdata") );
        OAttributeRules.put( new String(AXIS), new String( "cdata") );
        
        // headers is typed through HEADERS_IDREFS, giving the rule value "idrefs", which differs
        // from the literal type words used elsewhere.
        OAttributeRules.put( new String(HEADERS), new String( HEADERS_IDREFS) );

        // scope is limited to row, col, rowgroup and colgroup, held as a Vector in that order.
        Vector scopeValues = new Vector();
        scopeValues.addElement( new String(SCOPE_ROW) );
        scopeValues.addElement( new String(SCOPE_COL) );
        scopeValues.addElement( new String(SCOPE_ROWGROUP) );
        scopeValues.addElement( new String(SCOPE_COLGROUP) );
        OAttributeRules.put( new String(SCOPE), scopeValues );
        
        // rowspan and colspan store only the type "number"; these tables have no slot for a
        // default value, so the DTD default of 1 appears nowhere here.
        OAttributeRules.put( new String(ROWSPAN), new String( "number") );
        OAttributeRules.put( new String(COLSPAN), new String( "number") );
        
        // align accepts one of five values, kept in a Vector in the order left, center, right,
        // justify, char.
        Vector alignValues = new Vector();
        alignValues.addElement( new String(ALIGN_LEFT) );
        alignValues.addElement( new String(ALIGN_CENTER) );
        alignValues.addElement( new String(ALIGN_RIGHT) );
        alignValues.addElement( new String(ALIGN_JUSTIFY) );
        alignValues.addElement( new String(ALIGN_CHAR) );
        OAttributeRules.put( new String(ALIGN), alignValues );
        
        // char and charoff take free cdata text, not a list of values.
        OAttributeRules.put( new String(CHAR), new String( "cdata") );
        OAttributeRules.put( new String(CHAROFF), new String( "cdata") );
        
        // valign has its own four-value Vector, separate from the align list.
        Vector valignValues = new Vector();
        valignValues.addElement( new String(VALIGN_TOP) );
        valignValues.addElement( new String(VALIGN_MIDDLE) );
        valignValues.addElement( new String(VALIGN_BOTTOM) );
        valignValues.addElement( new String(VALIGN_BASELINE) );
        OAttributeRules.put( new String(VALIGN), valignValues );
        
        // The rule value is "nowrap", the one value the DTD allows, stored as a plain String
        // rather than as a one-element Vector like the dir or scope lists.
        OAttributeRules.put( new String(NOWRAP), new String( NOWRAP_NOWRAP) );

        // bgcolor, width and height are recorded as cdata, not as a color or pixel type, so their
        // rules say only that they take text.
        OAttributeRules.put( new String(BGCOLOR), new String( "cdata") );
        OAttributeRules.put( new String(WIDTH), new String( "cdata") );
        OAttributeRules.put( new String(HEIGHT), new String( "cdata") );

        
        // Null rather than an empty array, so getRequiredAttributes returns null for th and any
        // caller must check for that before iterating.
        ORequiredAttributes = null;
    }

// ==============
// PUBLIC METHODS
// ==============

    public String getName() {
        // Returns "HtmlTh", computed once when the class loads.
        return SName;
    }
    
    public Hashtable getChildrenRules() {
        // Returns the shared static table itself; its single key is the Vector of child names, not
        // individual strings.
        return OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        // Returns the shared attribute table, whose values are either type word Strings or Vectors
        // of allowed values.
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }
    
    public String getStartTag() {
        // Returns the literal tag "th", not the class-derived name from getName.
        return HTML_TAG;
    }

}

/*
 * Describes the XHTML applet element with static rule tables that are built once at class load and
 * shared by all instances through the getters. Its child list is larger than those of address and
 * b: it mixes block elements such as XHtmlP and XHtmlTable with inline ones and XHtmlParam, and it
 * is stored as one Vector key mapped to "*". Attribute rules map each name to a type string, or to
 * a Vector of allowed values in the case of align. Unlike address and b, it names two required
 * attributes, width and height, in a shared String array.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlApplet extends XHtmlBaseElement
{
   
    /**
     * Only the bare element name, returned as is by getStartTag.
     */
    public static final String XHTML_TAG = "applet";

    /**
     * Names mirror the rule keys below; unlike XHtmlAddress, there are no lang, dir or
     * event-handler constants here, and the rule table has none of those either.
     */
    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String STYLE = "style";
    public static final String TITLE = "title";
    public static final String CODEBASE = "codebase";
    public static final String ARCHIVE = "archive";
    public static final String CODE = "code";
    public static final String OBJECT = "object";
    public static final String ALT = "alt";
    public static final String NAME = "name";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String ALIGN = "align";
    public static final String HSPACE = "hspace";
    public static final String VSPACE = "vspace";
  
    /**
     * These five strings are the same ones placed in the align Vector, so both must be kept in
     * step.
     */
    public static final String ALIGN_TOP = "top";
    public static final String ALIGN_MIDDLE = "middle";
    public static final String ALIGN_BOTTOM = "bottom";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_RIGHT = "right";

    /**
     * "XHtmlApplet" appears in the child lists of XHtmlAddress and XHtmlB and in this class's own
     * list, so changing this value breaks all three matches.
     */
    private static String SName = "XHtmlApplet";
    /**
     * Static, so all applet instances read and share the same children table.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
        
    static
    {
        // handle the Allowed Children ...
        Vector oAllowedChildren = null;
        // Includes XHtmlParam, which no other child list shown here has, plus block elements that
        // the address and b lists leave out.
        oAllowedChildren = new Vector();
        oAllowedChildren.addElement(new String("XHtmlPCData"));
        oAllowedChildren.addElement(new String("XHtmlParam"));
        oAllowedChildren.addElement(new String("XHtmlP"));
        oAllowedChildren.addElement(new String("XHtmlH1"));
        oAllowedChildren.addElement(new String("XHtmlH2"));
        oAllowedChildren.addElement(new String("XHtmlH3"));
        oAllowedChildren.addElement(new String("XHtmlH4"));
        oAllowedChildren.addElement(new String("XHtmlH5"));
        oAllowedChildren.addElement(new String("XHtmlH6"));
        oAllowedChildren.addElement(new String("XHtmlDiv"));
        oAllowedChildren.addElement(new String("XHtmlUl"));
        oAllowedChildren.addElement(new String("XHtmlOl"));
        oAllowedChildren.addElement(new String("XHtmlDl"));
        oAllowedChildren.addElement(new String("XHtmlMenu"));
        oAllowedChildren.addElement(new String("XHtmlDir"));
        oAllowedChildren.addElement(new String("XHtmlPre"));
        oAllowedChildren.addElement(new String("XHtmlHr"));
        oAllowedChildren.addElement(new String("XHtmlBlockquote"));
        oAllowedChildren.addElement(new String("XHtmlAddress"));
        oAllowedChildren.addElement(new String("XHtmlCenter"));
        oAllowedChildren.addElement(new String("XHtmlNoframes"));
        oAllowedChildren.addElement(new String("XHtmlIsindex"));
        oAllowedChildren.addElement(new String("XHtmlFieldset"));
        oAllowedChildren.addElement(new String("XHtmlTable"));
        oAllowedChildren.addElement(new String("XHtmlForm"));
        oAllowedChildren.addElement(new String("XHtmlA"));
        oAllowedChildren.addElement(new String("XHtmlBr"));
        oAllowedChildren.addElement(new String("XHtmlSpan"));
        oAllowedChildren.addElement(new String("XHtmlBdo"));
        oAllowedChildren.addElement(new String("XHtmlObject"));
        // The class lists itself, so an applet is accepted inside another applet; nothing in this
        // table limits the depth.
        oAllowedChildren.addElement(new String("XHtmlApplet"));
        oAllowedChildren.addElement(new String("XHtmlImg"));
        oAllowedChildren.addElement(new String("XHtmlMap"));
        oAllowedChildren.addElement(new String("XHtmlIframe"));
        oAllowedChildren.addElement(new String("XHtmlTt"));
        oAllowedChildren.addElement(new String("XHtmlI"));
        oAllowedChildren.addElement(new String("XHtmlB"));
        oAllowedChildren.addElement(new String("XHtmlBig"));
        oAllowedChildren.addElement(new String("XHtmlSmall"));
        oAllowedChildren.addElement(new String("XHtmlU"));
        oAllowedChildren.addElement(new String("XHtmlS"));
        oAllowedChildren.addElement(new String("XHtmlStrike"));
        oAllowedChildren.addElement(new String("XHtmlFont"));
        oAllowedChildren.addElement(new String("XHtmlBaseFont"));
        oAllowedChildren.addElement(new String("XHtmlEm"));
        oAllowedChildren.addElement(new String("XHtmlStrong"));
        oAllowedChildren.addElement(new String("XHtmlDfn"));
        oAllowedChildren.addElement(new String("XHtmlCode"));
        oAllowedChildren.addElement(new String("XHtmlQ"));
        oAllowedChildren.addElement(new String("XHtmlSub"));
        oAllowedChildren.addElement(new String("XHtmlSup"));
        oAllowedChildren.addElement(new String("XHtmlSamp"));
        oAllowedChildren.addElement(new String("XHtmlKbd"));
        oAllowedChildren.addElement(new String("XHtmlVar"));
        oAllowedChildren.addElement(new String("XHtmlCite"));
        oAllowedChildren.addElement(new String("XHtmlAbbr"));
        oAllowedChildren.addElement(new String("XHtmlAcronym"));
        oAllowedChildren.addElement(new String("XHtmlInput"));
        oAllowedChildren.addElement(new String("XHtmlSelect"));
        oAllowedChildren.addElement(new String("XHtmlTextArea"));
        oAllowedChildren.addElement(new String("XHtmlLabel"));
        oAllowedChildren.addElement(new String("XHtmlButton"));
        oAllowedChildren.addElement(new String("XHtmlIns"));
        oAllowedChildren.addElement(new String("XHtmlDel"));
        oAllowedChildren.addElement(new String("XHtmlScript"));
        oAllowedChildren.addElement(new String("XHtmlNoscript"));
        
        // read in the allowedChildren and save them ...
        OChildrenRules.put(oAllowedChildren, new String("*"));
        
        // finally the Attribute Rules ...
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("codebase"), new String("cdata"));
        OAttributeRules.put(new String("archive"), new String("cdata"));
        OAttributeRules.put(new String("code"), new String("cdata"));
        OAttributeRules.put(new String("object"), new String("cdata"));
        OAttributeRules.put(new String("alt"), new String("cdata"));
        // name is typed nmtoken, while the other free-form attributes are cdata; width and height
        // are cdata as well, so this table records no numeric type for them.
        OAttributeRules.put(new String("name"), new String("nmtoken"));
        OAttributeRules.put(new String("width"), new String("cdata"));
        OAttributeRules.put(new String("height"), new String("cdata"));
        // do ALIGN ...
        Vector oAlignPossible = null;
        oAlignPossible = new Vector();
        oAlignPossible.addElement(new String("top"));
        oAlignPossible.addElement(new String("middle"));
        oAlignPossible.addElement(new String("bottom"));
        oAlignPossible.addElement(new String("left"));
        oAlignPossible.addElement(new String("right"));
        // align takes one of the five listed values; it is the only attribute here stored as a
        // Vector.
        OAttributeRules.put(new String("align"), oAlignPossible);
        OAttributeRules.put(new String("hspace"), new String("cdata"));
        OAttributeRules.put(new String("vspace"), new String("cdata"));
        
        
        // width and height are required as well as typed cdata above; the required list and the
        // type table are kept separately, so changing one does not update the other.
        ORequiredAttributes = new String[2];
        ORequiredAttributes[0] = new String("width");
        ORequiredAttributes[1] = new String("height");
    }
        
    public String getName()
    {
        return(SName);
    }
        
    public Hashtable getChildrenRules()
    {
        return(OChildrenRules);
    }
        
    public Hashtable getAttributeRules()
    {
        return(OAttributeRules);
    }
        
    /**
     * Returns the shared static array itself, so writing into it changes the required list for
     * every applet.
     */
    public String[] getRequiredAttributes()
    {
        return(ORequiredAttributes);
    }
    
    // our constructor
    public XHtmlApplet()
    {
    }
    
    /**
     * Returns "applet", the tag text, not the "XHtmlApplet" name from getName.
     */
    public String getStartTag()
    {
        return(XHTML_TAG);
    }
   
}

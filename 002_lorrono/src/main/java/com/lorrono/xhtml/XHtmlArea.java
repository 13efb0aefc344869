/*
 * Describes the XHTML area element, which has attributes but no children: its children table is
 * created empty and never filled. The static block fills only the attribute table. There, dir and
 * shape map to Vectors of allowed values and every other name maps to a type string. The block
 * also sets alt as the one required attribute. The getters return the shared static objects, and
 * getStartTag gives "area".
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlArea extends XHtmlBaseElement
{
   
    /**
     * Bare element name returned by getStartTag.
     */
    public static final String XHTML_TAG = "area";

    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String STYLE = "style";
    public static final String TITLE = "title";
    public static final String LANG = "lang";
    public static final String XML_LANG = "xml:lang";
    public static final String DIR = "dir";
  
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

    /**
     * These names appear only in this class among the elements shown, and each is repeated as a
     * literal key in the static block.
     */
    public static final String SHAPE = "shape";
    public static final String COORDS = "coords";
    public static final String HREF = "href";
    public static final String NOHREF = "nohref";
    public static final String ALT = "alt";
    public static final String TABINDEX = "tabindex";
    public static final String ACCESSKEY = "accesskey";
    public static final String ONFOCUS = "onfocus";
    public static final String ONBLUR = "onblur";
    public static final String TARGET = "target";

    /**
     * The DIR and SHAPE constants match the strings placed in the dir and shape Vectors;
     * NOHREF_NOHREF matches the string stored as the nohref rule.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    public static final String SHAPE_RECT = "rect";
    public static final String SHAPE_CIRCLE = "circle";
    public static final String SHAPE_POLY = "poly";
    public static final String SHAPE_DEFAULT = "default";
    public static final String NOHREF_NOHREF = "nohref";

    /**
     * "XHtmlArea" appears in none of the child lists of XHtmlAddress, XHtmlApplet or XHtmlB, so
     * those elements do not list area as a child.
     */
    private static String SName = "XHtmlArea";
    /**
     * Left empty but not null, so enumerating the children rules yields zero entries instead of
     * throwing.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
        
    static
    {
        // no children are allowed, so the children rules stay empty
        
        // finally the Attribute Rules ...
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        // do DIR ...
        Vector oDirPossible = null;
        oDirPossible = new Vector();
        oDirPossible.addElement(new String("ltr"));
        oDirPossible.addElement(new String("rtl"));
        OAttributeRules.put(new String("dir"), oDirPossible);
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
        // do SHAPE ...
        Vector oShapePossible = null;
        // shape accepts one of four listed values, including "default".
        oShapePossible = new Vector();
        oShapePossible.addElement(new String("rect"));
        oShapePossible.addElement(new String("circle"));
        oShapePossible.addElement(new String("poly"));
        oShapePossible.addElement(new String("default"));
        OAttributeRules.put(new String("shape"), oShapePossible);
        OAttributeRules.put(new String("coords"), new String("cdata"));
        OAttributeRules.put(new String("href"), new String("cdata"));
        // Unlike the other rules, the value here is "nohref", the attribute's own name, rather
        // than a type name or a Vector.
        OAttributeRules.put(new String("nohref"), new String("nohref"));
        OAttributeRules.put(new String("alt"), new String("cdata"));
        OAttributeRules.put(new String("tabindex"), new String("cdata"));
        OAttributeRules.put(new String("accesskey"), new String("cdata"));
        OAttributeRules.put(new String("onfocus"), new String("cdata"));
        OAttributeRules.put(new String("onblur"), new String("cdata"));
        // target is nmtoken while href is cdata.
        OAttributeRules.put(new String("target"), new String("nmtoken"));
        
        
        // alt is the only required name; href and nohref are both optional here.
        ORequiredAttributes = new String[1];
        ORequiredAttributes[0] = new String("alt");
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
        
    public String[] getRequiredAttributes()
    {
        return(ORequiredAttributes);
    }
    
    // our constructor
    public XHtmlArea()
    {
    }
    
    public String getStartTag()
    {
        return(XHTML_TAG);
    }
   
}

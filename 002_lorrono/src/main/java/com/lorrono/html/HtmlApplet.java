package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The APPLET element allows authors to include an applet in an HTML document. 
 * <p>
 * Applets are small applications that are accessed on an HTML page from another 
 * application supporting the applet (e.g., a Web browser). The APPLET element is 
 * deprecated in favor of the OBJECT element but is included since it is widely used.
 * See the OBJECT element definition for details on how to include other objects such as applets. 
 * <p>
 * Applets are implemented in the Java programming language. Information about Java may
 *  be found in the [JAVA] and [JAVA-SPEC] documents as well as at Java's website 
 * (located at [JAVASOFT]). 
 * <p>
 * <PRE>
 * ELEMENT                      END TAG                 CONTENT                             EXCLUSIONS        
 * APPLET                       - -                     (PARAM | %flow;)*                   (FONT)   
 * 
 * ATTLIST APPLET
 *         %coreattrs;                                  -- id, class, style, title --
 *         %O codebase;%URI;                            #IMPLIED
 *         %O archive;                                  #IMPLIED
 *         %O code;                                     #IMPLIED
 *         %O object;                                   #IMPLIED
 *         %O alt;                                      -- brief description --
 *         %O name;                                     -- allows applets to find each other --
 *         %O width;%Length;                            #REQUIRED
 *         %O height;%Length;                           #REQUIRED
 *         %O align;              %IAlign;              #IMPLIED
 *         %O hspace;                                   -- horizontal gutter --
 *         %O vspace;                                   -- vertical gutter --
 *>
 * </PRE>
 * <p>
 * <PRE>
 * The CODE attribute specifies the name of an applet's class and must be used in conjunction
 * with width and height, which set the applet's display size (in pixels). User agents 
 * may render alternate text content (i.e., content between the &lt;APPLET&gt; and &lt;/APPLET&gt; tags).
 * 
 * The CODEBASE attribute specifies a URI; when present, it specifies the base URI for 
 * resolving the value of the code attribute (i.e., it specifies the base URI for the
 * applet). If this attribute is not specified, then it defaults to the same base URI
 * as for the current document.
 * </PRE>
 * 
 * @see HtmlObject
 **/
public class HtmlApplet extends HtmlBaseElement {

  /** html tag name */
  public static final String HTML_TAG = "applet";

  // attributes
  /** id attribute name */
  public static final String ID = "id";
  /** class attribute name */
  public static final String CLASS = "class";
  /** style attribute name */
  public static final String STYLE = "style";
  /** title attribute name */
  public static final String TITLE = "title";
  /**
   * codebase attribute name.
   * <p>
   * User agents may render alternate text content (i.e., content between the 
   * &lt;APPLET&gt; and &lt;/APPLET&gt; tags). This text must in addition to the 
   * specification of CODE and CODEBASE attributes (see below) and any applet
   *  associated with the PARAM elements. 
   * <p>
   * %URI; The CODEBASE attribute specifies a URI; when present, it specifies the
   *  base URI for resolving the value of the code attribute (i.e., it specifies 
   * the base URI for the applet). If this attribute is not specified, then it
   *  defaults to the same base URI as for the current document. 
   **/
  public static final String CODEBASE = "codebase";
  /** 
   * archive attribute name
   * <p>
   * The ARCHIVE attribute specifies a space-separated list of URIs for archives 
   * containing classes and other resources that will be "preloaded". This can 
   * significantly speed up applets since the archive is loaded once as opposed 
   * to once per class. User agents generally fetch files specified by the TYPE 
   * attribute of the PARAM element, not the ARCHIVE attribute. 
   **/
  public static final String ARCHIVE = "archive";
  /**
   * code attribute name
   * <p>
   * The CODE attribute specifies the name of an applet's class and must be used
   *  in conjunction with width and height, which set the applet's display size 
   * (in pixels). 
   **/
  public static final String CODE = "code";
  /**
   * object attribute name
   * <p>
   * The OBJECT attribute specifies the name of a resource containing a serialized
   *  representation of an applet's state. It is interpreted relative to the applet's
   *  codebase. The serialized state is interpreted at runtime with as a resource 
   * named by the CODE attribute.
   **/
  public static final String OBJECT = "object";
  /** 
   * alt attribute name
   * <PRE>
   * This attribute specifies a short textual alternate representation of the element 
   * user agents are not required to render this attribute's value, but if the element 
   * cannot be rendered, the value may be used instead of any content between the
   * &lt;APPLET&gt; and &lt;/APPLET&gt; tags. Authors should supply a value for this 
   * attribute if "nothing but the empty string" is not valid alternate text. 
   * Implementors should note that the "alt" attribute is available not only in 
   * HTML but also in almost all SGML-based markup languages (e.g., all XHTML 
   * document type definitions). Therefore, if the document is developed with a 
   * view to supporting the widest range of tools, the "alt" attribute is 
   * preferred over other methods for providing flexible alternate representations. 
   * </PRE>
   **/
  public static final String ALT = "alt";
  /**
   * name attribute name
   * <p>
   * The instantiated applet is given a name (specified by name) within the
   *  document. This allows applets on the same page to communicate with each 
   * other.
   * <p>
   * For compatibility with earlier versions of this specification, authors should
   *  set the name and id attributes so they have the same value. 
   **/
  public static final String NAME = "name";
  /**
   * width attribute name
   * <p>
   * The width and height attributes specify the initial width and height (in pixels)
   *  that the applet would like to be given within the current layout. User agents 
   * should treat these as frame rectangle sizes.
   * 
   **/
  public static final String WIDTH = "width";
  /**
   * height attribute name
   * <p>
   * The width and height attributes specify the initial width and height (in pixels)
   *  that the applet would like to be given within the current layout. User agents 
   * should treat these as frame rectangle sizes.
   * 
   **/
  public static final String HEIGHT = "height";
  /**
   * align attribute name
   * <p>
   * Possible values: top, middle, bottom, left, right.
   * <p>
   * The align attribute connotes the alignment of the applet relative to the 
   * surrounding context. This attribute is deprecated; style sheets should be used
   *  to effect alignment (e.g., to "float" the applet to the left or right margin,
   *  etc.). 
   **/
  public static final String ALIGN = "align";
  /**
   * hspace attribute name
   * <p>
   * The hspace and vspace attributes may be used to increase the horizontal and 
   * vertical gutter around the applet (i.e., in addition to the width and height). 
   * These attributes are deprecated; style sheets should be used instead. 
   **/
  public static final String HSPACE = "hspace";
  /**
   * vspace attribute name
   * <p>
   * The hspace and vspace attributes may be used to increase the horizontal and 
   * vertical gutter around the applet (i.e., in addition to the width and height). 
   * These attributes are deprecated; style sheets should be used instead. 
   **/
  public static final String VSPACE = "vspace";

  // align options
  /** align attribute values */
  public static final String ALIGN_TOP = "top";
  /** align attribute values */
  public static final String ALIGN_MIDDLE = "middle";
  /** align attribute values */
  public static final String ALIGN_BOTTOM = "bottom";
  /** align attribute values */
  public static final String ALIGN_LEFT = "left";
  /** align attribute values */
  public static final String ALIGN_RIGHT = "right";

  /**
   * Returned by getName. It equals the class's simple name, which is the form used in the child
   * lists.
   */
  private static String SName = "HtmlApplet";

  /**
   * One table shared by every instance. It has a single key, the Vector of all allowed child
   * names, with the value "*". This mirrors the (PARAM | %flow;)* content model.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static {
    // add PCData
    Vector vPCData = new Vector();
    vPCData.addElement(new String("HtmlPCData"));

    // add inline
    Vector vInline = new Vector();
    vInline.addElement(new String("HtmlTt"));
    vInline.addElement(new String("HtmlI"));
    vInline.addElement(new String("HtmlB"));
    vInline.addElement(new String("HtmlU"));
    vInline.addElement(new String("HtmlS"));
    vInline.addElement(new String("HtmlStrike"));
    vInline.addElement(new String("HtmlBig"));
    vInline.addElement(new String("HtmlSmall"));
    vInline.addElement(new String("HtmlEm"));
    vInline.addElement(new String("HtmlStrong"));
    vInline.addElement(new String("HtmlDfn"));
    vInline.addElement(new String("HtmlCode"));
    vInline.addElement(new String("HtmlSamp"));
    vInline.addElement(new String("HtmlKbd"));
    vInline.addElement(new String("HtmlVar"));
    vInline.addElement(new String("HtmlCite"));
    vInline.addElement(new String("HtmlAbbr"));
    vInline.addElement(new String("HtmlAcronym"));
    vInline.addElement(new String("HtmlA"));
    vInline.addElement(new String("HtmlImg"));
    // HtmlApplet is in its own inline list, so an applet may contain another applet.
    vInline.addElement(new String("HtmlApplet"));
    vInline.addElement(new String("HtmlObject"));
    vInline.addElement(new String("HtmlFont"));
    vInline.addElement(new String("HtmlBaseFont"));
    vInline.addElement(new String("HtmlBr"));
    vInline.addElement(new String("HtmlScript"));
    vInline.addElement(new String("HtmlMap"));
    vInline.addElement(new String("HtmlQ"));
    vInline.addElement(new String("HtmlSub"));
    vInline.addElement(new String("HtmlSup"));
    vInline.addElement(new String("HtmlSpan"));
    vInline.addElement(new String("HtmlBdo"));
    vInline.addElement(new String("HtmlIframe"));
    vInline.addElement(new String("HtmlInput"));
    vInline.addElement(new String("HtmlSelect"));
    vInline.addElement(new String("HtmlTextArea"));
    vInline.addElement(new String("HtmlLabel"));
    vInline.addElement(new String("HtmlButton"));
    vInline.addElement(new String("HtmlP"));

    // block
    Vector vBlock = new Vector();
    // Block names are listed because APPLET content is %flow;, not only %inline;. HtmlAddress is
    // one of these block names.
    vBlock.addElement(new String("HtmlH1"));
    vBlock.addElement(new String("HtmlH2"));
    vBlock.addElement(new String("HtmlH3"));
    vBlock.addElement(new String("HtmlH4"));
    vBlock.addElement(new String("HtmlH5"));
    vBlock.addElement(new String("HtmlH6"));
    vBlock.addElement(new String("HtmlUl"));
    vBlock.addElement(new String("HtmlOl"));
    vBlock.addElement(new String("HtmlDir"));
    vBlock.addElement(new String("HtmlMenu"));
    vBlock.addElement(new String("HtmlPre"));
    vBlock.addElement(new String("HtmlDl"));
    vBlock.addElement(new String("HtmlDiv"));
    vBlock.addElement(new String("HtmlCenter"));
    vBlock.addElement(new String("HtmlNoScript"));
    vBlock.addElement(new String("HtmlNoFrames"));
    vBlock.addElement(new String("HtmlBlockQuote"));
    vBlock.addElement(new String("HtmlForm"));
    vBlock.addElement(new String("HtmlIsIndex"));
    vBlock.addElement(new String("HtmlHr"));
    vBlock.addElement(new String("HtmlTable"));
    vBlock.addElement(new String("HtmlFieldSet"));
    vBlock.addElement(new String("HtmlAddress"));

    Vector vMisc = new Vector();
    // HtmlParam is the one child listed here that is not part of flow content.
    vMisc.addElement(new String("HtmlParam"));

    // mixed
    Vector vFlow = new Vector();
    // Flow is text plus inline: 1 + 39 = 40 names, before the block and PARAM names are added.
    vFlow.addAll(vPCData);
    vFlow.addAll(vInline);

    // The final key holds 40 flow + 23 block + 1 PARAM = 64 names, in that order. Vector equality
    // is order-sensitive, so the order is part of the key.
    Vector vBoth = new Vector();
    vBoth.addAll(vFlow);
    vBoth.addAll(vBlock);
    vBoth.addAll(vMisc);

    // The key Vector's hash is fixed from its contents at this point. Editing the Vector
    // afterwards would strand the entry.
    OChildrenRules.put(vBoth, "*");
  }

  /**
   * Each value is either a type word such as "id" or "cdata", or a Vector of permitted literals,
   * as for align.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  static {
    OAttributeRules.put(new String(ID), "id");
    OAttributeRules.put(new String(CLASS), "cdata");
    OAttributeRules.put(new String(STYLE), "cdata");
    OAttributeRules.put(new String(TITLE), "cdata");
    OAttributeRules.put(new String(CODEBASE), "cdata");
    OAttributeRules.put(new String(ARCHIVE), "cdata");
    OAttributeRules.put(new String(CODE), "cdata");
    OAttributeRules.put(new String(OBJECT), "cdata");
    OAttributeRules.put(new String(ALT), "cdata");
    OAttributeRules.put(new String(NAME), "cdata");
    // width and height are typed as plain cdata here. Their being mandatory comes only from
    // ORequiredAttributes, not from this table.
    OAttributeRules.put(new String(WIDTH), "cdata");
    OAttributeRules.put(new String(HEIGHT), "cdata");

    // possible align
    Vector vAlign = new Vector();
    // These are the five values of the %IAlign; list in the class comment.
    vAlign.addElement(new String(ALIGN_TOP));
    vAlign.addElement(new String(ALIGN_MIDDLE));
    vAlign.addElement(new String(ALIGN_BOTTOM));
    vAlign.addElement(new String(ALIGN_LEFT));
    vAlign.addElement(new String(ALIGN_RIGHT));
    OAttributeRules.put(new String(ALIGN), vAlign);

    OAttributeRules.put(new String(HSPACE), "cdata");
    OAttributeRules.put(new String(VSPACE), "cdata");
  }

  /**
   * This is set to null here and then filled by the next static block. Static initializers run in
   * textual order. If the block were moved above this declaration, the null would overwrite the
   * array.
   */
  private static String[] ORequiredAttributes = null;
  static {
    // Mirrors the two #REQUIRED attributes of the DTD, width and height. The array length must
    // equal the number of slots filled below.
    ORequiredAttributes = new String[2];
    ORequiredAttributes[0] = WIDTH;
    ORequiredAttributes[1] = HEIGHT;
  }

  /**
   * No Args Constructor
   * <p>
   **/
  public HtmlApplet() {
    super();
  }

  /**
   * Implement to return the name of this element
   *  
   * @return name
   **/
  public String getName() {
    return SName;
  }

  /**
   * Gets the rules for the allowed children
   *
   * @return children rules
   */
  public Hashtable getChildrenRules() {
    // Returns the shared static table itself. Changes a caller makes are seen by every HtmlApplet.
    return OChildrenRules;
  }

  /**
   * Gets the rules for the allowed attributes
   *
   * @return attribute rules
   */
  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  /**
   * Gets a list of required attributes or null;
   *
   * @return required attribute names
   */
  public String[] getRequiredAttributes() {
    // Returns the shared array, not a copy. Writing into it alters the requirement for every
    // instance.
    return ORequiredAttributes;
  }

  /**
   * Implement to return the start tag of this element
   *  
   * @return start tag
   **/
  public String getStartTag() {
    return HTML_TAG;
  }
}

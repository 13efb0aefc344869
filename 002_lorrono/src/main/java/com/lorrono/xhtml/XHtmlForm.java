package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/*
 * The HTML 4.01 form element is used to create an HTML form 
 * (for example, for entering one's personal information). A form contains controls 
 * such as text fields, password fields, check boxes, and radio buttons.
 * Forms can be used to collect data in a structured manner (for example, to show 
 * to customers and collect their feedback online) or for customization (for 
 * example, to allow users to specify their preferences). 
 */
public class XHtmlForm extends XHtmlBaseElement {
    // Constants for properties...
    public static final String XHTML_TAG    = "form";
    // The id cdata #IMPLIED
    public static final String ID           = "id";
    // The class cdata #IMPLIED
    public static final String CLASS        = "class";
    // The style cdata #IMPLIED
    public static final String STYLE        = "style";
    // The title cdata #IMPLIED
    public static final String TITLE        = "title";
    // The lang nmtoken #IMPLIED
    public static final String LANG         = "lang";
    // The xml:lang nmtoken #IMPLIED
    public static final String XML_LANG     = "xml:lang";
    // The dir ( ltr | rtl ) #IMPLIED
    public static final String DIR          = "dir";
    // The onclick cdata #IMPLIED
    public static final String ONCLICK      = "onclick";
    // The ondblclick cdata #IMPLIED
    public static final String ONDBLCLICK   = "ondblclick";
    // The onmousedown cdata #IMPLIED
    public static final String ONMOUSEDOWN  = "onmousedown";
    // The onmouseup cdata #IMPLIED
    public static final String ONMOUSEUP    = "onmouseup";
    // The onmouseover cdata #IMPLIED
    public static final String ONMOUSEOVER  = "onmouseover";
    // The onmousemove cdata #IMPLIED
    public static final String ONMOUSEMOVE  = "onmousemove";
    // The onmouseout cdata #IMPLIED
    public static final String ONMOUSEOUT   = "onmouseout";
    // The onkeypress cdata #IMPLIED
    public static final String ONKEYPRESS   = "onkeypress";
    // The onkeydown cdata #IMPLIED
    public static final String ONKEYDOWN    = "onkeydown";
    // The onkeyup cdata #IMPLIED
    public static final String ONKEYUP      = "onkeyup";
    // The action cdata #REQUIRED
    public static final String ACTION      = "action";
    // The method ( get | post ) "get"
    public static final String METHOD      = "method";
    // The name nmtoken #IMPLIED
    public static final String NAME      = "name";
    // The enctype cdata "application/x-www-form-urlencoded"
    public static final String ENCTYPE      = "enctype";
    // The onsubmit cdata #IMPLIED
    public static final String ONSUBMIT     = "onsubmit";
    // The onreset cdata #IMPLIED
    public static final String ONRESET      = "onreset";
    // The accept cdata #IMPLIED
    public static final String ACCEPT      = "accept";
    // The accept-charset cdata #IMPLIED
    public static final String ACCEPT_CHARSET      = "accept-charset";
    // The target nmtoken #IMPLIED
    public static final String TARGET      = "target";
    
    /**
     * These literals fill the dir value list in the attribute rules below, so changing one changes
     * which dir values are listed as allowed, not just the constant.
     */
    public static final String DIR_LTR          = "ltr";
    public static final String DIR_RTL           = "rtl";
    
    /**
     * The method values are lowercase, unlike GET|POST in the DTD excerpt below. They are what
     * goes into the method value list, so "GET" in capitals is not one of the listed choices.
     */
    public static final String METHOD_GET          = "get";
    public static final String METHOD_POST      = "post";
    
    /*
      
    <!ELEMENT FORM - - (%flow;)* -(FORM) -- interactive form -->
    <!ATTLIST form
      %attrs;                                  -- %coreattrs, %i18n, %events --
      action    %URI;          #REQUIRED -- server-side form handler -->;
      method    (GET|POST) GET       -- HTTP method used to submit the form-->;
    enctype   %ContentType; "application/x-www-form-urlencoded";
      onsubmit  %Script;   #IMPLIED  -- the form was submitted -->;
    onreset   %Script;   #IMPLIED  -- the form was reset -->;
    accept          %ContentTypes; #IMPLIED   -- list of MIME types for file upload -->;
    accept-charset  %Charsets;     #IMPLIED   -- list of supported charsets -->;
    target          %FrameTarget;  #IMPLIED;   -- render in this frame --
      >;
    */
    
    /**
     * The name - attribute of this component
     */
    private static String SName = "XHtmlForm";
    
    /**
     * The children rules of this component
     */
    private static Hashtable OChildrenRules = new Hashtable();
    static {
        /*
         * %flow;
         * %inline;
         */
        Vector VTemp = new Vector();
        // Child entries are element class names in the same form getName() returns (this class
        // reports "XHtmlForm"), not tag names. The list is %flow: block elements first, then
        // inline ones from XHtmlA on. XHtmlPCData stands for the #PCDATA text content.
        VTemp.addElement(new String("XHtmlPCData"));
        // XHtmlForm itself is left out of the block part. This matches the -(FORM) exclusion in
        // the DTD above, so a form is never listed as a child of a form.
        VTemp.addElement(new String("XHtmlP"));
        VTemp.addElement(new String("XHtmlH1"));
        VTemp.addElement(new String("XHtmlH2"));
        VTemp.addElement(new String("XHtmlH3"));
        VTemp.addElement(new String("XHtmlH4"));
        VTemp.addElement(new String("XHtmlH5"));
        VTemp.addElement(new String("XHtmlH6"));
        VTemp.addElement(new String("XHtmlDiv"));
        VTemp.addElement(new String("XHtmlUl"));
        VTemp.addElement(new String("XHtmlOl"));
        VTemp.addElement(new String("XHtmlDl"));
        VTemp.addElement(new String("XHtmlMenu"));
        VTemp.addElement(new String("XHtmlDir"));
        VTemp.addElement(new String("XHtmlPre"));
        VTemp.addElement(new String("XHtmlHr"));
        VTemp.addElement(new String("XHtmlBlockquote"));
        VTemp.addElement(new String("XHtmlAddress"));
        VTemp.addElement(new String("XHtmlCenter"));
        VTemp.addElement(new String("XHtmlNoframes"));
        VTemp.addElement(new String("XHtmlIsindex"));
        VTemp.addElement(new String("XHtmlFieldset"));
        VTemp.addElement(new String("XHtmlTable"));
        // From XHtmlA to the end, the entries match the (%inline;)* list of the heading classes
        // one for one. An inline element added here belongs in those lists too.
        VTemp.addElement(new String("XHtmlA"));
        VTemp.addElement(new String("XHtmlBr"));
        VTemp.addElement(new String("XHtmlSpan"));
        VTemp.addElement(new String("XHtmlBdo"));
        VTemp.addElement(new String("XHtmlObject"));
        VTemp.addElement(new String("XHtmlApplet"));
        VTemp.addElement(new String("XHtmlImg"));
        VTemp.addElement(new String("XHtmlMap"));
        VTemp.addElement(new String("XHtmlIframe"));
        VTemp.addElement(new String("XHtmlTt"));
        VTemp.addElement(new String("XHtmlI"));
        VTemp.addElement(new String("XHtmlB"));
        VTemp.addElement(new String("XHtmlBig"));
        VTemp.addElement(new String("XHtmlSmall"));
        VTemp.addElement(new String("XHtmlU"));
        VTemp.addElement(new String("XHtmlS"));
        VTemp.addElement(new String("XHtmlStrike"));
        VTemp.addElement(new String("XHtmlFont"));
        VTemp.addElement(new String("XHtmlBaseFont"));
        VTemp.addElement(new String("XHtmlEm"));
        VTemp.addElement(new String("XHtmlStrong"));
        VTemp.addElement(new String("XHtmlDfn"));
        VTemp.addElement(new String("XHtmlCode"));
        VTemp.addElement(new String("XHtmlQ"));
        VTemp.addElement(new String("XHtmlSub"));
        VTemp.addElement(new String("XHtmlSup"));
        VTemp.addElement(new String("XHtmlSamp"));
        VTemp.addElement(new String("XHtmlKbd"));
        VTemp.addElement(new String("XHtmlVar"));
        VTemp.addElement(new String("XHtmlCite"));
        VTemp.addElement(new String("XHtmlAbbr"));
        VTemp.addElement(new String("XHtmlAcronym"));
        VTemp.addElement(new String("XHtmlInput"));
        VTemp.addElement(new String("XHtmlSelect"));
        VTemp.addElement(new String("XHtmlTextArea"));
        VTemp.addElement(new String("XHtmlLabel"));
        VTemp.addElement(new String("XHtmlButton"));
        VTemp.addElement(new String("XHtmlIns"));
        VTemp.addElement(new String("XHtmlDel"));
        VTemp.addElement(new String("XHtmlScript"));
        VTemp.addElement(new String("XHtmlNoscript"));
        
        // The whole Vector is the key and "*" is the value, mirroring the zero-or-more repetition
        // of (%flow;)* in the DTD. A Vector's hashCode depends on its contents, so VTemp must not
        // be changed after this put. Otherwise an equal Vector can no longer find the entry.
        OChildrenRules.put(VTemp, new String("*"));
    }
    
    /**
     * The attributes rules of this component.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    static {
        // %coreattrs;
        // %i18n;
        // %events;
        
        /*
         * id          document-wide unique id
         */
        OAttributeRules.put(new String("id"), new String("id"));
        
        /*
         * class       space-separated list of classes
         */
        OAttributeRules.put(new String("class"), new String("cdata"));
        
        /*
         * style       associated style info
         */
        OAttributeRules.put(new String("style"), new String("cdata"));
        
        /*
         * title       advisory title/amplification
         */
        OAttributeRules.put(new String("title"), new String("cdata"));
        
        /*
         * lang        language code (backwards compatible)
         */
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        
        /*
         * xml:lang    language code (as per XML 1.0 spec)
         */
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        
        /*
         * dir         (ltr|rtl) direction for weak/neutral text
         */
        Vector VTemp = new Vector();
        // Enumerated attributes map to a Vector of allowed literals. Free-form ones map to a type
        // name String ("cdata", "nmtoken", "id"). Code reading this table has to handle both value
        // types.
        VTemp.addElement(new String(XHtmlForm.DIR_LTR));
        VTemp.addElement(new String(XHtmlForm.DIR_RTL));
        OAttributeRules.put(new String("dir"), VTemp);
        
        /*
         * onclick     a pointer button was clicked
         */
        OAttributeRules.put(new String("onclick"), new String("cdata"));
        
        /*
         * ondblclick  a pointer button was double clicked
         */
        OAttributeRules.put(new String("ondblclick"), new String("cdata"));
        
        /*
         * onmousedown a pointer button was pressed down
         */
        OAttributeRules.put(new String("onmousedown"), new String("cdata"));
        
        /*
         * onmouseup   a pointer button was released
         */
        OAttributeRules.put(new String("onmouseup"), new String("cdata"));
        
        /*
         * onmouseover a pointer was moved onto
         */
        OAttributeRules.put(new String("onmouseover"), new String("cdata"));
        
        /*
         * onmousemove a pointer was moved within
         */
        OAttributeRules.put(new String("onmousemove"), new String("cdata"));
        
        /*
         * onmouseout  a pointer was moved away
         */
        OAttributeRules.put(new String("onmouseout"), new String("cdata"));
        
        /*
         * onkeypress  a key was pressed and released
         */
        OAttributeRules.put(new String("onkeypress"), new String("cdata"));
        
        /*
         * onkeydown   a key was pressed down
         */
        OAttributeRules.put(new String("onkeydown"), new String("cdata"));
        
        /*
         * onkeyup     a key was released
         */
        OAttributeRules.put(new String("onkeyup"), new String("cdata"));
        
        
        /*
         * action      server-side form handler
         */
        OAttributeRules.put(new String("action"), new String("cdata"));
        
        /*
         * method      HTTP method used to submit the form
            */
        VTemp = new Vector();
        VTemp.addElement(new String(XHtmlForm.METHOD_GET));
        VTemp.addElement(new String(XHtmlForm.METHOD_POST));
        // method gets a fresh Vector in the reused VTemp variable. Adding to the dir Vector
        // instead would make dir and method share one value list.
        OAttributeRules.put(new String("method"), VTemp);
        
        /*
         * name        name of the form
         */
        OAttributeRules.put(new String("name"), new String("nmtoken"));
        
        /*
         * enctype     the content type used to submit the form
         */
        OAttributeRules.put(new String("enctype"), new String("cdata"));
        
        /*
         * onsubmit    the form was submitted
         */
        OAttributeRules.put(new String("onsubmit"), new String("cdata"));
        
        /*
         * onreset   the form was reset
         */
        OAttributeRules.put(new String("onreset"), new String("cdata"));
        
        /*
         * accept            list of MIME types for file upload
         */
        OAttributeRules.put(new String("accept"), new String("cdata"));
        
        /*
         * accept-charset    list of support charsets
         */
        OAttributeRules.put(new String("accept-charset"), new String("cdata"));
        
        /*
         * target            render in this frame
         */
        OAttributeRules.put(new String("target"), new String("nmtoken"));
        
    }
    
    /**
     * The required attributes of this component.
     */
    private static String[] ORequiredAttributes = {
        new String("action")
};          


    /**
     * Returns the class name "XHtmlForm". The markup tag "form" comes from getStartTag().
     */
    public String getName() {
        return XHtmlForm.SName;
    }
    
    /**
     * Returns the single static table shared by every XHtmlForm. Changes made through the returned
     * reference affect all instances.
     */
    public Hashtable getChildrenRules() {
        return XHtmlForm.OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return XHtmlForm.OAttributeRules;
    }
    /**
     * "action" is the only required attribute, per #REQUIRED in the DTD. The array is shared
     * static state, so writing into the returned array alters it for every form.
     */
    public String[] getRequiredAttributes() {
        return XHtmlForm.ORequiredAttributes;
    }
    public String getStartTag() {
        return XHtmlForm.XHTML_TAG;
    }
    
    
}

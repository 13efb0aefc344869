package com.lorrono.jhtml;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlElementCloneFailedException;
import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeResetException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeSetException;
import com.lorrono.jhtml.exceptions.JHtmlTextNotSetException;
import com.lorrono.jhtml.interfaces.JHtmlAttributeInterface;
import com.lorrono.jhtml.interfaces.JHtmlContainerInterface;
import com.lorrono.jhtml.interfaces.JHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * The base class of all jHtml objects.
 *
 */

public class JHtmlBaseElement 
  implements JHtmlElement
{
  
  /**
   * NEWLINE is kept apart from the punctuation constants; getHead and getTail write a literal "\n"
   * instead.
   */
  public static final String NEWLINE = "\n";
  
  public static final String AMPERSAND = "&";
  public static final String CLOSEBRACE = ")";
  public static final String COLON = ":";
  public static final String COMMA = ",";
  public static final String DASH = "-";
  public static final String DOLLAR = "$";
  public static final String EQUALS = "=";
  public static final String FORWARDSLASH = "/";
  public static final String GREATERTHAN = ">";
  public static final String HASH = "#";
  public static final String LESSERTHAN = "<";
  public static final String OPENBRACE = "(";
  public static final String QUESTION = "?";
  public static final String QUOTE = "\"";
  public static final String SEMICOLON = ";";
  public static final String SPACE = " ";
  public static final String UNDERSCORE = "_";
  
  /**
   * These are occurrence markers stored as the values of children rules, written like DTD
   * content-model suffixes. Only ONCE and ONE_OR_MORE are treated specially by the add and sanity
   * checks.
   */
  public static final String ONCE = "";
  public static final String ZERO_OR_ONE = "?";
  public static final String ZERO_OR_MORE = "*";
  public static final String ONE_OR_MORE = "+";
  
  public static final String JHTML_BOOLEAN = "boolean";
  public static final String JHTML_CDATA = "cdata";
  public static final String JHTML_EMPH = "emph";
  public static final String JHTML_FLOW = "flow";
  public static final String JHTML_HREF = "href";
  public static final String JHTML_ID = "id";
  public static final String JHTML_INLINE = "inline";
  public static final String JHTML_LAYOUT = "layout";
  public static final String JHTML_LENGTH = "length";
  public static final String JHTML_NUMBER = "number";
  public static final String JHTML_PASSWORD = "password";
  public static final String JHTML_PCDATA = "pcdata";
  public static final String JHTML_TEXT = "text";
  public static final String JHTML_TOKEN = "nmtoken";
  public static final String JHTML_VDATA = "vdata";
  /**
   * isCoreDataType searches this list. getJHtmlDataTypes returns this array itself, so an entry
   * changed through it also changes what isCoreDataType accepts.
   */
  public static final String[] SJHtmlDataTypes = new String[] {
    JHTML_BOOLEAN,
    JHTML_CDATA,
    JHTML_EMPH,
    JHTML_FLOW,
    JHTML_HREF,
    JHTML_ID,
    JHTML_INLINE,
    JHTML_LAYOUT,
    JHTML_LENGTH,
    JHTML_NUMBER,
    JHTML_PASSWORD,
    JHTML_PCDATA,
    JHTML_TEXT,
    JHTML_TOKEN,
    JHTML_VDATA
  };

  public static final String JHTML_JHTML = "JHtml";

  /**
   * This id corresponds to the last jHtmlElement
   */

  public static final int LAST_ELEMENT_ID = -1;

  protected static boolean bContainerClass = false;

  /**
   * If set, contents set by setContentsWithTag() are wrapped in the start and end tags.
   */

  protected boolean bContentsWithTag = false;
  
  // The name of this element.
  private String SName;
  
  /**
   * Contents that replace the generated contents of this JHTML element when set.
  */

  private String sContents = null;

  /**
   * The child elements of this element.
   */

  protected JHtmlElementCollection elements;

  /**
   * Each JHTML interface contains a hashtable of which jHTMLInterfaces it can contain as elements (i.e. children).
  */

  private Hashtable oChildrenRules;

  /**
   * The name-value based attributes of this element.
   */

  protected JHtmlAttributeInterface oAttributes;

  /**
   * Each jHtml element can contain name-value pairs.
   * This hashtable, keyed by name, contains the description of the allowable values
   * for the named attribute.
   */

  private Hashtable oAttributeRules;

  /**
   * Each jHtml element can have attributes that must have values
   */
  private String[] requiredAttributes;

  /**
   * A JHTML object can have some <b>String</b> text associated with it.
  */

  protected String sText;

  /**
   * The parent element of this element.
   */

  private JHtmlElement oJHtmlParentElement;

  /**
   * Constructs a JHtml component.
   */

  public JHtmlBaseElement() {
    // These calls reach subclass overrides before the subclass constructor body runs. The
    // overrides here only return static fields, which class initialization has already filled. The
    // rule tables are held by reference, so all instances of a subclass share them.
    SName = getName();
    elements = new JHtmlElementCollection();
    oChildrenRules = getChildrenRules();
    oAttributes = new JHtmlAttributes();
    requiredAttributes = getRequiredAttributes();
    oAttributeRules = getAttributeRules();
  }
    
  public String getName() {
    return "JHtmlBaseElement";
  }

  //---------------------------------------------------------------------------------------

    /**
     * Returns the XML ID (DocType) of all jHtml documents.
     */

  public String getXmlID() {
    return JHTML_JHTML;
  } 
    
  /**
   * Adds an element at the specified location without checking the children rules,
   * and sets this element as its parent.
   */ 

  protected void addNCJHtmlElement(JHtmlElement addElement, int i) throws JHtmlElementCannotBeAddedException {    
    // LAST_ELEMENT_ID (-1) appends the element. Any other value is passed on as a position.
    if (i==LAST_ELEMENT_ID) {
      elements.addJHtmlElement(addElement);
    } else {
      elements.addJHtmlElementAt(addElement, i);
    };
    // The parent is set only after the collection has accepted the element, so a failed insert
    // leaves the element's parent unchanged.
    addElement.setJHtmlParentElement(this);    
  }
      
  //---------------------------------------------------------------------------------------
      
  // Adds an element at the specified location (LAST_ELEMENT_ID appends it).
  // If neither element is a container, the children rules decide whether it may be added;
  // otherwise the container checks the addition after it has been made.

  public void addJHtmlElementAt(JHtmlElement addElement, int i)
      throws JHtmlElementCannotBeAddedException {
        
    // This count is taken before the add, so the ONCE scans below see only the children already
    // present.
    int numberElements = elements.getNumberElements();
    boolean done = false;
    boolean exception = false;
    // Rules are matched by getName(), not by class, so a subclass that keeps its parent's name
    // passes the same rules.
    String className = addElement.getName();    
     
    if ((! (this instanceof JHtmlContainerInterface)) &&
        (! (addElement instanceof JHtmlContainerInterface))) {
      // First check if this is allowed in children hashtable

      try {
        // Hashtable order is unspecified. The first key that names className decides, so a name
        // should appear under one key only.
        Enumeration keys = oChildrenRules.keys(); 
        while (! done && keys.hasMoreElements()) {        
          Object child = keys.nextElement();
          String childValue = (String) oChildrenRules.get(child);

          if (child instanceof java.util.Vector) {  
            Vector vChild = (Vector) child;
            if (vChild.contains(className)) {
              done = true; 
              // A rule that allows only one occurrence fails if any element of the group is already present.
              if (childValue.equals(ONCE)) {
                int numberChild = vChild.size();
                // Only direct children are counted here. Elements inside a child container are not
                // seen.
                for (int i1 = 0; ( (i1 < numberElements) && ( ! exception) ); i1++) {
                  JHtmlElement containedElement = elements.jhtmlElementAt(i1);
                  for (int j=0; ( (j<numberChild) && ( ! exception) ); j++) {
                    String childName = (String) vChild.elementAt(j);
                    if (containedElement.getName().equals(childName)) {
                      exception = true;
                    }  
                  }
                }                                
              }
              
            }
          } else if (child instanceof String) {  
            String sChild = (String) child;
            if (sChild.equals(className)) {
              done = true; 
              
              // Only a ONCE rule looks at the existing children. Other rules accept the name as
              // soon as it is found.
              if (childValue.equals(ONCE)) {
                for (int i1 = 0; ( (i1 < numberElements) && ( ! exception) ); i1++) {
                  JHtmlElement containedElement = elements.jhtmlElementAt(i1);
                  if (containedElement.getName().equals(sChild)) {
                    exception = true;
                  }  
                }    
                            
              }
              
            }            
          } 
          
        }        
      } catch (JHtmlElementIndexOutOfBoundsException je) {
        // Do nothing.
      }              
                  
      // A name found under no key is rejected, so an empty rules table, as in JHtmlBr, refuses
      // every non-container child.
      if ((! done) || (exception)) {
        throw new JHtmlElementCannotBeAddedException();
      } else {
        addNCJHtmlElement(addElement, i);
      }      
    } else {
      // At least now we know that one of this or addElement is a container 
      // Lets add the element anyway, 
      // but if the container rejects it, we'll throw an exception    
      
      addNCJHtmlElement(addElement, i);    
      JHtmlContainerInterface checkValidElement = null;
      if (this instanceof JHtmlContainerInterface) {
        checkValidElement = (JHtmlContainerInterface)this;
      } else if (addElement instanceof JHtmlContainerInterface) {
        checkValidElement = (JHtmlContainerInterface)addElement;
      }
      // The element is already inserted, so isAddValid judges the tree with it in place. When both
      // are containers, this element is asked. checkValidElement is never null here, because this
      // branch needs one of the two to be a container.
      done = checkValidElement.isAddValid();  
      if (! done) {
        // Remove element.
        try {  
          // removeJHtmlElement also clears the parent set by the add, so the element is detached
          // before the exception.
          removeJHtmlElement(addElement);
        } catch (JHtmlElementNotFoundException je) {
          // Do nothing.
        }        
        throw new JHtmlElementCannotBeAddedException();
      }
      
    }    
    
  }
      
  //---------------------------------------------------------------------------------------
  
  public void addJHtmlElement(JHtmlElement addElement) 
      throws JHtmlElementCannotBeAddedException {
    addJHtmlElementAt(addElement, LAST_ELEMENT_ID);
  }
      
  //---------------------------------------------------------------------------------------

  // Returns true if this element contains any child elements.

  public boolean hasElements() {
    boolean flag = false;
    if (elements.getNumberElements() > 0) {
      flag = true;
    }
    return (flag);  
  }

  //---------------------------------------------------------------------------------------

  // Returns the number of child elements.
  
  public int getNumberElements() {
    return elements.getNumberElements();
  }
      
  //---------------------------------------------------------------------------------------
      
  // Returns the child element at the specified location.
  
  public JHtmlElement jhtmlElementAt(int position) throws JHtmlElementIndexOutOfBoundsException {
    return elements.jhtmlElementAt(position);
  } 
 
  //---------------------------------------------------------------------------------------

  /*
   * Returns the index of the given child element.
  */
      
  public int jhtmlElementIndex(JHtmlElement e) throws JHtmlElementNotFoundException {
    return elements.jhtmlElementIndex(e);
  }
	
  //---------------------------------------------------------------------------------------
      
      /**
       * Removes the child element at the specified location.
       * */
  
  public void removeJHtmlElement(int i) throws JHtmlElementIndexOutOfBoundsException {   
    // An invalid position throws from this lookup. A not-found on removal is reported as the same
    // index error.
    JHtmlElement element = jhtmlElementAt(i);
    try {
      removeJHtmlElement(element);      
    } catch (JHtmlElementNotFoundException we) {
      throw new JHtmlElementIndexOutOfBoundsException(i);
    }
  }
      
  //---------------------------------------------------------------------------------------
      
  public void removeJHtmlElement(JHtmlElement element) throws JHtmlElementNotFoundException {   
    elements.removeJHtmlElement(element);
    // The parent is cleared only after a successful removal.
    element.setJHtmlParentElement(null);
  }
      
  //---------------------------------------------------------------------------------------
      
  public void removeAll() {   
    // Parents are cleared before the collection is emptied. A position that fails lookup is
    // skipped rather than stopping the loop.
    int numberElements = getNumberElements();
    for (int i = 0; i < numberElements; i++) {
      try {
        JHtmlElement element = jhtmlElementAt(i);       
        element.setJHtmlParentElement(null);
      } catch (JHtmlElementIndexOutOfBoundsException we) {
        // Do nothing, next i.
      }
    }
    elements.removeAll();     
  }   
     
  //---------------------------------------------------------------------------------------

  /**
   * Each JHTML interface contains a hashtable of which jHTMLInterfaces it can contain.
   * The keys are element names or Vectors of element names, the values are
   * occurrence rules (ONCE, ZERO_OR_ONE, ZERO_OR_MORE, ONE_OR_MORE).
   */ 
  
  public Hashtable getChildrenRules() {
    // Subclasses that take children must return a table, because addJHtmlElementAt and
    // areJHtmlChildrenSane read it without a null test.
    return null;
  }  
  
  //---------------------------------------------------------------------------------------
    
  /**
   * Checks that every child rule requiring at least one occurrence is satisfied
   * by the non-container elements below this element.
   */ 
  
  public boolean areJHtmlChildrenSane() {
    // Only ONCE and ONE_OR_MORE rules need a match. A Vector key is met by any one of its names,
    // and an empty rules table is always sane.
    int numberElements = elements.getNumberElements();
    boolean done = false;
    boolean sane = true;
    try { 
    Enumeration keys = oChildrenRules.keys(); 
    while (sane && keys.hasMoreElements()) {        
	  Object child = keys.nextElement();
      String childValue = (String) oChildrenRules.get(child);
      if (child instanceof java.util.Vector) {  
        Vector vChild = (Vector) child;
        if ( (childValue.equals(ONCE)) || (childValue.equals(ONE_OR_MORE)) ) {
          int numberChild = vChild.size();
          done = false;
          for (int i = 0; ( (i < numberElements) && ( ! done) ); i++) {
            JHtmlElement childElement = elements.jhtmlElementAt(i);
            // A non-container child yields itself. A container yields the non-containers beneath
            // it, so a required element wrapped in containers still counts.
            Vector vContainer = getNonContainerElements(childElement);
            int numberContainer = vContainer.size();
            for (int k = 0; k < numberContainer; k++) {
              JHtmlElement containedElement = (JHtmlElement) vContainer.elementAt(k);
              for (int j = 0; ( (j < numberChild) && ( ! done) ); j++) {
                String childName = (String) vChild.elementAt(j);
                if (containedElement.getName().equals(childName)) {
                  done = true;
                }      
              }
            }
          } 
          if (! done) {
            sane = false;
          }   
        }
      } else if (child instanceof String) {  
        String sChild = (String) child;
        if ( (childValue.equals(ONCE)) || (childValue.equals(ONE_OR_MORE)) ) {
          done = false;
          for (int i = 0; ( (i < numberElements) && ( ! done) ); i++) {
            JHtmlElement childElement = elements.jhtmlElementAt(i);
            Vector vContainer = getNonContainerElements(childElement);
            int numberContainer = vContainer.size();
            for (int j = 0; j < numberContainer; j++) {
              JHtmlElement containedElement = (JHtmlElement) vContainer.elementAt(j);
              if (containedElement.getName().equals(sChild)) {
                done = true;
              }      
            }
          } 
          if (! done) {
            sane = false;
          }
        }
      } 
    }        
  } catch (JHtmlElementIndexOutOfBoundsException je) {
    // Do nothing.
  }
  // An index error ends the scan early, and the rules checked so far decide the result.
  return (sane);
  }

  //---------------------------------------------------------------------------------------   

  /**
   * Adds a name-value attribute if the attribute rules allow it.
   */
    
  public void addJHtmlAttribute(String name, String value) throws JHtmlAttributeCannotBeAddedException {
    
    boolean exception = false;
    boolean flag = false;
    Object oAttributeValues = null;
    // The attribute rules hold either a Vector of allowed values or a String data type.
    // A Vector rule only accepts one of its values; a String rule accepts any value.
    // An attribute without a rule cannot be added.

    oAttributeValues = oAttributeRules.get(name);

    if (oAttributeValues != null) {
      if (oAttributeValues instanceof Vector) {    
        Vector vAttributeValues = (Vector) oAttributeValues;
        int numberValues = vAttributeValues.size();
        for (int i = 0; ( (i < numberValues) && ( ! flag) ); i++) {
          String strAttributeValue = (String) vAttributeValues.elementAt(i);
          // The match is exact and case-sensitive: for JHtmlBlink, lang "en" is accepted and "EN"
          // is rejected. A null value never matches a Vector rule but passes a String rule.
          if (strAttributeValue.equals(value)) {
            flag = true;
          }
        }
        if ( ! flag) {
          exception = true;
        }
      } else if (oAttributeValues instanceof String) {
        // Any value is accepted for a data type rule.
      } 
    } else {
      exception = true;
    }
    if (exception) {
      throw new JHtmlAttributeCannotBeAddedException();
    } else {
      // Required attributes are not enforced here; areJHtmlAttributesSane checks them afterwards.
      oAttributes.addAttribute(name, value);
    }
    
  }
  
  //---------------------------------------------------------------------------------------   

  public String getJHtmlAttributeValue(String name) {
    return (oAttributes.getValue(name));
  }
  
  //---------------------------------------------------------------------------------------   

  public String changeJHtmlAttribute(String name, String value) {
    // No attribute rule is consulted on a change, unlike addJHtmlAttribute.
    String oldAttributeValue = oAttributes.change(name, value);
    return(oldAttributeValue); 
    }
  
  //---------------------------------------------------------------------------------------   

  public void removeJHtmlAttribute(String name) {
    getJHtmlAttributeValue(name);
    oAttributes.remove(name);
  }
  
  //---------------------------------------------------------------------------------------

  /**
   * Returns the rules describing the allowable values of each attribute, keyed by name.
  */ 
  
  public Hashtable getAttributeRules() {
    // This is a plain jHtmlElement, so it has no attributes to describe.
    return (null);
  }  
	
  //---------------------------------------------------------------------------------------   

  /**
   * List of required attributes.
   * Returns null if there are no required attributes for the element.
   */
  
  public String[] getRequiredAttributes() {
    // This is a plain jHtmlElement, so it has no attributes to describe.
    return (null);
  }  
	
  //---------------------------------------------------------------------------------------

  /**
   * Checks whether all attributes returned by getRequiredAttributes()
   * exist in this component's attributes.
  */
  
  public boolean areJHtmlAttributesSane() {
    boolean sane = true;

    String value = null;
    // If requiredAttributes are required then they have to be present.
    if((requiredAttributes != null) ){
      for ( int i = 0; i < requiredAttributes.length && sane; ++i) {
        value = oAttributes.getValue(requiredAttributes[i]);
        // Only presence is checked, so an empty string counts as set. For JHtmlBgSound this stays
        // false until src is added.
        if (value == null ) 
          sane = false;
      }
    }
    return sane;
  }
  
  //---------------------------------------------------------------------------------------      

  /**
   * Returns the number of lines to display
  */
  
  public int getNumberOfLines() {
    return (elements.getNumberOfLines());
  }  
  
  //---------------------------------------------------------------------------------------

  /**
   * The getStartTag() method returns the name of the tag
   * used to identify this object in html source. For example, TABLE.
   */

  public String getStartTag() {
    // An empty start tag makes getHead return "". getTail also returns "" unless getEndTag is
    // overridden.
    return ("");
  }

  //---------------------------------------------------------------------------------------

  /**
   * The getEndTag() method returns the name of the end tag, or "" if there is none.
   */

  public String getEndTag() {
    // The end tag defaults to the start tag name. An element without a closing tag, like JHtmlBr,
    // overrides this with "".
    return( getStartTag() );
  }

  //---------------------------------------------------------------------------------------

  /**
  * Returns the start tag with its attributes, or "" if there is no start tag.
  */

  public String getHead() {
    String startTag = getStartTag();
    String head = "";
    if (! startTag.equals("")) {
      // For body the head is "<body" + attribute text + ">\n". The attribute text follows the tag
      // name directly.
      head = LESSERTHAN + startTag + oAttributes.getContents();
      head = head + GREATERTHAN + "\n";
    }  
    return (head);
  }

  //---------------------------------------------------------------------------------------

    /**
     * Returns the end tag, or "" if there is no end tag.
     */
  
  public String getTail() {
    String endTag = getEndTag();
    String tail = "";
    if (! endTag.equals("")) {
      // For body this gives "</body>\n".
      tail = LESSERTHAN + FORWARDSLASH + endTag + GREATERTHAN;
      tail = tail + "\n";
    }  
    return (tail);
  }

  //---------------------------------------------------------------------------------------
      
  /**
   * Returns the text of this object if set, otherwise the contents of its child elements.
   */

  public String getBody() {  
    String body = "";
	String text = null;
    try {
      text = getText();
      // Text set to null yields an empty body rather than the children.
      if(text != null){
        body = text;
      }
    } catch (JHtmlTextNotSetException we) {
      // The base getText always throws, so by default the body is the children's contents.
      body = elements.getContents(); 
    }      
    return (body);      
   }  

  //---------------------------------------------------------------------------------------
    
  /**
   * The getContents() method returns some text that represents
   * the collection of content (i.e. an HTML DOM tree)
   * of this jHTML object.
  */

  public String getContents() {  
    String  contents = "";
    // Set contents replace the generated body. setContents(null) returns to generating it from
    // text or children.
    if( sContents == null )
      {        
        String body = getBody(); 
        contents = getHead() + body + getTail();
      }else
        if(bContentsWithTag){
          contents =  getHead() + sContents + getTail();
        } else {
          // Contents from setContents are returned bare, without head or tail.
          contents =  sContents; 
        }
    return (contents);      
    }  

    //---------------------------------------------------------------------------------------
    
    /**
     * The setContents() method sets the plain content of this jHTML
     * element to be equal with the string argument.
    */

  public void setContents(String sContents) {    
    this.sContents = sContents;
    bContentsWithTag = false;
  }

    //---------------------------------------------------------------------------------------
    /**
     * The setContentsWithTag() method sets the content of this jHTML
     * element, to be wrapped in its start and end tags.
    */

    public void setContentsWithTag(String sContents) {    
      setContents(sContents);
      // This must follow setContents, which clears the flag.
      bContentsWithTag = true;
    }

  //---------------------------------------------------------------------------------------
    
  /**
   * The setText() method associates <b>String</b> text with
   * the current jHTML object. Not supported by this element.
   */
      
  public void setText(String s) throws JHtmlTextCannotBeSetException {    
    throw new JHtmlTextCannotBeSetException();
  }

  //---------------------------------------------------------------------------------------
    
    /**
     * The getText() method returns the <b>String</b> text associated with the current jHTML object by means of 
     * the setText() method.
     */
      
  public String getText() throws JHtmlTextNotSetException {    
    throw new JHtmlTextNotSetException();
  }

  //---------------------------------------------------------------------------------------
    
  /**
   * The resetText() method clears the <b>String</b> text associated with the current jHTML object.
   * Not supported by this element.
   */
      
  public void resetText() throws JHtmlTextCannotBeResetException {    
    throw new JHtmlTextCannotBeResetException();
  }

  //----------------------------------------------------------------------
    
  public void setJHtmlParentElement(JHtmlElement oJHtmlParentElement) { 
    this.oJHtmlParentElement = oJHtmlParentElement;
  }

  //----------------------------------------------------------------------

  public JHtmlElement getJHtmlParentElement() {   
    return (oJHtmlParentElement);
  } 

  //------------------------------------------------------------------------

  public JHtmlElement cloneJHtmlElement() 
    throws JHtmlElementCloneFailedException {
    JHtmlElement cJHtmlElement = null;
    try {
      // This needs a public no-argument constructor. The copy starts with the same static rules.
      cJHtmlElement = (JHtmlElement) getClass().newInstance();
      Enumeration  keys = oAttributes.keys();
      while(keys.hasMoreElements()) {
        String name = (String) keys.nextElement();
        String value = oAttributes.getValue(name);
        // Attributes go through addJHtmlAttribute, so the attribute rules are applied again.
        cJHtmlElement.addJHtmlAttribute(name, value);
      }
      try {
        String text = getText();
        // This is reached only when getText returns. The base getText throws, so by default no
        // text is copied.
        cJHtmlElement.setText(text);
      } catch (JHtmlTextNotSetException je) {
        // Do nothing.
      }        
      int numberElements = getNumberElements();
      for (int i=0; i<numberElements; i++) {
        JHtmlElement childJHtmlElement = jhtmlElementAt(i);
        // Children are cloned deeply and re-added through addJHtmlElement, so children rules and
        // container checks run again. A rejection fails the whole clone.
        JHtmlElement cChildJHtmlElement = childJHtmlElement.cloneJHtmlElement();
        cJHtmlElement.addJHtmlElement(cChildJHtmlElement);
      }         
    } catch (JHtmlElementCloneFailedException je) {
      // The exception is rethrown as is, so a failure deep in the tree is not wrapped again.
      throw je;
    } catch (Exception ex) {
      // Only the message of the cause is kept.
      throw new JHtmlElementCloneFailedException (ex.getMessage());
    }
    // The clone has no parent; only its own children are attached to it.
    return (cJHtmlElement);
  }
    
  //------------------------------------------------------------------------
    
  public static String[] getJHtmlDataTypes() {
    return (SJHtmlDataTypes);  
  }  
  
  //---------------------------------------------------------------------------------------

  /**
   * Check if the data type String is a core jHTML data type.
   */
    
  public static boolean isCoreDataType(String dataType) {
    boolean found = false;
    for (int i=0; ( (i < SJHtmlDataTypes.length) && ( ! found) ); i++) {
      // dataType must not be null. Matching is case-sensitive, so "CDATA" is not a core type.
      if (dataType.equals(SJHtmlDataTypes[i])) {
        found = true;
      }    
    }  
    return (found);  
  }  
  
  //---------------------------------------------------------------------------------------
  
  /**
   * PCData is text, not HTML.
   */   
  
  public String getPCDataTag() {
    return (JHTML_PCDATA);
  }
  
  //---------------------------------------------------------------------------------------

  /**
   * Gets a Vector of the non-container elements at or below the given element,
   * descending through containers.
   */
  
  private Vector getNonContainerElements(JHtmlElement jHtmlElement) {
    Vector nonContainerElements = new Vector();
    getNonContainerElements(jHtmlElement, nonContainerElements);
    return (nonContainerElements);
  }
 
  //---------------------------------------------------------------------------------------    
  
  private void getNonContainerElements(JHtmlElement jHtmlElement, Vector nonContainerElements) {

    // A null element adds nothing.
    if (jHtmlElement != null) {
      // Containers contribute their descendants, never themselves.
      if (jHtmlElement instanceof JHtmlContainer) {
        int numberChildren = jHtmlElement.getNumberElements();
        for (int i = 0; i < numberChildren; i++) {
          try {
            JHtmlElement childJHtmlElement = jHtmlElement.jhtmlElementAt(i);
            getNonContainerElements(childJHtmlElement, nonContainerElements);
          } catch (JHtmlElementIndexOutOfBoundsException he) {
        } 
        }
      } else {
        nonContainerElements.addElement(jHtmlElement);
      }
    }
  }   

  //---------------------------------------------------------------------------------------   

}

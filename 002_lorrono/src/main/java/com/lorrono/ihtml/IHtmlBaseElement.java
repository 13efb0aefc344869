package com.lorrono.ihtml;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException;
import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeResetException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeSetException;
import com.lorrono.ihtml.exceptions.IHtmlTextNotSetException;
import com.lorrono.ihtml.interfaces.IHtmlAttributeInterface;
import com.lorrono.ihtml.interfaces.IHtmlContainerInterface;
import com.lorrono.ihtml.interfaces.IHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of every IHtml element. It holds ordered children, attributes and a parent link, checks
 * each addition against per-class rule tables, and renders itself as head + body + tail.
 * Subclasses supply the name, tag and rule tables by overriding the getters.
 */
public class IHtmlBaseElement implements com.lorrono.ihtml.interfaces.IHtmlElement
  {
  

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
  public static final String NEWLINE = "\n";
  public static final String OPENBRACE = "(";
  public static final String QUESTION = "?";
  public static final String QUOTE = "\""; 
  public static final String SEMICOLON = ";"; 
  public static final String SPACE = " "; 
  public static final String UNDERSCORE = "_"; 



  /**
   * Multiplicity markers stored as values in the children rules. ONCE ("") allows only one
   * matching child on add. ONCE and ONE_OR_MORE both require at least one in areIHtmlChildrenSane.
   * ZERO_OR_ONE and ZERO_OR_MORE are checked by neither method.
   */
  public static final String ONCE = ""; 
  public static final String ZERO_OR_ONE = "?";
  public static final String ZERO_OR_MORE = "*";
  public static final String ONE_OR_MORE = "+"; 



  /**
   * isCoreDataType matches against SIHtmlDataTypes, not these constants, so a new type must also
   * be added to that array.
   */
  public static final String IHTML_BOOLEAN = "boolean"; 
  public static final String IHTML_CDATA = "cdata"; 
  public static final String IHTML_EMPH = "emph"; 
  public static final String IHTML_FLOW = "flow"; 
  public static final String IHTML_HREF = "href"; 
  public static final String IHTML_ID = "id"; 
  public static final String IHTML_INLINE = "inline"; 
  public static final String IHTML_LAYOUT = "layout"; 
  public static final String IHTML_LENGTH = "length"; 
  public static final String IHTML_NUMBER = "number"; 
  public static final String IHTML_PASSWORD = "password"; 
  public static final String IHTML_PCDATA = "pcdata";
  public static final String IHTML_TEXT = "text"; 
  public static final String IHTML_TOKEN = "nmtoken"; 
  public static final String IHTML_VDATA = "vdata"; 

  // Core IHTML DataTypes
  public static final String[] SIHtmlDataTypes = new String[] {IHTML_BOOLEAN, IHTML_CDATA, IHTML_EMPH, IHTML_FLOW, IHTML_HREF, IHTML_ID, IHTML_INLINE, IHTML_LAYOUT, IHTML_LENGTH, IHTML_NUMBER, IHTML_PASSWORD, IHTML_PCDATA, IHTML_TEXT, IHTML_TOKEN, IHTML_VDATA};

  



  public static final String IHTML_IHTML  = "IHtml";
  
  
  /**
   * Passing this as the index appends the child instead of inserting it.
   */
  public static final int LAST_ELEMENT_ID = -1;


  protected static boolean bContainerClass = false;
  
  protected boolean bContentsWithTag = false;
  
	private String SName;
	
	private String sContents = null; // use when in a read-only mode
  
	protected IHtmlElementCollection elements;
	
	private Hashtable oChildrenRules;
	
	protected IHtmlAttributeInterface oAttributes;
	
	private Hashtable oAttributeRules;
	private String[] requiredAttributes;


  
  protected String sText; // for PCData



	private IHtmlElement oIHtmlParentElement;
	
	
	/**
	 * These getters are virtual calls made during construction, before any subclass instance field
	 * is set, so overrides must return class-level (static) data. The tables are fetched once
	 * here, so a getter that later returns a different table has no effect on an existing element.
	 */
	public IHtmlBaseElement()
    {
    SName = this.getName();
    
    elements = new IHtmlElementCollection();
    oChildrenRules = getChildrenRules();
    oAttributes = new IHtmlAttributes();
    requiredAttributes = getRequiredAttributes();
	  oAttributeRules = this.getAttributeRules();
    }
  
  
  
  public String getName()
    {
    return "IHtmlBaseElement";
    }
  public String getXmlID()
    {
    return IHTML_IHTML;
    }




  /**
   * A non-checked addition of an IHtml Element.
   */
  protected void addNCIHtmlElement(com.lorrono.ihtml.interfaces.IHtmlElement oIHtmlElement, int elementID) throws com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException
    {
    // -1 appends; any other value is handed to the collection as an insertion position.
    if (elementID == LAST_ELEMENT_ID)
      elements.addIHtmlElement(oIHtmlElement);
    else
      elements.addIHtmlElementAt(oIHtmlElement, elementID);

    // The parent is set only after the insert, so an insert that throws leaves the child's parent
    // unchanged.
    oIHtmlElement.setIHtmlParentElement(this);

    
    }




  /**
   * This method will add an IHtml Element.
   *
   * The ChildrenRules are used to check that the
   * IHtmlElement being added to this may be added.
   */
  public void addIHtmlElementAt(com.lorrono.ihtml.interfaces.IHtmlElement oIHtmlElement, int elementID) throws com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException
  
    {

    // Counted before any insert, so the ONCE checks below see only the existing children.
    int numberElements = elements.getNumberElements();
    boolean done = false;
    boolean exception = false;
    String className = oIHtmlElement.getName();
  
    // Container path: the rule table is not consulted. isAddValid is asked after the insert, so it
    // sees the tree with the child in place. If it reports invalid, the child is removed again,
    // which also clears its parent, and the add fails.
    if ( (this instanceof IHtmlContainerInterface) || (oIHtmlElement instanceof IHtmlContainerInterface) )
      {
      // Always do the add... as the addition of containers is always sane
      this.addNCIHtmlElement(oIHtmlElement, elementID);

      // Now check the addition was sane.
      IHtmlContainerInterface checkValidElement = null;
      // If both are containers, this element's isAddValid decides, not the child's.
      if (this instanceof IHtmlContainerInterface)
        checkValidElement = (IHtmlContainerInterface)this;
      else if (oIHtmlElement instanceof IHtmlContainerInterface)
        checkValidElement = (IHtmlContainerInterface)oIHtmlElement;
        
      done = checkValidElement.isAddValid();
      if (done == false)
        {
        try
          {
          removeIHtmlElement(oIHtmlElement);
          }
        catch (IHtmlElementNotFoundException efnf)
          { /* This will never happen as have just added the element... */ }
        throw new IHtmlElementCannotBeAddedException();
        }

      

      }
    else
      {

      try
        {
  
        // Each rule key is either one class name (String) or a Vector of names sharing one
        // multiplicity. Names are compared with getName(), not the Java class. The first key
        // containing the name decides, and Hashtable order is unspecified, so a name should appear
        // in only one key. If no key matches, done stays false and the add is rejected, so
        // unlisted child types are refused.
        Enumeration keys = oChildrenRules.keys();
        while ( done == false && keys.hasMoreElements() )
          {
          Object oChild = keys.nextElement();
          String childValue = (String)oChildrenRules.get(oChild);
          
          if (oChild instanceof Vector)
            {
            Vector vChild = (Vector)oChild;
            // With ONCE the whole Vector counts as one slot: an existing child named by any member
            // blocks the add. For example, key {"A","B"} -> "" with a B child present rejects
            // adding A.
            if (vChild.contains(className) == true)
              {
              done = true;
              if (childValue.equals(ONCE))
                {
                // only one is allowed, so check that one isn't already an element of this element...
                int numberChild = vChild.size();
                for (int i=0; i<numberElements && exception==false; i++)
                  {
                  IHtmlElement containedElement = elements.ihtmlElementAt(i);
                  for (int j=0; j<numberChild && exception==false; j++)
                    {
                    String childName = (String)vChild.elementAt(j);
                    if ( containedElement.getName().equals(childName) )
                      exception = true;
                    }
                  }
                }
              }
            }
          else if (oChild instanceof String)
            {
            String sChild = (String)oChild;
            if (sChild.equals(className) == true)
              {
              done = true;
              if (childValue.equals(ONCE))
                {
                // only one is allowed, so check that one isn't already an element of this element...
                for (int i=0; i<numberElements && exception==false; i++)
                  {
                  IHtmlElement containedElement = elements.ihtmlElementAt(i);
                  if ( containedElement.getName().equals(sChild) )
                    exception = true;
                  }
                }
              }
            }
            
          }
          
        }
      catch (IHtmlElementIndexOutOfBoundsException ie)
        {
        // Should never happen... as we should always have a valid index
        }
  
      // done means a rule matched; exception means a ONCE rule was already filled.
      if (done && (exception == false))
        {
        this.addNCIHtmlElement(oIHtmlElement, elementID);
        }
      else
        {
        throw new IHtmlElementCannotBeAddedException();
        }

      }

    }



  /**
   * This method will add an IHtml Element as the last element..
   *
   * The ChildrenRules are used to check that the
   * IHtmlElement being added to this may be added.
   */
  public void addIHtmlElement(com.lorrono.ihtml.interfaces.IHtmlElement oIHtmlElement) throws com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException
    {

    // LAST_ELEMENT_ID makes this an append with the same rule checks.
    addIHtmlElementAt(oIHtmlElement, LAST_ELEMENT_ID);

    }




  /**
   * This method will return true if there are any elements in the IhmlElement.
   */
  public boolean hasElements()
    {
    boolean bHasElements = false;

    if (elements.getNumberElements() > 0)
      bHasElements = true;

    return bHasElements;

    }




  /**
   * This method will return the number of elements in the IhmlElement.
   */
  public int getNumberElements()
    {
    return elements.getNumberElements();
    }




  /**
   * This method will return the IhtmlElement at the specificed elementID.
   * If no such element exists a IHtmlElementIndexOutOfBounds.
   */
  public IHtmlElement ihtmlElementAt(int elementID) throws IHtmlElementIndexOutOfBoundsException
    {
    return elements.ihtmlElementAt(elementID);
    }




  /**
   * This method will return the IhtmlElement index.
   * If no such element exists a IHtmlElementNotFound is thrown.
   */
  public int ihtmlElementIndex(IHtmlElement element) throws IHtmlElementNotFoundException
    {
    return elements.ihtmlElementIndex(element);
    }




  /**
   * This method will remove an IHtmlElement at the specificed elementID.
   */
  public void removeIHtmlElement(int elementID) throws IHtmlElementIndexOutOfBoundsException
    {

    // An index past the end surfaces as IHtmlElementIndexOutOfBoundsException straight from the
    // lookup.
    try
      {

      IHtmlElement element = this.ihtmlElementAt(elementID);
      this.removeIHtmlElement(element);

      }
    catch(IHtmlElementNotFoundException efnf)
      {
      // We can reach this a valid element for this index has been found, but
      // it could not be removed (i.e. it was not found).
      throw new IHtmlElementIndexOutOfBoundsException(elementID);
      }

    


    
    }




  /**
   * This method will remove an IHtmlElement if it exists.
   */
  public void removeIHtmlElement(IHtmlElement element) throws IHtmlElementNotFoundException
    {
    // If the element is not a child, the exception is thrown before its parent link is touched.
    elements.removeIHtmlElement(element);
    element.setIHtmlParentElement(null);
    }



    
  
  /**
   * This method will remove all the elements.
   */
  public void removeAll()
    {
    
    // Every child's parent link is cleared before the collection is emptied, as removeIHtmlElement
    // does for one child. Indexes stay valid because nothing is removed until after the loop.
    int numberElements = this.getNumberElements();
    for (int i=0; i<numberElements; i++)
      {

      try
        {

        IHtmlElement element = this.ihtmlElementAt(i);
        element.setIHtmlParentElement(null);

        }
      catch (IHtmlElementIndexOutOfBoundsException ioob)
        {
        // Should never happen... as we should always have a valid index
        }

      }

    elements.removeAll();
      
    }
  



  /**
   * This method will return all the children of this IHtmlBase
   * It checks for String[] or String Combinations of IHtml Children.
   */
  public Hashtable getChildrenRules()
    { 
    // Subclasses whose elements take non-container children must return a table: the rule checks
    // iterate it without a null test.
    return null;
    }


    
    
    
  /**
   * This method will test the IHtmlChildren of this IHtmlElement
   * returning true if the IhtmlElemnet is sane, else false.
   */
  public boolean areIHtmlChildrenSane()
    {
  
    // Only ONCE and ONE_OR_MORE rules are checked here. At least one matching element must exist
    // among the leaf descendants, looking through children that are IHtmlContainer instances.
    // Upper limits are not checked. With no children, any such rule makes the element not sane;
    // with no such rules it is sane.
    int numberElements = elements.getNumberElements();
    boolean done = false;
    boolean sane = true;
  
    try
      {
  
      Enumeration keys = oChildrenRules.keys();
      while (sane && keys.hasMoreElements() )
        {
        Object oChild = keys.nextElement();
        String childValue = (String)oChildrenRules.get(oChild);
        
        if (oChild instanceof Vector)
          {
          Vector vChild = (Vector)oChild;
          if ( childValue.equals(ONCE) || childValue.equals(this.ONE_OR_MORE) )
            {
            int numberChild = vChild.size();

            done = false;            
            // done is reset for each rule, and scanning of children stops once a match is found.
            for (int i=0; i<numberElements && done==false; i++)
              {
              IHtmlElement childElement = elements.ihtmlElementAt(i);

              Vector vContainer = getNonContainerElements(childElement);

              int numberContainer = vContainer.size();
              for (int k=0; k < numberContainer; k++)
                {

                IHtmlElement containedElement = (IHtmlElement)vContainer.elementAt(k);

                for (int j=0; j<numberChild && done==false; j++)
                  {
                  String childName = (String)vChild.elementAt(j);
                  if ( containedElement.getName().equals(childName) )
                    done = true;
                  }

                }

              }

            if (done == false)
              sane = false;

            }
          }
        else if (oChild instanceof String)
          {
          String sChild = (String)oChild;
          if ( childValue.equals(ONCE) || childValue.equals(this.ONE_OR_MORE) )
            {

            done = false;
            for (int i=0; i<numberElements && done==false; i++)
              {
              IHtmlElement childElement = elements.ihtmlElementAt(i);

              Vector vContainer = getNonContainerElements(childElement);

              int numberContainer = vContainer.size();
              for (int j=0; j < numberContainer; j++)
                {

                IHtmlElement containedElement = (IHtmlElement)vContainer.elementAt(j);

                if ( containedElement.getName().equals(sChild) )
                  done = true;

                }

              }

            if (done == false)
              sane = false;

            }
          }
          
        }
        
      }
    catch (IHtmlElementIndexOutOfBoundsException ie)
      {
      // Should never happen... as we should always have a valid index
      }
  
  
    return sane;

    }







    
  /**
   * This method will add an IHtml Attribute to the IHtml Element.
   *
   * The AttributeRules are used to check that the
   * IHtmlAttribute being added is a valid IHtmlAttribute for this element.
   */
  public void addIHtmlAttribute(String key, String value) throws IHtmlAttributeCannotBeAddedException
    {
    
    
    // Get the valid array
    // If null throw an error

    boolean exception = false;
    boolean done = false;
    Object arrayObject = null;

    // A key with no rule entry is rejected. A Vector rule lists the allowed values, matched
    // exactly and case-sensitively. A String rule (e.g. a type name such as "CDATA") accepts any
    // value.
    arrayObject = oAttributeRules.get (key);

    if (arrayObject != null)
      {

      if (arrayObject instanceof Vector)
        {
            
        Vector vAttributeValues = (Vector)arrayObject;
        int numberValues = vAttributeValues.size();
        for (int i=0; i<numberValues && done==false; i++)
          {
          String strAttributeValue = (String)vAttributeValues.elementAt(i);
          if (strAttributeValue.equals(value) == true)
            done = true;

          }

        if (done == false)
          exception = true;
        
        }
      else if (arrayObject instanceof String)
        {
        // As it exists, we will accept (though check should be done elsewhere)
        }

      }
    else
      {
      exception = true;
      }


    if (exception == true)
      throw new IHtmlAttributeCannotBeAddedException();


    // Reached only when validation passed.
    this.oAttributes.addAttribute(key,value);


    }




  /**
   * This method will return the value of an IHtmlAttributeValue
   */
  public String getIHtmlAttributeValue(String key)
    {
    return this.oAttributes.getValue(key);
    }




  /**
   * This method will change an IHtmlAttributeValue.
   * It returns the current value else null
   */
  public String changeIHtmlAttribute(String key, String newValue)
    {
    // No rule check is made here, unlike addIHtmlAttribute.
    String oldAttributeValue = this.oAttributes.change(key, newValue);

    return oldAttributeValue;

    }

  


  /**
   * This method will remove an IHtml Attribute to the IHtml Element.
   * If no such attribute exists nothing is removed.
   */
  public void removeIHtmlAttribute(String key)
    {

    String currentValue = getIHtmlAttributeValue(key);
    oAttributes.remove(key);

    }




  /**
   * This method will return all the attributes of this IHtmlBaseElement
   */
  public Hashtable getAttributeRules()
    {
    // Subclasses must return a table, possibly empty, which rejects every attribute:
    // addIHtmlAttribute looks keys up without a null test.
    return null;
    }




  /**
   * This method will return all the required attributes of this IHtmlBaseElement
   */
  public String[] getRequiredAttributes()
    {
    // null means no attribute is required.
    return null;
    }
  
  
  

  /**
   * This method will test the IHtmlAttributes of this IHtmlElement
   * returning true if the IhtmlElemnet is sane, else false.
   */
  public boolean areIHtmlAttributesSane()
    {
    // Checks presence only; a required attribute's value is not re-validated against the rules.
    boolean sane = true;   
    String value = null;

    // Now test the requiredAttributes
    if (requiredAttributes != null)
      {
      for (int i=0; i<requiredAttributes.length && sane; i++)
        {
        value = oAttributes.getValue(requiredAttributes[i]);
        if (value == null)
          sane = false;
        }
      }
      // allow the real implementations to do extra checks, and to use this 'fail-safe' check.
      
    return sane;
    }



  /**
   * This method will return the number of lines of the contained elements.
   */
  public int getNumberOfLines()
    {
    return elements.getNumberOfLines();
    }




  
  /**
   * This method will define the start tag of the IHtmlElement that it to be output
   * by default it is blank.
   * IHtmlBody will have "body"
   */
  public String getStartTag()
    {
    return "";
    }


  /**
   * Defaults to the start tag so an element renders as <tag ...>...</tag>; empty elements override
   * this with "".
   */
  public String getEndTag()
    {
    return getStartTag();
    }

  
  /**
   * This method will get the start of a tag.
   * For example <br clear="all">
   */
  public String getHead()
    {

	  // An empty start tag produces no head, so the element renders just its body. Attribute text
	  // is appended straight after the tag name with no separator added here, e.g. "<" + "blink" +
	  // attributes + ">\n".
	  String startTag = this.getStartTag();
    String head = "";
    if (!startTag.equals(""))
      {
      head = LESSERTHAN + startTag + oAttributes.getContents();
          
      head = head + GREATERTHAN + "\n";
      } 
      
    return head;

    }




  /**
   * This method will get the end of a tag.
   * For example </body>
   */
  public String getTail()
    {
	  String endTag = getEndTag();
    String tail = "";
    if (!endTag.equals(""))
      {
      // For example, end tag "body" gives "</body>\n".
      tail = LESSERTHAN + FORWARDSLASH + endTag + GREATERTHAN + "\n";
      }
      
    return tail;

    }




  /**
   * This method will get the contents of the IHtmlElement
   */
  public String getBody()
    {
    // Text takes priority: when getText returns a value, the children are not rendered. A null
    // text yields an empty body, also without children. Only IHtmlTextNotSetException falls back
    // to the children.
    String body = "";
    String text = null; 
    
    try
      {
      text = getText();
      if (text != null)
      	body = text;
      }
    catch (IHtmlTextNotSetException e)
      {
      // No Text set or implemented, so will just get on with the other data.
      body = elements.getContents();
      }

    return body;

    }




  /**
   * This method will get the contents of the IHtmlElement
   */
  public String getContents()
    {
    String contents = "";
    
    // Fixed contents, once set, replace the generated body. With the tag flag, the element's
    // current head and tail still wrap them.
    if (sContents == null)
      {
      String body = getBody();
      contents = getHead() + body + getTail();
      }
    else if (bContentsWithTag == true) // use when in a read-only mode
      {
      contents = getHead() + sContents + getTail();
      }
    else
      {
      contents = sContents;
      }
      
    return contents;

    }
    





  /**
   * This method will set the contents of the IHtmlElement
   * Use when in a read-only mode.
   * WARNING: If an IhtmlElement implements contents, then it manages the contents and should provide the correct tags in it.  It should override this method as appropriate.
   */
  public void setContents(String contents)
    {
    sContents = contents;
    // Plain setContents clears the tag flag; setContents(null) returns the element to generated
    // output.
    bContentsWithTag = false;
    }
  

  /**
   * This method will set the contents of the IHtmlElement including the Tag
   * Use when in a read-only mode.
   * WARNING: If an IhtmlElement implements setContents, then it manages the contents and should provide the correct tags in it.  It should override this method as appropriate.
   */
  public void setContentsWithTag(String contents)
    {
    // Order matters: setContents clears the flag, so it must be set afterwards.
    setContents(contents);
    bContentsWithTag = true;
    }



	
	/**
	 * This method will set the text.
	 * It is used in both IHtmlPCData derived classes and IHTML Forms.
	 */
	public void setText(String text) throws IHtmlTextCannotBeSetException
		{
		// The base element holds no text; subclasses that hold text override this.
		throw new IHtmlTextCannotBeSetException();
		}




	/**
	 * This method will get the text.
	 * It is used in both IHtmlPCData derived classes and IHTML Forms.
	 */
	public String getText() throws IHtmlTextNotSetException
		{
		throw new com.lorrono.ihtml.exceptions.IHtmlTextNotSetException();
		}




	
	/**
	 * This method will reset the text.
	 * It is used in both IHtmlPCData derived classes and IHTML Forms.
	 */
	public void resetText() throws IHtmlTextCannotBeResetException
		{
		throw new IHtmlTextCannotBeResetException();
		}




	/**
	 * This method will set the parentElement, set to null if top.
	 * It should not be set by the user...
	 */
	public void setIHtmlParentElement(IHtmlElement ihtmlParentElement)
		{
		oIHtmlParentElement = ihtmlParentElement;
		}




	/**
	 * This method will get the IHtmlParent, null if top.
	 */
	public IHtmlElement getIHtmlParentElement()
		{
		return oIHtmlParentElement;
		}
  

  
  
  
  /**
   * This method will return an IHtmlElement that is a static copy of the current
   * element.  I.e. An IHtmlElement that may be writen to with getContents()
   */
  public IHtmlElement cloneIHtmlElement() throws IHtmlElementCloneFailedException
    { 
    IHtmlElement cIHtmlElement = null;  
    try
      {
      // Requires an accessible no-argument constructor; the new instance gets its rule tables from
      // the constructor as usual.
      cIHtmlElement = (IHtmlElement)(this.getClass().newInstance());
          
      // Attributes are re-added through addIHtmlAttribute, so each is checked again against the
      // clone's rules.
      Enumeration keys = oAttributes.keys();
      while ( keys.hasMoreElements() )
        {
        String name = (String)keys.nextElement();
        String value = oAttributes.getValue(name);
    
        cIHtmlElement.addIHtmlAttribute(name, value);      
        }
  

      try
		    {
        String text = getText();
        cIHtmlElement.setText(text);
		    }
      catch (IHtmlTextNotSetException itns)
        {
        // No Text set or implemented, so will just ignore
        }
        

      // Children are cloned recursively and appended in order through the checked add. Fixed
      // contents set with setContents are not copied, and the clone has no parent.
      int numberElements = getNumberElements();
      for (int i=0; i<numberElements; i++)
        {
        IHtmlElement childIHtmlElement = ihtmlElementAt(i);
        IHtmlElement cChildIHtmlElement = childIHtmlElement.cloneIHtmlElement();
        cIHtmlElement.addIHtmlElement(cChildIHtmlElement);
        }

      return cIHtmlElement;
      

      }
    catch (com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException chfe)
      {
      throw chfe;
      }
    catch (Exception e)
      {
      // Any other failure, including a rejected attribute or child, is wrapped; its message may be
      // null.
      String msg = e.getMessage();
      throw new com.lorrono.ihtml.exceptions.IHtmlElementCloneFailedException(msg);
      }


    }




  /**
   * This method will return an array of data of all IHTML data-types.
   */
  public static String[] getIHtmlDataTypes()
    {

    // Returns the shared array, so a caller writing into it changes the types seen by every
    // caller.
    return SIHtmlDataTypes;
  
    }





  /**
   * This method will return a boolean indicating if the type is an IHTML data-type.
   */
  public static boolean isCoreDataType(String type)
    {

    boolean found = false;
    
    // Exact, case-sensitive match; type must not be null.
    for (int i=0; i<SIHtmlDataTypes.length && found==false; i++)
      {
      if (type.equals(SIHtmlDataTypes[i]))
        found = true;
      }

    return found;
  
    }
  




  /**
   * This method will return the String that defines an IHtmlPCData Tag.
   */
  public String getPCDataTag()
    {

    return IHTML_PCDATA;
  
    }




  /**
   * Collects the leaf descendants of ihtmlElement in document order, descending through
   * IHtmlContainer instances. A non-container is returned as the only entry, and null gives an
   * empty Vector.
   */
  private Vector getNonContainerElements(IHtmlElement ihtmlElement) { 
    Vector nonContainerElements = new Vector();

    getNonContainerElements(ihtmlElement, nonContainerElements);

    return nonContainerElements;
  }


  private void getNonContainerElements(IHtmlElement ihtmlElement, Vector nonContainerElements) { 
    if (ihtmlElement != null) { 
      if (ihtmlElement instanceof IHtmlContainer) { 
        int numberChildren = ihtmlElement.getNumberElements();
        for (int i=0; i<numberChildren; i++) { 
          try { 
            IHtmlElement childIHtmlElement = ihtmlElement.ihtmlElementAt(i);

            getNonContainerElements(childIHtmlElement, nonContainerElements);
          } catch (IHtmlElementIndexOutOfBoundsException ioob) {
              // Should never happen... as we should always have a valid index
          }
        }
      } else { 
        nonContainerElements.addElement(ihtmlElement);
      }
    }
  }


  }

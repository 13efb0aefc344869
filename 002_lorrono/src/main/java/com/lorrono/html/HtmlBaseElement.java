/*
 * Holds an element's children in an HtmlElementCollection and its attributes in an HtmlAttributes,
 * and renders the element as head, body and tail text. Subclasses supply their tag through
 * getStartTag and their rule tables through getChildrenRules, getAttributeRules and
 * getRequiredAttributes. The constructor reads these once, so those tables govern every later add
 * and sanity check. A child is validated either by a container's isAddValid after a trial insert,
 * or by matching its getName against the children rules. Attributes are checked against the
 * attribute rules when added. The two sane methods check required children and required attributes
 * afterwards rather than on each add.
 */
package com.lorrono.html;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCloneFailedException;
import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.exceptions.HtmlTextCannotBeResetException;
import com.lorrono.html.exceptions.HtmlTextCannotBeSetException;
import com.lorrono.html.exceptions.HtmlTextNotSetException;
import com.lorrono.html.interfaces.HtmlAttributeInterface;
import com.lorrono.html.interfaces.HtmlContainerInterface;
import com.lorrono.html.interfaces.HtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
<p>
Base class for html elements: keeps the child elements, the attributes and the
rules that decide which children and attributes may be added.
 */
public class HtmlBaseElement implements HtmlElement {

  public static final String AMPERSAND							= "&";
  public static final String CLOSEBRACE						= ")";
  public static final String COLON								= ":";
  public static final String COMMA								= ",";
  public static final String DASH								= "-";
  public static final String DOLLAR								= "$";
  public static final String EQUALS								= "=";
  public static final String FORWARDSLASH					= "/";
  public static final String GREATERTHAN						= ">";
  public static final String HASH									= "#";
  public static final String LESSERTHAN						= "<";
  public static final String NEWLINE								= "\n";
  public static final String OPENBRACE						= "(";
  public static final String QUESTION							= "?";
  public static final String QUOTE								= "\"";
  public static final String SEMICOLON						= ";";
  public static final String SPACE								= " ";
  public static final String UNDERSCORE						= "_";
  /**
   * Repetition markers stored as values in a children rules table. Only ONCE limits additions in
   * addHtmlElementAt, while ONCE and ONE_OR_MORE make areHtmlChildrenSane require at least one
   * match.
   */
  public static final String ONCE									= "";
  public static final String ZERO_OR_ONE						= "?";
  public static final String ZERO_OR_MORE						= "*";
  public static final String ONE_OR_MORE						= "+";

  public static final String HTML_BOOLEAN						= "boolean";
  public static final String HTML_CDATA							= "cdata";
  public static final String HTML_EMPH							= "emph";
  public static final String HTML_FLOW							= "flow";
  public static final String HTML_HREF							= "href";
  public static final String HTML_ID  							= "id";
  public static final String HTML_INLINE						= "inline";
  public static final String HTML_LAYOUT						= "layout";
  public static final String HTML_LENGTH						= "length";
  public static final String HTML_NUMBER						= "number";
  public static final String HTML_PASSWORD					= "password";
  public static final String HTML_PCDATA						= "pcdata";
  public static final String HTML_TEXT							= "text";
  public static final String HTML_TOKEN							= "nmtoken";
  public static final String HTML_VDATA							= "vdata";
  
  /**
   * Core data type names searched by isCoreDataType; getHtmlDataTypes hands out this array itself,
   * so writes through it change it for all callers.
   */
  public static final String[] SHtmlDataTypes = {
    HtmlBaseElement.HTML_BOOLEAN,
    HtmlBaseElement.HTML_CDATA,
    HtmlBaseElement.HTML_EMPH,
    HtmlBaseElement.HTML_FLOW,
    HtmlBaseElement.HTML_HREF,
    HtmlBaseElement.HTML_ID,
    HtmlBaseElement.HTML_INLINE,
    HtmlBaseElement.HTML_LAYOUT,
    HtmlBaseElement.HTML_LENGTH,
    HtmlBaseElement.HTML_NUMBER,
    HtmlBaseElement.HTML_PASSWORD,
    HtmlBaseElement.HTML_PCDATA,
    HtmlBaseElement.HTML_TEXT,
    HtmlBaseElement.HTML_TOKEN,
    HtmlBaseElement.HTML_VDATA,	
  };
  
  /**
   * Returned by getXmlID for every element that does not override it.
   */
  public static final String HTML_HTML								= "Html";

  /** Append the element after the last position */
  public static final int LAST_ELEMENT_ID														= -1;


  protected static boolean bContainerClass = false;

  protected boolean bContentsWithTag = false;

  private String SName;

  protected String sText;

  // contents is only user defined and overrides the body if set
  private String sContents = null;
	
	/**
	 * Ordered children; each one added through addNCHtmlElement has this element as its parent
	 * until it is removed.
	 */
	protected HtmlElementCollection
																						elements;

  /**
   * Keys are either a single element name (String) or a Vector of names sharing one rule; each
   * value is a repetition marker such as ONCE or ZERO_OR_MORE.
   */
  private Hashtable oChildrenRules;

  protected HtmlAttributeInterface
																						oAttributes;

  /**
   * Maps an attribute name to either a String type name, which accepts any value, or a Vector
   * holding the only values allowed.
   */
  private Hashtable oAttributeRules;

  private String[] requiredAttributes;

	/**
	 * The rule getters are overridable and called here, before a subclass's own instance fields
	 * are initialised, so their answers must not depend on those fields; the subclasses shown
	 * return static tables filled by their static initializers.
	 */
	public HtmlBaseElement()
	{
  	SName = getName();

		elements = new HtmlElementCollection();

    oChildrenRules = getChildrenRules();

    oAttributes = new HtmlAttributes();

    requiredAttributes = getRequiredAttributes();

    oAttributeRules = getAttributeRules();
	}

  public String getName()
	{
		return "HtmlBaseElement";
	}

  public String getXmlID()
	{
		return HTML_HTML;
	}


	/**
	Non checked insertion for elements.
	*/
	
	protected void addNCHtmlElement(HtmlElement cHtmlElement, int index) throws HtmlElementCannotBeAddedException
	{
		// LAST_ELEMENT_ID (-1) appends; any other index is passed to the collection as the insert
		// position. No rules are checked here, so callers must have validated the element already.
		if(index == LAST_ELEMENT_ID)
		{
			elements.addHtmlElement(cHtmlElement);
		}
		else
		{
			elements.addHtmlElementAt(cHtmlElement, index);
		}
		
		// The parent link is set only after the insert succeeded; if the collection throws, the
		// element keeps its previous parent.
		cHtmlElement.setHtmlParentElement(this);
	}
	
	
  /**
   * Checks the element against the rules, then inserts it at index (LAST_ELEMENT_ID appends). On
   * failure it throws HtmlElementCannotBeAddedException and the children end up as they were.
   */
  public void addHtmlElementAt(HtmlElement cHtmlElement, int index) throws HtmlElementCannotBeAddedException
	{
    int numberElements = elements.getNumberElements();
    boolean found = false;
    boolean exists = false;
    String className = cHtmlElement.getName();
    
    
    // When either side is a container, validation is left to its isAddValid: the element is
    // inserted first, then removed again and rejected if isAddValid answers false. This element is
    // asked when it is a container, otherwise the child is.
    if (this instanceof HtmlContainerInterface
      ||
      cHtmlElement instanceof HtmlContainerInterface
     )
    {

			addNCHtmlElement(cHtmlElement, index);

      HtmlContainerInterface checkValidElement = null;
      if(this instanceof HtmlContainerInterface)
      {
        checkValidElement = (HtmlContainerInterface)this;
      }
      else
      {
        if(cHtmlElement instanceof HtmlContainerInterface)
        {
          checkValidElement = (HtmlContainerInterface)cHtmlElement;
        }
      }
      found = checkValidElement.isAddValid();
      if(found == false)
      {
				try
				{
		      // Undoes the trial insert, which also clears the child's parent link, before
		      // reporting the failure.
		      removeHtmlElement(cHtmlElement);
				}
				catch	(HtmlElementNotFoundException je)
				{
					//shouldnt happen
				}
	
        throw new HtmlElementCannotBeAddedException();
      }
    }
    else
    {
      try
      {
        // This path needs getChildrenRules to have returned a table, since keys is called on it
        // without a null check. The search stops at the first rule whose names include the child's
        // getName.
        Enumeration keys  = oChildrenRules.keys();
        HtmlElement htmlElement = null;

        while((found == false) && keys.hasMoreElements())
        {
          Object key = keys.nextElement();
          String repetition = (String)oChildrenRules.get(key);

          if(key instanceof Vector)
          {
            Vector v = (Vector)key;
            if(v.contains(className))
            {
              found = true;
              // For a Vector key, ONCE counts over the whole group: with {HtmlA, HtmlB} -> ONCE
              // and an HtmlB already present, adding HtmlA is rejected. Any other repetition lets
              // the name be added again.
              if(repetition.equals(ONCE))
              {
                int checkSize = v.size();
                for(int i=0; i<numberElements && (exists == false); i++)
                {
                  htmlElement = elements.htmlElementAt(i);
                  for(int j=0; j<checkSize && (exists == false); j++)
                  {
                    String s = (String)v.elementAt(j);
                    String htmlName = htmlElement.getName();
                    if(htmlName.equals(s))
                    {
                      exists = true;
                    }
                  }
                }
              }
            }
          }
          else if(key instanceof String)
          {
            String s = (String)key;
            if(s.equals(className))
            {
              found = true;
              // A String key with ONCE rejects the child when a direct child of the same name
              // already exists.
              if(repetition.equals(ONCE))
              {
                for(int i=0; i<numberElements && (exists == false); i++)
                {
                  htmlElement = elements.htmlElementAt(i);
                  String htmlName = htmlElement.getName();
                  if(htmlName.equals(s))
                  {
                    exists = true;
                  }
                }
              }
            }
          }
        }
      }
      catch(HtmlElementIndexOutOfBoundsException we)
      {
        // like a sane person this should never happen...
      }

      // Rejected when no rule names the child, or when a ONCE rule is already used. The insert
      // happens only after both checks pass.
      if((found == false) || (exists == true))
      {
        throw new HtmlElementCannotBeAddedException();
      }
			addNCHtmlElement(cHtmlElement, index);
    }
  }

  public void addHtmlElement(HtmlElement cHtmlElement) throws HtmlElementCannotBeAddedException
	{
		addHtmlElementAt(cHtmlElement, LAST_ELEMENT_ID);
	}

	public boolean hasElements()
	{
		boolean
																						bReturn = false;

		if (elements.getNumberElements()>0)
		{
			bReturn = true;
		}
		else
		{
			bReturn = false;
		}
		return bReturn;
	}

  public int getNumberElements()
	{
		return elements.getNumberElements();
	}

	
	

  public HtmlElement htmlElementAt(int index) throws HtmlElementIndexOutOfBoundsException
	{
    return elements.htmlElementAt(index);
  }

  public int htmlElementIndex(HtmlElement cHtmlElement) throws com.lorrono.html.exceptions.HtmlElementNotFoundException
	{
    return elements.htmlElementIndex(cHtmlElement);
  }

	
	/**
	 * Looks the element up by position and removes it through the other overload, so the parent
	 * link is cleared the same way. A not-found answer is reported as an index error for the given
	 * index.
	 */
	public void removeHtmlElement(int index) throws HtmlElementIndexOutOfBoundsException
  {
    HtmlElement removeHtmlElement = htmlElementAt(index);
    try
    {
      removeHtmlElement(removeHtmlElement);
    }
    catch (HtmlElementNotFoundException we)
    {
      throw new HtmlElementIndexOutOfBoundsException(index);
    }
	}
	

  /**
   * The parent link is cleared only after the collection removal succeeds; a not-found exception
   * leaves the element's parent untouched.
   */
  public void removeHtmlElement(HtmlElement cHtmlElement) throws HtmlElementNotFoundException
	{
		elements.removeHtmlElement(cHtmlElement);
		
		cHtmlElement.setHtmlParentElement(null);
	}
	

  public void removeAll()
  {
    int checkSize = getNumberElements();
    // remove from the end so that the remaining indexes stay valid
    for(int index = checkSize - 1; index >= 0; index--)
    {
			try
			{
				// Failures are ignored, so a child that cannot be removed stays in place.
				removeHtmlElement(index);
			}
			catch	(HtmlElementIndexOutOfBoundsException we)
			{
				//shouldnt happen
			}
    }
  }

	
  /**
   * The base answer is no table. An element that takes non-container children must override this,
   * because addHtmlElementAt and areHtmlChildrenSane call keys on the table without a null check.
   */
  public Hashtable getChildrenRules()
	{
		return null;
	}


  /**
   * Returns false when some ONCE or ONE_OR_MORE rule has no matching name among the flattened
   * children, where each HtmlContainer child is replaced by its non-container descendants. Only
   * presence is checked, so two matches for a ONCE rule still pass and ZERO_OR_ONE or ZERO_OR_MORE
   * rules never fail. Example: a rule "X" -> ONCE is met by children [container[X]] and not met by
   * no children.
   */
  public boolean areHtmlChildrenSane()
	{
    boolean sane = true;
    int checkSize = elements.getNumberElements();
    boolean found = false;

    try
    {
      Enumeration keys  = oChildrenRules.keys();
      HtmlElement htmlElement = null;
      HtmlElement containerHtmlElement = null;

      while(sane && keys.hasMoreElements())
      {
        Object key = keys.nextElement();
        String repetition = (String)oChildrenRules.get(key);
        found = false;
      
        // foreach (v:Vector) in (oChildrenRules names) foreach (s:String) in v foreach (element:HtmlElement) in elements element contains s
        if(key instanceof Vector)
        {
          Vector v = (Vector)key;
          // For a group key, one descendant matching any name in the group satisfies the rule.
          if((repetition.equals(ONCE)) || (repetition.equals(ONE_OR_MORE)))
          {
            int checkSize2 = v.size();

            found = false;
            for(int i=0; i<checkSize && (found == false); i++)
            {
              htmlElement = elements.htmlElementAt(i);
              Vector vContainer = getNonContainerElements(htmlElement);
              int checkSize3 = vContainer.size();
              for(int k=0; k<checkSize3; k++)
              {
                containerHtmlElement = (HtmlElement)vContainer.elementAt(k);
                for(int j=0; j<checkSize2 && (found == false); j++)
                {
                  String s = (String)v.elementAt(j);
                  String containerHtmlName = containerHtmlElement.getName();
                  if(containerHtmlName.equals(s))
                  {
                    found = true;
                  }
                }
              }
            }

            if(found == false)
            {
              sane = false;
            }
          }
        }
        else
        {
          // foreach (s:String) in (oChildrenRules names) foreach (element:HtmlElement) in elements element contains s
          if(key instanceof String)
          {
            String s = (String)key;
            if((repetition.equals(ONCE)) || (repetition.equals(ONE_OR_MORE)))
            {
              found = false;
              for(int i=0; i<checkSize && (found == false); i++)
              {
                htmlElement = elements.htmlElementAt(i);
                Vector vContainer = getNonContainerElements(htmlElement);
                int checkSize2 = vContainer.size();
                for(int j=0; j<checkSize2; j++)
                {
                  containerHtmlElement = (HtmlElement)vContainer.elementAt(j);
                  String containerHtmlName = containerHtmlElement.getName();
                  if(containerHtmlName.equals(s))
                  {
                    found = true;
                  }
                }
              }

              if(found == false)
              {
                sane = false;
              }
            }
          }
        }
      }
    }
    catch(HtmlElementIndexOutOfBoundsException we)
    {
      // like a sane person this should never happen...
    }

    return sane;
	}


  /**
   * Looks the name up in the attribute rules. An unknown name is rejected, a Vector rule accepts
   * only an exactly equal listed value, and a String rule accepts any value. Example with the
   * HtmlBdo rules: dir=rtl is added, while dir=up and align=left throw.
   */
  public void addHtmlAttribute(String name, String value) throws HtmlAttributeCannotBeAddedException
	{
		boolean exception = false;
    boolean found = false;
    Object attributeValues = null;

    attributeValues = oAttributeRules.get(name);
    if(attributeValues != null)
    {
      if(attributeValues instanceof Vector)
      {
        Vector vAttributeValues = (Vector)attributeValues;
        int checkSize = vAttributeValues.size();
        for(int i=0; i<checkSize && (found == false); i++)
        {
          String strAttributeValue = (String)vAttributeValues.elementAt(i);
          if(strAttributeValue.equals(value))
          {
            found = true;
          }
        }

        if(found == false)
        {
          exception = true;
        }
      }
      else
      {
        if(attributeValues instanceof String)
        {
          // right now any value is allowed (cdata, etc)
        }
      }
    }
    else
    {
      exception = true;
    }

    if(exception)
    {
      throw new HtmlAttributeCannotBeAddedException();
    }
    oAttributes.addAttribute(name, value);
	}


  public String getHtmlAttributeValue(String name)
	{
		String sValue;		
		
		sValue=oAttributes.getValue(name);	
		return sValue;		
	}


  /**
   * Unlike addHtmlAttribute, this does not consult the attribute rules. It returns whatever the
   * attribute store gives back as the previous value.
   */
  public String changeHtmlAttribute(String name, String value)
	{
    String oldAttributeValue = null;
    oldAttributeValue = oAttributes.change(name, value);
    return oldAttributeValue;
	}

  public void removeHtmlAttribute(String name)
	{
    getHtmlAttributeValue(name);
    oAttributes.remove(name);
	}


  /**
   * The base answer is no table. addHtmlAttribute calls get on it without a null check, so an
   * element that accepts attributes must override this.
   */
  public Hashtable getAttributeRules()
	{
		return null;
	}


  /**
   * Null means no attribute is required, and areHtmlAttributesSane then answers true.
   */
  public String[] getRequiredAttributes()
	{
		return null;
	}


  /**
   * Sane when every required name has a non-null value in the attribute store; attributes outside
   * the required list are not looked at.
   */
  public boolean areHtmlAttributesSane()
	{
    boolean sane = true;
    String value = null;

    if(requiredAttributes != null)
    {
      for(int i=0; i<requiredAttributes.length && sane; i++)
      {
        value = oAttributes.getValue(requiredAttributes[i]);
        if(value == null)
        {
          sane = false;
        }
      }
    }

    return sane;
	}

	public int getNumberOfLines()
	{		
		return elements.getNumberOfLines();			
	}



  /**
   * An empty tag means the element renders no markup of its own: getHead and getTail both return
   * empty, leaving only the body.
   */
  public String getStartTag()
	{
    String sReturn;
    sReturn=new String("");
    return(sReturn);
  }

  /**
   * The end tag defaults to the start tag, so a subclass that overrides getStartTag alone gets a
   * matching close.
   */
  public String getEndTag()
	{
    return getStartTag();
  }

  public String getHead()
	{
    String sReturn;
    String startTag;
    startTag = getStartTag();
    
    sReturn = "";
    if(!(startTag.equals("")))
    {
      // Attribute text from the attribute store's getContents is placed directly after the tag
      // name, e.g. tag "bdo" gives "<bdo" + attributes + ">".
      sReturn = "<"+startTag+oAttributes.getContents();
	    sReturn = sReturn + ">";
    }
    return sReturn;
  }

  public String getTail()
	{
    String sReturn;
    String endTag;
		
    endTag = getEndTag();
    
    sReturn = "";
    if(!(endTag.equals("")))
    {
	    boolean hasText = false;
	    try
	    {
	      // getText signals missing text by throwing, so the exception leaves hasText false.
	      hasText = getText() != null;
	    }
	    catch (HtmlTextNotSetException we)
	    {
	    }
	    // The closing tag is written only when there are children, text or contents were set. An
	    // element with none of these renders as its head alone, as in an empty basefont.
	    if(elements.getNumberElements() != 0 || sContents != null || hasText)
	    {
        sReturn = "</"+endTag+">";
	      
	    }
      
    }
    return sReturn;
  }

  /**
   * A non-null text wins over the children and a null text gives an empty body. Only a thrown
   * HtmlTextNotSetException, which the base getText always throws, falls back to the children's
   * contents.
   */
  public String getBody()
	{
    String sReturn= "";
    String text = null;

    try
    {
      text = getText();
      if(text != null)
      {
        sReturn = text;
      }
    }
    catch (HtmlTextNotSetException we)
    {
      sReturn = elements.getContents();
    }

    return sReturn;
  }

  /**
   * There are three cases. With no user contents, the result is head + body + tail. Contents set
   * with setContentsWithTag replace the body between head and tail. Contents set with setContents
   * are returned alone, with no tags. Example: for a bdo with dir=ltr and contents "x", the tagged
   * form gives "<bdo" + attributes + ">x</bdo>" and the plain form gives "x".
   */
  public String getContents()
	{
    String sReturn = "";
    if(sContents == null)
    {
      String body = getBody();
      sReturn = getHead() + body + getTail();
    }
    else if (bContentsWithTag == true)
    {
      sReturn = getHead() + sContents + getTail();
    }
    else
    {
      sReturn = sContents;
    }

    return sReturn;
  }

  public void setContents(String sContents)
	{		
    this.sContents = sContents;
    bContentsWithTag = false;
  }

  /**
   * setContents clears the flag, so it must run before the flag is set.
   */
  public void setContentsWithTag(String sContents)
	{
    setContents(sContents);
    bContentsWithTag = true;
  }

  /**
   * The base element holds no text; subclasses that carry text override setText, getText and
   * resetText.
   */
  public void setText(String text) throws HtmlTextCannotBeSetException
	{
    throw new HtmlTextCannotBeSetException();
	}

  public String getText() throws HtmlTextNotSetException
	{
    throw new HtmlTextNotSetException();
	}

  public void resetText() throws HtmlTextCannotBeResetException
	{
    throw new HtmlTextCannotBeResetException();
	}

  private HtmlElement oHtmlParentElement;

  /**
	@see		com.lorrono.html.interfaces.HtmlElement
	*/
	
  public void setHtmlParentElement(HtmlElement parent)
	{
    oHtmlParentElement = parent;
  
  }



  /**
	@see		com.lorrono.html.interfaces.HtmlElement
  */
	
	
  public HtmlElement getHtmlParentElement()
	{
    return oHtmlParentElement;
    
  }
  
  /**
   * Builds a new instance of the runtime class through its no-argument constructor, then copies
   * the attributes, the text and a deep clone of every child. Attributes and children go through
   * addHtmlAttribute and addHtmlElement, so they are checked against the new element's rules
   * again. Any failure, including text that cannot be set, becomes HtmlElementCloneFailedException
   * with the original message. The clone starts with no parent.
   */
  public HtmlElement cloneHtmlElement()
  throws HtmlElementCloneFailedException 
	{
    HtmlElement cHtmlElement = null;

    try
		{
      cHtmlElement = (HtmlElement)getClass().newInstance();

      for(
        Enumeration keys  = oAttributes.keys();
        keys.hasMoreElements();
        )
      {
        String name = (String)keys.nextElement();
        String value = oAttributes.getValue(name);
        cHtmlElement.addHtmlAttribute(name, value);
      }

			try
			{
				String text = getText();
				cHtmlElement.setText(text);
			}
			catch (HtmlTextNotSetException je)
			{
			}
			
      int numberElements = getNumberElements();
      for (int i=0;i<numberElements;i++)
     	{
        HtmlElement childHtmlElement = htmlElementAt(i);
        HtmlElement cChildHtmlElement = childHtmlElement.cloneHtmlElement();

        cHtmlElement.addHtmlElement(cChildHtmlElement);
      }
    }
    catch (HtmlElementCloneFailedException je)
    {
      // Rethrown as is, so a child's clone failure is not wrapped a second time.
      throw je;
    }
    catch (Exception ex)
    {
      throw 
        new HtmlElementCloneFailedException(ex.getMessage());
    }

    return cHtmlElement;
  }


  public static String[] getHtmlDataTypes()
	{
		return SHtmlDataTypes;
	}

  
  /**
   * Exact, case-sensitive match against SHtmlDataTypes; dataType must not be null, since equals is
   * called on it.
   */
  public static boolean isCoreDataType(String dataType)
	{
    boolean found = false;
    for(int i=0; i<SHtmlDataTypes.length && !found; i++)
    {
      if(dataType.equals(SHtmlDataTypes[i]))
      {
        found = true;
      }
    }
    return found;
	}

  public String getPCDataTag()
	{
    return HTML_PCDATA;
	}

  // The interface
  private Vector getNonContainerElements(HtmlElement cHtmlElement)
	{
    // Collects into a fresh Vector, e.g. container[A, container[B]] gives [A, B].
    Vector v = new Vector();
    getNonContainerElements(cHtmlElement, v);
    return v;
	}

  // containers are replaced by their non container descendants
  private void getNonContainerElements(HtmlElement cHtmlElement, Vector v)
	{
    // Null elements are skipped, and an HtmlContainer contributes only its descendants. An index
    // failure while walking a container's children skips that child.
    if(cHtmlElement != null)
    {
      if(cHtmlElement instanceof HtmlContainer)
      {
        int numberChildren = cHtmlElement.getNumberElements();
        for(int i=0; i<numberChildren; i++)
        {
          try
          {
            HtmlElement childHtmlElement = cHtmlElement.htmlElementAt(i);
            getNonContainerElements(childHtmlElement, v);
          }
          catch(HtmlElementIndexOutOfBoundsException we)
          {}
        }
      }
      else
      {
        v.addElement(cHtmlElement);
      }
    }
	}
}

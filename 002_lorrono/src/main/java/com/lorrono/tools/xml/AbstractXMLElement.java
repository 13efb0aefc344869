/*
 * Keeps one node of a typed XML model in memory: a map from TypedXMLAttribute descriptors to typed
 * values, plus an optional ordered list of child XMLElement nodes. Subclasses supply the tag name
 * and the attribute descriptors, and they opt into children by overriding canHaveChildren and
 * getValidChildren. fromXMLElement resets the node to its defaults, converts each matching DOM
 * attribute from text to its representation type, and builds children by reflection, each child
 * loading its own subtree. toXMLElement reverses this: it turns values back into text and appends
 * each child's element in list order. List, boolean and int values are written as text that
 * fromXMLElement parses back to the same kind of object.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.interfaces.Named;
import com.lorrono.tools.resource.ResourceManager;
import com.lorrono.tools.util.DataRepresentationType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base in memory implementation of a node in an XML tree.  We have
 * an interface XMLElement specifying the interaction with this guy,
 * and then we subclass this as a base class which provides much of 
 * the implementation.  Other classes can then subclass this to prove
 * their actual definition.
 */
public abstract class AbstractXMLElement
    extends DefaultDOMXMLable
    implements XMLElement
{
    /** Attributes have particular values, which we provide a mapping for from Attribute Types int heir parent Element */
    private HashMap attributes;
    
    /**
     * Created lazily by getMyChildren, and only when canHaveChildren is true; otherwise it stays
     * null, which getChildren and getChildCount treat as no children. Neither field has an
     * initializer, so the values set while super(element) runs fromXMLElement are kept; an
     * initializer would run after that and replace the loaded state.
     */
    private ArrayList children;
    
    
    /**
     * Generic ctor.
     */
    public AbstractXMLElement(Element element)
    {
        // The superclass constructor calls load and so this class's fromXMLElement, which creates
        // the attribute map and reads the element. This happens before any subclass constructor
        // body or field initializer runs, so subclass versions of getAvailableAttributes and
        // getElementTagName must not depend on subclass instance fields.
        super(element);
    }

    
    /**
     * Initialization ctor which sets up our Attributes mapping, and 
     * binds all of the default values on our Attributes.
     */
    public AbstractXMLElement()
    {
        // The map must exist before initilizeXML, because setAttribute writes into it.
        this.attributes = new HashMap();
        this.initilizeXML();
    }

    
    /**
     * Seeds the map with every descriptor's non-null default, so getAttribute returns the default
     * for an attribute never set explicitly; a descriptor whose default is null gets no entry, and
     * getAttribute returns null for it. A null iterator means there are no attributes. Called from
     * the no-arg constructor and at the start of every fromXMLElement.
     */
    protected void initilizeXML()
    {
        // this is an initial setting of all of our attribute defaults as if they where there
        // from the start
        for (Iterator i = this.getAvailableAttributes();
             i != null && i.hasNext(); )
        {
            // getAvailableAttributes must yield only TypedXMLAttribute objects, or this cast
            // throws ClassCastException.
            TypedXMLAttribute nextAttr = (TypedXMLAttribute)i.next();

            if (nextAttr.getDefaultValue() != null)
            {
                this.setAttribute(nextAttr,
                                  nextAttr.getDefaultValue());
            }
        }
    }
    
    
    /**
     * Pull XML data out of an incoming XML Element.  We will populate
     * an Element representing our Attribute values, and then look at
     * all of our current children in the incoming Element, push them
     * as our children and recurivly call fromElement on each of those.
     */
    public void fromXMLElement(Element element)
    {
        // Children are cleared only for nodes that can have them; for other nodes getMyChildren
        // stays null and there is nothing to clear.
        if (this.canHaveChildren())
        {
            // we trash our entire tree here,
            // since we are about to load a new one.
            this.removeAllChildren();
        }
        
        
        // clean out our attributes mapping and reinitialize default states.
        this.attributes = new HashMap();
        // Replacing the map instead of clearing it drops every value from a previous load, so a
        // second load with fewer attributes keeps no stale ones; defaults are reapplied and then
        // overwritten below by explicit values. If the element is null or its tag differs from
        // getElementTagName, the node ends up holding only these defaults and no children.
        this.initilizeXML();
        
        // careful with the tags here
        if (element != null &&
            element.getTagName().equals(this.getElementTagName()))
        {
            // ok, this is of type attribute we understand
        
            // first we are going to gather all of the attributes defined by our
            // incoming XML
        
            for (Iterator i = this.getAvailableAttributes();
                 i != null && i.hasNext(); )
            {
                TypedXMLAttribute nextTyped = (TypedXMLAttribute)i.next();

                // ok, the name of this type if
                String attrName = nextTyped.getAttributeName();
                String attrValue = element.getAttribute(attrName);
                // Missing or empty attribute text fails this test, so the default seeded by
                // initilizeXML stays in place.
                if (attrValue != null &&
                    attrValue.length() > 0)
                {
                    // only if we have a value do we add this up
                    // otherwise things like defaults are handled
                    
                    Object trueValue = attrValue;
                    
                    // now the true representation of the value
                    // depends upon what this attribute considers
                    // valid
                    
                    if (DataRepresentationType.LIST.equals(nextTyped.getRepresentationType()))
                    {
                        // and then check and see if we have that value
                        for (Iterator j = nextTyped.getValidValues().iterator();
                             j.hasNext(); )
                        {
                            // For a LIST attribute the text is compared with each valid value's
                            // getAttributeValue, and the first equal one is stored as the
                            // XMLAttributeValue object itself; if none matches, trueValue stays
                            // the raw String and is stored as such.
                            XMLAttributeValue nextValue = (XMLAttributeValue)j.next();

                            if (nextValue.getAttributeValue().equals(attrValue))
                            {
                                trueValue = nextValue;
                                break;
                            }
                        }
                    }
                    else if (DataRepresentationType.BOOLEAN.equals(nextTyped.getRepresentationType()))
                    {
                        // we have a string value, we need to do something 
                        // else here with it to convert it to a boolean flag
                        trueValue = new Boolean(attrValue);
                    }
                    else if (DataRepresentationType.INT.equals(nextTyped.getRepresentationType()))
                    {
                        // we have a string value, we need to do something 
                        // else here with it to convert it to an integer
                        trueValue = new Integer(attrValue);
                    }                    
                    else if (DataRepresentationType.COLOR.equals(nextTyped.getRepresentationType()))
                    {
                        // need to parse this one from the string that appears in the 
                        // attribute value
                        trueValue = ToolsUtilities.getColorFromString(attrValue);
                    }

                    // Boolean conversion yields true only for "true" in any letter case and false
                    // for anything else. Integer conversion throws NumberFormatException for text
                    // such as "12a"; nothing here catches it, so the load stops with the
                    // attributes read so far. Representation types without a branch keep the raw
                    // String.
                    this.setAttribute(nextTyped,
                                      trueValue);
                }
            }
            
            // now run through all of the possible kids
            // we then iterate all of the possible children an see if
            // we can instantiate a child from the incoming tree
            for (Iterator i = this.getValidChildren();
                 i != null && i.hasNext(); )
            {
                // getValidChildren must return XMLElementTypeInterface objects, each giving a tag
                // name and the class to instantiate for it; the default null skips this loop.
                XMLElementTypeInterface nextValidChild = (XMLElementTypeInterface)i.next();

                // we have found a valid kid we know about, go find all the elements
                // in the incoming tree which match our definition, and we will instantiate
                // one of these for each occurence in the incoming tree.
                
                // get the edge matching matching children for this guy
                for (Iterator j = XMLUtilities.getMatchingChildren(element, nextValidChild.getElementName()).iterator();
                     j.hasNext(); )
                {
                    // Every element returned for that name becomes one new child. Children are
                    // grouped by their type's position in getValidChildren, not by their order in
                    // the document.
                    Element potentialChild = (Element)j.next();

                    // The definition class needs an accessible no-arg constructor for newInstance;
                    // for AbstractXMLElement subclasses that constructor seeds defaults, which
                    // fromXMLElement resets again. The child is added before it loads, so a child
                    // whose load throws stays in the list with whatever it had read.
                    try
                    {
                        // ok, now we can try and instantiate one of our children, and 
                        // squirt the data into him
                        
                        XMLElement newView = (XMLElement)nextValidChild.getElementDefinitionClass().newInstance();
                        
                        // first add
                        this.addElement(newView);

                        // now let him use our data out of the XMLElement
                        newView.fromXMLElement(potentialChild);
                    }
                    catch (Exception e)
                    {
                        // A failure for one child, including a missing constructor or a parent
                        // that cannot hold children, is printed, and the loop moves on to the next
                        // element.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    
    /**
     * Must return TypedXMLAttribute descriptors or null; it is called from constructors, so it
     * must work before subclass fields are set.
     */
    public abstract Iterator getAvailableAttributes();    
    
    
    /**
     * Appends at the end, so child order is insertion order, which is also the order toXMLElement
     * writes; duplicates are allowed. Throws for a null child or when canHaveChildren is false.
     */
    public void addElement(XMLElement child)
    {
        if (this.canHaveChildren() &&
            child != null)
        {
            this.getMyChildren().add(child);
        }
        else
        {
            throw new UnsupportedOperationException("If you want to add an element to an xml element, the parent must support the operation.");        
        }
    }

    
    /**
     * Removes only the first equal entry, following List.remove; a child that is not present
     * leaves the list unchanged. Throws under the same conditions as addElement.
     */
    public void removeElement(XMLElement child)
    {
        if (this.canHaveChildren() &&
            child != null)
        {
            this.getMyChildren().remove(child);
        }
        else
        {
            throw new UnsupportedOperationException("If you want to add an element to an xml element, the parent must support the operation.");        
        }
    }

    
    /**
     * Returns the live map, so changes made by callers go straight into this node and into what
     * toXMLElement writes.
     */
    public Map getAttributes()
    {
        return this.attributes;
    }
    
    
    /**
     * Keys are the descriptor objects, so a lookup depends on their equals and hashCode.
     */
    public Object getAttribute(TypedXMLAttribute attr)
    {
        return this.attributes.get(attr);
    }
    
    
    /**
     * A null value is stored as an entry but skipped by toXMLElement, so it is never written.
     */
    public void setAttribute(TypedXMLAttribute attr,
                             Object value)
    {
        this.attributes.put(attr,
                            value);
    }
    
    
    public abstract String getElementTagName();
    
    
    /**
     * Produces the tag on a new line, followed by one " -> (key, value)" pair per entry, for
     * example "\nitem -> (size, 3) -> (flag, null)\n". Pair order follows HashMap iteration and is
     * not stable, the trailing newline appears only when there is at least one attribute, and
     * children are not included.
     */
    public String toString()
    {
        StringBuffer output = new StringBuffer();
        
        output.append("\n");
        output.append(this.getElementTagName());
        
        // add all of our attributes, assuming we have any
        Collection attrKeys = this.attributes.keySet();
        
        if (attrKeys != null &&
            attrKeys.size() > 0)
        {
            for (Iterator i = attrKeys.iterator();
                 i.hasNext(); )
            {
                Object nextKey = i.next();
            
                Object nextKeyValue = this.attributes.get(nextKey);
                
                output.append(" -> (");
                
                output.append(nextKey.toString());
                output.append(", ");
                
                if (nextKeyValue == null)
                {
                    output.append("null");
                }
                else
                {
                    output.append(nextKeyValue.toString());
                }
                
                output.append(")");
            }
            
            output.append("\n");
        }
        
        return output.toString();
    }
    
    
    /**
     * Does nothing for nodes without children, because getMyChildren returns null for them.
     */
    public void removeAllChildren()
    {
        if (this.getMyChildren() != null)
        {
            this.getMyChildren().clear();
        }
    }

    
    /**
     * Subclasses that hold children must override this to return true; addElement, removeElement
     * and the child parts of both XML conversions all check it.
     */
    public boolean canHaveChildren()
    {
        // default is false
        // meaning we don't have a collection of children
        // so we will for example return null in this case
        // when asked for the list of children
        return false;
    }
    
    
    public int getChildCount()
    {
        // Returns zero both when there is no list and when the list is empty.
        return (this.getMyChildren() != null) ? this.getMyChildren().size() : 0;
    }
    
    
    /**
     * If we may have kids, lazily creates our child collection.
     */
    protected List getMyChildren()
    {
        // lazy instantiation of our collection
        if (this.canHaveChildren() &&
            this.children == null)
        {
            // Created on first access, so a node that can hold children never gets null here.
            this.children = new ArrayList();
        }
        
        return this.children;
    }
    
    
    public Iterator getChildren()
    {   
        // Returns null, not an empty iterator, when the node cannot have children, so callers must
        // check before iterating.
        return (this.getMyChildren() != null) ? this.getMyChildren().iterator() : null;
    }
    
    
    /**
     * This is a collection of XMLElementType which tell us what XMLElement
     * classes we can have as children, and what the element name is of
     * this XMLElment type.
     * 
     * Null denotes you may have no children.
     */
    public Iterator getValidChildren()
    {
        // default is null, denoting we can't have kids
        return null;
    }

    
    /**
     * This will create a copy of this Element in the XML Doc
     * we get passed.
     * That Element, when fed the same Doc should populate this
     * guy.
     */
    public Element toXMLElement(Document doc)
    {
        // ok, we create an element of this type
        Element myElement = doc.createElement(this.getElementTagName());
        
        // add all of our attributes, assuming we have any
        Collection attrKeys = this.attributes.keySet();
        
        // keySet of a HashMap is never null; in effect the check only skips the loop for an empty
        // map.
        if (attrKeys != null &&
            attrKeys.size() > 0)
        {
            for (Iterator i = attrKeys.iterator();
                 i.hasNext(); )
            {
                // setAttribute only ever stores TypedXMLAttribute keys, but entries put into the
                // live map from getAttributes with another key type would fail this cast.
                TypedXMLAttribute nextKey = (TypedXMLAttribute)i.next();
            
                if (nextKey != null)
                {
                    Object attrValue = this.attributes.get(nextKey);

                    if (attrValue != null)
                    {
                        // The checks run in order, so a value that is both an XMLAttributeValue
                        // and Named is written by its attribute value, not its name. LIST values
                        // are therefore written with the same text fromXMLElement matches on, and
                        // Boolean and Integer values are written as text their conversions parse
                        // back.
                        String nextValue = null;

                        // we can have either a literal like String or Integer, or
                        // one of our canned enumerations.  In the former, we should be able
                        // to simply to toString.  In the latter, we need to cleverly get the external
                        // value from the XMLAttributeValue we are using.
                        
                        if (attrValue instanceof XMLAttributeValue)
                        {
                            nextValue = ((XMLAttributeValue)attrValue).getAttributeValue();
                        }
                        else if (attrValue instanceof Named)
                        {
                            // Named values are written by name; on reading they come back as plain
                            // Strings unless the attribute is a LIST that includes the same text.
                            nextValue = ((Named)attrValue).getName();
                        }
                        else if (attrValue instanceof Color)
                        {
                            // we need to translate the color to something the XML parser
                            // can store for us
                            nextValue = ToolsUtilities.getStringFromColor((Color)attrValue);
                        }
                        else
                        {
                            // for anything we don't have special knowledge about,
                            // we just go with it
                            nextValue = attrValue.toString();
                        }
                        
                        try
                        {
                            // actually pop this guy on, using its requested external name, and the
                            // value we have resolved for the attribute as a String.
                            myElement.setAttribute(nextKey.getAttributeName(),
                                                   nextValue);
                        }
                        catch (Exception e)
                        {
                            // A rejected attribute, such as one whose name DOM does not accept, is
                            // reported with its name, value and tag. The loop continues, so the
                            // other attributes are still written.
                            String mesg = ResourceManager.getInstance().getMessageFormat("AbstractXMLElement.ErrorAddingAttribute.MessageFormat")
                                                         .format(new Object[] { nextKey.getAttributeName(), nextValue, this.getElementTagName() });
                                                         
                            System.err.println(mesg);
							e.printStackTrace();
                        }
                    }
                }
            }
        }
        
        // do we have any children we need to spin off into this element as well?
        if (this.canHaveChildren() &&
            this.getChildCount() > 0)
        {
            // Children are converted recursively in list order and appended after the attributes,
            // so the output tree follows the child list.
            for (Iterator i = this.getChildren();
                 i.hasNext(); )
            {
                // each guy knows how to dish out his own tree, so lets have him
                // go there and give us a horking big squirt of XML underneath us.
                
                XMLElement nextChild = (XMLElement)i.next();
                
                // add the guy who just got rendered in
                myElement.appendChild(nextChild.toXMLElement(doc));
            }
            
            return myElement;
        }
        else
        {
            return myElement;
        }
    }

}

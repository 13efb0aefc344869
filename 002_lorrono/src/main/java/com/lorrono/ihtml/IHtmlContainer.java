package com.lorrono.ihtml;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementCannotBeAddedException;
import com.lorrono.ihtml.exceptions.IHtmlElementIndexOutOfBoundsException;
import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeSetException;
import com.lorrono.ihtml.exceptions.IHtmlTextNotSetException;
import com.lorrono.ihtml.interfaces.IHtmlContainerInterface;
import com.lorrono.ihtml.interfaces.IHtmlElement;

import java.util.Hashtable;

/**
 * Ihtml container groups elements without a tag of its own.
 * Its only attribute is its text.
 */

public class IHtmlContainer
    extends IHtmlBaseElement
    implements IHtmlContainerInterface
{
    
    // this is the ihtml tag that this represents
    public static final String IHTML_TAG = "";
    
    // containers are not standard html tags so we will use
    // our own attribute tags
    public static final String HREF = "href";
    public static final String TITLE = "title";
    public static final String XML_LANG= "xml:lang";
    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String TEXT = "text";
    
    private static String SName = "IHtmlContainer";
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Left empty on purpose: addIHtmlAttribute only checks for TEXT and never consults these
     * rules.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    /**
     * An empty array, unlike the null used by the tag elements, so callers get a list of length
     * zero.
     */
    private static String[] ORequiredAttributes = new String[0];
    
    
    public IHtmlContainer( ) { super(); }
    
    
    public String getName() { return this.SName ; }
    
    
    public Hashtable getChildrenRules() {
        return this.OChildrenRules;
    }
    
    
    public Hashtable getAttributeRules() {
        return this.OAttributeRules;
    }
    
    
    public String[] getRequiredAttributes() {
        return this.ORequiredAttributes;
    }
    
    
    public String getStartTag() {
        return this.IHTML_TAG;
    }
    
    
    /**
     * This checks to see if the element can be ADDED
     * to its parent...
     * We need to handle an Ihtml container in a special
     * way because it will not be added as a child but
     * its children should be added instead.
     */
    public boolean isAddValid()
    {
        
        // Without a parent there is nothing to check against, so the add counts as valid.
        boolean returnValue = true;
        
        IHtmlElement ihtmlParentElement = getIHtmlParentElement();
        
        if( ihtmlParentElement != null)
        {
            
            try {
                
                // If the parent does not list this container, the catch at the end prints the
                // stack trace and the result stays true.
                int myIndex = ihtmlParentElement.ihtmlElementIndex( (IHtmlElement) this );
                
                // if the parent is a container then let it decide
                if( ihtmlParentElement instanceof IHtmlContainerInterface )
                {
                    
                    // A container parent has no tag of its own either, so the decision is passed
                    // to that container's own check.
                    returnValue = ((IHtmlContainerInterface)ihtmlParentElement).isAddValid();
                }
                else
                {
                    // else we try to add all of its children
                    // to the parent elements children.
                    int cindex = 0;
                    
                    try
                    {
                        
                        int iNumberElements = elements.getNumberElements();
                        
                        // Trial run: each child is inserted where the container sits. Example: a
                        // container at index 2 with three children puts them at 2, 3 and 4, in
                        // order, and the container moves to 5.
                        for ( cindex = 0; (cindex < iNumberElements); cindex++ )
                        {
                            
                            IHtmlElement cIHtmlElement = elements.ihtmlElementAt(cindex);
                            
                            if(myIndex != -1 )
                            {
                                // we are inserting n items
                                // so move the index
                                // pointer ahead
                                ihtmlParentElement.addIHtmlElementAt(cIHtmlElement, myIndex + cindex);
                            }
                            else
                            {
                                // Used when no index is known; children then go to the end of the
                                // parent.
                                ihtmlParentElement.addIHtmlElement(cIHtmlElement);
                            }
                            
                        }
                        
                        /*
                         * we did not throw an exception so
                         * all of our children have been added
                         */
                        
                    }
                    
                    catch (IHtmlElementIndexOutOfBoundsException we)
                    {
                        //this cannot happen since we are counting the elements...
                        }
                    catch (IHtmlElementCannotBeAddedException we)
                        
                        {
                            // cindex stays at the child that failed, so only the children before
                            // it are undone below.
                            returnValue = false;
                            }
                    
                    /*
                     * remove the trial children from the parent
                     * again and make this container their parent
                     */
                    
                    
                    for(int i=0; (i < cindex); i++ )
                    {
                        
                        // Undo the trial. Exactly cindex children were added, whether the loop
                        // finished or stopped on a failure. Removal is by element, so the shifting
                        // positions in the parent do not matter.
                        try
                        {
                            IHtmlElement cIHtmlElement = this.elements.ihtmlElementAt(i);
                            
                            ihtmlParentElement.removeIHtmlElement(cIHtmlElement);
                            
                            // Points the child back at this container, whatever parent the trial
                            // add gave it.
                            cIHtmlElement.setIHtmlParentElement(this);
                            
                        }
                        catch (IHtmlElementIndexOutOfBoundsException we ) {
                            //this cannot happen since we are counting the elements...
                            }
                        catch (IHtmlElementNotFoundException je ) {
                            //the child was added above, so it is safe to ignore this
                            }
                        
                    }
                    
                    
                } // end else, non-container
                
            } catch (IHtmlElementNotFoundException je) {
                je.printStackTrace();
                }
            
        } // end if has parent
        
        
        return returnValue;
        
    }
    
    
    
   
    public void addIHtmlAttribute(String tag, String attribute)
                    throws IHtmlAttributeCannotBeAddedException {
        
        // may want to check if it is in attribute rules...
        // but since we don't define attributes rules
        // we will just check to see if it is TEXT
        // and fail otherwise
        
        if(tag.equals(IHtmlContainer.TEXT)) {
            // Only the text attribute is stored; any other name is refused. A null tag throws
            // NullPointerException.
            sText = attribute;
        }
        else {
            throw new IHtmlAttributeCannotBeAddedException();
        }
        
    }
    
    
     /**
     * Gets the text...
     * <p>
     * This throws an exception if there is no text.
     *
     * @throws IHtmlTextNotSetException
     */
    
    public String getText() throws IHtmlTextNotSetException  {
        
        String returnValue = null;
        
        if( this.sText != null) {
            returnValue = this.sText;
        }
        else {
            // With no text attribute set, the base element decides, and it may throw
            // IHtmlTextNotSetException.
            returnValue = super.getText();
        }
        
        return returnValue;
        
    }
    
    
    
     /**
     * Sets the text through the text attribute
     */
   
    public void setText(String text) throws IHtmlTextCannotBeSetException {
        try {
            // This class accepts the TEXT tag unconditionally, so the mapping below only matters
            // if addIHtmlAttribute is overridden.
            addIHtmlAttribute(IHtmlContainer.TEXT, text);
        }
        catch (IHtmlAttributeCannotBeAddedException ex) {
            throw new IHtmlTextCannotBeSetException();
            }
    }
    
    
    
}

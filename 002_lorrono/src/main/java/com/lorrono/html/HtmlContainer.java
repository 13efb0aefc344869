package com.lorrono.html;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.exceptions.HtmlTextCannotBeSetException;
import com.lorrono.html.exceptions.HtmlTextNotSetException;
import com.lorrono.html.interfaces.HtmlContainerInterface;
import com.lorrono.html.interfaces.HtmlElement;

import java.util.Hashtable;

/**
 * The HtmlContainer class provides
 * the basic clear HTML wrapper.
 */
public class HtmlContainer extends HtmlBaseElement implements HtmlContainerInterface
{
    // element attributes
    public static final String HTML_TAG = "";
    /**
     * HTML_TAG is empty, so getStartTag gives no tag name. None of these names is entered in the
     * rule tables below, which stay empty.
     */
    public static final String HREF = "href";
    public static final String TITLE = "title";
    public static final String XML_LANG = "xml:lang";
    public static final String ID = "id";
    public static final String CLASS = "class";

    // special attributes for returning
    // parts of the raw HTML.
    public static final String TEXT = "text";
    
    // static
    private static String SName = "HtmlContainer";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    /**
     * This is an empty array, not null as in the element classes.
     */
    private static String[] ORequiredAttributes =  new String[ 0 ];

    // interface definition.
    /** returns the name of this element. */
    public String getName(){ return this.SName; } // => SName

    /**
     * Check the Children Rules to see if a child element is allowed
     * here.
     */
    public Hashtable getChildrenRules(){ return this.OChildrenRules; }

    /**
     * Check the the Attribute Rules to see if an Attribute is allowed
     * here.
     */
    public Hashtable getAttributeRules(){ return this.OAttributeRules; }

    public String[] getRequiredAttributes(){ return this.ORequiredAttributes; }

    public String getStartTag(){ return this.HTML_TAG; }


    /**
     * Checks whether this container may be placed in its parent.
     * If the parent is itself a container the check is delegated to it,
     * otherwise each child of this container is tentatively added to the
     * parent and removed again afterwards.
     */
    public boolean isAddValid()
    {
        // The result stays true when there is no parent, when this container is not found in it,
        // or when an index falls out of bounds during the trial.
        boolean isValid = true;

        HtmlElement oHtmlParentElement = this.getHtmlParentElement();
        if( oHtmlParentElement != null )
        {
            // ** throws HtmlElementNotFoundException **
            try
            {
                // An index of -1 makes the trial append each child instead of inserting it.
                int index = oHtmlParentElement.htmlElementIndex( this );

                if( oHtmlParentElement instanceof HtmlContainerInterface )
                {
                    // Children are not tried against a container parent; that parent's own check
                    // decides.
                    isValid = ( (HtmlContainerInterface)oHtmlParentElement ).isAddValid();
                }
                else
                {
                    // Try each element in turn.
                    int cindex = 0;
                    try
                    {
                        // run through the elements.
                        int numberElements = this.elements.getNumberElements();
                        for( cindex = 0; cindex < numberElements; cindex++ )
                        {
                            HtmlElement cHtmlElement = this.elements.htmlElementAt( cindex );

                            // Children go in from this container's own position. With this
                            // container at index 2 and three children, they land at 2, 3 and 4,
                            // and the container moves to 5.
                            if( index != -1 )
                            {
                                // ** throws HtmlElementIndexOutOfBoundsException **
                                // ** throws HtmlElementCannotBeAddedException **
                                oHtmlParentElement.addHtmlElementAt( cHtmlElement, (index + cindex) );
                            }
                            else
                            {
                                // ** throws HtmlElementCannotBeAddedException **
                                oHtmlParentElement.addHtmlElement( cHtmlElement );
                            }
                        }
                    }
                    catch( HtmlElementIndexOutOfBoundsException we )
                    {
                    }
                    catch( HtmlElementCannotBeAddedException we )
                    {
                        // One rejected child makes the whole container invalid, and later children
                        // are not tried.
                        isValid = false;
                    }

                    // backup, remove the elements that we
                    // DID add to the outside parent.
                    for( int i = 0; i < cindex; i ++ )
                    {
                        try
                        {
                            HtmlElement cHtmlElement = this.elements.htmlElementAt( i );
                            oHtmlParentElement.removeHtmlElement( cHtmlElement );
                            // After the trial, each child again names this container as its
                            // parent.
                            cHtmlElement.setHtmlParentElement( this );
                        }
                        catch( HtmlElementIndexOutOfBoundsException we ){ }
                        catch( HtmlElementNotFoundException je )
                        {
                        }
                    }
                }
            }
            catch( HtmlElementNotFoundException je )
            {
                // A container not found in its parent leaves isValid true.
                je.printStackTrace();
            }
        }

        return( isValid );
    }

    /**
     * Add a internal text attribute.
     */
    public void addHtmlAttribute( String key, String value ) throws HtmlAttributeCannotBeAddedException
    {
        // Only the "text" key (TEXT) is accepted. A null key throws NullPointerException here.
        if( key.equals( "text" ) )
        {
            this.sText = value;
        }
        else
        {
            throw( new HtmlAttributeCannotBeAddedException() ); // Not allowed.
        }
    }

    /**
     * The text held by the element.
     * This should be overridden if necessary.
     */
    public String getText() throws HtmlTextNotSetException
    {
        // A null value given to setText falls through to the base element's text, which may throw
        // HtmlTextNotSetException.
        if( this.sText != null )
        {
            return( this.sText );
        }
        else
        {
            return( super.getText() );
        }
    }

    /**
     * Set the plain text.
     * This may throw an exception if it is not allowed to
     * set the text for this particular element.
     */
    public void setText( String text ) throws HtmlTextCannotBeSetException
    {
        try
        {
            // This goes through addHtmlAttribute, so a subclass that refuses "text" there also
            // makes setText throw.
            addHtmlAttribute( "text", text );
        }
        catch( HtmlAttributeCannotBeAddedException ex )
        {
            throw( new HtmlTextCannotBeSetException() );
        }
    }
}

package com.lorrono.chtml;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException;
import com.lorrono.chtml.exceptions.CHtmlElementNotFoundException;
import com.lorrono.chtml.exceptions.CHtmlTextCannotBeSetException;
import com.lorrono.chtml.exceptions.CHtmlTextNotSetException;
import com.lorrono.chtml.interfaces.CHtmlContainerInterface;
import com.lorrono.chtml.interfaces.CHtmlElement;

import java.util.Hashtable;

/**
 * Generic CHTML Container.
 * This acts as a Container for unknown Tags.
 */
public class CHtmlContainer
	extends CHtmlBaseElement implements CHtmlContainerInterface {

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "";

	/** The specific attribute for this Element. **/
	public static final String HREF = "href";

	/** The specific attribute for this Element. **/
	public static final String TITLE = "title";

	/** The specific attribute for this Element. **/
	public static final String XML_LANG = "xml:lang";

	/** The specific attribute for this Element. **/
	public static final String ID = "id";

	/** The specific attribute for this Element. **/
	public static final String CLASS = "class";

	/** The specific attribute for this Element. **/
	public static final String TEXT = "text";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlContainer";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	/**
	 * The valid Attributes for this Element.
	 */
	private static Hashtable OAttributeRules = new Hashtable();

	/**
	 * The required Attributes for this Element.
	 */
	private static String[] ORequiredAttributes = new String[0];

	/**
	 * Gets the name for this Element.
	 */
	public String getName(){
		return( SName);
	}

	/**
	 * Gets the valid children classes.
	 */
	public Hashtable getChildrenRules(){
		return( OChildrenRules);
	}

	/**
	 * Gets the valid attributes.
	 */
	public Hashtable getAttributeRules(){
		return( OAttributeRules);
	}

	/**
	 * Gets the required attributes.
	 */
	public String[] getRequiredAttributes(){
		// Unlike the concrete elements, this returns an empty array, not null.
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is empty for the container.
	 */
	public String getStartTag(){
		// The tag is empty, so the container writes no tag of its own around its children.
		return( CHTML_TAG);
	}


	/**
	 * Returns whether the 1st child begins on a new line.
	 */
	public boolean isContentsBeginNewLine(){
		// If there is no first child, the index exception is swallowed and the default true is
		// returned.
		boolean bIsContentsBeginNewLine = true;	/**@todo Workout defaults **/

		try{
			CHtmlElement chtmlElement = chtmlElementAt( 0);
			bIsContentsBeginNewLine = chtmlElement.isContentsBeginNewLine();
		}catch( CHtmlElementIndexOutOfBoundsException ce){}

		return( bIsContentsBeginNewLine);
	}

	/**
	 * Returns whether the last child ends with a line break.
	 */
	public boolean isContentsEndNewLine(){
		// For an empty container the index is -1. If no element is found there, the caught
		// exception leaves the default false.
		boolean bIsContentsEndNewLine = false;	/**@todo Workout defaults **/

		try{
			CHtmlElement chtmlElement = chtmlElementAt( getNumberElements()-1);
			bIsContentsEndNewLine = chtmlElement.isContentsEndNewLine();
		}catch( CHtmlElementIndexOutOfBoundsException ce){}

		return( bIsContentsEndNewLine);
	}

	/**
	 * Tests whether the addition is allowed.
	 * If the parent cannot decide itself, the children are tried on the
	 * parent and then taken back.
	 */
	public boolean isAddValid(){
		// The result stays true when there is no parent, or when the parent cannot find this
		// element.
		boolean bValidAdd = true;

		// Is this the outermost element?
		CHtmlElement OParent = getCHtmlParentElement();
		if( OParent != null){
			try{
			
				// Find the index we are added in the parent.
				// This is if we are _substituted_ with some other element(s).
				int iAddIndex = OParent.chtmlElementIndex( this);
	
				// If the parent is _NOT_ capable of determining the validity
				// then do it _FOR_ it.
				if( !( OParent instanceof CHtmlContainerInterface)){
	
					// Force the addition.
					// Indicate whether it was possible.
					int iCount = 0;
					// Each child is trial-added to the parent at successive indexes from this
					// container's own position, so order is kept, or appended when the index is
					// -1. iCount ends at the number added before any failure.
					try{
						int iCnt = elements.getNumberElements();
						for( iCount=0; iCount< iCnt; iCount++){
		
							// Get the element.
							CHtmlElement OElement = elements.chtmlElementAt( iCount);
							
							// Find the index for insertion if any.
							if( iAddIndex != -1){
								OParent.addCHtmlElementAt( OElement, iAddIndex + iCount);
							}
							// Add to the end.
							else{
								OParent.addCHtmlElement( OElement);
							}
						}
					}catch( CHtmlElementIndexOutOfBoundsException we){
					}catch( CHtmlElementCannotBeAddedException we){
						// One rejected child marks the whole addition invalid, and the later
						// children are not tried.
						bValidAdd = false;
					}
	
					// Take all the elements back.
					for( int iRemove=0; iRemove< iCount; iRemove++){
						// Only the first iCount children were added, so only they are removed.
						// Each is then set back to having this container as its parent.
						try{
							CHtmlElement OElement = elements.chtmlElementAt( iRemove);
							OParent.removeCHtmlElement( OElement);
		
							// Set that this is it's new parent.
							OElement.setCHtmlParentElement( this);
						}catch( CHtmlElementIndexOutOfBoundsException we){
						}catch( CHtmlElementNotFoundException je){
						}
					}
				}
				// If the parent can determine the validity itself.
				else{
					// A parent that implements the interface decides for itself, so the check
					// climbs the chain of containers.
					bValidAdd = ((CHtmlContainerInterface)OParent).isAddValid();
				}
			}catch( CHtmlElementNotFoundException je){
				je.printStackTrace();
			}
		}

		return( bValidAdd);
	}
	
	/**
	 * Sets the attribute.
	 * @throw CHtmlAttributeCannotBeAddedException is the value cannot be set.
	 */
	public void addCHtmlAttribute( String inAttribute, String inValue) throws CHtmlAttributeCannotBeAddedException{
		// Only TEXT is accepted, and any other name throws. A null name throws
		// NullPointerException from equals.
		if( inAttribute.equals( TEXT)){
			sText = inValue;
		}else{
			throw( new CHtmlAttributeCannotBeAddedException());
		}
	}
	
	/**
	 * Gets the text of the "specific attribute".
	 */
	public String getText() throws CHtmlTextNotSetException {
		// Text stored through TEXT takes precedence over the base class's text.
		if( sText != null){
			return( sText);
		}
		
		// Try and get only text
		return( super.getText());
	}

	/**
	 * Sets the text - will do the "specific attribute".
	 */
	public void setText( String text) throws CHtmlTextCannotBeSetException {
		try{
			// This class always accepts TEXT, so the catch is reached only through an overriding
			// addCHtmlAttribute.
			addCHtmlAttribute( TEXT, text);
		}catch( CHtmlAttributeCannotBeAddedException ex){
			throw( new CHtmlTextCannotBeSetException());
		}
	}
}

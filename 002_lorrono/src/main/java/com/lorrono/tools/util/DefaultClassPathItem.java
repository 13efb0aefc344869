/*
 * Represents a class path entry as a file plus a separate path entry, with XML read and write
 * support. Ordering, equality and hashing depend only on the file, so two items with different
 * path entries still count as equal.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.ClassPathItem;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DefaultClassPathItem extends DefaultDOMXMLable
    implements ClassPathItem, Comparable
{
    
    public static final String DEFAULT_CLASS_PATH_ITEM_TAG = "DefaultClassPathItem";
    
    public static final String FILE_TAG = "File";
    
    public static final String PATH_ENTRY_TAG = "PathEntry";
    
    //
    // private data
    //
    
    private File file;
    /**
     * Neither field has an initializer, so values set while the superclass constructor runs are
     * not cleared afterwards.
     */
    private File pathEntry;
    
    //
    // constructor
    //
    
    public DefaultClassPathItem()
    {
    }
    
    public DefaultClassPathItem( File file )
    {
        // Uses the same File as both the file and the path entry.
        this( file, file );
    }
    
    public DefaultClassPathItem( File file, File pathEntry )
    {
        this.file = file;
        this.pathEntry = pathEntry;
    }
    
    public DefaultClassPathItem( Element element )
    {
        super( element );
    }
    
    //
    // data accessors
    //
    
    public File getFile()
    {
        return this.file;
    }
    
    public void setFile( File file )
    {
        this.file = file;
    }
    
    public File getPathEntry()
    {
        return this.pathEntry;
    }

    //
    // compareable
    //

    public int compareTo( Object obj )
    {
        // -1 is the result for null or for any object that is not a DefaultClassPathItem.
        int comp = -1;

        if( (obj != null) && (obj instanceof DefaultClassPathItem) ) {
            File other = ((DefaultClassPathItem) obj).file;
            if( (other == null) || (this.file == null) ) {
                // If both files are null the result is 0; if only the other is null it is -1; if
                // only this one is null it is 1.
                comp = (other == this.file) ? 0 : ((other == null) ? -1 : 1);
            } else {
                // The other file is compared against this one, which reverses the natural File
                // order. For example, with this as "a" and the other as "b" the result is
                // positive, so "a" sorts after "b".
                comp = other.compareTo( this.file );
            }
        }
        
        return comp;
    }

    //
    // service methods
    //

    public boolean equals( Object obj )
    {
        // Since compareTo looks only at the file, the path entry does not affect equality.
        return( this.compareTo( obj ) == 0 );
    }    

    public int hashCode()
    {
        // Hashes the file alone, matching equals.
        return( (this.file == null) ? 0 : this.file.hashCode() );
    }
    
    //
    // mutators
    //

    public void setPathEntry( File pathEntry )
    {
        this.pathEntry = pathEntry;
    }
    
    
    //
    // service methods
    //
    
    public void fromXMLElement( Element element )
    {
        // clear all
        this.file = null;
        // Both fields are cleared first, so a missing element or missing child tag leaves them
        // null. The path entry is not copied from the file here, unlike in the one-argument
        // constructor.
        this.pathEntry = null;
        
        if( element != null ) {
            // shift to the proper tag
            
            if( !DEFAULT_CLASS_PATH_ITEM_TAG.equals( element.getTagName() ) ) {
                // When the given element is not itself a DefaultClassPathItem tag,
                // XMLUtilities.getFirstMatch looks for one.
                element = XMLUtilities.getFirstMatch( element, DEFAULT_CLASS_PATH_ITEM_TAG );
            }
            
            if( element != null && DEFAULT_CLASS_PATH_ITEM_TAG.equals( element.getTagName() ) ) {
                String fileString = XMLUtilities.getPCData( element, FILE_TAG );
                if( fileString != null ) {
                    this.file = new File( fileString );
                }
                
                String pathEntryString = XMLUtilities.getPCData( element, PATH_ENTRY_TAG );
                if( pathEntryString != null ) {
                    this.pathEntry = new File( pathEntryString );
                }
            }
        }
    }
    
    public Element toXMLElement( Document doc )
    {
        Element element = doc.createElement( DEFAULT_CLASS_PATH_ITEM_TAG );

        // Null fields are written as no child element at all, so reading the XML back restores
        // them as null.
        if( this.file != null ) {
            XMLUtilities.createPCData( doc, element, FILE_TAG, this.file.toString() );
        }
        
        if( this.pathEntry != null ) {
            XMLUtilities.createPCData( doc, element, PATH_ENTRY_TAG, this.pathEntry.toString() );
        }
        
        return element;
    }

}

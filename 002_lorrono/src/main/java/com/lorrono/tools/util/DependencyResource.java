/*
 * Abstract base for dependency resources: a file with a name, description, download URL,
 * proprietary flag and numeric ID, which can be read from and written to XML. Subclasses supply
 * getType, whose tag name is used as the XML element name in both directions. Equality and hashing
 * use only the file's path string, and the file also serves as the class path entry.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.interfaces.ClassPathItem;
import com.lorrono.tools.interfaces.Named;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.File;
import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class DependencyResource extends DefaultDOMXMLable
    implements Named, ClassPathItem, Serializable
{
    //
    // constants
    //
    
    public static final String FILE_TAG = "File";
    
    public static final String PROPRIETARY_TAG = "Proprietary";
    
    public static final String NAME_TAG = "Name";
    
    public static final String DESCRIPTION_TAG = "Description";
    
    public static final String DOWNLOAD_URL_TAG = "DownloadURL";
    
    public static final String ID_TAG = "ID";
    
    //
    // private data
    //
    
    private File file;
    
    private boolean proprietary;
    
    private String name;
    
    private String description;

    private String downloadURL;

    /**
     * -1 means no ID has been set; toXMLElement writes the ID only when it is 0 or greater.
     */
    private int id;
    
    //
    // constructor
    //
    
    public DependencyResource()
    {
        // A default-built resource has no file and no name, is proprietary, and has ID -1.
        this( null, true, null );
    }
    
    public DependencyResource( File file )
    {
        // The name defaults to the file's last path component, for example "lib.jar" for a file at
        // "dir/lib.jar".
        this( file, true, (file != null ? file.getName() : null) );
    }
    
    public DependencyResource( File file, boolean proprietary )
    {
        this( file, proprietary, (file != null ? file.getName() : null) );
    }
    
    public DependencyResource( File file, boolean proprietary, String name )
    {
        this.file = file;
        this.proprietary = proprietary;
        this.name = name;
        this.id = -1;
    }
    
    public DependencyResource( Element element )
    {
        // This constructor skips the three-argument one. The fields have no initializers, so any
        // values set while the superclass constructor runs are kept, while unset fields stay at
        // false, 0 or null rather than the defaults used elsewhere.
        super( element );
    }
    
    //
    // abstract interface definition
    //
    
    public abstract DependencyResourceType getType();
    
    //
    // data accessors
    //
    
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }
    
    public String getDownloadURL()
    {
        return this.downloadURL;
    }

    public void setDownloadURL( String downloadURL )
    {
        this.downloadURL = downloadURL;
    }
    
    public File getFile()
    {
        return this.file;
    }
    
    public void setFile( File file )
    {
        this.file = file;
    }
    
    public int getId()
    {
        return this.id;
    }
    
    public void setId( int id )
    {
        this.id = id;
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public void setName( String name )
    {
        this.name = name;
    }
    

    /**
     * getPathEntry
     *
     * The path entry for this DependencyResource
     *
     * @return File
     */
    public File getPathEntry()
    {
        // The resource's file serves directly as its class path entry.
        return this.getFile();
    }

    /**
     * isProprietary
     *
     * Whether this resource is marked as proprietary.
     *
     * @return boolean
     */
    public boolean isProprietary()
    {
        return this.proprietary;
    }
    
    public void setProprietary( boolean proprietary )
    {
        this.proprietary = proprietary;
    }


    
    //
    // service methods
    //

    public void fromXMLElement( Element element )
    {
        // clear all
        this.description = null;
        this.downloadURL = null;
        this.file = null;
        this.name = null;
        // These resets, with proprietary true and ID -1, remain in place only if no element of
        // this type's tag is found.
        this.proprietary = true;
        this.id = -1;
        
        if( element != null ) {
            // shift to the proper tag
            
            if( !getType().getTagName().equals( element.getTagName() ) ) {
                // getType() is evaluated on each use, so the subclass decides which tag is
                // searched for and matched.
                element = XMLUtilities.getFirstMatch( element,  getType().getTagName() );
            }
            
            if( element != null && getType().getTagName().equals( element.getTagName() ) ) {
                this.description = XMLUtilities.getPCData( element, DESCRIPTION_TAG );
                this.downloadURL = XMLUtilities.getPCData( element, DOWNLOAD_URL_TAG );
                // -1 is passed as the fallback ID.
                this.id = XMLUtilities.getIntPCData( element, ID_TAG, this.id );
                
                String fileString = XMLUtilities.getPCData( element, FILE_TAG );
                if( fileString != null ) {
                    this.file = new File( fileString );
                }
                
                this.name = XMLUtilities.getPCData( element, NAME_TAG );
                // Boolean.valueOf yields true only for the text "true", ignoring case. A missing
                // Proprietary child therefore sets the flag to false, which matches toXMLElement
                // writing the tag only when the flag is true.
                this.proprietary = Boolean.valueOf( XMLUtilities.getPCData( element, PROPRIETARY_TAG ) ).booleanValue();
            }
        }
    }
    
    public Element toXMLElement( Document doc )
    {
        Element element = doc.createElement( getType().getTagName() );

        if( this.description != null ) {
            XMLUtilities.createPCData( doc, element, DESCRIPTION_TAG, this.description );
        }
        
        if( this.downloadURL != null ) {
            XMLUtilities.createPCData( doc, element, DOWNLOAD_URL_TAG, this.downloadURL );
        }
        
        if( this.file != null ) {
            XMLUtilities.createPCData( doc, element, FILE_TAG, this.file.toString() );
        }
        
        if( this.name != null ) {
            XMLUtilities.createPCData( doc, element, NAME_TAG, this.name );
        }
        
        // Only a true flag is written; reading then treats the missing tag as false.
        if( this.proprietary ) {
            XMLUtilities.createPCData( doc, element, PROPRIETARY_TAG, String.valueOf( this.proprietary ) );
        }
        
        if( this.id > -1 ) {
            XMLUtilities.createPCData( doc, element, ID_TAG, String.valueOf( this.id ) );
        }

        return element;
    }

    public boolean equals( Object item )
    {
        boolean equals = false;

        if( item instanceof DependencyResource ) {
            DependencyResource dependency = (DependencyResource) item;

            // Files are compared through their toString paths, so name, ID and the other fields do
            // not affect equality.
            if( ToolsUtilities.objectEquals( (dependency.getFile() != null ? dependency.getFile().toString() : null), (this.getFile() != null ? this.getFile().toString() : null) ) ) {
                equals = true;
            }
        }

        return equals;
    }

    public int hashCode()
    {
        // Hashes the same path string that equals compares, and uses 0 when there is no file.
        return (this.getFile() != null ? this.getFile().toString().hashCode() : 0);
    }
}

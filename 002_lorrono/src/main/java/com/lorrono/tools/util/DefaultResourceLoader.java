/*
 * Loads resource bundles, Properties, DOM documents and raw streams by location through a single
 * shared instance. Each method prints any exception and returns null instead of throwing.
 * getDocument reads its stream through getStream, so both resolve locations the same way.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.ResourceLoader;
import com.lorrono.tools.xml.DocumentFactory;

import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import org.w3c.dom.Document;

public class DefaultResourceLoader
    implements ResourceLoader
{
    //
    // static
    //
    private static ResourceLoader instance = null;
    
    /**
     * The instance is created on the first call and returned on every later call.
     */
    public final static ResourceLoader getInstance()
    {
        if( instance == null ) {
            instance = new DefaultResourceLoader();
        }
        
        return instance;
    }
    
    //
    // constructors
    //
    
    private DefaultResourceLoader()
    {
    }
    
    //
    // ResourceLoader implementation
    //

    public ResourceBundle getBundle( String location )
    {
        ResourceBundle resources = null;
        
        try {
            // ResourceBundle.getBundle throws MissingResourceException when nothing matches. The
            // catch block turns that into a null result.
            resources = ResourceBundle.getBundle( location );
        }
        catch( Exception ex ) {
            ex.printStackTrace();
        }
        
        return resources;
    }
    
    public Properties getProperties( String location )
    {
        Properties properties = new Properties();
        
        try {
            InputStream is = ClassLoader.getSystemResourceAsStream( location );
            
            if( is != null ) {
                // Resources are looked up through the system class loader. A missing resource or a
                // failed load gives null rather than empty Properties.
                properties.load( is );
            } else {
                properties = null;
            }
        }
        catch( Exception ex ) {
            properties = null;
            ex.printStackTrace();
        }

        return properties;
    }

    public Document getDocument( String location )
    {
        Document document = null;
        
        try {
            // When getStream returns null, the exception this raises is caught, and the method
            // returns null.
            document = DocumentFactory.openDocumentFromStreamAsDOM( this.getStream( location ) );
        }
        catch( Exception ex ) {
            ex.printStackTrace();
        }

        return document;
    }


    public InputStream getStream( String location )
    {
        InputStream is = null;
        
        try {
            is = ClassLoader.getSystemResourceAsStream( location );
        }
        catch( Exception ex ) {
            ex.printStackTrace();
        }
        
        // Null when the system class loader finds no resource at the location.
        return is;
    }
}

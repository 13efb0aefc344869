/*
 * Every method builds a fresh JAXP DocumentBuilder and uses it either to make an empty Document or
 * to parse one from a path or a stream. The two open methods pass parse and I/O exceptions up to
 * the caller. createDOMDocument and the getDocumentElement overloads catch failures instead, so
 * their callers must check for null.
 */
package com.lorrono.tools.xml;

import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Creates W3C DOM documents with JAXP: empty ones, or parsed from a file or a stream. The
 * getDocumentElement forms print a failure and return null.
 */
public class DocumentFactory
{

    /**
     * Builder configuration is the only failure caught here; the stack trace is printed and the
     * null initial value is returned.
     */
    public static  Document createDOMDocument()
    {
        Document toReturn = null;
        try
        {
            toReturn = newDocumentBuilder().newDocument();
        }catch( ParserConfigurationException pce )
        {
            pce.printStackTrace();
        }

        return toReturn;
    }

    /**
     * Any parser or I/O exception reaches the caller unchanged; nothing is caught or printed.
     */
    public static  Document openDocumentFromFileAsDOM( String path ) throws Exception
    {
        return newDocumentBuilder().parse( new File( path ) );
    }

    public static  Document openDocumentFromStreamAsDOM( InputStream in ) throws Exception
    {
        return newDocumentBuilder().parse( in );
    }

    /**
     * Every exception is caught, so an unreadable path or malformed XML gives null rather than an
     * exception.
     */
    public static  Element getDocumentElement( String path )
    {
        Element toReturn = null;
        try
        {
            toReturn = openDocumentFromFileAsDOM( path ).getDocumentElement();
        }catch( Exception e )
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    public static  Element getDocumentElement( File file )
    {
        // file is dereferenced outside any try, so a null file throws NullPointerException instead
        // of returning null.
        return getDocumentElement( file.getPath() );
    }

    /**
     * The stream is left open after parsing; closing it is up to the caller.
     */
    public static  Element getDocumentElement( InputStream in )
    {
        Element toReturn = null;
        try
        {
            toReturn = openDocumentFromStreamAsDOM( in ).getDocumentElement();
        }catch( Exception e )
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    private static  DocumentBuilder newDocumentBuilder() throws ParserConfigurationException
    {
        // A new factory and builder on each call means no builder state is shared between calls;
        // the JAXP factory defaults apply, so namespace awareness is off.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }
}

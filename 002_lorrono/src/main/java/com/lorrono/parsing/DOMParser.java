/*
 * Turns a char array, a String or a file into a W3C DOM Document. Each public overload only wraps
 * its input in a SAX InputSource and hands it to one private method that does the parsing.
 */
package com.lorrono.parsing;

import java.io.CharArrayReader;
import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses XML text or an XML file into a W3C DOM Document, with the JAXP parser the morpher also
 * uses. Unlike XMLParser, which builds an XMLHDOM, the result is a standard DOM.
 */
public class DOMParser
{

    public DOMParser()
    {

    }

    public Document parse(char[] xml) throws Exception
    {
        return parse(new InputSource(new CharArrayReader(xml)));
    }

    public Document parse(String xml) throws Exception
    {
        return parse(new InputSource(new StringReader(xml)));
    }

    public Document parse(File f) throws Exception
    {
        // The file is passed as a URI system id, so the parser opens it itself and can resolve
        // relative references against the file's location.
        return parse(new InputSource(f.toURI().toString()));
    }

    private Document parse(InputSource is) throws Exception
    {
        // Each call makes a new factory with default settings, which are neither namespace aware
        // nor validating. Parse and I/O errors propagate unchanged.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
    }
}

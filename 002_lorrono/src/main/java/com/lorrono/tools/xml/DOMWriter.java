/*
 * Serializes a DOM node by recursive descent. print(Node) prepares the writer, then the private
 * print walks the tree, passing a depth that newLine and indent turn into indentation when
 * beautify is on. Build the writer on a stream or a Writer, set the style flags, then call print;
 * the walk reads the flags as it goes, so a change takes effect on the next print. The encoding is
 * one static value shared by all instances: it is named in the banner on every print, but a stream
 * is wrapped only once, so changing it after the first print changes the banner and not the bytes.
 */
package com.lorrono.tools.xml;

import com.lorrono.parsing.XMLPragmaUtils;
import com.lorrono.parsing.XMLTextUtils;
import com.lorrono.util.aml.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes a DOM node as XML text. Text and attribute values are escaped. A Document starts with
 * the XML declaration (the banner) unless it is hidden or the output is canonical. Canonical
 * output also sorts attributes by name, drops the doctype and comments, writes CDATA as text and
 * never shortens an empty element to "<x/>"; the HTML style does the last only. Beautify puts each
 * element on its own indented line, and messy text (whitespace-only text nodes) can be left out.
 */
public class DOMWriter
{
    private static final String DEFAULT_ENCODING = "UTF-8";
    private static final String LINE_SEPARATOR = "\n";
    /**
     * Two spaces for each level of depth.
     */
    private static final String INDENT = "  ";

    /**
     * Shared by every writer: the encoding named in the banner and used to write to a stream.
     * "Default" or null stands for UTF-8.
     */
    private static String writerEncoding = DEFAULT_ENCODING;

    /**
     * The constructor sets exactly one of the two; when the stream constructor was used, out is
     * created from outStream on the first print.
     */
    private OutputStream outStream;
    private Writer out;

    /**
     * canonical is fixed at construction; the other flags start false and have setters.
     */
    private boolean canonical;
    private boolean htmlStyle;
    private boolean beautify;
    private boolean ignoreMessyText;
    private boolean hideBanner;

    public DOMWriter( OutputStream out, boolean canonical )
    {
        this.outStream = out;
        this.canonical = canonical;
    }

    public DOMWriter( Writer out, boolean canonical )
    {
        this.out = out;
        this.canonical = canonical;
    }

    public static  void setWriterEncoding( String encoding )
    {
        // "Default" counts in any letter case. The name is not checked here, and a name Java does
        // not support fails at the first stream print with UnsupportedEncodingException.
        if( encoding == null || "Default".equalsIgnoreCase( encoding ) )
        {
            writerEncoding = DEFAULT_ENCODING;
        }else
        {
            writerEncoding = encoding;
        }
    }

    public void setHTMLStyle( boolean htmlStyle )
    {
        this.htmlStyle = htmlStyle;
    }

    public void setBeautify( boolean beautify )
    {
        this.beautify = beautify;
    }

    public void setIgnoreMessyText( boolean ignoreMessyText )
    {
        this.ignoreMessyText = ignoreMessyText;
    }

    public void setHideBanner( boolean hideBanner )
    {
        this.hideBanner = hideBanner;
    }

    /**
     * Writes the node and its subtree, then flushes. A stream is wrapped on the first call, in
     * the writer encoding set at that time.
     */
    public void print( Node node ) throws IOException
    {
        if( out == null )
        {
            out = new OutputStreamWriter( outStream, writerEncoding );
        }

        print( node, 0 );
        // The output is flushed but not closed, so several nodes can be printed one after another.
        out.flush();
    }

    public void close() throws IOException
    {
        if( out != null )
        {
            // Closing the wrapping writer also closes the stream beneath it; if print never ran on
            // a stream, the stream is closed directly.
            out.close();
        }else if( outStream != null )
        {
            outStream.close();
        }
    }

    private void print( Node node, int depth ) throws IOException
    {
        if( node == null )
        {
            return;
        }

        switch( node.getNodeType() )
        {
            case Node.DOCUMENT_NODE:
                if( !hideBanner && !canonical )
                {
                    out.write( XMLPragmaUtils.build( writerEncoding ) );
                    out.write( LINE_SEPARATOR );
                }
                printChildren( node, depth );
                break;

            case Node.DOCUMENT_FRAGMENT_NODE:
                printChildren( node, depth );
                break;

            case Node.DOCUMENT_TYPE_NODE:
                if( !canonical )
                {
                    DocumentType docType = ( DocumentType )node;
                    // For example, name html, public id p and system id s give <!DOCTYPE html
                    // PUBLIC "p" "s">. A system id alone uses SYSTEM, and the internal subset is
                    // written raw inside brackets.
                    out.write( "<!DOCTYPE " + docType.getName() );
                    if( docType.getPublicId() != null )
                    {
                        out.write( " PUBLIC \"" + docType.getPublicId() + "\"" );
                        if( docType.getSystemId() != null )
                        {
                            out.write( " \"" + docType.getSystemId() + "\"" );
                        }
                    }else if( docType.getSystemId() != null )
                    {
                        out.write( " SYSTEM \"" + docType.getSystemId() + "\"" );
                    }
                    if( docType.getInternalSubset() != null )
                    {
                        out.write( " [" + docType.getInternalSubset() + "]" );
                    }
                    out.write( ">" );
                    out.write( LINE_SEPARATOR );
                }
                break;

            case Node.ELEMENT_NODE:
                newLine( depth );
                // Element and attribute names are written as they are; only attribute values pass
                // through TextUtils.transformText.
                out.write( "<" + node.getNodeName() );

                Attr[] attrs = sortAttributes( node.getAttributes() );
                for( int i = 0; i < attrs.length; i++ )
                {
                    out.write( " " + attrs[i].getNodeName() + "=\"" + TextUtils.transformText( attrs[i].getNodeValue() ) + "\"" );
                }

                // hasChildNodes also counts whitespace text, so an element holding only such text
                // keeps separate open and close tags even when ignoreMessyText drops that text. An
                // empty br is written as <br/> normally and as <br></br> in HTML style.
                if( !node.hasChildNodes() && !canonical && !htmlStyle )
                {
                    out.write( "/>" );
                }else
                {
                    out.write( ">" );
                    // Children are printed one level deeper, so their own newLine indents one more
                    // step.
                    printChildren( node, depth + 1 );
                    // The closing tag gets its own line only after element children; an element
                    // holding only text stays inline, as in <b>x</b>.
                    if( beautify && hasElementChild( node ) )
                    {
                        out.write( LINE_SEPARATOR );
                        indent( depth );
                    }
                    out.write( "</" + node.getNodeName() + ">" );
                }
                break;

            case Node.TEXT_NODE:
                // Only text that is entirely whitespace is dropped; any other text is written
                // whole, surrounding spaces included.
                if( !( ignoreMessyText && node.getNodeValue().trim().length() == 0 ) )
                {
                    out.write( TextUtils.transformText( node.getNodeValue() ) );
                }
                break;

            case Node.CDATA_SECTION_NODE:
                if( canonical )
                {
                    out.write( TextUtils.transformText( node.getNodeValue() ) );
                }else
                {
                    // CDATA content is written raw, while text nodes pass through transformText.
                    out.write( "<![CDATA[" + node.getNodeValue() + "]]>" );
                }
                break;

            case Node.ENTITY_REFERENCE_NODE:
                // Canonical output replaces the reference with its expansion, written from the
                // reference's child nodes; otherwise the reference itself is kept.
                if( canonical )
                {
                    printChildren( node, depth );
                }else
                {
                    out.write( "&" + node.getNodeName() + ";" );
                }
                break;

            case Node.COMMENT_NODE:
                if( !canonical )
                {
                    newLine( depth );
                    out.write( "<!--" + node.getNodeValue() + "-->" );
                }
                break;

            case Node.PROCESSING_INSTRUCTION_NODE:
                // Processing instructions are written in canonical output too, unlike comments and
                // the doctype.
                newLine( depth );
                out.write( "<?" + node.getNodeName() );
                if( node.getNodeValue() != null && node.getNodeValue().length() > 0 )
                {
                    out.write( " " + node.getNodeValue() );
                }
                out.write( "?>" );
                break;

            // Attribute nodes reached directly, entities and notations write nothing.
            default:
                break;
        }
    }

    private void printChildren( Node node, int depth ) throws IOException
    {
        NodeList children = node.getChildNodes();
        for( int i = 0; i < children.getLength(); i++ )
        {
            print( children.item( i ), depth );
        }
    }

    /**
     * With beautify, starts a new line indented to the depth; the outermost level stays where it
     * is.
     */
    private void newLine( int depth ) throws IOException
    {
        if( beautify && depth > 0 )
        {
            out.write( LINE_SEPARATOR );
            indent( depth );
        }
    }

    private void indent( int depth ) throws IOException
    {
        for( int i = 0; i < depth; i++ )
        {
            out.write( INDENT );
        }
    }

    private static boolean hasElementChild( Node node )
    {
        // Walks the siblings directly and stops at the first element child it finds.
        for( Node child = node.getFirstChild(); child != null; child = child.getNextSibling() )
        {
            if( child.getNodeType() == Node.ELEMENT_NODE )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Document order, or by name when canonical.
     */
    private Attr[] sortAttributes( NamedNodeMap map )
    {
        Attr[] attrs = XMLTextUtils.getAttributes( map );
        if( canonical )
        {
            // String.compareTo orders names by UTF-16 code units, so uppercase names sort before
            // lowercase ones: "B" comes before "a".
            Arrays.sort( attrs, new Comparator()
            {
                public int compare( Object a, Object b )
                {
                    return ( ( Attr )a ).getNodeName().compareTo( ( ( Attr )b ).getNodeName() );
                }
            } );
        }
        return attrs;
    }
}

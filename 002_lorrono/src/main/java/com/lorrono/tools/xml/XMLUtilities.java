/*
 * Static helpers for working with a W3C DOM tree. They find child elements and their text, edit
 * the tree, and print or serialize nodes through DOMWriter to a file, stream, writer or string.
 * They also turn collections into XML and back, using reflection and the DOMXMLable interface, and
 * build and follow simple slash-separated paths. Most method families are chains of overloads that
 * fill the missing options with false, or with "Default" for the writer encoding, until one full
 * overload does the work. The only shared state is three static Class caches, each filled the
 * first time it is needed.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.interfaces.DOMXMLable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * The unchecked warnings come from the raw List, Collection, Iterator, Class and Constructor types
 * used throughout; every member is static, so the class is never instantiated to be used.
 */
@SuppressWarnings("unchecked")
public class XMLUtilities
{

    //utility method to find the first element with a specified tag.
    //by default does not search depth.

    public static  Element getFirstMatch( Element el, String match )
    {
	return getFirstMatch( el, match, false );
    }

    /**
     * With searchDeep, getElementsByTagName searches every descendant in document order, and "*"
     * matches any tag. Without it, only direct children are compared, by exact case-sensitive tag
     * name; text and comment children are skipped. A null el gives null.
     */
    public static  Element getFirstMatch( Element el, String match, boolean searchDeep )
    {
	Element toReturn = null;
        if( el != null )
        {
	    if( searchDeep )
	    {
		// The first item of the descendant list is the match that comes first in document order,
		// which may be a grandchild that precedes a later direct child.
		NodeList temp = el.getElementsByTagName( match );
		if( temp != null && temp.getLength() > 0 )
		{
		    toReturn = ( Element )temp.item( 0 );
		}
	    }else
	    {
		NodeList kids = ( el.getChildNodes() );
		if( kids != null && kids.getLength() > 0 )
		{
		    for( int i = 0; i < kids.getLength(); i++ )
		    {
			Node cur = kids.item( i );
			// The instanceof test skips whitespace text nodes between tags, so in <a> <b/></a> the
			// match is b at index 1, not the text at index 0.
			if( cur instanceof Element && match.equals( ( ( Element )cur ).getTagName() ) )
			{
			    toReturn = ( Element )cur;
			    break;
			}
		    }
		}
	    }
	}
	return toReturn;
    }

    //This returns the first descendant element of a root element that contains an attribute
    //called attr whose value matches val.

    //I'm thinking that searching by matching an actual sub element in the element 
    //with it's getPCData contents would also be a nice function.

    //This performs a simple somewhat inefficient search looking for an element with a 
    //particular tag name and then checking it's attributes for the val.

    public static  Element getFirstElementByCriteria( Element root, String tag, String attr, String val )
    {
        return getFirstElementByCriteria( root, tag, attr, val, false );
    }

    public static  Element getFirstElementByCriteria( Element root, String tag, String attr, String val, boolean doStartsWithValComparison )
    {
        return getFirstElementByCriteria( root, tag, attr, val, doStartsWithValComparison, false );
    }

    /**
     * Returns the first descendant named tag whose attr equals val, or starts with val when
     * doStartsWithValComparison is set. For example, with val "ab", the value "abc" matches only
     * in starts-with mode. Any null argument gives null.
     */
    public static  Element getFirstElementByCriteria( Element root, String tag, String attr, String val, boolean doStartsWithValComparison, boolean onlyTrimAttributeValues )
    {
        Element toReturn = null;
        if( root != null && tag != null && attr != null && val != null )
        {
            // If no descendant carries the tag as given, the search is repeated once with the tag
            // in upper case, so "item" also finds ITEM elements. The retry happens only when the
            // first search finds nothing.
            NodeList nl = root.getElementsByTagName( tag );
            if( nl == null || nl.getLength() <= 0 )
            {
                //hack to fix upcase problem
                tag = tag.toUpperCase();
                nl = root.getElementsByTagName( tag );
            }
            if( nl != null && nl.getLength() > 0 )
            {
                for( int i = 0; toReturn == null && i < nl.getLength(); i++ )
                {
                    if( nl.item( i ) instanceof Element )
                    {
                        Element tempEl = ( Element )nl.item( i );
                        // getAttribute returns an empty string when the attribute is absent, so
                        // the empty check is what triggers the second lookup under the upper-cased
                        // attribute name.
                        String testVal = tempEl.getAttribute( attr );
                        if( testVal == null || testVal.length() <= 0 )
                        {
                            testVal = tempEl.getAttribute( attr.toUpperCase() );
                        }

                        // Trimming happens before the comparison, so with onlyTrimAttributeValues
                        // the value " 7 " equals val "7".
                        if ( testVal != null && onlyTrimAttributeValues )
                        {
                            testVal = testVal.trim();
                        }

                        // The loop condition stops at the first element that passes this test, so
                        // later matches are never examined.
                        if( testVal != null &&
                            ( ( ! doStartsWithValComparison && testVal.equals( val ) ) || 
                              ( doStartsWithValComparison && testVal.startsWith( val ) ) ) )
                        {
                            toReturn = tempEl;
                        }
                    }
                }
            }
        }
        return toReturn;
    }

    //returns the first element that is a "child" element.  This skips over white text.

    public static  Element getFirstElement( Element root )
    {
        // Returns the first child that is an Element and skips text, comment and other node types;
        // null when root is null or has no element child.
        Element toReturn = null;
        if( root != null )
        {
            NodeList nl = root.getChildNodes();
            if( nl != null && nl.getLength() > 0 )
            {
                for( int i = 0; i < nl.getLength() && toReturn == null; i++ )
                {
                    Node cur = nl.item( i );
                    if( cur instanceof Element )
                    {
                        toReturn = ( Element )cur;
                    }
                }
            }
        }
        return toReturn;
    }

    //Searches for the tag that you specify and returns the PCData of the tag.
    //Does not search depth.  Returns the first tag that matches.

    public static  String getPCData( Element root, String tag )
    {
        String toReturn = null;
        if( root != null )
        {
            // Only direct children are searched, through the non-deep getFirstMatch, and null
            // comes back when the tag is missing.
            Element val = getFirstMatch( root, tag );
            if( val != null )
            {
                toReturn = getPCData( val );
            }
        }
        return toReturn;
    }

    //returns the PCData contained by an element <bookName>foo</bookName>=="foo"

    public static  String getPCData( Element root )
    {
        // Returns the data of the first Text child only, not all text joined. For <a>x<b/>y</a>
        // the result is "x". An element with no text child gives null. CDATA sections are Text
        // nodes and count here, while comments do not.
        String toReturn = null;
        if( root != null )
        {
            NodeList nl = root.getChildNodes();
            if( nl != null && nl.getLength() > 0 )
            {
                for( int i = 0; i < nl.getLength(); i++ )
                {
                    Node cur = nl.item( i );
                    if( cur instanceof Text )
                    {
                        toReturn = ( ( Text )cur ).getData();
                        break;
                    }
                }
            }
        }
        return toReturn;
    }

    //set the PCData of the element. 
    //TODO need to figure out what would happen if there were already PCData children.

    //use with caution.

    public static  void setPCData( Document tempDocument, Element root, String val )
    {
        // Only the first Text child is changed; any later text children keep their data. Nothing
        // happens when the document or root is null.
        if( tempDocument != null && root != null )
        {
            Text toSet = null;
            NodeList nl = root.getChildNodes();
            if( nl != null && nl.getLength() > 0 )
            {
                for( int i = 0; toSet == null && i < nl.getLength(); i++ )
                {
                    Node cur = nl.item( i );
                    if( cur instanceof Text )
                    {
                        toSet = ( Text )cur;
                    }
                }
            }
            // A new text node is created from tempDocument, so it must be the document that owns
            // root, or appendChild can reject the node.
            if( toSet == null )
            {
                toSet = tempDocument.createTextNode( val );
                root.appendChild( toSet );
            }else
            {
                toSet.setData( val );
            }
        }
    }

    //this will create a new element from the doc and add it to the root and
    //create a textnode with the val and add it to the new element and then
    //add all that to the root el.

    public static  void createPCData( Document doc, Element root, String tagName, String val )
    {
        // When createElementWithText returns null, because doc or tagName is null, nothing is
        // appended. Otherwise root must not be null.
        Element el = createElementWithText( doc, tagName, val );
        if( el != null )
        {
            root.appendChild( el );
        }
    }

    //create an element with a single text node in it.

    public static  Element createElementWithText( Document doc, String tagName, String val )
    {
        Element toReturn = null;
        if( doc != null && tagName != null )
        {
            Text t = null;
            toReturn = doc.createElement( tagName );
            // A null val leaves the element empty instead of adding a text node, so <tag/> is
            // produced rather than a tag with empty text.
            if( val != null )
            {
                t = doc.createTextNode( val );
                toReturn.appendChild( t );
            }
        }
        return toReturn;
    }

    //will loop through all children and remove them from the NodeList.

    public static  void removeAllChildren( Node root )
    {
        if( root != null )
        {
            NodeList nl = root.getChildNodes();
            if( nl != null && nl.getLength() > 0 )
            {
                int len = nl.getLength();
                // getChildNodes is a live list that shrinks as nodes are removed. Walking from the
                // last index down keeps the indexes still to be visited valid. A forward loop
                // would skip every second child.
                for( int i = len - 1; i >= 0; i-- )
                {
                    Node cur = nl.item( i );
                    root.removeChild( cur );
                }
            }
        }
    }

    //only removes direct children with the given tag name.

    public static  void removeElementsByTagName( Element root, String tagName )
    {
        if( root != null )
        {
            NodeList nl = root.getChildNodes();
            if( nl != null && nl.getLength() > 0 )
            {
                int len = nl.getLength();
                // The backward walk keeps the live list's indexes valid while matching children
                // are removed. tagName must not be null whenever root has an element child.
                for( int i = len - 1; i >= 0; i-- )
                {
                    Node cur  = nl.item( i );
                    if( cur instanceof Element )
                    {
                        Element curEl = ( Element )cur;
                        // The comparison is exact and case-sensitive, and it covers only direct
                        // children; matching grandchildren stay.
                        if( tagName.equals( curEl.getTagName() ) )
                        {
                            root.removeChild( cur );
                        }
                    }
                }
            }
        }
    }

    //Attempts to "clean" an Element: removes whitespace-only text nodes and
    //optionally trims the remaining text.

    public static  void clean( Element root )
    {
	clean( root, false );
    }

    public static  void clean( Element root, boolean cleanValidPCData )
    {
        if( root != null )
        {
            NodeList nl = root.getChildNodes();
            if( nl != null && nl.getLength() > 0 )
            {
                int len = nl.getLength();
                // Recurses into every child element, so the whole subtree is cleaned. The backward
                // walk is needed because whitespace nodes are removed from the live list during
                // the loop.
                for( int i = len - 1; i >= 0; i-- )
                {
                    Node cur  = nl.item( i );
                    if( cur instanceof Element )
                    {
                        Element curEl = ( Element )cur;
                        clean( curEl, cleanValidPCData );
                    }else if( cur instanceof Text )
                    {
                        String txt = ( ( Text )cur ).getData();
                        // A text node made only of whitespace, such as "\n  " between tags, is
                        // removed. Because CDATA sections are Text nodes, blank CDATA is removed
                        // too.
                        if( txt.trim().length() == 0 )
                        {
                            root.removeChild( cur );
                        }else if ( cleanValidPCData )
                        {
                            // With cleanValidPCData, the remaining text is trimmed in place, so "
                            // hello \n" becomes "hello".
                            Text curText = (Text) cur;
                            curText.setData( txt.trim() );
                        }
                    }
                }
            }
        }
    }

    //will get all the children <List> with the name matching tagtype

    public static  List getMatchingChildren( Element parent, String tagType )
    {
	return getMatchingChildren( parent, tagType, false );
    }

    /**
     * Never returns null: a null parent or tagType gives an empty list. The list holds the
     * matching direct child Elements in document order; with ignoreCase, "item" also matches Item
     * and ITEM.
     */
    public static  List getMatchingChildren( Element parent, String tagType, boolean ignoreCase )
    {
        List toReturn = new ArrayList();
        if( parent != null && tagType != null )
        {
            NodeList kids = parent.getChildNodes();
            if( kids != null && kids.getLength() > 0 )
            {
                for( int i = 0; i < kids.getLength(); i++ )
                {
                    Node cur = kids.item( i );
                    if( cur != null && cur instanceof Element )
                    {
                        if( ( ! ignoreCase && tagType.equals( ( ( Element )cur ).getTagName() ) ) ||
                            ( ignoreCase && tagType.equalsIgnoreCase( ( ( Element )cur ).getTagName() ) ) )
                        {
                            toReturn.add( cur );
                        }
                    }
                }
            }
        }
        return toReturn;
    }

    /**
     * Collects every direct child that is an Element, in document order; a null parent gives an
     * empty list.
     */
    public static  List getChildElements( Element parent )
    {

        List toReturn = new ArrayList();
        if( parent != null )
        {
            NodeList kids = parent.getChildNodes();
            if( kids != null && kids.getLength() > 0 )
            {
                for( int i = 0; i < kids.getLength(); i++ )
                {
                    Node cur = kids.item( i );
                    if( cur != null && cur instanceof Element )
                    {
                        toReturn.add( cur );
                    }
                }
            }
        }
        return toReturn;
    }

    //Utility method will print any node to the file with the given name.
    public static  void printItem( Node item, String printTo )
    {
        printItem( item, printTo, false );
    }

    public static  void printItem( Node item, String printTo, boolean htmlStyle )
    {
        printItem( item, printTo, htmlStyle, false );
    }

    public static  void printItem( Node item, String printTo, boolean htmlStyle, boolean canonical )
    {
        printItem( item, printTo, htmlStyle, canonical, false );
    }

    /**
     * Opens the named file and passes the stream to the OutputStream overload. Any failure,
     * including a file that cannot be opened, is printed and not thrown.
     */
    public static  void printItem( Node item, String printTo, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        try
        {
            FileOutputStream fout = new FileOutputStream( printTo );
            printItem( item, fout, htmlStyle, canonical, beautify );
        }catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    //utility method will print a node to a File

    public static  void printItem( Node item, File myFile )
    {
        printItem( item, myFile, false );
    }

    public static  void printItem( Node item, File myFile, boolean htmlStyle )
    {
        printItem( item, myFile, htmlStyle, false );
    }

    public static  void printItem( Node item, File myFile, boolean htmlStyle, boolean canonical )
    {
        printItem( item, myFile, htmlStyle, canonical, false );
    }

    public static  void printItem( Node item, File myFile, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        printItem( item, myFile, htmlStyle, canonical, beautify, false );
    }

    public static  void printItem( Node item, File myFile, boolean htmlStyle, boolean canonical, boolean beautify, boolean ignoreMessyText )
    {
        printItem( item, myFile, htmlStyle, canonical, beautify, ignoreMessyText, false );
    }

    public static  void printItem( Node item, File myFile, boolean htmlStyle, boolean canonical, boolean beautify, boolean ignoreMessyText, boolean hideBanner )
    {
        try
        {
            // ToolsUtilities.createFile is called before the stream is opened on the same File.
            ToolsUtilities.createFile( myFile );
            FileOutputStream fout = new FileOutputStream( myFile );
            printItem( item, fout, htmlStyle, canonical, beautify, ignoreMessyText, hideBanner );
        }catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    //utility method will print to standard out.

    public static  void printItem( Node item )
    {
        printItem( item, System.out );
    }

    public static  void printItem( Node item, boolean htmlStyle )
    {
        printItem( item, System.out, htmlStyle, false );
    }

    public static  void printItem( Node item, boolean htmlStyle, boolean canonical )
    {
        printItem( item, System.out, htmlStyle, canonical, false );
    }

    public static  void printItem( Node item, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        printItem( item, System.out, htmlStyle, canonical, beautify );
    }

    public static  void printItem( Node item, OutputStream printTo )
    {
        printItem( item, printTo, false );
    }

    public static  void printItem( Node item, OutputStream printTo, boolean htmlStyle )
    {
        printItem( item, printTo, htmlStyle, false );
    }

    public static  void printItem( Node item, OutputStream printTo, boolean htmlStyle, boolean canonical )
    {
        printItem( item, printTo, htmlStyle, canonical, false );
    }

    public static  void printItem( Node item, OutputStream printTo, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        printItem( item, printTo, htmlStyle, canonical, beautify, false );
    }

    public static  void printItem( Node item, OutputStream printTo, boolean htmlStyle, boolean canonical, boolean beautify, boolean ignoreMessyText )
    {
        printItem( item, printTo, htmlStyle, canonical, beautify, ignoreMessyText, false );
    }

    /**
     * The one full OutputStream overload that the shorter ones reach; htmlStyle, canonical,
     * beautify, ignoreMessyText and hideBanner all default to false in those chains.
     */
    public static  void printItem( Node item, OutputStream printTo, boolean htmlStyle, boolean canonical, boolean beautify, boolean ignoreMessyText, boolean hideBanner )
    {
        try
        {
            // canonical is fixed when the writer is built, while the other flags are set through
            // setters before print, so the setters must be called before print to take effect.
            DOMWriter out = new DOMWriter( printTo, canonical );
            out.setHTMLStyle( htmlStyle );
            out.setBeautify( beautify );
            out.setIgnoreMessyText( ignoreMessyText );
            out.setHideBanner( hideBanner );
            out.print( item );
            // Closing the DOMWriter comes after print. Any exception is printed here, so callers
            // get no signal that the output failed.
            out.close();
        }catch( Exception ex )
        {
            ex.printStackTrace();
        }
    }

    public static  void printItem( Node item, Writer printTo )
    {
        printItem( item, printTo, false );
    }

    public static  void printItem( Node item, Writer printTo, boolean htmlStyle )
    {
        printItem( item, printTo, htmlStyle, false );
    }

    public static  void printItem( Node item, Writer printTo, boolean htmlStyle, boolean canonical )
    {
        printItem( item, printTo, htmlStyle, canonical, false );
    }

    public static  void printItem( Node item, Writer printTo, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        // The Writer chain has no ignoreMessyText option; it defaults hideBanner to false and the
        // encoding to "Default".
        printItem( item, printTo, htmlStyle, canonical, beautify, "Default" );
    }

    public static  void printItem( Node item, Writer printTo, boolean htmlStyle, boolean canonical, boolean beautify, boolean hideBanner )
    {
        printItem( item, printTo, htmlStyle, canonical, beautify, hideBanner, "Default" );
    }

    public static  void printItem( Node item, Writer printTo, boolean htmlStyle, boolean canonical, boolean beautify, String writerEncoding )
    {
        printItem( item, printTo, htmlStyle, canonical, beautify, false, writerEncoding );
    }

    /**
     * After printing, the caller's Writer is flushed and closed, so it cannot be written to
     * afterwards. A StringWriter still gives up its text after close.
     */
    public static  void printItem( Node item, Writer printTo, boolean htmlStyle, boolean canonical, boolean beautify, boolean hideBanner, String writerEncoding )
    {
        try
        {
            DOMWriter out = new DOMWriter( printTo, canonical );
            // The encoding is applied through a static call on DOMWriter rather than on the out
            // instance, before anything is printed.
            DOMWriter.setWriterEncoding( writerEncoding );

            out.setHTMLStyle( htmlStyle );
            out.setBeautify( beautify );
            out.setHideBanner( hideBanner );

            out.print( item );

            printTo.flush();
            printTo.close();
        }catch( Exception ex )
        {
            ex.printStackTrace();
        }
    }

    //Utility method will convert an object that implements DOMXMLable to a String.

    public static  String toXMLString( DOMXMLable toPrint )
    {
        return toXMLString( toPrint, false );
    }

    public static  String toXMLString( DOMXMLable toPrint, boolean htmlStyle )
    {
        // The DOMXMLable overloads ask the object for its element through toXMLElement and then
        // serialize it like any other node.
        return toXMLString( toPrint.toXMLElement(), htmlStyle );
    }

    public static  String toXMLString( DOMXMLable toPrint, boolean htmlStyle, boolean canonical )
    {
        return toXMLString( toPrint.toXMLElement(), htmlStyle, canonical );
    }

    public static  String toXMLString( DOMXMLable toPrint, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        return toXMLString( toPrint.toXMLElement(), htmlStyle, canonical, beautify );
    }

    public static  String toXMLString( DOMXMLable toPrint, boolean htmlStyle, boolean canonical, boolean beautify, boolean hideBanner )
    {
        return toXMLString( toPrint.toXMLElement(), htmlStyle, canonical, beautify, hideBanner );
    }

    //utility method will convert a Node to an XML String.

    public static  String toXMLString( Node out )
    {
        return toXMLString( out, false );
    }

    public static  String toXMLString( Node out, boolean htmlStyle )
    {
        return toXMLString( out, htmlStyle, false );
    }

    public static  String toXMLString( Node out, boolean htmlStyle, boolean canonical )
    {
        return toXMLString( out, htmlStyle, canonical, false );
    }

    public static  String toXMLString( Node out, boolean htmlStyle, boolean canonical, boolean beautify )
    {
        return toXMLString( out, htmlStyle, canonical, beautify, false );
    }

    /**
     * printItem catches its own exceptions, so a print that fails partway still returns whatever
     * text reached the StringWriter, possibly an empty string, rather than null.
     */
    public static  String toXMLString( Node out, boolean htmlStyle, boolean canonical, boolean beautify, boolean hideBanner )
    {
        String toReturn = null;
        try 
        {
            StringWriter xmlText = new StringWriter();
            printItem( out, xmlText, htmlStyle, canonical, beautify, hideBanner );
            toReturn = xmlText.toString();
        }catch( Exception e )
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    /**
     * inputCharSet is passed on as the writer encoding; htmlStyle, canonical and beautify are all
     * false and no banner-hiding option is given.
     */
    public static  String toXMLString( Node out, String inputCharSet )
    {
        String toReturn = null;
        try 
        {
            StringWriter xmlText = new StringWriter();
            printItem( out, xmlText, false, false, false, inputCharSet );
            toReturn = xmlText.toString();
        }catch( Exception e )
        {
            e.printStackTrace();
        }

        return toReturn;
    }

    //creates an instance of className from each matching child element (using its
    //Element constructor) and passes it to toCallMethod on thisClass.

    public static  void fromXMLList( String tag, 
                                     String className, 
                                     Element toParse,
                                     Object thisClass,
                                     Method toCallMethod )
    {
        try
        {
            Iterator items = getMatchingChildren( toParse, tag ).iterator();
            while( items.hasNext() )
            {
                Element cur = ( Element )items.next();
                Class actualClass = Class.forName( className );
                // Each direct child named tag is passed to a constructor of className that takes
                // an Element, with the Element class loaded once into the elementClass cache. The
                // resulting object is then passed to toCallMethod on thisClass.
                Constructor constr = actualClass.getConstructor( new Class[] { ( Class )elementClass == null ? ( elementClass = XMLUtilities.loadClass( "org.w3c.dom.Element" ) ) : elementClass } );
                Object act = ( Object )constr.newInstance( new Object[] { cur } );
                Object[] methodParams = new Object[1];
                methodParams[0] = act;
                // Any exception ends the loop and is printed; the objects already handed to
                // toCallMethod stay where the method put them.
                toCallMethod.invoke( thisClass, methodParams );
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Lazily loaded Class objects used by the reflection helpers. A null value means the class has
     * not been loaded yet; the conditional expressions below fill each field on first use.
     */
    static Class elementClass;
    static Class domXMLableClass;
    static Class stringClass;

    public static  List fromXMLList( String parentTag, String childTag, Class childClass, Element parent )
    {
        // Only a direct child named parentTag is looked up. If it is missing, the call below
        // receives null and returns an empty list.
        Element parentToToLoad = getFirstMatch( parent, parentTag );
        return fromXMLList( childTag, childClass, parentToToLoad );
    }

    /**
     * Builds one object per direct child named childTag and tries three ways in turn. First, a
     * constructor taking an Element. Second, for DOMXMLable classes, the no-argument constructor
     * followed by fromXMLElement. Third, a constructor taking a String, given the child's first
     * text. The constructor lookup is repeated for every child.
     */
    public static  List fromXMLList( String childTag, Class childClass, Element parentToToLoad )
    {
        List toReturn = new ArrayList();
        if( parentToToLoad != null )
        {
            try
            {
                Iterator items = getMatchingChildren( parentToToLoad, childTag ).iterator();
                Constructor constr = null;
                while( items.hasNext() )
                {
                    Element cur = ( Element )items.next();
                    //first lets check and see if the class we are dealing with has an Element constructor.
                    try 
                    {
                        // A failed lookup (NoSuchMethodException) only sets constr to null, so the
                        // class falls through to the next strategy instead of ending the loop.
                        constr = childClass.getConstructor( new Class[] { 
                                                                            elementClass == null ? ( elementClass = loadClass( "org.w3c.dom.Element" ) ) : elementClass } );
                    }catch ( Exception e )
                    {
                        constr = null;
                    }
                    if( constr != null )
                    {
                        Object act = ( Object )constr.newInstance( new Object[] { cur } );
                        toReturn.add( act );
                    }else if( ( domXMLableClass == null ? ( domXMLableClass = loadClass( "com.lorrono.tools.interfaces.DOMXMLable" ) ) : domXMLableClass ).isAssignableFrom( childClass ) )
                    {
                            // The no-argument constructor is used, so a DOMXMLable class without
                            // an accessible one throws, and the outer catch ends the loading.
                            Object act = childClass.newInstance();
                            ( ( DOMXMLable )act ).fromXMLElement( cur );
                            toReturn.add( act );
                    }else
                    {
                        //we should check for a String constr. then...
                        constr = null;
                        try
                        {
                            // Classes such as Integer take this path: they have no Element
                            // constructor and are not DOMXMLable, but they have a String
                            // constructor. So <n>5</n> becomes Integer 5.
                            constr = childClass.getConstructor( new Class[] { stringClass == null ? ( stringClass = loadClass( "java.lang.String" ) ) : stringClass } );
                        }catch( Exception e )
                        {
                            constr = null;
                        }
                        if( constr != null )
                        {
                            // getPCData returns null for an element without text, so the String
                            // constructor receives null. For Integer that throws and stops the
                            // loop through the outer catch.
                            String tempVal = getPCData( cur );
                            Object act = ( Object )constr.newInstance( new Object[] { tempVal } );
                            toReturn.add( act );
                        }else
                        {
                            // The exception is caught by the catch below, so the caller gets the
                            // objects built before this child instead of the exception.
                            throw( new IllegalArgumentException( "The Class passed into the fromXMLList method does not implement  DOMXMLable.  This can therfore not be fromXMLed...." ) );
                        }
                    }
                }
            }catch( Exception e )
            {
                // One failing child ends the whole loop; the list still returns the objects
                // already added, in document order.
                e.printStackTrace();
            }
        }
        return toReturn;
    }

    /**
     * Returns the new element named parentTag, with one child per DOMXMLable item. If creating it
     * fails, for example because doc is null, the failure is printed and null is returned.
     */
    public static  Element toXMLList( Collection toConvert, Document doc, String parentTag )
    {
        Element parentElement = null;
        try
        {
            parentElement = doc.createElement( parentTag );
            toXMLList( toConvert, doc, parentElement );
        }catch ( Exception e )
        {
            e.printStackTrace();
        }
        return parentElement;
    }

    public static  void toXMLList( Collection toConvert, Document doc, Element parentElement )
    {
        if( toConvert != null )
        {
            try
            {
                Iterator itr = toConvert.iterator();
                while( itr.hasNext() )
                {
                    Object cur = itr.next();
                    // Null items and items that do not implement DOMXMLable are skipped silently;
                    // each remaining item builds its own element from doc.
                    if( cur != null && ( domXMLableClass == null ? ( domXMLableClass = loadClass( "com.lorrono.tools.interfaces.DOMXMLable" ) ) : domXMLableClass ).isAssignableFrom( cur.getClass() ) )
                    {
                        Element curEl = ( ( DOMXMLable )cur ).toXMLElement( doc );
                        parentElement.appendChild( curEl );
                    }
                }
            }catch( Exception e )
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the three-argument form, except that items which are not DOMXMLable are still
     * written, as childTag elements holding their text.
     */
    public static  Element toXMLList( Collection toConvert, Document doc, String parentTag, String childTag )
    {
        Element parentElement = null;
        try
        {
            parentElement = doc.createElement( parentTag );
            toXMLList( toConvert, doc, parentElement, childTag );
        }catch ( Exception e )
        {
            e.printStackTrace();
        }
        return parentElement;
    }

    //objects that aren't DOMXMLable are written as childTag elements holding their toString().

    public static  void toXMLList( Collection toConvert, Document doc, Element parentElement, String childTag )
    {
        if( toConvert != null )
        {
            try
            {
                Iterator itr = toConvert.iterator();
                while( itr.hasNext() )
                {
                    Object cur = itr.next();
                    // There is no null check here: a null item throws at getClass, the catch below
                    // ends the loop, and the items before it remain appended.
                    if( ( domXMLableClass == null ? ( domXMLableClass = loadClass( "com.lorrono.tools.interfaces.DOMXMLable" ) ) : domXMLableClass ).isAssignableFrom( cur.getClass() ) )
                    {
                        Element curEl = ( ( DOMXMLable )cur ).toXMLElement( doc );
                        parentElement.appendChild( curEl );
                    }else
                    {
                        // toString supplies the text, so a List of Strings "a","b" with childTag
                        // "v" yields <v>a</v><v>b</v> under the parent.
                        createPCData( doc, parentElement, childTag, cur.toString() );
                    }
                }
            }catch( Exception e )
            {
                e.printStackTrace();
            }
        }
    }

    // these methods will generate and parse very simple xPath strings 
    //and only generate xPath strings with [#] in them if necessary.

    public static  String getXPath( Node node )
    {
        // Builds a path by recursing up through the ancestors until reaching a node whose parent
        // is a Document or null. So the root element gives "/root" and its children give
        // "/root/child".
        String xPath = "";
        if( node.getParentNode() != null && 
            ! ( node.getParentNode() instanceof Document ) )
        {
            xPath = getXPath( node.getParentNode() );
        }else
        {
            xPath = "";
        }
            
        //need to check to see if more than one node with this NodeName is in parent.
        xPath += "/" + node.getNodeName();
        
        // An index is added only when the parent has more than one child with this node name. For
        // children <a/><b/><a/>, the second a gets "/root/a[2]" while b stays "/root/b".
        if( node.getParentNode() != null && ! ( node.getParentNode() instanceof Document ) )
        {
            Node parent =  node.getParentNode();
            NodeList nl = parent.getChildNodes();
            // count ends up as the one-based position of node among its same-named siblings;
            // overAllCount is the total number of them, which decides whether the index is shown.
            int count = 1;
            int overAllCount = 0;
            for( int i = 0; i < nl.getLength(); i++ )
            {
                Node cur = nl.item( i );
                if( cur.getNodeName().equals( node.getNodeName() ) )
                {
                    overAllCount++;
                    if( cur == node )
                    {
                        count = overAllCount;
                    }
                }
            }
            if( overAllCount > 1 )
            {
                xPath += ( "[" + count + "]" );
            }
        }
        return xPath;
    }



    //will take the xPath string and root Node and if there is a subNode
    //with the name in the xPath will return the node with that name..

    public static  Node getNodeFromSimpleXPath( String xPath, Node currentNode )
    {
        // Follows a path produced by getXPath, starting from currentNode. The first token is taken
        // to name currentNode itself and is skipped. For "/root/a[2]/b" from the root element, the
        // result is the first b under the second a.
        if( xPath != null && currentNode != null )
        {
            // With returnDelims false, the tokenizer never yields empty tokens, so leading,
            // doubled or trailing slashes are ignored.
            StringTokenizer itr = new StringTokenizer( xPath, "/", false );
            int i = 0;
            while( itr.hasMoreTokens() )
            {
                String curNodeName = itr.nextToken();
                if( ( curNodeName != null ) && ( curNodeName.length() > 0 ) )
                {
                    int index = 1;
                    // The bracket must come after at least one character. A token such as "[2]"
                    // keeps index 1 and is looked up by its full text.
                    if( curNodeName.indexOf( "[" ) > 0 &&
                        curNodeName.indexOf( "]" ) > 0 )
                    {
                        index = getIndexOfToken( curNodeName );
                        curNodeName = getIndexedToken( curNodeName );
                    }
                    // i counts tokens, including the first, so every step after the first searches
                    // the children of the node reached so far.
                    if( ! ( i == 0 ) )
                    {
                        if( currentNode != null )
                        {
                            NodeList nl = currentNode.getChildNodes();
                            int count = 1;
                            Node foundNode = null;
                            for( int x = 0; foundNode == null && nl != null && x < nl.getLength(); x++ )
                            {
                                Node cur = nl.item( x );
                                // Names are compared ignoring case here, unlike getXPath, which
                                // counts siblings with a case-sensitive match.
                                if( cur != null && cur.getNodeName().equalsIgnoreCase( curNodeName ) )
                                {
                                    if( count == index )
                                    {
                                        foundNode = cur;
                                    }else
                                    {
                                        count++;
                                    }
                                }
                            }
                            // A step that matches nothing leaves currentNode unchanged, and the
                            // following steps are searched from that same node. The result can
                            // therefore be an ancestor of the intended node rather than null.
                            if( foundNode != null )
                            {
                                currentNode = foundNode;
                            }
                        }else
                        {
                            System.err.println( "PARENT : is null!" );
                        }
                    }
                }
                i++;
            }
        }
        return currentNode;
    }


    /**
     * Returns the index-th direct child (counting from 1) whose node name equals name exactly. An
     * index of zero or less, or one past the last match, gives null. parent must not be null.
     */
    public static  Node getMatchingChild( Node parent, String name, int index )
    {
        NodeList nl = parent.getChildNodes();
        int count = 1;
        Node foundNode = null;
        for( int x = 0; foundNode == null && nl != null && x < nl.getLength(); x++ )
        {
            Node cur = nl.item( x );
            if( cur != null && cur.getNodeName().equals( name ) )
            {
                if( count == index )
                {
                    foundNode = cur;
                }else
                {
                    count++;
                }
            }
        }
        return foundNode;
    }


    //returns the index of the token in xPath lingo given a String.

    public static  int getIndexOfToken( String nodeName )
    {
        // Returns the number between the brackets, so "a[3]" gives 3; a name without brackets
        // gives 1.
        int index = 1;
        if( nodeName.indexOf( "[" ) > 0 && nodeName.indexOf( "]" ) > 0 )
        {
            String temp = nodeName.substring( nodeName.indexOf( "[" ) + 1, nodeName.indexOf( "]" ) );
            try
            {
                // Text that is not a number, as in "a[x]", is reported to standard error, and the
                // default index 1 is returned.
                index = Integer.parseInt( temp );
            }catch ( Exception e )
            {
                System.err.println( "Parse : " + temp ); 
                e.printStackTrace();
            }
        }
        return index;
    }

    //will return the nodeName of an xPath token without any [] or #'s in it.

    public static  String getIndexedToken( String nodeName )
    {
        // Cuts the name at the first bracket, so "a[3]" becomes "a"; the test matches
        // getIndexOfToken, so the two split a token the same way.
        String toReturn = nodeName;
        if( nodeName.indexOf( "[" ) > 0 && nodeName.indexOf( "]" ) > 0 )
        {
            toReturn = nodeName.substring( 0, nodeName.indexOf( "[" ) );
        }
        return toReturn;
    }


    //this will search children of the specified root passed BUT STILL DOESN'T SEARCH DEPTH.
    
    public static  Element getElementWithAttributeValue( Element root, String tagName, String attrName, String attrValue )
    {
	// Returns the first direct child named tagName whose attrName equals attrValue exactly; deeper
	// descendants are not considered, and no match gives null.
	Element toReturn = null;

	//this will get any possible matching elements
	List possibleElements = XMLUtilities.getMatchingChildren( root, tagName );

	//now we need to check to see if the attribute of one fo the tagNames matches the attrValue
	if( possibleElements != null )
	{
	    Iterator itr = possibleElements.iterator();
	    while( itr.hasNext() )
	    {
		Element cur = (Element) itr.next();
		if( cur.hasAttribute( attrName ) )
		{
		    String curValue = cur.getAttribute( attrName );
		    // A value that ToolsUtilities.isNullOrEmpty rejects never matches, even when attrValue
		    // is also empty.
		    if( ! ToolsUtilities.isNullOrEmpty( curValue ) && curValue.equals( attrValue ) )
		    {
			toReturn = cur;
			break;
		    }
		}
	    }
	}
	return toReturn;
    }

    public static  boolean getBooleanPCData( Element root, String tag )
    {
	// Boolean.valueOf is true only for the text "true" ignoring case. A missing tag (null), "
	// true" with spaces, or "yes" all give false.
	return Boolean.valueOf( getPCData( root, tag ) ).booleanValue();
    }


    public static  void createPCData( Document doc, Element root, String tagName, boolean bool )
    {
	createPCData( doc, root, tagName, String.valueOf( bool ) );
    }


    /**
     * Wraps the tag's text in a File. The result is null when the tag is missing or its text is
     * rejected by ToolsUtilities.isNullOrEmpty.
     */
    public static  File getFilePCData( Element root, String tag )
    {
        File file = null;

        String fileString = getPCData( root, tag );
        if ( ! ToolsUtilities.isNullOrEmpty( fileString ) )
        {
            file = new File( fileString );
        }

        return file;
    }

    public static  int getIntPCData( Element root, String tag )
    {
	return getIntPCData( root, tag, 0 );
    }


    /**
     * Reads the int from the first text of the direct child tag. For "42" the result is 42. A
     * missing tag makes parseInt throw NumberFormatException on null, so defaultNumber comes back.
     */
    public static  int getIntPCData( Element root, String tag, int defaultNumber )
    {
	int theInt = defaultNumber;

	try
	{
	    // parseInt does not trim, so " 42" or "4 2" also fall back to defaultNumber; only
	    // NumberFormatException is caught, so a null root still throws.
	    theInt = Integer.parseInt( getPCData( root, tag ) );
	} catch ( java.lang.NumberFormatException nfe )
	{
	    //fall back to the default number
	    theInt = defaultNumber;
	}

	return theInt;
    }


    public static  int getIntAttribute( Element root, String attributeName )
    {
	return getIntAttribute( root, attributeName, 0 );
    }


    /**
     * getAttribute returns an empty string for a missing attribute, which fails parseInt, so a
     * missing attribute also yields defaultNumber.
     */
    public static  int getIntAttribute( Element root, String attributeName, int defaultNumber )
    {
	int theInt = defaultNumber;

	try
	{
	    theInt = Integer.parseInt( root.getAttribute( attributeName ) );
	} catch ( java.lang.NumberFormatException nfe )
	{
	    //fall back to the default number
	    theInt = defaultNumber;
	}

	return theInt;
    }


    public static  void createPCData( Document doc, Element root, String tagName, int theInt )
    {
	createPCData( doc, root, tagName, String.valueOf( theInt ) );
    }

	/**
	 * Shared loader for the Class caches above; it turns the checked ClassNotFoundException into
	 * an unchecked error.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		} catch(ClassNotFoundException e)
		{
			// NoClassDefFoundError is an Error, not an Exception, so it passes through the
			// catch(Exception) blocks of the callers above.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}

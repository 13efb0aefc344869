package com.lorrono.parsing;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Recursive-descent parser that builds an XMLHDOM and emits begin, data, CDATA and end events to
 * every registered callback, in registration order.
 */
public class XMLParser
{

    /**
     * Depth of open child elements, used when input runs out: nonzero means unbalanced tags, zero
     * means a normal end. parse() resets it on each call.
     */
    int nlevel = 0;
    XMLName cdataName = new XMLName("CDATA");

    Vector callbacks = new Vector();

    /**
     * constructor
     */
    public XMLParser()
    {

    }

    public void registerForCallbacks(XMLCallback cb)
    {
        callbacks.addElement(cb);
    }

    public void generateElementDataEvent(XMLElement xel)
    {
        Enumeration e = callbacks.elements();
        while (e.hasMoreElements())
        {
            XMLCallback cb = (XMLCallback)e.nextElement();
            // Data events carry no extra argument; the text travels on xel via setData.
            cb.processDataEvent(xel, null);
        }
    }

    public void generateCdataEvent(XMLElement xel, String cdata)
    {
        Enumeration e = callbacks.elements();
        while (e.hasMoreElements())
        {
            XMLCallback cb = (XMLCallback)e.nextElement();
            cb.processCDATAEvent(xel, cdata);
        }
    }

    public void generateBeginElementEvent(XMLElement xel)
    {
        Enumeration e = callbacks.elements();
        while (e.hasMoreElements())
        {
            XMLCallback cb = (XMLCallback)e.nextElement();
            cb.processBeginEvent(xel, null);
        }
    }

    public void generateEndElementEvent(XMLElement xel)
    {
        Enumeration e = callbacks.elements();
        while (e.hasMoreElements())
        {
            XMLCallback cb = (XMLCallback)e.nextElement();
            cb.processEndEvent(xel, null);
        }
    }

    /**
     * Recursive descent parse routine to parse an xml element
     *
     */
    public void parseElement(XMLInputStream xmlInput, XMLElement xel, XMLHDOM hdom, boolean update) throws XMLException, XMLEndOfInputException
    {

        // Running out of input shows up as IOException from xmlInput and is turned into an
        // end-of-input or unbalanced-tags result in the catch below.
        try
        {
            parseLoop:
            while (true)
            {
            char ch = xmlInput.getSkipWS();

            //
            // There are several possibilities we need to deal with here
            //     1) we start with a non < char
            //        ( x < y < z )
            //        (   XYZ     )
            //     2) we start with a beginning element
            //        <XYZ A="asdf"><W>adsf</W><W>adsf</W></XYZ>
            //     3) we start with a "CDATA" or a comment
            //        <!CDATA[[    ]]>
            //        <!--    -->
            //     4) we start with a processing instruction
            //        <?xml xmlns=.... >
            //        <?  ?>
            //     5) we start with some text
            //        X < Y && X > Z /XYZ>
            //
            //
            if (ch != '<')
            {

                // A '/' directly followed by '>' closes xel, as in "<A/>", where getElement stops
                // before the '/'.
                if (ch == '/')
                {
                    char nextCh = xmlInput.getNoSkip();
                    if (nextCh == '>')
                    {
                        xel.setEndingCharIndex(xmlInput.getCurrentCharIndex()-1);
                        // Generate an end of element event for xel
                        generateEndElementEvent(xel);
                        return;
                    }

                    xmlInput.reset();

                    // Anything else starting with '/' is kept as text content of xel.
                    StringBuffer strBuf = new StringBuffer(256);
                    while (true)
                    {
                        // If, e.g, here we have something like
                        //    5 > 3 < </XYZ
                        if (ch == '<') {
                            // we're here with a < < somewhere
                            xmlInput.reset();
                            // Generate an element data event for sets string to content of xel
                            xel.setData( strBuf.toString());
                            // Text ends at the next '<'; after the data event, parsing continues
                            // at the same level.
                            generateElementDataEvent(xel);
                            continue parseLoop;
                        }
                        strBuf.append(ch);
                        ch = xmlInput.getNoSkip();
                        if (ch == '>')
                        {
                            break;
                        }
                    }
                    // Reached only when '>' appears in text before any '<', e.g. "a > b".
                    throw new XMLException("(2) illegal character or character out of context. char = " + ch);
                }

                if (ch == '>')
                {

                    // A '>' where content or a tag should start is rejected.
                    throw new XMLException("(4) illegal character or character out of context. char = " + ch);
                }

                StringBuffer strBuf = new StringBuffer(256);
                while (true)
                {
                    // If, e.g, here we have something like
                    //    5 > 3 < </XYZ
                    if (ch == '<')
                    {
                        // we're here with a < < somewhere
                        xmlInput.reset();
                        xel.setData( strBuf.toString());
                        generateElementDataEvent(xel);
                        continue parseLoop;
                    }
                    strBuf.append(ch);
                    ch = xmlInput.getNoSkip();
                    if (ch == '>')
                    {
                        break;
                    }
                }
                // Same rule as above: a '>' inside text before the next '<' is an error.
                throw new XMLException("(3) illegal character or character out of context. char = " + ch);

            }

            //
            //  At this point we've read a <
            //
            ch = xmlInput.getNoSkip();

            //
            // at this point, we must have "<" or "<!--" or "<![" or a regular element name char
            //

            if (ch == '!')
            {

                // this is a "<!-- comment -->" or a "<![ CDATA whatever -->"
                ch = xmlInput.getNoSkip();
                // "<!-" must be followed by a second '-' to be a comment.
                if (ch == '-')
                {
                    // comment case "<!-- comment -->"
                    ch = xmlInput.getNoSkip();
                    if (ch != '-')
                    {
                        throw new XMLException("expected comment");
                    }
                    // consume all up to and including "-->"
                    xmlInput.consumeComment();
                }
                else if (ch == '[')
                {
                    // CDATA case <![CDATA[  ]]>
                    xmlInput.getName();
                    // The name after "<![" is read and discarded; only the section body is kept.
                    String cdata = xmlInput.consumeCdata();
                    // Generate an event for xel, using data in cdata.
                    generateCdataEvent(xel, cdata);
                    // Callbacks run before setCData, so during the event xel does not yet hold
                    // this cdata.
                    xel.setCData(cdata);

                }
                else
                {
                    throw new XMLException("don't know how to handle this");
                }

                // Comments and CDATA sections add no element, so parsing continues with xel's next
                // item.
                continue parseLoop;
            }
            else if (ch == '?')
            {
                // Processing instructions go straight into hdom and end this call without further
                // recursion.
                XMLElement pxel = xmlInput.getProcessingInstruction();
                // add pxel onto the current prent xel... how ???
                hdom.addItem(pxel);
                return;
            }
            else if (ch == '/')
            {
                // this is an ending tag,
                // if the XMLElement xel parsed here does not equal the
                // given ending tag, then we aren't well formed

                XMLElement eel = xmlInput.getElement();
                // Only a matching name closes xel; a different name means the document is not well
                // formed.
                if (eel.length() > 0)
                {
                    if (eel.equals(xel))
                    {
                        xel.setEndingCharIndex(xmlInput.getCurrentCharIndex()-1);
                        generateEndElementEvent(xel);
                        return;

                    }
                    else
                    {
                        throw new XMLException("no matching ending tag " + eel + " " + xel);
                    }
                }
            }
            else if (ch == '>' || ch == '<')
            {
                throw new XMLException("(1) illegal character or character out of context. char=" + ch);
            } else {
                xmlInput.reset();
                // Start offset is computed after reset(), one before the current index.
                int startIndex = xmlInput.getCurrentCharIndex()-1;
                XMLElement nxel = xmlInput.getElement();
                // Depth is raised around the child's parse so input ending inside it is reported
                // as unbalanced.
                nlevel++;
                nxel.setStartingCharIndex(startIndex);
                generateBeginElementEvent(nxel);
                // In update mode the child goes through updateItem; otherwise it is added. Either
                // way the returned sub-DOM receives the child's own children.
                if (update)
                {
                    parseElement(xmlInput, nxel, hdom.updateItem(nxel), update);
                }
                else
                {
                    parseElement(xmlInput, nxel, hdom.addItem(nxel), update);
                }
                nlevel--;
                // After the child closes, the loop goes on to xel's next item, so stack depth
                // grows only with nesting.
                continue parseLoop;
            }

            return;
            }
        }
        catch (IOException e)
        {
            if (nlevel != 0)
            {
                throw new XMLException("no closing tag or tags not balanced");
            }
            // With all tags closed, end of input is a normal finish; parse() catches this and
            // returns the DOM.
            throw new XMLEndOfInputException("");
        }
    }

    /**
     * Parse an XML formated inputStreamReader and return the parsed objects in a XMLHDOM interface. The returned XMLHDOM interface
     * provides XMLElement merhods for iterating the dom tree
     *
     */
    public XMLHDOM parseFromFile(InputStreamReader reader) throws XMLException
    {
        // The reader is read to the end but never closed here; the caller owns it.
        try
        {

            // Create an array to hold the file data
            char[] buffer = new char[4096];
            int bytesRead = 0;
            int lastBytesRead = 0;
            StringBuffer xmlData = new StringBuffer();


            // Read in the entire file
            while ((bytesRead = reader.read(buffer)) > 0)
            {
               // Only the count actually read is appended, so a short final read adds no stale
               // buffer characters.
               xmlData.append(buffer, 0, bytesRead);
               lastBytesRead = bytesRead;
            }

            // Goes through parse(String), so the result's default path is set to "/".
            XMLHDOM hdom = parse(xmlData.toString());


            return hdom;

        }
        catch (IOException e)
        {
            throw new XMLException("Cannot read input file");
        }
    }

    /**
     * Parse an XML formated file and return the parsed objects in a XMLHDOM interface. The returned XMLHDOM interface
     * provides XMLElement merhods for iterating the dom tree
     *
     */
    public XMLHDOM parseFromFile(String fileName) throws XMLException
    {
        try
        {

            // Create a Reader for the input file
            File file = new File(fileName);
            // Buffer is sized from file.length(), a byte count, and filled by a single read call.
            FileReader fileReader = new FileReader(file);

            // Create an array to hold the file data
            char[] data = new char[(int) file.length()];


            // Read in the entire file
            fileReader.read(data, 0, (int) file.length());

            fileReader.close();

            // Unlike the reader overload, this path does not call setdefault("/") on the result.
            XMLHDOM hdom = parse(data);


            return hdom;

        }
        catch (IOException e)
        {
            throw new XMLException("Cannot read input file:" + fileName);
        }
    }


    /**
     * Parse an XML formated String and return the parsed objects in a XMLHDOM interface. The returned XMLHDOM interface
     * provides XMLElement merhods for iterating the dom tree
     *
     */
    public XMLHDOM parse(String xmlstr) throws XMLException
    {
        XMLHDOM hdom = parse(xmlstr.toCharArray());
        // Default path is reset to the root after parsing.
        hdom.setdefault("/");
        return hdom;
    }

    /**
     * Parse an XML formated String and return the parsed objects in a XMLHDOM interface. The returned XMLHDOM interface
     * provides XMLElement merhods for iterating the dom tree
     *
     */
    public XMLHDOM parse(XMLHDOM hdom, String xmlstr, boolean update) throws XMLException
    {
        parse(hdom, xmlstr.toCharArray(), update);
        return hdom;
    }


    /**
     * Parse an XML formated char array and return the parsed objects in a XMLHDOM interface. The returned XMLHDOM interface
     * provides XMLElement merhods for iterating the dom tree
     *
     */
    public XMLHDOM parse(char[] xmlstr) throws XMLException
    {

        XMLHDOM hdom = new XMLHDOM();

        // A new DOM is always filled in add mode, never update mode.
        return parse(hdom, xmlstr, false);
    }

    /**
     * Parse an XML formated char array and return the parsed objects in a XMLHDOM interface. The returned XMLHDOM interface
     * provides XMLElement merhods for iterating the dom tree
     *
     */
    public XMLHDOM parse(XMLHDOM hdom, char[] xmlstr, boolean update) throws XMLException
    {

        // Raw XML is set to this input, even when items go into a sub-DOM.
        hdom.setRawXML(new String(xmlstr));
        XMLHDOM xhdom;
        // When a default path was set (see updateDOM/addToDOM), new items go into that sub-DOM;
        // the outer hdom is still returned.
        if (hdom.defaultDI != null ) {
          xhdom = hdom.defaultDI.hdom;
        } else {
          xhdom = hdom;
        }
        // Depth restarts at zero so an earlier failed parse does not leave a stale count.
        nlevel = 0;
        try
        {
            XMLInputStream xmlIn = new XMLInputStream(xmlstr );
            while (true)
            {
                // Every top-level item must start with '<' after whitespace; top-level items are
                // parsed with a null parent.
                char fc = xmlIn.getSkipWS();
                if (fc == '<')
                {
                    xmlIn.reset();
                    parseElement(xmlIn, null, xhdom, update);
                }
                else
                {
                    throw new XMLException("no recognizable starting character");
                }
            }
        }
        catch (IOException e)
        {
            throw new XMLException("i/o exception in XMLParser: " + e);
        }
        catch (XMLEndOfInputException e)
        {
            // This loop only ends through exceptions; end of input is the normal return path.
            return hdom;
        }
    }

    /**
     * Update the given dom with the given xml at the given path.
     * Returns false if the path could not be set as default.
     *
     * @param dom the XMLHDOM object  to manipulate
     * @param path the path
     * @param xml the xml
     *
     */
    public boolean updateDOM(XMLHDOM dom, String path, String xml) throws XMLException
    {
      // A null from setdefault means the path was not found; nothing is parsed then.
      if (dom.setdefault(path) != null)
      {
         parse(dom, xml, true);
         return true;
      } else {
         return false;
      }
    }

    /**
     * Add the given xml to the given dom at the given path.
     * Returns false if the path could not be set as default.
     *
     * @param dom the XMLHDOM object  to manipulate
     * @param path the path
     * @param xml the xml
     *
     */
    public boolean addToDOM(XMLHDOM dom, String path, String xml) throws XMLException
    {
        // Same path rule as updateDOM, but new items are added instead of updated.
        if (dom.setdefault(path) != null) {
           parse(dom, xml, false);
           return true;
        } else {
           return false;
        }

    }


    /**
     * Demonstration: parses a fixed document and prints the children of /FOO/B.
     */
    public static void main(String args[])
    {
        try
        {
            XMLParser parser = new XMLParser();
            parser.registerForCallbacks(new TestCB());
            XMLHDOM dom = parser.parse("<FOO><A>1234</A><B><B1>1234</B1><B1>4567</B1><B2>2342</B2></B><C>890</C><InLineScript><![CDATA[this is a < test]]></InLineScript></FOO>");
            Enumeration e = dom.children("/FOO/B");
            while (e.hasMoreElements())
            {
                System.out.println((XMLElement) e.nextElement());
            }
        }
        catch (XMLException e)
        {
            System.out.println(e);
        }
    }
};

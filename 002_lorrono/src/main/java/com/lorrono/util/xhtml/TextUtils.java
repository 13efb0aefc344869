package com.lorrono.util.xhtml;

import com.lorrono.util.AmlMultiStringTokenizer;
import com.lorrono.xhtml.XHtmlBr;

import java.util.Hashtable;
import java.util.Vector;

/**
* Utilities for managing text.
*/
public class TextUtils
{
  /**
  * A text conversion table.
  * key=from char, value=replace with string
  */
  private static Hashtable textConversionTable = new Hashtable();

  /**
  * An attribute conversion table.
  * key=attribute name, value=conversion table for that attribute
  */
  private static Hashtable attrConversionTable = new Hashtable();

  /**
  * Strings that should be converted to a <br/> tag.
  */
  private static Vector newlineRepresentation = null;

  /**
  * Strings that should be converted to a <br/> before encoding.
  */
  private static Vector encodeNewlineRepresentation = null;


  /** 
  * Static initializer.
  * Initialize the text conversion table.
  */
  static
  {
    //====================
    // Text conversion table
    //====================
    // a key/value pair for each replacement
    textConversionTable.put("<", "&lt;");
    textConversionTable.put(">", "&gt;");
    textConversionTable.put("&", "&amp;");
    // No "$" entry, so dollar signs pass through unchanged.
    textConversionTable.put("\"", "&quot;");

    //====================
    // Url conversion table
    //====================
    // just have something to point all the attributes specified for the conversion to url table
    Hashtable urlConversionTable = new Hashtable();

    // from => to
    urlConversionTable.put("<", "&lt;");
    urlConversionTable.put(">", "&gt;");
    urlConversionTable.put("\"", "&quot;");
    urlConversionTable.put(" ", "+");

    attrConversionTable.put("url", urlConversionTable);
    attrConversionTable.put("href", urlConversionTable);


    attrConversionTable.put("value", textConversionTable);

    //========================================
    // Setup vectors
    //========================================

    newlineRepresentation = new Vector();

    // native representations
    newlineRepresentation.addElement("\n");
    newlineRepresentation.addElement("\r\n");

    // the numerous variations of a <br/> tag.
    newlineRepresentation.addElement("<br>");
    newlineRepresentation.addElement("<Br>");
    newlineRepresentation.addElement("<BR>");
    newlineRepresentation.addElement("<bR>");
    newlineRepresentation.addElement("<br/>");
    newlineRepresentation.addElement("<Br/>");
    newlineRepresentation.addElement("<BR/>");
    newlineRepresentation.addElement("<bR/>");



    // encoded newline version
    // because a <br/> will be stripped out, need a way to add one
    //   before the encoding takes place.
    encodeNewlineRepresentation = new Vector();

    // native representations
    encodeNewlineRepresentation.addElement("\n");
    encodeNewlineRepresentation.addElement("\r\n");
  } //static


  /**
  * Prepares the text for output to an HTML/XHTML element and gets the number of lines.
  * Encoding will be done.
  * 
  * A new line will be delimited by "\n" or "\r\n".
  */
  public static int prepareOutput(String sText, int columns, Vector strContainer)
  throws NullPointerException
  {
    return TextUtils.prepareOutput(sText, columns, strContainer, true);
  }


  /**
  * Prepares the text for output to an XHTML element and gets the number of lines.
  * 
  * A new line will be delimited by "\n" or "\r\n"; without encoding, <br> tags also delimit lines.
  *
  * @param       sText       Text to prepare for display.
  * @param       columns     The width of the row in number of characters.
  * @param       strContainer Will store the String objects created during the conversion.
  * @return      Number of lines the text occupies.
  * @exception   NullPointerException 
  */
  public static int prepareOutput(String sText, int columns, Vector strContainer, boolean encode)
  throws NullPointerException
  {    
    int   tokenLength = 0;
    int   numberLines = 0;

    // Null text adds nothing and returns 0.
    if (sText != null)
    {
      AmlMultiStringTokenizer st = null;

      // With encoding only "\n" and "\r\n" split lines, so "<br>" in the text is encoded as
      // "&lt;br&gt;". Without encoding the listed <br> spellings split too and pieces stay raw.
      if (encode)
      {
        st = new AmlMultiStringTokenizer(sText, encodeNewlineRepresentation);
        
      }
      else
      {
        st = new AmlMultiStringTokenizer(sText, newlineRepresentation);
        
      }

      XHtmlBr oXHtmlBr = new XHtmlBr();

      while (st.hasMoreTokens())
      {
        String sToken = st.nextToken();

        int   tokenLines;
        
        // check for blank lines
        if (sToken.equals(""))
        {
          tokenLength = 0;
          tokenLines = 0;
        }
        else
        {
          tokenLength = sToken.length();

          // the last will be a fraction of the width ("columns")
          if (tokenLength % columns == 0)
          {
            tokenLines = (tokenLength / columns);
          }
          else
          {
            tokenLines = (tokenLength / columns) + 1;
          }
        }

        // fill next line up to "columns" number of bytes
        int   beginIndex = 0;
        int   endIndex = 0;
        // The count returned is the number of pieces actually added below, so breaking back at a
        // space can give more lines than length divided by columns.
        tokenLines = 0;
        char  cSpace = " ".charAt(0);

        // don't process blank lines
        if (!sToken.equals(""))
        {
          boolean done = false;

          while (!done)
          {
            beginIndex = endIndex;
            endIndex = endIndex + columns;

            // don't go over column width
            if (endIndex >= tokenLength)
            {
              endIndex = tokenLength;
              done = true;
            }

            String strElement = sToken.substring(beginIndex, endIndex);

            // ok, looks like a set of characters just right to make one line

            // only break at the next breakpoint (" ") unless
            //   this is the end of the line or
            //   a set of spaces
            if ((endIndex > 0) && (endIndex < tokenLength)
                && !((sToken.charAt(endIndex - 1) == cSpace)
                     && (sToken.charAt(endIndex) == cSpace)))
            {
              int strElementSize = strElement.length();

              // -- check for end-space

              // zero based offset of end of line
              strElementSize--;

              boolean spaceFound = false;

              // Scans back for the rightmost space, keeping it at the piece's end; with none the
              // cut is hard at columns. E.g. "hello world foo" at 8 columns gives "hello ", "world
              // ", "foo".
              for (int j = strElementSize; (j >= 0) && !spaceFound; j--)
              {
                if (strElement.charAt(j) == cSpace)
                {
                  // get character substring up to and including the space
                  strElement = strElement.substring(0, j + 1);
                  endIndex = beginIndex + j + 1;
                  spaceFound = true;
                }
              }
            }

            // add this line to the collection
            tokenLines++;

            // if text encoding should be done
            if (encode)
            {
              // Splitting counts raw characters before encoding, so an encoded piece can exceed
              // columns.
              strElement = transformText(strElement);
            }

            strContainer.addElement(strElement);

          } //while !done
        } //if !equals ""

        numberLines = numberLines + tokenLines;

        // add a <br/> as its own element after the current line
        if (st.hasMoreTokens())
        {
          // The break is its own element and counts as a line, so the result includes breaks:
          // tokens "ab" and "cd" at 10 columns store "ab", a break, "cd" and return 3. An empty
          // token adds nothing, yet a break still follows it when more tokens remain.
          strContainer.addElement(oXHtmlBr.getContents());
          numberLines++;
        }


      } //while
      
      return numberLines;
    }
    else
    {
      return numberLines;
    }
  } //prepareOutput(String, int, Vector, boolean)



  /**
  * Transform text.
  */
  public static String transformText(String inputStr)
  {
    StringBuffer outputStr = new StringBuffer();
    int length = inputStr.length();

    for (int i=0; i<length; i++)
    {
      String charString = inputStr.substring(i, i+1);
      Object modObject = null;
      String sReplacement = "";

          // check for Text replacement
          modObject = (Object) textConversionTable.get(charString);

          if (modObject != null)
          {
            sReplacement = (String) modObject;
          }
          else
          {
            sReplacement = charString;
          }

      outputStr.append(sReplacement);
    }

    return outputStr.toString();
  } //transformText


  /**
  * Transform attribute text.
  */
  public static String transformAttr(String xhtmlName, String inputStr)
  {
    StringBuffer outputStr = new StringBuffer();
    int length = inputStr.length();

    Hashtable xhtmlNameTable = (Hashtable) attrConversionTable.get(xhtmlName);

    // Lookup is by exact, case-sensitive name, and a null name throws NullPointerException.
    // Unlisted names return the input unchanged.
    if (xhtmlNameTable != null)
    {
      for (int i=0; i<length; i++)
      {
        String charString = inputStr.substring(i, i+1);
        Object modObject = null;
        String sReplacement = "";

        // No escape handling: a backslash is copied and the following character is converted
        // normally.
        modObject = (Object) xhtmlNameTable.get(charString);

        if (modObject != null)
        {
          sReplacement = (String) modObject;
        }
        else
        {
          sReplacement = charString;
        }

        outputStr.append(sReplacement);
      } //for

      return outputStr.toString();
    }
    else
    {
      return inputStr;
    }
  } //transformAttr


  /**
  * Get a block of text.
  */	
  public static String getText(int start, int end, Vector strContainer) 
  {
    String outputText = "";

    // Indices count break elements too; start at or past end gives "", and an index outside the
    // vector throws.
    for (int i = start; i < end; i++) 
    {
			outputText = new StringBuffer().append(outputText).append((String) strContainer.elementAt(i)).toString();
    }
    
    return outputText;
  } //getText

} //class

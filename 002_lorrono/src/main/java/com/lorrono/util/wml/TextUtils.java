package com.lorrono.util.wml;

import com.lorrono.util.AmlMultiStringTokenizer;
import com.lorrono.wml.WmlBr;

import java.util.Hashtable;
import java.util.Vector;

/**
* Utilities for managing text.
*/
public class TextUtils
{
  /**
  * Escape string.  The character following it in an attribute is not converted.
  */
  private static final String ESCAPESTRING = "\\";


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
    textConversionTable.put("$", "$$");
    textConversionTable.put("\"", "&quot;");

    //====================
    // Url conversion table
    //====================
    // just have something to point all the attributes specified for the conversion to url table
    Hashtable urlConversionTable = new Hashtable();

    // In url, href and onpick a space becomes "+" and "$" is left as is; "value" uses the text
    // table, which doubles "$".
    urlConversionTable.put(" ", "+");
    urlConversionTable.put("<", "&lt;");
    urlConversionTable.put(">", "&gt;");
    urlConversionTable.put("\"", "&quot;");
    urlConversionTable.put("&", "&amp;");

    attrConversionTable.put("url", urlConversionTable);
    attrConversionTable.put("href", urlConversionTable);
    attrConversionTable.put("onpick", urlConversionTable);

    attrConversionTable.put("value", textConversionTable);
    attrConversionTable.put("title", textConversionTable);
    attrConversionTable.put("alt", textConversionTable);
    attrConversionTable.put("label", textConversionTable);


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
  * Prepares the text for output to an WML/VXML element and gets the number of lines.
  * Encoding will be done.
  * 
  * A new line will be delimited by "\n" or "\r\n".
  */
  public static int prepareOutput(String sText, int columns, Vector strContainer)
  throws NullPointerException
  {
    // Always encodes, so <br> text in sText is escaped rather than split on.
    return TextUtils.prepareOutput(sText, columns, strContainer, true);
  }



  /**
  * Prepares the text for output to an WML/VXML element and gets the number of lines.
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

    String lastString = null;
    int   lastIndex   = 0;

    if (sText != null)
    {
      AmlMultiStringTokenizer st = null;

      // With encoding only "\n" and "\r\n" split lines, so a "<br>" in the text is encoded as
      // "&lt;br&gt;" instead of becoming a break. Without encoding the listed <br> spellings split
      // too and pieces stay raw.
      if (encode)
      {
        st = new AmlMultiStringTokenizer(sText, encodeNewlineRepresentation);
        
      }
      else
      {
        st = new AmlMultiStringTokenizer(sText, newlineRepresentation);
        
      }

      WmlBr oWmlBr = new WmlBr();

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

              // Scans back for the rightmost space; the piece keeps it and the next piece starts
              // after it, or is cut hard at columns if none. E.g. "hello world foo" at 8 columns
              // gives "hello ", "world ", "foo".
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
              // columns, e.g. "&" becomes five characters.
              strElement = transformText(strElement);
            }
            
            // With encoding off the piece is stored as given, so the caller must supply text
            // already encoded.
            strContainer.addElement(strElement);

          } //while !done
        } //if !equals ""

        numberLines = numberLines + tokenLines;

        // append a <br/> to the end of the current line
        if (st.hasMoreTokens())
        {
          // get the last WML word/line index
          lastIndex = strContainer.size() - 1;

          // The break goes on whatever element is last in strContainer, which may predate this
          // call, and is dropped if the container is empty. An empty token adds nothing, so
          // consecutive blank lines append several breaks to one element. Breaks add nothing to
          // the count.
          if (lastIndex >= 0)
          {
            // get the last WML word/line
            lastString = (String) strContainer.elementAt(lastIndex);

            // add line break to followon word/line
            lastString = new StringBuffer().append(lastString).append(oWmlBr.getContents()).toString();


            // assign the changed value back to the last word/line
            strContainer.set(lastIndex, lastString);
          }
        }


      } //while
      
      return numberLines;
    }
    else
    {
      return numberLines;
    }
  } //prepareOutput



  /**
  * Transform text.
  */
  public static String transformText(String inputStr)
  {
    StringBuffer outputStr = new StringBuffer();
    int length = inputStr.length();

    for (int i=0; i<length; i++)
    {
      // No escape handling here: a backslash is copied and the next character is converted like
      // any other.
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
  * Replacement for a character that follows the escape string.
  * Markup delimiters are always encoded.
  */
  private static String escapedReplacement(String charString)
  {
    // Only these three are encoded after an escape; "&", "$" and spaces pass through raw.
    if (charString.equals("<") || charString.equals(">") || charString.equals("\""))
    {
      return (String) textConversionTable.get(charString);
    }

    return charString;
  }


  /**
  * Transform attribute text.
  */
  public static String transformAttr(String wmlName, String inputStr)
  {
    StringBuffer outputStr = new StringBuffer();
    String prevCharString = "";
    int length = inputStr.length();

    // Lookup is by exact, case-sensitive name, and a null name throws NullPointerException.
    // Unlisted names return the input unchanged.
    Hashtable wmlNameTable = (Hashtable) attrConversionTable.get(wmlName);

    if( wmlNameTable != null )
    {
      for (int i=0; i<length; i++)
      {
        String charString = inputStr.substring(i, i+1);
        Object modObject = null;
        String sReplacement = "";

        // The backslash itself is never written, and a run of them all vanish; the character after
        // goes through escapedReplacement, so "\&" gives "&".
        if (charString.equals(ESCAPESTRING))
        {}
        else
        {
          if (!prevCharString.equals(ESCAPESTRING))
          {
            // check for Text replacement
            modObject = (Object) wmlNameTable.get(charString);

            if (modObject != null)
            {
              sReplacement = (String) modObject;
            }
            else
            {
              sReplacement = charString;
            }
          }
          else
          {
            sReplacement = escapedReplacement(charString);
          }
        } //if not ESCAPESTRING

        outputStr.append(sReplacement);

        prevCharString = charString;
      }

      return outputStr.toString();
    }
    else
    {
      return inputStr;
    }
  } //transformAttr


  /**
  * Get a block of text.
  * @param start      Offset to start of desired element.
  * @param end        Offset up to and not including desired ending element.
  * @param strContainer Will store the collection of displayable String objects.
  * @return           Concatenated String.
  */
	public static String getText(int start, int end, Vector strContainer) 
  {
    String outputText = "";

    // An index outside the vector throws; start at or past end gives "".
    for (int i = start; i < end; i++) 
    {
			outputText = new StringBuffer().append(outputText).append((String) strContainer.elementAt(i)).toString();
    }
    
    return outputText;
  } //getText

} //class

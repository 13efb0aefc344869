package com.lorrono.util.vxml;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class TextUtils
{
  //============================================================
  // data members
  //============================================================


  public static final String ESCAPESTRING = "\\";


  /**
  * a text conversion table. key=from char, value=replace with string
  */
  private static Hashtable textConversionTable = new Hashtable();

  /**
  * an attribute conversion table. key=attribute name, value=conversion table for that attribute
  */
  private static Hashtable attrConversionTable  = new Hashtable();

  //============================================================
  // static functions - for WML generation
  //============================================================


  /** 
  * text conversion table static initialization
  */
  static
  {
    //====================
    // Text conversion table
    //====================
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

    // In url, href, next and onpick a space becomes "+" and "$" is left as is; "value" uses the
    // text table, which doubles "$".
    urlConversionTable.put(" ", "+");
    urlConversionTable.put("<", "&lt;");
    urlConversionTable.put(">", "&gt;");
    urlConversionTable.put("\"", "&quot;");
    urlConversionTable.put("&", "&amp;");

    attrConversionTable.put("url", urlConversionTable);
    attrConversionTable.put("href", urlConversionTable);
    attrConversionTable.put("next", urlConversionTable);
    attrConversionTable.put("onpick", urlConversionTable);

    attrConversionTable.put("value", textConversionTable);
  } //static


  /**
  * Prepares the text for output to an WML/VXML element and gets the number of lines.
  * 
  * A new line will be delimited by "\n" only.
  */
  public static int prepareOutput(String sText, int columns, Vector strContainer)
  throws NullPointerException
  {    
    int   tokenLength = 0;
    int   numberLines = 0;

    String lastString = null;
    int   lastIndex   = 0;

    // Null text adds nothing and returns 0.
    if (sText != null)
    {
      // StringTokenizer merges runs of "\n" and skips leading and trailing ones, so blank lines
      // add no piece and count no line; a "\r" stays inside the token.
      StringTokenizer st = new StringTokenizer(sText, "\n");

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

              // Scans back for the rightmost space; the piece keeps that space at its end and the
              // next piece starts after it. With no space the cut is hard at columns. E.g. "hello
              // world foo" at 8 columns gives "hello ", "world ", "foo".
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
            // Splitting counts raw characters before encoding, so an encoded piece can exceed
            // columns, e.g. "&" becomes five characters.
            strContainer.addElement(transformText(strElement));

          } //while !done
        } //if !equals ""

        numberLines = numberLines + tokenLines;

        // VXML has no line break element, so the last line is written back unchanged
        if (st.hasMoreTokens())
        {
          // get the last word/line index
          lastIndex = strContainer.size() - 1;

          if (lastIndex >= 0)
          {
            // get the last word/line
            lastString = (String) strContainer.elementAt(lastIndex);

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
  * Transform text
  */
  public static String transformText(String inputStr)
  {
    StringBuffer outputStr = new StringBuffer();
    String prevCharString = "";
    int length = inputStr.length();

    for (int i=0; i<length; i++)
    {
      String charString = inputStr.substring(i, i+1);
      Object modObject = null;
      String sReplacement = "";

      // The backslash itself is never written, and a run of backslashes all vanish; the character
      // after the last one goes through escapedReplacement instead of the table. E.g. "a\&b" gives
      // "a&b", "\<" gives "&lt;".
      if (charString.equals(ESCAPESTRING))
      {}
      else
      {
        if (!prevCharString.equals(ESCAPESTRING))
        {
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
  * Transform attribute text
  */
  public static String transformAttr(String wmlName, String inputStr)
  {
    StringBuffer outputStr = new StringBuffer();
    String prevCharString = "";
    int length = inputStr.length();

    // Lookup is by exact, case-sensitive name, and Hashtable throws NullPointerException for a
    // null name. Unlisted names return the input unchanged, backslashes included.
    Hashtable wmlNameTable = (Hashtable) attrConversionTable.get(wmlName);

    if( wmlNameTable != null )
    {
      for (int i=0; i<length; i++)
      {
        String charString = inputStr.substring(i, i+1);
        Object modObject = null;
        String sReplacement = "";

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
      } //for

      return outputStr.toString();
    }
    else
    {
      return inputStr;
    }
  } //transformAttr


	public static String getText(int start, int end, Vector strContainer) 
  {
    String outputText = "";

    // Joins elements start to end-1; start at or past end gives "", and an index outside the
    // vector throws.
    for (int i = start; i < end; i++) 
    {
			outputText = new StringBuffer().append(outputText).append((String) strContainer.elementAt(i)).toString();
    }
    
    return outputText;
  } //getText() 


} //class

/*
 * Breaks text into display segments no wider than a column count and escapes HTML-special
 * characters in text and attribute values. prepareOutput cuts the text into pieces at line
 * separators using AmlMultiStringTokenizer and wraps each piece at spaces. When encoding, it
 * escapes each segment with transformText, then appends the segments to a caller-supplied Vector
 * with IHtmlBr contents between pieces. getText later concatenates any index range of that Vector.
 * All tables and separator lists are static, filled once in the static block and only read from
 * then on.
 */
package com.lorrono.util.ihtml;

import com.lorrono.ihtml.IHtmlBr;
import com.lorrono.util.AmlMultiStringTokenizer;

import java.util.Hashtable;
import java.util.Vector;

public class TextUtils
{
    /**
     * Entity table for the four characters escaped in text. transformText uses it directly, and
     * transformAttr reaches the same object under the "value" key.
     */
    private static Hashtable textConversionTable = new Hashtable();
    /**
     * Attribute name to per-character table, used by transformAttr. Keys are matched exactly and
     * case-sensitively, so "HREF" has no entry and its value is returned unchanged.
     */
    private static Hashtable attrConversionTable = new Hashtable();
    /**
     * Separators when not encoding: the two newline forms plus eight br tag spellings, so markup
     * breaks already present in the text also split it.
     */
    private static Vector newlineRepresentation;
    /**
     * Separators when encoding: just the two newline forms, so a literal "<br>" remains in a
     * segment and comes out as "&lt;br&gt;".
     */
    private static Vector encodeNewlineRepresentation;

static
{
    textConversionTable.put("<", "&lt;");
    textConversionTable.put(">", "&gt;");
    textConversionTable.put("&", "&amp;");
    textConversionTable.put("\"", "&quot;");

    // Used for both "url" and "href". It leaves "&" unchanged and maps a space to "+", so "a b&c"
    // becomes "a+b&c".
    Hashtable urlConversionTable = new Hashtable();
    urlConversionTable.put("<", "&lt;");
    urlConversionTable.put(">", "&gt;");
    urlConversionTable.put("\"", "&quot;");
    urlConversionTable.put(" ", "+");

    attrConversionTable.put("url", urlConversionTable);

    attrConversionTable.put("href", urlConversionTable);

    attrConversionTable.put("value", textConversionTable);

    newlineRepresentation = new Vector();
    newlineRepresentation.addElement("\n");
    newlineRepresentation.addElement("\r\n");
    newlineRepresentation.addElement("<br>");
    newlineRepresentation.addElement("<Br>");
    newlineRepresentation.addElement("<BR>");
    newlineRepresentation.addElement("<bR>");
    newlineRepresentation.addElement("<br/>");
    newlineRepresentation.addElement("<Br/>");
    newlineRepresentation.addElement("<BR/>");
    newlineRepresentation.addElement("<bR/>");

    encodeNewlineRepresentation = new Vector();
    encodeNewlineRepresentation.addElement("\n");
    encodeNewlineRepresentation.addElement("\r\n");
}

    /**
     * Delegates with encode set to true.
     */
    public static int prepareOutput(String sText, int columns, Vector strContainer)
        throws NullPointerException
    {
        return TextUtils.prepareOutput(sText, columns, strContainer, true);
    }

    /**
     * The result is how many entries were appended to strContainer, so getText(oldSize, oldSize +
     * result, strContainer) rebuilds the output. A null sText appends nothing and returns 0. A
     * columns of zero makes the remainder test throw ArithmeticException on the first non-empty
     * piece. A null strContainer fails with NullPointerException at the first append.
     */
    public static int prepareOutput(String sText, int columns, Vector strContainer, boolean encode)
        throws NullPointerException
    {
        int tokenLength = 0;
        int numberLines = 0;
        if (sText != null)
        {
            AmlMultiStringTokenizer st = null;
            if (encode)
            {
                st = new AmlMultiStringTokenizer(sText, encodeNewlineRepresentation);
            }
            else
            {
                st = new AmlMultiStringTokenizer(sText, newlineRepresentation);
            }

            // A single break element serves the whole call; its contents go between adjacent
            // pieces, never after the last one.
            IHtmlBr oIHtmlBr = new IHtmlBr();

            while (st.hasMoreTokens())
            {
                String sToken = st.nextToken();
                int tokenLines;
                if (sToken.equals(""))
                {
                    tokenLength = 0;
                    tokenLines = 0;
                }
                else
                {
                    tokenLength = sToken.length();
                    if ((tokenLength % columns) == 0)
                    {
                        tokenLines = tokenLength / columns;
                    }
                    else
                    {
                        tokenLines = (tokenLength / columns)+1;
                    }
                }

                int beginIndex = 0;
                int endIndex = 0;
                tokenLines = 0;
                // Only the ASCII space is a wrap point; tabs and other whitespace count as
                // ordinary characters.
                char cSpace = " ".charAt(0);
                boolean done;
                // An empty piece contributes no segment, but a break still follows it when more
                // pieces remain.
                if (!sToken.equals(""))
                {
                    done = false;
                    while (!done)
                    {
                        // Every pass advances one window of up to columns characters from the
                        // previous segment's end; hitting the piece's end ends the loop after this
                        // pass.
                        beginIndex = endIndex;
                        endIndex += columns;
                        if (endIndex >= tokenLength)
                        {
                            endIndex = tokenLength;
                            done = true;
                        }
                        String strElement = sToken.substring(beginIndex, endIndex);
                        // Unless the cut lies between two spaces, the segment is shortened to end
                        // right after its last space. With "hello world" and columns 8, the window
                        // "hello wo" has its last space at 5, giving "hello "; the next pass
                        // starts at 6 and takes "world". With no space in the window, the cut
                        // stays at columns characters.
                        if ( (endIndex > 0) && (endIndex < tokenLength)
                             &&
                             ( ( (sToken.charAt(endIndex-1) != cSpace) || (sToken.charAt(endIndex) != cSpace) )
                            )
                        )
                        {
                            boolean spaceFound = false;
                            int strElementSize = strElement.length();
                            strElementSize--;
                            for (int j = strElementSize; (j >= 0 && !spaceFound); j--)
                            {
                                if (strElement.charAt(j) == cSpace)
                                {
                                    strElement = strElement.substring(0,j+1);
                                    endIndex = beginIndex + j + 1;
                                    spaceFound = true;
                                }
                            }
                        }
                        tokenLines++;
                        // Escaping runs after wrapping, so widths count raw characters: "&" takes
                        // one column but emits "&amp;".
                        if (encode)
                        {
                            strElement = transformText(strElement);
                        }
                        strContainer.addElement(strElement);
                    }
                }
                // Segment count plus one per break below, so the total always matches the number
                // of entries appended.
                numberLines += tokenLines;
                if (st.hasMoreTokens()) //there are more Tokens and this was not the last token
                {
                    strContainer.addElement(oIHtmlBr.getContents());
                    numberLines++;
                }
            }
            return numberLines;
        }
        else
        {
            return numberLines;
        }
    }

    /**
     * Escapes <, >, & and " one character at a time. Input that is already escaped gets escaped
     * again, so "&lt;" becomes "&amp;lt;".
     */
    public static String transformText(String inputStr)
    {
        StringBuffer outputStr = new StringBuffer();

        int length = inputStr.length();
        for (int i = 0; i < length; i++)
        {
            // Each UTF-16 unit becomes a one-character key; anything not in the table, surrogate
            // halves included, is copied through.
            String charString = inputStr.substring(i,i+1);
            String sReplacement = (String)textConversionTable.get(charString);
            if (sReplacement == null)
            {
                sReplacement = charString;
            }
            outputStr.append(sReplacement);
        }
        return outputStr.toString();
    }

    /**
     * Escapes inputStr character by character with the table registered for ihtmlName. "value"
     * gets text escaping, "url" and "href" the space-to-plus table, and any other name gets
     * inputStr back as is. inputStr must be non-null even then, because its length is taken first;
     * a null ihtmlName makes Hashtable.get throw NullPointerException.
     */
    public static String transformAttr(String ihtmlName, String inputStr)
    {
        StringBuffer outputStr = new StringBuffer();
        int length = inputStr.length();

        Hashtable ihtmlNameTable = (Hashtable)attrConversionTable.get(ihtmlName);
        if (ihtmlNameTable != null)
        {
            for (int i = 0; i < length; i++)
            {
                String charString = inputStr.substring(i,i+1);
                String sReplacement = (String)ihtmlNameTable.get(charString);
                if (sReplacement == null)
                {
                    sReplacement = charString;
                }
                outputStr.append(sReplacement);
            }
            return outputStr.toString();
        }
        else
        {
            return inputStr;
        }
    }

    /**
     * Joins entries start through end minus one, each cast to String. start at or beyond end
     * yields "", and an out-of-range index makes elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static String getText(int start, int end, Vector strContainer)
    {
        String outputText = "";
        for (int i = start; i < end; i++)
        {
            outputText += (String) strContainer.elementAt(i);
        }
        return outputText;
    }

}

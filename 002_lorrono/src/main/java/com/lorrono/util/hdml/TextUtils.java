/*
 * Lays text out for display. prepareOutput splits the text at newline strings, wraps each piece to
 * a column width with breaks preferably after spaces, escapes each line and appends it to a
 * caller-supplied Vector. Line-break markup is attached to the end of the previous element rather
 * than added as an element of its own. getText joins a range of those elements. transformText and
 * transformAttr replace single characters through tables built once in the static block, and
 * transformAttr returns its input unchanged for an attribute name with no table.
 */
package com.lorrono.util.hdml;

import com.lorrono.hdml.HdmlBr;
import com.lorrono.util.AmlMultiStringTokenizer;

import java.util.Hashtable;
import java.util.Vector;

public class TextUtils {

    private static Hashtable textConversionTable = new Hashtable();

    private static Hashtable attrConversionTable = new Hashtable();

    private static Vector newlineRepresentation;

    private static Vector encodeNewlineRepresentation;

    static {
        textConversionTable.put("<", "&lt;");
        textConversionTable.put(">", "&gt;");
        textConversionTable.put("&", "&amp;");
        // $ is escaped too, so every dollar sign in output text becomes an entity.
        textConversionTable.put("$", "&dol;");
        textConversionTable.put("\"", "&quot;");

        Hashtable urlConversionTable = new Hashtable();
        urlConversionTable.put(" ", "+");
        urlConversionTable.put("<", "&lt;");
        urlConversionTable.put(">", "&gt;");
        urlConversionTable.put("\"", "&quot;");
        urlConversionTable.put("&", "&amp;");

        // Only these four attribute names get conversion, and all use the same url table. Any
        // other name, value included, is returned as is by transformAttr.
        attrConversionTable.put("dest", urlConversionTable);
        attrConversionTable.put("next", urlConversionTable);
        attrConversionTable.put("cancel", urlConversionTable);
        attrConversionTable.put("bookmark", urlConversionTable);

        // These are the split strings used when encode is false: real newlines plus break tags in
        // four letter casings, with and without a slash. With encode true only \n and \r\n split
        // the text, so a break tag in it is escaped as literal text.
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

    public static int prepareOutput(String sText, int columns, Vector strContainer)
            throws NullPointerException {
        return prepareOutput(sText, columns, strContainer, true);
    }

    /**
     * Appends to strContainer without clearing it and returns the number of text elements this
     * call added. Breaks are not counted, since they are merged into existing elements. A null
     * sText adds nothing and returns 0. columns must be positive, because zero throws
     * ArithmeticException at the remainder on the first non-empty token.
     */
    public static int prepareOutput(String sText, int columns, Vector strContainer, boolean encode)
            throws NullPointerException {

        int tokenLength = 0;
        int tokenLines;
        int numberLines = 0;
        int strElementSize;
        int beginIndex;
        int endIndex;
        int j;
        int lastIndex = 0;
        boolean done;
        boolean spaceFound;
        char cSpace;
        String sToken;
        String strElement;
        String lastString = null;
        AmlMultiStringTokenizer st;
        HdmlBr oHdmlBr;

        if (sText != null) {
            if (encode) {
                st = new AmlMultiStringTokenizer(sText, encodeNewlineRepresentation);
            } else {
                st = new AmlMultiStringTokenizer(sText, newlineRepresentation);
            }

            oHdmlBr = new HdmlBr();

            while (st.hasMoreTokens()) {
                sToken = st.nextToken();

                if (sToken.equals("")) {
                    tokenLength = 0;
                    tokenLines = 0;
                } else {
                    tokenLength = sToken.length();

                    if ((tokenLength % columns) == 0) {
                        tokenLines = (tokenLength / columns);
                    } else {
                        tokenLines = (tokenLength / columns) + 1;
                    }
                }

                endIndex = 0;
                tokenLines = 0;

                cSpace = " ".charAt(0);

                if (!(sToken.equals(""))) {
                    done = false;

                    // Example with columns 4 and token "ab cd": the first chunk "ab c" ends
                    // mid-word, so it is cut back after the space to "ab ". The next chunk then
                    // starts at index 3 and gives "cd".
                    while (!done) {
                        beginIndex = endIndex;
                        endIndex = beginIndex + columns;

                        if (endIndex >= tokenLength) {
                            endIndex = tokenLength;
                            done = true;
                        }

                        strElement = sToken.substring(beginIndex, endIndex);

                        // Backtracks only when the cut lands inside the token and the characters
                        // on both sides of it are not both spaces. A chunk with no space is kept
                        // whole, so a word longer than columns is split hard. A found space puts
                        // endIndex at least one past beginIndex, so each pass advances.
                        if ((endIndex > 0) && (endIndex < tokenLength) &&
                                ((sToken.charAt(endIndex - 1) != cSpace) ||
                                (sToken.charAt(endIndex) != cSpace))) {
                            strElementSize = strElement.length();
                            strElementSize = (strElementSize - 1);
                            spaceFound = false;

                            for (j = strElementSize; (j >= 0) && !spaceFound; j--) {
                                if (strElement.charAt(j) == cSpace) {
                                    strElement = strElement.substring(0, j + 1);

                                    // position end index after space
                                    endIndex = beginIndex + j + 1;
                                    spaceFound = true;
                                }
                            }
                        }

                        tokenLines++;

                        // Escaping follows wrapping, so an entity is never split across lines, but
                        // a line holding "<" or "$" can grow past columns.
                        if (encode) {
                            strElement = transformText(strElement);
                        }

                        strContainer.addElement(strElement);
                    }
                }

                numberLines += tokenLines;

                if (st.hasMoreTokens()) {
                    // The break goes onto whatever element is last in the container. That element
                    // may come from before this call when no token so far has added text. If the
                    // container is empty, the break is dropped, and no break follows the last
                    // token.
                    lastIndex = strContainer.size() - 1;

                    // append the line break to the last line, if there is one
                    if (lastIndex >= 0) {
                        lastString = (String) strContainer.elementAt(lastIndex);
                        lastString += oHdmlBr.getContents();
                        strContainer.set(lastIndex, lastString);
                    }
                }
            }

            return numberLines;
        }

        return numberLines;
    }

    public static String transformText(String inputStr) {
        StringBuffer outputStr = new StringBuffer();

        int i = 0;
        int length = inputStr.length();

        for (i = 0; i < length; i++) {
            String charString = inputStr.substring(i, i + 1);
            String sReplacement;

            sReplacement = (String) textConversionTable.get(charString);

            if (sReplacement == null) {
                sReplacement = charString;
            }

            outputStr.append(sReplacement);
        }

        return outputStr.toString();
    }

    public static String transformAttr(String hdmlName, String inputStr) {
        StringBuffer outputStr = new StringBuffer();
        String sReplacement;

        int i = 0;
        int length = inputStr.length();

        Hashtable hdmlNameTable = (Hashtable) attrConversionTable.get(hdmlName);

        if (hdmlNameTable != null) {
            for (i = 0; i < length; i++) {
                String charString = inputStr.substring(i, i + 1);

                sReplacement = (String) hdmlNameTable.get(charString);

                if (sReplacement == null) {
                    sReplacement = charString;
                }

                outputStr.append(sReplacement);
            }

            return outputStr.toString();
        } else {
            return inputStr;
        }
    }

    /**
     * Concatenates elements start through end - 1 of a container filled by prepareOutput. start >=
     * end gives an empty string, and an index outside the Vector makes elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getText(int start, int end, Vector strContainer) {
        String outputText = "";

        for (int i = start; i < end; i++) {
            outputText += (String) strContainer.elementAt(i);
        }

        return outputText;
    }
}

/*
 * Escapes characters for markup output by looking up each one-character substring in a replacement
 * table. The mapped entity is appended, or the character itself when it has no entry.
 * transformText always uses the table for <, >, & and the double quote. transformAttr first picks
 * a table by attribute name and returns the input unchanged for a name that has no table. Both
 * tables are filled once in the static block and are only read afterwards.
 */
package com.lorrono.util.aml;

import java.util.Hashtable;

public class TextUtils {

    private static Hashtable textConversionTable = new Hashtable();

    private static Hashtable attrConversionTable = new Hashtable();

    static {
        textConversionTable.put("<", "&lt;");
        textConversionTable.put(">", "&gt;");
        textConversionTable.put("&", "&amp;");
        textConversionTable.put("\"", "&quot;");

        Hashtable urlConversionTable = new Hashtable();
        urlConversionTable.put(" ", "+");
        urlConversionTable.put("<", "&lt;");
        urlConversionTable.put(">", "&gt;");
        urlConversionTable.put("\"", "&quot;");
        urlConversionTable.put("&", "&amp;");

        // Attribute names are matched case-sensitively, so "URL" finds no table. The url table
        // also turns a space into '+', so "a b&c" becomes "a+b&amp;c".
        attrConversionTable.put("url", urlConversionTable);
        attrConversionTable.put("value", textConversionTable);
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

    public static String transformAttr(String amlName, String inputStr) {
        StringBuffer outputStr = new StringBuffer();
        String sReplacement;

        int i = 0;
        int length = inputStr.length();

        Hashtable amlNameTable = (Hashtable) attrConversionTable.get(amlName);

        if (amlNameTable != null) {
            for (i = 0; i < length; i++) {
                String charString = inputStr.substring(i, i + 1);

                sReplacement = (String) amlNameTable.get(charString);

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
}

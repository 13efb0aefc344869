/*
 * Maps markup-language profile names to the short forms used as profile IDs, using a fixed table
 * built once at class load; names not in the table pass through unchanged.
 */
package com.lorrono.profile;

import java.util.HashMap;

//--------------------------------------------------------------------------------
public class ProfileNames
{
    private static HashMap oNames;

    static
    {
        oNames = new HashMap();
        oNames.put("WML", "Wml");
        oNames.put("cHTML", "CHtml");
        oNames.put("HDML", "Hdml");
        oNames.put("HTML", "Html");
        oNames.put("iHTML", "IHtml");
        oNames.put("JHTML", "JHtml");
        oNames.put("VoiceXML", "Vxml");
        oNames.put("XHTML", "XHtml");
    }

    //--------------------------------------------------------------------------------
    public static String convert(String origName)
    {
        String convName = (String) oNames.get(origName);

        // Names absent from the table are returned as given, including differently cased ones such
        // as "Xhtml".
        if (convName == null)
        {
            convName = origName;
        }

        return convName;
    }
}

/*
 * Builds an XML declaration for a given encoding, and strips a leading "<?...?>" from XML text.
 */
package com.lorrono.parsing;

public class XMLPragmaUtils
{
   public static String build( String encoding )
   {
      return "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>";
   }

   public static String remove( String xml )
   {
      String retXML = new String(xml);
      int index = xml.indexOf("<?");
      if (index == 0)
      {
         // Cuts after the first "?>"; if there is none, the text comes back unchanged.
         index = xml.indexOf("?>");
         if (index >= 0)
         {
            retXML = xml.substring(index+2);
         }
      }
      return retXML;
   }
};

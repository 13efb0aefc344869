/*
 * Splits a string into tokens. Whitespace (characters 0 to 32) and each character of `tokens`
 * separate tokens, and the separators are dropped. Text inside single or double quotes becomes one
 * token without its quotes. For example, tokenize("a,b 'c d'", ",") gives ["a", "b", "c d"].
 */
package com.lorrono.util;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;

public class Tokenizer
{

  public static String[] tokenize(String in, String tokens)
  {
    try
    {
      ArrayList tokenList = new ArrayList();
      StringReader sr = new StringReader(in);
      StreamTokenizer st = new StreamTokenizer(sr);

      // Clearing the default syntax turns off number parsing, so "12" comes back as a word rather
      // than a TT_NUMBER.
      st.resetSyntax();
      st.whitespaceChars(0,32);
      st.wordChars(33, 255);
      for ( int i = 0; i < tokens.length(); i++)
      {
        st.ordinaryChar( tokens.charAt(i) ); // register delimiters in StreamTokenizer
      }
      // These are set after the delimiters, so a quote character listed in `tokens` still acts as
      // a quote.
      st.quoteChar( '\'' ); // determine quoting chars
      st.quoteChar( '"' );
      String sToken = "";
      int tToken = st.nextToken();
      while (tToken != StreamTokenizer.TT_EOF)
      {
        sToken = null;
        switch (tToken)
        {
          case StreamTokenizer.TT_WORD:
            {
              sToken = st.sval;
              break;
            }
          case StreamTokenizer.TT_EOF:
            {
              break;
            }
          case '"':
            {
              sToken = st.sval;
              break;
            }
          case '\'':
            {
              sToken = st.sval;
              break;
            }
          default:
            {
              // Delimiter tokens come back as their character code and are discarded here.
              sToken = null;
            }
        }
        if(sToken != null)
        {
          tokenList.add(sToken);
        }
        tToken = st.nextToken();
      }

      return (String[])tokenList.toArray(new String[tokenList.size()]);
    }
    catch (IOException ieo)
    {
      // Reading from a StringReader gives an empty result on IOException.
      return new String[0];
    }
  }
}

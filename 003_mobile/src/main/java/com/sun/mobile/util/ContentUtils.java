package com.sun.mobile.util;

import netscape.ldap.util.DN;

public class ContentUtils {

  private static char[] escapeArray = null;
  private static char[] localEscapeArray =
  { ' ', '\n', '\r', '\t', '/', '=', ':'};

  static {
    // ESCAPED_CHAR followed by localEscapeArray.
    int len = DN.ESCAPED_CHAR.length + localEscapeArray.length;
    // Holds DN.ESCAPED_CHAR first, then localEscapeArray, so its length is the sum of both.
    escapeArray = new char[len];
    int i = 0;
    for (i = 0; i < DN.ESCAPED_CHAR.length; i++) {
      escapeArray[i] = DN.ESCAPED_CHAR[i]; // store escape characters
    }
    // i carries on from the first loop, so the local characters are stored after the DN characters
    // without overwriting them.
    for ( int j = 0; j < localEscapeArray.length; j++) {
      escapeArray[i] = localEscapeArray[j];
      i++;
    }

  }

  /**
   * Each listed character becomes '%' plus the hex of its bytes, and every other character is
   * copied unchanged. For example, "a b/c" becomes "a%20b%2fc", with lowercase hex digits. An
   * empty fragment is returned as is, and a null fragment throws NullPointerException.
   */
  public static String rfc2396Escape(String encode, String uriFragment) {
    int length = uriFragment.length();
    if (length == 0) {
        return uriFragment;
    }
    StringBuffer results = new StringBuffer();
    for (int i = 0; i < length; i++) {
        char c = uriFragment.charAt(i);                        
        switch (c) {
            case ' ': // These chars are escaped
            case '"':
            case '$':
            case '%':
            case '&':
            case '+':
            case ',':
            case '/':
            case ':':
            case ';':
            case '=':
            case '?':
            case '@':
              try {
                byte[] octets = uriFragment.substring(i, i+1).getBytes();
                for (int j = 0; j < octets.length; j++) {
                  String hexVal = Integer.toHexString((int)octets[j]);
                  if (hexVal.length() == 2) {
                    results.append("%" + hexVal);
                  } else {
                    results.append("%0" + hexVal);
                  }
                }
              } catch (Exception e) {

              }
              break;
            default: // All other chars are kept as they are
              results.append(c);
              break;
        } // end switch
    }

    return results.toString();
  }

  /**
   * Will escape characters in client type by replacing each escape
   * character with an underscore.
   * @param userAgent client type name
   * @return Escaped client type name.
   */
  public static String escapeClientType(String userAgent) {
    // Replaces each escape character with '_' and keeps the length. For example, "a b/c" becomes
    // "a_b_c".
    int len = userAgent.length();
    StringBuffer stringBuffer = new StringBuffer(len);
    for (int i = 0; i < len; i++) {
      char ch = userAgent.charAt(i);
      if (isEscape(ch))
        stringBuffer.append('_');
      else
        stringBuffer.append(ch);
    }
    return stringBuffer.toString();
  }

  /**
   * Checks if character is an escape character
   * @param ch character
   * @return true if character is escape character else false.
   */
  private static boolean isEscape(char ch) {
    // Linear scan over all escape characters, so the order within escapeArray does not matter.
    for (int i = 0; i < escapeArray.length; i++) {
      if (ch == escapeArray[i]) {
        return true;
      }
    }
    return false;
  }

}

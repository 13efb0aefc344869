package com.lorrono.util;

public abstract class StringUtility
{
	/**
	 * The private constructor and the abstract modifier together prevent instances.
	 */
	private StringUtility()
	{
		// blank
	} // end StringUtility ()

	/**
	 * Scans left to right and replaces non-overlapping matches, without rescanning inserted text.
	 * For example, "aaa" with "aa"->"b" gives "ba". The replace text must hold at least one
	 * character.
	 */
	public static StringBuffer replace(char[] string, char[] replace, char[] replaceWith)
	{
		StringBuffer sb    = new StringBuffer();
		boolean      found = false;

		for (int i = 0; i < string.length; i++)
		{
			if (string[i] == replace[0])
			{
				found = true;
				for (int j = 0; j < replace.length; j++)
				{
					// A match that would run past the end of the input counts as no match.
					if (i + j >= string.length || string[i + j] != replace[j])
					{
						found = false;
						break;
					} // end if
				} // end for
	
				// replace is present in the String at index i
				if (found)
				{
				    sb.append(replaceWith);
				    // The loop's own i++ supplies the final step past the match.
				    i += (replace.length - 1);  // skip ahead in the string
				} // end if
				else
				{
					sb.append(string[i]);
				} // end else
			} // end if
			else
			{
				// character is not equal to the character at position 0
				// in the replace String
				sb.append(string[i]);
			} // end else
		} // end for

		return sb;
	} // end replace ()

	public static String replace(String string, String replace, String replaceWith)
	{
		return replace(string.toCharArray(), replace.toCharArray(), replaceWith.toCharArray()).toString();
	} // end replace ()

	public static String replace(String string, char replace, char replaceWith)
	{
		char[] r  = {replace};
		char[] rw = {replaceWith};

		return replace(string.toCharArray(), r, rw).toString();
	} // end char replace ()

	public static StringBuffer replace(StringBuffer string, char replace, char replaceWith)
	{
		char[] r  = {replace};
		char[] rw = {replaceWith};

		// Returns a new buffer and leaves the input unchanged.
		return replace(getCharArray(string), r, rw);
	} // end StringBuffer replace ()

	public static String replace(StringBuffer string, StringBuffer replace, StringBuffer replaceWith)
	{
		return replace(getCharArray(string), getCharArray(replace), getCharArray(replaceWith)).toString();
	} // end StringBuffer replace ()

	public static String remove(String string, String toRemove)
	{
		return replace(string, toRemove, "");
	} // end remove ()


	/**
	 * @param sb StringBuffer
	 *
	 * @return char[]
	 */
	public static char[] getCharArray(StringBuffer sb)
	{
		char[] s = null;

		if (sb == null)
		{
			// A null buffer is treated as empty.
			s = new char[0];
		}
		else
		{
			s = new char[sb.length()];
			for (int i = 0; i < sb.length(); i++)
			{
				s[i] = sb.charAt(i);
			} // end for
		} // end else

		return s;
	} // end getCharArray ()


	public static String encodeString(String str)
	{
	
		// Encodes only a subset of the reserved URL characters.
		str = replace(str, "/", "%2F");
		str = replace(str, " ", "%20");
		str = replace(str, "~", "%7E");
		str = replace(str, "&", "%26");
		str = replace(str, "?", "%3F");
		str = replace(str, "=", "%3D");
		str = replace(str, ";", "%3B");
		str = replace(str, ">", "%3E");
		str = replace(str, "<", "%3C");


		return str;
		
	} // end encodeString ()


} // end class

/*
 * Reads XML text from a char array one character at a time, returning names, attribute text,
 * elements, comments, processing instructions and CDATA. Every read goes through getNoSkip, which
 * marks first, so reset() steps back over exactly the last character read; the other methods use
 * that one-character pushback to leave delimiters such as '/' for the next call. Running out of
 * input throws IOException instead of returning -1.
 */
package com.lorrono.parsing;

import java.io.CharArrayReader;
import java.io.IOException;

public class XMLInputStream extends CharArrayReader
{
	public XMLInputStream(char[] in)
	{
		super(in);
	}

	/**
	 * pos is CharArrayReader's index of the next character to read.
	 */
	public int getCurrentCharIndex()
	{
		return(pos);
	}

	public char getNoSkip() throws IOException
	{
		char result;

		mark(1);
		int c = read();
		if(c==-1) throw new IOException("end of stream");
		result=(char)c;

		return(result);
	}

	public char getSkipWS() throws IOException
	{
		char c;

		c=getNoSkip();
		while(Character.isWhitespace(c) == true)
		{
			c=getNoSkip();
		}

		return(c);
	}

	/**
	 * Unlike getSkipWS, puts the first non-whitespace character back, so the next read returns it.
	 */
	public void skipWS() throws IOException
	{
		char c;

		c=getNoSkip();
		while(Character.isWhitespace(c) == true)
		{
			c=getNoSkip();
		}

		reset();

		return;
	}

	/**
	 * Stops at whitespace, '>' or '[', consuming that delimiter without adding it to the name.
	 */
	public XMLName getName() throws IOException
	{
		char c;
		StringBuffer aName = new StringBuffer(128);

		skipWS();

		while(Character.isWhitespace(c=getNoSkip()) == false)
		{
			if(c == '>')
			{
				return(new XMLName(aName.toString()));
			}
			else if(c == '[')
			{
				return(new XMLName(aName.toString()));
			}
			aName.append(c);
		}

		return(new XMLName(aName.toString()));
	}

	/**
	 * Collects the raw attribute text up to '>'. Quoted values are copied verbatim, and only
	 * the matching quote kind closes one. Unquoted whitespace and '?' are dropped, so a="1" b="2" becomes
	 * a="1"b="2".
	 */
	public XMLAttributes getAttributes() throws IOException
	{
		char c;
		StringBuffer attrs = new StringBuffer(128);

		skipWS();
		c=getNoSkip();
		while(true)
		{
			if((c == '"') || (c == '\''))
			{
				char quote = c;
				attrs.append(c);
				c=getNoSkip();
				while(c != quote)
				{
					attrs.append(c);
					c=getNoSkip();
				}
				attrs.append(c);
			}
			else if(c == '>')
			{
				return(new XMLAttributes(attrs.toString()));
			}
			else if(c == '/')
			{
				// '/' is put back so the caller can see a self-closing tag.
				reset();
				return(new XMLAttributes(attrs.toString()));
			}
			else if(c == '?')
			{
				// Ignore this silly hack
			}
			else if(Character.isWhitespace(c) == true)
			{
				// Skip the stupid whitespace
			}
			else
			{
				attrs.append(c);
			}
			c=getNoSkip();
		}
	}

	/**
	 * Reads the tag name; whitespace after it leads into getAttributes, '>' is consumed, and '/'
	 * is put back for the caller.
	 */
	public XMLElement getElement() throws IOException
	{
		char c;
		StringBuffer aName = new StringBuffer(128);

		skipWS();
		c=getNoSkip();
		while((Character.isWhitespace(c) != true) && (c != '>') && (c != '/'))
		{
			aName.append(c);
			c=getNoSkip();
		}
		if(Character.isWhitespace(c) == true)
		{
			XMLAttributes xattrs = getAttributes();
			return(new XMLElement(new XMLName(aName.toString()), xattrs));
		}
		else
		{
			if(c == '/')
			{
				reset();
			}
			return(new XMLElement(new XMLName(aName.toString()), new XMLAttributes()));
		}
	}

	/**
	 * A single '-' puts back the next character and keeps the '-' in the text; "--" must be
	 * followed by '>' or IOException is thrown.
	 */
	public String consumeComment() throws IOException
	{
		char c;
		StringBuffer comment = new StringBuffer(128);

		while(true)
		{
			c=getNoSkip();
			if(c == '-')
			{
				if(getNoSkip() == '-')
				{
					if(getNoSkip() == '>')
					{
						return(comment.toString());
					}
					else
					{
						throw(new IOException("comment termination error"));
					}
				}
				else
				{
					reset();
				}
			}
			comment.append(c);
		}
	}

	/**
	 * Drops '?' from the name, so "xml?>" gives the name "xml"; whitespace after the name hands
	 * the rest to getAttributes, and the result is flagged as a processing instruction.
	 */
	public XMLElement getProcessingInstruction() throws IOException
	{
		char c;
		StringBuffer aName = new StringBuffer(128);

		skipWS();

		while(Character.isWhitespace(c=getNoSkip()) == false)
		{
			if(c == '?')
			{
				// Ignore
			}
			else if(c == '>')
			{
				XMLElement xel =  new XMLElement(new XMLName(aName.toString()), new XMLAttributes());
				xel.setProcessingInstruction(true);
				return(xel);
			}
			else
			{
				aName.append(c);
			}
		}

		XMLAttributes xattrs = getAttributes();
		XMLElement xel =  new XMLElement(new XMLName(aName.toString()), xattrs);
		xel.setProcessingInstruction(true);
		return(xel);
	}

	/**
	 * Reads up to "]]>"; brackets not followed by '>' stay in the text.
	 */
	public String consumeCdata() throws IOException
	{
		char c;
		StringBuffer cdata = new StringBuffer(128);

		while(true)
		{
			c=getNoSkip();
			if(c == ']')
			{
				if(getNoSkip() == ']')
				{
					c=getNoSkip();
					// Brackets beyond two before '>' are data, so "a]]]>" returns "a]".
					while(c == ']')
					{
						cdata.append(c);
						c=getNoSkip();
					}
					if(c == '>')
					{
						return(cdata.toString());
					}
					else
					{
						// Two brackets followed by something else: one ']' is added here, that
						// character is put back, and the second ']' is added below, so "x]]y"
						// keeps "x]]" and reads 'y' next.
						cdata.append(']');
						reset();
						c=']';
					}
				}
				else
				{
					reset();
				}
			}
			cdata.append(c);
		}
	}
}

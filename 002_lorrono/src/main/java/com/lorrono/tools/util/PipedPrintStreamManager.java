/*
 * Connects a PrintStream to a BufferedReader through a pipe, so text printed on one side can be
 * read back line by line on the other, optionally redirecting System.out into it. Each reset
 * builds a fresh pipe and replaces all four streams.
 */
package com.lorrono.tools.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

/*
 * PipedPrintStreamManager.java
 *
 */

/**
 * This class is intended as a wrapper around piped print streams.
 */
public class PipedPrintStreamManager
{
	private PipedOutputStream output;
	private PipedInputStream input;
	private PrintStream printStream;
	private BufferedReader reader;
	private boolean systemOut;


	public PipedPrintStreamManager()
	{
		this(true);
	}


	public PipedPrintStreamManager(boolean systemOut)
	{
		this.systemOut = systemOut;

		reset();
	}


	public void reset()
	{
		try
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			};


			// The old reader is closed, and every getter now returns the new objects, so callers
			// must fetch them again after a reset.
			output = new PipedOutputStream();

			input = new PipedInputStream(output);

			printStream = new PrintStream(output);

			if (systemOut)
			{
				// Sends all later System.out output into the pipe; the previous System.out is not
				// kept anywhere.
				System.setOut(printStream);
			};

			reader = new BufferedReader(new InputStreamReader(input));

		}
		catch (Exception e)
		{
			e.printStackTrace();
		};

	}




	public PipedInputStream getInput()
	{
		return input;
	};




	public PipedOutputStream getOutput()
	{
		return output;
	};




	public PrintStream getPrintStream()
	{
		return printStream;
	};




	public BufferedReader getReader()
	{
		return reader;
	};




	public boolean isSystemOut()
	{
		return systemOut;
	}

}

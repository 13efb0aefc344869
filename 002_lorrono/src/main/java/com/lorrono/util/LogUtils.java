package com.lorrono.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
*  A static utility class for logging.
* <p>
* Static Methods:<br>
* <ul>
* <li>getLog - translates a Throwable into String log
* </ul>
*/
public class LogUtils {

	/*****
	**  PUBLIC METHODS
	************/

	/**
	* This method uses the Throwables printStacktrace method to collect
	* the entire throwable stack under we collect the entire stack and
	* stroed in a string which is returned as a String.
	*
	* @param t is the throwable which is used into a string.
	* This Throwable can be an Exception or an Error.
	*/
	public static String getLog(Throwable t) {

		// A null throwable gives this placeholder instead of null.
		String strLog = "No exception";

		//only do this on non-null exceptions and errors
		if (t != null) {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			PrintStream ps = new PrintStream(bout);
			// Writes the full trace, including causes, into the byte buffer.
			t.printStackTrace(ps);
			// Bytes are decoded with the platform default charset.
			strLog = bout.toString();
		} // end if
		return strLog;
	} // end getLog

} // end class

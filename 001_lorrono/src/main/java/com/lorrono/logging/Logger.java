/*
 * Passes a Throwable to LogUtils.getLog and returns its string.
 */
package com.lorrono.logging;

import com.lorrono.util.LogUtils;

/**
 * Delegates to LogUtils.
 *
 **/
public class Logger {
	public static String getLog(Throwable t)
	{
		return LogUtils.getLog(t);
	}
}

/*
 * Builds log file names and log line text from shared static settings. init chooses the base
 * directory, creates its logs subdirectory, moves earlier .log files there and records the default
 * time zone's hour offset. Each instance adds a log name, an on/off flag and a file time stamp
 * that is kept until rollLog moves that file into logs. rollLog needs fLogs, so init must run
 * first; until then getLogDate also shows offset 0.
 */
package com.lorrono.logging;

import java.io.File;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class GlobalLogger {
	
  public static Random randy;

  public static int		bufferSize		= 32768;
  public static String	basePath		= "."; // home directory for logging
  private static PrintWriter pw			= null;
  private static SimpleDateFormat formatter = null;
  private static int	tzOffset;
  public static File	fLogs;
  private String logName;
  private String fileTimeStamp = null;
  /**
   * The named constructor turns this on, and the no-argument one turns it off with name UNKNOWN;
   * _enable can change it later.
   */
  private boolean bLog = true;
  
  public GlobalLogger() {
  	super();
  	this.logName = "UNKNOWN";
  	this.bLog = false;
  }
  
  public GlobalLogger(String logName) {
  	super();
  	this.logName = logName;
  	this.bLog = true;
  }
  
  public String getFileTimeStamp() {
  	// Made once per instance and reused, so getLogFileName keeps naming the same file until
  	// rollLog clears it.
  	if (fileTimeStamp==null) {
  		fileTimeStamp = getLogFileDate();
  	}
  	return fileTimeStamp;
  }
  
  // set the base path for logging, then initialise
  public static void init(String bp) {
    basePath = bp;
    File basePathDir = new File(basePath);
	if (basePathDir == null || !basePathDir.isDirectory())
	{
		basePath = ".";	// directory fallback
	}
    init();
  }
  
  public static void init() {
  	// create the /logs dir
    fLogs = new File(basePath+File.separator+"logs");
    fLogs.mkdir();

    // rollover logs	
    rollLogs();
    randy		= new Random();
	// Whole hours only, because int division drops the minutes: a raw offset of 19800000 ms gives
	// 5.
	tzOffset 	= TimeZone.getDefault().getRawOffset() / 3600000;
  }
  
  public boolean _enabled() {
  	return bLog;
  }
  public void _enable(boolean flg) {
  	bLog=flg;
  }
  
  public static String getLogDate() {
	String dateString;
	// SimpleDateFormat is not thread-safe, so the shared formatter is built and used under the
	// class lock.
	synchronized (GlobalLogger.class) {
	  if (formatter == null)
	    formatter = new SimpleDateFormat ("dd/MMM/yyyy:HH:mm:ss");
	  dateString = formatter.format(new Date());
	}
	String ns = "";
	if(tzOffset<0)
 	  ns="-";
	int tzv			= Math.abs(tzOffset);
	String leadC	= ((tzv > 9) ? "" : "0");
	StringBuffer builder = new StringBuffer();
	builder.append("[");
	builder.append(dateString);
	builder.append(" ");
	builder.append(ns);
	builder.append(leadC);
	builder.append(tzv);
	// An offset of -5 ends the text with "-0500] ", and an offset of 5 gives "0500] " with no plus
	// sign.
	builder.append("00] ");
	
	return(builder.toString());
  }

  public static String getLogFileDate() {
	SimpleDateFormat fformatter = new SimpleDateFormat ("ddMMMyyyyHHmmss");
	return(fformatter.format(new Date()));
  }

  public static String getW3CStdFormat(String ipAddress, String msg) {
	StringBuffer builder = new StringBuffer();

	builder.append(ipAddress);
	builder.append(" - - ");
    builder.append(getLogDate());
	builder.append("\"");
	builder.append(msg);
	builder.append("\" 200 ");
	// The status is always 200, and the size is the message's character count.
	builder.append(msg.length());

  	return(builder.toString());
  }
    
  //baseName
  public String getLogFileName() {
  	StringBuffer fileName = new StringBuffer(basePath);
  	fileName.append(File.separator);
  	fileName.append("lorrono.");
  	fileName.append(this.logName);
    fileName.append(".log");
    
    //add time stamp to log
    fileName.append(getFileTimeStamp());
    
    return fileName.toString();  	
  }

  public static void rollLogs() {
	// roll over the logs	
    String[] aFiles = new File(basePath).list();
    for (int i = 0; i < aFiles.length; i++) {
        // Any name containing .log anywhere is moved, not only names that end in it.
        if (aFiles[i].indexOf(".log") != -1)    // Has a .log
        {
            File fTmp   = new File(fLogs.getAbsolutePath()+File.separator+aFiles[i]);
            File fFile  = new File(basePath+File.separator+aFiles[i]);
		        fFile.renameTo(fTmp);
            }
        }
    }
  
  public void rollLog() {
  	//get the filename of the old logfile
  	String currentFileName = getLogFileName();  	
  	//File to roll to
  	StringBuffer fileName = new StringBuffer(fLogs.getAbsolutePath());
  	fileName.append(File.separator);
  	fileName.append(new File(currentFileName).getName());
  	
    File fTmp   = new File(fileName.toString());
  	//Current file  	
    File fFile  = new File(currentFileName);
		fFile.renameTo(fTmp);
		
		this.fileTimeStamp = null;
  }

}

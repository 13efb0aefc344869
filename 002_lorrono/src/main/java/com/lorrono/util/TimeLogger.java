package com.lorrono.util;

import java.io.FileWriter;
import java.io.IOException;

class TimeLogger extends Thread 
{
   private long timeToSleep;
   private String logFile;
   
   public TimeLogger() 
   {
      
   } // end TimeLogger ()
   
   /**
    * Must be called before start. The interval is in milliseconds.
    */
   public void setup(long ts,String fn) 
   {
      timeToSleep = ts;
      logFile = fn;
   } // end setup ()

   public void run() 
   {
      while (true) {
	 try {
	    Thread.sleep (timeToSleep);
	    // Opens the file in append mode, so each cycle adds one snapshot.
	    FileWriter fw = new FileWriter (logFile,true);
	    fw.write (TimeStats.toXML()); 
	    fw.close ();
	 } // end try
	 catch (InterruptedException e) {
	    // An interrupt is the only way the loop ends. Write failures are skipped and retried on
	    // the next cycle.
	    break;
	 } // end catch
	 catch (IOException ioe) {
	    // Ignore this IO Exception
	 } // catch
      } // end while
   } // end run ()
} // end class ()

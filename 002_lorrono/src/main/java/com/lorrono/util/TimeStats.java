/*
 * Times named code sections with a static two-level registry: `timers` maps a group id to a
 * Hashtable that maps each timer id to its DeltaTime. `start` and `stop` create a missing group or
 * timer on first use. `reset`, the elapsed-time getters and `toXML` read the same shared map.
 * `log` starts a TimeLogger thread and `stopLogger` interrupts it, so `log` must run before
 * `stopLogger`, because `tLog` is null until then.
 */
package com.lorrono.util;

import java.util.Enumeration;
import java.util.Hashtable;

public class TimeStats
{

  // groupid string, hashtable of DeltaTime
  private static Hashtable timers = new Hashtable();

  private static TimeLogger tLog ;

  /**
   * logs timer groups
   * @ lf - logging frequency in seconds
   * @ fn - filename of log
   */
  public static void log ( long lf, String fn )
  {
    // Each call replaces the reference, so only the last logger started can be interrupted by
    // stopLogger.
    tLog = new TimeLogger();
    // The interval is given in seconds and converted to milliseconds here, so 5 becomes 5000.
    tLog.setup ( lf * 1000, fn );
    tLog.start();
  }

  /**
   * stops the time logger
   */
  
  public static void stopLogger ()
  {
    tLog.interrupt();
  }

  public static void createTimer( String gid, String id )
  {
    Hashtable ht;
    if (( ht = (Hashtable) timers.get( gid )) == null )
    {
      ht = new Hashtable();
      timers.put( gid, ht );
    }
    // An existing timer with the same id is overwritten by a fresh DeltaTime, which drops its
    // accumulated times.
    ht.put( id, new DeltaTime( id ));
  }

  public static void deleteTimer( String gid, String id )
  {
    Hashtable ht;
    if (( ht = (Hashtable) timers.get( gid )) == null )
    {
      return;
    }
    // The group stays in the map even after its last timer is removed.
    ht.remove( id );
  }
  
  public static void start( String gid, String id )
  {
    Hashtable ht;
    if (( ht = (Hashtable) timers.get( gid )) == null )
    {
      // When the group is missing, createTimer builds both the group and the timer, so the lookup
      // below finds the timer.
      createTimer( gid, id );
      ht = (Hashtable) timers.get( gid );
    }

    DeltaTime dt = (DeltaTime) ht.get( id );
    if ( dt == null )
    {
      // `ht` is the same Hashtable object stored in `timers`, so the timer createTimer adds is
      // visible through it.
      createTimer( gid, id );
      dt = (DeltaTime) ht.get( id );
    }

    dt.start();
  }

  public static void stop( String gid, String id ) 
  {
    Hashtable ht;
    if (( ht = (Hashtable) timers.get( gid )) == null )
    {
      createTimer( gid, id );
      ht = (Hashtable) timers.get( gid );
    }

    DeltaTime dt = (DeltaTime) ht.get( id );
    if ( dt == null )
    {
      createTimer( gid, id );
      dt = (DeltaTime) ht.get( id );
    }

    dt.stop(); 
  }

  public static void reset()
  {
    String gid;
    DeltaTime dt;
    Hashtable ht;

    for ( Enumeration gids = timers.keys(); gids.hasMoreElements(); )
    {
      gid = (String) gids.nextElement();
      ht = (Hashtable) timers.get( gid );
      for ( Enumeration tmrs = ht.elements(); tmrs.hasMoreElements(); )
      {
        dt = (DeltaTime) tmrs.nextElement();
        dt.reset();
      }      
    }
  }

  public static long getElapsedTime( String gid, String id ) 
  {
    Hashtable ht;
    if (( ht = (Hashtable) timers.get( gid )) != null )
    {
      DeltaTime dt = (DeltaTime) ht.get( id );
      if ( dt != null )
      {
        return dt.getElapsedTime();
      }
    }
    // -1 means the group or the timer is unknown, not a measured time.
    return -1; 
  }

  public static long getAverageElapsedTime( String gid, String id )
  {
    Hashtable ht;
    if (( ht = (Hashtable) timers.get( gid )) != null )
    {
      DeltaTime dt = (DeltaTime) ht.get( id );
      if ( dt != null )
      {
        return dt.getAverageElapsedTime();
      }
    }
    return -1;
  }

  public static String toXML()
  {
    String xml = "";
    String gid, tid;
    
    Hashtable ht;
    DeltaTime dt;
     
    for ( Enumeration grps = timers.keys(); grps.hasMoreElements(); )
    {
      gid = (String) grps.nextElement();
      ht = (Hashtable) timers.get( gid );
      
      // Groups and timers come out in Hashtable enumeration order, which is unspecified, and ids
      // are inserted without XML escaping.
      xml += "<TimerGroup id=\"" + gid + "\" >\n";
      for ( Enumeration tmrs = ht.keys(); tmrs.hasMoreElements(); )
      {
        tid = (String) tmrs.nextElement();
        dt = (DeltaTime) ht.get( tid );
        
        xml += dt.toXML();
      }      
      xml += "</TimerGroup>\n";
    }
    
    return xml;
  }
  
  // simple test program
  public static void main (String [] args)
  {
    // Logs every 5 seconds to "tlog" while T1 times the whole loop and T2 is started and stopped
    // 1000 times, once per outer pass.
    TimeStats.log ( 5, "tlog" );
    System.out.println("Starting loop");
    TimeStats.start( "FOO", "T1" );
    for (int i = 0; i < 1000; i++)
    {
      TimeStats.start( "FOO", "T2" );
      for (int j = 0; j < 10000; j++)
      {
        for (int k = 0; k < 100; k++)
        {
          int x = (i+j+k);
        }
      }
      TimeStats.stop( "FOO", "T2" );
    }
    TimeStats.stop( "FOO", "T1" );
    System.out.println("Loop finished");
  
    stopLogger(); // stop our logger 
  }
  
}

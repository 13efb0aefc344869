/*
 * Gives static access to one shared SystemConfig holding the StyleManager settings: init loads it
 * from a reader, and each lookup goes through that same object. The constants are keys under the
 * "/StyleManager" root. A failure while loading is printed, not rethrown.
 */
package com.lorrono.modules.manager.config;

import com.lorrono.config.SystemConfig;

import java.io.InputStreamReader;

/**
 * Static access to the StyleManager configuration entries.
 */
public class StyleManagerConfig {

  private static SystemConfig sysconfig = new SystemConfig();

  public static final String PROFILE_MANANGER      = "/StyleManager";
  public static final String EXTERNAL_LIBRARY      = PROFILE_MANANGER+"/ExternalLibrary"; 
  public static final String INTERNAL_LIBRARY      = PROFILE_MANANGER+"/InternalLibrary"; 
  public static final String LOG_DIR               = PROFILE_MANANGER+"/LogDir";
  public static final String EXTERNAL_BASE_STYLE_ID= PROFILE_MANANGER+"/ExternalBaseStyleID";
  public static final String LOG_DEBUG_FLAG        = PROFILE_MANANGER+"/LogDebugFlag";
  public static final String LOG_FLUSH_PERIOD_MSEC = PROFILE_MANANGER+"/LogFlushPeriodMsec"; 
  
  public static void init(InputStreamReader configFile) {
    try {

      sysconfig.init(configFile);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String resolve(String xpath) {
    return sysconfig.resolve(xpath);
  }

  public static int count(String xpath) {
    return sysconfig.getCount(xpath);
  }

  public static String[] getStringArray(String path) {
    int count = count(path);
    String[] resultArray = new String[count];
    // Builds the keys by index: with a count of 3 for path it resolves path[0], path[1] and
    // path[2], and a count of 0 gives an empty array.
    for (int i=0; i<count; i++) {
      String result = resolve(path+"["+i+"]");
      resultArray[i] = result;
    }
    return resultArray;
  }

}

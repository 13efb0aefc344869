package com.sun.mobile.util;

import java.io.FileInputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Class for accessing MAP's config.properties file in a cacheable way.
 */
public class MAPConfigProperties {
  private static Properties props = null;

  private static String MAP_CONFIG_PROPERTIES_SUNOS = "/etc/opt/SUNWma/config.properties";
  private static String MAP_CONFIG_PROPERTIES_LINUX = "/etc/opt/sun/mobileaccess/config.properties";

  static {
    // The SUNOS path is tried first. The LINUX path is read only when loading the first one
    // throws. If both fail, props stays empty, so get returns null or the default.
    props = new Properties();

    try {
      FileInputStream fis = new FileInputStream(MAP_CONFIG_PROPERTIES_SUNOS);
      props.load(fis);
    } catch (Exception e) {
      try {
        FileInputStream fis = new FileInputStream(MAP_CONFIG_PROPERTIES_LINUX);
        props.load(fis);
      } catch (Exception ee) { ee.printStackTrace(); }
    }
  }

  /**
   * Get the value for the MAP configuration parameter.
   * This will return null if the key is not set.
   *
   * @param key      The name of MAP config entry to query.
   * return          the value of key.
   */
  public static String get(String key) {
    // Returns null when the key is absent from the loaded file.
    return (String)props.get(key);
  }

  /**
   * Get the value for the MAP configuration parameter.
   * This will return defaultValue if this key is not set.
   *
   * @param key          The name of MAP config entry to query.
   * @param defaultValue The default value to be used for key
   *                     in the event it is undefined.
   * return the value of key, or defaultValue if key is undefined.
   */
  public static String get(String key, String defaultValue) {
    String value = (String)props.get(key);
    if (value == null)
      value = defaultValue;
    return value;
  }

  /**
   * Get the map built with all the MAP configuration parameters.
   *
   * return a map of MAP config param to value bindings for
   *        all MAP configuration parameters.
   */
  public static Map getAll() {
    // Returns a copy of the table, so puts on the returned map do not change the shared
    // properties.
    return (Map)props.clone();
  }
}

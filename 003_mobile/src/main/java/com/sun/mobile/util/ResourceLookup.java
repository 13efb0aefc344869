package com.sun.mobile.util;

import com.iplanet.am.util.FileLookup;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

public class ResourceLookup {
  
  /**
   * Maps cache keys to resource names that were found. A failed lookup is never stored, so it is
   * searched again on every call. Reads and writes are synchronized on this map.
   */
  private static Map resourceNameCache = new HashMap();

  
  public static String getFirstExisting(ServletContext context,
					String type,
					String locale,
					String component,
					String subComponent,
					String clientPath,
					String filename,
					String resourceDir,
					boolean enableCache ){
    // Same lookup with no orgFilePath. The cache key then contains the text "null" in that
    // position.
    return getFirstExisting(context, type, locale, 
			    component, subComponent, null, clientPath, 
			    filename, resourceDir, enableCache);
  }

  public static String getFirstExisting(ServletContext context,
					String type,
					String locale,
					String component,
					String subComponent,
					String orgFilePath,
					String clientPath,
					String filename,
					String resourceDir,
					boolean enableCache )
  {
    String resourceName = null;
      
    // only the first entry of a comma-separated type is used
    if ( type != null) {
      // For example, "a,b" becomes "a". This trimmed type is the one used in the cache key and in
      // both searches.
      int i = type.indexOf(',');
      if (i != -1){
	  type = type.substring(0,i);
      }
    }

    // Joins every argument with ':', and nulls appear as "null". For example, type "a", locale
    // null and so on give "a:null:...". Calls that differ only in enableCache share the same key.
    String cacheKey = new StringBuffer().append (type)
      .append (":")
      .append (locale)
      .append (":")
      .append (component)
      .append (":")
      .append (subComponent)
      .append (":")
      .append (orgFilePath)
      .append (":")
      .append (clientPath)
      .append (":")
      .append (filename)
      .append (":")
      .append (resourceDir)
      .toString();

    // A cache hit returns immediately and skips both directory searches.
    if (enableCache) {
      synchronized(resourceNameCache) {
        resourceName = (String) resourceNameCache.get(cacheKey);
      }
      
      if (resourceName != null){
        return resourceName;
      }
    }

    URL resourceUrl = null;

    // first : try to look for the resource in the subcomponent directory
    if(subComponent != null && subComponent.length() != 0)
    {
      String newClientPath = null;

      if ((clientPath != null) && (clientPath.length() != 0)) {
        // The subComponent directory is placed before the client path, for example "sub/client",
        // or just "sub" when clientPath is empty.
        newClientPath = subComponent + "/" + clientPath;
      } else {
        newClientPath = subComponent;
      }

      try { 
        // use FileLookup to do the resource file lookup
        File[] orderedPaths = FileLookup.getOrderedPaths(type, locale, 
            component, 
            orgFilePath,
            newClientPath,
            filename);
        // FileLookup decides the order, and the first path that the servlet context resolves wins.
        for (int i = 0; i < orderedPaths.length; i++) {
          resourceName = resourceDir + "/" + orderedPaths[i].toString();
          try {
            resourceUrl = context.getResource(resourceName);
          } catch (Exception e) {
          }
          if (resourceUrl != null) {
            break;
          }
        }
      } catch (Exception e) { }
    }

    // second: if the resource is not found in the subcomponent directory
    // search in the client directory
    if (resourceUrl == null) {
      // Runs only when the subComponent pass found nothing or was skipped, using clientPath
      // without the subComponent prefix.
      try { 
        // use FileLookup to do the resource file lookup
        File[] orderedPaths = FileLookup.getOrderedPaths(type, locale, 
            component, 
            orgFilePath,
            clientPath,
            filename);
        for (int i = 0; i < orderedPaths.length; i++) {
          resourceName = resourceDir + "/" + orderedPaths[i].toString();
          try {
            resourceUrl = context.getResource(resourceName);
          } catch (Exception e) {
          }
          if (resourceUrl != null) {
            break;
          }
        }
      } catch (Exception e) { }
    }
    // resourceName may hold the last path tried, so success is judged by resourceUrl, not by
    // resourceName.
    if (resourceUrl != null) {
      if (enableCache) {
        synchronized(resourceNameCache) {
          resourceNameCache.put(cacheKey, resourceName);
        }
      }
      return resourceName;
    }

    return null;
  }
}

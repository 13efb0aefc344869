/*
 * Supplies static lifecycle hooks: init, destroy and setConfigFile all have empty bodies and,
 * though they declare LorronoExtensionException, throw nothing here.
 */
package com.lorrono.extensions;

import com.lorrono.exceptions.LorronoExtensionException;

import java.io.InputStreamReader;

public abstract class LorronoExtension
{
  public static void init() throws LorronoExtensionException
  {
  }

  public static void destroy() throws LorronoExtensionException
  {
  }

  public static void setConfigFile(InputStreamReader isr) throws LorronoExtensionException
  {
  }
}

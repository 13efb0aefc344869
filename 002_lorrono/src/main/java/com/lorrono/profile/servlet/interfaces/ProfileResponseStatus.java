package com.lorrono.profile.servlet.interfaces;

/**
 * Status values reported back in a profile response.
 */
public interface ProfileResponseStatus
{

  // the profile response status values defined

  public final static String FAILED = "FAILED";
  public final static String SUCCESSFUL = "SUCCESSFUL";

}

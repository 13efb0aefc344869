package com.lorrono.profile.servlet.interfaces;

/**
 * Status values for a protocol response, matching the profile status strings.
 */
public interface ProtocolResponseStatus
{
  // the protocol response status values defined

  public final static String FAILED = "FAILED";
  public final static String SUCCESSFUL = "SUCCESSFUL";
}

package com.lorrono.profile.servlet.interfaces;

/**
 * Action tag for a protocol request; only protocol listing is defined.
 */
public interface ProtocolRequestAction
{
  // the protocol request action tags defined
  public final static String GET_PROTOCOLS = "PROTOCOLS";
}

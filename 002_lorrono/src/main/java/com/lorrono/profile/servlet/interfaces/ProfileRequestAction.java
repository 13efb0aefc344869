/*
 * String tags naming each profile request action: list every profile, fetch one, create, modify or
 * delete a profile.
 */
package com.lorrono.profile.servlet.interfaces;

public interface ProfileRequestAction
{

  // the profile request action tags defined

  public final static String GET_ALL_UA_PROFILES = "ALLUA";
  public final static String GET_UA_PROFILE = "GET";
  public final static String CREATE_PROFILE = "CREATE";
  public final static String MODIFY_PROFILE = "MODIFY";
  public final static String DELETE_PROFILE = "DELETE";

}

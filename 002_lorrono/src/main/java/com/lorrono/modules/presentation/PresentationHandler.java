package com.lorrono.modules.presentation;

import com.lorrono.modules.Handler;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.profile.interfaces.UAProfile;

/**
 * Base implementation of a presentation handler.
 *
 */
public class PresentationHandler extends Handler
                                 implements PresentationHandlerInterface {

  /**
   * Protected so subclasses can read the profile directly. HandlerLoader.loadHandler fills it
   * before calling init.
   */
  protected UAProfile oUAProfile;

  /**
   * Set the UAProfile
   * @param oUAProfile UAProfile
   */
  public void setUAProfile(UAProfile oUAProfile) {
    this.oUAProfile = oUAProfile;
  }

  /**
   * Get the UAProfile
   * @return UAProfile
   */
  public UAProfile getUAProfile() {
    return this.oUAProfile;
  }

}

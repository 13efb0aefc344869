package com.lorrono.modules.presentation.interfaces;

import com.lorrono.modules.interfaces.HandlerInterface;
import com.lorrono.profile.interfaces.UAProfile;

/** Interface for a presentation handler.
* @see UAProfile
*/
public interface PresentationHandlerInterface extends HandlerInterface {


  /**
   * HandlerLoader.loadHandler calls this before the handler's init.
   */
  public void setUAProfile(UAProfile uaProfile);
  public UAProfile getUAProfile();


}

/*
 * Event descriptor subtype that passes the event ID straight to EventDescriptor and adds the WML
 * descriptor interface.
 */
package com.lorrono.modules.wml.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.wml.interfaces.WmlEventDescriptorInterface;

  public class WmlEventDescriptor extends EventDescriptor implements WmlEventDescriptorInterface
  {
    public WmlEventDescriptor(String eventID)
    {
      super(eventID);
    }
  }

/*
 * Hook descriptor subtype that adds the WML hook interface. Its two-argument constructor passes an
 * event ID and a WmlEventHookPosition straight to EventHookDescriptor.
 */
package com.lorrono.modules.wml.util;

import com.lorrono.modules.EventHookDescriptor;
import com.lorrono.modules.wml.interfaces.WmlEventHookDescriptorInterface;
import com.lorrono.modules.wml.interfaces.WmlEventHookPosition;

  public class WmlEventHookDescriptor extends EventHookDescriptor implements WmlEventHookDescriptorInterface
  {
    public WmlEventHookDescriptor()
    {
      super();
    }

    public WmlEventHookDescriptor(String eventID, WmlEventHookPosition position)
    {
      super(eventID, position);
    }
  }

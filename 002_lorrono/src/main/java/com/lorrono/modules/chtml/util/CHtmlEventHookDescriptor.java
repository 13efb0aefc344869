/*
 * EventHookDescriptor also typed as CHtmlEventHookDescriptorInterface; both constructors pass
 * straight to the superclass, with no arguments or with a string and a CHtmlEventHookPosition.
 */
package com.lorrono.modules.chtml.util;

import com.lorrono.modules.EventHookDescriptor;
import com.lorrono.modules.chtml.interfaces.CHtmlEventHookDescriptorInterface;
import com.lorrono.modules.chtml.interfaces.CHtmlEventHookPosition;

public class CHtmlEventHookDescriptor extends EventHookDescriptor implements CHtmlEventHookDescriptorInterface
{

  public CHtmlEventHookDescriptor()
  {
    super();
  }

  public CHtmlEventHookDescriptor(String string, CHtmlEventHookPosition position)
  {
    super(string, position);
  }

}

/*
 * EventDescriptor built from one string and also typed as CHtmlEventDescriptorInterface; it adds
 * no behaviour.
 */
package com.lorrono.modules.chtml.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.chtml.interfaces.CHtmlEventDescriptorInterface;

public class CHtmlEventDescriptor extends EventDescriptor implements CHtmlEventDescriptorInterface
{
  public CHtmlEventDescriptor(String string)
  {
    super(string);
  }
}

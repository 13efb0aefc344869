/*
 * Read-only contract for an XML attribute definition: its attribute and reference names, default
 * values and required flag, plus a name and identifier.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.interfaces.Identifier;
import com.lorrono.tools.interfaces.Named;

public interface XMLAttribute
extends Named, Identifier
{
  String getAttributeName();
  String getReferenceName();

  Object getDefaultValue();

  Object getDefaultDTDValue();
  boolean getIsRequired();

}

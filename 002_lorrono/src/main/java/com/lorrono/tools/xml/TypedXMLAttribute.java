/*
 * Implementors add two getters: the value's representation type, and a raw List of valid values
 * whose element type goes unchecked.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.util.DataRepresentationType;

import java.util.List;

/**
 * An XMLAttribute that also names how its value is represented and, for a list, the values it
 * may take.
 */
public interface TypedXMLAttribute
extends XMLAttribute
{
  DataRepresentationType getRepresentationType();

  List getValidValues();

}

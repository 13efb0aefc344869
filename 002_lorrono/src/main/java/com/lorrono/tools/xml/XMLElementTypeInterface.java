/*
 * Read-only contract for an element type: an id and name, an element name, and a Class tied to the
 * element's definition.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.interfaces.Identifier;
import com.lorrono.tools.interfaces.Named;

import java.io.Serializable;

/**
  * Maintains the type of a particular element.
*/
public interface XMLElementTypeInterface
    extends Named, Identifier, Serializable
{
    
    public String getElementName();
    
    public Class getElementDefinitionClass();
    
}

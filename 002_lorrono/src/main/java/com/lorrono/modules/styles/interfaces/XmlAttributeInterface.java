/*
 * Empty root type that the XML attribute variants extend; elements store attributes as this type.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlAttributeInterface {

}

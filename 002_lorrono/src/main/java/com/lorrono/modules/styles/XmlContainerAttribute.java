package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface;

/**
 * Class for an XML container attribute
 */
public class XmlContainerAttribute implements XmlContainerAttributeInterface {
}

package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlContainerInterface;

/**
 * Class for an XML container element.
 *
 */
public class XmlContainer extends XmlElement implements XmlContainerInterface {

}

/*
 * XML attribute variant that maps an XML attribute name to an AML attribute name and also carries
 * an AML attribute path.
 */
package com.lorrono.modules.styles.interfaces;

import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

public interface XmlAmlAttributeInterface
                   extends XmlAttributeInterface {

  public void setXmlAttributeName( final String sXmlAttributeName );
  public String getXmlAttributeName();

  public void setAmlAttributeName( final String sAmlAttributeName );
  public String getAmlAttributeName();

  /**
   * The path is an ordered list of named components; AmlAttributePath shows how it is walked
   * head-first.
   */
  public void setAmlAttributePath( final AmlAttributePathInterface oAmlAttributePathInterface );
  public AmlAttributePathInterface getAmlAttributePath();

}

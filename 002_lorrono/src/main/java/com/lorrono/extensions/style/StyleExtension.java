/*
 * Holds style selection data: a user-agent query object plus protocol, device, style id and inline
 * style strings, each stored and returned unchanged. Unlike the layout extensions it sets no name
 * in a constructor, so getName returns null until setName is called.
 */
package com.lorrono.extensions.style;

import com.lorrono.extensions.AxmlExtension;
import com.lorrono.profile.interfaces.UAQueryInterface;

public class StyleExtension extends AxmlExtension 
{
  //
  // Instance Members
  //
  UAQueryInterface query_;
  String protocol_;
  String device_;
  String styleId_;
  String inlineStyle_;

  //
  // Methods
  //
  public void setUAQuery(UAQueryInterface query)
  {
    // Stores the reference itself, so later changes to the query object show through getUAQuery.
    query_ = query;
  }

  public UAQueryInterface getUAQuery()
  {
    return query_;
  }
    
  public void setProtocol(String protocol)
  {
    protocol_ = protocol;
  }
    
  public String getProtocol()
  {
    return protocol_;
  }
    
  public void setDevice(String device)
  {
    device_ = device;
  }
    
  public String getDevice()
  {
    return device_;
  }
    
  public void setStyleId(String styleId)
  {
    styleId_ = styleId;
  }
    
  public String getStyleId()
  {
    return styleId_;
  }
    
  public void setInlineStyle(String inlineStyle)
  {
    inlineStyle_ = inlineStyle;
  }
  
  public String getInlineStyle()
  {
    return inlineStyle_;
  }
}

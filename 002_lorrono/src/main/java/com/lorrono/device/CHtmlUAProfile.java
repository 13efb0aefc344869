/*
 * Builds a fixed device profile by passing an inline XML document to the inherited fromXml. Any
 * exception is printed, and construction still completes.
 */
package com.lorrono.device;

import com.lorrono.profile.UAProfileBase;

public class CHtmlUAProfile extends UAProfileBase
{
 public CHtmlUAProfile()
 {
  try
  {
    fromXml("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" +
"<uaprofile>" +
" <xmlid>CHtml</xmlid>" +
"<amlid>CHtml</amlid>" +
"<location>Internal</location>" +
" <screensizechar>15x4</screensizechar>" +
"<pdusize>1472</pdusize>" +
"<tablescapable>true</tablescapable>" +
"</uaprofile>");

	}
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  }
}

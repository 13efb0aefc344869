/*
 * Builds a fixed device profile by passing an inline XML document to the inherited fromXml. Any
 * exception is printed, and construction still completes.
 */
package com.lorrono.device;

import com.lorrono.profile.UAProfileBase;

public class WmlUAProfile extends com.lorrono.profile.UAProfileBase
{
 public WmlUAProfile()
 {
  try
  {
    fromXml("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"+
"<uaprofile> <xmlid>Wml</xmlid>" +
"<amlid>Wml</amlid>"+
"<location>Internal</location> "+
"<screensizechar>15x4</screensizechar>"+
"<pdusize>2500</pdusize>"+
"<tablescapable>true</tablescapable>"+
"</uaprofile>");

	}
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  }
}

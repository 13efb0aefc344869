/*
 * Builds a fixed device profile by putting the XML into a local string and passing it to the
 * inherited fromXml. Any exception is printed, and construction still completes.
 */
package com.lorrono.device;

import com.lorrono.profile.UAProfileBase;

public class HtmlUAProfile extends UAProfileBase
{
 public HtmlUAProfile()
 {
  try
  {
	  	String sampleDevice2 =
				"<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" +
"<uaprofile>" +
" <xmlid>Html</xmlid>" +
"<amlid>Html</amlid>" +
"<location>Internal</location>" +
" <screensizechar>33x500</screensizechar>" +
"<pdusize>51110</pdusize>" +
"<tablescapable>true</tablescapable>" +
"</uaprofile>";

    fromXml(sampleDevice2);

	}
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  }
}

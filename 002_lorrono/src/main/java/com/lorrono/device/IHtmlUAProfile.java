/*
 * Builds a fixed device profile from inline XML through fromXml. Here the amlid element differs
 * from xmlid. Any exception is printed, and construction still completes.
 */
package com.lorrono.device;

import com.lorrono.profile.UAProfileBase;

	public class IHtmlUAProfile extends UAProfileBase {
		public IHtmlUAProfile() {
			try {
				fromXml("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" +
		"<uaprofile>" +
		" <xmlid>IHtml</xmlid>" +
		"<amlid>IHtml-1</amlid>" +
		"<location>Internal</location>" +
		" <screensizechar>15x4</screensizechar>" +
		"<pdusize>1472</pdusize>" +
		"<tablescapable>true</tablescapable>" +
		"</uaprofile>");

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

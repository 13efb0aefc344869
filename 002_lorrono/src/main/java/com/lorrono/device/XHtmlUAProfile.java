/*
 * Builds a fixed device profile from inline XML through fromXml. Unlike some sibling profiles, it
 * has no tablescapable element. Exceptions are printed, not thrown.
 */
package com.lorrono.device;

import com.lorrono.profile.UAProfileBase;

	public class XHtmlUAProfile extends UAProfileBase {
		public XHtmlUAProfile() {
			try {
				fromXml("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><uaprofile>" +
		"<xmlid>XHtml</xmlid>" +
		"<amlid>XHtml</amlid>" +
		"<location>Internal</location>" +
		"<screensizechar>15x4</screensizechar>" +
		"<pdusize>1492</pdusize>" +
		"</uaprofile>");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

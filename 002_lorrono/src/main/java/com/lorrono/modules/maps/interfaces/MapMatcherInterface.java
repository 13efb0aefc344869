/*
 * Declares a matcher that tests a user agent profile, scores it as an integer, and converts to and
 * from XML.
 */
package com.lorrono.modules.maps.interfaces;

import com.lorrono.profile.interfaces.UAProfile;

import org.w3c.dom.Node;

public interface MapMatcherInterface
{
	public String getXmlID();

	public boolean doesMatch(UAProfile uaProfile);

	public int getEqualMetric(UAProfile uaProfile);

	public String toXml();

	public void fromXml(Node oMatcherNode);
}

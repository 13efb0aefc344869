package com.lorrono.modules.maps;

import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.modules.maps.interfaces.MapMatcherInterface;
import com.lorrono.parsing.XMLTextUtils;
import com.lorrono.profile.interfaces.UAProfile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* This is the matcher-class for comparing U.A. Specifics to the occurrence of the
* style to be selected. i.e. I have an AML document I want to match with a
* profile.
*/
public class
MapMatcher implements MapMatcherInterface
{

	// The Mobile Mode we wish to match.
	private String sXmlID;
	private String sAmlID;

	private static final String MATCHER = "Matcher";
	private static final String AML_ID = "AmlID";
	private static final String XML_ID = "XmlID";

	/**
	* Constants that allow us to sort a metric.
	*/
	private static final int EXACT_METRIC = 10;
	private static final int UNIVERSAL_METRIC = 1;
	private static final int NO_METRIC = -10;

	public
	MapMatcher()
	{
	}

	public
	MapMatcher( String pXmlID, String pAmlID )
	{
		setXmlID( pXmlID );
		setAmlID( pAmlID );
	}

	/**
	* Set the XML optimizing engine this map should use.
	*/
	public void
	setXmlID(String pXmlID)
	{
		this.sXmlID = pXmlID;
	}
	/**
	* Set the AML optimizing engine this map should use.
	*/
	public void
	setAmlID(String pAmlID)
	{
		this.sAmlID = pAmlID;
	}

	/**
	* Get Methods.
	*/
	public String
	getXmlID()
	{
		return this.sXmlID;
	}

	public String
	getAmlID()
	{
		return this.sAmlID;
	}

	public boolean
	doesMatch(UAProfile pUAProfile)
	{
		boolean matches = false;
		String tXmlID = pUAProfile.getXmlID();
		String tAmlID = pUAProfile.getAmlID();

		// What we are trying to match.
		String amlID = getAmlID();
		String xmlID = getXmlID();

		// Not set, don't bother.
		if ( amlID == null )
		{
			matches = true;
		}
		else
		{

			if ( xmlID == null )
			{

				matches = amlID.equals(tAmlID);
			}
			else
			{ 	/*
				* To match we must match both the XML and AML ID
				* (case sensitive).
				*/
				if ( tXmlID.equals(xmlID) && tAmlID.equals(amlID) )
				{

					matches = true;
				}
			}
		}
		return matches;
	}

	/**
	* Routine to encapsulate the equal metric and
	* its calculation.
	*/
	private int
	getEqualMetric( String	pID,
					String	ptID )
	{

			int metric = 0;

			// Sub-class check on AMLID
			if ( pID == null )
			{

				metric++;
			}
			else
			{ 	// So it is not * i.e. wildcard
				if ( pID.equals(ptID) )
				{

					metric += MapMatcher.EXACT_METRIC;
				}
				else
				{

					metric -= MapMatcher.EXACT_METRIC;
				}
			}

			return metric;
	}

	/**
	* Method to return the metric of how much the passed
	* UA Profile matches the presently encapsulated
	* styleMapEntries.
	*/
	public int
	getEqualMetric(UAProfile	pUAProfile)
	{
		int metric = 0;

		String tXmlID = pUAProfile.getXmlID();
		String tAmlID = pUAProfile.getAmlID();

		// What we are trying to match. (this may be * or not )
		String amlID = getAmlID();
		String xmlID = getXmlID();

		// It is only really the AML_ID that matters.
		// Sub-class check on AMLID
		metric += getEqualMetric( amlID, tAmlID );

		if ( LoggerContainer.getDefaultLogger().debugEnabled() )
		{

			LoggerContainer.getDefaultLogger().logDebug( "Matcher metric = " + metric );
		}


		// Always 10, 1 or -10, because the XmlID is read but never scored.
		return metric;
	}


	public void
	fromXml(Node pMapMatcher)
	{
		if (pMapMatcher.getNodeType() == Element.ELEMENT_NODE)
		{
			Element mapMatcherElement = (Element) pMapMatcher;
			// Get the AmlID elements of this matcher.
			NodeList amlIds = mapMatcherElement.getElementsByTagName( AML_ID );
			// Only the first AmlID descendant is used, and only its first child's value. If that
			// element is empty or its first child has no value, the previous AmlID is kept.
			if (amlIds.getLength() > 0)
			{

				if ( ( amlIds.item(0) ).getNodeType() == Element.ELEMENT_NODE )
				{
					Element amlId = (Element)amlIds.item(0);
					NodeList list = amlId.getChildNodes();
					// Just test for a Value not null in it.
					if ( list.getLength() > 0 && (list.item(0)).getNodeValue() != null )
					{
						String amlIdString =  (list.item(0)).getNodeValue();
						this.setAmlID( amlIdString );
					}
				}
			}

			NodeList xmlIds = mapMatcherElement.getElementsByTagName( XML_ID );
			// XmlID follows the same rule as AmlID: only the first element's first child value is
			// used.
			if (xmlIds.getLength() > 0)
			{

			if ((xmlIds.item(0)).getNodeType() == Node.ELEMENT_NODE)
			{
				Element xmlId = (Element)xmlIds.item(0);
				NodeList list = xmlId.getChildNodes();
				// Just test for a Value not null in it.
				if ( list.getLength() > 0 && (list.item(0)).getNodeValue() != null )
				{
					String xmlIdString =  (list.item(0)).getNodeValue();
					this.setXmlID( xmlIdString );
				}
			}
		}
		}
		else
		{
			// Any non-element node changes no field.
			System.out.println("A parser cannot handle this type");
		}
	}

	public String
	toXml()
	{
		StringBuffer xml = new StringBuffer();
		xml.append(XMLTextUtils.startElement( MapMatcher.MATCHER));

		// Unset IDs are left out of the output, so parsing it back with fromXml leaves them null.
		if ( getXmlID() != null )
		{

			xml.append(XMLTextUtils.startElement( MapMatcher.XML_ID));
			xml.append( getXmlID() );
			xml.append(XMLTextUtils.endElement( MapMatcher.XML_ID));
		}

		if ( getAmlID() != null )
		{

			xml.append(XMLTextUtils.startElement( MapMatcher.AML_ID));
			xml.append( getAmlID() );
			xml.append(XMLTextUtils.endElement( MapMatcher.AML_ID));
		}

		xml.append(XMLTextUtils.endElement( MapMatcher.MATCHER));

		return xml.toString();
	}
}

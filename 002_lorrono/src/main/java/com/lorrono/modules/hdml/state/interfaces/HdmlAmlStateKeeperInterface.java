package com.lorrono.modules.hdml.state.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.state.exceptions.HdmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.hdml.state.exceptions.HdmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;

/**
 * State Keeper for the HdmlToAmlManager Module - this is use to hold
 * states for an individual Aml element.
 */

public interface HdmlAmlStateKeeperInterface
    {

	/**
	 * Sets the Aml Element associated with this state keeper
	 */

	public void setAmlElement(AxmlElement oTempElement);

	/**
	 * Gets the Aml Element associated with this state keeper
	 */

	public AxmlElement getAmlElement();
        
    
	/**
	 * Sets the HDML Child Container Element this Aml Element is in
	 */

	public void setHdmlChildContainerElement(HdmlElement oTempElement);


	/**
	 * Gets the HDML Child Container Element this Aml Element is in
	 */

	public HdmlElement getHdmlChildContainerElement();


	/**
	 * Sets the position in the HDML Child Container Element text
	 * this Aml element should start at
	 */

	public void setHdmlChildPosition(int iPosition);


	/**
	 * Gets the position in the HDML Child Container Element text
	 * this Aml element started at
	 */

	public int getHdmlChildPosition();


	/**
	 * Sets the HDML Top Element this Aml Element is in
	 */

	public void setTopHdmlElement(HdmlElement oTempElement);


	/**
	 * Gets the HDML Top Element this Aml Element is in
	 */

	public HdmlElement getTopHdmlElement();

        
	/**
	 * Adds an end HDML element that was created for this Aml element
	 */

	public void addEndHdmlElement(HdmlElement oHdmlEndElement);


	/**
	 * Gets the End HDML Elements that were created for this Aml element
	 */

	public HdmlElement getEndHdmlElements();


	/**
	 * Removes all the end HDML elements
	 */

	public void removeAllEndHdmlElements();


	/**
	 * Removes an end HDML element
	 */

	public void removeEndHdmlElement(HdmlElement oHdmlElement)
		throws HdmlAmlStateKeeperElementNotFoundException;


	/**
	 * Adds an HDML element that was created for this Aml element
	 */

	public void addHdmlElement(HdmlElement oHdmlElement);


	/**
	 * Gets the HDML Elements that were created for this Aml element
	 */

	public HdmlElement getHdmlElements();


	/**
	 * Removes all the HDML elements that were created for this Aml element
	 */

	public void removeAllHdmlElements();


	/**
	 * Removes an HDML element
	 */

	public void removeHdmlElement(HdmlElement oHdmlElement)
    	throws HdmlAmlStateKeeperElementNotFoundException;


	/**
	 * Adds an HDML element's attribute that was created for this Aml element
	 */

	public void addHdmlAttribute(HdmlElement oHdmlElement, String sAttrName);


	/**
	 * Gets the HDML Elements that had attributes created for this Aml element
	 */

	public HdmlElement getHdmlAttributeElements();


	/**
	 * Gets the attributes created for this Aml element on a given HDML element
	 */

	public Enumeration getHdmlAttributes(HdmlElement oHdmlElement)
    	throws HdmlAmlStateKeeperElementNotFoundException;


	/**
	 * Removes all the HDML element attributes that were created for this Aml element
	 */

	public void removeAllHdmlAttributes();


	/**
	 * Removes all the HDML element's attributes that were created for this Aml element
	 */

	public void removeHdmlAttributes(HdmlElement oHdmlElement)
    	throws HdmlAmlStateKeeperElementNotFoundException;


	/**
	 * Removes a single HDML element attribute that was created for this Aml element
	 */

	public void removeHdmlAttribute(HdmlElement oHdmlElement, String sHdmlAttrName)
    	throws HdmlAmlStateKeeperElementNotFoundException,
            HdmlAmlStateKeeperAttributeNotFoundException;


	/**
	 * Adds an HDML element that will have text added to it from this Aml element
	 */

	public void addHdmlText(HdmlElement oHdmlElement);


	/**
	 * Gets the HDML Elements that were updated for this Aml element
	 */

	public HdmlElement getHdmlTextElements();


	/**
	 * Removes all HDML elements that had text added to them by this Aml element
	 */

	public void removeAllHdmlTextElements();


	/**
	 * Removes an HDML text element that was updated for this Aml element
	 */

	public void removeHdmlText(HdmlElement oHdmlElement)
		throws HdmlAmlStateKeeperElementNotFoundException;


    /**
	 * Sets the Top Style Element this Aml Element is in
	 */

	public void setTopStyleElement(XmlElementInterface oTempElement);


	/**
	 * Gets the Top Style Element this Aml Element is in
	 */

	public XmlElementInterface getTopStyleElement();

    
    }

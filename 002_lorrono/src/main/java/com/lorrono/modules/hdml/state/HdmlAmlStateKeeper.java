package com.lorrono.modules.hdml.state;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlElementCollection;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.state.exceptions.HdmlAmlStateKeeperAttributeNotFoundException;
import com.lorrono.modules.hdml.state.exceptions.HdmlAmlStateKeeperElementNotFoundException;
import com.lorrono.modules.hdml.state.interfaces.HdmlAmlStateKeeperInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * State Keeper for the HdmlToAmlManager Module - this is use to hold
 * states for an individual Aml element
 */

public class HdmlAmlStateKeeper implements HdmlAmlStateKeeperInterface
    {

    private AxmlElement		oAmlElement;
    private HdmlElement		oHdmlChildContainerElement;

    /**
     * Elements, end elements and text elements live in three separate collections. Each is created
     * once per keeper and never replaced, so its getter always returns the same object.
     */
    private HdmlElement		oHdmlElements = new HdmlElementCollection();

    private HdmlElement		oHdmlTopElement;

    private HdmlElement		oHdmlEndElements = new HdmlElementCollection();

    /**
     * Stays -1 until setHdmlChildPosition is called. Nothing here checks the value, so callers
     * must treat -1 as not yet set.
     */
    private int				iHdmlChildPosition = -1;

    /**
     * Maps each HdmlElement to a Vector of attribute names recorded for it. Hashtable rejects null
     * keys, so every attribute method throws NullPointerException for a null element.
     */
    private Hashtable		oHdmlAttrTable = new Hashtable();

    private HdmlElement		oHdmlTextElements = new HdmlElementCollection();

    private XmlElementInterface oTopStyleElement;


    /**
	 * Sets the Aml Element associated with this state keeper
	 */

	public void setAmlElement(AxmlElement oTempElement)
		{

        oAmlElement = oTempElement;

		return;
        		
		}


	/**
	 * Gets the Aml Element associated with this state keeper
	 */

	public AxmlElement getAmlElement()
		{
    
        return oAmlElement;
            
        }


	/**
	 * Sets the HDML Child Container Element this Aml Element is in
	 */

	public void setHdmlChildContainerElement(HdmlElement oTempElement)
		{

        oHdmlChildContainerElement = oTempElement;

		return;
        		
		}


	/**
	 * Gets the HDML Child Container Element this Aml Element is in
	 */

	public HdmlElement getHdmlChildContainerElement()
		{
    
        return oHdmlChildContainerElement;
            
        }

	/**
	 * Sets the position in the HDML Child Container Element text
	 * this Aml element should start at
	 */

	public void setHdmlChildPosition(int iPosition)
		{

        iHdmlChildPosition = iPosition;

		return;
        		
		}


	/**
	 * Gets the position in the HDML Child Container Element text
	 * this Aml element started at
	 */

	public int getHdmlChildPosition()
		{
    
        return iHdmlChildPosition;
            
        }
        
        
	/**
	 * Sets the HDML Top Element this Aml Element is in
	 */

	public void setTopHdmlElement(HdmlElement oTempElement)
		{

        // set the value ...

        oHdmlTopElement = oTempElement;

		return;
        		
		}


	/**
	 * Gets the HDML Top Element this Aml Element is in
	 */

	public HdmlElement getTopHdmlElement()
		{
    
        return oHdmlTopElement;
            
        }

		
	/**
	 * Adds an end HDML element that was created for this Aml element
	 */

	public void addEndHdmlElement(HdmlElement oHdmlElements)
		{

        try
            {
            // If the collection refuses the element, the exception is dropped and the keeper is
            // left unchanged. The caller gets no signal; addHdmlElement and addHdmlText behave the
            // same way.
            oHdmlEndElements.addHdmlElement(oHdmlElements);
            }
        catch (HdmlElementCannotBeAddedException we)
            {
            // currently do nothing ...
            }

		return;
        		
		}


	/**
	 * Gets the end HDML Elements that were created for this Aml element
	 */

	public HdmlElement getEndHdmlElements()
		{
    
        return oHdmlEndElements;
            
        }


	/**
	 * Removes all the end HDML elements
	 */

	public void removeAllEndHdmlElements()
		{
    
        oHdmlEndElements.removeAll();

		return;
            
        }


	/**
	 * Removes an end HDML element
	 */

	public void removeEndHdmlElement(HdmlElement oHdmlElement)
		throws HdmlAmlStateKeeperElementNotFoundException
		{
    
        try
            {
            oHdmlEndElements.removeHdmlElement(oHdmlElement);
            }
        catch (HdmlElementNotFoundException we)
            {        
            // Callers only ever see the keeper's own exception type, and it carries no message
            // from the original.
            throw new HdmlAmlStateKeeperElementNotFoundException();
            }

		return;
            
        }

        
	/**
	 * Adds an HDML element that was created for this Aml element
	 */

	public void addHdmlElement(HdmlElement oHdmlElement)
		{

        try
            {
            oHdmlElements.addHdmlElement(oHdmlElement);
            }
        catch (HdmlElementCannotBeAddedException we)
            {
            // currently do nothing ...
            }

		return;
        		
		}


	/**
	 * Gets the HDML Elements that were created for this Aml element
	 */

	public HdmlElement getHdmlElements()
		{
    
        // Returns the keeper's own collection, not a copy, so changes made through it alter this
        // keeper's state.
        return oHdmlElements;
            
        }


	/**
	 * Removes all HDML elements that were created for this Aml element
	 */

	public void removeAllHdmlElements()
		{
    
        oHdmlElements.removeAll();

		return;
            
        }


	/**
	 * Removes an HDML element
	 */

	public void removeHdmlElement(HdmlElement oHdmlElement)
		throws HdmlAmlStateKeeperElementNotFoundException
		{
    
        try
            {
            oHdmlElements.removeHdmlElement(oHdmlElement);
            }
        catch (HdmlElementNotFoundException we)
            {        
            throw new HdmlAmlStateKeeperElementNotFoundException();
            }

		return;
            
        }

        
	/**
	 * Creates a new hdml attribute vector for a given element
	 */

	private Vector createHdmlAttributeVector(HdmlElement oElement)
		{

        Vector oAttrVector = new Vector();

        // The empty vector is registered before any name is added. From then on the element counts
        // as having attributes.
        oHdmlAttrTable.put(oElement, oAttrVector);

		return oAttrVector;
        		
		}


	/**
	 * Adds an HDML element's attribute that was created for this Aml element
	 */

	public void addHdmlAttribute(HdmlElement oHdmlElement, String sAttrName)
		{

		Vector oAttrVector = (Vector) oHdmlAttrTable.get(oHdmlElement);
        
        if (oAttrVector == null)
            {
            oAttrVector = createHdmlAttributeVector(oHdmlElement);
            }

        // Duplicates are kept. Adding "x" twice stores it twice, and one removeHdmlAttribute call
        // removes only the first.
        oAttrVector.addElement(sAttrName);

		return;
        		
		}


	/**
	 * Gets the HDML Elements that had attributes created for this Aml element
	 */

	public HdmlElement getHdmlAttributeElements()
		{
    
        // A new collection is built on every call from the table's keys. Its order follows
        // Hashtable iteration, not insertion, and later table changes do not reach it.
        HdmlElement oReturnElement = new HdmlElementCollection();

        Enumeration oElements = oHdmlAttrTable.keys();

        while (oElements.hasMoreElements())
            {
            try
                {
                HdmlElement oHdmlElement = (HdmlElement) oElements.nextElement();
                oReturnElement.addHdmlElement(oHdmlElement);
                }
            catch (HdmlElementCannotBeAddedException we)
                {
                // currently do nothing
                }
            }
            
        return oReturnElement;
            
        }


	/**
	 * Gets the HDML attributes for a given HDML element
	 */

	public Enumeration getHdmlAttributes(HdmlElement oElement)
    	throws HdmlAmlStateKeeperElementNotFoundException
		{
    
		Vector oAttrVector = (Vector) oHdmlAttrTable.get(oElement);

        if (oAttrVector == null)
            {        
            throw new HdmlAmlStateKeeperElementNotFoundException();
            }

        // The enumeration walks the stored vector itself, not a snapshot.
        return oAttrVector.elements();
            
        }


	/**
	 * Removes all HDML element attributes that were created for this Aml element
	 */

	public void removeAllHdmlAttributes()
		{
    
        oHdmlAttrTable.clear();

		return;
            
        }


	/**
	 * Removes the HDML attributes for a given HDML element
	 */

	public void removeHdmlAttributes(HdmlElement oElement)
    	throws HdmlAmlStateKeeperElementNotFoundException
		{
    
		Vector oAttrVector = (Vector) oHdmlAttrTable.get(oElement);

        if (oAttrVector == null)
            {        
            throw new HdmlAmlStateKeeperElementNotFoundException();
            }

        // The whole entry is dropped, so getHdmlAttributes and removeHdmlAttribute throw for this
        // element afterwards.
        oHdmlAttrTable.remove(oElement);

		return;
            
        }


	/**
	 * Removes a single HDML attribute for a given HDML element
	 */

	public void removeHdmlAttribute(HdmlElement oElement, String sAttrName)
    	throws HdmlAmlStateKeeperElementNotFoundException,
            HdmlAmlStateKeeperAttributeNotFoundException
		{
    
		Vector oAttrVector = (Vector) oHdmlAttrTable.get(oElement);

        if (oAttrVector == null)
            {        
            throw new HdmlAmlStateKeeperElementNotFoundException();
            }

        // Names are matched with equals. If the last name is removed, the element keeps an empty
        // vector. It then still appears in getHdmlAttributeElements, and getHdmlAttributes returns
        // an empty enumeration instead of throwing.
        boolean bFlag = oAttrVector.remove(sAttrName);

        if (bFlag == false)
            {
            throw new HdmlAmlStateKeeperAttributeNotFoundException();
            }

		return;
            
        }
        
        
	/**
	 * Adds an HDML element that will have text added to it from this Aml element
	 */

	public void addHdmlText(HdmlElement oHdmlElements)
		{

        try
            {
            oHdmlTextElements.addHdmlElement(oHdmlElements);
            }
        catch (HdmlElementCannotBeAddedException we)
            {
            // currently do nothing ...
            }

		return;
        		
		}


	/**
	 * Gets the HDML Elements that were updated for this Aml element
	 */

	public HdmlElement getHdmlTextElements()
		{
    
        return oHdmlTextElements;
            
        }


	/**
	 * Removes all HDML elements that had text added to them by this Aml element
	 */

	public void removeAllHdmlTextElements()
		{
    
        oHdmlTextElements.removeAll();

		return;
            
        }


	/**
	 * Removes an HDML text element that was updated for this Aml element
	 */

	public void removeHdmlText(HdmlElement oHdmlElement)
		throws HdmlAmlStateKeeperElementNotFoundException
		{
    
        try
            {
            oHdmlTextElements.removeHdmlElement(oHdmlElement);
            }
        catch (HdmlElementNotFoundException we)
            {        
            throw new HdmlAmlStateKeeperElementNotFoundException();
            }

		return;
            
        }


    /**
	 * Sets the Top Style Element this Aml Element is in
	 */

	public void setTopStyleElement(XmlElementInterface oTempElement)
		{

        oTopStyleElement = oTempElement;

        return;

        }


    /**
	 * Gets the Top Style Element this Aml Element is in
	 */

	public XmlElementInterface getTopStyleElement()
		{

        return oTopStyleElement;

        }


	}

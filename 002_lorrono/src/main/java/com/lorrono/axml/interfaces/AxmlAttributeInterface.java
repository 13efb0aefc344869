package com.lorrono.axml.interfaces;

import com.lorrono.axml.exceptions.AxmlAttributeCannotBeAddedException;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The AxmlAttributeInterface
 *
 */
public interface AxmlAttributeInterface extends Serializable {
    
    /**
     * addAttribute
     *
     * @param sKey 
     * @param sValue 
     *
     * @exception AxmlAttributeCannotBeAddedException
     *
     */
    void addAttribute(String sKey, String sValue) throws AxmlAttributeCannotBeAddedException;

    /**
     * getValue
     *
     * @param sKey
     * @return String
     *
     */
    String getValue(String sKey);
    
    /**
     * getAttributes
     *
     * @return Hashtable
     *
     */
    Hashtable getAttributes();
    
    /**
     * remove
     *
     * @param sKey
     *
     */
    void remove(String sKey);
    
    /**
     * keys
     *
     * @return Enumeration
     *
     */
    Enumeration keys();
    
    /**
     * getContents
     *
     * @return String
     *
     */
    String getContents();
    
    /**
     * getNumberElements
     *
     * @return int
     *
     */
    int getNumberElements();
    
}

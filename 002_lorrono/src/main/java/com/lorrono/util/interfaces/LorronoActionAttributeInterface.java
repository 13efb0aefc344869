/*
 * Declares the contract for an object that holds named string attributes and style entries, read
 * and set by key, with their key sets. It also has session rule, name, alias, handler and location
 * accessors, a translator getter, a pass-through flag, and XML and string forms.
 */
package com.lorrono.util.interfaces;

import com.lorrono.tools.interfaces.DOMXMLable;

import java.util.Set;

public interface LorronoActionAttributeInterface extends DOMXMLable
{

	String toXML();

    String getAttribute(String sName);

    void setAttribute(String sName, String sValue);

    public String toString();

    void setStyleMap(String sKey, String sValue);

    String getStyleMap(String sKey);

    Set getStyleKeys();

    Set getAttributeKeys();

    String getSessionRule();

    String getName();

    String getAlias();

    String getHandler();

    String getLocation();

    String getAmlTranslator();

    boolean isPassThrough();

    void setSessionRule(String sString);

    void setHandler(String sString);

    void setLocation(String sString);

    void setName(String sString);

    void setAlias(String sString);

}

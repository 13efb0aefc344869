/*
 * Represents one child entry of a DTD declaration: a tag name and a DTDChildRule saying how often
 * that child may occur. fromXMLElement reads a DTDChild element, taking the name from its TagName
 * attribute and looking up the text of its Rule child among the DTDChildRule constants.
 * toXMLElement writes the same shape and leaves out whichever part is null, so a written entry
 * loads back with the same name and rule.
 */
package com.lorrono.tools.xml;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Eintrag im einem DTD.
 */
public class DTDChild
    extends DefaultDOMXMLable
    implements Serializable
{
    public static final String DTD_CHILD_TAG = "DTDChild";

    public static final String TAG_NAME_ATTR = "TagName";

    public static final String RULE_TAG = "Rule";

    // Member Variablen
    private String tagName;

    /**
     * The fields have no initializers, so values loaded while super(element) runs fromXMLElement
     * are kept.
     */
    private DTDChildRule rule;

    /**
     * Standard ctor
     */
    public DTDChild()
    {

    }

    /**
     * ctor, initilaize with data from XML element
     *  
     */
    public DTDChild(Element element)
    {
        // The superclass constructor loads the element through this class's fromXMLElement.
        super(element);
    }

    /**
     * Gibt Tagnamen dieses Objektes
     * 
     * @return Tagname
     */
    public String getTagName()
    {
        return this.tagName;
    }

    /**
     * Setzt Tagnamen fuer dieses Objekt
     * 
     * @param tagName
     */
    public void setTagName(String tagName)
    {
        this.tagName = tagName;
    }

    /**
     * Gibt Regel mit diesem Objekt
     * 
     * @return Regel
     */
    public DTDChildRule getRule()
    {
        return this.rule;
    }

    /**
     * Setzt Regel fuer dieses Objekt
     * 
     * @param rule
     */
    public void setRule(DTDChildRule rule)
    {
        this.rule = rule;
    }

    /**
     * Initialisieren dieses Objektes mit Daten aus XML-Element
     * 
     * @param element
     */
    public void fromXMLElement(Element element)
    {
        // Both fields are cleared first, so a null element, or one with no DTDChild element at or
        // below it, leaves an empty entry.
        this.tagName = null;
        this.rule = null;

        // ausnahme?
        if(element != null)
        {
            // korrektes element?
            if(!DTD_CHILD_TAG.equals(element.getTagName()))
            {
                // evt darunter suchen
                element = XMLUtilities.getFirstMatch(element, DTD_CHILD_TAG);
            }

            // korrektes element?
            if(element != null && DTD_CHILD_TAG.equals(element.getTagName()))
            {
                // tagName
                this.tagName = element.hasAttribute(TAG_NAME_ATTR) ? element.getAttribute(TAG_NAME_ATTR) : null;

                // regel
                {
                    // If getPCData returns null the rule stays null; text that matches no constant
                    // also gives null, while "+" gives ONE_OR_MANY.
                    String value = XMLUtilities.getPCData(element, RULE_TAG);
                    if(value != null)
                    {
                        this.rule = DTDChildRule.getTypeFromRule(value);
                    }
                }
            }
        }
    }

    /**
     * XML element repraesentation dieses Objektes.
     * 
     * @return XML repraesentation
     */
    public Element toXMLElement(Document doc)
    {
        Element ret = doc.createElement(DTD_CHILD_TAG);

        // tagName
        if(this.tagName != null)
        {
            // Only a non-null name is written; on reading, hasAttribute keeps an absent name as
            // null.
            ret.setAttribute(TAG_NAME_ATTR, this.tagName);
        }

        // regel
        if(this.rule != null)
        {
            // The rule is stored as its symbol, the same text getTypeFromRule matches when
            // reading.
            XMLUtilities.createPCData(doc, ret, RULE_TAG, this.rule.getRule());
        }

        return ret;
    }

}

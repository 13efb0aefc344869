/*
 * Describes one XML attribute: an id and name kept by NamedIdentifier, the attribute name, an
 * optional reference name, a default value, a DTD default value and a required flag. Three
 * constructors assign fields, each covering a larger set, and the shorter forms pass null for
 * whatever they omit. A field that a constructor does not assign stays null, or false for
 * isRequired. There are no setters, so the values are fixed once the object is built.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.util.NamedIdentifier;

import java.io.Serializable;

public class XMLAttributeType
    extends NamedIdentifier
    implements XMLAttribute, Serializable
{

    /**
     * Assigns nothing in this class, so all its fields stay null and isRequired stays false.
     */
    protected XMLAttributeType()
    {
    }

    public XMLAttributeType( Long id, String name, String attributeName )
    {
        this(id,name,attributeName,null);
    }

    //---

    public XMLAttributeType( String referenceName, Long id, String name, String attributeName )
    {
        this(referenceName,id,name,attributeName,null);
    }

    //---

    public XMLAttributeType( Long id, String name, String attributeName, Object defaultValue )
    {
      // The cast picks the String-first five-argument constructor, so the null fills
      // referenceName.
      this((String)null,id,name,attributeName,defaultValue);
    }

    //---

    public XMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue )
    {
        // Does not set defaultDTDValue or isRequired, so they stay null and false.
        super(id,name);

        this.attributeName = attributeName;
        this.defaultValue = defaultValue;
        this.referenceName = referenceName;
    }

    //---

    public XMLAttributeType( Long id, String name, String attributeName, Object defaultValue, Object defaultDTDValue )
    {
      this((String)null,id,name,attributeName,defaultValue,defaultDTDValue);
    }

    //---

    public XMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, Object defaultDTDValue )
    {
        // Sets the DTD default but not isRequired, which stays false.
        super(id,name);

        this.attributeName = attributeName;
        this.defaultValue = defaultValue;
        this.referenceName = referenceName;
        this.defaultDTDValue = defaultDTDValue;
    }

    //---

    public XMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, Object defaultDTDValue, boolean isRequired )
    {
        super(id,name);

        this.attributeName = attributeName;
        this.defaultValue = defaultValue;
        this.referenceName = referenceName;
        this.defaultDTDValue = defaultDTDValue;
        this.isRequired = isRequired;
    }

    //---

    public String getAttributeName()
    {
        return( this.attributeName );
    }

    public String getReferenceName()
    {
        return( this.referenceName );
    }

    public Object getDefaultValue()
    {
        return( this.defaultValue );
    }

    //---

    public Object getDefaultDTDValue()
    {
        return( this.defaultDTDValue );
    }

    public boolean getIsRequired()
    {
        return( this.isRequired );
    }

    //---

    private String attributeName;

    private Object defaultValue;

    private String referenceName;

    //---

    private Object defaultDTDValue;

    private boolean isRequired;

}

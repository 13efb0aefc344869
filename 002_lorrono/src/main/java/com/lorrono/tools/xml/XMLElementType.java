package com.lorrono.tools.xml;

import com.lorrono.tools.util.NamedIdentifier;

/**
Maintains the type of a particular element.
*/
public class XMLElementType
    extends NamedIdentifier
    implements XMLElementTypeInterface
{
    /**
    * elementDefinitionClass - This can be used as an instance or immutable class identifier.
    */
    public XMLElementType( Long id, String name, String elementName, Class elementDefinitionClass )
    {
        super(id,name);
                
        this.elementName = elementName;
        // Both values are kept exactly as passed and never change afterwards.
        this.elementDefinitionClass = elementDefinitionClass;
    }

    
    public String getElementName()
    {
        return( this.elementName );
    }
    
    /**
     * May be null if the constructor was given null.
     */
    public Class getElementDefinitionClass()
    {
        return( this.elementDefinitionClass );
    }
    
    //---
    
    private String elementName;
    
    private Class elementDefinitionClass;
}

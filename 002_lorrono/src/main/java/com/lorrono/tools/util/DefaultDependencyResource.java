/*
 * Concrete dependency resource whose constructors only delegate to DependencyResource. Its single
 * job is to report the DEFAULT resource type, and the inherited XML methods use that type's tag
 * name for their element.
 */
package com.lorrono.tools.util;

import java.io.File;

import org.w3c.dom.Element;

public class DefaultDependencyResource extends DependencyResource
{
    public DefaultDependencyResource()
    {
    }
    
    public DefaultDependencyResource( Element element )
    {
        super( element );
    }   
    
    public DefaultDependencyResource( File file )
    {
        super( file );
    }

    public DefaultDependencyResource( File file, boolean proprietary )
    {
        super( file, proprietary );
    }

    public DefaultDependencyResource( File file, boolean proprietary, String name )
    {
        super( file, proprietary, name );
    }

    //
    // abstract interface definition
    //
    
    public DependencyResourceType getType()
    {
        return DependencyResourceType.DEFAULT;
    }
}

/*
 * Exception that records an int depth, given through the int constructor or setDepth and read back
 * with getDepth.
 */
package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Depth OutOfBounds Context Stack Exception
 */
public class DepthOutOfBoundsContextStackException 
    extends LorronoException
{
    
    /**
     * Stays -1 when the no-argument constructor is used and setDepth is never called.
     */
    int iDepth = -1;
    
    public DepthOutOfBoundsContextStackException()
    {
        super();
    }
    
    public DepthOutOfBoundsContextStackException( int iDepth )
    {
        this();
        setDepth( iDepth );
    }
    
    public void setDepth( int iDepth )
    {
        this.iDepth = iDepth;
    }

    
    public int getDepth()
    {
        return iDepth;
    }

}

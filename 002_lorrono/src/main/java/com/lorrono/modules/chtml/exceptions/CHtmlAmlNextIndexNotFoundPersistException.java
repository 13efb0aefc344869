/*
 * Exception recording the path and index a next-index operation concerned, both set by the only
 * constructor. It extends LorronoException directly, so a catch of CHtmlAmlPathUtilsException does
 * not receive it.
 */
package com.lorrono.modules.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlNextIndexNotFoundPersistException
    extends LorronoException
{

    private AmlPathInterface oAmlPath = null;


    /**
     * The 0 default is always replaced by the constructor's index.
     */
    private int iIndex = 0;

    public CHtmlAmlNextIndexNotFoundPersistException( AmlPathInterface amlPath, int index )
    {
        super();

        this.setAmlPath( amlPath );
        this.setIndex( index );
    }

    public void setAmlPath( AmlPathInterface amlPath )
    {
        oAmlPath = amlPath;
    }

    public AmlPathInterface getAmlPath()
    {
        return oAmlPath;
    }


    public void setIndex( int index )
    {
        iIndex = index;
    }

    public int getIndex()
    {
        return iIndex;
    }

}

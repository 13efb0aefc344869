package com.lorrono.modules.chtml.paths;

import com.lorrono.modules.chtml.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.chtml.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.chtml.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class AmlPath
 * An AML path is made up of any number of path components.  This class defines
 * a path.
 *
 * @see AmlPathComponent For a path component.
 *
 */
public 
    class AmlPath implements AmlPathInterface, Cloneable
    {

    /**
     * The components in order, with the head at index 0. getNextAmlPath drops the head to step
     * along the path.
     */
    Vector oAmlPathContainer;
    int iRealm;
 
    /**
     * This caches the result of toString. It is rebuilt only while dirtyFlag is set, and setRealm
     * and the methods that set or add components set the flag.
     */
    String oPathIndexString;
    boolean dirtyFlag                    = false;


    /**
     * Starts empty with realm 0. setRealm also marks the cached string stale, so the first
     * toString builds it.
     */
    public AmlPath()
        {
        this.oAmlPathContainer = new Vector();
        setRealm( 0 );
        }

    /**
     * The vector is kept as given, not copied, so later changes to it show in this path. The realm
     * keeps its default of 0.
     */
    public AmlPath( Vector pathContainer )
        {
        setAmlPathContainer( pathContainer );
        }

    public void setAmlPathContainer( Vector pathContainer )
        {
        oAmlPathContainer = (Vector)pathContainer;
        dirtyFlag = true;
        }

    public void addAmlPathComponent( AmlPathComponentInterface pathComponent )
        {
        oAmlPathContainer.addElement( pathComponent );
        dirtyFlag = true;
        }

    /**
     * The index may run from 0 to the current size, and later components shift up by one. Any
     * other index is rethrown as AmlPathIndexOutOfBoundsException with the original text.
     */
    public void addAmlPathComponentAt( AmlPathComponentInterface pathComponent, int index )
        throws AmlPathIndexOutOfBoundsException
        {
        try
            {
            oAmlPathContainer.insertElementAt( pathComponent, index );
            dirtyFlag = true;
            }
        catch( ArrayIndexOutOfBoundsException e )
            {
            throw new AmlPathIndexOutOfBoundsException( e.toString() );
            }
        }

    /**
     * This enumerates the backing vector itself, not a snapshot.
     */
    public Enumeration getAmlPathComponents()
        {
        return oAmlPathContainer.elements();
        }

    public int getNumberAmlPathComponents()
        {
        return oAmlPathContainer.size();
        }


    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index below 0 or at or past
     * the size. That is rethrown as the path's own checked exception.
     */
    public AmlPathComponentInterface getAmlPathComponentAt( int index )
        throws AmlPathIndexOutOfBoundsException
        {
        AmlPathComponentInterface pathComponent;

        try
            {
            pathComponent = (AmlPathComponentInterface)oAmlPathContainer.elementAt( index );
            }
        catch( ArrayIndexOutOfBoundsException e )
            {
            throw new AmlPathIndexOutOfBoundsException( e.toString() );
            }
        return pathComponent;
        }


    /**
     * Throws on an empty path rather than returning null.
     */
    public AmlPathComponentInterface getFirstAmlPathComponent()
        throws AmlPathIndexOutOfBoundsException
        {
        return (AmlPathComponentInterface)getAmlPathComponentAt( 0 );
        }


    public AmlPathInterface getNextAmlPath()     // The components are shared, not cloned.
        {
        // The result holds every component after the first, so for /0/3/1 it is /3/1. Its realm is
        // 0 whatever this path's realm is. An empty or one-component path gives an empty result,
        // and this path is left unchanged.
        AmlPath reserveAmlPath = new AmlPath();
        int i;
        int numberElements = getNumberAmlPathComponents();

        for( i = 1; i < numberElements; i++ )
            {
            AmlPathComponentInterface pathComponent = (AmlPathComponentInterface)oAmlPathContainer.elementAt( i );
            reserveAmlPath.addAmlPathComponent( pathComponent );
            }
        return reserveAmlPath;
        }


    /**
     * Only tests for a non-empty path. Together with getNextAmlPath this lets a caller take the
     * path head by head until it is false.
     */
    public boolean hasMoreAmlPathComponents()
        {
        boolean moreComponents = false;
        int numberElements = oAmlPathContainer.size();

        if( numberElements > 0 )
            {
            moreComponents = true;
            }
        return moreComponents;
        }

    /**
     * A fresh empty path with realm 0; nothing is copied from this one.
     */
    public AmlPathInterface newPath()
        {
        return new AmlPath();
        }

    /**
     * The copy gets its own component vector holding the same components, so adding to one does
     * not change the other. The realm and the cached string are copied as they stand.
     */
    public AmlPathInterface duplicate()
        {
        AmlPathInterface amlPath = null;

        try 
            {
            AmlPath copy = (AmlPath)super.clone();
            copy.oAmlPathContainer = (Vector)oAmlPathContainer.clone();
            amlPath = copy;
            } 
        catch( CloneNotSupportedException e ) 
            {
            // Can't happen...
            }
        return amlPath;
        }

    /**
     * This overloads rather than overrides Object.equals, so Vector and Hashtable lookups never
     * call it. Components are compared in order by their own equals, and the realm is ignored. A
     * null argument throws NullPointerException.
     */
    public boolean equals( AmlPathInterface amlPath )
        {
        boolean isEqual = false;

        try
            {
            int numberOtherPathComponents = amlPath.getNumberAmlPathComponents();
            int numberPathComponents = getNumberAmlPathComponents();

            if( numberPathComponents == numberOtherPathComponents )
                {
                // Set when one of the components is different.
                boolean noMatch = false;
                int i;

                // Stops at the first component that differs.
                for( i = 0; i < numberPathComponents && ( noMatch == false ); i++ )
                    {
                    AmlPathComponentInterface amlPathComponent            = getAmlPathComponentAt( i );
                    AmlPathComponentInterface otherAmlPathComponent = amlPath.getAmlPathComponentAt( i );

                    if( amlPathComponent.equals( otherAmlPathComponent ) == false )
                        {
                        noMatch = true;
                        }
                    }
                // They are equal if no component differed.
                if( noMatch == false )
                    {
                    isEqual = true;
                    }
                }
            }
        catch( AmlPathIndexOutOfBoundsException e )
            {
            // The component counts match, so the indices are in range.
            }
        return isEqual;
        }


    /**
     * Gets the printable form of the AmlPath as a printable String.
     *
     * @return String Printable form.
     */
    public String toString()
        {
        // Components 0 and 3 in realm 2 give "/0/3@2". The string is reused until it is marked
        // stale.
        if( dirtyFlag == true )
            {
            StringBuffer string = new StringBuffer( getCanonicalPath() );

            string.append( "@" );
            string.append( this.iRealm );
            
            oPathIndexString = string.toString();
            dirtyFlag = false;
            }
        return oPathIndexString;
        }
    

    public void setRealm( int realm )
        {
        this.iRealm = realm;
        dirtyFlag = true;
        }

    public int getRealm()
        {
        return this.iRealm;
        }


    /**
     * Returns the full path string.  The form is something like:
     *
     * /0/3/1/4
     *
     * Where each part is the index of one path component.
     *
     * @return String Printable path string without realm.
     */
    public String getCanonicalPath()
        {
        // An empty path gives the empty string, not "/".
        StringBuffer canonicalPath = new StringBuffer( "" );

        try
            {
            int numberPathComponents = getNumberAmlPathComponents();
            int i;
 
            for( i = 0; i < numberPathComponents; i++ )
                {
                AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt( i );

                canonicalPath.append( "/" );
                canonicalPath.append( amlPathComponent.toString() );
                }
             }
        catch( AmlPathIndexOutOfBoundsException e )
            {
            // This should n't really happen, but there's nothing it can do anyway.
            }
        return canonicalPath.toString();
        }

    
    }

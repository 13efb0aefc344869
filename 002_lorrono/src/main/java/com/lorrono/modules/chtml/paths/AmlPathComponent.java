package com.lorrono.modules.chtml.paths;

import com.lorrono.modules.chtml.paths.interfaces.AmlPathComponentInterface;

/**
 * Class AmlPathComponent is a component in the path.
 *
 * @see AmlPath
 */
public 
    class AmlPathComponent implements AmlPathComponentInterface, Cloneable
    {
    /**
     * The index this component stands for; toString prints it as plain digits.
     */
    int oPathIndex;

    /**
     * The cached string is rebuilt when it is first asked for and after setPathIndex has run.
     */
    boolean dirtyFlag = true;
    String oPathIndexString;

    
    public AmlPathComponent()
        {
        }


    public AmlPathComponent( int pathIndex )
        {
        setPathIndex( pathIndex );
        }


    public int getPathIndex()
        {
        return this.oPathIndex;
        }


    public void setPathIndex( int pathIndex )
        {
        this.oPathIndex = pathIndex;
        dirtyFlag = true;
        }


    public AmlPathComponentInterface newPathComponent()
        {
        return new AmlPathComponent();
        }


    /**
     * A shallow clone; the only fields are an int, a boolean and an immutable String.
     */
    public AmlPathComponentInterface duplicate()
        {
        AmlPathComponentInterface amlPathComponent = null;

        try 
            {
            amlPathComponent = (AmlPathComponentInterface)super.clone();
            } 
        catch( CloneNotSupportedException e ) 
            {
            // Can't happen...
            }
        return amlPathComponent;
        }


    /**
     * An overload, not an override of Object.equals. Two components match exactly when their path
     * indices are equal.
     */
    public boolean equals( AmlPathComponentInterface amlPathComponent )
        {
        boolean isEqual = false;
        int otherIndex = amlPathComponent.getPathIndex();
        int index = getPathIndex();

        if( index == otherIndex )
            {
            isEqual = true;
            }
        return isEqual;
        }


    /**
     * Gets the printable form of the AmlPathComponent, without leading slashing.
     *
     * @return String to be used as a string without leading slash.
     */
    public String toString()
        {
        if( dirtyFlag == true )
            {
            // For example, index 12 gives "12".
            oPathIndexString = this.oPathIndex + "";
            dirtyFlag = false;
            }
        return oPathIndexString;
        }

    
    }

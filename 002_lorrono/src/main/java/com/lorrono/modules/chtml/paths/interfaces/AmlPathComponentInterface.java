/*
 * Contract for one AML path step holding an int index; its equals takes this interface type, so it
 * overloads Object.equals.
 */
package com.lorrono.modules.chtml.paths.interfaces;

public 
    interface AmlPathComponentInterface
    {

    public void setPathIndex( int pathIndex );

    public int getPathIndex();

    public AmlPathComponentInterface newPathComponent();

    public AmlPathComponentInterface duplicate();

    public boolean equals( AmlPathComponentInterface amlPathComponent );

    public String toString();

    }

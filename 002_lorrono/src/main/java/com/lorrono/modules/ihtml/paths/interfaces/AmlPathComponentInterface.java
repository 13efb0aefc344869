/*
 * Declares a path component with an integer index, factory and copy methods, and an equals
 * overload that takes another component rather than Object.
 */
package com.lorrono.modules.ihtml.paths.interfaces;

public interface AmlPathComponentInterface {

    // Basic API

    public void setPathIndex(int iPathIndex);

    public int getPathIndex();

    public AmlPathComponentInterface newPathComponent();

    public AmlPathComponentInterface duplicate();

    public boolean equals(AmlPathComponentInterface oAmlPathComponent);

    // Overidden Basic API

    public String toString();

}

/*
 * Declares an ordered path of components that can be appended, inserted at an index, read by index
 * or enumerated, counted, copied and compared. A path also carries an integer realm and a
 * canonical string form. The index-based and first-component reads declare
 * AmlPathIndexOutOfBoundsException.
 */
package com.lorrono.modules.ihtml.paths.interfaces;

import com.lorrono.modules.ihtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

import java.util.Enumeration;

public interface AmlPathInterface {

    // Basic API

    public AmlPathComponentInterface getFirstAmlPathComponent() throws AmlPathIndexOutOfBoundsException;

    public AmlPathInterface getNextAmlPath();

    public void addAmlPathComponent(AmlPathComponentInterface oAmlPathComponent);

    public void addAmlPathComponentAt(AmlPathComponentInterface oAmlPathComponent, int iIndex) throws AmlPathIndexOutOfBoundsException;

    public Enumeration getAmlPathComponents();

    public AmlPathComponentInterface getAmlPathComponentAt(int iIndex) throws AmlPathIndexOutOfBoundsException;

    public boolean hasMoreAmlPathComponents();

    public int getNumberAmlPathComponents();

    public AmlPathInterface newPath();

    public AmlPathInterface duplicate();

    /**
     * Taking an AmlPathInterface, this overloads rather than overrides Object.equals, so
     * hash-based collections do not call it.
     */
    public boolean equals(AmlPathInterface oAmlPath);

    // Overidden Basic API

    public String toString();

    public int getRealm();

    public void setRealm(int iRealm);

    public String getCanonicalPath();

}

package com.lorrono.modules.chtml.paths.interfaces;

import com.lorrono.modules.chtml.paths.exceptions.AmlPathIndexOutOfBoundsException;

import java.util.Enumeration;

public 
    interface AmlPathInterface
    {

    /**
     * AmlPath throws here when the path is empty.
     */
    public AmlPathComponentInterface getFirstAmlPathComponent()
        throws AmlPathIndexOutOfBoundsException;

    /**
     * In AmlPath this is the path without its head, and the receiver is unchanged.
     */
    public AmlPathInterface getNextAmlPath();


    public void addAmlPathComponent( AmlPathComponentInterface pathComponent );


    public void addAmlPathComponentAt( AmlPathComponentInterface pathComponent, int index )
        throws AmlPathIndexOutOfBoundsException;


    public Enumeration getAmlPathComponents();


    public AmlPathComponentInterface getAmlPathComponentAt( int index )
        throws AmlPathIndexOutOfBoundsException;


    public boolean hasMoreAmlPathComponents();


    public int getNumberAmlPathComponents();


    public AmlPathInterface newPath();

    public AmlPathInterface duplicate();


    /**
     * An overload of Object.equals, so collections never call it.
     */
    public boolean equals( AmlPathInterface amlPath );


    /**
     * Gets the printable form of the AmlPath, with leading slashing.
     *
     * @return String Printable string form of the path.
     */
    public String toString();


    /**
     * The realm follows "@" in AmlPath.toString but is left out of getCanonicalPath.
     */
    public int getRealm();
    public void setRealm( int iRealm );


    /**
     * Returns the full path string.  The form is something like:
     *
     * /0/3/1/4
     *
     * Where each part is the index of one path component.
     *
     * @return String Printable path string without realm.
     */
    public String getCanonicalPath();



    }

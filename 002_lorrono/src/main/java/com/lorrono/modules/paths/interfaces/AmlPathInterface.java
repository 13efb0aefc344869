package com.lorrono.modules.paths.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;

/**
 * Structure for an AML path
 * <br>
 * Each AML element position of an AXML document has a concrete instance of an
 * AmlPath associated with it.
 */
public interface AmlPathInterface {

  /**
   * Get the first path component object
   * @return AmlPathComponentInterface instance - the first path component
   * @exception AmlPathIndexOutOfBoundsException
   */
  public AmlPathComponentInterface getFirstAmlPathComponent()
                                                throws AmlPathIndexOutOfBoundsException;
  /**
   * Get the first sub-path after the actual component
   * <pre>Example:
   *    A/B/C/D/E
   *    is split up in 5 AmlPathComponent's
   *
   *    getNextAmlPath
   *    called at the first component (A).  Returns
   *    A AmlPath containing B/C/D/E
   *
   *    getNextAmlPath
   *    called at the third component (C).  Returns
   *    A AmlPath containing D/E
   * </pre>
   */
  public AmlPathInterface getNextAmlPath();

  public void addAmlPathComponent(AmlPathComponentInterface component);

  /**
   * Unlike the plain add, this form takes a position and may throw
   * AmlPathIndexOutOfBoundsException when the index does not fit.
   */
  public void addAmlPathComponentAt(AmlPathComponentInterface component, int iIndex)
                                  throws AmlPathIndexOutOfBoundsException;
  public AmlPathComponentInterface getAmlPathComponentAt(int iIndex)
                                  throws AmlPathIndexOutOfBoundsException;

  /**
   * This is a separate query from getNumberAmlPathComponents, which returns a count.
   */
  public boolean hasMoreAmlPathComponents();
  public int getNumberAmlPathComponents();

  public AmlPathInterface newPath();
  public AmlPathInterface duplicate();

  /**
   * This overloads Object.equals rather than overriding it, so collections and Object-typed
   * callers never reach it.
   */
  public boolean equals(AmlPathInterface compare);

  public String toString();

  //
  // Realm Accessors

  /**
   * Return the Realm value for this path.
   *
   * Realm refers to where the search should start.
   */
  public int getRealm();

  /**
   * Set the Realm value for this path.
   *
   * Realm refers to where the search should start.
   */
  public void setRealm(int iRealm);

  //
  // Path Accessors

  /**
   * Return the canonical string version of the path.
   */
  public String getCanonicalPath();

  //
  // AxmlElement Accessors

  /**
   * Set the aml element for this path instance.
   */
  public void setAmlElement(AxmlElement oAmlElement);

  /**
   * Return the associated aml element, if any.
   *
   * This method will return the axml element settable by
   * setAmlElement.
   *
   * @return AxmlElement
   */
  public AxmlElement getAmlElement();

}
